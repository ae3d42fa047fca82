/*
 * Maps t_upload_file rows, each recording an uploaded file and the business record it belongs to.
 * Setters chain, and equals and hashCode ignore the BaseEntity fields.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.util.Date;

/**
 * 上传文件记录：文件地址与名称，以及它所属的业务（businessId/businessType，或 linkPk/linkType）。
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
@ApiModel(value = "UploadFile对象", description = "上传文件表")
@TableName("t_upload_file")
public class UploadFile extends BaseEntity {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "文件名称")
    private String name;

    @ApiModelProperty(value = "文件地址")
    private String url;

    @ApiModelProperty(value = "文件类型（扩展名）")
    private String fileType;

    @ApiModelProperty(value = "文件大小（字节）")
    private Long fileSize;

    @ApiModelProperty(value = "所属业务id")
    private Long businessId;

    @ApiModelProperty(value = "所属业务类型")
    private String businessType;

    @ApiModelProperty(value = "关联主键")
    private String linkPk;

    @ApiModelProperty(value = "关联类型")
    private String linkType;

    @ApiModelProperty(value = "配置id")
    private Long configId;

    /**
     * Has no default value, so it is null until set.
     */
    @ApiModelProperty(value = "删除标记 0 正常 1 删除")
    private Integer deleted;

    @ApiModelProperty(value = "最后修改时间")
    private Date lastModifiedDate;

    /** 文件路径（同 url） */
    public String getFilePath() {
        // There is no filePath field, so MyBatis-Plus maps no column for it. Jackson reads
        // getters, however, so JSON still carries a filePath property with the same value as url.
        return url;
    }
}
