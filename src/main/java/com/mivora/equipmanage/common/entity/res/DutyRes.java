/*
 * Flat result row for one duty entry, joining the person on duty and their mobile, the date, the
 * arrangement and post, and start and end times kept as text.
 */
package com.mivora.equipmanage.common.entity.res;

import lombok.Data;
import java.util.Date;

@Data
public class DutyRes {

    private String dutyName;
    private Long userId;
    private Date dutyDate;
    private Long arrangeId;
    private String postType;
    private String postName;
    private int isDuty;
    private int isAdjust;
    private String arrangeName;
    private String mobile;
    private String startTime;
    private String endTime;
    private String position;



}
