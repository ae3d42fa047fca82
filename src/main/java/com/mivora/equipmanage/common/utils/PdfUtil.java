/*
 * Reads a PDF's outline with iText and builds a MyNode tree whose root is titled with the file
 * path and points to page 1. getPdfNavs resets the shared static counter and walks the top-level
 * bookmarks, and showBookmark recurses into each "Kids" list, numbering nodes in depth-first
 * pre-order. Both methods are synchronized on the class, so concurrent calls do not interleave
 * their use of the counter. An IOException is printed and the root is returned with whatever was
 * built.
 */
package com.mivora.equipmanage.common.utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.SimpleBookmark;
import lombok.Data;

public class PdfUtil {

    /**
     * Must be set before showBookmark runs; getPdfNavs resets it to 0 on each call.
     */
    private static Integer index;

    public PdfUtil() {
    }

    public static synchronized MyNode getPdfNavs(String srcFile){
        MyNode root = new MyNode();
        root.setText(srcFile);
        PdfReader reader = null;
        try {
            reader = new PdfReader(srcFile);
            List<HashMap<String, Object>> bookmarks = SimpleBookmark.getBookmark(reader);
            // Resetting here makes ids restart at 1 for each document; the root keeps a null id.
            index = 0;
            root.setPage(1);
            if (bookmarks != null) {
                Iterator<HashMap<String, Object>> it = bookmarks.iterator();
                while (it.hasNext()) {
                    showBookmark(it.next(), root);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // If the PdfReader constructor throws, reader stays null and there is nothing to
            // close.
            if (reader != null) {
                reader.close();
            }
        }
        return root;
    }

    public static synchronized void showBookmark(HashMap<String, Object> map, MyNode parent) {
        MyNode node = new MyNode();
        // Pre-increment numbers the first bookmark "1"; for top-level A (with child A1) and B, the
        // ids are A=1, A1=2, B=3.
        node.setId(String.valueOf(++index));
        node.setText((String) map.get("Title"));
        // Null when the bookmark has no usable page entry.
        node.setPage(getPageNumbers(map));
        parent.getChildren().add(node);
        @SuppressWarnings("unchecked")
        ArrayList<HashMap<String, Object>> kids = (ArrayList<HashMap<String, Object>>) map.get("Kids");
        if (kids != null) {
            Iterator<HashMap<String, Object>> it = kids.iterator();
            while (it.hasNext()) {
                showBookmark(it.next(), node);
            }
        }
    }

    public static Integer getPageNumbers(HashMap<String, Object> map) {
        // "Page" holds e.g. "3 XYZ 0 792 0": the page number comes first
        String page = (String) map.get("Page");
        if (page == null || page.trim().isEmpty()) {
            return null;
        }
        // A non-numeric first token falls through to the catch and yields null instead of an
        // exception.
        String number = page.trim().split(" ")[0];
        try {
            return Integer.valueOf(number);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * One bookmark of the outline: its title, the page it points to and its child bookmarks.
     */
    @Data
    public static class MyNode {
        private String id;
        private String text;
        private Integer page;
        private List<MyNode> children = new ArrayList<>();
    }
}
