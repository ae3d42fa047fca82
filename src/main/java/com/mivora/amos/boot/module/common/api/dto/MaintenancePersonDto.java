/*
 * Holds one maintenance person's record, with identity, qualification, registration and contact
 * details plus a parent company id, for transfer through the API, with a Swagger label on each
 * field. Lombok's @Data generates the getters, and each hand-written setter assigns one field and
 * returns this so calls can be chained. Lombok skips generating any setter whose name already
 * exists, so these setters are the ones in effect. @EqualsAndHashCode compares all instance
 * fields, and the explicit toString replaces the one @Data would generate.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@EqualsAndHashCode
@Accessors
@ApiModel
public class MaintenancePersonDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty("维保人员姓名")
    private String name;

    @ApiModelProperty("amos账号")
    private String amosAccount;

    /**
     * The role code is stored as text, so callers must compare it against strings such as "-1" or
     * "1" rather than integers, and nothing here rejects other values.
     */
    @ApiModelProperty(value = "类型: -1维修人员，1 维保人员，2安全管理员")
    private String type;

    @ApiModelProperty("技术资格类别")
    private String category;

    @ApiModelProperty("技术资格证书编号")
    private String certificateNo;

    @ApiModelProperty("性别")
    private String gender;

    @ApiModelProperty("身份证号码")
    private String idNumber;

    @ApiModelProperty("所属民族")
    private String nation;

    @ApiModelProperty("职称和专业")
    private String professionalCertificate;

    @ApiModelProperty("学历")
    private String qualification;

    @ApiModelProperty("登记证编号")
    private String registerId;

    @ApiModelProperty("状态")
    private String status;

    @ApiModelProperty("联系方式")
    private String tel;

    @ApiModelProperty(value="维保单位id号")
    private String departmentNumber;

    @ApiModelProperty(value="amos用户id")
    private String systemAccount;

    /**
     * Both registration times are plain Strings with no parsing, so no format is checked and
     * nothing here ensures the end comes after the start.
     */
    @ApiModelProperty("注册开始时间")
    private String registrationStartTime;

    @ApiModelProperty("注册结束时间")
    private String registrationEndTime;

    @ApiModelProperty("编码")
    private String code;

    /**
     * Unlike departmentNumber and systemAccount, the company id is a Long, and it stays null until
     * it is set.
     */
    @ApiModelProperty("公司id")
    private Long parentId;

    @ApiModelProperty("静态二维码地址")
    private List<String> resourcesAdress;

    /**
     * Returns the same instance after assigning, so a chain like new
     * MaintenancePersonDto().setName("a").setTel("b") sets both fields on one object. Every setter
     * below follows the same pattern.
     */
    public MaintenancePersonDto setName(String name) {
        this.name = name;
        return this;
    }

    public MaintenancePersonDto setAmosAccount(String amosAccount) {
        this.amosAccount = amosAccount;
        return this;
    }

    public MaintenancePersonDto setType(String type) {
        this.type = type;
        return this;
    }

    public MaintenancePersonDto setCategory(String category) {
        this.category = category;
        return this;
    }

    public MaintenancePersonDto setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
        return this;
    }

    public MaintenancePersonDto setGender(String gender) {
        this.gender = gender;
        return this;
    }

    public MaintenancePersonDto setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        return this;
    }

    public MaintenancePersonDto setNation(String nation) {
        this.nation = nation;
        return this;
    }

    public MaintenancePersonDto setProfessionalCertificate(String professionalCertificate) {
        this.professionalCertificate = professionalCertificate;
        return this;
    }

    public MaintenancePersonDto setQualification(String qualification) {
        this.qualification = qualification;
        return this;
    }

    public MaintenancePersonDto setRegisterId(String registerId) {
        this.registerId = registerId;
        return this;
    }

    public MaintenancePersonDto setStatus(String status) {
        this.status = status;
        return this;
    }

    public MaintenancePersonDto setTel(String tel) {
        this.tel = tel;
        return this;
    }

    public MaintenancePersonDto setDepartmentNumber(String departmentNumber) {
        this.departmentNumber = departmentNumber;
        return this;
    }

    public MaintenancePersonDto setSystemAccount(String systemAccount) {
        this.systemAccount = systemAccount;
        return this;
    }

    public MaintenancePersonDto setRegistrationStartTime(String registrationStartTime) {
        this.registrationStartTime = registrationStartTime;
        return this;
    }

    public MaintenancePersonDto setRegistrationEndTime(String registrationEndTime) {
        this.registrationEndTime = registrationEndTime;
        return this;
    }

    public MaintenancePersonDto setCode(String code) {
        this.code = code;
        return this;
    }

    public MaintenancePersonDto setParentId(Long parentId) {
        this.parentId = parentId;
        return this;
    }

    /**
     * Stores the caller's list reference rather than a copy, so later changes to that list show
     * through this object.
     */
    public MaintenancePersonDto setResourcesAdress(List<String> resourcesAdress) {
        this.resourcesAdress = resourcesAdress;
        return this;
    }

    @Override
    public String toString() {
        // Renders every field in declaration order, and null fields print as null. amosAccount
        // appears without quotes, while the rest, including parentId and the list, are wrapped in
        // single quotes; for example, parentId 5 gives parentId='5'.
        return "MaintenancePersonDto{" +
                "name='" + name + '\'' +
                ", amosAccount=" + amosAccount +
                ", type='" + type + '\'' +
                ", category='" + category + '\'' +
                ", certificateNo='" + certificateNo + '\'' +
                ", gender='" + gender + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", nation='" + nation + '\'' +
                ", professionalCertificate='" + professionalCertificate + '\'' +
                ", qualification='" + qualification + '\'' +
                ", registerId='" + registerId + '\'' +
                ", status='" + status + '\'' +
                ", tel='" + tel + '\'' +
                ", departmentNumber='" + departmentNumber + '\'' +
                ", systemAccount='" + systemAccount + '\'' +
                ", registrationStartTime='" + registrationStartTime + '\'' +
                ", registrationEndTime='" + registrationEndTime + '\'' +
                ", code='" + code + '\'' +
                ", parentId='" + parentId + '\'' +
                ", resourcesAdress='" + resourcesAdress + '\'' +
                '}';
    }
}
