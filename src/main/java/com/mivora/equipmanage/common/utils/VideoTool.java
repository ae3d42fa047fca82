package com.mivora.equipmanage.common.utils;

import java.util.ArrayList;
import java.util.List;

public class VideoTool {

	/**
	 * Static, so a single value is shared by every call to cutVideoPic.
	 */
	private static String ffmpeg = "ffmpeg";

	public VideoTool() {
	}

	/**
	 * 截取视频某一帧，生成图片
	 *
	 * @param videoPath 视频地址
	 * @param picPath 要生成的视频缩略图地址
	 */
	public static void cutVideoPic(String videoPath, String picPath){
		// Runs ffmpeg on videoPath and writes the frame at second 1 to picPath; a failure is only
		// printed, and then nothing is written at picPath.
		List<String> command = new ArrayList<String>();
		command.add(ffmpeg);
		command.add("-i");
		command.add(videoPath);
		command.add("-y");
		command.add("-f");
		command.add("image2");
		// 第 1 秒处截取一帧
		command.add("-ss");
		command.add("1");
		command.add("-frames:v");
		command.add("1");
		command.add(picPath);
		try {
		    ProcessBuilder builder = new ProcessBuilder(command);
		    builder.redirectErrorStream(true);
		    builder.redirectOutput(ProcessBuilder.Redirect.DISCARD);
		    builder.start().waitFor();
		} catch (Exception e) {
		    e.printStackTrace();
		}
	}

}
