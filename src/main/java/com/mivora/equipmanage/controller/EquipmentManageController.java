/*
 * Exposes equipment management over REST under /equipment. Each handler passes its request
 * parameters or body to EquipmentManageService and returns that service's result unchanged. Two
 * handlers first read caller context through methods inherited from AbstractBaseController:
 * getUtils reads the organisation code, and getUsers reads the token, app key and product. Every
 * handler carries the same agency-level TycloudOperation marking, and no handler calls another, so
 * they can be used in any order.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.equipmanage.common.entity.EquipmentManageEntity;
import com.mivora.equipmanage.service.EquipmentManageService;
import com.mivora.equipmanage.common.vo.EquipmentManageVo;
import com.mivora.equipmanage.common.vo.FileUploadVo;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletResponse;
import com.mivora.equipmanage.fegin.JcsFeign;
import java.util.List;
import java.util.Map;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api
@RequestMapping("/equipment")
public class EquipmentManageController extends AbstractBaseController {

    /**
     * Receives the service that every handler here delegates to. It is package-private, unlike the
     * two injected fields below it.
     */
    @Autowired
    EquipmentManageService equipmentManageService;

    @Autowired
    private RemoteSecurityService remoteSecurityService;

    @Autowired
    private JcsFeign jcsFeign;

    /**
     * Only pageNo and pageSize are required. Every filter and sort parameter may be absent and
     * then reaches the service as null. A missing pageNo or pageSize makes Spring reject the
     * request before this method runs, because an int parameter cannot hold null.
     */
    @GetMapping
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "查询所有装备相关信息和数量")
    public Map<String, Object> queryEquipmentInfoAndCount(
        @RequestParam(required = false) String name,
        @RequestParam(required = false) String code,
        @RequestParam(required = false) String category,
        @RequestParam(required = false) String status,
        @RequestParam(required = false) String model,
        @RequestParam(required = false) String manufacturer,
        @RequestParam(required = false) String location,
        @RequestParam int pageNo,
        @RequestParam int pageSize,
        @RequestParam(required = false) String sortField,
        @RequestParam(required = false) String sortOrder
    ) {
        // All eleven values are forwarded in declaration order. Adding a filter therefore means
        // changing this call and the service signature together.
        return equipmentManageService.queryEquipmentInfoAndCount(name, code, category, status, model, manufacturer,
            location, pageNo, pageSize, sortField, sortOrder);
    }

    @GetMapping(value = "/getUtils")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取单位")
    public Map<String, Object> getUtils() {
        // The organisation code comes from the inherited request context, not from a request
        // parameter, so the client has no way to supply it to this handler.
        String orgCode = this.getOrgCode();
        return equipmentManageService.getUtils(orgCode);
    }

    @GetMapping(value = "/getKind")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取分类")
    public List<EquipmentManageVo> getSystemList() {
        return equipmentManageService.getSystemList();
    }

    @GetMapping(value = "/getUser")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取使用人员")
    public Map<String, Object> getUsers() {

        // The three values are read from the inherited context and passed in the same order. The
        // service receives nothing the client sends as a parameter.
        String token = this.getToken();
        String appKey = this.getAppKey();
        String product = this.getProduct();
        return equipmentManageService.getUsers(token, appKey, product);
    }

    @DeleteMapping
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "删除装备")
    public Map<String, Object> deleteById(@RequestBody List<EquipmentManageVo> equipmentList) {

        // The whole list goes to the service in one call. What happens with an empty list, or when
        // only some deletions succeed, is decided inside deleteByIds.
        return equipmentManageService.deleteByIds(equipmentList);
    }

    @GetMapping(value = "/checkCode")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "校验名称")
    public String checkCode(@RequestParam String code) {
        // Returns the service's String as it is, so the response body is a bare string rather than
        // a map like most other handlers here.
        return equipmentManageService.queryCodeInfo(code);
    }

    @PostMapping
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "新增装备")
    public Map<String, Object> addEquipment(@RequestBody EquipmentManageVo equipmentManage) {

        // The posted VO is handed over untouched. Any defaults, id generation or validation for a
        // new item happen in the service.
        return equipmentManageService.addEquipment(equipmentManage);
    }

    @GetMapping(value = "/getFiles")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "装备图片")
    public Map<String, Object> getFiles(@RequestParam String equipmentId) {
        return equipmentManageService.getFiles(equipmentId);
    }

    @PutMapping
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "编辑装备")
    public Map<String, Object> updateEquipment(@RequestBody EquipmentManageVo equipmentManage) {
        // No id appears in the path, so the service must take the row to update from the body
        // itself.
        return equipmentManageService.updateByIdEquipment(equipmentManage);
    }

    @PostMapping(value = "/downLoad")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "下载装备模板")
    public void downLoad(@RequestBody FileUploadVo fileUploadVo, HttpServletResponse response) {
        // The method returns void, so Spring writes no body of its own. The file bytes and headers
        // are whatever the service writes to the response.
        equipmentManageService.downLoad(fileUploadVo, response);
    }


    @GetMapping(value = "/findAll")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "查询所有")
    public List<EquipmentManageEntity> getAll() {
        // This route and /getAll share a description but call different service methods, so
        // changing one leaves the other as it is.
        return equipmentManageService.getAll();
    }

    @GetMapping(value = "/getAll")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "查询所有")
    public List<EquipmentManageEntity> getEquipmentManageAll() {
        return equipmentManageService.getEquipmentManageAll();
    }

    @PostMapping(value = "/checkName")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "校验是否重复")
    public Map<String, Object> chekcName(@RequestBody EquipmentManageVo equipmentManage) {
        // The whole VO is passed on rather than a single name, so the duplicate check can use any
        // field the service reads from it.
        return equipmentManageService.chekcName(equipmentManage);
    }

}
