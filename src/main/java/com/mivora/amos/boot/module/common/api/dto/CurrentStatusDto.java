package com.mivora.amos.boot.module.common.api.dto;

import lombok.Data;

/**
 * 当前状态名称及数量
 *
 */
@Data
public class CurrentStatusDto {

    //当前状态名称
    private String cutrentStatusName;

    //当前状态数量
    private Integer cutrentStatusCount;

}
