/*
 * Unchecked exception raised when a file name's extension contains a path separator.
 */
package com.mivora.equipmanage.common.utils;

public class FileTypeException extends RuntimeException {
    private static final long serialVersionUID = 2150554662234626069L;

    public FileTypeException(String message) {
        super(message);
    }
}
