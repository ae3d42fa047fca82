/*
 * Maps a row of t_source_file: a stored file's path, name and category, plus the id of the record
 * it belongs to.
 */
package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

@Data
@EqualsAndHashCode
@ApiModel
@TableName("t_source_file")
public class SourceFile extends BaseEntity {

    @ApiModelProperty(value = "文件路径")
    private String filePath;
    @ApiModelProperty(value = "文件名称")
    private String fileName;
    @ApiModelProperty(value = "文件分类")
    private String fileCategory;
    @ApiModelProperty(value = "关联的业务主键")
    private Long sourceId;
    @ApiModelProperty(value = "创建人ID")
    @TableField(value = "creator_id")
    private Long creatorId;

}
