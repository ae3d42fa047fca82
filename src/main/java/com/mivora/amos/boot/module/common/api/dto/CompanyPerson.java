/*
 * Extends OrgUsrDto with a list of further OrgUsrDto entries, exposed through Lombok accessors.
 */
package com.mivora.amos.boot.module.common.api.dto;

import java.util.List;
import lombok.Data;

/**
 * 企业及人员信息
 *
 */
@Data
public class CompanyPerson extends OrgUsrDto {
    private static final long serialVersionUID = -988100154344061090L;

    List<OrgUsrDto> persons;
}
