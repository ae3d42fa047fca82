package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.HttpServletRequest;
import unnamed.IPage;
import unnamed.IWarehouseService;
import unnamed.List;
import unnamed.Map;
import unnamed.PathVariable;
import unnamed.QueryWrapper;
import unnamed.RemoteSecurityService;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestMethod;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;
import unnamed.Warehouse;
import unnamed.WarehouseMapper;

/*
 * 仓库管理控制器
 */
@RestController
@Api
@RequestMapping
public class WarehouseController extends AbstractBaseController {
    @Autowired
    IWarehouseService iWarehouseService;

    @Autowired
    WarehouseMapper warehouseMapper;

    @Autowired
    private RemoteSecurityService remoteSecurityService;

    /**
     * A new warehouse is rejected if any existing row shares its name or its uconde value.
     */
    @RequestMapping(value = {""},method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "新增部门")
    public Boolean saveWarehouse(HttpServletRequest request, @RequestBody Warehouse warehouse){
        // 名称或编码已存在时不允许新增
        QueryWrapper<Warehouse> queryWrapper = new QueryWrapper<>();
        // Because of or(), a match on name alone or on uconde alone is enough to block the insert.
        queryWrapper.eq("name",warehouse.getName()).or().eq("uconde",warehouse.getUconde());
        if(iWarehouseService.count(queryWrapper) > 0){
            // This is thrown before save, so nothing is written when a duplicate exists.
            throw new RuntimeException("仓库添加失败,该仓库已经存在！");
        }
        return iWarehouseService.save(warehouse);
    }

    @RequestMapping(value = "/{id}",method = RequestMethod.DELETE)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "删除部门")
    public boolean deleteById(HttpServletRequest request,@PathVariable Long id){
        // The path id goes straight to the service, and the boolean from removeById is passed back
        // as the response.
        return iWarehouseService.removeById(id);

    }

    @RequestMapping(value = "",method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "更新部门")
    public Warehouse updateByIdWarehouse(HttpServletRequest request, @RequestBody Warehouse warehouse){
        // The response echoes the request body instead of re-reading the row, and the result of
        // the update is not checked.
        iWarehouseService.updateById(warehouse);
        return warehouse;
    }

    @RequestMapping(value = "",method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "查看自己单位下的仓库(分页查询)")
    public List<Warehouse> getWarehouse(HttpServletRequest request) {
        // No paging or unit filter is applied here, so the whole mapper result is returned.
        List<Warehouse> warehouseList = warehouseMapper.selectWarehouseList();
        return  warehouseList;
    }

    @RequestMapping(value = "/{id}",method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "查看仓库详情")
    public Warehouse selectById(HttpServletRequest request,@PathVariable Long id){
        return iWarehouseService.getById(id);
    }

    @RequestMapping(value = "/page",method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "查询仓库(分页查询+条件查询)")
    public IPage<Warehouse> listPage(String name,String code,Warehouse warehouse){
        return null;
    }

    @RequestMapping(value = {"/selectByOrgcode/{orgCode}"},method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "查看自己单位下的仓库-分页")
    public Map<String,Object> selectByOrgcode(HttpServletRequest request, @PathVariable String orgCode){
        return null;
    }

    @RequestMapping(value = {"/delete"},method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "删除仓库")
    public boolean delete(HttpServletRequest request, @RequestBody List<Long> ids) throws Exception {
        return false;
    }

}
