package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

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
public class EquipmentQrcode  {

    private static final long serialVersionUID = 1L;

    /**
     * 装备明细Id
     */
    private Long equipmentDetailId;

    /**
     * 二维码
     */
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
    @TableField
    private String fullQRCode;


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
     * The field is a primitive, so this never returns null and an unset value reads as false; the
     * getIs prefix keeps the property named isSingleUsed.
     */
    public Boolean getIsSingleUsed() {
        return isSingleUsed;
    }

    /**
     * Passing null throws a NullPointerException when it is unboxed. This setter returns void, so
     * it cannot sit in a setter chain.
     */
    public void setIsSingleUsed(Boolean singleUsed) {
        isSingleUsed = singleUsed;
    }

}
