/*
 * Writes text content to a file as UTF-8 through AbstractHtml's createHtml, creating any missing
 * parent folders first and logging the path and elapsed time after the write.
 */
package com.mivora.equipmanage.common.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WordFactory implements AbstractHtml {
   static Logger logger = LoggerFactory.getLogger(WordFactory.class);

    public WordFactory() {
    }

    @Override
    public void createHtml(String content, String path) throws Exception {
       // Writes content as UTF-8 to path, creating missing folders; an IOException reaches the
       // caller.
       long start = System.currentTimeMillis();
       File file = new File(path);
       // A bare file name has no parent, so folder creation is skipped.
       if (file.getParentFile() != null) {
           file.getParentFile().mkdirs();
       }
       try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
           // Null content produces an empty file instead of failing.
           writer.write(content == null ? "" : content);
       }
       logger.info("生成 html 文件 {}，耗时 {} ms", path, System.currentTimeMillis() - start);
    }
}
