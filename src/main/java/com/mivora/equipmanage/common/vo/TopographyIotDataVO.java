package com.mivora.equipmanage.common.vo;

import lombok.Data;

/**
 * 拓扑图物联数据项；只作 TopographyIotVo 列表的元素类型，尚无调用方读写其字段
 */
@Data
public class TopographyIotDataVO {
}
