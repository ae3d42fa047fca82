/*
 * Keeps form instances as one FormInstance row per column under a shared instance id and serves
 * them as column-code maps. createByMap and updateInstance write rows through buildEntry,
 * checkAndFillCode and fillCode. They then read the instance back with queryForMap and, when
 * sync.data.switch is on, pass that map to syncDataService.areaSync. queryForMap with
 * dataTypeProcess is the read path for most lookups and listings here, which call it once per
 * instance. The building, floor, room and video-count methods mostly pass filters to
 * FormInstanceMapper or IFormGroupService and reshape what they return.
 */
package com.mivora.equipmanage.service.impl;

import java.util.ArrayList;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import com.mivora.equipmanage.common.entity.dto.BuildSearchDTO;
import com.mivora.equipmanage.common.entity.vo.BuildingVideoListVO;
import org.apache.commons.collections4.CollectionUtils;
import java.util.stream.Collectors;
import com.mivora.amos.boot.module.common.biz.constats.Constants;
import com.mivora.equipmanage.common.entity.FormGroup;
import com.mivora.equipmanage.common.entity.FormGroupColumn;
import com.mivora.equipmanage.common.entity.dto.FormGroupColumnEquipDto;
import com.mivora.equipmanage.common.entity.FormInstance;
import com.mivora.equipmanage.mapper.FormInstanceMapper;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IAreaService;
import com.mivora.equipmanage.service.IEqSourceFileService;
import com.mivora.equipmanage.service.IFormGroupColumnService;
import com.mivora.equipmanage.service.IFormGroupService;
import com.mivora.equipmanage.service.IFormInstanceService;
import com.mivora.equipmanage.service.ISyncDataService;
import com.mivora.equipmanage.service.IWarehouseStructureService;
import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.collections4.MapUtils;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.utils.RandomUtil;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import com.baomidou.mybatisplus.core.toolkit.Sequence;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;
import com.mivora.equipmanage.common.vo.UnitAreaTreeVo;
import org.springframework.beans.factory.annotation.Value;

@Service
public class FormInstanceServiceImpl extends ServiceImpl<FormInstanceMapper, FormInstance> implements IFormInstanceService {

    @Autowired
    private IFormGroupColumnService iFormGroupColumnService;

    @Autowired
    private RemoteSecurityService remoteSecurityService;

    @Autowired
    private IFormGroupService iFormGroupService;

    @Autowired
    private Sequence sequence;

    @Autowired
    private FormInstanceMapper formInstanceMapper;

    @Autowired
    private IEqSourceFileService sourceFileService;

    @Autowired
    IWarehouseStructureService iWarehouseStructureService;

    /**
     * Spring injects a proxy for the current request, so createByMap, which reads the request URL,
     * has to run inside an HTTP request.
     */
    @Autowired
    private HttpServletRequest request;
    @Autowired
    private ISyncDataService syncDataService;
    @Autowired
    private IAreaService iAreaService;



    /**
     * When region.type is "SX" in any case, getBuildVideoListCount uses the code-based query; the
     * default is LS.
     */
    @Value("${region.type:LS}")
    private String buildType;
    /**
     * These two values and two Constant types are compared with vo.getType() to choose the query
     * in getColaBuildVideoListCount.
     */
    @Value("${region.building.useType:UseType}")
    private String buildUseType;
    @Value("${region.building.structureType:StructureType}")
    private String buildingStructureType;

    /**
     * Form key and column code that carry the instance code; also the column checked for
     * duplicates.
     */
    private String CODE = "code";

    private String ORGCODE = "orgCode";

    /**
     * Column codes that checkAndFillCode handles as codes; every other column gets null from it.
     */
    static String[] list = {"warehouseCode", "areaCode", "standardCode", "commonName"};

    /**
     * When true, which is the default, create and update pass the read-back map to
     * syncDataService.areaSync.
     */
    @Value("${sync.data.switch:true}")
    private Boolean syncSwitch;

    /**
     * 根据参数生成一个完整对象
     *
     * @param customCode
     * @param groupCode
     * @param formData
     * @param userId
     * @return
     */
    @Override
    @Transactional
    public Map<String, Object> createByMap(String customCode, String groupCode, Map<String, Object> formData, String userId) {
        // The URL is used only to test whether it contains "FACILITIES".
        String iurl = request.getRequestURL().toString();

        String orgCode = (String) formData.get(ORGCODE);

        Long instanceId = this.sequence.nextId();
        // code is customCode when non-blank, otherwise generated. It is also the prefix that
        // checkAndFillCode gets for generating a coded column's value.
        String code = fillCode("", orgCode, groupCode, customCode);

        List<FormInstance> entryList = new ArrayList<>();
        FormGroup formGroup = iFormGroupService.getOne(new LambdaQueryWrapper<FormGroup>()
                .eq(FormGroup::getGroupCode, groupCode), false);
        List<FormGroupColumn> columnList = iFormGroupColumnService.list(new LambdaQueryWrapper<FormGroupColumn>()
                .eq(StringUtils.isNotBlank(groupCode), FormGroupColumn::getGroupCode, groupCode)
                .ne(FormGroupColumn::getConstraint, 3)
        );
        for (FormGroupColumn column : columnList) {
            // Example: with orgCode "O1", groupCode "wh" and no custom code, code is "O1wh" + R1.
            // An empty warehouseCode with no form "code" then becomes "O1whR1" + "O1wh" + R2,
            // where R1 and R2 are random numbers.
            FormInstance instance = null;

            // 统一处理编码
            String _code = checkAndFillCode(code, formData, groupCode, column);
            // A duplicate throws here: checkAndFillCode returns Constants.EXISTS for it.
            if (Constants.EXISTS.equals(_code)) {
                throw new BadRequest("编码已存在");
            }
            if (StringUtils.isNotBlank(_code)) {
                if (formData.containsKey(ORGCODE)) {
                    // fillCode returns a non-blank customCode unchanged, so code becomes _code,
                    // and a code column after it is stored with that value.
                    code = fillCode("", orgCode, groupCode, _code);
                }

                buildEntry(instanceId, formGroup, entryList, column, _code, instance);
                continue;
            }
            // Reached only for non-coded columns, because coded columns have already continued.
            if (iurl.indexOf("FACILITIES") != -1) {
                column.setX(MapUtils.getString(formData, "x"));
                column.setY(MapUtils.getString(formData, "y"));
                column.setZ(MapUtils.getString(formData, "z"));
                column.setAddress(MapUtils.getString(formData, "address"));
                column.setOrgCode(MapUtils.getString(formData, "orgCode"));
                column.setGroupCode(groupCode);
            }
            // Given how fillCode builds code, it is non-blank by this point.
            if (StringUtils.isBlank(code)) {
                removeById(instanceId);
                throw new BadRequest("未生成code");
            }

            // 构建对象
            String value = CODE.equals(column.getColumnCode()) ? code : MapUtils.getString(formData, column.getColumnCode());
            buildEntry(instanceId, formGroup, entryList, column, value, instance);
        }
        if (!saveBatch(entryList)) {
            throw new BadRequest("保存失败");
        }

        Map<String, Object> result = queryForMap(instanceId);

        // 判断是否需要同步
        if(syncSwitch) {
            // The third argument is true here and false in updateInstance.
            syncDataService.areaSync(null, result, true, false);
        }
        return result;
    }

    /**
     * 修改实例
     *
     * @param instanceId
     * @param groupCode
     * @param formData
     * @return
     */
    @Override
    @Transactional
    public Map<String, Object> updateInstance(Long instanceId, String groupCode, Map<String, Object> formData) {
        List<FormInstance> entryList = new ArrayList<>();
        // Unlike createByMap, this method reads no request URL and generates no code.
        FormGroup formGroup = iFormGroupService.getOne(new LambdaQueryWrapper<FormGroup>()
                .eq(FormGroup::getGroupCode, groupCode), false);
        List<FormGroupColumn> columnList = iFormGroupColumnService.list(new LambdaQueryWrapper<FormGroupColumn>()
                .eq(StringUtils.isNotBlank(groupCode), FormGroupColumn::getGroupCode, groupCode)
                .ne(FormGroupColumn::getConstraint, 3)
        );
        // For each column the stored row is loaded first, with selectOne, which throws if several
        // rows match. The column is then skipped when the form has no value for it.
        for (FormGroupColumn column : columnList) {
            // 未提交的字段不做修改

            FormInstance instance = baseMapper.selectOne(new LambdaQueryWrapper<FormInstance>().
                    eq(FormInstance::getFormGroupColumn, column.getGroupColumnId()).
                    eq(FormInstance::getInstance, instanceId));
            // MapUtils.getString returns null both for a missing key and for a null value, so a
            // key sent as null leaves the column unchanged.
            if (MapUtils.getString(formData, column.getColumnCode()) == null) {
                continue;
            }
            // An update never changes code and orgCode, even when the form submits them.
            if ("code".equals(column.getColumnCode()) || "orgCode".equals(column.getColumnCode())) {
                continue;
            }
            if (StringUtils.isNotBlank(instanceId + "")) {
                buildEntry(instanceId, formGroup, entryList, column, MapUtils.getString(formData, column.getColumnCode()), instance);
            }
        }
        // An empty list skips the save; a false batch result fails the call.
        if (!entryList.isEmpty() && !saveOrUpdateBatch(entryList, entryList.size())) {
            throw new BadRequest("修改失败");
        }
        Map<String, Object> result = queryForMap(instanceId);
        if(syncSwitch) {
            syncDataService.areaSync(null, result, false, false);
        }
        return result;
    }

    /**
     * 对编码进行重新填写
     *
     * @return
     */
    String checkAndFillCode(String prefix, Map<String, Object> formData, String groupCode, FormGroupColumn column) {
        // For a column in list, the code is the form's "code" when non-blank. Otherwise fillCode
        // is called with prefix and the column's submitted value as the custom code, so a
        // non-blank submitted value is used unchanged. A non-deleted row of any column or instance
        // with that code yields Constants.EXISTS. Every other column yields null.
        String code = null;

        // 对编码处理
        if (Arrays.asList(list).contains(column.getColumnCode())) {

            // 判断编码是否唯一

            String codeNum = null;
            if (StringUtils.isNotBlank(MapUtils.getString(formData, CODE))) {
                codeNum = MapUtils.getString(formData, CODE);

            } else {
                codeNum = fillCode(prefix, MapUtils.getString(formData, ORGCODE), groupCode, MapUtils.getString(formData, column.getColumnCode()));
            }
            QueryWrapper<FormInstance> query = new QueryWrapper<>();
            query.eq(CODE, codeNum);
            query.eq("is_deleted", "0");

            List<FormInstance> result = this.list(query);
            if (null != result && !result.isEmpty()) {
                return Constants.EXISTS;
            }
            code = codeNum;
        }
        return code;
    }

    /**
     * 构造一个对象
     *
     * @param instanceId
     * @param formGroup
     * @param entryList
     * @param column
     * @param code
     * @param instance
     */
    void buildEntry(Long instanceId, FormGroup formGroup, List<FormInstance> entryList,
                    FormGroupColumn column, String code, FormInstance instance) {

        // updateInstance passes the stored row, so its key is kept and saveOrUpdateBatch updates
        // it; a null makes a new row.
        if (instance == null) {
            instance = new FormInstance();
        }

        instance.setInstance(instanceId);
        instance.setFormGroupColumn(column.getGroupColumnId());
        instance.setCode(code);
        // Each row also names its column and group, so rows can be read without the column table.
        instance.setFieldName(column.getColumnCode());
        instance.setFieldLabel(column.getColumnName());
        instance.setDataType(column.getDataType());
        // fieldValue repeats code; queryForMap reads code.
        instance.setFieldValue(code);
        if (formGroup != null) {
            instance.setGroupId(formGroup.getId());
            instance.setGroupCode(formGroup.getGroupCode());
            instance.setGroupType(formGroup.getGroupType());
        }
        entryList.add(instance);
    }

    /**
     * The instance id is held in the column behind FormInstance::getInstance.
     */
    public List<FormInstance> queryByInstanceId(Long instanceId) {
        List<FormInstance> result = baseMapper.selectList(new LambdaQueryWrapper<FormInstance>().eq(FormInstance::getInstance, instanceId));
        return result;
    }

    @Override
    public Map<String, Object> queryForMap(Long id) {
        Map<String, Object> result = new HashMap<>();
        // 先查出所有的字段
        List<FormInstance> instanceList = this.queryByInstanceId(id);

        QueryWrapper<FormGroupColumn> qc = new QueryWrapper<>();
        qc.eq("is_deleted", "0");
        qc.ne("`constraint`", 3);

        List<FormGroupColumn> columnList = iFormGroupColumnService.list(qc);

        for (FormGroupColumn column : columnList) {
            String value = null;
            for (FormInstance inst : instanceList) {
                if (inst.getFormGroupColumn().longValue() == column.getGroupColumnId().longValue()) {
                    value = inst.getCode();
                    break;
                }
            }
            // A column without a value of this instance does not replace a value already found.
            if (value == null && result.containsKey(column.getColumnCode()) && !"".equals(result.get(column.getColumnCode()))) {
                continue;
            }
            // Example: take two columns with code "name", the first with row value "A" and the
            // second without a row. The second is skipped and "name" stays "A". In the reverse
            // order, "" is put first and then replaced by "A".
            result.put(column.getColumnCode(), dataTypeProcess(column.getDataType(), value, column.getColumnCode(), result));
        }

        return result;
    }

    @Override
    public List<BuildSearchDTO> getBuildFloorList(BuildSearchDTO dto) {
        // The instances of the group type (floor when not given) under the parent instance (instanceId, when
        // given), each as instanceId + its name in fieldValue.
        String groupType = StringUtils.isNotBlank(dto.getGroupType()) ? dto.getGroupType() : "floor";
        QueryWrapper<FormInstance> query = new QueryWrapper<>();
        query.eq("group_type", groupType).eq("field_name", "name").eq("is_deleted", 0);
        if (dto.getInstanceIds() != null && !dto.getInstanceIds().isEmpty()) {
            query.in("instance_id", dto.getInstanceIds());
        }
        List<BuildSearchDTO> result = new ArrayList<>();
        // Only name rows are listed, so row.getCode() is the instance's name. Each row costs a
        // queryForMap, whose parentId and bizOrgCode drive the two filters.
        for (FormInstance row : this.list(query.orderByAsc("instance_id"))) {
            Map<String, Object> values = queryForMap(row.getInstance());
            if (StringUtils.isNotBlank(dto.getInstanceId()) && !dto.getInstanceId().equals(MapUtils.getString(values, "parentId"))) {
                continue;
            }
            if (StringUtils.isNotBlank(dto.getBizOrgCode()) && !dto.getBizOrgCode().equals(MapUtils.getString(values, "bizOrgCode"))) {
                continue;
            }
            BuildSearchDTO item = new BuildSearchDTO();
            item.setInstanceId(String.valueOf(row.getInstance()));
            item.setFieldValue(row.getCode());
            item.setGroupType(groupType);
            item.setBizOrgCode(MapUtils.getString(values, "bizOrgCode"));
            result.add(item);
        }
        return result;
    }

    @Override
    public Map<String, Object> getFormInstanceById(Long id) {
        // 先通过一级分类查询题出分类 然后根据prop 查询字段
        Map<String, Object> dataMap = formInstanceMapper.getFormInstance(id);
        // The mapper's dataMap must carry groupCode. The group's column values come from
        // queryValueByCodes keyed by the group column id as a string. They are converted, then
        // copied over dataMap, so a column value replaces a mapper field with the same key.
        Map<String, Object> result = new HashMap<>();
        List<FormGroupColumn> columnList = iFormGroupColumnService.list(new LambdaQueryWrapper<FormGroupColumn>()
                .eq(FormGroupColumn::getGroupCode, MapUtils.getString(dataMap, "groupCode"))
                .ne(FormGroupColumn::getConstraint, 3));

        Map<String, Object> valueMap = baseMapper.queryValueByCodes(columnList, id);
        for (FormGroupColumn column : columnList) {
            String value = MapUtils.getString(valueMap, column.getGroupColumnId() + "");
            result.put(column.getColumnCode(), dataTypeProcess(column.getDataType(), value, column.getColumnCode(), result));
        }

        dataMap.putAll(result);
        return dataMap;
    }

    @Override
    public List<LinkedHashMap<String, Object>> findByInstanceId(Long instanceId, String formCode, Boolean fetch) {

        // With no matching rows, the result is just the full instance map plus formCode; the cast
        // needs the mapper's map to be a LinkedHashMap. Otherwise each row gives a map with its
        // instance id, formCode and, under "code", the name of its column, or of the last match
        // when several columns match. fetch then also appends the full map.
        List<LinkedHashMap<String, Object>> list = new ArrayList<>();
        List<FormInstance> result = formInstanceMapper.getFormInstanceByFormPropCodeAndInstanceId(formCode, instanceId);
        List<FormGroupColumn> list1 = iFormGroupService.getPropListByCode(formCode);
        if (result == null || result.isEmpty()) {
            Map data = getFormInstanceById(instanceId);
            data.put("formCode", formCode);
            list.add((LinkedHashMap<String, Object>) data);
            return list;
        }

        result.forEach(it -> {
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            map.put("id", it.getInstance());
            for (FormGroupColumn column : list1) {
                // Matches the column whose id is the row's group column id; "code"
                // then takes that column's name.
                if (column.getGroupColumnId().equals(it.getFormGroupColumn())) {
                    map.put("code", column.getColumnName());
                }
            }
            map.put("formCode", formCode);
            list.add(map);
        });

        if (fetch) {
            Map data = getFormInstanceById(instanceId);
            data.put("formCode", formCode);
            list.add((LinkedHashMap<String, Object>) data);
        }

        return list;
    }

    @Override
    public Page queryForInstancePage(String groupCode, long current, long size) {

        // Pages distinct instance ids, then replaces each record with the full map of its instance.
        // The raw Page allows this change of type and keeps the instance-based total. Each map runs its
        // own two queries.
        QueryWrapper<FormInstance> query = new QueryWrapper<>();
        query.eq("group_code", groupCode);
        query.eq("is_deleted", 0);
        query.select("DISTINCT instance_id AS instance");
        Page page = new Page(current, size);
        Page result = this.page(page, query);
        List<FormInstance> records = result.getRecords();
        List<Map<String, Object>> maps = new ArrayList<>();
        for (FormInstance inst : records) {
            Map<String, Object> resultMap = this.queryForMap(inst.getInstance());
            maps.add(resultMap);
        }
        result.setRecords(maps);
        return result;
    }

    @Override
    public List<Map<String, Object>> queryForMapList(String groupCode, Map<String, String> params) {
        // Runs one queryForMap, meaning two queries, per matching instance.
        QueryWrapper<FormInstance> query = new QueryWrapper<>();
        query.eq("group_code", groupCode);
        query.eq("is_deleted", 0);
        List<FormInstance> instanceList = this.list(query);
        List<Map<String, Object>> maps = new ArrayList<>();
        // distinct keeps the first-seen order of instance ids.
        instanceList.stream().map(FormInstance::getInstance).distinct().forEach(id -> maps.add(this.queryForMap(id)));

        return maps;
    }

    /**
     * 根据 id 主键 删除 一个实例
     *
     * @param id
     * @return
     */
    @Override
    public Boolean deleteInstanceById(Long id) {

        // Removes every row with this instance_id and returns remove's result.
        QueryWrapper<FormInstance> query = new QueryWrapper<>();
        query.eq("instance_id", id);
        return this.remove(query);
    }

    /**
     * mybatis对象直接获取MapCode 返回值改变为原始类型
     */
    Object dataTypeProcess(String dataType, Object value, String columnName, Map dataMap) {
        // dataType must not be null, since a switch on a null String throws NullPointerException.
        // A missing value gives 0 for INTEGER, FLOAT and DOUBLE, and "" otherwise. FLOAT uses
        // toString; the other cases cast the value to String. Examples: ("INTEGER", "7") → 7,
        // ("BOOLEAN", "yes") → false, ("STRING JSON", "[1,2]") → a fastjson array.
        switch (dataType) {
            case "INTEGER":
                return value == null ? 0 : Integer.valueOf((String) value);
            case "BOOLEAN":
                return value == null ? "" : Boolean.valueOf((String) value);
            case "STRING JSON":
                return value == null ? "" : JSON.parse((String) value);
            case "FLOAT":
                return value == null ? 0 : Float.valueOf(value.toString());
            case "DOUBLE":
                return value == null ? 0 : Double.valueOf((String) value);
        }
        return value == null ? "" : value;
    }

    /**
     * 库位 和 分类 id 递归查询
     *
     * @param
     * @return
     */
    @Override
    public List<Map<String, Object>> getSpecialChildrenList(String parentId, String type) {
        // Matches rows on the parent_id and type columns. This gives one level of children, and
        // these maps get no "children" key.
        QueryWrapper<FormInstance> qm = new QueryWrapper<>();
        qm.eq("is_deleted", "0");
        qm.eq("parent_id", parentId);
        qm.eq("type", type);
        List<FormInstance> list = this.list(qm);
        // One map per instance (several rows may belong to one instance).
        List<Map<String, Object>> result = new ArrayList<>();
        list.stream().map(FormInstance::getInstance).distinct().forEach(id -> result.add(this.queryForMap(id)));
        return result;
    }

    @Override
    public List<Map<String, Object>> getSpecialChildrenListByBizOrgCode(String bizOrgCode, String type) {

        // Only type "warehouse" is handled, and any other type returns null; type must not be
        // null.
        if (type.equals("warehouse")) {
            QueryWrapper<FormInstance> qm = new QueryWrapper<>();

            qm.eq("group_code", type);

            // Keeps rows of instances that have a bizOrgCode row equal to the argument, which
            // apply binds as parameter {0}.
            qm.apply("instance_id IN (SELECT instance_id FROM wl_form_instance WHERE field_name = 'bizOrgCode' AND field_value = {0})", bizOrgCode);

            qm.eq("is_deleted", "0");


            qm.orderByAsc("CREATED_DATE");
            List<FormInstance> list = this.list(qm);

            if (list.isEmpty()) {
                return new ArrayList<>();
            }

            // Second query: rows whose PROP is parentCode and whose VALUE is one of the first
            // rows' codes.
            qm = new QueryWrapper<>();
            qm.eq("is_deleted", "0");

            qm.eq("PROP", "parentCode");
            qm.in("VALUE", list.stream().map(FormInstance::getCode).collect(Collectors.toList()));
            List<FormInstance> lists = this.list(qm);

            // Drops from list each row that equals one of those rows by FormInstance.equals.
            list.removeAll(lists);

            List<Map<String, Object>> result = new ArrayList<>();

            // One map per remaining row. Its "children" holds getSpecialChildrenList for its
            // "code", or null when that list is empty.
            for (FormInstance instance : list) {
                Map<String, Object> resultMap = this.queryForMap(instance.getInstance());

                if (type.equals("warehouse")) {

                    List<Map<String, Object>> warehouseChildren =
                            this.getSpecialChildrenList((String) resultMap.get("code"), "warehouse");

                    if ((warehouseChildren != null) && (!warehouseChildren.isEmpty())) {
                        resultMap.put("children", warehouseChildren);
                    } else {
                        resultMap.put("children", null);
                    }
                }
                result.add(resultMap);
            }

            return result;
        }
        return null;
    }

    /**
     * A non-blank customCode is returned unchanged. Otherwise the result is prefix, then orgCode
     * (or a RandomUtil number between 100000 and 999999 when orgCode is blank), then classPrefix,
     * then another such number. classPrefix is groupCode, or "M" + groupCode when groupCode is
     * blank, so null reads "Mnull" and "" reads "M". Example: prefix "", orgCode "O1", groupCode
     * "wh" gives "O1wh" followed by the number.
     */
    String fillCode(String prefix, String orgCode, String groupCode, String customCode) {

        String classPrefix = "";

        if (StringUtils.isBlank(groupCode)) {
            classPrefix = "M";
        }
        if (StringUtils.isNotBlank(customCode)) {
            return customCode;
        } else {
            classPrefix = classPrefix + groupCode;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(prefix);

        if (StringUtils.isNotBlank(orgCode)) {
            sb.append(orgCode);

        } else {
            sb.append(RandomUtil.getRandomBetween(100000, 999999));
        }

        if (StringUtils.isNotBlank(classPrefix)) sb.append(classPrefix);

        sb.append(RandomUtil.getRandomBetween(100000, 999999));

        return sb.toString();
    }

    @Override
    public Page queryPage(Page page, BuildSearchDTO dto) {
        // Loads buildings from getBuildPage with the filters and page. For each building it counts
        // the floor codes from getFloorCodesByRoomCode on its code that are also codes of the
        // floor groups from getFloorListByRegionCode for dto.floor and its areaCode. Buildings
        // with no such floor groups are left out of the records. Example: floor codes F1, F2, F3
        // and group codes F1, F3 give floorCount 2. An empty mapper result returns page as passed.
        List<Long> formId = formInstanceMapper.getFormId();
        List<String> buildCode = formInstanceMapper.getBuildCode(formId);
        List<String> areaCode = formInstanceMapper.getAreaCode(formId);
        List<Map<String, Object>> result =
                formInstanceMapper.getBuildPage(buildCode, areaCode,
                        dto.getFilterBuilds(), dto.getQueryName(),
                        dto.getVideo(), page, dto.getQueryCode());
        if (result.isEmpty()) {
            return page;
        }
        List<Map<String, Object>> childrenResult = new ArrayList<>();
        for (Map map : result) {
            List<FormGroup> formList = iFormGroupService.getFloorListByRegionCode(dto.getFloor(), MapUtils.getString(map, "areaCode"));
            List<String> floorCodesList = formList.stream().map(FormGroup::getCode).collect(Collectors.toList());
            if (floorCodesList == null || floorCodesList.isEmpty()) continue;
            List<String> floorCodes = new ArrayList<>();
            floorCodes = formInstanceMapper.getFloorCodesByRoomCode(null, MapUtils.getString(map, "code"));
            if (floorCodes != null && !floorCodes.isEmpty()) {
                floorCodes.retainAll(floorCodesList);
            }
            Map<String, Object> floorCountMap = new HashMap<>();
            floorCountMap.put("floorCount", floorCodes.size());
            map.putAll(floorCountMap);
            childrenResult.add(map);
        }
        page.setRecords(childrenResult);
        return page;
    }

    @Override
    public List<Map<String, Object>> queryPage(BuildSearchDTO dto) {
        // Works like the paged queryPage, but with a null page and without the early return for an
        // empty result.
        List<Long> formId = formInstanceMapper.getFormId();
        List<String> buildCode = formInstanceMapper.getBuildCode(formId);
        List<String> areaCode = formInstanceMapper.getAreaCode(formId);
        List<Map<String, Object>> result =
                formInstanceMapper.getBuildPage(buildCode, areaCode,
                        dto.getFilterBuilds(), dto.getQueryName(),
                        dto.getVideo(), null, dto.getQueryCode());
        List<Map<String, Object>> childrenResult = new ArrayList<>();
        for (Map map : result) {
            List<FormGroup> formList = iFormGroupService.getFloorListByRegionCode(dto.getFloor(), MapUtils.getString(map, "areaCode"));
            List<String> floorCodesList = formList.stream().map(FormGroup::getCode).collect(Collectors.toList());
            if (CollectionUtils.isEmpty(floorCodesList)) continue;
            List<String> floorCodes = new ArrayList<>();
            floorCodes = formInstanceMapper.getFloorCodesByRoomCode(null, MapUtils.getString(map, "code"));
            if (floorCodes != null && !floorCodes.isEmpty()) {
                floorCodes.retainAll(floorCodesList);
            }
            Map<String, Object> floorCountMap = new HashMap<>();
            floorCountMap.put("floorCount", floorCodes.size());
            map.putAll(floorCountMap);
            childrenResult.add(map);
        }
        return childrenResult;
    }

    @Override
    public Page roomPage(Page page, BuildSearchDTO dto) {
        // Gets the room codes matching the region filters, then their ids filtered by queryName. A
        // null page or null ids give an empty Page; otherwise lsRoomPage pages those ids.
        List<String> roomCodes = formInstanceMapper.getRoomListByRegionCode(dto.getRoom(),
                                                                            dto.getFloor(),
                                                                            dto.getUnitId(),
                                                                            dto.getBuilding(),
                                                                            dto.getExtend());
        List<Long> ids = formInstanceMapper.getRoomIdsByCodes(roomCodes, dto.getQueryName());
        if (page == null || ids == null) return new Page();
        return iFormGroupService.lsRoomPage(page, ids);
    }

    @Override
    public List<Map<String, Object>> roomPage(BuildSearchDTO dto) {
        // Counts by dto.selectCodes when given, otherwise by dto.buildingCodes.
        if (dto.getSelectCodes() == null || dto.getSelectCodes().isEmpty())
            return formInstanceMapper.existMaterialByCodesCount(dto.getBuildingCodes());
        return formInstanceMapper.existMaterialByCodesCount(dto.getSelectCodes());
    }

    @Override
    public Page floorPage(Page page, BuildSearchDTO dto) {
        // The floors of the building (dto.building = the building's instance id or code), filtered by name.
        QueryWrapper<FormInstance> query = new QueryWrapper<>();
        // A name row's code column holds the floor name, so the like on code filters by name.
        // queryForMap runs per row only when a building is given.
        query.eq("group_type", "floor").eq("field_name", "name").eq("is_deleted", 0);
        if (StringUtils.isNotBlank(dto.getQueryName())) {
            query.like("code", dto.getQueryName());
        }
        List<Long> ids = new ArrayList<>();
        for (FormInstance row : this.list(query.orderByAsc("instance_id"))) {
            if (StringUtils.isNotBlank(dto.getBuilding())) {
                Map<String, Object> values = queryForMap(row.getInstance());
                if (!dto.getBuilding().equals(MapUtils.getString(values, "parentId"))
                        && !dto.getBuilding().equals(MapUtils.getString(values, "buildingCode"))) {
                    continue;
                }
            }
            ids.add(row.getInstance());
        }
        return iFormGroupService.lsRoomPage(page, ids);
    }

    @Override
    public List<Map<String, Object>> queryFloorRoom(List<Long> ids) {
        return iFormGroupService.lsFloorRoomById(ids);
    }

    @Override
    public List<Map<String, Object>> getBuildVideoListCount(List<String> unitIds) {
        List<Map<String, Object>> buildVideo = null;
        // Compared case-insensitively; with the default LS the other query runs.
        if (buildType.equalsIgnoreCase("SX")) {
            buildVideo = this.formInstanceMapper.getBuildVideoListCountByCode(unitIds);
        } else {
            buildVideo = this.formInstanceMapper.getBuildVideoListCount(unitIds);
        }
        return buildVideo;
    }

    @Override
    public List<Map<String, Object>> getColaBuildVideoListCount(BuildingVideoListVO vo) {
        List<Map<String, Object>> buildVideo = new ArrayList<>();
        // A type matching none of the four branches returns the empty list.
        if (vo.getType().equals(this.buildingStructureType)) {
            buildVideo = this.formInstanceMapper.getBuildVideoListCountByCode(vo.getBuildingZoonCodes());
        } else if (com.mivora.amos.component.common.constants.Constant.SOURCE_TYPE.equals(vo.getType())) {
            buildVideo = this.formInstanceMapper.getBuildVideoListCountByCode(vo.getBuildingZoonCodes());
            if ((buildVideo != null) && (!buildVideo.isEmpty())) {
                // Keeps only entries whose "source" is not 0.
                buildVideo = buildVideo.stream().filter(it -> MapUtils.getLong(it, "source") != 0).collect(Collectors.toList());
            }
        } else if (this.buildUseType.equals(vo.getType())) {
            buildVideo = this.formInstanceMapper.getBuildVideoListCountByUse(vo.getUseTypes());
        } else if (com.mivora.amos.component.common.constants.Constant.TAG_TYPE.equals(vo.getType())) {
            buildVideo = this.formInstanceMapper.getBuildVideoListCountByTags(vo.getTags());
        }
        return buildVideo;
    }

    @Override
    public void unbindRegionRelation(Long regionId) {
        formInstanceMapper.unbindRegionRelation(regionId);
    }

    @Override
    public List<UnitAreaTreeVo> getValueByColumn(Long fromGroupId, String columnName) {
        // 查询 根据列名查询 area
        List<UnitAreaTreeVo> unitAreaTreeVo = formInstanceMapper.findAreaByColumn(fromGroupId, columnName);
        // Never returns null: a null or empty mapper result becomes a new empty list.
        if (CollectionUtils.isEmpty(unitAreaTreeVo)) {
            return new ArrayList<>();
        }
        return unitAreaTreeVo;

    }

    @Override
    public List<Map<String, Long>> getBuildVideoCount() {
        return formInstanceMapper.queryTopNList();
    }

    @Override
    public List<Map<String, Object>> getSpecialChildrenListByName(String parentId, String className, String commonName) {

        // Only className "warehouse" is handled, and any other class returns null. The first rows
        // are warehouse rows whose value contains commonName, newest first.
        if (className.equals("warehouse")) {
            QueryWrapper<FormInstance> qm = new QueryWrapper<>();

            qm.eq("group_code", className);
            qm.like("value", commonName);
            qm.eq("is_deleted", "0");
            qm.orderByDesc("CREATED_DATE");
            List<FormInstance> list = this.list(qm);

            if (list.isEmpty()) {
                return new ArrayList<>();
            }

            qm = new QueryWrapper<>();
            qm.eq("is_deleted", "0");

            // Rows that have parentCode set to one of the found codes are then removed from list
            // when equal to one of them; the rest are returned with children as in
            // getSpecialChildrenListByBizOrgCode.
            qm.eq("prop_code", "parentCode");
            qm.in("value", list.stream().map(FormInstance::getCode).collect(Collectors.toList()));
            List<FormInstance> lists = this.list(qm);

            list.removeAll(lists);

            List<Map<String, Object>> result = new ArrayList<>();

            for (FormInstance instance : list) {
                Map<String, Object> resultMap = this.queryForMap(instance.getInstance());

                if (className.equals("warehouse")) {

                    List<Map<String, Object>> warehouseChildren =
                            this.getSpecialChildrenList((String) resultMap.get("code"), className);

                    if ((warehouseChildren != null) && (!warehouseChildren.isEmpty())) {
                        resultMap.put("children", warehouseChildren);
                    } else {
                        resultMap.put("children", null);
                    }
                }
                result.add(resultMap);
            }

            return result;
        } else {
            return null;
        }
    }

    @Override
    public List<FormGroupColumnEquipDto> queryColumnAndValueByGroup(String groupCode, Long instanceId) {
        // The columns of the group with the values of the instance ("" when it has none).
        List<FormGroupColumnEquipDto> list = new ArrayList<>();
        List<FormGroupColumn> columnList = iFormGroupColumnService.list(new LambdaQueryWrapper<FormGroupColumn>()
                .eq(StringUtils.isNotBlank(groupCode), FormGroupColumn::getGroupCode, groupCode)
                .ne(FormGroupColumn::getConstraint, 3)
                .orderByAsc(FormGroupColumn::getSortNum));
        if (CollectionUtils.isEmpty(columnList)) {
            return list;
        }
        // Values are keyed by group column id as a string; fieldValue keeps null for a missing
        // value, while groupColumnValue gets "".
        Map<String, Object> valueMap = baseMapper.queryValueByCodes(columnList, instanceId);
        for (FormGroupColumn column : columnList) {
            FormGroupColumnEquipDto dto = new FormGroupColumnEquipDto();
            dto.setFieldName(column.getColumnCode());
            dto.setFieldLabel(column.getColumnName());
            dto.setDataType(column.getDataType());
            dto.setQueryStrategy(column.getQueryStrategy());
            dto.setGroupCode(column.getGroupCode());
            String value = MapUtils.getString(valueMap, column.getGroupColumnId() + "");
            dto.setFieldValue(value);
            dto.setGroupColumnValue(value == null ? "" : value);
            list.add(dto);
        }
        return list;
    }
}
