/*
 * Maps rows of table t_equipment_qrcode to objects through MyBatis-Plus, and Jackson uses the same
 * objects as their JSON form. Lombok @Data generates the getters, setters, equals and hashCode
 * that are not written by hand, and @Accessors(chain = true) makes those generated setters return
 * this. The hand-written setters also return this, so both kinds can be chained in one expression.
 * The code value lives in one field, qRCode, which both setQRCode and setQrcode write and which
 * JSON names "qrcode". Every other instance field maps to a column, except equipmentStatusEnum.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.annotation.TableName;
import com.baomidou.mybatisplus.annotation.IdType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

/**
 * <p>
 * 装备二维码
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value = "EquipmentQrcode对象", description = "装备二维码")
@TableName("t_equipment_qrcode")
public class EquipmentQrcode  {

    private static final long serialVersionUID = 1L;

    /**
     * When id is null at insert time, MyBatis-Plus fills it in itself (ASSIGN_ID).
     * ToStringSerializer writes it to JSON as a string, so clients that parse JSON numbers as
     * doubles keep every digit.
     */
    @TableId(value = "id", type = IdType.ASSIGN_ID)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    /**
     * 装备明细Id
     */
    private Long equipmentDetailId;

    /**
     * 二维码
     */
    @TableField("qr_code")
    @JsonProperty("qrcode")
    private String qRCode;

    /**
     * 是否单个
     */
    private boolean isSingleUsed;

    /**
     * 车辆id 仅装备为液压包的使用
     */
    private Long carId;

    /**
     * 生产日期
     */
    private Date productDate;

    /**
     * The column name is given explicitly, so it does not depend on the global naming strategy.
     */
    @TableField(value = "update_date")
    private Date updateDate;

    @TableField(value = "create_date")
    private Date createDate;

    /**
     * 当前状态
     */
    @TableField
    private String status;

    /**
     * 当前位置
     */
    @TableField
    private String location;

    /**
     * 带localhost和端口号的二维码
     */
    @TableField("full_qr_code")
    private String fullQRCode;


    /**
     * Because this setter exists, Lombok does not generate one for the field. It returns this so
     * that calls can be chained.
     */
    public EquipmentQrcode setEquipmentDetailId(Long equipmentDetailId) {
        this.equipmentDetailId = equipmentDetailId;
        return this;
    }

    public EquipmentQrcode setQRCode(String qRCode) {
        this.qRCode = qRCode;
        return this;
    }

    public EquipmentQrcode setCarId(Long carId) {
        this.carId = carId;
        return this;
    }

    public EquipmentQrcode setProductDate(Date productDate) {
        this.productDate = productDate;
        return this;
    }

    public EquipmentQrcode setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
        return this;
    }

    public EquipmentQrcode setCreateDate(Date createDate) {
        this.createDate = createDate;
        return this;
    }

    public EquipmentQrcode setStatus(String status) {
        this.status = status;
        return this;
    }

    public EquipmentQrcode setLocation(String location) {
        this.location = location;
        return this;
    }

    public EquipmentQrcode setFullQRCode(String fullQRCode) {
        this.fullQRCode = fullQRCode;
        return this;
    }


    /**
     * Boxes the primitive field, so callers always get TRUE or FALSE and never null.
     */
    public Boolean getIsSingleUsed() {
        return isSingleUsed;
    }

    /**
     * Unboxes into the primitive field, so passing null throws NullPointerException. If this is
     * never called, the field keeps its default of false.
     */
    public void setIsSingleUsed(Boolean singleUsed) {
        isSingleUsed = singleUsed;
    }

    /** 二维码图片地址 */
    private String qrcodeUrl;

    /** 二维码状态，1 为可录入 */
    private Integer qrcodeStatus;

    /** 二维码种类 */
    private Integer qrcodeKind;

    /** 装备类型：3 为出厂装备 */
    private Integer equipmentType;

    /** 有效期 */
    private Date expireDate;

    /** 生产时间 */
    private Date productionTime;

    /** 绑定的装备 */
    private String bindEquipment;

    /** 装备状态说明（不存库） */
    @TableField(exist = false)
    private String equipmentStatusEnum;

    /**
     * 同 setQRCode
     */
    @JsonIgnore
    public EquipmentQrcode setQrcode(String qrcode) {
        // Writes the same qRCode field as setQRCode and returns this, like the other chainable
        // setters.
        this.qRCode = qrcode;
        return this;
    }
}
