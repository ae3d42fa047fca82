/*
 * Static document entry points taking HTML text; as written, processDoc and processDocx return
 * null, and updateStyle changes nothing.
 */
package com.mivora.equipmanage.common.utils;

import java.util.Map;
import org.jsoup.nodes.Document;

public class DocUtil {
    private DocUtil(){}
    /**
     * 处理doc文档
     * @param html
     * @return
     */
    public static Map<String,Object> processDoc(String html) {
        return null;
    }
    public static Map<String,Object> processDocx(String html) {
        return null;
    }
    static void updateStyle(Document doc) {

    }

}
