package src.main.java.com.mivora.amos.boot.module.ccs.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.DeleteMapping;
import unnamed.FireFightingSystemDto;
import unnamed.FireFightingSystemServiceImpl;
import unnamed.GetMapping;
import unnamed.HttpServletRequest;
import unnamed.List;
import unnamed.Page;
import unnamed.PathVariable;
import unnamed.PostMapping;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * Every handler here requires authentication at AGENCY level. Give new handlers the same
 * annotation so they get the same access check.
 */
@Api
@RestController
@RequestMapping()
public class FireFightingSystemController {


    @Autowired
    FireFightingSystemServiceImpl fireFightingSystemServiceImpl;

    @ApiOperation(value = "保存")
    @PostMapping()
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel<FireFightingSystemDto> save(@RequestBody FireFightingSystemDto model) {
        // One POST serves both create and update. saveOrUpdate decides which, so the request body
        // alone selects the operation.
        return ResponseHelper.buildResponseModel(fireFightingSystemServiceImpl.saveOrUpdate(model));
    }

    @ApiOperation(value = "删除")
    @DeleteMapping(value = "/{sequenceNbr}")
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest req, @PathVariable Long sequenceNbr) {
        return ResponseHelper.buildResponseModel(fireFightingSystemServiceImpl.deleteBySequenceNbr(sequenceNbr));
    }

    @ApiOperation(value = "详情")
    @GetMapping(value = "/{sequenceNbr}")
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel<FireFightingSystemDto> selectOne(@PathVariable Long sequenceNbr) {
        return ResponseHelper.buildResponseModel(fireFightingSystemServiceImpl.selectOne(sequenceNbr));
    }

    @ApiOperation(value = "分页")
    @GetMapping
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel<Page<FireFightingSystemDto>> queryForPage(@RequestParam int pageIndex, @RequestParam int pageSize) {
        return ResponseHelper.buildResponseModel(fireFightingSystemServiceImpl.queryForPage(pageIndex, pageSize));
    }

    @ApiOperation(value = "全量")
    @GetMapping("/list")
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel<List<FireFightingSystemDto>> selectForList(String name) {
        return ResponseHelper.buildResponseModel(fireFightingSystemServiceImpl.selectForList(name));
    }

}
