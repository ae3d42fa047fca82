package src.main.java.com.mivora.amos.boot.module.ccs.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.FireRpnChangeLogServiceImpl;
import unnamed.GetMapping;
import unnamed.PathVariable;
import unnamed.RequestMapping;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

@Api
@RestController
@RequestMapping()
public class FireRpnChangeLogController {


    @Autowired
    FireRpnChangeLogServiceImpl fireRpnChangeLogServiceImpl;

    @ApiOperation(value = "全量")
    @GetMapping("/rpnTopList/{deviceCode}")
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel riseUp(@PathVariable("deviceCode") String deviceCode) {
        return ResponseHelper.buildResponseModel(fireRpnChangeLogServiceImpl.riseUp(deviceCode));
    }

}
