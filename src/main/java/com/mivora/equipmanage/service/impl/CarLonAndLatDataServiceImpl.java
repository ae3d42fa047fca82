/*
 * Loads two fixed classpath XML resources, carPath.xml for longitude/latitude points and
 * speedAndTime.xml for speed-and-time points, and turns each into its list wrapper through
 * XmlBuilder. The two methods share no state and follow the same steps: open the resource, read it
 * line by line into one buffer, close the readers, convert the text and return the wrapper's data
 * list. Any failure while opening, reading or parsing is printed and replaced by an empty list, so
 * callers never see the declared exception from these steps.
 */
package com.mivora.equipmanage.service.impl;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;

import com.mivora.equipmanage.service.ICarLonAndLatDataService;
import java.util.List;
import com.mivora.equipmanage.common.vo.LonAndLatEntityVo;
import com.mivora.equipmanage.common.vo.LonAndLatList;
import org.springframework.stereotype.Service;
import com.mivora.equipmanage.common.vo.SpeedAndTimeEntityVo;
import com.mivora.equipmanage.common.vo.SpeedAndTimeList;
import com.mivora.equipmanage.common.utils.XmlBuilder;

@Service
public class CarLonAndLatDataServiceImpl implements ICarLonAndLatDataService {

	@Override
	public List<LonAndLatEntityVo> listCarLonAndLat() throws Exception {
		try {
			// 读取类路径下的xml数据文件
			Resource resource = new ClassPathResource("carPath.xml");
			// The reader decodes with the platform default charset, since none is passed.
			InputStreamReader isr = new InputStreamReader(resource.getInputStream());
			BufferedReader bfr = new BufferedReader(isr);
			// 创建字符串缓存区
			StringBuffer sb = new StringBuffer();

			// 定义变量存储xml文件内容
			String initThemeStr = null;

			while ((initThemeStr = bfr.readLine()) != null) {
				// readLine strips line terminators, so the lines are joined with no separator and
				// the parser receives the whole document as one line.
				sb.append(initThemeStr);
			}
			// 关闭流
			bfr.close();
			isr.close();
			initThemeStr = sb.toString();
			LonAndLatList lonAndLatList = (LonAndLatList) XmlBuilder.xmlStrToObject(LonAndLatList.class, initThemeStr);
			return lonAndLatList.getDataList();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 读取或解析失败时返回空列表
		return new ArrayList<>();
	}

	@Override
	public List<SpeedAndTimeEntityVo> listCarSpeedAndGround() throws Exception {
		try {
			// 读取类路径下的xml数据文件
			Resource resource = new ClassPathResource("speedAndTime.xml");
			InputStreamReader isr = new InputStreamReader(resource.getInputStream());
			BufferedReader bfr = new BufferedReader(isr);
			// 创建字符串缓存区
			StringBuffer sb = new StringBuffer();

			// 定义变量存储xml文件内容
			String initThemeStr = null;

			while ((initThemeStr = bfr.readLine()) != null) {
				sb.append(initThemeStr);
			}
			// 关闭流
			bfr.close();
			isr.close();
			initThemeStr = sb.toString();
			// Same conversion as the path list, with SpeedAndTimeList as the target type.
			SpeedAndTimeList speedAndTimeList = (SpeedAndTimeList) XmlBuilder.xmlStrToObject(SpeedAndTimeList.class, initThemeStr);
			return speedAndTimeList.getDataList();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 读取或解析失败时返回空列表
		return new ArrayList<>();
	}
}
