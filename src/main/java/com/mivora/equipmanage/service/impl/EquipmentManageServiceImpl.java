/*
 * Manages the registered system records through MyBatis-Plus: lookups, paged search, adding,
 * updating and deleting, checks that names and codes are unique, and a template download passed
 * through from the file server. Records move between entity and EquipmentManageVo only through
 * toVo and toEntity. Both paged searches build optional filters in a QueryWrapper and hand it to
 * pageResult, which adds the ordering and corrects out-of-range page values. Dynamic form groups
 * come from IEqDynamicFormGroupService and user lists come from RemoteSecurityService. Several
 * interface methods simply forward to another method here.
 */
package com.mivora.equipmanage.service.impl;

import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.mapper.EquipmentManageMapper;
import com.mivora.equipmanage.common.vo.EquipmentManageVo;
import com.mivora.equipmanage.common.vo.FileUploadVo;
import javax.servlet.http.HttpServletResponse;
import com.mivora.equipmanage.service.IEqDynamicFormGroupService;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import com.mivora.equipmanage.remote.RemoteSecurityService;
import org.springframework.stereotype.Service;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Lazy;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.mivora.equipmanage.common.entity.EquipmentManageEntity;
import com.mivora.equipmanage.common.entity.DynamicFormGroup;
import com.mivora.equipmanage.service.EquipmentManageService;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.stream.Collectors;

@Service
public class EquipmentManageServiceImpl extends ServiceImpl<EquipmentManageMapper, EquipmentManageEntity> implements EquipmentManageService {

    /**
     * Used directly only by the batch delete; every other database call goes through the inherited
     * ServiceImpl methods.
     */
    @Autowired
    EquipmentManageMapper equipmentManageMapper;
    @Autowired
    private RemoteSecurityService remoteSecurityService;
    @Autowired
    @Lazy
    IEqDynamicFormGroupService iEqDynamicFormGroupService;

    /**
     * The trailing colon makes the value an empty string when the property is absent.
     */
    @Value("${equipment.manage.fire-system-id:}")
    private String fireSystemId;

    /** Templates are downloaded from the file server alone. */
    @Value("${spring.file-manage.file-server-url}")
    private String fileServerUrl;

    public EquipmentManageServiceImpl() {
    }

    @Override
    public Map<String, Object> getUtils(String deptId) {
        // 单位：已登记系统的建设单位、维保单位，以及该机构的动态表单分组
        Map<String, Object> result = new HashMap<>();
        // Loads every system sorted by name; distinct() keeps the first occurrence, so unit names
        // follow the name order of the systems that list them, and blank names are dropped.
        List<EquipmentManageVo> systems = this.getSystemList();
        result.put("constructionUnit", systems.stream().map(EquipmentManageVo::getConstructionUnit)
                .filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList()));
        result.put("maintenanceUnit", systems.stream().map(EquipmentManageVo::getMaintenanceUnit)
                .filter(StringUtils::isNotBlank).distinct().collect(Collectors.toList()));
        LambdaQueryWrapper<DynamicFormGroup> wrapper = new LambdaQueryWrapper<>();
        // A blank deptId adds no condition, so the form groups of every organisation are returned.
        wrapper.eq(StringUtils.isNotBlank(deptId), DynamicFormGroup::getOrgCode, deptId);
        List<DynamicFormGroup> groups = iEqDynamicFormGroupService.list(wrapper);
        result.put("formGroup", groups);
        return result;
    }

    @Override
    public Map<String, Object> queryEquipmenInfoAndCount(String name, String code, String type, String category, String status, String position, int pageNo, int pageSize, String codeUrl,String equipmentUrl,String fireSystemId, String companyCode) {
        QueryWrapper<EquipmentManageEntity> wrapper = new QueryWrapper<>();
        // Each condition is added only when its value is non-blank; like() matches a value
        // contained anywhere in the column, and position is matched against remark.
        wrapper.like(StringUtils.isNotBlank(name), "name", name)
                .like(StringUtils.isNotBlank(code), "code", code)
                .eq(StringUtils.isNotBlank(type), "system_type", type)
                .eq(StringUtils.isNotBlank(category), "system_type", category)
                .like(StringUtils.isNotBlank(position), "remark", position)
                .eq(StringUtils.isNotBlank(fireSystemId), "id", fireSystemId);
        // No sort field is passed, so pageResult orders the results by rec_date, newest first.
        return this.pageResult(wrapper, pageNo, pageSize, null, null);
    }

    @Override
    public Map<String, Object> getUsers() {
        Map<String, Object> result = new HashMap<>();
        List<AgencyUserModel> users = remoteSecurityService.getOrganUserList();
        List<Map<String, Object>> list = new ArrayList<>();
        // Each remote user is reduced to an insertion-ordered map of id, login name and real name;
        // total is the size of this list.
        for (AgencyUserModel u : users) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userId", u.getUserId());
            m.put("userName", u.getUserName());
            m.put("realName", u.getRealName());
            list.add(m);
        }
        result.put("users", list);
        result.put("total", list.size());
        return result;
    }

    @Override
    public List<EquipmentManageVo> getSystemList() {
        return this.list(new QueryWrapper<EquipmentManageEntity>().orderByAsc("name")).stream()
                .map(this::toVo).collect(Collectors.toList());
    }

    @Override
    public Map<String, Object> deleteById(List<EquipmentManageVo> deleteList) {
        if (deleteList == null || deleteList.isEmpty()) {
            throw new BadRequest("请选择要删除的系统");
        }
        // Entries without an id are dropped. For example, three entries with one null id delete by
        // two ids, and if neither id exists the count is 0, so success is false and no exception
        // is thrown.
        List<Long> ids = deleteList.stream().map(EquipmentManageVo::getId).filter(Objects::nonNull).collect(Collectors.toList());
        if (ids.isEmpty()) {
            throw new BadRequest("要删除的系统没有id");
        }
        int count = equipmentManageMapper.deleteBatchIds(ids);
        Map<String, Object> result = new HashMap<>();
        result.put("success", count > 0);
        result.put("count", count);
        return result;
    }

    @Override
    public String checkCode(String code) {
        if (StringUtils.isBlank(code)) {
            throw new BadRequest("编码不能为空");
        }
        // No id is excluded here, so when a record is edited its own row makes its code count as
        // existing.
        long count = this.count(new QueryWrapper<EquipmentManageEntity>().eq("code", code));
        return count > 0 ? "编码已存在" : "";
    }

    @Override
    public Map<String, Object> addEquipment(EquipmentManageVo vo) {
        // edit=false means any existing row with the same code rejects the add.
        this.validate(vo, false);
        EquipmentManageEntity entity = this.toEntity(vo);
        // Clearing the id lets MyBatis-Plus assign one on save; the generated id is then read back
        // from the same entity object.
        entity.setId(null);
        // The record date defaults to now only when the caller did not supply one.
        if (entity.getRecDate() == null) {
            entity.setRecDate(new Date());
        }
        this.save(entity);
        Map<String, Object> result = new HashMap<>();
        result.put("success", true);
        result.put("id", String.valueOf(entity.getId()));
        return result;
    }

    @Override
    public Map<String, Object> getFiles(String id) {
        if (StringUtils.isBlank(id)) {
            throw new BadRequest("系统id不能为空");
        }
        EquipmentManageEntity entity = this.getById(id);
        if (entity == null) {
            throw new BadRequest("系统不存在：" + id);
        }
        // 图片挂在动态表单分组下（分组的 relationId 为系统 id）
        Map<String, Object> result = new HashMap<>();
        result.put("id", id);
        result.put("name", entity.getName());
        // Form groups are linked by relationId holding the system id, so every group tied to this
        // system is returned.
        result.put("files", iEqDynamicFormGroupService.list(new LambdaQueryWrapper<DynamicFormGroup>()
                .eq(DynamicFormGroup::getRelationId, entity.getId())));
        return result;
    }

    @Override
    public Map<String, Object> updateEquipment(EquipmentManageVo vo) {
        if (vo == null || vo.getId() == null) {
            throw new BadRequest("系统id不能为空");
        }
        // The existence check runs before validation, so a missing id is reported as not found
        // rather than as a code problem.
        if (this.getById(vo.getId()) == null) {
            throw new BadRequest("系统不存在：" + vo.getId());
        }
        // edit=true excludes the record's own id, so keeping its current code does not count as a
        // duplicate.
        this.validate(vo, true);
        boolean ok = this.updateById(this.toEntity(vo));
        Map<String, Object> result = new HashMap<>();
        result.put("success", ok);
        result.put("id", String.valueOf(vo.getId()));
        return result;
    }

    @Override
    public void downLoad(FileUploadVo fileVo, HttpServletResponse response) {
        if (fileVo == null || StringUtils.isBlank(fileVo.getUrl())) {
            throw new BadRequest("模板地址不能为空");
        }
        // Only URLs that begin with the configured file-server address are fetched.
        if (!fileVo.getUrl().startsWith(fileServerUrl)) {
            throw new BadRequest("模板不在文件服务器上：" + fileVo.getUrl());
        }
        // Without a given name, the text after the last slash is used, so a URL ending in
        // /tpl/plan.xlsx downloads as plan.xlsx.
        String fileName = StringUtils.isNotBlank(fileVo.getName()) ? fileVo.getName()
                : fileVo.getUrl().substring(fileVo.getUrl().lastIndexOf('/') + 1);
        // try-with-resources closes the remote stream; null means the server did not answer 200 or
        // the connection failed.
        try (InputStream in = getInputStreamFromURL(fileVo.getUrl())) {
            if (in == null) {
                throw new BadRequest("模板不存在：" + fileVo.getUrl());
            }
            response.setContentType("application/octet-stream");
            // URLEncoder encodes the name for form data, so non-ASCII characters become %XX
            // escapes and spaces become plus signs.
            response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode(fileName, "UTF-8"));
            OutputStream out = response.getOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // read() returns -1 at the end of the stream, which ends the copy.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            out.flush();
        } catch (java.io.IOException e) {
            // An IOException while reading or writing is rethrown unchecked, keeping the original
            // as its cause.
            throw new IllegalStateException("模板下载失败：" + e.getMessage(), e);
        }
    }

    @Override
    public Map<String, Object> chekcName(EquipmentManageVo vo) {
        if (vo == null || StringUtils.isBlank(vo.getName())) {
            throw new BadRequest("名称不能为空");
        }
        // When the vo carries an id, that row is excluded, so a record keeping its own name is not
        // reported as a repeat.
        long count = this.count(new QueryWrapper<EquipmentManageEntity>().eq("name", vo.getName())
                .ne(vo.getId() != null, "id", vo.getId()));
        Map<String, Object> result = new HashMap<>();
        result.put("repeat", count > 0);
        result.put("message", count > 0 ? "名称已存在" : "");
        return result;
    }

    /**
     * Opens a GET request with a 5-second connect timeout and a 30-second read timeout. Any status
     * other than 200, and any exception, gives null, so callers see every failure only as null.
     * The caller must close the returned stream.
     */
    public static InputStream getInputStreamFromURL(String urlString) {
        try {
            URL url = new URL(urlString);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(30000);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                conn.disconnect();
                return null;
            }
            return conn.getInputStream();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Map<String, Object> queryEquipmentInfoAndCount(String name, String code, String category, String status, String model,
                                                          String manufacturer, String location, int pageNo, int pageSize,
                                                          String sortField, String sortOrder) {
        QueryWrapper<EquipmentManageEntity> wrapper = new QueryWrapper<>();
        // manufacturer is matched against construction_unit and location against remark; blank
        // values add no condition.
        wrapper.like(StringUtils.isNotBlank(name), "name", name)
                .like(StringUtils.isNotBlank(code), "code", code)
                .eq(StringUtils.isNotBlank(category), "system_type", category)
                .like(StringUtils.isNotBlank(manufacturer), "construction_unit", manufacturer)
                .like(StringUtils.isNotBlank(location), "remark", location);
        // The caller's sort field and order pass through to pageResult, which accepts only known
        // field names.
        return this.pageResult(wrapper, pageNo, pageSize, sortField, sortOrder);
    }

    @Override
    public Map<String, Object> getUsers(String token, String appKey, String product) {
        return this.getUsers();
    }

    @Override
    public Map<String, Object> deleteByIds(List<EquipmentManageVo> deleteList) {
        return this.deleteById(deleteList);
    }

    @Override
    public String queryCodeInfo(String code) {
        return this.checkCode(code);
    }

    @Override
    public Map<String, Object> updateByIdEquipment(EquipmentManageVo vo) {
        return this.updateEquipment(vo);
    }

    @Override
    public List<EquipmentManageEntity> getAll() {
        // Newest records first, by rec_date.
        return this.list(new QueryWrapper<EquipmentManageEntity>().orderByDesc("rec_date"));
    }

    @Override
    public List<EquipmentManageEntity> getEquipmentManageAll() {
        return this.list(new QueryWrapper<EquipmentManageEntity>().orderByAsc("name"));
    }

    /** 排序字段只认得实体的字段名 */
    private static final java.util.Set<String> SORT_FIELDS = new java.util.HashSet<>(java.util.Arrays.asList(
            "name", "code", "systemType", "chargePerson", "constructionUnit", "maintenanceUnit", "recDate"));

    /**
     * A sort field is used only when it is in SORT_FIELDS, so only known entity fields become an
     * ORDER BY column. Any other value sorts by rec_date, newest first.
     */
    private Map<String, Object> pageResult(QueryWrapper<EquipmentManageEntity> wrapper, int pageNo, int pageSize,
                                           String sortField, String sortOrder) {
        if (StringUtils.isNotBlank(sortField) && SORT_FIELDS.contains(sortField)) {
            // Converts the camel-case field name to its column name; for example, recDate becomes
            // rec_date.
            String column = cn.hutool.core.util.StrUtil.toUnderlineCase(sortField);
            // The order is ascending unless sortOrder is desc or descend (ignoring case), so a
            // null order sorts ascending.
            wrapper.orderBy(true, !"desc".equalsIgnoreCase(sortOrder) && !"descend".equalsIgnoreCase(sortOrder), column);
        } else {
            wrapper.orderByDesc("rec_date");
        }
        // A page number below 1 becomes 1 and a size below 1 becomes 10; for example, pageNo 0
        // with pageSize 0 returns page 1 of 10.
        Page<EquipmentManageEntity> page = this.page(new Page<>(pageNo < 1 ? 1 : pageNo, pageSize < 1 ? 10 : pageSize), wrapper);
        Map<String, Object> result = new HashMap<>();
        // Records are converted to VOs, and the page values reported are the ones actually used
        // after correction.
        result.put("list", page.getRecords().stream().map(this::toVo).collect(Collectors.toList()));
        result.put("total", page.getTotal());
        result.put("pageNo", page.getCurrent());
        result.put("pageSize", page.getSize());
        return result;
    }

    /**
     * Requires a name and a code, and rejects a code that already exists. For example, editing id
     * 5 while keeping code A1 excludes row 5, so the count is 0 and the update passes.
     */
    private void validate(EquipmentManageVo vo, boolean edit) {
        if (vo == null || StringUtils.isBlank(vo.getName())) {
            throw new BadRequest("名称不能为空");
        }
        if (StringUtils.isBlank(vo.getCode())) {
            throw new BadRequest("编码不能为空");
        }
        long same = this.count(new QueryWrapper<EquipmentManageEntity>().eq("code", vo.getCode())
                .ne(edit && vo.getId() != null, "id", vo.getId()));
        if (same > 0) {
            throw new BadRequest("编码已存在：" + vo.getCode());
        }
    }

    private EquipmentManageVo toVo(EquipmentManageEntity e) {
        EquipmentManageVo vo = new EquipmentManageVo();
        // copyProperties copies only properties whose names match. The install and
        // first-maintenance dates use different accessor names on the entity, so they are copied
        // by hand.
        BeanUtils.copyProperties(e, vo);
        vo.setInstallDate(e.getInstall_date());
        vo.setFirstMaintenanceDate(e.getFirst_maintenanceDate());
        return vo;
    }

    private EquipmentManageEntity toEntity(EquipmentManageVo vo) {
        EquipmentManageEntity e = new EquipmentManageEntity();
        // This is the reverse of toVo; the two dates are again mapped by hand because their names
        // differ.
        BeanUtils.copyProperties(vo, e);
        e.setInstall_date(vo.getInstallDate());
        e.setFirst_maintenanceDate(vo.getFirstMaintenanceDate());
        return e;
    }
}
