package src.main.java.com.mivora.amos.boot.module.common.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.DeleteMapping;
import unnamed.DynamicFormColumnDto;
import unnamed.DynamicFormColumnServiceImpl;
import unnamed.DynamicFormInitDto;
import unnamed.GetMapping;
import unnamed.HttpServletRequest;
import unnamed.List;
import unnamed.Page;
import unnamed.PathVariable;
import unnamed.PostMapping;
import unnamed.PutMapping;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * Thin REST layer over DynamicFormColumnServiceImpl. Every endpoint is marked needAuth for all
 * user types and only wraps the service result with ResponseHelper.buildResponse.
 */
@RestController
@Api
@RequestMapping()
public class DynamicFormColumnController {

    @Autowired
    DynamicFormColumnServiceImpl dynamicFormColumnServiceImpl;

    /**
     * 保存
     *
     * @param dynamicFormColumnDto
     */
    @TycloudOperation(needAuth = true, opType = UserType.ALL)
    @PostMapping
    @ApiOperation
    public ResponseModel<DynamicFormColumnDto> save(@RequestBody DynamicFormColumnDto dynamicFormColumnDto) {
        // The body goes to the service as received, with no validation at this layer.
        return ResponseHelper.buildResponse(dynamicFormColumnServiceImpl.save(dynamicFormColumnDto));
    }

    /**
     * 更新
     *
     * @param dynamicFormColumnDto
     * @param sequenceNbr
     */
    @TycloudOperation(needAuth = true, opType = UserType.ALL)
    @PutMapping
    @ApiOperation
    public ResponseModel<DynamicFormColumnDto> updateBySequenceNbrDynamicFormColumn(@RequestBody DynamicFormColumnDto dynamicFormColumnDto, @PathVariable Long sequenceNbr) {
        // The id comes from the path and the fields from the body, so both are passed and the
        // service decides how they combine.
        return ResponseHelper.buildResponse(dynamicFormColumnServiceImpl.updateBysequenceNbr(dynamicFormColumnDto, sequenceNbr));
    }

    /**
     * 删除
     *
     * @param request
     * @param sequenceNbr
     */
    @TycloudOperation(needAuth = true, opType = UserType.ALL)
    @DeleteMapping
    @ApiOperation
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request, @PathVariable Long sequenceNbr) {
        // The raw request is passed through with the id because the service's delete takes both.
        return ResponseHelper.buildResponse(dynamicFormColumnServiceImpl.deleteBySequenceNbr(request, sequenceNbr));

    }

    /**
     * 查询
     *
     * @param sequenceNbr
     */
    @TycloudOperation(needAuth = true, opType = UserType.ALL)
    @GetMapping
    @ApiOperation
    public ResponseModel<DynamicFormColumnDto> seleteOne(@PathVariable Long sequenceNbr) {
        return ResponseHelper.buildResponse(dynamicFormColumnServiceImpl.seleteOne(sequenceNbr));
    }

    /**
     * 分页查询
     *
     * @param pageNum
     * @param pageSize
     */
    @TycloudOperation(needAuth = true, opType = UserType.ALL)
    @GetMapping
    @ApiOperation
    public ResponseModel<Page<DynamicFormColumnDto>> queryForPage(@RequestParam int pageNum, @RequestParam int pageSize) {
        // pageNum and pageSize are required primitives, so a request missing either fails binding
        // before the service runs. Their range is not checked here.
        return ResponseHelper.buildResponse(dynamicFormColumnServiceImpl.queryForPage(pageNum, pageSize));
    }

    /**
     * 查询列表
     */
    @TycloudOperation(needAuth = true, opType = UserType.ALL)
    @ApiOperation
    @GetMapping
    public ResponseModel<List<DynamicFormColumnDto>> selectForList() {
        return ResponseHelper.buildResponse(dynamicFormColumnServiceImpl.selectForList());
    }

    /**
     * 获取初始化数据
     */
    @TycloudOperation(needAuth = true, opType = UserType.ALL)
    @ApiOperation
    @GetMapping
    public ResponseModel<List<DynamicFormInitDto>> selectForList(@PathVariable String type) {
        return null;
    }
}
