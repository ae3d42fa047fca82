/*
 * Flat, serializable record of one equipment ledger entry: identity, maker, dates, model, quota
 * and classification codes. Dates are kept as strings, so no date parsing or format is enforced
 * here. The amount field is the only primitive field, so it defaults to 0 rather than null when
 * never set.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel
public class EquipmentAccountAccVo implements Serializable {

    /**
     * A fixed serial version keeps serialized instances compatible across builds as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 754751163599L;

    /**
     * 设备装备台账id
     */
    private String id;

    /**
     * 设备名称
     */
    private String name;

    /**
     * 厂商
     */
    private String facturer;

    /**
     * 生产日期
     */
    private String proDate;

    /**
     * 规格型号
     */
    private String standard;

    /**
     * 生命周期
     */
    private String cycle;

    /**
     * 失效日期
     */
    private String expDate;

    /**
     * 设备编码
     */
    private String code;

    /**
     * 数量
     */
    private int amount;

    /**
     * 定额编制单位
     */
    private String quotaPro;

    /**
     * 定额
     */
    private String quota;

    /**
     * 设备图片
     */
    private String img;

    /**
     * 单位
     */
    private String unit;

    /**
     * 注册代理人
     */
    private String agent;

    /**
     * 品牌名称
     */
    private String brand;

    /**
     * 铁道部统计编码
     */
    private String cotCode;

}
