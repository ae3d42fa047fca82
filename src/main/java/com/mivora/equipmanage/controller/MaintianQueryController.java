package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IMaintianQueryService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.common.entity.MaintianQuery;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

/**
 * 维保列表查询信息 前端控制器
 *
 */
@Api
@RestController
@RequestMapping
public class MaintianQueryController{

    @Autowired
    IMaintianQueryService iMaintianQueryService;

    /**
     * 新增维保列表查询信息单个
     * @param request
     * @param maintianQuery
     * @return
     */
    @RequestMapping
    @TycloudOperation
    @ApiOperation
    public boolean saveMaintianQuery(HttpServletRequest request, @RequestBody MaintianQuery maintianQuery){ return false; }

    /**
     * 逻辑删除维保列表查询信息
     * @param request
     * @param id
     * @return
     */
    @RequestMapping
    @TycloudOperation
    @ApiOperation
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id){ return false; }

    /**
     * 编辑维保列表查询信息
     * @param request
     * @param maintianQuery
     * @return
     */
    @RequestMapping
    @TycloudOperation
    @ApiOperation
    public boolean updateByIdMaintianQuery(HttpServletRequest request, @RequestBody MaintianQuery maintianQuery) { return false; }

    /**
     * 维保列表查询信息单个详情获取
     * @param request
     * @param id
     * @return
     */
    @RequestMapping
    @TycloudOperation
    @ApiOperation
    public MaintianQuery selectById(HttpServletRequest request, @PathVariable Long id){ return null; }

    /**
     * 维保列表查询信息列表
     * @param startTime
     * @param endTime
     * @param maintianQuery
     * @return
     */
    @RequestMapping
    @TycloudOperation
    @ApiOperation
    public IPage<MaintianQuery> listPage( String startTime,String endTime, MaintianQuery maintianQuery ){ return null; }

}
