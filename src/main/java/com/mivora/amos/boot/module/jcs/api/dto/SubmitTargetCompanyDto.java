/*
 * Groups a company's id and name with its list of SubmitTargetPersonDto entries, with
 * Lombok-generated accessors and equality.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import java.util.List;

@Data
@EqualsAndHashCode
public class SubmitTargetCompanyDto {

    private static final long serialVersionUID = 1L;

    private Long companyId;

    private String companyName;

    private List<SubmitTargetPersonDto> personList;

}
