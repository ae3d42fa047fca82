/*
 * Holds the unit a user has selected: its id, name, codes, address, phone and type, together with
 * the company, department and role business objects. Each field has one getter and one setter with
 * no checks or logic, so every field stays null until a caller sets it.
 */
package com.mivora.equipmanage.remote;

import com.mivora.amos.boot.biz.common.bo.CompanyBo;
import com.mivora.amos.boot.biz.common.bo.DepartmentBo;
import com.mivora.amos.boot.biz.common.bo.RoleBo;

/**
 * @Description selectUserInfo实体类
 */
public class SelectUserInfo {

    /**
     * The setter stores the given reference and the getter returns that same reference, so changes
     * through either side are shared.
     */
    private CompanyBo companyModel;

    private DepartmentBo departmentModel;

    private RoleBo roleModel;

    public CompanyBo getCompanyModel() {
        return companyModel;
    }

    public void setCompanyModel(CompanyBo companyModel) {
        this.companyModel = companyModel;
    }

    public DepartmentBo getDepartmentModel() {
        return departmentModel;
    }

    public void setDepartmentModel(DepartmentBo departmentModel) {
        this.departmentModel = departmentModel;
    }

    public RoleBo getRoleModel() {
        return roleModel;
    }

    public void setRoleModel(RoleBo roleModel) {
        this.roleModel = roleModel;
    }

    /**
     * 所选单位id
     */
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 所选单位名称
     */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 所选单位编号
     */
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 所选机构编码
     */
    private String orgCode;

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    /**
     * 所选自定义机构编码
     */
    private String customOrgCode;

    public String getCustomOrgCode() {
        return customOrgCode;
    }

    public void setCustomOrgCode(String customOrgCode) {
        this.customOrgCode = customOrgCode;
    }

    /**
     * 所选地址
     */
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * 所选电话
     */
    private String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * 所选单位类型
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
