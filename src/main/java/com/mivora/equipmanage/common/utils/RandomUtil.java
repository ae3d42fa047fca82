package com.mivora.equipmanage.common.utils;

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

	/**
	 * Like both other builders, returns null whatever x and y are.
	 */
	public static String buildNo(String x, String y) {
		return null;
	}

	public static String buildNo() {
		return null;
	}
}
