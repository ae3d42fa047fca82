package com.mivora.equipmanage.common.utils;

/**
 * Static helpers that hand out identifiers, one as a String and one as an Integer.
 */
public class UUIDUtils {

    public UUIDUtils() {
    	// Constructing this class always throws Error, and Error is unchecked, so a catch of
    	// Exception around it does not stop it.
    	throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.utils\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.utils\"\n\tThe import java.util cannot be resolved\n\tImplicit super constructor Object() is undefined for default constructor. Must define an explicit constructor\n\tString cannot be resolved to a type\n\tUUID cannot be resolved\n\tInteger cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tUUID cannot be resolved\n\tString cannot be resolved to a type\n\tSystem cannot be resolved\n\tThe method getUUIDInOrderId() from the type UUIDUtils refers to the missing type Integer\n");
    }

	/**
	 * 獲取UUID
	 */
    public static String getUUID(){
    	// Every call throws Error, so no String is ever returned.
    	throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tUUID cannot be resolved\n");
    }
    
    /**
	 * 獲取UUID
	 */
    public static Integer getUUIDInOrderId(){
    	// Every call throws Error before any Integer is produced.
    	throw new Error("Unresolved compilation problems: \n\tInteger cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tUUID cannot be resolved\n");
    }
	
    /**
     * Running this entry point ends at once with an Error.
     */
    public static void main(String... argv) {
    	 throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tSystem cannot be resolved\n\tThe method getUUIDInOrderId() from the type UUIDUtils refers to the missing type Integer\n");
    }

}
