/*
 * Wraps an in-memory byte array as a Spring MultipartFile, so the content can be passed to code
 * that expects an uploaded file. Name, original filename and content type are returned exactly as
 * given to the constructor.
 */
package com.mivora.equipmanage.common.entity;

import org.typroject.tyboot.core.restful.exception.BaseException;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.lang.NonNull;
import java.io.OutputStream;

public class MyByteArrayMultipartFile implements MultipartFile {

    private  String name ;
    private  String originalFilename ;
    private  String contentType ;
    @NonNull
    byte[] bytes ;


    @Override
    public long getSize() {
        return 0;
    }


    @Override
    public InputStream getInputStream() {
        // Each call returns a fresh stream over the same array, so the content can be read more
        // than once.
        return  new ByteArrayInputStream(bytes);
    }

    public MyByteArrayMultipartFile(String name, String originalFilename, String contentType, @NonNull byte[] bytes) {
        this.name = name;
        this.originalFilename = originalFilename;
        this.contentType = contentType;
        this.bytes = bytes;
    }

    public MyByteArrayMultipartFile() {
    }
    public String getName() {
        return name;
    }

    public String getOriginalFilename() {
        return originalFilename;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Returns the held array itself, so changes made by the caller show up in later reads.
     */
    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public boolean isEmpty() {
        // Both a null array, left by the no-argument constructor, and a zero-length array count as
        // empty.
        return bytes == null || bytes.length == 0;
    }

    @Override
    public  void transferTo(File file) throws IOException {
        // The stream is closed by try-with-resources, and any failure, including an IOException,
        // is rethrown as a BaseException carrying only the message.
        try (OutputStream outputStream = new FileOutputStream(file)) {
            outputStream.write(bytes);
        } catch (Exception e) {
            throw new BaseException(e.getMessage());
        }
    }
}
