package com.mivora.equipmanage.controller;

import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IMaintenanceResourceService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.List;
import com.mivora.equipmanage.common.entity.MaintenanceResource;
import com.mivora.equipmanage.common.entity.MaintenanceResourceData;
import com.mivora.equipmanage.common.vo.MaintenanceResourceDataVo;
import com.mivora.equipmanage.common.dto.MaintenanceResourceDto;
import com.mivora.equipmanage.common.vo.MaintenanceResourceVo;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

/**
 * Web endpoints for maintenance resources, covering single-record operations, resource trees and
 * paged lookups.
 */
@RestController
public class MaintenanceResourceController extends AbstractBaseController {

    /**
     * Field injection fills this only after the constructor has returned, so the constructor must
     * not read it.
     */
    @Autowired
    private IMaintenanceResourceService maintenanceResourceService;

    public MaintenanceResourceController() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.controller\" does not match the expected package \"src.main.java.com.mivora.equipmanage.controller\"\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import io cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.typroject cannot be resolved\n\tThe import org.typroject cannot be resolved\n\tThe import org.typroject cannot be resolved\n\tThe import java.util cannot be resolved\n\tRestController cannot be resolved to a type\n\tRequestMapping cannot be resolved to a type\n\tThe hierarchy of the type MaintenanceResourceController is inconsistent\n\tAutowired cannot be resolved to a type\n\tIMaintenanceResourceService cannot be resolved to a type\n\tGetMapping cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tMaintenanceResource cannot be resolved to a type\n\tList cannot be resolved to a type\n\tMaintenanceResource cannot be resolved to a type\n\tIMaintenanceResourceService cannot be resolved to a type\n\tCommonResponseUtil cannot be resolved\n\tGetMapping cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tPathVariable cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tCommonResponseUtil cannot be resolved\n\tIMaintenanceResourceService cannot be resolved to a type\n\tPostMapping cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tRequestBody cannot be resolved to a type\n\tMaintenanceResource cannot be resolved to a type\n\tCommonResponseUtil cannot be resolved\n\tIMaintenanceResourceService cannot be resolved to a type\n\tPutMapping cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tRequestBody cannot be resolved to a type\n\tMaintenanceResource cannot be resolved to a type\n\tCommonResponseUtil cannot be resolved\n\tIMaintenanceResourceService cannot be resolved to a type\n\tDeleteMapping cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tPathVariable cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tCommonResponseUtil cannot be resolved\n\tIMaintenanceResourceService cannot be resolved to a type\n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tGetMapping cannot be resolved to a type\n\tList cannot be resolved to a type\n\tMaintenanceResourceDto cannot be resolved to a type\n\tIMaintenanceResourceService cannot be resolved to a type\n\tThe method getAppKey() is undefined for the type MaintenanceResourceController\n\tThe method getProduct() is undefined for the type MaintenanceResourceController\n\tThe method getToken() is undefined for the type MaintenanceResourceController\n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tGetMapping cannot be resolved to a type\n\tList cannot be resolved to a type\n\tMaintenanceResourceDto cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tIMaintenanceResourceService cannot be resolved to a type\n\tThe method getUserId() is undefined for the type MaintenanceResourceController\n\tThe method getAppKey() is undefined for the type MaintenanceResourceController\n\tThe method getProduct() is undefined for the type MaintenanceResourceController\n\tThe method getToken() is undefined for the type MaintenanceResourceController\n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tGetMapping cannot be resolved to a type\n\tList cannot be resolved to a type\n\tMaintenanceResourceDto cannot be resolved to a type\n\tIMaintenanceResourceService cannot be resolved to a type\n\tThe method getAppKey() is undefined for the type MaintenanceResourceController\n\tThe method getProduct() is undefined for the type MaintenanceResourceController\n\tThe method getToken() is undefined for the type MaintenanceResourceController\n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tGetMapping cannot be resolved to a type\n\tList cannot be resolved to a type\n\tMaintenanceResourceData cannot be resolved to a type\n\tIMaintenanceResourceService cannot be resolved to a type\n\tThe method getAppKey() is undefined for the type MaintenanceResourceController\n\tThe method getProduct() is undefined for the type MaintenanceResourceController\n\tThe method getToken() is undefined for the type MaintenanceResourceController\n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tTycloudOperation cannot be resolved to a type\n\tTycloudOperation cannot be resolved to a type\n\tTycloudOperation cannot be resolved to a type\n");
    }

    public ResponseModel list(MaintenanceResource entity) {
        throw new Error("Unresolved compilation problems: \n\tGetMapping cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tMaintenanceResource cannot be resolved to a type\n\tList cannot be resolved to a type\n\tMaintenanceResource cannot be resolved to a type\n\tIMaintenanceResourceService cannot be resolved to a type\n\tCommonResponseUtil cannot be resolved\n");
    }

    @GetMapping
    public ResponseModel getInfo(Long id) {
        throw new Error("Unresolved compilation problems: \n\tGetMapping cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tPathVariable cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tCommonResponseUtil cannot be resolved\n\tIMaintenanceResourceService cannot be resolved to a type\n");
    }

    /**
     * The entity is bound from the request body, which is required by default, so a request
     * without a body is rejected before this method runs.
     */
    @PostMapping
    public ResponseModel add(@RequestBody MaintenanceResource entity) {
        throw new Error("Unresolved compilation problems: \n\tPostMapping cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tRequestBody cannot be resolved to a type\n\tMaintenanceResource cannot be resolved to a type\n\tCommonResponseUtil cannot be resolved\n\tIMaintenanceResourceService cannot be resolved to a type\n");
    }

    /**
     * As with add, the whole entity comes from the required request body, so a request without a
     * body never reaches this method.
     */
    @PutMapping
    public ResponseModel edit(@RequestBody MaintenanceResource entity) {
        throw new Error("Unresolved compilation problems: \n\tPutMapping cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tRequestBody cannot be resolved to a type\n\tMaintenanceResource cannot be resolved to a type\n\tCommonResponseUtil cannot be resolved\n\tIMaintenanceResourceService cannot be resolved to a type\n");
    }

    public ResponseModel remove(@PathVariable Long[] ids) {
        throw new Error("Unresolved compilation problems: \n\tDeleteMapping cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tPathVariable cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tCommonResponseUtil cannot be resolved\n\tIMaintenanceResourceService cannot be resolved to a type\n");
    }


    /*
     * @Description: 获取运维资源树
     *
     * @return List<MaintenanceResourceDto>
     */
    @TycloudOperation
    @GetMapping
    public List<MaintenanceResourceDto> getMaintenanceResourceTree() {
        throw new Error("Unresolved compilation problems: \n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tGetMapping cannot be resolved to a type\n\tList cannot be resolved to a type\n\tMaintenanceResourceDto cannot be resolved to a type\n\tIMaintenanceResourceService cannot be resolved to a type\n\tThe method getAppKey() is undefined for the type MaintenanceResourceController\n\tThe method getProduct() is undefined for the type MaintenanceResourceController\n\tThe method getToken() is undefined for the type MaintenanceResourceController\n");
    }

    @TycloudOperation
    @GetMapping
    public List<MaintenanceResourceDto> findTreeByType(Long type) {
        throw new Error("Unresolved compilation problems: \n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tGetMapping cannot be resolved to a type\n\tList cannot be resolved to a type\n\tMaintenanceResourceDto cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tIMaintenanceResourceService cannot be resolved to a type\n\tThe method getUserId() is undefined for the type MaintenanceResourceController\n\tThe method getAppKey() is undefined for the type MaintenanceResourceController\n\tThe method getProduct() is undefined for the type MaintenanceResourceController\n\tThe method getToken() is undefined for the type MaintenanceResourceController\n");
    }

    @TycloudOperation
    @GetMapping
    public List<MaintenanceResourceDto> combineTree() {
        throw new Error("Unresolved compilation problems: \n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tGetMapping cannot be resolved to a type\n\tList cannot be resolved to a type\n\tMaintenanceResourceDto cannot be resolved to a type\n\tIMaintenanceResourceService cannot be resolved to a type\n\tThe method getAppKey() is undefined for the type MaintenanceResourceController\n\tThe method getProduct() is undefined for the type MaintenanceResourceController\n\tThe method getToken() is undefined for the type MaintenanceResourceController\n");
    }

    @TycloudOperation
    @GetMapping
    public List<MaintenanceResourceData> combineData() {
        throw new Error("Unresolved compilation problems: \n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tGetMapping cannot be resolved to a type\n\tList cannot be resolved to a type\n\tMaintenanceResourceData cannot be resolved to a type\n\tIMaintenanceResourceService cannot be resolved to a type\n\tThe method getAppKey() is undefined for the type MaintenanceResourceController\n\tThe method getProduct() is undefined for the type MaintenanceResourceController\n\tThe method getToken() is undefined for the type MaintenanceResourceController\n");
    }


    /**
     * 获取所有公司
     *
     * @return ResponseModel
     */
    @TycloudOperation
    @ApiOperation("获取所有公司")
    @GetMapping
    public ResponseModel selectCompanyList() {
        throw new Error("Unresolved compilation problems: \n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n");
    }

    /**
     * 根据运维资源类型获取运维资源已关联设备信息(分页)
     * @param  pageNum  页码
     * @param  pageSize 每页数据条数
     * @param  id 运维资源id
     * @param  name 运维资源名称
     * @param  ids 子级运维资源id
     * @param  unitId 运维资源ownerUnitId
     * @param  code 运维资源code
     * @param  keyword 关键字(编号or名称)
     * @return IPage<MaintenanceResourceDataVo>
     */
    @TycloudOperation
    @GetMapping
    public IPage<MaintenanceResourceDataVo> getAssociatedEquipmentByPage(@RequestParam int pageNum, @RequestParam int pageSize, @RequestParam Long id, @RequestParam String name, @RequestParam List<Long> ids, @RequestParam Long unitId, @RequestParam String code, @RequestParam String keyword) {
        // Every parameter of this endpoint is a required request parameter, so a request missing
        // any one of them is rejected before this body runs. pageNum and pageSize are primitive
        // ints and can never be null. ids may arrive as repeated parameters or as one
        // comma-separated value, for example ids=3,7,9 gives three elements.
        throw new Error("Unresolved compilation problem: \n\tTycloudOperation cannot be resolved to a type\n");
    }

    /**
     * 根据单位id获取运维资源列表(分页)
     * @param  pageNum  页码
     * @param  pageSize 每页数据条数
     * @param  companyId 单位id
     * @param  parentId 父级id
     * @param  typeId 类型id
     * @param  status 状态
     * @return IPage<MaintenanceResourceVo>
     */
    @TycloudOperation
    @GetMapping
    public IPage<MaintenanceResourceVo> getFireFightSysPage(@RequestParam int pageNum, @RequestParam int pageSize, @RequestParam Long companyId, @RequestParam Long parentId, @RequestParam Long typeId, @RequestParam Integer status) {
        // All six request parameters are required, so a request without them is rejected before
        // this body runs. pageNum and pageSize are primitive ints, so they cannot be null, while
        // status is an Integer.
        throw new Error("Unresolved compilation problem: \n\tTycloudOperation cannot be resolved to a type\n");
    }

    /**
     * 获取运维资源单位列表
     *
     * @param type 运维单位类型
     * @return ResponseModel
     */
    @TycloudOperation
    @ApiOperation("获取运维资源单位列表")
    @GetMapping
    public ResponseModel selectOwnerUnitList(@RequestParam Integer type, @RequestParam Long orgCode) {
        // type and orgCode are both required request parameters, so a request that omits either
        // one is rejected before this body runs.
        throw new Error("Unresolved compilation problem: \n\tTycloudOperation cannot be resolved to a type\n");
    }
}
