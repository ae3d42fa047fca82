/*
 * Exposes REST endpoints under /maintenance/data that list, page, export, create, edit, delete and
 * link maintenance-resource rows, each delegating to IMaintenanceResourceDataService. Create and
 * edit both validate first, then call refreshStatus on the row before it is written, and read the
 * stored row back so the response reflects what was persisted. Edit merges the request onto the
 * stored row, so fields the client omits keep their stored values when status and expiration are
 * derived. The page endpoints build a MyBatis-Plus condition chain or forward filters to the
 * service unchanged, and the export endpoint streams an Excel workbook straight to the servlet
 * response.
 */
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
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.beans.BeanUtils;
import com.alibaba.excel.EasyExcel;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.utils.CommonResponseUtil;
import org.apache.commons.lang3.StringUtils;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

/**
 * <p>
 * 维保资料 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping(value = "/maintenance/data")
public class MaintenanceResourceDataController extends AbstractBaseController {

    /**
     * Single service instance behind every endpoint; the controller holds no other state.
     */
    @Autowired
    private IMaintenanceResourceDataService maintenanceResourceDataService;

    /**
     * An empty probe object is what the export and /all endpoints pass here to mean no filter.
     */
    @GetMapping(value = "/list")
    @TycloudOperation
    @ApiOperation(value = "维保资料列表")
    public ResponseModel list(MaintenanceResourceData maintenanceResourceData) { return CommonResponseUtil.success(maintenanceResourceDataService.selectMaintenanceResourceDataList(maintenanceResourceData));}

    /**
     * The body is a JSON array of ids; an empty array or a missing body selects every row through
     * the unfiltered list call.
     */
    @TycloudOperation
    @ApiOperation(value = "导出消防维保列表信息")
    @PostMapping(value = "/export")
    public void export(HttpServletResponse response, @RequestBody List<Long> ids) throws IOException {
        // 未选择时导出全部
        List<MaintenanceResourceData> rows = ids == null || ids.isEmpty()
                ? maintenanceResourceDataService.selectMaintenanceResourceDataList(new MaintenanceResourceData())
                : maintenanceResourceDataService.listByIds(ids);
        // Rows become view objects because EasyExcel lays out columns from
        // MaintenanceResourceDataVo, not from the entity.
        List<MaintenanceResourceDataVo> sheet = new ArrayList<>();
        for (MaintenanceResourceData row : rows) {
            MaintenanceResourceDataVo vo = new MaintenanceResourceDataVo();
            // Copies matching properties by name first; the next step overwrites createDate, so
            // that column shows the last maintenance time rather than the row's creation date.
            BeanUtils.copyProperties(row, vo);
            // 上次维保日期
            vo.setCreateDate(row.getMaintenanceTime());
            sheet.add(vo);
        }
        // Content type and headers must be set before getOutputStream is written to, or the
        // servlet container may already have committed the response without them.
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("utf-8");
        // URLEncoder encodes spaces as '+', which the RFC 5987 filename* form does not decode, so
        // they are turned into %20 for the Chinese file name to survive in the download.
        String fileName = URLEncoder.encode("消防维保列表", StandardCharsets.UTF_8.name()).replaceAll("\\+", "%20");
        response.setHeader("Content-disposition", "attachment;filename*=utf-8''" + fileName + ".xlsx");
        // Writes a single sheet and closes the stream; an exception thrown here reaches the client
        // after bytes may already have been sent.
        EasyExcel.write(response.getOutputStream(), MaintenanceResourceDataVo.class).sheet("消防维保列表").doWrite(sheet);
    }

    /**
     * 获取单体维保资料
     * @param id
     * @return
     */
    @TycloudOperation
    @GetMapping(value = "/{id}")
    public ResponseModel getInfo(@PathVariable("id") Long id) {
        // A missing id gives a failure response carrying the id rather than an empty success.
        MaintenanceResourceData data = maintenanceResourceDataService.selectMaintenanceResourceDataById(id);
        return data == null ? CommonResponseUtil.failure("维保资料不存在: " + id) : CommonResponseUtil.success(data);
    }

    /**
     * 新增维保资料
     * @param mainResData
     * @return
     */
    @TycloudOperation
    @PostMapping
    public ResponseModel add(@RequestBody MaintenanceResourceData mainResData) {
        // Validation returns a message string, or null when the row may be saved.
        String error = checkData(mainResData);
        if (error != null) {
            return CommonResponseUtil.failure(error);
        }
        // Runs before the insert so whatever status and expiration refreshStatus sets on the
        // object are stored with it.
        maintenanceResourceDataService.refreshStatus(mainResData);
        // The read-back uses mainResData.getId(), so the insert must leave the generated id on the
        // object; zero affected rows is reported as a failure.
        int rows = maintenanceResourceDataService.insertMaintenanceResourceData(mainResData);
        return rows > 0 ? CommonResponseUtil.success(maintenanceResourceDataService.selectMaintenanceResourceDataById(mainResData.getId()))
                : CommonResponseUtil.failure("新增维保资料失败");
    }

    /**
     * 编辑维保资料
     * @param mainResData
     * @return
     */
    @TycloudOperation
    @PutMapping
    public ResponseModel edit(@RequestBody MaintenanceResourceData mainResData) {
        // The id is required because the stored row is the base that the request's fields are
        // merged onto.
        if (mainResData.getId() == null) {
            return CommonResponseUtil.failure("维保资料id不能为空");
        }
        MaintenanceResourceData stored = maintenanceResourceDataService.selectMaintenanceResourceDataById(mainResData.getId());
        if (stored == null) {
            return CommonResponseUtil.failure("维保资料不存在: " + mainResData.getId());
        }
        // Only a supplied cycle is checked; a null cycle means keep the stored one.
        if (mainResData.getMaintenanceCycle() != null && mainResData.getMaintenanceCycle() < 0) {
            return CommonResponseUtil.failure("维保周期不能为负数");
        }
        // 维保时间或周期变化且未给出到期时间时重新计算到期时间
        boolean recompute = (mainResData.getMaintenanceTime() != null || mainResData.getMaintenanceCycle() != null)
                && mainResData.getMaintenanceExpirationTime() == null;
        // The merged copy is used only to derive status and expiration from stored values overlaid
        // with the request; it is never written itself.
        MaintenanceResourceData merged = new MaintenanceResourceData();
        BeanUtils.copyProperties(stored, merged);
        copyNonNull(mainResData, merged);
        // Clearing the expiration on the merged copy keeps the stored expiration from carrying
        // over when time or cycle changed without an explicit new one, leaving refreshStatus to
        // set it.
        if (recompute) {
            merged.setMaintenanceExpirationTime(null);
        }
        // refreshStatus sees the complete merged row, so a request that sends only a new cycle
        // still gets its status from the stored maintenance time.
        maintenanceResourceDataService.refreshStatus(merged);
        // Only the two derived fields are copied back onto the request object, which is what gets
        // passed to the update.
        mainResData.setMaintenanceExpirationTime(merged.getMaintenanceExpirationTime());
        mainResData.setStatus(merged.getStatus());
        maintenanceResourceDataService.updateMaintenanceResourceData(mainResData);
        // Returns the row re-read after the update rather than the request body.
        return CommonResponseUtil.success(maintenanceResourceDataService.selectMaintenanceResourceDataById(mainResData.getId()));
    }

    /**
     * 维保资料列表（分类和消防设施关联）
     * @return
     */
    @TycloudOperation
    @GetMapping(value = "/all")
    public ResponseModel getMaintenanceResourceDataList() { return CommonResponseUtil.success(maintenanceResourceDataService.selectMaintenanceResourceDataList(new MaintenanceResourceData())); }

    /**
     * Spring converts a comma-separated path segment into the array, so /1,2,3 deletes ids 1, 2
     * and 3.
     */
    @TycloudOperation
    @DeleteMapping(value = "/{ids}")
    public ResponseModel remove(@PathVariable Long[] ids){ return CommonResponseUtil.success(maintenanceResourceDataService.deleteMaintenanceResourceDataByIds(ids)); }

    @TycloudOperation
    @PostMapping(value = "/relation")
    public ResponseModel relationMainResData(@RequestBody List<MaintenanceResourceData> mainResDatas) {
        // An empty list is rejected before get(0) below, which would otherwise throw.
        if (mainResDatas == null || mainResDatas.isEmpty()) {
            return CommonResponseUtil.failure("待关联的维保资料不能为空");
        }
        // 计划任务、记录及设备取自第一条
        MaintenanceResourceData first = mainResDatas.get(0);
        // The record id is passed as a string, but a null record id stays null rather than
        // becoming the text "null".
        Boolean related = maintenanceResourceDataService.relationMainResData(first.getPlanTaskId(),
                first.getRecordId() == null ? null : String.valueOf(first.getRecordId()), first.getEquipId(), mainResDatas);
        // Boolean.TRUE.equals treats a null result from the service the same as false.
        return Boolean.TRUE.equals(related) ? CommonResponseUtil.success(mainResDatas) : CommonResponseUtil.failure("关联维保资料失败");
    }

    /**
     * No HTTP method is given, so any method reaches this endpoint and the filter fields bind from
     * request parameters.
     */
    @RequestMapping(value = "/page")
    @TycloudOperation
    @ApiOperation(value = "分页查询维保列表信息")
    public IPage<MaintenanceResourceData> listPage(Integer pageNum, Integer pageSize, MaintenanceResourceDataVo maintenanceResourceDataVo) {
        // Each condition below is added only when its flag is true, so a null or blank filter adds
        // no clause; isRelation true keeps rows with a record id, false keeps rows without one,
        // and null leaves both.
        MaintenanceResourceDataVo vo = maintenanceResourceDataVo;
        LambdaQueryWrapper<MaintenanceResourceData> wrapper = new LambdaQueryWrapper<>();
        // A single buildingId and a buildingIds list both constrain the same column, so if both
        // are given a row must match the id and be in the list.
        wrapper.eq(vo.getMaintenanceCompanyId() != null, MaintenanceResourceData::getMaintenanceCompanyId, vo.getMaintenanceCompanyId())
                .eq(vo.getOwnerUnitId() != null, MaintenanceResourceData::getOwnerUnitId, vo.getOwnerUnitId())
                .eq(vo.getFireFightSysId() != null, MaintenanceResourceData::getFireFightSysId, vo.getFireFightSysId())
                .eq(vo.getClassifyId() != null, MaintenanceResourceData::getClassifyId, vo.getClassifyId())
                .eq(vo.getFireFacilityId() != null, MaintenanceResourceData::getFireFacilityId, vo.getFireFacilityId())
                .eq(vo.getBuildingId() != null, MaintenanceResourceData::getBuildingId, vo.getBuildingId())
                .in(vo.getBuildingIds() != null && !vo.getBuildingIds().isEmpty(), MaintenanceResourceData::getBuildingId, vo.getBuildingIds())
                .eq(StringUtils.isNotBlank(vo.getStatus()), MaintenanceResourceData::getStatus, vo.getStatus())
                .like(StringUtils.isNotBlank(vo.getFireFacilityName()), MaintenanceResourceData::getFireFacilityName, vo.getFireFacilityName())
                .like(StringUtils.isNotBlank(vo.getFireFacilityCode()), MaintenanceResourceData::getFireFacilityCode, vo.getFireFacilityCode())
                .isNotNull(Boolean.TRUE.equals(vo.getIsRelation()), MaintenanceResourceData::getRecordId)
                .isNull(Boolean.FALSE.equals(vo.getIsRelation()), MaintenanceResourceData::getRecordId)
                .orderByAsc(MaintenanceResourceData::getMaintenanceExpirationTime)
                .orderByAsc(MaintenanceResourceData::getId);
        // 未指定分页参数时查询全部
        Page<MaintenanceResourceData> page = pageNum == null || pageSize == null
                ? new Page<>(1, Long.MAX_VALUE) : new Page<>(pageNum, pageSize);
        // Missing pageNum or pageSize gives page 1 with Long.MAX_VALUE as the size, one page
        // holding every match in expiration-time then id order.
        return maintenanceResourceDataService.page(page, wrapper);
    }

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
    @GetMapping(value = "/classify/page")
    public IPage<MaintenanceResourceDataDto> getClassifyPage(@RequestParam int pageNum, @RequestParam int pageSize,
                                                             @RequestParam Long unitId, @RequestParam Long deptId, @RequestParam Long classifyId, @RequestParam String status) {  return maintenanceResourceDataService.getClassifyPage(new Page<>(pageNum, pageSize), unitId, deptId, classifyId, status); }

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
    @GetMapping(value = "/fireFacility/page")
    public IPage<MaintenanceResourceDataDto> getFireFacilityPage(@RequestParam int pageNum, @RequestParam int pageSize,
                                                                 @RequestParam Long unitId, @RequestParam Long deptId, @RequestParam Long classifyId,
                                                                 @RequestParam Long fireFacilityId, @RequestParam List<Long> ids, @RequestParam String status) { return maintenanceResourceDataService.getFireFacilityPage(new Page<>(pageNum, pageSize), unitId, deptId, classifyId, fireFacilityId, ids, status); }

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
    @GetMapping(value = "/maintenanceInfo/page")
    public CommonResponse getMaintenanceInfoPage(@RequestHeader String token, @RequestHeader String tenantId, @RequestHeader String userId,
                                 @ApiParam @RequestParam String beginTime, @ApiParam @RequestParam String endTime,
                                 @ApiParam @RequestParam String unitName, @ApiParam @RequestParam String deptName,
                                 @ApiParam @RequestParam String classifyName, @ApiParam @RequestParam String fireFacilityName,
                                 @ApiParam @RequestParam String status, @ApiParam @RequestParam String maintainer,
                                 @ApiParam @RequestParam String code, @ApiParam @RequestParam int pageNum,@ApiParam @RequestParam int pageSize) {
        // The times are compared as strings, which orders them correctly only when both use the
        // same zero-padded, fixed-width format; a single bound is not checked.
        if (StringUtils.isNotBlank(beginTime) && StringUtils.isNotBlank(endTime) && beginTime.compareTo(endTime) > 0) {
            return CommonResponse.error("开始时间不能晚于结束时间");
        }
        // blank filters match everything
        return maintenanceResourceDataService.getMaintenanceInfoPage(StringUtils.trimToNull(code), StringUtils.trimToNull(unitName),
                StringUtils.trimToNull(deptName), StringUtils.trimToNull(fireFacilityName), StringUtils.trimToNull(beginTime),
                StringUtils.trimToNull(endTime), StringUtils.trimToNull(status), null, StringUtils.trimToNull(classifyName),
                StringUtils.trimToNull(maintainer), null, null, pageNum, pageSize);
    }

    /**
     * 根据消防设施或维保资料获取列表
     * @param type
     * @param typeId
     * @return
     */
    @TycloudOperation
    @GetMapping(value = "/fireFacility/list")
    public List<MaintenanceResourceData> getFireFacilityList(@RequestParam Integer type, @RequestParam Long typeId) { return maintenanceResourceDataService.getFireFacilityList(typeId, type); }


    /**
     * A new row needs a fire facility name or a data name and a cycle that is not negative.
     */
    private String checkData(MaintenanceResourceData data) {
        // Either name is enough; the message refers to the facility name even when both are
        // missing.
        if (StringUtils.isBlank(data.getFireFacilityName()) && StringUtils.isBlank(data.getName())) {
            return "消防设施名称不能为空";
        }
        // Same cycle rule that edit applies, so create and edit reject negative cycles alike.
        if (data.getMaintenanceCycle() != null && data.getMaintenanceCycle() < 0) {
            return "维保周期不能为负数";
        }
        return null;
    }

    /**
     * Copies the non-null properties of source onto target.
     */
    private static void copyNonNull(MaintenanceResourceData source, MaintenanceResourceData target) {
        // BeanWrapper reads and writes through getters and setters, so only bean properties are
        // copied, not bare fields.
        org.springframework.beans.BeanWrapper from = new org.springframework.beans.BeanWrapperImpl(source);
        org.springframework.beans.BeanWrapper to = new org.springframework.beans.BeanWrapperImpl(target);
        for (java.beans.PropertyDescriptor property : from.getPropertyDescriptors()) {
            String name = property.getName();
            // The "class" property is readable but has no setter, and the writability check is
            // what keeps it out.
            if (from.isReadableProperty(name) && to.isWritableProperty(name)) {
                Object value = from.getPropertyValue(name);
                // Null values are skipped, which is what lets an omitted request field keep the
                // stored value in edit.
                if (value != null) {
                    to.setPropertyValue(name, value);
                }
            }
        }
    }
}
