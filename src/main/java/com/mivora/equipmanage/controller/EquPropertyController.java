package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.EquProperty;
import unnamed.HttpServletRequest;
import unnamed.IEquPropertyService;
import unnamed.IPage;
import unnamed.PathVariable;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RestController;
import unnamed.TycloudOperation;

@RestController
@Api()
@RequestMapping()
public class EquPropertyController {

    @Autowired
    IEquPropertyService iEquPropertyService;

    @RequestMapping()
    @TycloudOperation()
    @ApiOperation()
    public boolean saveEquProperty(HttpServletRequest request, @RequestBody EquProperty equProperty){
        return false;
    }
    //添加

    @RequestMapping()
    @TycloudOperation()
    @ApiOperation()
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id){
        return false;
    }
    //删除

    @RequestMapping()
    @TycloudOperation()
    @ApiOperation()
    public boolean updateByIdEquProperty(HttpServletRequest request, @RequestBody EquProperty equProperty){
        return false;
    }
    //修改

    @RequestMapping()
    @TycloudOperation()
    @ApiOperation()
    public EquProperty selectById(HttpServletRequest request, @PathVariable  Long id){
        return null;
    }
    //查询某个

    @RequestMapping()
    @TycloudOperation()
    @ApiOperation()
    public IPage<EquProperty> listPage(String orgId,String keyword,EquProperty equProperty){
        return null;
    }
    //分页搜索
}
