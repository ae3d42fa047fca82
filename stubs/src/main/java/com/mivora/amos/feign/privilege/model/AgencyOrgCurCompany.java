// Stand-in for the privilege client SDK's AgencyOrgCurCompany: the company a user chose to work in.
package com.mivora.amos.feign.privilege.model;


import java.io.Serializable;

/** The company a user chose to work in (kept in AgencyUserModel.curCompany). */
public class AgencyOrgCurCompany implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String name;

    private String code;

    private String orgCode;

    private String customOrgCode;

    private String address;

    private String phone;

    private String type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getCustomOrgCode() {
        return customOrgCode;
    }

    public void setCustomOrgCode(String customOrgCode) {
        this.customOrgCode = customOrgCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
