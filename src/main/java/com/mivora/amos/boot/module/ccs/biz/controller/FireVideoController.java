/*
 * Serves paged video-link queries under /relationvideo. The first endpoint searches by building
 * id, a filter key, an optional building type and a comma-separated instruction value, which it
 * turns into a list before calling the service. The second endpoint looks up videos by a relation
 * mrids string that is passed on unparsed. Both endpoints build a MyBatis-Plus Page from the
 * pageNum and pageSize query parameters, and the {page} and {size} path segments are not bound.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.controller.BaseController;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireBuildingServiceImpl;
import com.mivora.amos.boot.module.ccs.api.dto.FireVideoDto;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireVideoServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 关联视频实时监控链接表 前端控制器
 * </p>
 *
 */
@RestController
@Api(tags = "????????????????????")
@RequestMapping(value = "/relationvideo")
public class FireVideoController extends BaseController {

    /**
     * Service that both query endpoints delegate to; the controller keeps no other state.
     */
    @Autowired
    FireVideoServiceImpl fireVideoServiceImpl;

    /**
     * [停止] 关联视频实时监控分页查询
     *
     * @param buildingId
     * @param buildingType
     * @param pageNum
     * @param pageSize
     * @param filterKey
     * @param instructionValue
     * @return
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/{page}/{size}")
    @ApiOperation(value = "[停止] 关联视频实时监控分页查询")
    public ResponseModel<Page<FireVideoDto>> queryForPage(@ApiParam @RequestParam String buildingId, @ApiParam @RequestParam int pageNum,
                                                                @ApiParam @RequestParam int pageSize, @ApiParam @RequestParam(required = false) String buildingType,
                                                                @ApiParam @RequestParam String filterKey, @ApiParam @RequestParam String  instructionValue) {
        // Starts as an empty list, which is what the service receives when no instruction filter
        // applies.
        List<String> instructionValueList = new ArrayList<String>();
        // The value is only split when it is neither blank nor equal to
        // FireBuildingServiceImpl.ROOT_ID, so the root id is treated like no restriction; calling
        // equals on the constant also keeps a null value from throwing.
        if (!FireBuildingServiceImpl.ROOT_ID.equals(instructionValue) && StringUtils.isNotBlank(instructionValue)) {
            // String.split keeps inner empty items and drops trailing ones and does no trimming:
            // "a,,b" gives [a, , b], "a,b," gives [a, b], and " a" keeps its leading space.
            instructionValueList = Arrays.stream(instructionValue.split(",")).collect(Collectors.toList());
        }
        Page<FireVideoDto> page = new Page<FireVideoDto>(pageNum, pageSize);
        // buildingType is optional and reaches the service as null when it is omitted.
        Page<FireVideoDto> list = fireVideoServiceImpl.queryForFireVideoPage(page, buildingId, filterKey,
                instructionValueList, buildingType);
        return ResponseHelper.buildResponse(list);
    }

    /**
     * [停止] 根据关联设备分页查询视频
     *
     * @param pageNum
     * @param pageSize
     * @param relationMrids
     * @return
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "[停止] 根据关联设备分页查询视频")
    @GetMapping(value = "/relation")
    public ResponseModel<Page<FireVideoDto>> getVideoByRelationMrids(@ApiParam @RequestParam int pageNum,
                                                                @ApiParam @RequestParam int pageSize, @ApiParam @RequestParam String relationMrids) {
        // relationMrids is forwarded as the raw request string, so any splitting or validation
        // happens in listByRelationMrid.
        Page<FireVideoDto> page = new Page<FireVideoDto>(pageNum, pageSize);
        return ResponseHelper.buildResponse(fireVideoServiceImpl.listByRelationMrid(page, relationMrids));
    }

}
