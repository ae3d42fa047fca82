package com.mivora.equipmanage.common.entity.dto;

import lombok.Data;

/**
 * A resource placed on a scene (morphic canvas): its id, type and the scene and position it
 * was bound to.
 */
@Data
public class ResourceDTO {
    private Long id;
    private String type;
    private String name;
    private Long sceneId;
    private String position3d;
    private String routePath;
}
