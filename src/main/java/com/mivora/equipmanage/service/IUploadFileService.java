package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.UploadFile;
import org.springframework.web.multipart.MultipartFile;

import java.util.List;

/**
 * 上传文件 服务类
 */
public interface IUploadFileService extends IService<UploadFile> {

    /**
     * 把文件列表保存为 linkType 类型的文件：写入 linkType，再逐条新增或更新。
     */
    boolean saveOrUpdateFileList(List<UploadFile> fileList, String linkType);

    /**
     * 把上传的文件存到本机文件目录，并记录一条上传文件记录。
     */
    UploadFile uploadFile(MultipartFile file);
}
