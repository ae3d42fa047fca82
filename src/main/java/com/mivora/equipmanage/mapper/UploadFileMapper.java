package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.equipmanage.common.entity.UploadFile;

/**
 * 上传文件 Mapper（表 t_upload_file）
 */
public interface UploadFileMapper extends BaseMapper<UploadFile> {
}
