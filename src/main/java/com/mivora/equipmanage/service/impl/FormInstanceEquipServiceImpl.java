/*
 * Stores each form instance as one FormInstanceEquip row per column, all under one instanceId from
 * Sequence, with the value kept in both code and fieldValue. save adds orgCode and passes through
 * saveForm to createByMap, which builds the rows with buildEntry, checks coded columns with
 * checkAndFillCode and reads the new instance back through queryForMap. update and updateForm
 * rewrite only the columns the form submits. list, saveBatch, saveOrUpdateBatch and removeById are
 * called on formInstanceEquipService, this bean's own injected proxy, rather than on this.
 */
package com.mivora.equipmanage.service.impl;

import java.util.ArrayList;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import org.springframework.beans.BeanUtils;
import org.apache.commons.collections4.CollectionUtils;
import com.mivora.equipmanage.common.entity.FormGroupColumnEquip;
import com.mivora.equipmanage.common.entity.dto.FormGroupColumnEquipDto;
import com.mivora.equipmanage.common.entity.FormGroupEquip;
import com.mivora.equipmanage.common.entity.FormInstanceEquip;
import com.mivora.equipmanage.mapper.FormInstanceEquipMapper;
import java.util.HashMap;
import com.mivora.equipmanage.service.IFormGroupColumnEquipService;
import com.mivora.equipmanage.service.IFormGroupEquipService;
import com.mivora.equipmanage.service.IFormInstanceEquipService;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import java.util.List;
import java.util.Map;
import org.apache.commons.collections4.MapUtils;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.utils.RandomUtil;
import com.baomidou.mybatisplus.core.toolkit.Sequence;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.context.annotation.Lazy;

@Service
public class FormInstanceEquipServiceImpl extends ServiceImpl<FormInstanceEquipMapper, FormInstanceEquip> implements IFormInstanceEquipService {
    @Autowired
    private IFormGroupColumnEquipService formGroupColumnEquipService;

    @Autowired
    @Lazy
    private IFormInstanceEquipService formInstanceEquipService;

    @Autowired
    private IFormGroupEquipService formGroupEquipService;

    @Autowired
    private FormInstanceEquipMapper formInstanceEquipMapper;

    @Autowired
    private Sequence sequence;

    /**
     * Column codes handled as codes: checkAndFillCode checks their value for uniqueness, and
     * createByMap stores that checked value for them.
     */
    static String[] list = {"warehouseCode", "areaCode", "standardCode", "commonName"};

    /**
     * Column code whose row gets equipCode in createByMap instead of the submitted form value.
     */
    private String CODE = "code";

    private String ORGCODE = "orgCode";

    /**
     * Returns the group's columns ordered by sortNum, leaving out constraint 3, or every column
     * when groupCode is blank, each copied into a DTO with the instance's value. Values come from
     * queryForMap through MapUtils.getString, so a converted Integer 5 becomes "5", and a column
     * with no stored row gets "".
     */
    @Override
    public List<FormGroupColumnEquipDto> queryColumnAndValueByGroup(String groupCode, Long instanceId) {
        List<FormGroupColumnEquipDto> list = new ArrayList<>();
        List<FormGroupColumnEquip> columnList = formGroupColumnEquipService.list(new LambdaQueryWrapper<FormGroupColumnEquip>()
                .eq(StringUtils.isNotBlank(groupCode), FormGroupColumnEquip::getGroupCode, groupCode)
                .ne(FormGroupColumnEquip::getConstraint, 3)
                .orderByAsc(FormGroupColumnEquip::getSortNum)
        );
        if (CollectionUtils.isEmpty(columnList)) {
            return list;
        }
        Map<String, Object> valueMap = queryForMap(instanceId);
        for (FormGroupColumnEquip groupColumn : columnList) {
            FormGroupColumnEquipDto groupColumnDto = new FormGroupColumnEquipDto();
            BeanUtils.copyProperties(groupColumn, groupColumnDto);
            groupColumnDto.setGroupColumnValue(MapUtils.getString(valueMap, groupColumn.getColumnCode()));
            list.add(groupColumnDto);
        }
        return list;
    }

    /**
     * A non-blank customCode is returned unchanged. Otherwise the result is prefix, then orgCode
     * (or a RandomUtil number between 100000 and 999999 when orgCode is blank), then "M" +
     * groupCode, then another such number. Example: prefix "a", orgCode "ORG", groupCode "G" gives
     * "aORGMG" followed by the number. A null groupCode is concatenated as "Mnull". classPrefix
     * always starts with "M", so the blank check below always passes.
     */
    String fillCode(String prefix, String orgCode, String groupCode, String customCode) {
        String classPrefix = "M";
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
        if (StringUtils.isNotBlank(classPrefix))
            sb.append(classPrefix);
        sb.append(RandomUtil.getRandomBetween(100000, 999999));
        return sb.toString();
    }

    /**
     * For a column in list, the code is the form's "code" when non-blank. Otherwise fillCode is
     * called with the column's own submitted value as the custom code, so a non-blank submitted
     * value is used as is and only an empty one is generated. Any non-deleted row of any column or
     * instance with that code makes it throw BadRequest. Every other column gets null, which
     * createByMap treats as a non-coded column.
     */
    String checkAndFillCode(String prefix, Map<String, Object> formData, String groupCode, FormGroupColumnEquip column) {
        String code = null;
        // 对编码处理
        if (Arrays.asList(list).contains(column.getColumnCode())) {
            String codeNum = null;
            if (StringUtils.isNotBlank(MapUtils.getString(formData, "code"))) {
                codeNum = MapUtils.getString(formData, "code");
            } else {
                codeNum = fillCode(prefix, MapUtils.getString(formData, "orgCode"), groupCode, MapUtils.getString(formData, column.getColumnCode()));
            }
            QueryWrapper<FormInstanceEquip> query = new QueryWrapper<>();
            query.eq("code", codeNum);
            query.eq("is_deleted", "0");
            List<FormInstanceEquip> result = formInstanceEquipService.list(query);
            if (result != null && !result.isEmpty()) {
                throw new BadRequest("编码已存在");
            }
            code = codeNum;
        }
        return code;
    }

    /**
     * Builds columnCode → value for one instance. It loads the instance's rows, then, for each
     * column of every group whose constraint is not 3, takes code from the first row with a
     * matching formGroupColumnId and converts it with dataTypeProcess. Columns without a row map
     * to "", so the map also holds keys of other groups. When two columns share a columnCode, the
     * later one in columnList sets the entry.
     */
    Map<String, Object> queryForMap(Long instanceId) {
        Map<String, Object> result = new HashMap<>();
        List<FormInstanceEquip> instanceList = this.queryByInstanceId(instanceId);
        List<FormGroupColumnEquip> columnList = formGroupColumnEquipService.list(new LambdaQueryWrapper<FormGroupColumnEquip>()
                .ne(FormGroupColumnEquip::getConstraint, 3)
        );
        for (FormGroupColumnEquip column : columnList) {
            String value = null;
            for (FormInstanceEquip inst : instanceList) {
                // Both ids must be non-null, because longValue() is called on each of them.
                if (inst.getFormGroupColumnId().longValue() == column.getGroupColumnId().longValue()) {
                    value = inst.getCode();
                    break;
                }
            }
            result.put(column.getColumnCode(), dataTypeProcess(column.getDataType(), value, column.getColumnCode(), result));
        }
        return result;
    }

    /**
     * 按字段类型转换取值
     */
    Object dataTypeProcess(String dataType, Object value, String columnName, Map dataMap) {
        // A null value becomes "" for every type. INTEGER and DOUBLE parse the value's string
        // form, e.g. "12" → 12 and "1.5" → 1.5; text that does not parse throws
        // NumberFormatException. Other types return the value as given.
        if (value == null) {
            return "";
        }
        if ("INTEGER".equals(dataType)) {
            return Integer.valueOf(value.toString());
        }
        if ("DOUBLE".equals(dataType)) {
            return Double.valueOf(value.toString());
        }
        return value;
    }

    /**
     * Every stored row of the instance, one per column that has a value.
     */
    public List<FormInstanceEquip> queryByInstanceId(Long instanceId) {
        List<FormInstanceEquip> result = baseMapper.selectList(new LambdaQueryWrapper<FormInstanceEquip>().eq(FormInstanceEquip::getInstanceId, instanceId));
        return result;
    }

    /**
     * Creates one row per column of the group under a fresh instance id. Column order is not fixed
     * by the query, and it matters. equipCode starts as the generated or custom code, but once a
     * coded column is reached with "orgCode" in the form, a "code" column after it takes that column's
     * code instead. Every other column holds its submitted value (null when not submitted).
     */
    @Override
    @Transactional
    public Map<String, Object> createByMap(String customCode, String groupCode, Map<String, Object> formData, String userId) {
        // The form's "orgCode" must be a String or absent, because of the cast.
        String orgCode = (String) formData.get("orgCode");
        Long instanceId = this.sequence.nextId();
        // With prefix "a", a generated code is never blank, and a non-blank customCode is returned
        // as is, so equipCode starts out non-blank.
        String equipCode = fillCode("a", orgCode, groupCode, customCode);
        List<FormInstanceEquip> entryList = new ArrayList<>();
        // getOne with false returns the first match, not an exception, when several groups share
        // the code. It returns null when none match, and buildEntry then leaves the group fields
        // unset.
        FormGroupEquip formGroup = formGroupEquipService.getOne(new LambdaQueryWrapper<FormGroupEquip>()
                .eq(FormGroupEquip::getGroupCode, groupCode), false);
        List<FormGroupColumnEquip> columnList = formGroupColumnEquipService.list(new LambdaQueryWrapper<FormGroupColumnEquip>()
                .eq(StringUtils.isNotBlank(groupCode), FormGroupColumnEquip::getGroupCode, groupCode)
                .ne(FormGroupColumnEquip::getConstraint, 3)
        );
        for (FormGroupColumnEquip column : columnList) {
            FormInstanceEquip instance = null;
            // 对编码处理
            if (Arrays.asList(list).contains(column.getColumnCode())) {
                // 统一处理编码
                String code = checkAndFillCode("a", formData, groupCode, column);
                if (code != null) {
                    // containsKey is true even when "orgCode" maps to null. fillCode returns code
                    // unchanged because code is non-blank, so equipCode becomes this column's
                    // code.
                    if (formData.containsKey("orgCode")) {
                        equipCode = fillCode("a", orgCode, groupCode, code);
                    }
                    // instance is always null here, so buildEntry adds a new row.
                    buildEntry(instanceId, formGroup, entryList, column, code, instance);
                    continue;
                }
            }
            if (StringUtils.isBlank(equipCode)) {
                // The rows built so far exist only in entryList and are dropped with it.
                formInstanceEquipService.removeById(instanceId);
                throw new BadRequest("未生成code");
            } else {
                buildEntry(instanceId, formGroup, entryList, column, CODE.equals(column.getColumnCode()) ? equipCode : MapUtils.getString(formData, column.getColumnCode()), instance);
            }
        }
        // Inserts all rows in one batch; a false result fails the call with BadRequest.
        if (!formInstanceEquipService.saveBatch(entryList)) {
            throw new BadRequest("保存失败");
        }
        if (StringUtils.isBlank(equipCode)) {
            throw new BadRequest("必须定义OrgCode");
        }
        // Reads the instance back through queryForMap, so the result holds converted values, and
        // "" for columns without a row.
        Map<String, Object> result = queryForMap(instanceId);
        // The caller needs the new instance's id to read, change or delete it.
        result.put("id", String.valueOf(instanceId));
        return result;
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
    void buildEntry(Long instanceId, FormGroupEquip formGroup, List<FormInstanceEquip> entryList,
                    FormGroupColumnEquip column, String code, FormInstanceEquip instance) {
        // updateForm passes the stored row, so the entity keeps its primary key and
        // saveOrUpdateBatch updates it; a null makes a new entity to insert.
        if (instance == null) {
            instance = new FormInstanceEquip();
        }
        instance.setInstanceId(instanceId);
        instance.setFormGroupColumnId(column.getGroupColumnId());
        instance.setCode(code);
        instance.setFieldName(column.getColumnCode());
        instance.setFieldLabel(column.getColumnName());
        instance.setDataType(column.getDataType());
        // The value goes into both code and fieldValue; queryForMap reads code.
        instance.setFieldValue(code);
        if (formGroup != null) {
            instance.setGroupId(formGroup.getId());
            instance.setGroupCode(formGroup.getGroupCode());
            instance.setGroupType(formGroup.getGroupType());
        }
        entryList.add(instance);
    }

    @Override
    public Object saveForm(String groupCode, String orgCode, Map<String, Object> formData, String userId) {
        // The form's "code", when non-blank, becomes the custom code, which fillCode returns as
        // equipCode. The value must be a String or null for the cast.
        String customCode = (String) formData.get("code");
        return this.createByMap(customCode, groupCode, formData, userId);
    }

    @Override
    @Transactional
    public Object updateForm(Long instanceId, String groupCode, Map<String, Object> formData, String userId) {
        List<FormInstanceEquip> entryList = new ArrayList<>();
        // formGroupId may be any value whose toString parses as a long, e.g. 12 or "12". Without
        // it formGroup stays null and the column query has no group filter, so columns of every
        // group are matched against the form keys.
        Long formGroupId = formData.get("formGroupId") == null ? null : Long.valueOf(formData.get("formGroupId").toString());
        String orgCode = formData.get("orgCode") == null ? null : formData.get("orgCode").toString();
        FormGroupEquip formGroup = formGroupId == null ? null : formGroupEquipService.getById(formGroupId);
        List<FormGroupColumnEquip> columnList = formGroupColumnEquipService.list(new LambdaQueryWrapper<FormGroupColumnEquip>()
                .eq(formGroupId != null, FormGroupColumnEquip::getGroupId, formGroupId)
                .ne(FormGroupColumnEquip::getConstraint, 3));
        for (FormGroupColumnEquip column : columnList) {
            // The instance's stored row for this column, or null when there is none; a null leads
            // buildEntry to add a new row.
            FormInstanceEquip instance = baseMapper.selectOne(new LambdaQueryWrapper<FormInstanceEquip>().
                    eq(FormInstanceEquip::getFormGroupColumnId, column.getGroupColumnId()).
                    eq(FormInstanceEquip::getInstanceId, instanceId));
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
        if (!entryList.isEmpty()) {
            // In one batch sized to the list, rows with a key are updated and rows without one are
            // inserted.
            this.formInstanceEquipService.saveOrUpdateBatch(entryList, entryList.size());
        }
        Map<String, Object> result = queryForMap(instanceId);
        return result;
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
        QueryWrapper<FormInstanceEquip> query = new QueryWrapper<>();
        query.eq("instance_id", id);
        return this.remove(query);
    }


    @Override
    public Object save(Map<String, Object> model, String groupCode, String orgCode, String userOrgCode) {
        // The data is saved under the org code asked for, else the caller's.
        if (model == null) {
            throw new BadRequest("表单数据不能为空");
        }
        model.put("orgCode", StringUtils.isNotBlank(orgCode) ? orgCode : userOrgCode);
        return saveForm(groupCode, orgCode, model, userOrgCode);
    }

    @Override
    public Object update(Map<String, Object> model, Long id, String orgCode, String userOrgCode) {
        // An id with no rows is rejected before updateForm runs. groupCode is passed as null, so
        // the group comes only from the form's formGroupId.
        if (queryByInstanceId(id).isEmpty()) {
            throw new BadRequest("实例不存在");
        }
        return updateForm(id, null, model, userOrgCode);
    }

    @Override
    public Boolean delete(Long id) {
        return deleteInstanceById(id);
    }
}
