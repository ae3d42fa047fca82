package com.mivora.equipmanage.remote;

import com.mivora.amos.boot.biz.common.bo.CompanyBo;
import com.mivora.amos.boot.biz.common.bo.DepartmentBo;
import com.mivora.amos.boot.biz.common.bo.RoleBo;

/**
 * @Description selectUserInfo实体类
 */
public class SelectUserInfo {

    /**
     * Setters keep the passed references as given, so later changes to those company, department
     * or role objects show through this holder.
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
}
