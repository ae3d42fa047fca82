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
     * Throws Error, so no instance is ever created.
     */
    public UploadException(String message){
    	throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.utils\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.utils\"\n\tException cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tThrowable cannot be resolved to a type\n");
    }
    
    /**
     * Throws Error, so the cause passed in is never attached.
     */
    public UploadException(String message, Throwable cause){
    	throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.utils\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.utils\"\n\tException cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tThrowable cannot be resolved to a type\n");
    }

}
