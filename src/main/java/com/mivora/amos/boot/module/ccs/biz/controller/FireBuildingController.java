/*
 * Serves building data under /buildings by calling the concrete FireBuildingServiceImpl. It offers
 * a paged list filtered by name, mrid and sort, a building tree, a single-building lookup and a
 * tree scoped to a station. Each handler takes request parameters or path segments, calls the
 * service once and wraps the result with ResponseHelper. Only the single lookup inspects that
 * result.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import java.util.Map;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.ccs.api.dto.FireBuildingDto;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireBuildingServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

/**
 * <p>
 * 消防建筑物模型表 前端控制器
 * </p>
 *
 */
@Api
@RestController
@RequestMapping("/buildings")
public class FireBuildingController {

    /**
     * The concrete class is injected rather than an interface, and buildingTree also reads its
     * static ROOT_ID constant.
     */
    @Autowired
    FireBuildingServiceImpl fireBuildingServiceImpl;
    @TycloudOperation
    @GetMapping("/page/{mrid}")
    @ApiOperation(value = "分页查询")
    public ResponseModel<Page<FireBuildingDto>> queryForPage(@ApiParam @RequestParam String name,
            @ApiParam @RequestParam int pageNo, @ApiParam @RequestParam int pageSize, @ApiParam @RequestParam String sort, @ApiParam @PathVariable String mrid) {
        // pageNo and pageSize go into the MyBatis-Plus Page without any range check, and the
        // service fills that Page. For example, pageNo=2 with pageSize=10 asks for the second
        // block of ten rows.
        Page<FireBuildingDto> page = new Page<>(pageNo, pageSize);
        return ResponseHelper.buildResponse(fireBuildingServiceImpl.queryForFireBuildingPage(page, name, mrid, sort));
    }
    @TycloudOperation
    @GetMapping("/treeAllNode/{mrid}")
    @ApiOperation(value = "建筑物树")
    public ResponseModel buildingTree(@ApiParam @PathVariable String mrid) {
        // ROOT_ID 取整棵树，其他值按关键字查出匹配的节点
        return ResponseHelper.buildResponse(fireBuildingServiceImpl.buildingTree(FireBuildingServiceImpl.ROOT_ID.equals(mrid) ? null : mrid));
    }

    /**
     * The mrid path segment is passed to the service unchanged.
     */
    @TycloudOperation
    @GetMapping("/{mrid}")
    @ApiOperation(value = "根据mrid查询建筑物")
    public ResponseModel getBuildingByMrid(@ApiParam @PathVariable String mrid) {
        Map<String, Object> building = fireBuildingServiceImpl.getBuildingByMrid(mrid);
        // A missing building is reported as a BadRequest that carries the requested mrid, instead
        // of as an empty successful response.
        if (building == null) {
            throw new BadRequest("建筑物不存在: " + mrid);
        }
        return ResponseHelper.buildResponse(building);
    }

    /**
     * stationId is a required query parameter, so a request without it fails before this method
     * runs. Its value goes to the service as given.
     */
    @TycloudOperation
    @GetMapping("/tree")
    @ApiOperation(value = "消防站建筑物树")
    public ResponseModel stationBuildingTree(@ApiParam @RequestParam String stationId) {
        return ResponseHelper.buildResponse(fireBuildingServiceImpl.stationBuildingTree(stationId));
    }

}
