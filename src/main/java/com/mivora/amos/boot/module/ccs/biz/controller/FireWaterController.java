package src.main.java.com.mivora.amos.boot.module.ccs.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.ApiParam;
import unnamed.Autowired;
import unnamed.BaseController;
import unnamed.FireWaterDto;
import unnamed.FireWaterServiceImpl;
import unnamed.GetMapping;
import unnamed.Page;
import unnamed.PathVariable;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * <p>
 * 消防水池、栓 前端控制器
 * </p>
 *
 */
@RestController
@Api(tags = "??????????????")
@RequestMapping(value = "/firewater")
public class FireWaterController extends BaseController {

    @Autowired
    FireWaterServiceImpl fireWaterServiceImpl;

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/{page}/{size}")
    @ApiOperation(value = "消防水池栓分页查询")
    public ResponseModel<Page<FireWaterDto>> queryForPage(@ApiParam @RequestParam String keyword, @ApiParam @RequestParam int pageNum,
                                                               @ApiParam @RequestParam int pageSize, @ApiParam @PathVariable String deviceCode) {
        // Page number and size come from the pageNum and pageSize query parameters.
        Page<FireWaterDto> page = new Page<FireWaterDto>(pageNum, pageSize);
        // keyword and deviceCode reach the service unchanged and in that order; no blank or null
        // check is done here.
        Page<FireWaterDto> list = fireWaterServiceImpl.searchForPage(page, keyword, deviceCode);
        return ResponseHelper.buildResponse(list);
    }
}
