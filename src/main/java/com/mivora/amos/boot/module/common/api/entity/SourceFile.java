package com.mivora.amos.boot.module.common.api.entity;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import lombok.experimental.Accessors;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * 源文件,人员基础信息下所属文件记录表实体类
 *
 */
@Data
@EqualsAndHashCode
@Accessors(chain = true)
@TableName("source_file")
public class SourceFile extends BaseEntity<SourceFile> {
    private static final long serialVersionUID=1L;

    /**  文件服务器路径 */
	private String filePath;
    /**  文件名称 */
	private String fileName;
    /**  文件所属业务 */
	private String fileCategory;

     /**
      * Part of the generated equality, so two records for the same file but different sourceId are
      * unequal.
      */
     private Long sourceId;


    /**  文件存储桶 */
    private String bucket;
    /**  附件类型（同一记录下按类型分组） */
    private String type;
    /**  文件访问地址 */
    private String url;
    /**  所属记录id */
    private Long recordId;
    /**  所属记录类型 */
    private String recordType;

    /** The row id (sequence_nbr): an attachment keeps the id it was given. */
    public Long getId() {
        return getSequenceNbr();
    }

    public SourceFile setId(Long id) {
        setSequenceNbr(id);
        return this;
    }
    }
