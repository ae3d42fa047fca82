/*
 * Holds one filter option as a numeric id with a display name; Lombok generates its accessors.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel
public class EquipmentAccountFilterVo {

    private static final long serialVersionUID = 754715233599L;

    /**
     * id
     */
    private Long id;

    /**
     * 名称
     */
    private String name;
}
