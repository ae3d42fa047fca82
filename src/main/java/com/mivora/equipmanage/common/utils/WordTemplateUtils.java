package com.mivora.equipmanage.common.utils;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import javax.servlet.http.HttpServletResponse;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

/**
 * Fills Word documents (Word XML saved as FreeMarker templates) with data. A template path names a file;
 * when no such file exists it is looked up on the classpath (from its "templates/" part on, if it has one).
 */
public final class WordTemplateUtils {

    private static final WordTemplateUtils INSTANCE = new WordTemplateUtils();

    private WordTemplateUtils() {
    }

    public static WordTemplateUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Fills the template at path with data and sends it as a Word download named after the template
     * (e.g. patrolReport.doc).
     */
    public void createDoc(String path, Map<String, Object> data, HttpServletResponse response) throws IOException {
        Template template = template(path);
        String name = baseName(path) + ".doc";
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.setContentType("application/msword");
        response.setHeader("Content-Disposition", "attachment;filename=" + URLEncoder.encode(name, "UTF-8"));
        Writer out = new OutputStreamWriter(response.getOutputStream(), StandardCharsets.UTF_8);
        process(template, data, out);
        out.flush();
    }

    /** Fills the template at path with data into a new temporary .doc file and returns the file. */
    public static File createDocAsByte(String path, Map<String, Object> data) throws IOException {
        Template template = template(path);
        File file = Files.createTempFile(baseName(path) + "-", ".doc").toFile();
        file.deleteOnExit();
        try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
            process(template, data, out);
        }
        return file;
    }

    static Template template(String path) throws IOException {
        if (path == null) {
            throw new FileNotFoundException("no template path given");
        }
        Configuration conf = new Configuration(Configuration.VERSION_2_3_27);
        conf.setDefaultEncoding(StandardCharsets.UTF_8.name());
        File file = new File(path);
        if (file.isFile()) {
            conf.setDirectoryForTemplateLoading(file.getAbsoluteFile().getParentFile());
            return conf.getTemplate(file.getName());
        }
        String resource = path.replace('\\', '/');
        int templates = resource.indexOf("templates/");
        if (templates > 0) {
            resource = resource.substring(templates);
        }
        while (resource.startsWith("/")) {
            resource = resource.substring(1);
        }
        conf.setClassForTemplateLoading(WordTemplateUtils.class, "/");
        return conf.getTemplate(resource);
    }

    private static void process(Template template, Map<String, Object> data, Writer out) throws IOException {
        try {
            template.process(data, out);
        } catch (TemplateException e) {
            throw new IOException("template " + template.getName() + " could not be filled: " + e.getMessage(), e);
        }
    }

    private static String baseName(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
