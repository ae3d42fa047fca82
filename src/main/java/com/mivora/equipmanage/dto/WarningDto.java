package com.mivora.equipmanage.dto;

import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.util.List;

/**
 * 站端预警：预警方法（事件名）、告警回调的参数与动态详情，发布到站端预警主题
 */
@Data
public class WarningDto {

    /** 预警方法（事件名称） */
    private String method;

    /** 告警回调的参数 */
    private JSONObject params;

    /** 动态详情 */
    private List<DynamicDetails> dynamicDetails;
}
