/*
 * Carries a company's name and code. Its equals and hashCode also compare the BaseDto fields.
 */
package com.mivora.amos.boot.module.common.api.dto;

import com.mivora.amos.boot.biz.common.dto.BaseDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Model of CompanyInfo.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FireCompanyInfoDto extends BaseDto {

    private static final long serialVersionUID = 1L;

    /** 单位名称 */
    private String companyName;

    /** 单位编码 */
    private String companyCode;
}
