/*
 * Carries the content of a web and app push message as a plain Lombok data holder with generated
 * getters, setters, equals, hashCode and toString. It is marked as a rule fact, and most of its
 * fields carry the rule Label annotation.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import com.mivora.amos.component.rule.Label;
import java.util.List;
import java.util.Map;
import com.mivora.amos.component.rule.RuleFact;

/**
 * web、app消息推送类
 * 
 */
@Data
@RuleFact
public class PushMessageWebAndAppRo {
	
	private static final long serialVersionUID = -8083389507633759711L;

	@Label
    private Integer category;
	
	private String  relationId;  //主表id
	
	private String msgType; // 告警类型
	
	@Label
	private String name;
	
	@Label
	private String address;
	
	@Label
	private String startTime;
	
	@Label
	private String endTime;
	
	@Label
	private String sendTime;
	
	@Label
	private String companyName; // 企业名
	
	@Label
	private String trappedNum; // 被困人数
	
	@Label
	private String casualtiesNum; // 伤亡人数
	
	@Label
	private String fireSituation; // 火灾事故情况
	
	@Label
	private String transferLocation; // 转移情况
	
	// 接受人
	@Label
    private List<String> recivers;
	
	@ApiModelProperty
    private String terminal; // 0-android、1-ios、2-web、3-其他
	
	/**
	 * There is one flag per channel, so a message can target web, app, both or neither. Both are
	 * boxed Booleans and stay null until set.
	 */
	@Label
    private Boolean isSendWeb;
	
	@Label
    private Boolean isSendApp;
	
	@Label
    private String ruleType;      // 告警规则类型

    @ApiModelProperty
    private Map<String, String> extras;
    
    public PushMessageWebAndAppRo() {
        super();
    }
}
