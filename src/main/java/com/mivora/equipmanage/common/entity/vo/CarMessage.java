package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import com.baomidou.mybatisplus.annotation.TableField;
import java.util.List;
import lombok.Data;
import com.mivora.equipmanage.common.entity.CarProperty;
import com.mivora.equipmanage.common.entity.dto.CommonFile;
import com.mivora.amos.boot.module.ccs.api.entity.Equipment;
import com.mivora.equipmanage.common.entity.Journal;
import com.mivora.equipmanage.common.entity.ManufacturerInfo;
import com.mivora.equipmanage.common.entity.Unit;
import com.mivora.equipmanage.common.entity.UploadFile;

@Data
public class CarMessage {
    private static final long serialVersionUID = 1L;
    @ApiModelProperty
    private Long id;
    @ApiModelProperty
    private String name;
    @ApiModelProperty
    private String carNum;
    @ApiModelProperty
    private Long equipmentId;
    @ApiModelProperty
    private String carState;
    @ApiModelProperty
    private String brand;
    @ApiModelProperty
    private String remark;
    @ApiModelProperty
    private String standard;
    @ApiModelProperty
    private String chassisBrand;
    @ApiModelProperty
    private Long manufacturerId;
    @ApiModelProperty
    private String chassisCountry;
    @ApiModelProperty
    private String country;
    /**
     * Boxed Boolean, so there are three states. A null value means not set and is different from
     * false. Code that unboxes it directly throws NullPointerException when the value is null.
     */
    @ApiModelProperty
    private Boolean isImport;
    @ApiModelProperty
    private String qrCode;
    @ApiModelProperty
    private String fullQrCode;
    /**
     * Compare with compareTo, not equals, because BigDecimal.equals also compares scale. For
     * example, 2.0 and 2.00 are not equal under equals but compare as 0.
     */
    @ApiModelProperty
    private BigDecimal maintenanceCycle;
    /**
     * Also a boxed Boolean, so the same rule applies: null means not set, not false.
     */
    @ApiModelProperty
    private Boolean cccAuth;
    @ApiModelProperty
    private Long creatorId;
    @ApiModelProperty
    private String orgCode;
    @ApiModelProperty
    private String companyName;
    @ApiModelProperty
    private String departmentOrgcode;
    @ApiModelProperty
    private String departmentName;
    @ApiModelProperty
    private String iotCode;
    @ApiModelProperty
    private String agencyId;
    @ApiModelProperty
    private String teamId;
    @ApiModelProperty
    private String teamName;
    @ApiModelProperty
    private String bizOrgName;
    @ApiModelProperty
    private String bizOrgCode;
    /**
     * None of the list fields has an initializer, so each one starts as null. A null list is not
     * the same as an empty list. Callers must check for null before iterating over img, video,
     * certification, instruction, carPropertyList, journals, deployDateRange or EquipmentsOnCar.
     */
    @ApiModelProperty
    @TableField
    private List<CommonFile> img;
    @ApiModelProperty
    @TableField
    private List<UploadFile> video;
    @ApiModelProperty
    @TableField
    private List<CommonFile> certification;
    @ApiModelProperty
    @TableField
    private List<UploadFile> instruction;
    @TableField
    private Equipment equipment;
    @TableField
    private String manufacturerName;
    @TableField
    private String countryName;
    @TableField
    private String chassisCountryName;
    @TableField
    private ManufacturerInfo manufacturerInfo;
    @TableField
    private List<CarProperty> carPropertyList;
    @TableField
    private List<Journal> journals;
    /**
     * The field name starts with an upper-case letter, but its accessors are getEquipmentsOnCar
     * and setEquipmentsOnCar. Tools that read JavaBeans properties therefore see a property called
     * "equipmentsOnCar", while tools that read field names see "EquipmentsOnCar". Changing either
     * name can change which key a serializer uses.
     */
    @TableField
    private List<EquipmentOnCarAppVO> EquipmentsOnCar;
    @TableField
    @ApiModelProperty
    private String ext;
    @TableField
    private String unitName;
    @TableField
    private Unit unit;
    @ApiModelProperty
    @TableField
    private String iotStatus;
    @TableField
    private Long categoryId;
    @TableField
    private String importStr;
    /**
     * Boxed Integer, so the value can be null. Unlike longitude and latitude, a missing value
     * stays distinguishable from 0 here.
     */
    @TableField
    private Integer totalTravel;
    /**
     * Primitive double, so it cannot be null and defaults to 0.0 when it is never set. A 0.0 value
     * cannot tell a reading of zero apart from no reading at all. Switching this to Double would
     * change the accessor types and the way equality is computed.
     */
    @TableField
    private double longitude;
    /**
     * Same rule as longitude: a primitive double that defaults to 0.0, so an unset value looks the
     * same as a real 0.0.
     */
    @TableField
    private double latitude;
    /**
     * Boxed Integer like totalTravel, so null means no value and is different from 0.
     */
    @TableField
    private Integer speed;
    @ApiModelProperty
    private String deployment;
    @ApiModelProperty
    private String deployDate;
    /**
     * Kept as a list of strings separate from the single deployDate string. This class never
     * parses either value, so any format rule has to be enforced wherever the values are produced
     * or read.
     */
    @ApiModelProperty
    @TableField
    private List<String> deployDateRange;
    @ApiModelProperty
    private String displacement;
    @ApiModelProperty
    private String ownership;
    @ApiModelProperty
    private String code;
    @ApiModelProperty
    private String extra1;
    @ApiModelProperty
    private String extra2;
    @ApiModelProperty
    private String extra3;
    @ApiModelProperty
    private String extra4;
    @TableField
    private String iotMeasurement;
    @TableField
    private String iotDeviceName;

    public Long getId() {
        throw new Error("Unresolved compilation problem: \n\tData cannot be resolved to a type\n");
    }

    public String getName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getCarNum() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public Long getEquipmentId() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getCarState() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getBrand() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getRemark() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getStandard() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getChassisBrand() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public Long getManufacturerId() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getChassisCountry() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getCountry() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public Boolean getIsImport() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getQrCode() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getFullQrCode() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public BigDecimal getMaintenanceCycle() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public Boolean getCccAuth() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public Long getCreatorId() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getOrgCode() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getCompanyName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getDepartmentOrgcode() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getDepartmentName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getIotCode() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getAgencyId() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getTeamId() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getTeamName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getBizOrgName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getBizOrgCode() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public List<CommonFile> getImg() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public List<UploadFile> getVideo() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public List<CommonFile> getCertification() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public List<UploadFile> getInstruction() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public Equipment getEquipment() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getManufacturerName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getCountryName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getChassisCountryName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public ManufacturerInfo getManufacturerInfo() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public List<CarProperty> getCarPropertyList() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public List<Journal> getJournals() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public List<EquipmentOnCarAppVO> getEquipmentsOnCar() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getExt() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getUnitName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public Unit getUnit() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getIotStatus() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public Long getCategoryId() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getImportStr() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public Integer getTotalTravel() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public double getLongitude() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public double getLatitude() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public Integer getSpeed() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getDeployment() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getDeployDate() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public List<String> getDeployDateRange() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getDisplacement() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getOwnership() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getCode() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getExtra1() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getExtra2() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getExtra3() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getExtra4() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getIotMeasurement() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getIotDeviceName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setId(Long id) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setName(String name) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setCarNum(String carNum) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setEquipmentId(Long equipmentId) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setCarState(String carState) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setBrand(String brand) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setRemark(String remark) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setStandard(String standard) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setChassisBrand(String chassisBrand) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setManufacturerId(Long manufacturerId) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setChassisCountry(String chassisCountry) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setCountry(String country) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setIsImport(Boolean isImport) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setQrCode(String qrCode) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setFullQrCode(String fullQrCode) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setMaintenanceCycle(BigDecimal maintenanceCycle) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setCccAuth(Boolean cccAuth) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setCreatorId(Long creatorId) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setOrgCode(String orgCode) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setCompanyName(String companyName) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setDepartmentOrgcode(String departmentOrgcode) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setDepartmentName(String departmentName) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setIotCode(String iotCode) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setAgencyId(String agencyId) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setTeamId(String teamId) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setTeamName(String teamName) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setBizOrgName(String bizOrgName) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setBizOrgCode(String bizOrgCode) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setImg(List<CommonFile> img) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setVideo(List<UploadFile> video) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setCertification(List<CommonFile> certification) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setInstruction(List<UploadFile> instruction) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setEquipment(Equipment equipment) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setManufacturerName(String manufacturerName) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setCountryName(String countryName) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setChassisCountryName(String chassisCountryName) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setManufacturerInfo(ManufacturerInfo info) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setCarPropertyList(List<CarProperty> carPropertyList) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setJournals(List<Journal> journals) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setEquipmentsOnCar(List<EquipmentOnCarAppVO> equipmentsOnCar) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setExt(String ext) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setUnitName(String unitName) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setUnit(Unit unit) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setIotStatus(String iotStatus) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setCategoryId(Long categoryId) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setImportStr(String importStr) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setTotalTravel(Integer totalTravel) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setLongitude(double longitude) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setLatitude(double latitude) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setSpeed(Integer speed) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setDeployment(String deployment) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setDeployDate(String deployDate) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setDeployDateRange(List<String> deployDateRange) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setDisplacement(String displacement) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setOwnership(String ownership) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setCode(String code) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setExtra1(String extra1) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setExtra2(String extra2) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setExtra3(String extra3) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setExtra4(String extra4) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setIotMeasurement(String iotMeasurement) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setIotDeviceName(String iotDeviceName) {
        throw new Error("Unresolved compilation problem: \n");
    }

    @Override
    public boolean equals(Object o) {
        throw new Error("Unresolved compilation problem: \n");
    }

    protected boolean canEqual(Object other) {
        throw new Error("Unresolved compilation problem: \n");
    }

    @Override
    public int hashCode() {
        throw new Error("Unresolved compilation problem: \n");
    }

    @Override
    public String toString() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public CarMessage() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.entity.vo\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.entity.vo\"\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import io cannot be resolved\n\tThe import lombok cannot be resolved\n\tThe import java.math cannot be resolved\n\tThe import java.util cannot be resolved\n\tApiModelProperty cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tBoolean cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tBoolean cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tString cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tTableField cannot be resolved to a type\n\tList cannot be resolved to a type\n\tCommonFile cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tTableField cannot be resolved to a type\n\tList cannot be resolved to a type\n\tUploadFile cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tTableField cannot be resolved to a type\n\tList cannot be resolved to a type\n\tCommonFile cannot be resolved to a type\n\tApiModelProperty cannot be resolved to a type\n\tTableField cannot be resolved to a type\n\tList cannot be resolved to a type\n\tUploadFile cannot be resolved to a type\n\tTableField cannot be resolved to a type\n\tEquipment cannot be resolved to a type\n\tTableField cannot be resolved to a type\n\tString cannot be resolved to a type\n\tTableField cannot be resolved to a type\n\tString cannot be resolved to a type\n\tTableField cannot be resolved to a type\n\tString cannot be resolved to a type\n\tTableField cannot be resolved to a type\n\tManufacturerInfo cannot be resolved to a type\n\tTableField cannot be resolved to a type\n\tList cannot be resolved to a type\n\tCarProperty cannot be resolved to a type\n\tTableField cannot be resolved to a type\n\tList cannot be resolved to a type\n\tJournal cannot be resolved to a type\n\tTableField cannot be resolved to a type\n\tList cannot be resolved to a type\n");
    }
}
