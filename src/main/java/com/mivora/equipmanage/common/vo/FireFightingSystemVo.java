package com.mivora.equipmanage.common.vo;

import com.mivora.equipmanage.common.entity.FireFightingSystemEntity;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * A fire-fighting system as saved, updated or placed on a scene: the system record plus the
 * scene position and the bound equipment.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FireFightingSystemVo extends FireFightingSystemEntity {
    /**
     * Position of the system on the 3D scene.
     */
    private String position3d;
    /**
     * Ids of the equipment instances bound to the system.
     */
    private List<Long> equipmentIds;
}
