/*
 * Carries an id, integer status and name; Lombok generates accessors, equals, hashCode, toString
 * and both constructors.
 */
package com.mivora.equipmanage.common.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class EquipFor3DVO {
    Long id;

    Integer status;

    String name;
}
