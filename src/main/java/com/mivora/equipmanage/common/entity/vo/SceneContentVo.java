/*
 * Lombok @Data holder for a scene's layout string, three untyped style and config maps, and its
 * child ScenePointTreeVo nodes.
 */
package com.mivora.equipmanage.common.entity.vo;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class SceneContentVo {

    private String layout;

    private Map<String,Object> boardStyle;
    private Map<String,Object> dataConfig;
    private Map<String,Object> boardConfig;

    private List<ScenePointTreeVo> children;

}
