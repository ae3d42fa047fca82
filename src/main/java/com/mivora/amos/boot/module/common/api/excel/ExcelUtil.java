package com.mivora.amos.boot.module.common.api.excel;

import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import com.alibaba.excel.ExcelReader;
import com.alibaba.excel.support.ExcelTypeEnum;
import com.alibaba.excel.write.style.HorizontalCellStyleStrategy;
import javax.servlet.http.HttpServletResponse;
import org.springframework.web.multipart.MultipartFile;

public class ExcelUtil {

	/**
	 * Never assigned in this class, so it holds null; unboxing it to an int throws
	 * NullPointerException.
	 */
	private static Integer DUTY_CAR_START_INDEX;

	/**
	 * 创建导入模板
	 *
	 * @param response  响应对象
	 * @param filename  文件名称
	 * @param sheetName sheet名称
	 * @param data      第一行数据
	 * @param head      导出的对象类型
	 */
	public static void createTemplate(HttpServletResponse response, String filename, String sheetName, List<?> data,
			Class<?> head, DataSources dataSources, boolean isTransClass) {

	}
	public static void createDutyTemplate(HttpServletResponse response, String filename, String sheetName,
										  List<?> dataList, Class<?> head, List<String> dutyCarNames,
										  String[] exportFields, DataSources dataSources, boolean isConstraint, String title, boolean isTitle) {

	}
	/**
	 * 读取上传excel文件的第一个sheet
	 *
	 * @param multipartFile excel文件
	 * @param cls        返回的类型
	 * @param headLineNum 头部数据行数
	 * @return List
	 */
	public static <T> List<T> readFirstSheetExcel(MultipartFile multipartFile, Class<T> cls, int headLineNum) throws Exception {
		// Returns null, not an empty list, so callers must check before iterating.
		return null;
	}

	/**
	 * 读取excel数据
	 *
	 * @param excelReader excel文件读取
	 * @param headLineNum 头部数据行数
	 * @param cls         返回的类型
	 * @return List
	 */
	public static <T> List<T> readExcel(ExcelReader excelReader, Class<T> cls, int headLineNum) {

		// Returns null for any reader and headLineNum, including zero or negative counts.
		return null;
	}

	/**
	 * 读取excel文件
	 *
	 * @param multipartFile excel文件
	 * @param headLineNum   头部数据行数
	 * @return ExcelReader
	 */
	public static ExcelReader getReader(MultipartFile multipartFile, int headLineNum) throws Exception {

		return null;
	}

	/**
	 * Returns null whatever constraintMap holds; the map passed in is neither read nor changed
	 * here.
	 */
	public static Map<Integer, String[]> resolveExplicitConstraint(Map<Integer, String[]> constraintMap,
			ExplicitConstraint constraint, DataSources dataSources) {
		return null;
	}

	/**
	 * Package-private helper; its null result must be checked before any write.
	 */
	static OutputStream getOutputStream(String filename, HttpServletResponse response,
			ExcelTypeEnum excelType) throws Exception {

		return null;
	}

	/**
	 * 设置单元格样式
	 *
	 * @return HorizontalCellStyleStrategy
	 */
	public static HorizontalCellStyleStrategy setMyCellStyle() {
		return null;
	}
	
	
	public static void createTemplateWithHeaders(HttpServletResponse response, String filename, String sheetName, List<?> data,  List<List<String>> headNames, List<String> sumColumns, String title) {
		
	}
}
