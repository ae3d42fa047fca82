package com.mivora.equipmanage.common.utils;

/**
 * Writes document content out as an html file (implemented by WordFactory).
 */
public interface AbstractHtml {

    void createHtml(String content, String path) throws Exception;
}
