/*
 * Carries one building audit record, its attached source files, and string-typed time range and
 * building filter fields in a single object; Lombok @Data generates the accessors, equals and
 * hashCode.
 */
package com.mivora.equipmanage.common.vo;

import com.fasterxml.jackson.annotation.JsonFormat;
import java.util.Date;
import java.util.List;
import lombok.Data;
import com.mivora.equipmanage.common.entity.SourceFile;

@Data
public class BuildingAuditVO {

    private Long id;
    private Long buildingId;
    private String buildingName;
    private String auditTypeId;
    private String auditTypeName;
    private String auditUnit;
    @JsonFormat
    private Date auditTime;
    private List<SourceFile> auditFile;
    private Boolean isDelete;
    /**
     * These bounds are strings, unlike auditTime, so the JsonFormat handling on that field does
     * not apply to them.
     */
    private String startTime;
    private String endTime;

    /** 审验附件 */
    private List<SourceFile> sourceFileList;
    /** 名称 / 位置 / 装置 (like) and 风向 / 楼层数 (exact) filters of the audit page */
    private String name;
    private String location;
    private String plant;
    private String windDirection;
    private String floorNumber;
}
