/*
 * Holds one fire station record, used both as an API model and as a spreadsheet row through
 * EasyExcel. Fields marked @ExcelProperty become sheet columns. Fields marked @ExcelIgnore stay
 * out of the sheet: ids, codes, image, audit data, duty counts and the child list. Several
 * readable names, such as companyName, parentName, type and contactUser, sit beside a matching id
 * or code field that carries the stored value. Four of the columns also carry ExplicitConstraint.
 * Nested resources hang off children, so a record can form a tree.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.alibaba.excel.annotation.ExcelIgnore;
import com.alibaba.excel.annotation.ExcelProperty;
import com.mivora.amos.boot.module.common.api.excel.ExplicitConstraint;
import java.util.List;

@EqualsAndHashCode
@Data
@ApiModel
public class FireTeamDto extends BaseDto {
    
    /**
     * The constant is explicitly excluded from the spreadsheet columns.
     */
    @ExcelIgnore
    private static final long serialVersionUID = 1L;
    
    /**
     * @Fields companyName : 单位名称
     */
    @ExcelProperty()
    @ApiModelProperty
    @ExplicitConstraint
    private String companyName;
    
    /**
     * @Fields company : 所属单位id
     */
    @ExcelIgnore
    @ApiModelProperty
    private Long company;
    
    /**
     * Unlike companyName, this value never appears in the sheet and only travels through the API
     * alongside the company id.
     */
    @ExcelIgnore
    @ApiModelProperty
    private String companyCode;
    
    /**
     * @Fields parentName : 上级站点名称
     */
    @ExplicitConstraint
    @ExcelProperty()
    @ApiModelProperty
    private String parentName;
    
    /**
     * @Fields parent : 上级站点id
     */
    @ExcelIgnore
    @ApiModelProperty
    private Long parent;
    
    /**
     * @Fields name : 站点名称
     */
    @ExcelProperty()
    @ApiModelProperty
    private String name;
    
    /**
     * @Fields type : 站点类别
     */
    @ExplicitConstraint
    @ExcelProperty()
    @ApiModelProperty
    private String type;
    
    /**
     * @Fields typeCode : 站点类别code
     */
    @ExcelIgnore
    @ApiModelProperty
    private String typeCode;
    
    /**
     * @Fields address : 站点地址
     */
    @ExcelProperty()
    @ApiModelProperty
    private String address;
    
    /**
     * @Fields longitude : 坐标(经度)
     */
    @ExcelProperty()
    @ApiModelProperty
    private Double longitude;
    
    /**
     * @Fields latitude : 坐标(纬度)
     */
    @ExcelProperty()
    @ApiModelProperty
    private Double latitude;
    
    /**
     * @Fields contactUserId : 联系人id
     */
    @ExcelIgnore
    @ApiModelProperty
    private Long contactUserId;
    
    /**
     * @Fields contactUser : 联系人
     */
    @ExplicitConstraint
    @ExcelProperty()
    @ApiModelProperty
    private String contactUser;
    
    /**
     * @Fields contactPhone : 联系人电话
     */
    @ExcelProperty()
    @ApiModelProperty
    private String contactPhone;
    
    /**
     * @Fields obligation : 职责
     */
    @ExcelProperty()
    @ApiModelProperty
    private String obligation;
    
    /**
     * @Fields img : 站点图片
     */
    @ExcelIgnore
    @ApiModelProperty
    private String img;
    
    /**
     * @Fields updateTime : 更新时间
     */
    @ExcelIgnore
    @ApiModelProperty
    private Date updateTime;
    
    /**
     * @Fields recUserName : 创建人
     */
    @ExcelIgnore
    @ApiModelProperty
    private String recUserName;
    
    /**
     * @Fields onDutyCount : 值班人数
     */
    @ExcelIgnore
    @ApiModelProperty
    private String onDutyCount;
    
    /**
     * @Fields outCount : 出警人数
     */
    @ExcelIgnore
    @ApiModelProperty
    private String outCount;
    
    /**
     * 下级消防资源
     */
    @ExcelIgnore
    @ApiModelProperty
    private List<FireBrigadeResourceDto> children;
}
