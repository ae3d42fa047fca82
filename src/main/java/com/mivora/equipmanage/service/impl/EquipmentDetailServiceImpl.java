/*
 * Manages equipment detail records: creating and editing them under a unique name, reading them
 * with their six attached file lists, and soft-deleting them with their linked equipment rows and
 * specific indexes. Create and update write the detail row first and then pass all six file lists
 * to the upload-file service through saveFile. Reads reload the same six lists by link type and
 * link key. Edits and deletes also reach the equipment table and the legacy on-car mapper: a unit
 * change closes on-car records, and equipment that is on a car blocks deletion. The remaining
 * methods are filtered paging, quota-property flagging, on-car batch saves and an organisation
 * tree fetched from a remote service.
 */
package com.mivora.equipmanage.service.impl;

import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import com.mivora.equipmanage.common.constant.BusinessConstant;
import org.apache.commons.collections4.CollectionUtils;
import java.util.stream.Collectors;
import java.util.Date;
import com.mivora.equipmanage.common.entity.EquProperty;
import com.mivora.equipmanage.mapper.EquPropertyMapper;
import com.mivora.equipmanage.common.entity.Equipment;
import com.mivora.equipmanage.mapper.legacy.EquipmentCategoryMapper;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.mapper.EquipmentDetailMapper;
import com.mivora.equipmanage.mapper.EquipmentMapper;
import com.mivora.equipmanage.mapper.legacy.EquipmentOnCarMapper;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.service.IEquPropertyService;
import com.mivora.equipmanage.service.IEquipmentCategoryService;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IEquipmentService;
import com.mivora.equipmanage.service.IEquipmentSpecificIndexSerivce;
import com.mivora.equipmanage.service.IExcelService;
import java.io.IOException;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.ISystemDicService;
import com.mivora.equipmanage.service.IUnitService;
import com.mivora.equipmanage.service.IUploadFileService;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import org.springframework.context.annotation.Lazy;
import java.util.List;
import com.mivora.equipmanage.mapper.ManufacturerInfoMapper;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.Objects;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import org.apache.commons.lang3.StringUtils;
import com.mivora.equipmanage.common.entity.TEquipmentCategory;
import com.mivora.equipmanage.common.entity.TEquipmentOnCar;
import com.mivora.equipmanage.common.entity.EquipmentOnCar;
import com.mivora.equipmanage.common.entity.TPrefQuotaDetail;
import com.fasterxml.jackson.core.type.TypeReference;
import com.baomidou.mybatisplus.core.conditions.update.Update;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.mivora.equipmanage.common.entity.UploadFile;
import org.springframework.beans.factory.annotation.Value;
import com.baomidou.mybatisplus.core.conditions.Wrapper;

@Service
public class EquipmentDetailServiceImpl extends ServiceImpl<EquipmentDetailMapper, EquipmentDetail> implements IEquipmentDetailService {

    @Autowired
    private EquipmentDetailMapper equipmentDetailMapper;

    @Autowired
    private EquipmentMapper equipmentMapper;

    @Autowired
    private EquipmentCategoryMapper equipmentCategoryMapper;

    @Autowired
    private EquPropertyMapper equPropertyMapper;

    @Autowired
    private IEquPropertyService iEquPropertyService;

    @Autowired
    private ManufacturerInfoMapper manufacturerInfoMapper;

    @Autowired
    private IEquipmentCategoryService iEquipmentCategoryService;

    /**
     * Injected as a lazy proxy, so the equipment service bean is resolved on first call rather
     * than when this service is built.
     */
    @Lazy
    @Autowired
    private IEquipmentService iEquipmentService;

    @Autowired
    private IUnitService iUnitService;

    /**
     * Lazy proxy as well; every file read and write in this class goes through it.
     */
    @Lazy
    @Autowired
    private IUploadFileService iUploadFileService;


    @Autowired
    private EquipmentOnCarMapper equipmentOnCarMapper;


    @Autowired
    private IEquipmentSpecificIndexSerivce equipmentSpecificIndexSerivce;

    @Autowired
    JCSRemoteService jcsRemoteService;

    @Autowired
    private RedisUtils redisUtils;

    @Autowired
    private IExcelService excelService;

    @Value("${spring.file-manage.file-server-url}")
    private String fileServer;

    @Value("${spring.file-manage.file-server-authKey}")
    private String authKey;

    @Autowired
    private ISystemDicService iSystemDicService;

    @Override
    public EquipmentDetail saveOne(EquipmentDetail equipment) {
        // New details always start undeleted, whatever the caller sent.
        equipment.setIsDelete(false);
        // The name check covers every row, including soft-deleted ones, so a removed detail's name
        // still cannot be reused.
        EquipmentDetail equipmentDetail = equipmentDetailMapper.selectOne(new QueryWrapper<EquipmentDetail>().lambda().eq(EquipmentDetail::getEquName, equipment.getEquName()));
        if (equipmentDetail != null) {
            throw new BadRequest("已存在相同的装备名称");
        }
        // MyBatis-Plus writes the generated key back into equipment, so the returned object
        // carries its new id.
        equipmentDetailMapper.insert(equipment);
        saveFile(equipment);
        return equipment;
    }

    /**
     * Returns the list unchanged when it has entries; when it is null or empty, returns a new
     * one-element list holding a blank UploadFile with only linkPk and linkType set. For example,
     * id 42 with the handbook type and no stored files gives a single placeholder whose linkPk is
     * "42". The id must be non-null, because it is converted with toString.
     */
    List<UploadFile> fillFileList(List<UploadFile> uploadFileList, Long id, String fileLinkpk) {
        if (CollectionUtils.isEmpty(uploadFileList)) {
            uploadFileList = new ArrayList<>();
            UploadFile uploadFile = new UploadFile();
            uploadFile.setLinkPk(id.toString());
            uploadFile.setLinkType(fileLinkpk);
            uploadFileList.add(uploadFile);
        }
        return uploadFileList;
    }

    @Override
    public Page<EquipmentDetail> page(Page<EquipmentDetail> pageObj, EquipmentDetail equipment) {

        // Starts from a lambda wrapper so the category filter, the ordering and the entity
        // conditions all end up in the same WHERE clause.
        LambdaQueryWrapper<EquipmentDetail> queryWrapper = new QueryWrapper<EquipmentDetail>().lambda();
        if (StringUtils.isNotEmpty(equipment.getEquCategoryId())) {
            String categoryId = equipment.getEquCategoryId();
            // the category type is placed into the sub-select only when it is a plain number
            if (categoryId.matches("\\d+")) {
                // A numeric id matches details whose own category is that id or whose category's
                // category_type equals it. For example, "7" finds details in category 7 and
                // details in any category whose type is 7.
                queryWrapper.and(i -> i.eq(EquipmentDetail::getEquCategoryId, categoryId).or().inSql(EquipmentDetail::getEquCategoryId, "SELECT id FROM t_equipment_category WHERE category_type =" + categoryId));
            } else {
                // A value that is not all digits is matched only by equality on the detail's
                // category id.
                queryWrapper.eq(EquipmentDetail::getEquCategoryId, categoryId);
            }
        }
        queryWrapper.orderByDesc(EquipmentDetail::getUpdatedDate);
        // The link type is set on the caller's object before it becomes the wrapper entity, so it
        // joins the non-null entity fields that act as equality conditions.
        equipment.setLinkType(BusinessConstant.IS_BUSINESS_TWO_YES);
        queryWrapper.setEntity(equipment);
        // queryPage is the mapper's own paged query. It takes the wrapper with its entity
        // conditions, category clause and ordering.
        IPage<EquipmentDetail> page = this.equipmentDetailMapper.queryPage(pageObj, (Wrapper<EquipmentDetail>) queryWrapper);
        // Each record costs up to two category lookups and six file queries, so the query count
        // grows with page size.
        for (EquipmentDetail equipmentDetail : page.getRecords()) {
            if (equipmentDetail.getEquCategoryId() != null) {
                TEquipmentCategory equipmentCategory = equipmentCategoryMapper.selectById(equipmentDetail.getEquCategoryId());
                if (equipmentCategory != null) {
                    equipmentDetail.setCategoryName(equipmentCategory.getCategoryName());
                    // A category's categoryType is itself the id of another category row, and that
                    // row's name becomes the type name.
                    TEquipmentCategory type = equipmentCategoryMapper.selectById(equipmentCategory.getCategoryType());
                    if (type != null) {
                        equipmentDetail.setCategoryTypeName(type.getCategoryName());
                    }
                }
            }
            Long detailId = equipmentDetail.getDetailId();
            List<UploadFile> detailFileList = getEquipFileList(detailId, BusinessConstant.file_type_equipdetail);
            List<UploadFile> handBookList = getEquipFileList(detailId, BusinessConstant.file_type_equipdetail_handbook);
            List<UploadFile> trainingFileList = getEquipFileList(detailId, BusinessConstant.file_type_equipdetail_training);
            List<UploadFile> maintenanceFileList = getEquipFileList(detailId, BusinessConstant.file_type_equipdetail_maintenance);
            List<UploadFile> ledgerFileList = getEquipFileList(detailId, BusinessConstant.file_type_equipdetail_ledger);
            List<UploadFile> surveyorFileList = getEquipFileList(detailId, BusinessConstant.file_type_equipdetail_surveyor);
            // Each empty list becomes a one-entry placeholder, so every list on a paged record
            // holds at least one element.
            detailFileList = fillFileList(detailFileList, equipmentDetail.getDetailId(), BusinessConstant.file_type_equipdetail);
            handBookList = fillFileList(handBookList, equipmentDetail.getDetailId(), BusinessConstant.file_type_equipdetail_handbook);
            trainingFileList = fillFileList(trainingFileList, equipmentDetail.getDetailId(), BusinessConstant.file_type_equipdetail_training);
            maintenanceFileList = fillFileList(maintenanceFileList, equipmentDetail.getDetailId(), BusinessConstant.file_type_equipdetail_maintenance);
            ledgerFileList = fillFileList(ledgerFileList, equipmentDetail.getDetailId(), BusinessConstant.file_type_equipdetail_ledger);
            surveyorFileList = fillFileList(surveyorFileList, equipmentDetail.getDetailId(), BusinessConstant.file_type_equipdetail_surveyor);

            equipmentDetail.setDetailFileList(detailFileList);
            equipmentDetail.setHandBookList(handBookList);
            equipmentDetail.setTrainingFileList(trainingFileList);
            equipmentDetail.setMaintenanceFileList(maintenanceFileList);
            equipmentDetail.setLedgerFileList(ledgerFileList);
            equipmentDetail.setSurveyorFileList(surveyorFileList);
        }
        return (Page<EquipmentDetail>) page;
    }

    @Override
    public EquipmentDetail getOneById(long id) {
        // Unlike page, the lists are not filled with placeholders here, so an empty file type
        // stays an empty list.
        EquipmentDetail equipmentDetail = this.equipmentDetailMapper.selectById(id);
        List<UploadFile> handBookList = getEquipFileList(id, BusinessConstant.file_type_equipdetail_handbook);

        List<UploadFile> trainingFileList = getEquipFileList(id, BusinessConstant.file_type_equipdetail_training);
        List<UploadFile> maintenanceFileList = getEquipFileList(id, BusinessConstant.file_type_equipdetail_maintenance);
        List<UploadFile> ledgerFileList = getEquipFileList(id, BusinessConstant.file_type_equipdetail_ledger);
        List<UploadFile> surveyorFileList = getEquipFileList(id, BusinessConstant.file_type_equipdetail_surveyor);
        List<UploadFile> detailFileList = getEquipFileList(id, BusinessConstant.file_type_equipdetail);

        equipmentDetail.setDetailFileList(detailFileList);
        equipmentDetail.setHandBookList(handBookList);
        equipmentDetail.setTrainingFileList(trainingFileList);
        equipmentDetail.setMaintenanceFileList(maintenanceFileList);
        equipmentDetail.setLedgerFileList(ledgerFileList);
        equipmentDetail.setSurveyorFileList(surveyorFileList);

        return equipmentDetail;
    }

    /**
     * Files are matched on link type and on the detail id stored as the link key. The call returns
     * whatever list the lambda query yields.
     */
    List<UploadFile> getEquipFileList(Long id, String fileLinkpk) {
        List<UploadFile> fileList = this.iUploadFileService.lambdaQuery().eq(UploadFile::getLinkType, fileLinkpk).eq(UploadFile::getLinkPk, id).list();
        return fileList;
    }

    @Override
    public boolean updateOneById(Long id, EquipmentDetail equipment) {
        Boolean result = false;
        String equipmentName = equipment.getEquName();
        EquipmentDetail equipment1 = equipmentDetailMapper.selectOne(new QueryWrapper<EquipmentDetail>().lambda().eq(EquipmentDetail::getDetailId, id));
        if (equipment1 != null) {
            // A unit change stamps the current time as the detachment time on every on-car record
            // of this equipment id. The check compares the stored unit with the new one,
            // null-safely.
            if (!Objects.equals(equipment1.getUnitId(), equipment.getUnitId())) {
                equipmentOnCarMapper.update(new TEquipmentOnCar(), new UpdateWrapper<TEquipmentOnCar>().lambda().set(TEquipmentOnCar::getDetachmentTime, new Date()).eq(TEquipmentOnCar::getEquId, equipment.getEquId()));
            }
            // When the name is unchanged, the duplicate check leaves out this detail's own id. The
            // linked equipment row then takes the new unit, category and measure unit, keyed by
            // equipment.getEquId().
            if (equipmentName.equals(equipment1.getEquName())) {
                EquipmentDetail equipmentDetail = equipmentDetailMapper.selectOne(new QueryWrapper<EquipmentDetail>().lambda().eq(EquipmentDetail::getEquName, equipmentName).ne(EquipmentDetail::getDetailId, id));
                if (equipmentDetail != null) {
                    throw new BadRequest("已存在相同的装备名称");
                }
                UpdateWrapper<Equipment> update = new UpdateWrapper<>();
                update.set("u_unit_id", equipment.getUnitId());
                update.set("categroy_id", equipment.getEquCategoryId());
                update.set("measure_unit", equipment.getMeasureUnit());
                // Column names are set as strings while the WHERE clause uses the lambda form of
                // the same wrapper.
                equipmentMapper.update(null, update.lambda().eq(Equipment::getEquId, equipment.getEquId()));
                equipmentDetailMapper.updateById(equipment);
                saveFile(equipment);
                return true;
            }
            // When the name has changed, the edit goes ahead only if no detail at all already
            // carries the new name; otherwise it fails with a BadRequest.
            LambdaQueryWrapper<EquipmentDetail> queryWrapper = new QueryWrapper<EquipmentDetail>().lambda().eq(EquipmentDetail::getEquName, equipmentName);
            if (equipmentDetailMapper.selectCount(queryWrapper) == 0) {
                // 判断是否被设备引用
                if (this.iEquipmentService.lambdaQuery().eq(Equipment::getEquName, equipment1.getEquName()).eq(Equipment::getIsDelete, false).count() == 0) {
                    UpdateWrapper<Equipment> update = new UpdateWrapper<>();
                    update.set("u_unit_id", equipment.getUnitId());
                    update.set("categroy_id", equipment.getEquCategoryId());
                    update.set("measure_unit", equipment.getMeasureUnit());
                    update.set("equ_name", equipment.getEquName());
                    equipmentMapper.update(null, update.lambda().eq(Equipment::getEquId, equipment.getEquId()));
                }
                result = updateById(equipment);
            } else {
                throw new BadRequest("该装备已存在，不可编辑");
            }
            // Files are saved after the detail update on the renamed path too. The unchanged-name
            // path returns true directly, while this path returns the updateById result.
            saveFile(equipment);
        } else {
            throw new BadRequest("该装备没有找到对应的修改对象");
        }
        return result;
    }

    /**
     * Hands each of the six lists, possibly null, to saveOrUpdateFileList together with its own
     * file-type constant, so each list is stored under its own link type.
     */
    void saveFile(EquipmentDetail equipment) {
        // 履历
        this.iUploadFileService.saveOrUpdateFileList(equipment.getDetailFileList(), BusinessConstant.file_type_equipdetail);
        // 手册
        this.iUploadFileService.saveOrUpdateFileList(equipment.getHandBookList(), BusinessConstant.file_type_equipdetail_handbook);
        // 培训
        this.iUploadFileService.saveOrUpdateFileList(equipment.getTrainingFileList(), BusinessConstant.file_type_equipdetail_training);
        // 维保
        this.iUploadFileService.saveOrUpdateFileList(equipment.getMaintenanceFileList(), BusinessConstant.file_type_equipdetail_maintenance);
        // 台账
        this.iUploadFileService.saveOrUpdateFileList(equipment.getLedgerFileList(), BusinessConstant.file_type_equipdetail_ledger);
        // 配图
        this.iUploadFileService.saveOrUpdateFileList(equipment.getSurveyorFileList(), BusinessConstant.file_type_equipdetail_surveyor);
    }

    @Override
    public boolean removeOneById(long id) {
        Boolean result = false;
        EquipmentDetail equipmentDetail = equipmentDetailMapper.selectById(id);
        // A detail that is already flagged deleted goes to the "already removed" BadRequest at the
        // end.
        result = equipmentDetail.getIsDelete();
        if (!result) {
            // "0" marks that no equipment matched. It stays "0" only when the equipment list is
            // empty, and that selects which way the specific indexes are found below.
            String equId = "0";
            List<String> equIds = new ArrayList<>();
            // Linked equipment is found by name, not by id, and only undeleted rows count.
            List<Equipment> equipments = iEquipmentService.lambdaQuery().eq(Equipment::getEquName, equipmentDetail.getEquName()).eq(Equipment::getIsDelete, false).list();
            // Every equipment row is checked for undeleted on-car records before any row is
            // changed, so an on-car item aborts the removal with nothing modified.
            for (Equipment equipment : equipments) {
                if (this.equipmentOnCarMapper.selectList(new QueryWrapper<TEquipmentOnCar>().lambda().eq(TEquipmentOnCar::getEquId, equipment.getEquId()).eq(TEquipmentOnCar::getIsDelete, false)).size() > 0) {
                    throw new BadRequest("该装备已经上车，不能被删除");
                }
            }
            // Each equipment row is soft-deleted and its id collected. For example, equipment ids
            // 5 and 7 leave equIds as ["5","7"] and equId as "7".
            for (Equipment equipment : equipments) {
                equId = String.valueOf(equipment.getEquId());
                equIds.add(equId);
                equipment.setIsDelete(true);
                iEquipmentService.updateById(equipment);
            }
            equipmentDetail.setIsDelete(true);
            // result now holds the outcome of the detail's own soft-delete, and that is what the
            // method returns.
            result = updateById(equipmentDetail);

            // 装备编号
            String equCode = equipmentDetail.getEquCode();
            if (!StringUtils.isEmpty(equCode)) {
                //如果删除装备删除二维码
                this.jcsRemoteService.checkUnbind(equCode);
            }
            // With no linked equipment, specific indexes are found through the detail id.
            // Otherwise they are found through the collected equipment ids, and each match is
            // flagged deleted one row at a time.
            if ("0".equals(equId)) {
                List<EquipmentSpecificIndex> equipmentTypeList = this.equipmentSpecificIndexSerivce.lambdaQuery().eq(EquipmentSpecificIndex::getEquipmentDetailId, id).list();
                for (EquipmentSpecificIndex equipmentType : equipmentTypeList) {
                    equipmentType.setIsDelete(true);
                    this.equipmentSpecificIndexSerivce.updateById(equipmentType);
                }
            } else {
                List<EquipmentSpecificIndex> equipmentTypeList = this.equipmentSpecificIndexSerivce.lambdaQuery().in(EquipmentSpecificIndex::getEquipmentId, equIds).list();
                for (EquipmentSpecificIndex equipmentType : equipmentTypeList) {
                    equipmentType.setIsDelete(true);
                    this.equipmentSpecificIndexSerivce.updateById(equipmentType);
                }
            }
        } else {
            throw new BadRequest("该装备已移除");
        }
        return result;
    }

    @Override
    public Page<EquipmentDetail> page(Page<EquipmentDetail> page, String quota_category) {
        QueryWrapper<EquipmentDetail> queryWrapper = new QueryWrapper<>();
        // The nested and() keeps the OR between quota_category and type inside brackets, so any
        // further condition applies to both branches.
        queryWrapper.and(i -> i.eq("quota_category", quota_category).or().eq("type", quota_category));
        LambdaQueryWrapper<EquipmentDetail> lambdaWrapper = queryWrapper.lambda().orderByDesc(EquipmentDetail::getUpdatedDate);
        Page<EquipmentDetail> pageData = this.page(page, lambdaWrapper);
        return pageData;
    }

    @Override
    public boolean removeBatchById(List<Long> ids) {
        // Duplicates are removed first, because a second removeOneById on an id that was just
        // removed would throw "already removed". For example, [3,3,4] becomes [3,4].
        ids = ids.stream().distinct().collect(Collectors.toList());
        Boolean result = false;
        for (Long id : ids) {
            // Only the last id's result is returned, and an exception on any id stops the loop,
            // leaving earlier ids already removed.
            result = removeOneById(id);
        }
        return result;
    }

    @Override
    public boolean quotaUpdate(List<EquProperty> equPropertyList) {
        boolean result = false;
        // An empty list does nothing and returns false.
        if (equPropertyList.size() > 0) {
            // One detail id is collected per incoming property, so a detail listed twice is
            // queried twice and its stored properties appear twice in arrayList.
            List<Long> equipmentDetailIds = equPropertyList.stream().map(equProperty -> equProperty.getEquipmentDetailId()).collect(Collectors.toList());
            List<EquProperty> arrayList = new ArrayList<>();
            for (Long id : equipmentDetailIds) {
                List<EquProperty> equPropertys = this.equPropertyMapper.selectList(new QueryWrapper<EquProperty>().lambda().eq(EquProperty::getEquipmentDetailId, id));
                arrayList.addAll(equPropertys);
            }
            for (EquProperty equProperty : equPropertyList) {
                for (EquProperty equProperty2 : arrayList) {
                    // Only properties whose updateFlag is false are compared. The first match sets
                    // the flag to true, so the inner loop stops matching that property and
                    // equipment flagging runs at most once for it.
                    if (!equProperty.getUpdateFlag()) {
                        // A match needs both the same quota detail id and the same detail id. It
                        // then sets update_flag on every equipment row that has that detail id.
                        if (equProperty2.getPrefQuotaDetailId().equals(equProperty.getPrefQuotaDetailId()) && equProperty2.getEquipmentDetailId().equals(equProperty.getEquipmentDetailId())) {
                            equProperty.setUpdateFlag(true);
                            iEquipmentService.update(new UpdateWrapper<Equipment>().set("update_flag", true).lambda().eq(Equipment::getDetailId, equProperty2.getEquipmentDetailId()));
                        }
                    }
                }
            }
            for (EquProperty prop : equPropertyList) {
                // Every incoming property is saved, matched or not, carrying whatever updateFlag
                // it now has.
                iEquPropertyService.updateOne(prop);
            }
            // Every detail named in the input is flagged as updated, whether or not any of its
            // properties matched.
            this.update(new UpdateWrapper<EquipmentDetail>().set("update_flag", true).lambda().in(EquipmentDetail::getDetailId, equipmentDetailIds));
            result=true;
        }


        return result;
    }

    @Override
    public String getPref(String detailId) {
        // Returned unchanged when no property's quota name contains the fixed name fragment, or
        // when the detail has no properties.
        String pref = "0";
        List<EquProperty> equProperties = iEquPropertyService.selectByEquipmentDetailId(detailId);
        for (EquProperty equProperty : equProperties) {
            TPrefQuotaDetail prefQuotaDetail = equProperty.getPrefQuotaDetail();
            if (prefQuotaDetail != null) {
                if (prefQuotaDetail.getName().contains("走行速度")) {
                    // The first matching property wins, so its prefValue is returned even if later
                    // properties also match.
                    pref = equProperty.getPrefValue();
                    break;
                }
            }
        }
        return pref;
    }

    @Override
    public String checkDelete(List<Long> ids) {
        // Builds one combined message. Each blocking on-car equipment adds a fragment, and an
        // already removed detail adds its own, so an empty string means every id can be deleted.
        StringBuilder errorMsg = new StringBuilder();
        for (Long id : ids) {
            EquipmentDetail equipmentDetail = equipmentDetailMapper.selectById(id);
            if (!equipmentDetail.getIsDelete()) {
                // Here equipment is matched by name without a delete-flag condition.
                List<Equipment> equipments = iEquipmentService.lambdaQuery().eq(Equipment::getEquName, equipmentDetail.getEquName()).list();
                for (Equipment equipment : equipments) {
                    if (this.equipmentOnCarMapper.selectList(new QueryWrapper<TEquipmentOnCar>().lambda().eq(TEquipmentOnCar::getEquId, equipment.getEquId()).eq(TEquipmentOnCar::getIsDelete, false)).size() > 0) {
                        errorMsg.append("该装备**已上车，不能被删除;");
                    }
                }
                equipmentDetail.setIsDelete(true);
            } else {
                errorMsg.append("该装备已移除;");
            }
        }
        return errorMsg + "";
    }

    @Override
    public List<OrgMenuDto> companyDeptTree() {
        try {
            String orgTree = jcsRemoteService.getOrgTree();
            ObjectMapper objectMapper = new ObjectMapper();
            // The remote result must be a JSON array of OrgMenuDto objects. A parse or mapping
            // failure, an IOException, becomes a BadRequest.
            return objectMapper.readValue(orgTree, new TypeReference<List<OrgMenuDto>>() {
            });
        } catch (IOException e) {
            throw new BadRequest("获取机构信息错误！contact to jcs error");
        }
    }

    /**
     * A second on-car mapper from the non-legacy package. It is used only by updateBatch, while
     * equipmentOnCarMapper serves the detachment and on-car checks.
     */
    @Autowired
    private com.mivora.equipmanage.mapper.EquipmentOnCarMapper onCarMapper;

    @Override
    public EquipmentDetail getEquipmentDetailById(Long id) {
        return equipmentDetailMapper.selectById(id);
    }

    @Override
    public List<EquipmentDetail> listByEquIds(List<Long> equipmentIds) {
        // A null or empty id list returns a new empty list without querying, so no empty IN clause
        // is ever built.
        if (equipmentIds == null || equipmentIds.isEmpty()) {
            return new ArrayList<>();
        }
        return equipmentDetailMapper.selectList(new QueryWrapper<EquipmentDetail>().lambda().in(EquipmentDetail::getEquipmentId, equipmentIds));
    }

    @Override
    public Page<EquipmentDetail> findByFilterPage(Page<EquipmentDetail> page, String name, String code, String orgCode, Long categoryId) {
        // Each condition is added only when its flag is true, so with no filters all details are
        // paged.
        LambdaQueryWrapper<EquipmentDetail> wrapper = new QueryWrapper<EquipmentDetail>().lambda()
                .like(StringUtils.isNotEmpty(name), EquipmentDetail::getName, name)
                .eq(StringUtils.isNotEmpty(code), EquipmentDetail::getCode, code)
                .likeRight(StringUtils.isNotEmpty(orgCode), EquipmentDetail::getOrgCode, orgCode)
                .eq(categoryId != null, EquipmentDetail::getEquCategoryId, categoryId == null ? null : String.valueOf(categoryId));
        return equipmentDetailMapper.selectPage(page, wrapper);
    }

    /**
     * 把装备装到车上：每条车载记录记上车辆 id，新记录插入，已有记录更新
     */
    @Override
    public boolean updateBatch(List<EquipmentOnCar> equipmentOnCars, Long carId) {
        // Every entry, inserted or updated, is given carId first. Mapper errors propagate, and
        // otherwise the result is always true.
        for (EquipmentOnCar onCar : equipmentOnCars) {
            onCar.setCarId(carId);
            if (onCar.getId() == null) {
                onCarMapper.insert(onCar);
            } else {
                onCarMapper.updateById(onCar);
            }
        }
        return true;
    }
}
