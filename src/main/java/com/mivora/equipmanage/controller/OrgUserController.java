package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.ApiParam;
import unnamed.Autowired;
import unnamed.DutyDetailsService;
import unnamed.GetMapping;
import unnamed.IPage;
import unnamed.JSONObject;
import unnamed.Map;
import unnamed.PersonIdentify;
import unnamed.RedisKey;
import unnamed.RedisUtils;
import unnamed.ReginParams;
import unnamed.RequestContext;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * 人员管理 控制器
 *
 */
@RestController
@RequestMapping()
@Api(tags = "人员管理")
public class OrgUserController {

    @Autowired
    DutyDetailsService dutyDetailsService;

    @Autowired
    RedisUtils redisUtils;

    @PersonIdentify
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping()
    @ApiOperation(value = "查询负责人列表")
    public ResponseModel<IPage<Map<String, Object>>> dutyPersonPageList(
        @ApiParam(value = "页码") @RequestParam int pageNum
        , @ApiParam(value = "页数") @RequestParam int pageSize) {
        // 从缓存中读取当前用户的登录信息
        ReginParams reginParams = JSONObject.parseObject(redisUtils
            .get(RedisKey.buildReginKey(RequestContext.getExeUserId(), RequestContext.getToken())).toString(),
            ReginParams.class);
        String bizOrgCode = reginParams.getPersonIdentity().getBizOrgCode();
        return ResponseHelper.buildResponse(dutyDetailsService.getDutyPerson(bizOrgCode, pageNum, pageSize));
    }

}
