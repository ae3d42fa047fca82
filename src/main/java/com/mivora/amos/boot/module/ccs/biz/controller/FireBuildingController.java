package com.mivora.amos.boot.module.ccs.biz.controller;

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

    @Autowired
    FireBuildingServiceImpl fireBuildingServiceImpl;
    /**
     * All five inputs are required: name, pageNo, pageSize and sort come from the query and mrid
     * from the path. A missing or non-numeric pageNo or pageSize fails binding before this method
     * runs.
     */
    @TycloudOperation
    @GetMapping("/page/{mrid}")
    @ApiOperation
    public ResponseModel<Page<FireBuildingDto>> queryForPage(@ApiParam @RequestParam String name,
            @ApiParam @RequestParam int pageNo, @ApiParam @RequestParam int pageSize, @ApiParam @RequestParam String sort, @ApiParam @PathVariable String mrid) {
        return null;
    }
    @TycloudOperation
    @GetMapping("/treeAllNode/{mrid}")
    @ApiOperation
    public ResponseModel buildingTree(@ApiParam @PathVariable String mrid) {
        return null;
    }

    @TycloudOperation
    @GetMapping("/{mrid}")
    @ApiOperation
    public ResponseModel getBuildingByMrid(@ApiParam @PathVariable String mrid) {
        return null;
    }

    /**
     * The literal /tree is matched ahead of the /{mrid} pattern, so GET /buildings/tree reaches
     * this method rather than getBuildingByMrid.
     */
    @TycloudOperation
    @GetMapping("/tree")
    @ApiOperation
    public ResponseModel stationBuildingTree(@ApiParam @RequestParam String stationId) {
        return null;
    }

}
