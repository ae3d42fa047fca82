package com.mivora.equipmanage.common.utils;

import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.slf4j.Logger;

/**
 * The class offers one static conversion method, and the explicit constructor below throws, so it
 * is not meant to be instantiated.
 */
@Slf4j
public class UnitTransformUtil {
	
	/**
	 * Static, so one field is shared by every caller of the class; the shown code never assigns
	 * it.
	 */
	private static Logger log;

	/**
	 * Constructing this class always throws Error. That Error is unchecked, so neither a throws
	 * clause nor a catch of Exception is involved, and it travels up to whatever catches Throwable
	 * or Error.
	 */
	public UnitTransformUtil() {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.utils\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.utils\"\n\tThe import com cannot be resolved\n\tThe import lombok cannot be resolved\n\tThe import java.math cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\torg cannot be resolved to a type\n\torg cannot be resolved\n\tSlf4j cannot be resolved to a type\n\tImplicit super constructor Object() is undefined for default constructor. Must define an explicit constructor\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tHashMap cannot be resolved to a type\n\tUnitEnum cannot be resolved\n\tUnitEnum cannot be resolved\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tUnitEnum cannot be resolved\n\tUnitEnum cannot be resolved\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tUnitEnum cannot be resolved\n\tUnitEnum cannot be resolved\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n");
	}

	/**
	 * description：根据不同单位，转换值
	 *@param value需要转换值
	 *@param fromId转换前单位id
	 * @param toId转换后单位id
	 * @param scale 保留几位小数
	 * return Map<String,Object>
	 */
	public static Map<String, Object> transformValues(String value, String fromId, String toId, String scale) {
		// All four inputs arrive as String, including scale, which the Javadoc gives as the number
		// of decimal places to keep, and the two unit ids. Nothing shown here checks, trims or
		// parses them. A null, empty or non-numeric value, an unknown unit id or a negative scale
		// meets no shown handling. Every call throws Error before touching any argument, so no Map
		// is ever built and callers never receive keys or converted values. Equal fromId and toId
		// get no shortcut either. Because Error is not a subclass of Exception, a catch
		// (Exception) block at the call site does not intercept it. Only a catch of Error or
		// Throwable does, and that also applies to any caller that logs and carries on.
		throw new Error("Unresolved compilation problems: \n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tHashMap cannot be resolved to a type\n\tUnitEnum cannot be resolved\n\tUnitEnum cannot be resolved\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tUnitEnum cannot be resolved\n\tUnitEnum cannot be resolved\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tUnitEnum cannot be resolved\n\tUnitEnum cannot be resolved\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a type\n\tBigDecimal cannot be resolved to a variable\n");
	}

}
