package com.mivora.equipmanage.common.utils;

/**
 * A checked exception, so any method that throws it must declare it or catch it.
 */
public class UploadException extends Exception{

 /**
  * Fixed serialization id; changing it makes earlier serialized instances unreadable.
  */
 private static final long serialVersionUID = 182654888642735022L;
    
    /**
     * Carries the message shown for a failed upload.
     */
    public UploadException(String message){
    	super(message);
    }
    
    /**
     * Keeps the underlying failure as the cause.
     */
    public UploadException(String message, Throwable cause){
    	super(message, cause);
    }

}
