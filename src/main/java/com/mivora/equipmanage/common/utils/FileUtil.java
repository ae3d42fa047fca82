/*
 * Static helpers that write uploaded files to disk under random UUID names that keep the original
 * extension. The MultipartFile upload files each upload under a year-month subdirectory, rejects
 * extensions that contain a path separator, and returns a ResponseModel whose result is the
 * relative path. uploadFiles calls it once per file and maps each original name to its stored
 * path.
 */
package com.mivora.equipmanage.common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;
import org.typroject.tyboot.core.restful.utils.ResponseModel;

/**
 * 上传文件Util
 **/
public class FileUtil {
    private static transient Logger log = LoggerFactory.getLogger(FileUtil.class);

    public static void uploadFile(byte[] file, String filePath, String fileName) throws Exception {
        File targetFile = new File(filePath);
        if (!targetFile.exists()) {
            targetFile.mkdirs();
        }
        // The path is joined by plain concatenation, so filePath must end with a separator for the
        // file to land in the directory created above.
        FileOutputStream out = new FileOutputStream(filePath + fileName);
        try {
            out.write(file);
            out.flush();
        } finally {
            out.close();
        }
    }

    public static String getSuffix(String fileName) {

        return extension(fileName);
    }

    public static String getFileName(String fileName) {

        // random name that keeps the original extension
        return getUUID() + extension(fileName);
    }

    /**
     * The extension runs from the last dot to the end, dot included: "a.b.txt" gives ".txt", while
     * null or a name with no dot gives "".
     */
    private static String extension(String fileName) {
        if (fileName == null || fileName.lastIndexOf(".") < 0) {
            return "";
        }
        String suffix = fileName.substring(fileName.lastIndexOf("."));
        // A separator after the last dot, as in "dir.v2/x", means the dot belongs to a directory,
        // so the name is rejected.
        if (suffix.indexOf('/') >= 0 || suffix.indexOf('\\') >= 0) {
            throw new FileTypeException("文件名不合法");
        }
        return suffix;
    }

    public static String getUUID() {
        // Gives 32 hex characters with no hyphens.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static ResponseModel uploadFile(String url, MultipartFile file) {
        // files are grouped into a year + month directory
        Calendar calendar = Calendar.getInstance();
        // Calendar months start at zero, hence the +1, and the month is not padded, so March gives
        // the year followed by "3".
        String datePath = String.valueOf(calendar.get(Calendar.YEAR)) + (calendar.get(Calendar.MONTH) + 1);
        String originalName = file.getOriginalFilename();
        String fileName;
        try {
            fileName = getUUID() + extension(originalName);
        } catch (FileTypeException e) {
            log.error("文件上传失败", e);
            return CommonResponseUtil.failure("文件上传失败");
        }
        String dirPath = url + datePath + "/";
        String filePath = dirPath + fileName;
        File dest = new File(filePath);
        if (!dest.getParentFile().exists()) {
            dest.getParentFile().mkdirs();
        }
        try {
            file.transferTo(dest);
            String relativePath = datePath + "/" + fileName;
            return CommonResponseUtil.success(relativePath);
        } catch (IllegalStateException | IOException e) {
            log.error("文件上传失败", e);
            return CommonResponseUtil.failure("文件上传失败");
        }
    }

    public static String getFilePath(String fileName) {

        // Keeps everything up to and including the last slash; with no slash, lastIndexOf gives -1
        // and the result is "".
        return fileName.substring(0, fileName.lastIndexOf("/") + 1);
    }

    public static ResponseModel uploadFiles(String url, MultipartFile[] file) {
        Map<String, String> dataMap = new HashMap<>();
        for (MultipartFile multipartFile : file) {
            ResponseModel response = uploadFile(url, multipartFile);
            String filePath = (String) response.getResult();
            // A null result ends the loop with a failure and no map, but files written earlier
            // stay on disk.
            if (filePath == null) {
                return CommonResponseUtil.failure("文件上传失败");
            }
            // A repeated original name replaces the earlier entry in the map.
            dataMap.put(multipartFile.getOriginalFilename(), filePath);
        }
        return CommonResponseUtil.success(dataMap);
    }
}
