package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.EquProperty;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IEquPropertyService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

@RestController
@Api()
@RequestMapping()
public class EquPropertyController {

    @Autowired
    IEquPropertyService iEquPropertyService;

    @RequestMapping()
    @TycloudOperation()
    @ApiOperation(value = "saveEquProperty")
    public boolean saveEquProperty(HttpServletRequest request, @RequestBody EquProperty equProperty){
        return false;
    }
    //添加

    @RequestMapping()
    @TycloudOperation()
    @ApiOperation(value = "deleteById")
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id){
        return false;
    }
    //删除

    @RequestMapping()
    @TycloudOperation()
    @ApiOperation(value = "updateByIdEquProperty")
    public boolean updateByIdEquProperty(HttpServletRequest request, @RequestBody EquProperty equProperty){
        return false;
    }
    //修改

    @RequestMapping()
    @TycloudOperation()
    @ApiOperation(value = "selectById")
    public EquProperty selectById(HttpServletRequest request, @PathVariable  Long id){
        return null;
    }
    //查询某个

    @RequestMapping()
    @TycloudOperation()
    @ApiOperation(value = "listPage")
    public IPage<EquProperty> listPage(String orgId,String keyword,EquProperty equProperty){
        return null;
    }
    //分页搜索
}
