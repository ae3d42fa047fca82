/*
 * Carries one contract record, plus optional filter values used when searching contracts. Lombok
 * @Data generates the accessors. @EqualsAndHashCode(callSuper = false) makes equals and hashCode
 * compare only the fields declared here, not those inherited from BaseDto.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import java.util.List;
import com.mivora.amos.boot.module.common.api.entity.SourceFile;

/**
 * <p>
 * 合同表
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel(value="合同表对象", description="合同表")
public class ContractDto extends BaseDto {

    /**
     * Fixed serial version, so serialized instances stay readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "合同名称")
    private String name;

    @ApiModelProperty(value = "签约方")
    private String signedCompany;

    @ApiModelProperty(value = "签约方id")
    private Long signedCompanyId;

    @ApiModelProperty(value = "合同开始时间")
    private Date beginDate;

    @ApiModelProperty(value = "合同结束时间")
    private Date endDate;

    @ApiModelProperty(value = "合同签订日期")
    private Date signedDate;

    @ApiModelProperty(value = "合同编号")
    private String contractNo;

    /**
     * Kept as a String even though its label calls it an ID, unlike the Long ids used for the
     * parties.
     */
    @ApiModelProperty(value = "执行部门ID")
    private String orgCode;

    @ApiModelProperty(value = "出资方")
    private String company;

    @ApiModelProperty(value = "出资方ID")
    private Long companyId;

    @ApiModelProperty(value = "责任人")
    private String recUserName;

    @ApiModelProperty(value = "业主单位（签约方性质）")
    private String companyType;

    @ApiModelProperty(value = "类别码")
    private String typeCode;

    @ApiModelProperty(value = "类别")
    private String type;

    @ApiModelProperty(value = "服务内容")
    private String serviceContent;

    @ApiModelProperty(value = "备注")
    private String remark;

    @ApiModelProperty(value = "合同附件")
    private String contractAttachment;

    /**
     * Kept separate from the contractAttachment string; nothing in this class keeps the two in
     * step.
     */
    @ApiModelProperty(value = "文件集合")
    private List<SourceFile> attachment;


    /**
     * The fields from here on are labelled as query conditions; unitId, typeId and contractName
     * are described as mirroring signedCompanyId, typeCode and name.
     */
    @ApiModelProperty(value = "车辆id (查询条件)")
    private Long carId;

    @ApiModelProperty(value = "签约单位id (查询条件, 对应 signedCompanyId)")
    private Long unitId;

    /**
     * A Long, while the typeCode it is described as matching is a String.
     */
    @ApiModelProperty(value = "合同类型id (查询条件, 对应 typeCode)")
    private Long typeId;

    @ApiModelProperty(value = "合同名称 (查询条件, 对应 name)")
    private String contractName;

    @ApiModelProperty(value = "预留字段")
    private String reservedFields;
}
