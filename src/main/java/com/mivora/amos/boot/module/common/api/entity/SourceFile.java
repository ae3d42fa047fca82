package com.mivora.amos.boot.module.common.api.entity;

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
public class SourceFile {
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


    }
