/*
 * A Lombok data holder for one line drawn between two endpoints, with their ports, drawing style,
 * state, warning and audit fields, and no logic of its own.
 */
package com.mivora.equipmanage.common.entity.dto;

import lombok.Data;
import java.util.Date;

@Data
public class TopographyLineDTO {
	
	private static final long serialVersionUID = 3067750215106584790L;
	
	private String lineFrom;
	
	private String from;
	
	private String lineTo;
	
	private String to;
	
	private String treeid;
	
	private String id;
	
	private Date createDate;
	
	private String createUser;
	
	private Boolean isDelete;
	
	private Date updateDate;
	
	private String updateUser;
	
	private Boolean clickable;
	
	private String treeNodeId;
	
	private Integer number;
	
	private Integer state;
	
	private Integer type;
	
	private Boolean hasArrow;
	
	private String fromPort;
	
	private String toPort;
	
    private Boolean isDash;
	
    private Integer lineColor;
	
    private String orgCode;
	
	private String warnMessage;
	
    /**
     * Unlike the boxed fields, warnState is a primitive, so it is 0 rather than null when never
     * set.
     */
    private int warnState;


}
