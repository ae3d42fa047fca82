/*
 * Serves a paged list of duty persons limited to the caller's business organization. The one
 * endpoint loads the current user's cached login data from Redis, using a key built from the
 * request context's user id and token, and parses it as ReginParams. It then passes the bizOrgCode
 * from that data's person identity, with the page values, to DutyDetailsService.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.service.DutyDetailsService;
import org.springframework.web.bind.annotation.GetMapping;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.alibaba.fastjson.JSONObject;
import java.util.Map;
import com.mivora.amos.boot.module.common.api.core.framework.PersonIdentify;
import com.mivora.equipmanage.common.constant.RedisKey;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import org.typroject.tyboot.core.foundation.context.RequestContext;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * 人员管理 控制器
 *
 */
@RestController
@RequestMapping("/orgUser")
@Api(tags = "人员管理")
public class OrgUserController {

    /**
     * Service that runs the paged duty-person query.
     */
    @Autowired
    DutyDetailsService dutyDetailsService;

    /**
     * Used only to read the caller's cached login data.
     */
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
        // The organization filter comes only from the cached login data, never from a request
        // parameter, so callers cannot widen the list to another organization.
        String bizOrgCode = reginParams.getPersonIdentity().getBizOrgCode();
        // pageNum and pageSize are passed on unchecked, and the service's page is wrapped into the
        // standard ResponseModel.
        return ResponseHelper.buildResponse(dutyDetailsService.dutyPersonPageList(pageNum, pageSize, bizOrgCode));
    }

}
