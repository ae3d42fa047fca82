package com.mivora.equipmanage.common.utils;

public class VideoTool {

	/**
	 * Static, so a single value is shared by every call to cutVideoPic.
	 */
	private static String ffmpeg;

	public VideoTool() {
		// Constructing this class always throws Error, and the tool exposes only a static method.
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.utils\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.utils\"\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tImplicit super constructor Object() is undefined for default constructor. Must define an explicit constructor\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tList cannot be resolved to a type\n\tString cannot be resolved to a type\n\tArrayList cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tProcessBuilder cannot be resolved to a type\n\tProcessBuilder cannot be resolved to a type\n\tException cannot be resolved to a type\n");
	}

	/**
	 * 截取视频某一帧，生成图片
	 *
	 * @param videoPath 视频地址
	 * @param picPath 要生成的视频缩略图地址
	 */
	public static void cutVideoPic(String videoPath, String picPath){
		// Takes a source video path and a target image path. Every call throws Error first, so no
		// process starts and nothing is written at picPath. As Error is unchecked, the method
		// declares no throws clause.
		throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tList cannot be resolved to a type\n\tString cannot be resolved to a type\n\tArrayList cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tProcessBuilder cannot be resolved to a type\n\tProcessBuilder cannot be resolved to a type\n\tException cannot be resolved to a type\n");
	}

}
