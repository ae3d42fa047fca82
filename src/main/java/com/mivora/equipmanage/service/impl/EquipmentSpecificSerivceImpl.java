/*
 * Manages individual equipment instances (EquipmentSpecific rows) on top of MyBatis-Plus
 * ServiceImpl, along with their index values, video bindings, QR codes and scrap status. Many
 * queries treat a row as live when is_delete is null or false, and delEquipmentSpecific only sets
 * that flag. Before create, update or bulk assignment, a non-blank QR code is checked by
 * equipmentgetIsSingleByQrcode. Updates, deletes and system-code changes call
 * delEquipmentSpecificSyncData to drop the instance's two cached Redis keys. Creation copies the
 * model's EquProperty rows into EquipmentSpecificIndex rows. A nightly job compares the expiry
 * from expiryOf with the current time and moves instances to FOR_SCRAP or SCRAP.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.vo.ComplementCodeVO;
import java.util.Date;
import com.mivora.equipmanage.common.entity.EquProperty;
import com.mivora.equipmanage.common.vo.EquipFor3DVO;
import com.mivora.equipmanage.mapper.EquipQrcodeRecordMapper;
import com.mivora.equipmanage.common.entity.dto.EquipTypeAmountPageDTO;
import com.mivora.equipmanage.common.entity.vo.EquipTypeImgAmountVO;
import com.mivora.equipmanage.common.vo.EquipmentDate;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.common.vo.EquipmentDetailVo;
import com.mivora.equipmanage.mapper.EquipmentIndexMapper;
import com.mivora.equipmanage.common.vo.EquipmentOnCarVo;
import com.mivora.equipmanage.common.entity.EquipmentSpecific;
import com.mivora.equipmanage.common.vo.EquipmentSpecific3dVo;
import com.mivora.equipmanage.mapper.EquipmentSpecificAlarmMapper;
import com.mivora.equipmanage.common.entity.dto.EquipmentSpecificDTO;
import com.mivora.equipmanage.common.dto.EquipmentSpecificDto;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.mapper.EquipmentSpecificIndexMapper;
import com.mivora.equipmanage.mapper.EquipmentSpecificMapper;
import com.mivora.equipmanage.common.vo.EquipmentSpecificVo;
import com.mivora.equipmanage.common.datasync.entity.FireEquipment;
import com.mivora.equipmanage.common.entity.vo.FireEquipmentVO;
import com.mivora.equipmanage.common.dto.FireFightingSystemDto;
import com.mivora.equipmanage.mapper.FireFightingSystemMapper;
import com.mivora.equipmanage.mapper.FormInstanceEquipMapper;
import com.mivora.equipmanage.mapper.FormInstanceMapper;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.IEquPropertyService;
import com.mivora.equipmanage.service.IEquipmentCategoryService;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IEquipmentIndexService;
import com.mivora.equipmanage.service.IEquipmentService;
import com.mivora.equipmanage.service.IEquipmentSpecificAlarmService;
import com.mivora.equipmanage.service.IEquipmentSpecificIndexSerivce;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.service.IEquipmentSystemSourceStatisticsService;
import com.mivora.equipmanage.service.IFireFightingSystemService;
import com.mivora.equipmanage.service.IFormInstanceEquipService;
import com.mivora.equipmanage.service.IFormInstanceService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IStockBillDetailService;
import com.mivora.equipmanage.service.IStockBillService;
import com.mivora.equipmanage.service.IStockDetailService;
import com.mivora.equipmanage.service.IStockService;
import com.mivora.equipmanage.service.ISyncDataService;
import com.mivora.equipmanage.service.ISystemDicService;
import com.mivora.equipmanage.service.IUploadFileService;
import com.mivora.equipmanage.service.IVideoEquipmentSpecificService;
import com.mivora.equipmanage.service.IVideoService;
import com.mivora.equipmanage.service.IWarehouseService;
import com.mivora.equipmanage.service.IWarehouseStructureService;
import com.mivora.equipmanage.fegin.IdxFeign;
import com.mivora.equipmanage.common.entity.vo.IotIndexInfoVo;
import org.springframework.context.annotation.Lazy;
import java.util.LinkedHashMap;
import java.util.List;
import com.mivora.equipmanage.common.enums.SourceTypeEnum;
import java.util.Map;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.equipmanage.common.utils.RelationRedisUtil;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import org.springframework.core.io.Resource;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.scheduling.annotation.Scheduled;
import com.baomidou.mybatisplus.core.toolkit.Sequence;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.mivora.equipmanage.common.constant.RedisKey;
import com.mivora.equipmanage.common.enums.EquipStatusEnum;
import com.mivora.equipmanage.common.entity.StockDetail;
import com.mivora.equipmanage.common.entity.VideoEquipmentSpecific;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;
import com.mivora.equipmanage.mapper.SignalClassifyMapper;
import lombok.extern.slf4j.Slf4j;
import com.mivora.equipmanage.common.entity.vo.SourceNameByEquipSpeIdVO;
import com.mivora.equipmanage.common.entity.StockBill;
import com.mivora.equipmanage.common.entity.StockBillDetail;
import com.mivora.equipmanage.fegin.SystemctlFeign;
import org.springframework.transaction.annotation.Transactional;
import com.mivora.equipmanage.common.entity.UploadFile;
import com.mivora.equipmanage.mapper.UploadFileMapper;
import com.mivora.equipmanage.common.dto.UserDto;
import com.mivora.equipmanage.mapper.VideoMapper;
import com.mivora.equipmanage.common.vo.VideoOnEquipmentSpecificVo;
import com.mivora.equipmanage.common.entity.WarehouseStructure;
import com.mivora.equipmanage.mapper.WarehouseStructureMapper;

/**
 * Spring service for individual equipment items: instances, their QR codes, videos, locations,
 * statuses and statistics.
 */
@Service
@Slf4j
public class EquipmentSpecificSerivceImpl extends ServiceImpl<EquipmentSpecificMapper, EquipmentSpecific> implements IEquipmentSpecificSerivce {

    @Autowired
    IStockDetailService stockDetailService;

    @Autowired
    @Lazy
    IStockService stockService;

    @Autowired
    IEquPropertyService equPropertyService;

    @Autowired
    private RemoteSecurityService remoteSecurityService;

    @Autowired
    private SystemctlFeign systemctlFeign;

    @Autowired
    @Lazy
    IEquipmentSpecificIndexSerivce equipmentSpecificIndexSerivce;

    @Autowired
    IStockBillDetailService stockBillDetailService;

    @Autowired
    IStockBillService stockBillService;

    @Autowired
    EquipmentSpecificAlarmMapper equipmentSpecificAlarmMapper;

    @Autowired
    UploadFileMapper uploadFileMapper;

    @Autowired
    EquipmentIndexMapper equipmentIndexMapper;

    @Autowired
    ISystemDicService iSystemDicService;

    @Autowired
    IEquipmentDetailService equipmentDetailService;

    @Autowired
    IWarehouseService warehouseService;

    @Autowired
    IWarehouseStructureService warehouseStructureService;

    @Autowired
    private Sequence sequence;

    @Autowired
    IEquipmentService equipmentService;

    @Autowired
    IEquipmentCategoryService iEquipmentCategoryService;

    @Autowired
    IFireFightingSystemService iFireFightingSystemService;

    @Autowired
    private IUploadFileService iUploadFileService;

    /**
     * Used for the custom queries getEquipmentById and getEquipAndCarIotcodeByIotcode, which are
     * not part of the generic ServiceImpl methods called through this.
     */
    @Autowired
    private EquipmentSpecificMapper equipmentSpecificMapper;

    @Autowired
    IEquipmentSystemSourceStatisticsService equipmentSystemSourceStatisticsService;

    @Autowired
    IEquipmentCategoryService equipmentCategoryService;

    @Autowired
    IEquipmentIndexService iEquipmentIndexService;

    @Autowired
    private IVideoService videoService;

    @Autowired
    private ICarService carService;

    /**
     * Owns the link rows between videos and instances; all video binding methods below read and
     * write through it.
     */
    @Autowired
    private IVideoEquipmentSpecificService videoEquipmentSpecificService;

    @Autowired
    private IFormInstanceService formInstanceService;

    @Autowired
    private IFormInstanceEquipService formInstanceEquipService;

    private String iotCoreParam;

    private String codes;

    @Autowired
    EquipQrcodeRecordMapper equipQrcodeRecordMapper;

    String equipmentCategoryLeftTypeCode;
    /**
     * Read by equipmentScrap as the number of notice days before expiry; when the property is
     * missing it is 30, and a non-numeric value is treated there as 0.
     */
    @Value("${equipment.scrap.day:30}")
    String equipmentScrapDay;

    @Autowired
    private ISyncDataService syncDataService;

    /**
     * Used to delete the per-instance cache keys and is handed to the category statistics writer.
     */
    @Autowired
    private RedisUtils redisUtils;

    @Autowired
    private RelationRedisUtil relationRedisUtil;

    @Autowired
    private VideoMapper videoMapper;

    @Autowired
    SignalClassifyMapper signalClassifyMapper;

    @Autowired
    FireFightingSystemMapper fireFightingSystemMapper;

    @Autowired
    @Lazy
    IEquipmentSpecificAlarmService equipmentSpecificAlarmService;

    /**
     * Looked up for the structure name and full name in getSourceNameByEquipSpeId and in
     * getWarehouseStructure.
     */
    @Autowired
    WarehouseStructureMapper warehouseStructureMapper;

    @Autowired
    FormInstanceMapper formInstanceMapper;

    @Autowired
    FormInstanceEquipMapper formInstanceEquipMapper;

    /**
     * Holds the per-instance index rows that are created with an instance, deleted with it and
     * read by getAll and getWater.
     */
    @Autowired
    EquipmentSpecificIndexMapper equipmentSpecificIndexMapper;

    @Autowired
    private IdxFeign idxFeign;

    /**
     * Supplies the equipment model row for an instance, which provides its name, category,
     * coordinates, property set and expiry date.
     */
    @Autowired
    private com.mivora.equipmanage.mapper.EquipmentDetailMapper equipmentDetailMapper;

    /**
     * Its rows are updated with the same status as the instance when equipmentScrap changes that
     * status.
     */
    @Autowired
    private com.mivora.equipmanage.mapper.StockDetailMapper stockDetailMapper;

    /**
     * Source of the property definitions per equipment model that equipmentSpecificIndexSave turns
     * into index rows.
     */
    @Autowired
    private com.mivora.equipmanage.mapper.EquPropertyMapper equPropertyMapper;

    private Boolean syncSwitch;

    String vedioFormat; //视频格式转换

    private Resource equipmentCode;

    private String pressurePumpStart;

    private String injection;

    private String maintenance;

    public EquipmentSpecificSerivceImpl() {
    }

    StockBill buildStockBills(EquipmentSpecific instance, ReginParams reginParams, AgencyUserModel userModel) {
        return null;
    }

    List<EquipmentDetail> saveEquipmentDetailBatch(EquipmentDetail model, int no) {
        return null;
    }

    /**
     * Returns the given list with each file bound to belongId and belongTable; an empty list for null.
     */
    List<UploadFile> fillFileList(List<UploadFile> fileList, Long belongId, String belongTable) {
        // Null gives a new empty list. Otherwise the same list object is changed in place and
        // returned, so the caller's list carries the new business id and type as well.
        if (fileList == null) {
            return new ArrayList<>();
        }
        for (UploadFile file : fileList) {
            file.setBusinessId(belongId);
            file.setBusinessType(belongTable);
        }
        return fileList;
    }

    public IPage<ComplementCodeVO> selectEquipmentSpecific(EquipmentSpecificDTO dto) {
        // Starts with only the live-row condition, so a null dto returns every live instance
        // ordered by id.
        QueryWrapper<EquipmentSpecific> wrapper = new QueryWrapper<EquipmentSpecific>()
                .and(w -> w.isNull("is_delete").or().eq("is_delete", false)).orderByAsc("id");
        if (dto != null && dto.getEquipmentDetailId() != null) {
            wrapper.eq("equipment_detail_id", dto.getEquipmentDetailId());
        }
        // An empty status list adds no condition, so it means any status rather than none.
        if (dto != null && dto.getStatus() != null && !dto.getStatus().isEmpty()) {
            wrapper.in("equip_status", dto.getStatus());
        }
        if (dto != null && StringUtils.isNotBlank(dto.getQrcode())) {
            wrapper.like("qr_code", dto.getQrcode());
        }
        List<ComplementCodeVO> records = new ArrayList<>();
        // Loads every matching row in one query; the result is not paged in the database.
        for (EquipmentSpecific specific : this.list(wrapper)) {
            ComplementCodeVO vo = new ComplementCodeVO();
            vo.setId(specific.getId());
            vo.setQrcode(specific.getQrCode());
            vo.setIotCode(specific.getIotCode());
            vo.setSystemName(specific.getSystemName());
            vo.setSingle(specific.getSingle());
            vo.setEquipmentDetailId(specific.getEquipmentDetailId());
            vo.setStatus(specific.getStatus());
            vo.setLocation(specific.getPosition());
            vo.setCode(specific.getCode());
            vo.setWarehouseStructureId(specific.getWarehouseStructureId());
            records.add(vo);
        }
        // Wraps the full list as page 1 with one page holding everything. With 7 records that is
        // size 7 and total 7; with none, Math.max keeps the size at 1 while total is 0.
        Page<ComplementCodeVO> page = new Page<>(1, Math.max(1, records.size()));
        page.setRecords(records);
        page.setTotal(records.size());
        return page;
    }

    public EquipmentSpecific updateEquipmentSpecific(EquipmentSpecific model, ReginParams rp, AgencyUserModel sysUserInfo) {
        // A missing id or unknown row throws BadRequest before anything is written.
        if (model == null || model.getId() == null || this.getById(model.getId()) == null) {
            throw new org.typroject.tyboot.core.restful.exception.instance.BadRequest("装备不存在");
        }
        // The instance's own id is excluded from the uniqueness count, so saving a model that
        // keeps its current QR code passes.
        if (StringUtils.isNotBlank(model.getQrCode()) && !equipmentgetIsSingleByQrcode(model.getQrCode(), model.getId())) {
            throw new org.typroject.tyboot.core.restful.exception.instance.BadRequest("二维码已被其他装备使用：" + model.getQrCode());
        }
        // The caller's org code is used only when the model brings none.
        if (StringUtils.isBlank(model.getOrgCode()) && rp != null) {
            model.setOrgCode(rp.getOrgCode());
        }
        this.updateById(model);
        // The cache is dropped after the row is written so the next reader rebuilds it from the
        // new values.
        delEquipmentSpecificSyncData(model.getId());
        // Re-reads the row so the caller gets the stored state instead of the submitted model.
        return this.getById(model.getId());
    }

    public Map<String, Object> getAll(Long id) {
        // Returns null for an unknown id. The map then holds the instance under equipmentSpecific,
        // its model under equipmentDetail (null when the instance has no detail id) and its index
        // rows under indexList.
        EquipmentSpecific specific = equipmentSpecificMapper.getEquipmentById(id);
        if (specific == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("equipmentSpecific", specific);
        map.put("equipmentDetail", specific.getEquipmentDetailId() == null ? null : equipmentDetailMapper.selectById(specific.getEquipmentDetailId()));
        map.put("indexList", equipmentSpecificIndexMapper.getEquipmentSpeIndexByEquipmentSecificId(id));
        return map;
    }

    public Map<String, Object> getMaintenanceInfo(String equipmentCode) {
        return null;
    }


    /**
     * True when no other (not deleted) instance than id carries the qrcode; false for a blank qrcode.
     */
    public boolean equipmentgetIsSingleByQrcode(String qrcode, Long id) {
        // true when no other (not deleted) instance carries this QR code
        if (StringUtils.isBlank(qrcode)) {
            // Callers check for a blank code before calling, because a blank code counts as not
            // unique here.
            return false;
        }
        QueryWrapper<EquipmentSpecific> wrapper = new QueryWrapper<EquipmentSpecific>().eq("qr_code", qrcode)
                .and(w -> w.isNull("is_delete").or().eq("is_delete", false));
        // With an id, that row is left out of the count. For example, if only row 5 holds code A,
        // the call with (A, 5) counts 0 and returns true, while (A, null) counts 1 and returns
        // false.
        if (id != null) {
            wrapper.ne("id", id);
        }
        return this.count(wrapper) == 0;
    }

    /**
     * If several live rows share the code, the one with the latest create_date is returned; a
     * blank code returns null without a query.
     */
    public EquipmentSpecific equipmentByQrcode(String qrcode) {
        if (StringUtils.isBlank(qrcode)) {
            return null;
        }
        List<EquipmentSpecific> list = this.list(new QueryWrapper<EquipmentSpecific>().eq("qr_code", qrcode)
                .and(w -> w.isNull("is_delete").or().eq("is_delete", false)).orderByDesc("create_date"));
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Marks the instance deleted and drops its cached data; false when there is no such (not deleted)
     * instance.
     */
    public Boolean delEquipmentSpecific(Long id) {
        EquipmentSpecific specific = id == null ? null : this.getById(id);
        // An already deleted row is reported as false, the same as a missing one.
        if (specific == null || Boolean.TRUE.equals(specific.getIsDelete())) {
            return false;
        }
        // Only the flag is set, so the row stays in the table and getById still finds it.
        boolean done = this.update(new UpdateWrapper<EquipmentSpecific>().eq("id", id).set("is_delete", true));
        delEquipmentSpecificSyncData(id);
        return done;
    }

    /**
     * Deletes the instance of the model's id, as delEquipmentSpecific; false for a model without id.
     */
    public Boolean delEquipmentSpecificByIdNew(EquipmentSpecific model) {
        // A null model or a model without an id returns false without touching the database.
        if (model == null || model.getId() == null) {
            return false;
        }
        return delEquipmentSpecific(model.getId());
    }

    String getSystemCodeBySpeId(String id) {
        // Non-numeric ids return null before Long.valueOf is reached, so text such as a code does
        // not throw.
        if (StringUtils.isBlank(id) || !StringUtils.isNumeric(id)) {
            return null;
        }
        EquipmentSpecific specific = this.getById(Long.valueOf(id));
        return specific == null ? null : specific.getSystemCode();
    }

    /**
     * Clears the system-code and system-name keys, each built from a RedisKey prefix plus the id;
     * a null id does nothing.
     */
    public void delEquipmentSpecificSyncData(Long id) {
        if (id == null) {
            return;
        }
        // cached values derived from the instance are dropped, so the next reader rebuilds them
        redisUtils.del(RedisKey.EQUIP_MANAGE_SYSTEM_CODE + id, RedisKey.EQUIP_MANAGE_SYSTEM_NAME + id);
    }

    public Object getOneCard(Long id, String token) {
        return null;
    }

    public SourceNameByEquipSpeIdVO getSourceNameByEquipSpeId(Long id) {
        // Fills code, name and position from the instance, then adds the model's name and category
        // and the structure's name and full name only when those rows exist.
        EquipmentSpecific specific = id == null ? null : this.getById(id);
        if (specific == null) {
            return null;
        }
        SourceNameByEquipSpeIdVO vo = new SourceNameByEquipSpeIdVO();
        vo.setCode(specific.getCode());
        vo.setSourceName(specific.getName());
        vo.setArea(specific.getPosition());
        EquipmentDetail detail = specific.getEquipmentDetailId() == null ? null : equipmentDetailMapper.selectById(specific.getEquipmentDetailId());
        if (detail != null) {
            vo.setEquipmentName(detail.getName());
            vo.setCategoryName(detail.getCategoryName());
        }
        WarehouseStructure structure = specific.getWarehouseStructureId() == null ? null : warehouseStructureMapper.selectById(specific.getWarehouseStructureId());
        if (structure != null) {
            vo.setWarehouseStructureName(structure.getName());
            vo.setFullName(structure.getFullName());
        }
        return vo;
    }

    public IPage<SourceNameByEquipSpeIdVO> getSourceNameList(IPage iPage, Long equipCategory, Long systemId, String sysCode, String sourceName) {
        return null;
    }

    public List<FireEquipment> getEquipSpecificDetailsByEquipmentId(Long id) {
        return null;
    }

    public List<EquipmentSpecific3dVo> get3dFightingSysEquipList(Long id, Integer type, String name) {
        return null;
    }

    public Page<EquipmentSpecific3dVo> listPage(Page<EquipmentSpecific3dVo> pg, EquipFor3DVO cardDTO) {
        return null;
    }

    public List<LinkedHashMap> get3dFightingSysEquipCount(Long systemId, Integer type, String systemName) {
        return null;
    }

    public List<EquipmentOnCarVo> getAirEquipSpecificList(String equipCategory, String equipName, Integer status) {
        return null;
    }


    public IPage<EquipmentOnCarVo> onCarVoIPage(EquipmentSpecificDto specificDto) {
        return null;
    }

    public EquipmentDetailVo getAirEquipSpecificDetail(Long id) {
        return null;
    }

    public List<UserDto> getEquipSpecificLocationInfo(Long equipmentSpecificId, String[] userIds) {
        return null;
    }

    /**
     * The longitude and latitude of the instance's equipment model (a value the model lacks is null); null when
     * the instance or its model is unknown.
     */
    public Map<String, Double> getEquipLocationInfo(Long equipmentSpecificId) {
        EquipmentSpecific specific = equipmentSpecificId == null ? null : this.getById(equipmentSpecificId);
        if (specific == null || specific.getEquipmentDetailId() == null) {
            return null;
        }
        EquipmentDetail detail = equipmentDetailMapper.selectById(specific.getEquipmentDetailId());
        if (detail == null) {
            return null;
        }
        Map<String, Double> map = new HashMap<>();
        map.put("longitude", detail.getLongitude());
        map.put("latitude", detail.getLatitude());
        return map;
    }

    public void equipSpecificDataSync(Long id) {
    }

    /**
     * 关联设备大卡
     *
     * @param EquipmentDate
     * @param rp
     * @param sysUserInfo
     * @return
     */
    @Transactional
    public EquipmentDate equipmentSpecificCreate(EquipmentDate EquipmentDate, ReginParams rp, AgencyUserModel sysUserInfo) {
        // The transaction from the annotation only applies when this is called through the Spring
        // proxy. A call from another method of this same class runs outside it.
        if (EquipmentDate == null || EquipmentDate.getEquipmentSpecific() == null) {
            throw new org.typroject.tyboot.core.restful.exception.instance.BadRequest("装备信息不能为空");
        }
        EquipmentSpecific specific = EquipmentDate.getEquipmentSpecific();
        EquipmentDetail detail = EquipmentDate.getEquipmentDetail();
        // An id on the submitted detail takes precedence over the instance's own detail id. A
        // detail with id 12 wins over an instance naming 7; with no detail id given, 7 is used.
        Long detailId = detail != null && detail.getId() != null ? detail.getId() : specific.getEquipmentDetailId();
        EquipmentDetail storedDetail = detailId == null ? null : equipmentDetailMapper.selectById(detailId);
        // The model row must exist; otherwise BadRequest is thrown before any write.
        if (storedDetail == null) {
            throw new org.typroject.tyboot.core.restful.exception.instance.BadRequest("装备明细不存在：" + detailId);
        }
        // No row exists yet, so every live holder of the code counts as a conflict.
        if (StringUtils.isNotBlank(specific.getQrCode()) && !equipmentgetIsSingleByQrcode(specific.getQrCode(), null)) {
            throw new org.typroject.tyboot.core.restful.exception.instance.BadRequest("二维码已被其他装备使用：" + specific.getQrCode());
        }
        // Clearing the id makes save insert a new row instead of reusing an id sent by the client.
        specific.setId(null);
        // Detail and equipment ids come from the stored model row, not from the payload.
        specific.setEquipmentDetailId(storedDetail.getId());
        specific.setEquipmentId(storedDetail.getEquipmentId());
        if (StringUtils.isBlank(specific.getName())) {
            specific.setName(storedDetail.getName());
        }
        if (rp != null && StringUtils.isBlank(specific.getOrgCode())) {
            specific.setOrgCode(rp.getOrgCode());
        }
        // Agency data comes from the user only when the instance has none; a user without a
        // company id leaves agencyId null.
        if (sysUserInfo != null && StringUtils.isBlank(specific.getAgencyId())) {
            specific.setAgencyId(sysUserInfo.getCompanyId() == null ? null : String.valueOf(sysUserInfo.getCompanyId()));
            specific.setAgencyName(sysUserInfo.getCompanyName());
        }
        specific.setIsDelete(false);
        specific.setCreateDate(new Date());
        // save fills the generated id into specific, which equipmentSpecificIndexSave needs below.
        this.save(specific);
        // The caller gets back the stored model row in place of the submitted one.
        EquipmentDate.setEquipmentDetail(storedDetail);
        equipmentSpecificIndexSave(EquipmentDate, specific);
        return EquipmentDate;
    }

    public FireEquipment getEquipSpecificDetail(EquipmentSpecific equipmentSpecific) {
        return null;
    }

    public FireEquipmentVO getInstanceIdAndOrgCode(Long equipSpeId) {
        // Both id and instanceId of the result carry the instance's own id; an unknown id returns
        // null.
        EquipmentSpecific specific = equipSpeId == null ? null : this.getById(equipSpeId);
        if (specific == null) {
            return null;
        }
        FireEquipmentVO vo = new FireEquipmentVO();
        vo.setId(specific.getId());
        vo.setInstanceId(specific.getId());
        vo.setOrgCode(specific.getOrgCode());
        vo.setBizOrgCode(specific.getBizOrgCode());
        return vo;
    }

    public WarehouseStructure getWarehouseStructure(WarehouseStructure model) {
        // Returns the stored structure when the model's id finds one, otherwise the given model
        // unchanged, which also covers a model without an id.
        if (model == null) {
            return null;
        }
        if (model.getId() != null) {
            WarehouseStructure byId = warehouseStructureMapper.selectById(model.getId());
            if (byId != null) {
                return byId;
            }
        }
        return model;
    }

    public String getEquipSpeTypeByQrcode(String qrcode) {
        // Uses the newest live holder of the code, as chosen by equipmentByQrcode.
        EquipmentSpecific specific = equipmentByQrcode(qrcode);
        return specific == null ? null : specific.getEquipSpecies();
    }

    List<String> genQrCode(List<EquipmentDetail> result) {
        return null;
    }

    void buildEquipmentSpecificIndices(List<EquipmentSpecificIndex> indexList,List<EquProperty> propertyList, EquipmentSpecific equipmentSpecific, String voltage) {
        // Appends to the caller's list instead of returning a new one; any null input adds
        // nothing.
        if (indexList == null || propertyList == null || equipmentSpecific == null) {
            return;
        }
        for (EquProperty property : propertyList) {
            EquipmentSpecificIndex index = new EquipmentSpecificIndex();
            index.setEquipmentSpecificId(equipmentSpecific.getId());
            index.setEquipmentSpecificName(equipmentSpecific.getName());
            index.setEquipmentIndexId(property.getEquipmentIndexId());
            index.setEquipmentIndexKey(property.getEquipmentIndexKey());
            // The index name falls back to the property's perfQuotaName when no index name is set.
            index.setEquipmentIndexName(property.getEquipmentIndexName() != null ? property.getEquipmentIndexName() : property.getPerfQuotaName());
            // a voltage given for the instance replaces the definition's voltage value
            boolean isVoltage = property.getEquipmentIndexKey() != null && property.getEquipmentIndexKey().toLowerCase().contains("voltage");
            // For example, the key inputVoltage with voltage "220" stores "220", while a blank
            // voltage keeps the property's own value.
            index.setValue(isVoltage && StringUtils.isNotBlank(voltage) ? voltage : property.getValue());
            index.setUpdateDate(new Date());
            index.setIsDelete(false);
            indexList.add(index);
        }
    }

    void buildStockBatchNo(AgencyUserModel user, EquipmentSpecific specific, StockBill stockBill, StockBillDetail stockBillDetail) {
    }

    public void equipmentSpecificIndexSave(EquipmentDate equipmentDateObj, EquipmentSpecific equipmentSpecific) {
        // Without the instance id the index rows could not be linked, and without a detail id
        // there are no properties to copy.
        if (equipmentSpecific == null || equipmentSpecific.getId() == null || equipmentSpecific.getEquipmentDetailId() == null) {
            return;
        }
        List<EquProperty> properties = equPropertyMapper.selectList(new QueryWrapper<EquProperty>()
                .eq("equipment_detail_id", equipmentSpecific.getEquipmentDetailId()));
        List<EquipmentSpecificIndex> indexList = new ArrayList<>();
        // Passing a null voltage keeps every property's own value.
        buildEquipmentSpecificIndices(indexList, properties, equipmentSpecific, null);
        for (EquipmentSpecificIndex index : indexList) {
            // Rows are inserted one at a time, one index row per property of the model.
            equipmentSpecificIndexMapper.insert(index);
        }
    }


    void initEquipmentSystemSourceStatistics(List<EquipmentSpecific> sources) {
    }

    /**
     * The transaction covers only proxied calls, as in equipmentSpecificCreate. Removes the instance
     * and its index values; false when there is no such instance.
     */
    @Transactional
    public Boolean delEquipmentBySpecificId(Long id) {
        // Returns false for a null or unknown id before anything is removed.
        if (id == null || this.getById(id) == null) {
            return false;
        }
        // Index rows go first, then the cache keys, then the instance row itself through
        // removeById, unlike the flag update in delEquipmentSpecific.
        equipmentSpecificIndexMapper.delete(new QueryWrapper<EquipmentSpecificIndex>().eq("equipment_specific_id", id));
        delEquipmentSpecificSyncData(id);
        return this.removeById(id);
    }

    public void integrationPageSysDataRefresh(String systemCode) {

    }

    public List<EquipmentSpecificVo> getEquipAndCarIotcodeByIotcode(String iotcode) {
        // A blank code returns an empty list without a query.
        if (StringUtils.isBlank(iotcode)) {
            return new ArrayList<>();
        }
        return equipmentSpecificMapper.getEquipAndCarIotcodeByIotcode(iotcode);
    }

    public void updateEquipmentSpecIndexRealtimeData(EquipmentSpecificIndex esiidx) {
        // Nothing is written without an instance id. The update copies the reading's name, key,
        // value, index id and date onto the instance row, using the current time when the reading
        // has no date.
        if (esiidx == null || esiidx.getEquipmentSpecificId() == null) {
            return;
        }
        // the instance keeps its latest reading beside the index table
        this.update(new UpdateWrapper<EquipmentSpecific>().eq("id", esiidx.getEquipmentSpecificId())
                .set("realtime_iot_index_name", esiidx.getEquipmentIndexName())
                .set("realtime_iot_index_key", esiidx.getEquipmentIndexKey())
                .set("realtime_iot_index_value", esiidx.getValue())
                .set("realtime_iot_index_id", esiidx.getEquipmentIndexId())
                .set("realtime_iot_index_update_date", esiidx.getUpdateDate() == null ? new Date() : esiidx.getUpdateDate()));
    }

    public Map<String, List<Map<String, String>>> getFessIndexDetails() {
        return null;
    }

    public void refreshStaData() {
    }

    /**
     * The map's entries as one key, the same for the same entries in any order.
     */
    String buildKey(Map<String, Object> it) {
        // A null map gives an empty string. Otherwise keys are sorted first, so {b=2, a=1} and
        // {a=1, b=2} both give "a=1&b=2".
        if (it == null) {
            return "";
        }
        // same entries in any order give the same key
        return new TreeMap<>(it).entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
    }

    /**
     * Binds the instance to exactly the listed videos; false when the instance or the list is missing.
     */
    public Boolean videoOnEquipmentSpecific(VideoOnEquipmentSpecificVo vos) {
        // A null video list returns false, but an empty one is valid and removes every binding of
        // the instance.
        if (vos == null || vos.getEquipmentSpecificId() == null || vos.getVideoIdList() == null) {
            return false;
        }
        // All existing links of the instance are removed first, which makes the call replace the
        // bindings instead of adding to them.
        videoEquipmentSpecificService.remove(new QueryWrapper<VideoEquipmentSpecific>().eq("equipment_specific_id", vos.getEquipmentSpecificId()));
        List<VideoEquipmentSpecific> links = new ArrayList<>();
        // Duplicate video ids collapse into one link each.
        for (Long videoId : new HashSet<>(vos.getVideoIdList())) {
            VideoEquipmentSpecific link = new VideoEquipmentSpecific();
            link.setVideoId(videoId);
            link.setEquipmentSpecificId(vos.getEquipmentSpecificId());
            link.setCreateDate(new Date());
            links.add(link);
        }
        // When there is nothing to insert the call succeeds without calling saveBatch.
        return links.isEmpty() || videoEquipmentSpecificService.saveBatch(links);
    }

    public Boolean videoOnEquipmentSpecificbj(Map<String, List<String>> conditionParam) {
        // {videoId: [id], equipmentSpecificIds: [...]}: binds the listed instances to the video
        if (conditionParam == null || conditionParam.get("videoId") == null || conditionParam.get("videoId").isEmpty()) {
            return false;
        }
        // Only the first entry under videoId is used.
        Long videoId = Long.valueOf(conditionParam.get("videoId").get(0));
        // Non-numeric ids are dropped silently, so ["3", "x", "5"] binds 3 and 5. A missing key
        // gives an empty list, for which the binding returns false.
        List<Long> ids = conditionParam.getOrDefault("equipmentSpecificIds", new ArrayList<>()).stream()
                .filter(StringUtils::isNumeric).map(Long::valueOf).collect(Collectors.toList());
        return bingEquipmentRelationshipToVideo(ids, videoId);
    }

    public Boolean delVideoOnEquipmentSpecific(Long videoId, Long equipmentId) {
        // Removes only the single link between this video and this instance.
        if (videoId == null || equipmentId == null) {
            return false;
        }
        return videoEquipmentSpecificService.remove(new QueryWrapper<VideoEquipmentSpecific>()
                .eq("video_id", videoId).eq("equipment_specific_id", equipmentId));
    }

    /**
     * Removes the video bindings of the ids; false for an empty or null list.
     */
    public Boolean delVideoOnEquipmentjb(List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return false;
        }
        // The ids are link-row ids, not instance or video ids.
        return videoEquipmentSpecificService.remove(new QueryWrapper<VideoEquipmentSpecific>().in("id", ids));
    }

    /**
     * Adds bindings without removing any, unlike videoOnEquipmentSpecific.
     */
    Boolean bingEquipmentRelationshipToVideo(List<Long> equipmentSpecificId, Long videoId) {
        if (videoId == null || equipmentSpecificId == null || equipmentSpecificId.isEmpty()) {
            return false;
        }
        // Instances already bound to the video are collected first so they are skipped. With bound
        // {1, 2} and input [2, 3, 3], only one link, for 3, is inserted.
        Set<Long> bound = videoEquipmentSpecificService.list(new QueryWrapper<VideoEquipmentSpecific>().eq("video_id", videoId))
                .stream().map(VideoEquipmentSpecific::getEquipmentSpecificId).collect(Collectors.toSet());
        List<VideoEquipmentSpecific> links = new ArrayList<>();
        for (Long id : new HashSet<>(equipmentSpecificId)) {
            if (bound.contains(id)) {
                continue;
            }
            VideoEquipmentSpecific link = new VideoEquipmentSpecific();
            link.setVideoId(videoId);
            link.setEquipmentSpecificId(id);
            link.setCreateDate(new Date());
            links.add(link);
        }
        // Returns true when every listed instance was already bound.
        return links.isEmpty() || videoEquipmentSpecificService.saveBatch(links);
    }

    public List<Map<String, Object>> getListByEquipmentCodeJ(String usertoken, String equipmentCode) {
        return null;
    }

    public List<Map<String, Object>> getFirePumpInfoEQ(String systemCode, String industryFlag) {
        return null;
    }

    public List<Map<String, Object>> getListByEquipmentCode(String equipmentCode, String industryFlag) {
        List<Map<String, Object>> result = new ArrayList<>();
        // A blank code returns an empty list without a query.
        if (StringUtils.isBlank(equipmentCode)) {
            return result;
        }
        for (EquipmentSpecific specific : this.list(new QueryWrapper<EquipmentSpecific>().eq("equipment_code", equipmentCode)
                .and(w -> w.isNull("is_delete").or().eq("is_delete", false)).orderByAsc("id"))) {
            // A LinkedHashMap keeps the keys in insertion order in the output. The index fields
            // are the latest reading written by updateEquipmentSpecIndexRealtimeData.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("id", specific.getId());
            map.put("code", specific.getCode());
            map.put("name", specific.getName());
            map.put("iotCode", specific.getIotCode());
            map.put("position", specific.getPosition());
            map.put("equipStatus", specific.getEquipStatus());
            map.put("indexName", specific.getRealtimeIotIndexName());
            map.put("indexValue", specific.getRealtimeIotIndexValue());
            map.put("indexUpdateDate", specific.getRealtimeIotIndexUpdateDate());
            result.add(map);
        }
        return result;
    }

    public List<IotIndexInfoVo> getIndexInfoList(String equipmentCategoryCode, ResponseModel objectResponseModel, Integer startIndex, String iotinsDataId) {
        return null;
    }

    /**
     * Spring cron with seconds first: runs every day at 01:00:00.
     */
    @Scheduled(cron = "0 0 1 * * ?")
    @Transactional
    public void equipmentScrap() throws Exception {
        // StringUtils.isNumeric rejects blanks and signs, so such a setting gives 0 notice days
        // and only already expired instances change.
        int noticeDays = StringUtils.isNumeric(equipmentScrapDay) ? Integer.parseInt(equipmentScrapDay) : 0;
        Date now = new Date();
        // The 24L keeps the product in long arithmetic. For 30 days it is 2,592,000,000 ms, which
        // would overflow an int.
        Date noticeLimit = new Date(now.getTime() + noticeDays * 24L * 3600 * 1000);
        // Instances already in one of these statuses are left out of the query.
        List<String> done = java.util.Arrays.asList(EquipStatusEnum.SCRAP.name(), EquipStatusEnum.SCRAPPED.name());
        List<EquipmentSpecific> candidates = this.list(new QueryWrapper<EquipmentSpecific>()
                .and(w -> w.isNull("is_delete").or().eq("is_delete", false))
                .and(w -> w.isNull("equip_status").or().notIn("equip_status", done))
                .isNotNull("equipment_detail_id"));
        int scrapped = 0;
        int noticed = 0;
        for (EquipmentSpecific specific : candidates) {
            EquipmentDetail detail = equipmentDetailMapper.selectById(specific.getEquipmentDetailId());
            // An instance whose model is missing or has no usable expiry value is skipped.
            Date expiry = detail == null ? null : expiryOf(detail.getExpiryDate(), specific.getCreateDate());
            if (expiry == null) {
                continue;
            }
            String status;
            // Expiry at or before now means SCRAP. Expiry inside the notice window means
            // FOR_SCRAP, unless it already has that status. With 30 notice days, expiry in 10 days
            // gives FOR_SCRAP and expiry in 40 days changes nothing.
            if (!expiry.after(now)) {
                status = EquipStatusEnum.SCRAP.name();
                scrapped++;
            } else if (!expiry.after(noticeLimit) && !EquipStatusEnum.FOR_SCRAP.name().equals(specific.getEquipStatus())) {
                status = EquipStatusEnum.FOR_SCRAP.name();
                noticed++;
            } else {
                continue;
            }
            // The instance and its stock detail rows receive the same status.
            this.update(new UpdateWrapper<EquipmentSpecific>().eq("id", specific.getId()).set("equip_status", status));
            stockDetailMapper.update(null, new UpdateWrapper<StockDetail>().eq("equipment_specific_id", specific.getId()).set("status", status));
        }
        log.info("equipment scrapping: {} expired, {} expiring within {} days", scrapped, noticed, noticeDays);
    }


    /**
     * Expiry of an instance: the detail's expiry date (yyyy-MM-dd[ HH:mm:ss]) or, when it holds a
     * whole number of years (service life), that many years after the instance was created.
     */
    static Date expiryOf(String expiryDate, Date created) {
        // A blank value has no expiry, so the caller skips the instance.
        if (StringUtils.isBlank(expiryDate)) {
            return null;
        }
        String text = expiryDate.trim();
        // A whole number means years of service counted from creation. For example, "8" gives the
        // creation time plus 8 years; without a creation time there is no expiry.
        if (StringUtils.isNumeric(text)) {
            if (created == null) {
                return null;
            }
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            calendar.setTime(created);
            calendar.add(java.util.Calendar.YEAR, Integer.parseInt(text));
            return calendar.getTime();
        }
        // The pattern with a time is tried first because parse also accepts a leading date alone,
        // so the date-only pattern would drop the time. Non-lenient parsing rejects values such as
        // month 13. A new format object is built for each attempt.
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy/MM/dd"}) {
            try {
                java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern);
                format.setLenient(false);
                return format.parse(text);
            } catch (java.text.ParseException ignored) {
                // next pattern
            }
        }
        return null;
    }

    void syncSystemctlMsg(Map<String, Object> map, String topicName, int type) {
    }

    public List<Map<String, Object>> normalIndexInfoList(String equipmentCategoryCode, String industryFlag) {
        return null;
    }

    public Page<Map<String, Object>> normalIndexInfoListByPage(Page<Map<String, Object>> vaMap, String equipmentCategoryCode, String devId, String deviceName, String iOtComCode) {
        return null;
    }

    public Map<String, Object> getFireAutoSysInfo(String equipmentCategoryCode, String industryFlag) {
        return null;
    }

    public Map<String, Object> getPaomoSysInfo(String equipmentCategoryCode, String industryFlag) {
        return null;
    }

    public Map<String, Object> getWaterSysInfo(String equipmentCategoryCode, String industryFlag) {
        return null;
    }

    public List<Map<String, Object>> getEquipmentStatisticsInfo(String industryFlag) {
        // 数据中心设备统计：该机构（编码前缀，空为全部）的设备按 正常/告警 计数
        return fireFightingSystemMapper.equipCountByStatus(industryFlag);
    }

    public Page<FireFightingSystemDto> fireSysIotEquipCount(Page<Map<String, Object>> objectPage, String equipmentCategoryCode) {
        return null;
    }

    public List<FireFightingSystemDto> fireSysIotEquipAlarmCount(Date startTime, String industryFlag) {
        return null;
    }

    /**
     * Raw Map element type. The instance's property values; an empty list for a null id.
     */
    public List<Map> getWater(Long equipmentSpecificId) {
        // Returns a new list holding the mapper's property rows for the instance.
        if (equipmentSpecificId == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(equipmentSpecificIndexMapper.selectEquProperty(equipmentSpecificId));
    }

    public Map<String, Object> getStationCode(Long equipmentId) {
        // Maps the instance's business org code and name to stationCode and stationName, and adds
        // its orgCode; an unknown id returns null.
        EquipmentSpecific specific = equipmentId == null ? null : this.getById(equipmentId);
        if (specific == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("stationCode", specific.getBizOrgCode());
        map.put("stationName", specific.getBizOrgName());
        map.put("orgCode", specific.getOrgCode());
        return map;
    }

    /**
     * Writes the status of the instance of the code; a blank code changes nothing.
     */
    public void updateEquipSpecificStatus(String equipmentSpecificCode, String equipmentStatus) {
        if (StringUtils.isBlank(equipmentSpecificCode)) {
            return;
        }
        // Every row with this code is updated, with no is_delete condition, and no cache key is
        // dropped.
        this.update(new UpdateWrapper<EquipmentSpecific>().eq("code", equipmentSpecificCode).set("equip_status", equipmentStatus));
    }

    public String updateEquipSpecificStatusByCheckInput(String code) {
        return null;
    }

    public IPage<EquipTypeImgAmountVO> getMonitoringUnitList(EquipTypeAmountPageDTO pageDTO) {
        return null;
    }

    public List<Map<String, Object>> getMonitoringCount(String industryFlag) {
        return null;
    }

    /**
     * Gives each listed instance (by id or code) its QR code and, when given, the system code.
     */
    @Transactional
    public void updateEquipQrCode(List<Map<String, String>> list, String systemEquipmentCode) {
        // each entry {id | code, qrCode}: the instance gets the QR code and, when given, the system code
        if (list == null) {
            return;
        }
        for (Map<String, String> item : list) {
            // Entries without a QR code are skipped.
            String qrCode = item.get("qrCode");
            if (StringUtils.isBlank(qrCode)) {
                continue;
            }
            UpdateWrapper<EquipmentSpecific> wrapper = new UpdateWrapper<>();
            // A numeric id takes precedence over the code; an entry with neither is skipped.
            if (StringUtils.isNumeric(item.get("id"))) {
                wrapper.eq("id", Long.valueOf(item.get("id")));
            } else if (StringUtils.isNotBlank(item.get("code"))) {
                wrapper.eq("code", item.get("code"));
            } else {
                continue;
            }
            // The instance's own id is resolved so the uniqueness check ignores it. For a code,
            // the first id returned is used.
            Long selfId = StringUtils.isNumeric(item.get("id")) ? Long.valueOf(item.get("id"))
                    : this.list(new QueryWrapper<EquipmentSpecific>().select("id").eq("code", item.get("code"))).stream()
                    .map(EquipmentSpecific::getId).findFirst().orElse(null);
            // A conflict throws and stops the loop at that entry.
            if (!equipmentgetIsSingleByQrcode(qrCode, selfId)) {
                throw new org.typroject.tyboot.core.restful.exception.instance.BadRequest("二维码已被其他装备使用：" + qrCode);
            }
            wrapper.set("qr_code", qrCode);
            if (StringUtils.isNotBlank(systemEquipmentCode)) {
                wrapper.set("system_code", systemEquipmentCode);
            }
            this.update(wrapper);
            // Cache keys are dropped only when the system code was changed.
            if (StringUtils.isNotBlank(systemEquipmentCode)) {
                // Repeats the match used by the update, so for a code every row carrying it has
                // its cache dropped.
                QueryWrapper<EquipmentSpecific> changed = StringUtils.isNumeric(item.get("id"))
                        ? new QueryWrapper<EquipmentSpecific>().select("id").eq("id", Long.valueOf(item.get("id")))
                        : new QueryWrapper<EquipmentSpecific>().select("id").eq("code", item.get("code"));
                this.list(changed).forEach(s -> delEquipmentSpecificSyncData(s.getId()));
            }
        }
    }
    @Override
    public EquipmentSpecific getEquipmentById(String id) {
        if (StringUtils.isBlank(id)) {
            return null;
        }
        // A numeric text is tried as a primary key first, after trimming.
        if (StringUtils.isNumeric(id.trim())) {
            EquipmentSpecific byId = equipmentSpecificMapper.getEquipmentById(Long.valueOf(id.trim()));
            if (byId != null) {
                return byId;
            }
        }
        // Falls back to a match on code or iot_code, taking the lowest id. This lookup does not
        // filter on is_delete. For example, "123" with no row 123 but a row coded "123" returns
        // that row.
        List<EquipmentSpecific> byCode = this.list(new QueryWrapper<EquipmentSpecific>()
                .and(w -> w.eq("code", id).or().eq("iot_code", id)).orderByAsc("id"));
        // The row is reloaded through the mapper so both paths return the same shape.
        return byCode.isEmpty() ? null : equipmentSpecificMapper.getEquipmentById(byCode.get(0).getId());
    }

    @Override
    public Set<Long> selectEquipmentIdByAreaIds(List<Long> areaIds) {
        // An empty or null list returns an empty set without a query.
        if (areaIds == null || areaIds.isEmpty()) {
            return new HashSet<>();
        }
        return this.list(new QueryWrapper<EquipmentSpecific>().select("id").in("area_id", areaIds)
                        .and(w -> w.isNull("is_delete").or().eq("is_delete", false)))
                .stream().map(EquipmentSpecific::getId).collect(Collectors.toSet());
    }

    /**
     * 物联设备二级统计：各单位各装备编码的物联设备数（有物联编码的装备）
     */
    public void initAllCategoryStatisticsData() {
        // Counts live instances with a non-empty iot_code for each org and equipment code. The
        // aliases sourceId, category and total become the map keys handed to the statistics
        // writer.
        List<Map<String, Object>> rows = this.listMaps(new QueryWrapper<EquipmentSpecific>()
                .select("org_code AS sourceId", "equipment_code AS category", "COUNT(*) AS total")
                .isNotNull("iot_code").ne("iot_code", "")
                .and(w -> w.isNull("is_delete").or().eq("is_delete", false))
                .groupBy("org_code", "equipment_code"));
        SourcesStatisticsImpl.saveCategoryCounts(redisUtils, SourceTypeEnum.IOT, rows);
    }
}
