package com.mivora.equipmanage.common.utils;

import java.util.UUID;

/**
 * Static helpers that hand out identifiers, one as a String and one as an Integer.
 */
public class UUIDUtils {

    public UUIDUtils() {
    }

	/**
	 * 獲取UUID
	 */
    public static String getUUID(){
    	// 32 hex digits, without the dashes.
    	return UUID.randomUUID().toString().replace("-", "");
    }
    
    /**
	 * 獲取UUID
	 */
    public static Integer getUUIDInOrderId(){
    	// A non-negative number, not guaranteed unique.
    	// 取 UUID 的散列值并去掉符号，得到不超过 10 位的正整数
    	Integer orderId = UUID.randomUUID().toString().hashCode();
    	return orderId == Integer.MIN_VALUE ? 0 : Math.abs(orderId);
    }
	
    /**
     * Prints one order id.
     */
    public static void main(String... argv) {
    	 System.out.println(getUUIDInOrderId());
    }

}
