/*
 * Exposes REST endpoints under /perfQuota to create, delete, update, read and list equipment
 * performance-indicator records, plus a duplicate check for an indicator point. Most handlers pass
 * their request body or path variable straight to the injected indicator service and return its
 * result unchanged, so validation and persistence rules live in that service. The two GET lookups
 * that take plain Long parameters build their MyBatis-Plus filters here. One fetches a single
 * record by equipment type and equipment and passes it to populateRelation to get the view object.
 * The other rejects an indicator whose classification, unit and equipment already match a row.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import cn.hutool.core.collection.CollectionUtil;
import com.mivora.equipmanage.common.constant.Constant;
import com.mivora.equipmanage.common.entity.EquipmentIndex;
import com.mivora.equipmanage.common.entity.vo.EquipmentIndexVO;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.ICarPropertyService;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IEquipmentIndexService;
import com.mivora.equipmanage.service.IEquipmentService;
import com.mivora.equipmanage.service.IEquipmentSpecificIndexSerivce;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import java.util.List;
import org.springframework.web.bind.annotation.PathVariable;
import com.mivora.equipmanage.common.entity.dto.PerfQuotaIotDTO;
import org.springframework.web.bind.annotation.PostMapping;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import com.baomidou.mybatisplus.core.toolkit.Sequence;
import com.mivora.equipmanage.common.exception.ServiceException;
import com.mivora.equipmanage.mapper.SignalClassifyMapper;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import org.springframework.context.annotation.Lazy;

@Api
@RestController
@RequestMapping("/perfQuota")
public class EquipmentIndexController {

    @Autowired
    IEquipmentIndexService equipmentIndexService;

    @Autowired
    @Lazy
    IEquipmentSpecificIndexSerivce equipmentSpecificIndexSerivce;

    @Autowired
    @Lazy
    IEquipmentService equipmentService;

    @Autowired
    @Lazy
    ICarPropertyService carPropertyService;

    @Autowired
    private Sequence sequence;

    @Autowired
    @Lazy
    IEquipmentDetailService iEquipmentDetailService;

    @Autowired
    SignalClassifyMapper signalClassifyMapper;

    @PostMapping("/save")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "设备性能指标新增")
    public boolean savePerfQuota(@RequestBody EquipmentIndex perfQuota) {
        return equipmentIndexService.add(perfQuota);
    }

    /**
     * Takes a JSON array of ids in the body, and the boolean comes straight from the service's
     * batch delete.
     */
    @PostMapping("/delete")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "设备性能指标删除")
    public boolean deleteById(@RequestBody List<Long> ids) {
        return equipmentIndexService.deleteById(ids);
    }

    @PostMapping("/update")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "设备性能指标修改")
    public boolean updateByIdPerfQuota(HttpServletRequest request, @RequestBody EquipmentIndex perfQuota) {

        return equipmentIndexService.update(perfQuota);
    }

    @GetMapping("/{id}")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "设备性能指标查看")
    public EquipmentIndex selectById(HttpServletRequest request, @PathVariable Long id) {

        return equipmentIndexService.selectById(id);
    }

    @PostMapping("/listPage")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "设备性能指标分页列表查询")
    public IPage<EquipmentIndexVO> listPage(@RequestBody PerfQuotaIotDTO query) {
        return equipmentIndexService.listPage(query);
    }

    @PostMapping("/listAll")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "设备性能指标列表查询")
    public ResponseModel<Object> listAll(@RequestBody PerfQuotaIotDTO query) {
        return equipmentIndexService.listAll(query);
    }

    @GetMapping("/getOnePrefQuota")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "设备性能指标指定查询")
    public EquipmentIndexVO getOnePrefQuota(Long equipmentTypeId, Long equipmentId) {
        // The two eq conditions are joined with AND, so a record must match both the type and the
        // equipment; getOne yields null when no row matches, and that value is passed to
        // populateRelation as is.
        EquipmentIndex index = equipmentIndexService.getOne(new LambdaQueryWrapper<EquipmentIndex>().eq(EquipmentIndex::getEquipmentTypeId, equipmentTypeId).eq(EquipmentIndex::getEquipmentId, equipmentId));
        return equipmentIndexService.populateRelation(index);
    }

    @GetMapping("/checkName")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "校验设备指标点")
    public String checkName(Long signalClassify, Long equipmentId, Long unitId) {
        // Column names are given as strings here, so they must match the table columns exactly;
        // the delete_flag 0 condition limits the check to rows with that flag value.
        QueryWrapper<EquipmentIndex> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("signal_classify",signalClassify)
                .eq("unit_id",unitId)
                .eq("equipment_id",equipmentId).eq("delete_flag", 0);
        List<EquipmentIndex> list = equipmentIndexService.list(queryWrapper);
        // A single matching row is enough to stop the request with a ServiceException; only an
        // empty result reaches the success message built from Constant.SUCCESSED_MESSAGE.
        if (CollectionUtil.isNotEmpty(list)) {
            throw new ServiceException("此指标点名已存在");
        }
        return "目前指标点名称" + Constant.SUCCESSED_MESSAGE;
    }

}
