package com.mivora.equipmanage.service.impl;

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

@Service
public class EquipmentManageServiceImpl {

    /**
     * This field has no access modifier, so other classes in the same package can read or replace
     * the injected mapper directly.
     */
    @Autowired
    EquipmentManageMapper equipmentManageMapper;
    @Autowired
    private RemoteSecurityService remoteSecurityService;
    @Autowired
    IEqDynamicFormGroupService iEqDynamicFormGroupService;

    /**
     * A parameter of queryEquipmenInfoAndCount has the same name as this field. Inside that method
     * the bare name means the argument, and the field is reached only as this.fireSystemId.
     */
    private String fireSystemId;

    public EquipmentManageServiceImpl() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.service.impl\" does not match the expected package \"src.main.java.com.mivora.equipmanage.service.impl\"\n\tThe import com.baomidou cannot be resolved\n\tThe import com.baomidou cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import java.io cannot be resolved\n\tThe import java.io cannot be resolved\n\tThe import java.net cannot be resolved\n\tThe import java.net cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tService cannot be resolved to a type\n\tServiceImpl cannot be resolved to a type\n\tEquipmentManageMapper cannot be resolved to a type\n\tEquipmentManageEntity cannot be resolved to a type\n\tEquipmentManageService cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tEquipmentManageMapper cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tRemoteSecurityService cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tIEqDynamicFormGroupService cannot be resolved to a type\n\tValue cannot be resolved to a type\n\tString cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tHashMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipmentManageVo cannot be resolved to a type\n\tEquipmentManageMapper cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tEquipmentManageMapper cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tString cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tHashMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipmentManageVo cannot be resolved to a type\n\tEquipmentManageMapper cannot be resolved to a type\n\tList cannot be resolved to a type\n\tDynamicFormGroup cannot be resolved to a type\n\tIEqDynamicFormGroupService cannot be resolved to a type\n\tLambdaQueryWrapper cannot be resolved to a type\n\tDynamicFormGroup cannot be resolved to a type\n\tDynamicFormGroup cannot be resolved\n\tBaseEntity cannot be resolved\n\tOverride cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tInputStream cannot be resolved to a type\n\tString cannot be resolved to a type\n\tHttpURLConnection cannot be resolved to a type\n\tURL cannot be resolved to a type\n\tInputStream cannot be resolved to a type\n\tURL cannot be resolved to a type\n\tHttpURLConnection cannot be resolved to a type\n\tException cannot be resolved to a type\n");
    }

    public Map<String, Object> getUtils(String deptId) {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tString cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tHashMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipmentManageVo cannot be resolved to a type\n\tEquipmentManageMapper cannot be resolved to a type\n\tList cannot be resolved to a type\n\tDynamicFormGroup cannot be resolved to a type\n\tIEqDynamicFormGroupService cannot be resolved to a type\n\tLambdaQueryWrapper cannot be resolved to a type\n\tDynamicFormGroup cannot be resolved to a type\n\tDynamicFormGroup cannot be resolved\n\tBaseEntity cannot be resolved\n");
    }

    /**
     * pageNo and pageSize are primitive ints, so they can never be null. A caller with no paging
     * value must choose a number before calling. The fireSystemId argument here shadows the field
     * of the same name.
     */
    public Map<String, Object> queryEquipmenInfoAndCount(String name, String code, String type, String category, String status, String position, int pageNo, int pageSize, String codeUrl,String equipmentUrl,String fireSystemId, String companyCode) {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tHashMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipmentManageVo cannot be resolved to a type\n\tEquipmentManageMapper cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tEquipmentManageMapper cannot be resolved to a type\n");
    }

    public Map<String, Object> getUsers() {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tMap cannot be resolved to a type\n");
    }

    public List<EquipmentManageVo> getSystemList() {
        throw new Error("Unresolved compilation problem: \n\tOverride cannot be resolved to a type\n");
    }

    public Map<String, Object> deleteById(List<EquipmentManageVo> deleteList) {
        throw new Error("Unresolved compilation problem: \n\tOverride cannot be resolved to a type\n");
    }

    public String checkCode(String code) {
        throw new Error("Unresolved compilation problem: \n\tOverride cannot be resolved to a type\n");
    }

    public Map<String, Object> addEquipment(EquipmentManageVo vo) {
        throw new Error("Unresolved compilation problem: \n\tOverride cannot be resolved to a type\n");
    }

    public Map<String, Object> getFiles(String id) {
        throw new Error("Unresolved compilation problem: \n\tOverride cannot be resolved to a type\n");
    }

    public Map<String, Object> updateEquipment(EquipmentManageVo vo) {
        throw new Error("Unresolved compilation problem: \n\tOverride cannot be resolved to a type\n");
    }

    public void downLoad(FileUploadVo fileVo, HttpServletResponse response) {
        throw new Error("Unresolved compilation problem: \n\tOverride cannot be resolved to a type\n");
    }

    public Map<String, Object> chekcName(EquipmentManageVo vo) {
        throw new Error("Unresolved compilation problem: \n\tOverride cannot be resolved to a type\n");
    }

    /**
     * This method is static, so it can be called without the Spring bean, and it cannot reach any
     * of the injected fields.
     */
    public static InputStream getInputStreamFromURL(String urlString) {
        throw new Error("Unresolved compilation problems: \n\tInputStream cannot be resolved to a type\n\tString cannot be resolved to a type\n\tHttpURLConnection cannot be resolved to a type\n\tURL cannot be resolved to a type\n\tInputStream cannot be resolved to a type\n\tURL cannot be resolved to a type\n\tHttpURLConnection cannot be resolved to a type\n\tException cannot be resolved to a type\n");
    }
}
