package com.mivora.amos.boot.module.common.api.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 单位信息: the record of a company kept by the common module (only the common columns are read).
 */
@Data
@EqualsAndHashCode(callSuper = true)
@TableName("company_info")
public class CompanyInfo extends BaseEntity<CompanyInfo> {

    private static final long serialVersionUID = 1L;

    /** 单位名称 */
    private String companyName;

    /** 单位编码 */
    private String companyCode;
}
