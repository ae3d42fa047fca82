package com.mivora.equipmanage.common.utils;

import freemarker.template.Configuration;
import freemarker.template.Template;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.*;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Renders Word files from FreeMarker templates on the classpath under /templates. The template
 * cache is filled once, when the class loads.
 */
public class FreemarkerUtil {
    static Logger logger = LoggerFactory.getLogger(FreemarkerUtil.class);

    private static Configuration conf;
    private static Map<String, Template> allTemplates;

    static {
        conf = new Configuration(Configuration.VERSION_2_3_27);
        conf.setDefaultEncoding("UTF-8");
        //获取classpath/templates路径
        conf.setClassForTemplateLoading(FreemarkerUtil.class, "/templates");
        allTemplates = new HashMap<>();
        try {
            // 预加载模板，按模板名缓存
            allTemplates.put("template", conf.getTemplate("template.ftl"));
        } catch (IOException e) {
            logger.info("加载模板失败:" + e.getMessage());
            // Rethrowing from the static block fails class loading, so the class cannot be used at
            // all if template.ftl is missing.
            throw new RuntimeException("加载模板失败");
        }
    }

    /**
     * 生成目标文档 Word
     *
     * @param dataMap      传入的数据
     * @param templateName 模板名
     */
    public static File getDocFile(Map<String, Object> dataMap, String templateName) {
        File fileResult = createDoc(dataMap, templateName);
        return fileResult;
    }


    /**
     * @param dataMap      传入的数据
     * @param templateName 模板名
     */
    static File createDoc(Map<String, Object> dataMap, String templateName) {
        // Mutates the caller's map, so it must be modifiable. Any "date" or "rq" values already in
        // it are overwritten with the current time.
        dataMap.put("date", new Date());
        dataMap.put("rq", new Date());
        // Slashes become dashes so the name cannot point into a directory, and each call gets a file
        // of its own. For example, "a/b" is written to "a-b-<uuid>.docx" in the working directory.
        String name = (templateName).replace("/", "-");
        File f = new File(name + "-" + UUID.randomUUID() + ".docx");
        // Only the key "template" is cached. Any other name finds no template, and the call ends
        // in the "生成失败" RuntimeException.
        Template t = allTemplates.get(templateName);
        try (Writer out = new OutputStreamWriter(new FileOutputStream(f), "UTF-8")) {
            t.process(dataMap, out);
            out.close();
            return f;
        } catch (Exception e) {
            logger.info("加载模板失败:" + e.getMessage());
            throw new RuntimeException("生成失败");
        }
    }
}
