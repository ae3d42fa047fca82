/*
 * Holds one vehicle record as a mutable bean: descriptive strings, organisation and team names,
 * attached file lists, linked equipment, manufacturer, unit, property and journal objects, and
 * readings such as longitude, latitude and speed. Callers create it with the no-argument
 * constructor, fill it through setters and read it through getters. No method checks or converts a
 * value, and lists and nested objects are stored and handed back as the same references. equals,
 * hashCode and toString each walk the instance fields in declaration order, so all three must
 * change together whenever a field is added, removed or renamed. The annotations only mark fields
 * for Swagger documentation and MyBatis-Plus mapping and play no part in the logic below.
 */
package com.mivora.equipmanage.common.entity.vo;

import io.swagger.annotations.ApiModelProperty;
import java.math.BigDecimal;
import com.baomidou.mybatisplus.annotation.TableField;
import java.util.List;
import lombok.Data;
import com.mivora.equipmanage.common.entity.CarProperty;
import com.mivora.equipmanage.common.entity.dto.CommonFile;
import com.mivora.equipmanage.common.entity.Equipment;
import com.mivora.equipmanage.common.entity.Journal;
import com.mivora.equipmanage.common.entity.ManufacturerInfo;
import com.mivora.equipmanage.common.entity.Unit;
import com.mivora.equipmanage.common.entity.UploadFile;

@Data
public class CarMessage {
    /**
     * Static, so equals, hashCode and toString never read it, and it never affects whether two
     * messages match.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Compared first in equals but not treated as a key. Two messages with null ids and otherwise
     * identical fields are equal, and two with the same id but one differing field are not.
     */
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
     * Boolean wrapper, so it holds three states: true, false or null. hashCode gives them 1231,
     * 1237 and 43 respectively, and equals treats null as matching only null.
     */
    @ApiModelProperty
    private Boolean isImport;
    @ApiModelProperty
    private String qrCode;
    @ApiModelProperty
    private String fullQrCode;
    /**
     * Compared through BigDecimal.equals, which is scale-sensitive. A cycle of 1.0 and one of 1.00
     * make two otherwise identical messages unequal, with different hash codes.
     */
    @ApiModelProperty
    private BigDecimal maintenanceCycle;
    /**
     * Nullable like isImport. A message where this was never set does not equal one where it is
     * false.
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
     * img and certification hold CommonFile elements, while video and instruction hold UploadFile.
     * Moving entries between these lists needs a conversion between the two types.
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
    /**
     * Compared in equals through Equipment's own equals, so whether two messages match on this
     * field depends entirely on that type's definition of equality.
     */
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
    /**
     * Stored by reference and compared with List.equals. Two lists with the same properties in a
     * different order make the messages unequal.
     */
    @TableField
    private List<CarProperty> carPropertyList;
    @TableField
    private List<Journal> journals;
    /**
     * The capitalised field name is kept as it stands. Its accessors are getEquipmentsOnCar and
     * setEquipmentsOnCar, and toString labels it EquipmentsOnCar.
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
    @TableField
    private Integer totalTravel;
    /**
     * Primitive double, so it is never null and starts at 0.0. A coordinate that was never set
     * therefore reads the same as a real 0.0, unlike the nullable speed and totalTravel.
     */
    @TableField
    private double longitude;
    @TableField
    private double latitude;
    /**
     * Integer wrapper, so a missing speed stays null rather than becoming 0. In hashCode a null
     * speed contributes 43, while a speed of 0 contributes 0.
     */
    @TableField
    private Integer speed;
    @ApiModelProperty
    private String deployment;
    @ApiModelProperty
    private String deployDate;
    /**
     * Compared position by position through List.equals. The range ["a","b"] does not equal
     * ["b","a"], and an empty list does not equal null.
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
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getCarNum() {
        return this.carNum;
    }

    public Long getEquipmentId() {
        return this.equipmentId;
    }

    public String getCarState() {
        return this.carState;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getStandard() {
        return this.standard;
    }

    public String getChassisBrand() {
        return this.chassisBrand;
    }

    public Long getManufacturerId() {
        return this.manufacturerId;
    }

    public String getChassisCountry() {
        return this.chassisCountry;
    }

    public String getCountry() {
        return this.country;
    }

    public Boolean getIsImport() {
        return this.isImport;
    }

    public String getQrCode() {
        return this.qrCode;
    }

    public String getFullQrCode() {
        return this.fullQrCode;
    }

    public BigDecimal getMaintenanceCycle() {
        return this.maintenanceCycle;
    }

    public Boolean getCccAuth() {
        return this.cccAuth;
    }

    public Long getCreatorId() {
        return this.creatorId;
    }

    public String getOrgCode() {
        return this.orgCode;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getDepartmentOrgcode() {
        return this.departmentOrgcode;
    }

    public String getDepartmentName() {
        return this.departmentName;
    }

    public String getIotCode() {
        return this.iotCode;
    }

    public String getAgencyId() {
        return this.agencyId;
    }

    public String getTeamId() {
        return this.teamId;
    }

    public String getTeamName() {
        return this.teamName;
    }

    public String getBizOrgName() {
        return this.bizOrgName;
    }

    public String getBizOrgCode() {
        return this.bizOrgCode;
    }

    /**
     * Returns the held list itself, not a copy. Adding to or removing from it changes this
     * message's state and its hashCode.
     */
    public List<CommonFile> getImg() {
        return this.img;
    }

    public List<UploadFile> getVideo() {
        return this.video;
    }

    public List<CommonFile> getCertification() {
        return this.certification;
    }

    public List<UploadFile> getInstruction() {
        return this.instruction;
    }

    public Equipment getEquipment() {
        return this.equipment;
    }

    public String getManufacturerName() {
        return this.manufacturerName;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getChassisCountryName() {
        return this.chassisCountryName;
    }

    public ManufacturerInfo getManufacturerInfo() {
        return this.manufacturerInfo;
    }

    public List<CarProperty> getCarPropertyList() {
        return this.carPropertyList;
    }

    public List<Journal> getJournals() {
        return this.journals;
    }

    public List<EquipmentOnCarAppVO> getEquipmentsOnCar() {
        return this.EquipmentsOnCar;
    }

    public String getExt() {
        return this.ext;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public Unit getUnit() {
        return this.unit;
    }

    public String getIotStatus() {
        return this.iotStatus;
    }

    public Long getCategoryId() {
        return this.categoryId;
    }

    public String getImportStr() {
        return this.importStr;
    }

    public Integer getTotalTravel() {
        return this.totalTravel;
    }

    /**
     * Returns 0.0 when setLongitude was never called, because the field is primitive and has no
     * null state.
     */
    public double getLongitude() {
        return this.longitude;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public Integer getSpeed() {
        return this.speed;
    }

    public String getDeployment() {
        return this.deployment;
    }

    public String getDeployDate() {
        return this.deployDate;
    }

    public List<String> getDeployDateRange() {
        return this.deployDateRange;
    }

    public String getDisplacement() {
        return this.displacement;
    }

    public String getOwnership() {
        return this.ownership;
    }

    public String getCode() {
        return this.code;
    }

    public String getExtra1() {
        return this.extra1;
    }

    public String getExtra2() {
        return this.extra2;
    }

    public String getExtra3() {
        return this.extra3;
    }

    public String getExtra4() {
        return this.extra4;
    }

    public String getIotMeasurement() {
        return this.iotMeasurement;
    }

    public String getIotDeviceName() {
        return this.iotDeviceName;
    }

    /**
     * Every setter changes a field that hashCode reads. Changing a message while it sits in a
     * HashSet or serves as a HashMap key leaves it filed under its old hash, so lookups for it
     * then fail.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setEquipmentId(Long equipmentId) {
        this.equipmentId = equipmentId;
    }

    public void setCarState(String carState) {
        this.carState = carState;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setChassisBrand(String chassisBrand) {
        this.chassisBrand = chassisBrand;
    }

    public void setManufacturerId(Long manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public void setChassisCountry(String chassisCountry) {
        this.chassisCountry = chassisCountry;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setIsImport(Boolean isImport) {
        this.isImport = isImport;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setFullQrCode(String fullQrCode) {
        this.fullQrCode = fullQrCode;
    }

    public void setMaintenanceCycle(BigDecimal maintenanceCycle) {
        this.maintenanceCycle = maintenanceCycle;
    }

    public void setCccAuth(Boolean cccAuth) {
        this.cccAuth = cccAuth;
    }

    public void setCreatorId(Long creatorId) {
        this.creatorId = creatorId;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepartmentOrgcode(String departmentOrgcode) {
        this.departmentOrgcode = departmentOrgcode;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setIotCode(String iotCode) {
        this.iotCode = iotCode;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setBizOrgName(String bizOrgName) {
        this.bizOrgName = bizOrgName;
    }

    public void setBizOrgCode(String bizOrgCode) {
        this.bizOrgCode = bizOrgCode;
    }

    /**
     * Keeps the caller's list reference and does not copy it. Later changes the caller makes to
     * that list show up here. Null is accepted and is kept distinct from an empty list in equals.
     */
    public void setImg(List<CommonFile> img) {
        this.img = img;
    }

    public void setVideo(List<UploadFile> video) {
        this.video = video;
    }

    public void setCertification(List<CommonFile> certification) {
        this.certification = certification;
    }

    public void setInstruction(List<UploadFile> instruction) {
        this.instruction = instruction;
    }

    public void setEquipment(Equipment equipment) {
        this.equipment = equipment;
    }

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setChassisCountryName(String chassisCountryName) {
        this.chassisCountryName = chassisCountryName;
    }

    public void setManufacturerInfo(ManufacturerInfo info) {
        this.manufacturerInfo = info;
    }

    public void setCarPropertyList(List<CarProperty> carPropertyList) {
        this.carPropertyList = carPropertyList;
    }

    public void setJournals(List<Journal> journals) {
        this.journals = journals;
    }

    public void setEquipmentsOnCar(List<EquipmentOnCarAppVO> equipmentsOnCar) {
        this.EquipmentsOnCar = equipmentsOnCar;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setUnit(Unit unit) {
        this.unit = unit;
    }

    public void setIotStatus(String iotStatus) {
        this.iotStatus = iotStatus;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setImportStr(String importStr) {
        this.importStr = importStr;
    }

    public void setTotalTravel(Integer totalTravel) {
        this.totalTravel = totalTravel;
    }

    /**
     * No range check: any double, including NaN or infinity, is stored as given.
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Same behaviour as setLongitude: the value is stored as given, with no check against a valid
     * latitude range.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setSpeed(Integer speed) {
        this.speed = speed;
    }

    public void setDeployment(String deployment) {
        this.deployment = deployment;
    }

    public void setDeployDate(String deployDate) {
        this.deployDate = deployDate;
    }

    public void setDeployDateRange(List<String> deployDateRange) {
        this.deployDateRange = deployDateRange;
    }

    public void setDisplacement(String displacement) {
        this.displacement = displacement;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExtra1(String extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(String extra2) {
        this.extra2 = extra2;
    }

    public void setExtra3(String extra3) {
        this.extra3 = extra3;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public void setIotMeasurement(String iotMeasurement) {
        this.iotMeasurement = iotMeasurement;
    }

    public void setIotDeviceName(String iotDeviceName) {
        this.iotDeviceName = iotDeviceName;
    }

    /**
     * Checks identity, then type, then canEqual, then every instance field in declaration order.
     * It returns false at the first mismatch, so the cheap scalar fields near the top decide most
     * unequal pairs early.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference always matches, which skips all the field comparisons.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(o instanceof CarMessage)) {
            return false;
        }
        CarMessage other = (CarMessage) o;
        // Asks the other object whether it accepts a CarMessage. A subclass that overrides
        // canEqual to demand its own type then compares unequal in both directions, which keeps
        // equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Objects.equals is null-safe. Two nulls match, while a null and a value do not, and this
        // holds for every wrapper, string, list and nested object compared below.
        if (!java.util.Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!java.util.Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!java.util.Objects.equals(this.carNum, other.carNum)) {
            return false;
        }
        if (!java.util.Objects.equals(this.equipmentId, other.equipmentId)) {
            return false;
        }
        if (!java.util.Objects.equals(this.carState, other.carState)) {
            return false;
        }
        if (!java.util.Objects.equals(this.brand, other.brand)) {
            return false;
        }
        if (!java.util.Objects.equals(this.remark, other.remark)) {
            return false;
        }
        if (!java.util.Objects.equals(this.standard, other.standard)) {
            return false;
        }
        if (!java.util.Objects.equals(this.chassisBrand, other.chassisBrand)) {
            return false;
        }
        if (!java.util.Objects.equals(this.manufacturerId, other.manufacturerId)) {
            return false;
        }
        if (!java.util.Objects.equals(this.chassisCountry, other.chassisCountry)) {
            return false;
        }
        if (!java.util.Objects.equals(this.country, other.country)) {
            return false;
        }
        if (!java.util.Objects.equals(this.isImport, other.isImport)) {
            return false;
        }
        if (!java.util.Objects.equals(this.qrCode, other.qrCode)) {
            return false;
        }
        if (!java.util.Objects.equals(this.fullQrCode, other.fullQrCode)) {
            return false;
        }
        if (!java.util.Objects.equals(this.maintenanceCycle, other.maintenanceCycle)) {
            return false;
        }
        if (!java.util.Objects.equals(this.cccAuth, other.cccAuth)) {
            return false;
        }
        if (!java.util.Objects.equals(this.creatorId, other.creatorId)) {
            return false;
        }
        if (!java.util.Objects.equals(this.orgCode, other.orgCode)) {
            return false;
        }
        if (!java.util.Objects.equals(this.companyName, other.companyName)) {
            return false;
        }
        if (!java.util.Objects.equals(this.departmentOrgcode, other.departmentOrgcode)) {
            return false;
        }
        if (!java.util.Objects.equals(this.departmentName, other.departmentName)) {
            return false;
        }
        if (!java.util.Objects.equals(this.iotCode, other.iotCode)) {
            return false;
        }
        if (!java.util.Objects.equals(this.agencyId, other.agencyId)) {
            return false;
        }
        if (!java.util.Objects.equals(this.teamId, other.teamId)) {
            return false;
        }
        if (!java.util.Objects.equals(this.teamName, other.teamName)) {
            return false;
        }
        if (!java.util.Objects.equals(this.bizOrgName, other.bizOrgName)) {
            return false;
        }
        if (!java.util.Objects.equals(this.bizOrgCode, other.bizOrgCode)) {
            return false;
        }
        // List fields compare by size, then element by element in order, using each element's
        // equals. A null list and an empty list do not match.
        if (!java.util.Objects.equals(this.img, other.img)) {
            return false;
        }
        if (!java.util.Objects.equals(this.video, other.video)) {
            return false;
        }
        if (!java.util.Objects.equals(this.certification, other.certification)) {
            return false;
        }
        if (!java.util.Objects.equals(this.instruction, other.instruction)) {
            return false;
        }
        if (!java.util.Objects.equals(this.equipment, other.equipment)) {
            return false;
        }
        if (!java.util.Objects.equals(this.manufacturerName, other.manufacturerName)) {
            return false;
        }
        if (!java.util.Objects.equals(this.countryName, other.countryName)) {
            return false;
        }
        if (!java.util.Objects.equals(this.chassisCountryName, other.chassisCountryName)) {
            return false;
        }
        if (!java.util.Objects.equals(this.manufacturerInfo, other.manufacturerInfo)) {
            return false;
        }
        if (!java.util.Objects.equals(this.carPropertyList, other.carPropertyList)) {
            return false;
        }
        if (!java.util.Objects.equals(this.journals, other.journals)) {
            return false;
        }
        if (!java.util.Objects.equals(this.EquipmentsOnCar, other.EquipmentsOnCar)) {
            return false;
        }
        if (!java.util.Objects.equals(this.ext, other.ext)) {
            return false;
        }
        if (!java.util.Objects.equals(this.unitName, other.unitName)) {
            return false;
        }
        if (!java.util.Objects.equals(this.unit, other.unit)) {
            return false;
        }
        if (!java.util.Objects.equals(this.iotStatus, other.iotStatus)) {
            return false;
        }
        if (!java.util.Objects.equals(this.categoryId, other.categoryId)) {
            return false;
        }
        if (!java.util.Objects.equals(this.importStr, other.importStr)) {
            return false;
        }
        if (!java.util.Objects.equals(this.totalTravel, other.totalTravel)) {
            return false;
        }
        // Double.compare is used instead of ==. As a result, two NaN longitudes count as equal,
        // while 0.0 and -0.0 count as different, which matches how hashCode folds the raw bits.
        if (Double.compare(this.longitude, other.longitude) != 0) {
            return false;
        }
        if (Double.compare(this.latitude, other.latitude) != 0) {
            return false;
        }
        if (!java.util.Objects.equals(this.speed, other.speed)) {
            return false;
        }
        if (!java.util.Objects.equals(this.deployment, other.deployment)) {
            return false;
        }
        if (!java.util.Objects.equals(this.deployDate, other.deployDate)) {
            return false;
        }
        if (!java.util.Objects.equals(this.deployDateRange, other.deployDateRange)) {
            return false;
        }
        if (!java.util.Objects.equals(this.displacement, other.displacement)) {
            return false;
        }
        if (!java.util.Objects.equals(this.ownership, other.ownership)) {
            return false;
        }
        if (!java.util.Objects.equals(this.code, other.code)) {
            return false;
        }
        if (!java.util.Objects.equals(this.extra1, other.extra1)) {
            return false;
        }
        if (!java.util.Objects.equals(this.extra2, other.extra2)) {
            return false;
        }
        if (!java.util.Objects.equals(this.extra3, other.extra3)) {
            return false;
        }
        if (!java.util.Objects.equals(this.extra4, other.extra4)) {
            return false;
        }
        if (!java.util.Objects.equals(this.iotMeasurement, other.iotMeasurement)) {
            return false;
        }
        if (!java.util.Objects.equals(this.iotDeviceName, other.iotDeviceName)) {
            return false;
        }
        // Reached only when every compared field matched.
        return true;
    }

    /**
     * Returns true for any CarMessage or subclass instance and false for null. A subclass that
     * adds fields to its equality should override this to test for its own type.
     */
    protected boolean canEqual(Object other) {
        return other instanceof CarMessage;
    }

    /**
     * Combines the hash of each field that equals compares, in the same order, so equal messages
     * always produce equal hashes. Because every field is mixed in, the result changes whenever
     * any setter changes a value.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 59 and then adds the next field's hash.
        final int PRIME = 59;
        // Trace with every reference field null: after id, result is 1*59+43 = 102. After name it
        // is 102*59+43 = 6061, and it grows the same way through the remaining nulls.
        int result = 1;
        // 43 stands in for a null field, so a null id contributes differently from an id whose
        // hash is 0, such as 0L.
        result = result * PRIME + (this.id == null ? 43 : this.id.hashCode());
        result = result * PRIME + (this.name == null ? 43 : this.name.hashCode());
        result = result * PRIME + (this.carNum == null ? 43 : this.carNum.hashCode());
        result = result * PRIME + (this.equipmentId == null ? 43 : this.equipmentId.hashCode());
        result = result * PRIME + (this.carState == null ? 43 : this.carState.hashCode());
        result = result * PRIME + (this.brand == null ? 43 : this.brand.hashCode());
        result = result * PRIME + (this.remark == null ? 43 : this.remark.hashCode());
        result = result * PRIME + (this.standard == null ? 43 : this.standard.hashCode());
        result = result * PRIME + (this.chassisBrand == null ? 43 : this.chassisBrand.hashCode());
        result = result * PRIME + (this.manufacturerId == null ? 43 : this.manufacturerId.hashCode());
        result = result * PRIME + (this.chassisCountry == null ? 43 : this.chassisCountry.hashCode());
        result = result * PRIME + (this.country == null ? 43 : this.country.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false, so all three states of isImport
        // feed different values into the result.
        result = result * PRIME + (this.isImport == null ? 43 : this.isImport.hashCode());
        result = result * PRIME + (this.qrCode == null ? 43 : this.qrCode.hashCode());
        result = result * PRIME + (this.fullQrCode == null ? 43 : this.fullQrCode.hashCode());
        result = result * PRIME + (this.maintenanceCycle == null ? 43 : this.maintenanceCycle.hashCode());
        result = result * PRIME + (this.cccAuth == null ? 43 : this.cccAuth.hashCode());
        result = result * PRIME + (this.creatorId == null ? 43 : this.creatorId.hashCode());
        result = result * PRIME + (this.orgCode == null ? 43 : this.orgCode.hashCode());
        result = result * PRIME + (this.companyName == null ? 43 : this.companyName.hashCode());
        result = result * PRIME + (this.departmentOrgcode == null ? 43 : this.departmentOrgcode.hashCode());
        result = result * PRIME + (this.departmentName == null ? 43 : this.departmentName.hashCode());
        result = result * PRIME + (this.iotCode == null ? 43 : this.iotCode.hashCode());
        result = result * PRIME + (this.agencyId == null ? 43 : this.agencyId.hashCode());
        result = result * PRIME + (this.teamId == null ? 43 : this.teamId.hashCode());
        result = result * PRIME + (this.teamName == null ? 43 : this.teamName.hashCode());
        result = result * PRIME + (this.bizOrgName == null ? 43 : this.bizOrgName.hashCode());
        result = result * PRIME + (this.bizOrgCode == null ? 43 : this.bizOrgCode.hashCode());
        result = result * PRIME + (this.img == null ? 43 : this.img.hashCode());
        result = result * PRIME + (this.video == null ? 43 : this.video.hashCode());
        result = result * PRIME + (this.certification == null ? 43 : this.certification.hashCode());
        result = result * PRIME + (this.instruction == null ? 43 : this.instruction.hashCode());
        result = result * PRIME + (this.equipment == null ? 43 : this.equipment.hashCode());
        result = result * PRIME + (this.manufacturerName == null ? 43 : this.manufacturerName.hashCode());
        result = result * PRIME + (this.countryName == null ? 43 : this.countryName.hashCode());
        result = result * PRIME + (this.chassisCountryName == null ? 43 : this.chassisCountryName.hashCode());
        result = result * PRIME + (this.manufacturerInfo == null ? 43 : this.manufacturerInfo.hashCode());
        result = result * PRIME + (this.carPropertyList == null ? 43 : this.carPropertyList.hashCode());
        result = result * PRIME + (this.journals == null ? 43 : this.journals.hashCode());
        result = result * PRIME + (this.EquipmentsOnCar == null ? 43 : this.EquipmentsOnCar.hashCode());
        result = result * PRIME + (this.ext == null ? 43 : this.ext.hashCode());
        result = result * PRIME + (this.unitName == null ? 43 : this.unitName.hashCode());
        result = result * PRIME + (this.unit == null ? 43 : this.unit.hashCode());
        result = result * PRIME + (this.iotStatus == null ? 43 : this.iotStatus.hashCode());
        result = result * PRIME + (this.categoryId == null ? 43 : this.categoryId.hashCode());
        result = result * PRIME + (this.importStr == null ? 43 : this.importStr.hashCode());
        result = result * PRIME + (this.totalTravel == null ? 43 : this.totalTravel.hashCode());
        // Folds the 64 bits of the double into 32 by XOR-ing the high half into the low half, the
        // same value Double.hashCode gives. For example, 0.0 contributes 0, while -0.0 (bits
        // 0x8000000000000000) contributes Integer.MIN_VALUE.
        final long $longitude = Double.doubleToLongBits(this.longitude);
        result = result * PRIME + (int) ($longitude >>> 32 ^ $longitude);
        // Same folding as longitude. An unset latitude of 0.0 adds 0 after the multiply.
        final long $latitude = Double.doubleToLongBits(this.latitude);
        result = result * PRIME + (int) ($latitude >>> 32 ^ $latitude);
        result = result * PRIME + (this.speed == null ? 43 : this.speed.hashCode());
        result = result * PRIME + (this.deployment == null ? 43 : this.deployment.hashCode());
        result = result * PRIME + (this.deployDate == null ? 43 : this.deployDate.hashCode());
        result = result * PRIME + (this.deployDateRange == null ? 43 : this.deployDateRange.hashCode());
        result = result * PRIME + (this.displacement == null ? 43 : this.displacement.hashCode());
        result = result * PRIME + (this.ownership == null ? 43 : this.ownership.hashCode());
        result = result * PRIME + (this.code == null ? 43 : this.code.hashCode());
        result = result * PRIME + (this.extra1 == null ? 43 : this.extra1.hashCode());
        result = result * PRIME + (this.extra2 == null ? 43 : this.extra2.hashCode());
        result = result * PRIME + (this.extra3 == null ? 43 : this.extra3.hashCode());
        result = result * PRIME + (this.extra4 == null ? 43 : this.extra4.hashCode());
        result = result * PRIME + (this.iotMeasurement == null ? 43 : this.iotMeasurement.hashCode());
        result = result * PRIME + (this.iotDeviceName == null ? 43 : this.iotDeviceName.hashCode());
        // The int arithmetic wraps silently on overflow, so the result is often negative. Callers
        // may rely only on equality of hashes, never on their sign or size.
        return result;
    }

    /**
     * Lists every instance field by name in declaration order. It prints nulls as "null", and
     * nested objects and lists appear through their own toString, so the output can be long when
     * lists are filled.
     */
    @Override
    public String toString() {
        // The coordinates print through Double's string form, so unset values show as 0.0 rather
        // than null, while unset wrapper fields show as null.
        return "CarMessage(id=" + this.id + ", name=" + this.name + ", carNum=" + this.carNum + ", equipmentId=" + this.equipmentId + ", carState=" + this.carState + ", brand=" + this.brand + ", remark=" + this.remark + ", standard=" + this.standard + ", chassisBrand=" + this.chassisBrand + ", manufacturerId=" + this.manufacturerId + ", chassisCountry=" + this.chassisCountry + ", country=" + this.country + ", isImport=" + this.isImport + ", qrCode=" + this.qrCode + ", fullQrCode=" + this.fullQrCode + ", maintenanceCycle=" + this.maintenanceCycle + ", cccAuth=" + this.cccAuth + ", creatorId=" + this.creatorId + ", orgCode=" + this.orgCode + ", companyName=" + this.companyName + ", departmentOrgcode=" + this.departmentOrgcode + ", departmentName=" + this.departmentName + ", iotCode=" + this.iotCode + ", agencyId=" + this.agencyId + ", teamId=" + this.teamId + ", teamName=" + this.teamName + ", bizOrgName=" + this.bizOrgName + ", bizOrgCode=" + this.bizOrgCode + ", img=" + this.img + ", video=" + this.video + ", certification=" + this.certification + ", instruction=" + this.instruction + ", equipment=" + this.equipment + ", manufacturerName=" + this.manufacturerName + ", countryName=" + this.countryName + ", chassisCountryName=" + this.chassisCountryName + ", manufacturerInfo=" + this.manufacturerInfo + ", carPropertyList=" + this.carPropertyList + ", journals=" + this.journals + ", EquipmentsOnCar=" + this.EquipmentsOnCar + ", ext=" + this.ext + ", unitName=" + this.unitName + ", unit=" + this.unit + ", iotStatus=" + this.iotStatus + ", categoryId=" + this.categoryId + ", importStr=" + this.importStr + ", totalTravel=" + this.totalTravel + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", speed=" + this.speed + ", deployment=" + this.deployment + ", deployDate=" + this.deployDate + ", deployDateRange=" + this.deployDateRange + ", displacement=" + this.displacement + ", ownership=" + this.ownership + ", code=" + this.code + ", extra1=" + this.extra1 + ", extra2=" + this.extra2 + ", extra3=" + this.extra3 + ", extra4=" + this.extra4 + ", iotMeasurement=" + this.iotMeasurement + ", iotDeviceName=" + this.iotDeviceName + ")";
    }

    /**
     * The only constructor. It takes no arguments and leaves every reference field null and both
     * coordinates at 0.0 until setters run.
     */
    public CarMessage() {
    }
}
