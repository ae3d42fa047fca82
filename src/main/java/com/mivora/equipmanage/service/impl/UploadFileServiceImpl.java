/*
 * Manages upload metadata through the MyBatis-Plus base service. saveOrUpdateFileList stamps a
 * batch of records with a link type, a default deleted flag and the current time, then upserts
 * them. uploadFile writes the uploaded bytes under a random name in the configured directory and
 * only then saves a record pointing at that file.
 */
package com.mivora.equipmanage.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.UploadFile;
import com.mivora.equipmanage.mapper.UploadFileMapper;
import com.mivora.equipmanage.service.IUploadFileService;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * 上传文件 服务实现类。文件存放在 equipmanage.upload.path 指定的本机目录下。
 */
@Service
public class UploadFileServiceImpl extends ServiceImpl<UploadFileMapper, UploadFile> implements IUploadFileService {

    /**
     * If the property is not set, files go to equipmanage/upload under the JVM temp directory.
     */
    @Value("${equipmanage.upload.path:${java.io.tmpdir}/equipmanage/upload}")
    private String uploadPath;

    @Override
    public boolean saveOrUpdateFileList(List<UploadFile> fileList, String linkType) {
        // A null or empty list returns true at once, without any database call.
        if (CollectionUtils.isEmpty(fileList)) {
            return true;
        }
        Date now = new Date();
        fileList.forEach(file -> {
            // The link type is overwritten on every file, while deleted is only defaulted to 0
            // when it is unset.
            file.setLinkType(linkType);
            if (file.getDeleted() == null) {
                file.setDeleted(0);
            }
            file.setLastModifiedDate(now);
        });
        // MyBatis-Plus inserts records without an id and updates those that have one.
        return this.saveOrUpdateBatch(fileList);
    }

    @Override
    public UploadFile uploadFile(MultipartFile file) {
        if (file == null || file.isEmpty()) {
            throw new IllegalArgumentException("上传文件不存在,请重新上传.");
        }
        // A missing or blank client name becomes "file".
        String originalName = StringUtils.defaultIfBlank(file.getOriginalFilename(), "file");
        // only the last path element of the client's name is kept
        originalName = Paths.get(originalName.replace('\\', '/')).getFileName().toString();
        // The extension is the text after the last dot: "scan.final.pdf" gives "pdf", "notes"
        // gives "" and "archive." gives "".
        String extension = originalName.contains(".") ? originalName.substring(originalName.lastIndexOf('.') + 1) : "";
        // The random name keeps uploads with the same client name from overwriting each other. The
        // client's name is kept only in the record.
        String storedName = UUID.randomUUID().toString().replace("-", "") + (extension.isEmpty() ? "" : "." + extension);
        Path dir = Paths.get(uploadPath).toAbsolutePath();
        Path target = dir.resolve(storedName);
        try (InputStream in = file.getInputStream()) {
            // The directory is created on the first upload and left as it is afterwards.
            Files.createDirectories(dir);
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // The IOException is rethrown as an unchecked exception, so no record is saved for a
            // failed copy.
            throw new IllegalStateException("文件保存失败: " + e.getMessage(), e);
        }
        UploadFile uploadFile = new UploadFile();
        uploadFile.setName(originalName);
        // The stored url is the absolute file path with forward slashes on every platform.
        uploadFile.setUrl(target.toString().replace(File.separatorChar, '/'));
        uploadFile.setFileType(extension);
        uploadFile.setFileSize(file.getSize());
        uploadFile.setDeleted(0);
        uploadFile.setLastModifiedDate(new Date());
        this.save(uploadFile);
        return uploadFile;
    }
}
