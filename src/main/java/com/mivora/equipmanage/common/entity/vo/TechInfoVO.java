package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

/**
 * 部件技术信息；只作 PartDetailVO 的字段类型，尚无调用方读写其字段
 */
@Data
public class TechInfoVO {
}
