package com.mivora.equipmanage.controller;

import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.response.CommonResponse;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletResponse;
import com.mivora.equipmanage.service.IMaintenanceResourceDataService;
import java.io.IOException;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.List;
import com.mivora.equipmanage.common.entity.MaintenanceResourceData;
import com.mivora.equipmanage.common.dto.MaintenanceResourceDataDto;
import com.mivora.equipmanage.common.vo.MaintenanceResourceDataVo;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

/**
 * <p>
 * 维保资料 前端控制器
 * </p>
 *
 */
@RestController
public class MaintenanceResourceDataController extends AbstractBaseController {

    /**
     * Injected by Spring when the bean is created. This field is the controller's only state.
     */
    @Autowired
    private IMaintenanceResourceDataService maintenanceResourceDataService;

    /**
     * This method has no mapping annotation, so Spring MVC does not register it as a handler.
     * Adding one makes the entity bind from request parameters as a model attribute.
     */
    public ResponseModel list(MaintenanceResourceData maintenanceResourceData) { return null;}

    /**
     * The return type is void and the method takes HttpServletResponse, so the method itself must
     * write the export output. The ids are read from a JSON array in the request body. An
     * IOException reaches Spring's exception handling.
     */
    @TycloudOperation
    @ApiOperation(value = "导出消防维保列表信息")
    @PostMapping
    public void export(HttpServletResponse response, @RequestBody List<Long> ids) throws IOException {}

    /**
     * 获取单体维保资料
     * @param id
     * @return
     */
    @TycloudOperation
    @GetMapping
    public ResponseModel getInfo(Long id) { return null; }

    /**
     * 新增维保资料
     * @param mainResData
     * @return
     */
    @TycloudOperation
    @PostMapping
    public ResponseModel add(@RequestBody MaintenanceResourceData mainResData) { return null; }

    /**
     * 编辑维保资料
     * @param mainResData
     * @return
     */
    @TycloudOperation
    @PutMapping
    public ResponseModel edit(@RequestBody MaintenanceResourceData mainResData) { return null; }

    /**
     * 维保资料列表（分类和消防设施关联）
     * @return
     */
    @TycloudOperation
    @GetMapping
    public ResponseModel getMaintenanceResourceDataList() { return null; }

    @TycloudOperation
    public ResponseModel remove(@PathVariable Long[] ids){ return null; }

    @TycloudOperation
    public ResponseModel relationMainResData(@RequestBody List<MaintenanceResourceData> mainResDatas) { return null; }

    @RequestMapping
    @TycloudOperation
    @ApiOperation(value = "分页查询维保列表信息")
    public IPage<MaintenanceResourceData> listPage(Integer pageNum, Integer pageSize, MaintenanceResourceDataVo maintenanceResourceDataVo) { return null; }

    /**
     * 根据分类和消防设施状态获取维保资料列表信息
     * @param pageNum
     * @param pageSize
     * @param unitId
     * @param deptId
     * @param classifyId
     * @param status
     * @return
     */
    @TycloudOperation
    @GetMapping
    public IPage<MaintenanceResourceDataDto> getClassifyPage(@RequestParam int pageNum, @RequestParam int pageSize,
                                                             @RequestParam Long unitId, @RequestParam Long deptId, @RequestParam Long classifyId, @RequestParam String status) {  return null; }

    /**
     * 根据消防设施资料和状态获取维保资料列表
     * @param pageNum
     * @param pageSize
     * @param unitId
     * @param deptId
     * @param classifyId
     * @param fireFacilityId
     * @param status
     * @return
     */
    @TycloudOperation
    @GetMapping
    public IPage<MaintenanceResourceDataDto> getFireFacilityPage(@RequestParam int pageNum, @RequestParam int pageSize,
                                                                 @RequestParam Long unitId, @RequestParam Long deptId, @RequestParam Long classifyId,
                                                                 @RequestParam Long fireFacilityId, @RequestParam List<Long> ids, @RequestParam String status) { return null; }

    /**
     * 根据消防设施资料和状态获取维保信息列表
     * @param token
     * @param tenantId
     * @param userId
     * @param beginTime
     * @param endTime
     * @param unitName
     * @param deptName
     * @param classifyName
     * @param fireFacilityName
     * @param status
     * @param maintainer
     * @param code
     * @param pageNum
     * @param pageSize
     * @return
     */
    @TycloudOperation
    @GetMapping
    public CommonResponse getMaintenanceInfoPage(@RequestHeader String token, @RequestHeader String tenantId, @RequestHeader String userId,
                                 @ApiParam @RequestParam String beginTime, @ApiParam @RequestParam String endTime,
                                 @ApiParam @RequestParam String unitName, @ApiParam @RequestParam String deptName,
                                 @ApiParam @RequestParam String classifyName, @ApiParam @RequestParam String fireFacilityName,
                                 @ApiParam @RequestParam String status, @ApiParam @RequestParam String maintainer,
                                 @ApiParam @RequestParam String code, @ApiParam @RequestParam int pageNum,@ApiParam @RequestParam int pageSize) {
        // This line is reached only when all three headers and every query parameter are present.
        // @RequestHeader and @RequestParam default to required, so Spring rejects a request
        // missing any of them.
        return null;
    }

    /**
     * 根据消防设施或维保资料获取列表
     * @param type
     * @param typeId
     * @return
     */
    @TycloudOperation
    @GetMapping
    public List<MaintenanceResourceData> getFireFacilityList(@RequestParam Integer type, @RequestParam Long typeId) { return null; }


}
