/*
 * Builds patrol report outputs from analysis-report data. These are a Word file streamed to the
 * HTTP response, a Base64 preview of a generated document, a paged log query limited to the
 * current user's organisation, and a pie-chart image. Both document paths fill a template from the
 * same map built by getWordMap. The chart helper installs a JFreeChart theme globally before it
 * builds a chart.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.dto.AnalysisReportLogDto;
import com.mivora.equipmanage.mapper.AnalysisReportLogMapper;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.Base64;
import java.awt.BasicStroke;
import java.io.ByteArrayOutputStream;
import org.jfree.chart.ChartFactory;
import java.awt.Color;
import com.mivora.equipmanage.common.exception.CommonException;
import java.util.Date;
import org.jfree.data.general.DefaultPieDataset;
import java.io.File;
import java.io.FileInputStream;
import java.awt.Font;
import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import com.mivora.equipmanage.service.IFirePatrolReportService;
import java.io.IOException;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.io.InputStream;
import org.jfree.chart.JFreeChart;
import com.alibaba.fastjson.JSONObject;
import com.mivora.equipmanage.common.utils.JfreeChartUtils;
import java.util.Map;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.jfree.chart.plot.PiePlot;
import org.jfree.ui.RectangleInsets;
import java.awt.RenderingHints;
import org.springframework.stereotype.Service;
import lombok.extern.slf4j.Slf4j;
import org.jfree.chart.StandardChartTheme;
import cn.hutool.core.util.StrUtil;
import com.mivora.equipmanage.common.utils.UserUtil;
import com.mivora.equipmanage.common.enums.WordTemplateTypeEum;
import com.mivora.equipmanage.common.utils.WordTemplateUtils;

@Slf4j
@Service
public class FilePatrolReportServiceImpl implements IFirePatrolReportService {

    @Autowired
    AnalysisReportLogMapper analysisReportLogMapper;

    
    /**
     * 下载word类型的巡检报告
     */
    @Override
    public void download(HttpServletRequest request, HttpServletResponse response, String deptCode, Date startDate, Date endDate) {
        try {
            WordTemplateUtils instance = WordTemplateUtils.getInstance();
            // The template path is the web application's real root directory on disk plus the
            // template file name, so the template has to be deployed under that root.
            String path =  request.getSession().getServletContext()
                    .getRealPath("/")+ WordTemplateTypeEum.PATROL.getTemplateName();
            Map<String, Object> data = getWordMap(deptCode, startDate, endDate);
            instance.createDoc(path,data,response);
        }catch (IOException e){
            // Only IOException becomes CommonException here; any other exception from the template
            // utility passes through unchanged.
            throw new CommonException("模板下载失败");
        }
    }
    
    /**
     * Used by both download and preview. The template reads the key "analysisReport", which holds
     * the mapper's rank counts for the given code and date range.
     */
    Map<String, Object> getWordMap(String deptCode, Date startDate, Date endDate) {
        Map<String, Object> data = new HashMap<>();
        data.put("analysisReport", analysisReportLogMapper.getRankCount(deptCode, startDate, endDate));

        return data;
    }
    /**
     * 设置全局主题样式（需要在图表创建前执行）
     */
    public static StandardChartTheme createChartTheme(String fontName) {
        //创建主题样式
        StandardChartTheme standardChartTheme = new StandardChartTheme("CN") {
            @Override
            public void apply(JFreeChart chart) {
                // 关闭文字抗锯齿，避免中文模糊
                chart.getRenderingHints().put(RenderingHints.KEY_TEXT_ANTIALIASING,
                        RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
                super.apply(chart);
            }
        };
        // 未指定字体时使用默认字体
        fontName = StrUtil.isBlank(fontName) ? "宋书" : fontName;
        //设置标题字体
        standardChartTheme.setExtraLargeFont(new Font(fontName, Font.BOLD, 30));
        //设置图例的字体
        standardChartTheme.setLargeFont(new Font(fontName, Font.PLAIN, 20));
        //设置轴向的字体
        standardChartTheme.setRegularFont(new Font(fontName, Font.PLAIN, 15));
        //设置其余文字的字体
        standardChartTheme.setSmallFont(new Font(fontName, Font.PLAIN, 10));

        // The theme is only returned, not installed. A null or blank name falls back to the fixed
        // default, and titles, legends, axes and other text get sizes 30 bold, 20, 15 and 10 in
        // that one family.
        return standardChartTheme;
}

    /**
     * 获取图表地址
     */
    String getChartString(DefaultPieDataset dataset, String title) {
        //1.构建主题样式
        ChartFactory.setChartTheme(createChartTheme(null));
        // The theme set just above is static in ChartFactory, so it applies to every chart created
        // through ChartFactory afterwards, not just this one. Legend, tooltips and URLs are all
        // off, leaving only the coloured sectors.
        boolean legend = false;
        boolean tooltips = false;
        boolean urls = false;
        //2.通过ChartFactory构建JFreechart
        JFreeChart chart = ChartFactory.createPieChart(null, dataset, legend, tooltips, urls);
        //设置饼形图的框线边和填充部分颜色不一样(解决方法)，这个毛病使得图例难看
        ((PiePlot) chart.getPlot()).setAutoPopulateSectionOutlinePaint(true);
        //3.绘图区域的整体背景色
        chart.setPadding(new RectangleInsets(1, 10, 1, 10));
        // Light grey background behind the whole chart, including the padding set above.
        chart.setBackgroundPaint(new Color(242, 242, 242));
        //3-3.获取绘图区域控件
        PiePlot plot = (PiePlot) chart.getPlot();
        // An outline stroke is configured, but the next line hides section outlines, so only the
        // section fills are drawn.
        plot.setBaseSectionOutlineStroke(new BasicStroke());
        plot.setSectionOutlinesVisible(false);    //不显示扇区边框
        plot.setBaseSectionPaint(new Color(255, 255, 255));
        //无数据时的提示
        plot.setNoDataMessage("无对应的数据");
        //不显示扇区标签
        plot.setLabelGenerator(null);
        // With no label generator, no section labels are drawn at all.
        plot.setSimpleLabels(false);
        // Renders the chart at 450 by 250 pixels and returns whatever string saveAsFile produces
        // for it.
        return JfreeChartUtils.saveAsFile(chart, "", 450, 250);
    }

    @Override
    public IPage<AnalysisReportLogDto> allPage(Page<AnalysisReportLogDto> page, Integer status, Date startDate, Date endDate, String deptCode) {
        // The user info is a JSON string, and the organisation filter comes from its "orgCode"
        // field. When no user info is present, null is returned rather than an empty page, so
        // callers must handle null.
        String str = UserUtil.userInfo();
        if (StrUtil.isNotBlank(str)) {
            return analysisReportLogMapper.allPage(page, JSONObject.parseObject(str).get("orgCode").toString(), status,
                    startDate, endDate, deptCode);
        }
        return null;
    }

    
    @Override
    public String preview(String orgCode, Date startDate, Date endDate) {
    	// Uses a different template from download, and the orgCode argument is passed to
    	// getWordMap in its deptCode position.
    	String path = WordTemplateTypeEum.FILIng.getTemplateName();
        try{
            return Base64.getEncoder().encodeToString(
                    file2byte(WordTemplateUtils.createDocAsByte(path, getWordMap(orgCode, startDate, endDate))));
        }catch (Exception e) {
            log.error("预览失败", e);
            // Any failure returns this literal message in place of Base64 data, and callers can
            // only tell the two apart by content. This includes a null byte array from file2byte,
            // because encoding null throws.
            return "预览失败！";
        }
    }
    
    
	/**
	 * Reads the whole file into memory in chunks of up to 1024 bytes. A 2500-byte file takes, for
	 * example, reads of 1024, 1024 and 452, then -1. Any exception is swallowed and null is
	 * returned.
	 */
	public static byte[] file2byte(File file){
        byte[] buffer = null;
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = in.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            bos.close();
            buffer = bos.toByteArray();
        } catch (Exception e) {
        }
        return buffer;
    }
}
