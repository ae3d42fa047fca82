/*
 * Filter for electronic stock-in and stock-out bills, made of a bill code, a bill type and a
 * creation-date range, with each field left null unless set and the model exposed to Swagger
 * through @ApiModel.
 */
package com.mivora.equipmanage.common.entity.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;

/**
 * <p>
 * 电子出入库
 * </p>
 *
 */
@Data
@ApiModel
public class StockBillDTO {

    private static final long serialVersionUID = 1L;

    /**
     * 电子出入库单号
     */
    @ApiModelProperty
    private String billCode;

    /**
     * 出入库类型
     */
    @ApiModelProperty
    private String billType;

    /**
     * 创建日期开始
     */
    @ApiModelProperty
    private Date createDateStart;
    /**
     * Upper bound of the creation-date range that createDateStart opens; the class sets no
     * default, so an unset bound stays null.
     */
    @ApiModelProperty
    private Date createDateEnd;

    public String getBillCode() {
        return this.billCode;
    }

    public String getBillType() {
        return this.billType;
    }

    public Date getCreateDateStart() {
        return this.createDateStart;
    }

    public Date getCreateDateEnd() {
        return this.createDateEnd;
    }

    public void setBillCode(final String billCode) {
        this.billCode = billCode;
    }

    public void setBillType(final String billType) {
        this.billType = billType;
    }

    public void setCreateDateStart(final Date createDateStart) {
        this.createDateStart = createDateStart;
    }

    public void setCreateDateEnd(final Date createDateEnd) {
        this.createDateEnd = createDateEnd;
    }
}
