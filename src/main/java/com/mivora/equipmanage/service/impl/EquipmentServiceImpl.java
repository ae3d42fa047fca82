/*
 * Manages equipment definitions and their performance-index rows on top of MyBatis-Plus. Saves and
 * edits pass through addEquipmentDef or editEquipmentDef. There an equipment code is either copied
 * from the name or generated from the category code, province code, name initials and a per-unit
 * count, then checked for duplicates before saveOrUpdate or updateById. Deletion runs checkDelete,
 * whose four reference checks each map the ids through filterList, and then refuses if any
 * equipment detail uses the ids. The remaining methods validate request input and delegate to
 * mapper queries or the performance-index service.
 */
package com.mivora.equipmanage.service.impl;

import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import java.util.ArrayList;
import org.springframework.scheduling.annotation.Async;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.mapper.CarMapper;
import org.apache.commons.collections4.CollectionUtils;
import java.util.stream.Collectors;
import com.mivora.equipmanage.common.entity.Equipment;
import com.mivora.equipmanage.common.entity.vo.EquipmentAppVO;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.mapper.EquipmentCategoryMapper;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.mapper.EquipmentDetailMapper;
import com.mivora.equipmanage.common.entity.EquipmentIndex;
import com.mivora.equipmanage.mapper.EquipmentIndexMapper;
import com.mivora.equipmanage.mapper.EquipmentMapper;
import com.mivora.equipmanage.common.vo.EquipmentVo;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IEquipmentIndexService;
import com.mivora.equipmanage.service.IEquipmentService;
import com.mivora.equipmanage.service.IUnitService;
import com.mivora.equipmanage.common.entity.vo.ImportantEquipmentVO;
import org.springframework.context.annotation.Lazy;
import java.util.List;
import com.mivora.equipmanage.mapper.ManufacturerInfoMapper;
import java.util.Map;
import org.springframework.util.ObjectUtils;
import com.mivora.equipmanage.fegin.PatrolFeign;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import cn.hutool.core.util.StrUtil;
import com.mivora.equipmanage.common.utils.StringUtil;
import org.apache.commons.lang3.StringUtils;
import com.mivora.equipmanage.common.entity.Unit;
import com.mivora.equipmanage.mapper.UploadFileMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.dto.AlarmDTO;
import com.mivora.equipmanage.common.entity.dto.ImportantEquipmentListDTO;
import com.mivora.equipmanage.common.vo.KeyValue;

/**
 * <p>
 * 装备表 服务实现类
 * </p>
 *
 */
@Service
public class EquipmentServiceImpl extends ServiceImpl<EquipmentMapper, Equipment> implements IEquipmentService {
    @Autowired
    private EquipmentMapper equipmentMapper;
    @Autowired
    private EquipmentDetailMapper equipmentDetailMapper;
    @Autowired
    private CarMapper carMapper;
    @Autowired
    private EquipmentIndexMapper equipmentIndexMapper;
    @Autowired
    private EquipmentCategoryMapper equipmentCategoryMapper;
    @Autowired
    private IEquipmentIndexService iEquipmentIndexService;
    @Autowired
    private IUnitService iUnitService;
    @Autowired
    @Lazy
    private UploadFileMapper uploadFileMapper;
    @Autowired
    private ManufacturerInfoMapper manufacturerInfoMapper;
    @Autowired
    private PatrolFeign patrolFeign;
    @Autowired
    private RemoteSecurityService remoteSecurityService;
    @Autowired
    @Lazy
    private IEquipmentDetailService iEquipmentDetailService;
    @Autowired
    private RedisUtils redisUtils;

    /**
     * Exact length a category code must have; generateEquipCode rejects any other length.
     */
    private static final int CATECODELEN = 8;

    // 省代码
    private String proviceCode = "36";
    @Override
    public List<Map<String, Object>> getWlZbdyByCondition(String equipName, String specCode, Long categoryId, Long orgId) {
        return this.equipmentMapper.getWlZbdyByCondition(equipName, specCode, categoryId, orgId);
    }
    
    @Override
    public Long getWlZbdyRowNum(String specCode) {
        return this.equipmentMapper.getWlZbdyRowNum(specCode);
    }

    
    /**
     * Reference checks run first. Only when their combined message is empty are equipment detail
     * rows looked up, and only when none use the ids is the batch delete done; either failure
     * throws with a fixed message.
     */
    @Override
    public void deleteEquipments(List<Long> ids) throws IllegalArgumentException {
        //需要判断是否已被引用
        String equipIds = this.checkDelete(ids);
        if (equipIds.isEmpty()) {
            List<EquipmentDetail> equipList = iEquipmentDetailService.listByEquIds(ids);
            if (CollectionUtils.isEmpty(equipList)) {
                this.equipmentMapper.deleteBatchIds(ids);
            } else {
                throw new IllegalArgumentException("该列表中部分装备已被使用，请重新选择删除");
            }
        } else {
            throw new IllegalArgumentException("该列表中部分装备已被引用，请重新选择删除");
        }
    }

    
    @Override
    public boolean addEquipmentDef(Equipment equipment) throws IllegalArgumentException {
        // A one-element list, so selectBatchIds can tell whether this id is already stored.
        ArrayList<Long> eqId = new ArrayList<>();
        eqId.add(equipment.getId());
        // A gaCode value in Redis switches on generated codes; without it the name is used as the
        // code and no duplicate check runs.
        if (redisUtils.get("gaCode") == null){
            equipment.setEquipCode(equipment.getEquipName());
        }else{
            // When the type looked up by name is empty or starts with A09, the name is also used
            // as the code, unchecked.
            String type = equipmentMapper.queryTypeByName(equipment.getEquipName());
            if (ObjectUtils.isEmpty(type)){
                equipment.setEquipCode(equipment.getEquipName());
            }else if (type.startsWith("A09")){
                equipment.setEquipCode(equipment.getEquipName());
            }else{
                List<Equipment> equList = equipmentMapper.selectBatchIds(eqId);
                // No stored row with this id means a new record. The duplicate check then covers
                // every row and runs on the generated code.
                if (CollectionUtils.isEmpty(equList)) {
                    equipment.setEquipCode(generateEquipCode(equipment.getEquipCategoryId(), equipment.getEquipName()));
                    nameDuplicate(equipment);
                } else {
                    // An existing row keeps the code it was sent with and only a blank code is
                    // regenerated; the duplicate check then excludes the row's own id.
                    if (StrUtil.isBlank(equipment.getEquipCode())) {
                        equipment.setEquipCode(generateEquipCode(equipment.getEquipCategoryId(), equipment.getEquipName()));
                    }
                    nameDuplicate(equipment, true);
                }
            }
        }
        // saveOrUpdate inserts when the id is null or not stored, and updates otherwise.
        return this.saveOrUpdate(equipment);
    }

    @Async
    public void refreshData() {
    }

    /**
     * Builds the code from the 8-character category code, the province code, at most the first
     * three characters of the name's first-spell string, and the suffix from generateSuffix.
     * Example: category code 12345678 with spell abcd gives 1234567836abc followed by the suffix;
     * a spell ab is kept whole.
     */
    public String generateEquipCode(Long equipCategoryId, String equipName) {
        EquipmentCategory equipCat = equipmentCategoryMapper.selectById(equipCategoryId);
        // A missing category, or a code of any length other than CATECODELEN, stops generation
        // with IllegalArgumentException.
        if (null == equipCat || (equipCat.getCategoryCode().length() != CATECODELEN))
            throw new IllegalArgumentException("EquipCategory less 8!");
        // 类型编号
        StringBuffer sb = new StringBuffer(equipCat.getCategoryCode());
        String equipNameSpell = StringUtil.converterToFirstSpell(equipName);
        // 类型编号 + 省代码 + 三位名字(装备名称拼音的首字母) + 序号
        sb.append(proviceCode);
        sb.append(equipNameSpell.length() > 3 ? equipNameSpell.substring(0, 3) : equipNameSpell);

        sb.append(this.generateSuffix(equipCategoryId));
        return sb.toString();
    }

    /**
     * The sequence number is the count of equipment in this category for the unit code returned by
     * remoteSecurityService, plus one, rendered by intToHexStr with 4 as its second argument; with
     * 9 existing rows the value passed is 10.
     */
    StringBuffer generateSuffix(Long equipCategoryId) {
        List<Long> cateIds = new ArrayList<>();
        cateIds.add(equipCategoryId);
        String unitCode = remoteSecurityService.getUnitCode();
        int suffer = (int)equipmentMapper.countByCategoryAndUnit(cateIds, unitCode) + 1;

        return new StringBuffer(StringUtil.intToHexStr(suffer, 4));
    }

    /**
     * A null id is routed to the add path. Otherwise every detail row of this equipment is
     * checked, and any with a non-blank status code other than 0 blocks the edit; the code is not
     * regenerated, only checked against other rows.
     */
    @Override
    public boolean editEquipmentDef(Equipment equipment) throws IllegalArgumentException {
        if (equipment.getId() == null) {
            return this.addEquipmentDef(equipment);
        } else {
            List<EquipmentDetail> equipmentDetails = this.iEquipmentDetailService.list(new QueryWrapper<EquipmentDetail>().lambda()
            .eq(EquipmentDetail::getEquipmentId, equipment.getId()));
            for (EquipmentDetail equipmentDetail : equipmentDetails) {
                if (equipmentDetail != null && StringUtils.isNotBlank(equipmentDetail.getStatusCode())) {
                    // Integer.valueOf parses the status, so 00 counts as zero and a non-numeric
                    // status throws NumberFormatException.
                    if (Integer.valueOf(equipmentDetail.getStatusCode()) != 0) {
                        throw new IllegalArgumentException("装备已在使用，无法修改");
                    }
                }
            }
            // 自身不重
            nameDuplicate(equipment, true);
            return this.updateById(equipment);
        }
    }

    /**
     * Counts rows with the same equipCode. With ifEdit true the row with this equipment's own id
     * is excluded, so editing id 5 with an unchanged code finds no clash; any match throws.
     */
    void nameDuplicate(Equipment equipment, boolean ifEdit) throws IllegalArgumentException {
        long count = this.equipmentMapper.selectCount(
                new QueryWrapper<Equipment>().lambda()
                        .eq(Equipment::getEquipCode, equipment.getEquipCode())
                        .ne(ifEdit, Equipment::getId, equipment.getId()));
        if (count > 0) {
            throw new IllegalArgumentException("重复的装备名称！");
        }
    }
    /**
     * Check used for new records: every row counts, including any with the same id.
     */
    void nameDuplicate(Equipment equipment) throws IllegalArgumentException {
        this.nameDuplicate(equipment, false);
    }

    /**
     * Rewrites each row's MODIFIED_DATE in place from dash-separated text such as Y-M-D hh:mm:ss
     * to Y年M月D日, taking the day from before the first space; values with fewer than three dash
     * parts are left untouched.
     */
    @Override
    public List<Map<String, Object>> queryPerfQuotaByCondition(Long unitId, Long categoryId, Long orgId) {
        List<Map<String, Object>> list = this.equipmentMapper.queryPerfQuotaByCondition(unitId, categoryId, orgId);
        list.forEach(s -> {
            if (s.get(Equipment.MODIFIED_DATE) != null) {
                String  strData = s.get(Equipment.MODIFIED_DATE).toString();
                String[] strArr = strData.split("-");
                if (strArr.length > 2) {
                	String[] day = strArr[2].split(" ");
                	// split drops trailing empty strings, so a third part made only of spaces
                	// gives an empty array and the original text is written back.
                	if(day.length>0) {
                		strData = strArr[0] + "年" + strArr[1] + "月" + day[0] + "日";
                	}
                    s.put(Equipment.MODIFIED_DATE, strData);
                }
            }
        });
        return list;
    }

    @Override
    public long countPerfQuotaByCondition(Long unitId) {
        return this.equipmentMapper.countPerfQuotaByCondition(unitId);
    }

    @Override
    public List<Equipment> findAllByCategoryId(Long equipmentCategoryId) {
        return this.equipmentMapper.findAllByCategoryId(equipmentCategoryId);
    }

    @Override
    public List<Equipment> listByCategoryId(Long equipmentCategoryId) {
        return this.equipmentMapper.listByCategoryId(equipmentCategoryId);
    }

    @Override
    public EquipmentAppVO getEquipmentAppMessage(String code) {
        return this.equipmentMapper.getEquipmentAppMessage(code);
    }

    /**
     * 判断当前装备是否已经被中队等组织机构引用
     */
    @Override
    public String checkDelete(List<Long> ids){
        // Each check returns an empty string when nothing is bound, so the result is empty only
        // when all four find nothing; otherwise their messages are joined in the order below.
        String idst = "";
        idst += this.ifBundleSpecialVerh(ids);  //判断车辆
        idst += this.ifBundleSpecialProt(ids);  //判断船舶
        idst += this.ifBundleUnmanUA(ids);      //判断无人机
        idst += this.ifBundleWater(ids);        //判断水灭火吧
        return idst;
    }

    @Override
    public List<ImportantEquipmentVO> getImportantEquipmentList(List<Long> ids){
        // ids pass through filterList, so null or empty input reaches the mapper as an empty list.
        List<Long> pids = new ArrayList<>();
        return equipmentMapper.getImportantEquipmentList(this.filterList(ids, pids));
    }

    /**
     * Asks carMapper which names are bound to the filtered ids and turns a non-empty result into a
     * message through getEquipmentName; the other three checks follow the same pattern with
     * equipmentMapper queries.
     */
    String ifBundleSpecialVerh(List<Long> ids){
        List<Long> pids = new ArrayList<>();
        List<String> equipmentNames = carMapper.ifBundleSpecialVerh(this.filterList(ids, pids));
        if(equipmentNames!=null && equipmentNames.size() > 0){
            String typeName = "特种车车辆存在【";
            return getEquipmentName(equipmentNames, typeName);
        }
        return "";
    }

    String ifBundleSpecialProt(List<Long> ids){
        List<Long> pids = new ArrayList<>();
        List<String> equipmentNames = equipmentMapper.ifBundleSpecialProt(this.filterList(ids, pids));
        if(equipmentNames!=null && equipmentNames.size() > 0){
            String typeName = "特种车船舶存在【";
            return getEquipmentName(equipmentNames, typeName);
        }
        return "";
    }

    String ifBundleUnmanUA(List<Long> ids){
        List<Long> pids = new ArrayList<>();
        List<String> equipmentNames = equipmentMapper.ifBundleUnmanUA(this.filterList(ids, pids));
        if(equipmentNames!=null && equipmentNames.size() > 0){
            String typeName = "无人机已经绑定了【";
            return getEquipmentName(equipmentNames, typeName);
        }
        return "";
    }

    String ifBundleWater(List<Long> ids){
        List<Long> pids = new ArrayList<>();
        List<String> equipmentNames = equipmentMapper.ifBundleWater(this.filterList(ids, pids));
        if(equipmentNames!=null && equipmentNames.size() > 0){
            String typeName = "水灭火器材已经绑定了【";
            return getEquipmentName(equipmentNames, typeName);
        }
        return "";
    }
    //拼接装备名称字符串
    String getEquipmentName(List<String> equipmentNames, String typeName){
        String name = "";
        // Appends names at indexes 0 through 10, each except the list's last followed by 、, and at
        // index 11 adds ... and stops. Example: 15 names give eleven names each followed by 、 and
        // then ...; 11 names give no ellipsis.
        for (int i = 0; i < equipmentNames.size(); i++) {
            if (i > 10) {
                name += "...";
                break;
            }
            name += equipmentNames.get(i) + (i < equipmentNames.size() - 1 ? "、" : "");
        }
        // The trailing newline and spaces separate the messages when checkDelete joins several of
        // them.
        name += "】该装备编码已被引用，请重新选择删除\n    ";
        return name;
    }
    // 取指标对应的装备id，过滤掉与消防机构id相同的
    List<Long> filterList(List<Long> ids, List<Long> pids){
        // ids are looked up as equipment-index rows and their equipId values collected. Any
        // equipId equal to the id of a unit from getFireAgency is skipped, and the rest are
        // appended to pids in order, duplicates kept; null or empty ids leave pids as passed in.
        if(ids!=null && ids.size() > 0){
            List<EquipmentIndex> eis = iEquipmentIndexService.listByIds(ids);
            List<Unit> units = iUnitService.getFireAgency();
            List<Long> ids2 = new ArrayList<>();
            eis.forEach(s -> {
                ids2.add(s.getEquipId());
            });
            // The labelled continue moves on to the next equipId as soon as a matching unit is
            // found.
            thf:for (Long serviceId:ids2){
                List<Long> filterList = units.stream().filter(item -> {
                    return item.getId().equals(serviceId);
                }).map(item ->{
                    return item.getId();
                }).collect(Collectors.toList());
                if(filterList!=null && filterList.size()>0)
                    continue thf;
                pids.add(serviceId);
            }
        }
        return pids;
    }

    @Override
    public List<EquipmentVo> getEquipListBySpecific() {
        return this.equipmentMapper.getEquipListBySpecific();
    }

    @Override
    public List<Map<String, Object>> getEquipmentNameAndCode() {
        return this.equipmentMapper.getEquipmentNameAndCode();
    }

    @Override
    public List<Equipment> getAll() {
        return this.equipmentMapper.getAll();
    }

    @Override
    public EquipmentVo getEquipBySpecific(Long eid) {
        return this.equipmentMapper.getEquipBySpecific(eid);
    }

    @Override
    public boolean saveEquipment(Equipment equipment) {
        // Rejects a null equipment or a blank name before the add path, which may copy the name
        // into the code.
        if (equipment == null || StringUtils.isBlank(equipment.getEquipName())) {
            throw new BadRequest("装备名称不能为空");
        }
        return this.addEquipmentDef(equipment);
    }

    @Override
    public boolean deleteById(List<Long> equipmentIds) {
        // An empty selection is rejected. Reference or usage conflicts surface as
        // IllegalArgumentException from deleteEquipments, so true is returned only when the delete
        // ran.
        if (CollectionUtils.isEmpty(equipmentIds)) {
            throw new BadRequest("请选择要删除的装备");
        }
        this.deleteEquipments(equipmentIds);
        return true;
    }

    @Override
    public boolean updateByIdEquipment(Equipment equipment) {
        if (equipment == null || StringUtils.isBlank(equipment.getEquipName())) {
            throw new BadRequest("装备名称不能为空");
        }
        // A given id must exist; a null id falls through to editEquipmentDef, which then adds a
        // new record.
        if (equipment.getId() != null && this.getById(equipment.getId()) == null) {
            throw new BadRequest("装备不存在：" + equipment.getId());
        }
        return this.editEquipmentDef(equipment);
    }

    @Override
    public Equipment selectById(Long id) {
        return this.getById(id);
    }

    @Override
    public IPage<Equipment> listPage(String name, String code, String pageNum, String pageSize) {
        // Blank page number and size default to 1 and 10, and non-numeric text makes
        // Long.parseLong throw NumberFormatException. Name and code filters apply only when
        // non-blank, and results come newest first.
        Page<Equipment> page = new Page<>(StringUtils.isBlank(pageNum) ? 1 : Long.parseLong(pageNum),
                StringUtils.isBlank(pageSize) ? 10 : Long.parseLong(pageSize));
        QueryWrapper<Equipment> wrapper = new QueryWrapper<>();
        wrapper.like(StringUtils.isNotBlank(name), "equip_name", name)
                .like(StringUtils.isNotBlank(code), "equip_code", code)
                .orderByDesc("create_date");
        return this.page(page, wrapper);
    }

    @Override
    public IPage<Equipment> queryPerfQuotaListByEquipId(String pageNum, String pageSize, Long equipmentId) {
        Page<Equipment> page = new Page<>(StringUtils.isBlank(pageNum) ? 1 : Long.parseLong(pageNum),
                StringUtils.isBlank(pageSize) ? 10 : Long.parseLong(pageSize));
        // 有性能指标定义的装备（指定装备时只查这一件）
        QueryWrapper<Equipment> wrapper = new QueryWrapper<>();
        // The id filter applies only when equipmentId is given; inSql keeps only equipment
        // referenced by some row of t_equipment_index.
        wrapper.eq(equipmentId != null, "id", equipmentId)
                .inSql("id", "SELECT equipment_id FROM t_equipment_index WHERE equipment_id IS NOT NULL")
                .orderByDesc("create_date");
        return this.page(page, wrapper);
    }

    @Override
    public boolean updateByIdEquipmentIndex(EquipmentIndex equipmentIndex) {
        if (equipmentIndex == null || equipmentIndex.getId() == null) {
            throw new BadRequest("性能指标id不能为空");
        }
        // An unknown id is reported as BadRequest before any update runs.
        if (iEquipmentIndexService.getById(equipmentIndex.getId()) == null) {
            throw new BadRequest("性能指标不存在：" + equipmentIndex.getId());
        }
        return iEquipmentIndexService.updateById(equipmentIndex);
    }

    @Override
    public boolean addPerformanceIndex(EquipmentIndex performanceIndex) {
        if (performanceIndex == null || StringUtils.isBlank(performanceIndex.getPerfQuotaName())) {
            throw new BadRequest("性能指标名称不能为空");
        }
        // A given equipmentId must parse as a number and name an existing equipment; Long.valueOf
        // throws NumberFormatException on any other text.
        if (StringUtils.isNotBlank(performanceIndex.getEquipmentId())
                && this.getById(Long.valueOf(performanceIndex.getEquipmentId())) == null) {
            throw new BadRequest("装备不存在：" + performanceIndex.getEquipmentId());
        }
        // Name uniqueness is scoped: with an equipment id it is checked among that equipment's
        // indexes, and without one among indexes whose equipment_id is null.
        long same = iEquipmentIndexService.count(new QueryWrapper<EquipmentIndex>()
                .eq("perfQuotaName", performanceIndex.getPerfQuotaName())
                .eq(StringUtils.isNotBlank(performanceIndex.getEquipmentId()), "equipment_id", performanceIndex.getEquipmentId())
                .isNull(StringUtils.isBlank(performanceIndex.getEquipmentId()), "equipment_id"));
        if (same > 0) {
            throw new BadRequest("该装备已有同名性能指标：" + performanceIndex.getPerfQuotaName());
        }
        return iEquipmentIndexService.save(performanceIndex);
    }

    @Override
    public boolean deletePerfQuotaDefinition(List<KeyValue> param) {
        // 每一项的 value 是要删除的性能指标 id
        if (CollectionUtils.isEmpty(param)) {
            throw new BadRequest("请选择要删除的性能指标");
        }
        List<Long> ids = new ArrayList<>();
        // Every value is validated before removeByIds, so one bad entry rejects the whole request
        // and nothing is deleted.
        for (KeyValue kv : param) {
            if (kv == null || StringUtils.isBlank(kv.getValue()) || !StringUtil.isNumeric(kv.getValue())) {
                throw new BadRequest("性能指标id有误：" + (kv == null ? null : kv.getValue()));
            }
            ids.add(Long.valueOf(kv.getValue()));
        }
        return iEquipmentIndexService.removeByIds(ids);
    }

    @Override
    public List<Equipment> listByUnitId(Long unitId) {
        return this.list(new QueryWrapper<Equipment>().eq("unit_id", unitId).orderByDesc("create_date"));
    }

    @Override
    public EquipmentAppVO detail(String id) {
        if (StringUtils.isBlank(id) || !StringUtil.isNumeric(id)) {
            throw new BadRequest("装备id有误：" + id);
        }
        Equipment equipment = this.getById(Long.valueOf(id));
        if (equipment == null) {
            throw new BadRequest("装备不存在：" + id);
        }
        // The id only confirms that the row exists; the app view is then fetched by that row's
        // equipCode.
        return this.equipmentMapper.getEquipmentAppMessage(equipment.getEquipCode());
    }

    @Override
    public List<ImportantEquipmentVO> getImportantEquipmentList(ImportantEquipmentListDTO importantEquipmentListDTO) {
        // A null DTO becomes null ids, which filterList turns into an empty list.
        return this.getImportantEquipmentList(importantEquipmentListDTO == null ? null : importantEquipmentListDTO.getIds());
    }

    @Override
    public List<EquipmentVo> getViewSearchOption(String type) {
        // 有器材的装备定义，按类型过滤（不给类型时全部）
        List<EquipmentVo> list = this.equipmentMapper.getEquipListBySpecific();
        if (StringUtils.isBlank(type)) {
            return list;
        }
        // Filtering is done in memory on the full mapper result; items whose type is null never
        // match a non-blank type.
        return list.stream().filter(v -> type.equals(v.getType())).collect(Collectors.toList());
    }

    @Override
    public List<Equipment> listAll() {
        return this.list(new QueryWrapper<Equipment>().orderByDesc("create_date"));
    }

    @Override
    public IPage<AlarmDTO> getEqPage(int pageNo, int pageSize, AlarmDTO dto) {
        // Page numbers below 1 become 1 and sizes below 1 become 10; a null filter is replaced by
        // an empty AlarmDTO.
        Page<AlarmDTO> page = new Page<>(pageNo < 1 ? 1 : pageNo, pageSize < 1 ? 10 : pageSize);
        return this.equipmentMapper.getEqPage(page, dto == null ? new AlarmDTO() : dto);
    }
}
