package com.mivora.equipmanage.common.vo;

import java.util.List;
import java.util.Map;
import lombok.Data;

/**
 * Values in specialMap are untyped Objects, so readers must cast them.
 */
@Data
public class RiskDynamicDetailsVo {
    //表名称
    private String tabName;
    //表内容
    private List<TableContentVo> tabContent;
    //特殊 暂时一般情况没有字段如有特殊情况 临时存入该Map 作为 TableContentVo内容填充
    private Map<String, Object> specialMap;
}
