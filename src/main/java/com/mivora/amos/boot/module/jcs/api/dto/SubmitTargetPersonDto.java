/*
 * Lombok-generated data holder carrying one person's id, name and phone, with equality over all
 * three fields.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class SubmitTargetPersonDto {

    private static final long serialVersionUID = 1L;

    private Long personId;

    private String personName;

    private String personPhone;

}
