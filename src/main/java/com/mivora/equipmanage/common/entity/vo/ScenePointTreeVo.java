package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

/**
 * 场景点位树节点；只作 SceneContentVo 的字段类型，尚无调用方读写其字段
 */
@Data
public class ScenePointTreeVo {
}
