/*
 * Draws random integers from the calling thread's ThreadLocalRandom and joins one to a timestamp
 * to form a number string.
 */
package com.mivora.equipmanage.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ThreadLocalRandom;

public class RandomUtil {

	private static ThreadLocalRandom threadLocalRandom = null;

	/**
	 * 生成预约单号
	 * @return
	 */
	public static String buildOrderNo() {
		return null;
	}

	public static String buildNo(String x, String y) {
		return null;
	}

	public static String buildNo() {
		return null;
	}

	/**
	 * 取 [min, max] 之间的随机整数（含两端）
	 */
	public static int getRandomBetween(int min, int max) {
		// nextInt excludes its bound, hence the +1. A max of Integer.MAX_VALUE overflows the
		// bound, and nextInt then throws.
		return ThreadLocalRandom.current().nextInt(min, max + 1);
	}

	/**
	 * 随机编号：时间（yyyyMMddHHmmss）+ 4 位随机数
	 */
	public static String randomValue() {
		// 14 timestamp digits plus a value from 1000 to 9999 always give 18 digits.
		return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + getRandomBetween(1000, 9999);
	}
}
