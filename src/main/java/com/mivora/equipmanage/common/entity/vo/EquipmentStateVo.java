/*
 * Groups an equipment's codes, status, name, organisation and color with a list of SpeIndexVo
 * entries, with accessors generated by Lombok.
 */
package com.mivora.equipmanage.common.entity.vo;

import com.mivora.equipmanage.common.vo.SpeIndexVo;
import io.swagger.annotations.ApiModel;
import java.util.List;
import lombok.Data;

@Data
@ApiModel
public class EquipmentStateVo {

    private String equipCode;
    private String equipIotCode;
    private String status;
    private String equipName;
    private String orgCode;
    /**
     * A primitive long, so it reads 0 rather than null when unset.
     */
    private long specificId;
    private List<SpeIndexVo> speindexList;
    private String color;

}
