package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

/**
 * 当前隐患报警
 */
@Data
public class CurrAlaramVO {

    /**
     * 序号
     */
    private String num;
    /**
     * 报警时间
     */
    private String alarmTime;
    /**
     * 报警内容
     */
    private String alarmName;

}
