package com.mivora.equipmanage.common.utils;

import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Base64;

/**
 * Renders charts to PNG images.
 */
public final class JfreeChartUtils {

    private JfreeChartUtils() {
    }

    /**
     * Renders chart as a width x height PNG and returns it Base64-encoded (the form Word templates embed
     * images in). When path is not blank the PNG is also written to that file.
     *
     * @throws UncheckedIOException when the image cannot be rendered or written
     */
    public static String saveAsFile(JFreeChart chart, String path, int width, int height) {
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ChartUtilities.writeChartAsPNG(png, chart, width, height);
            byte[] bytes = png.toByteArray();
            if (path != null && !path.trim().isEmpty()) {
                File file = new File(path);
                if (file.getParentFile() != null) {
                    Files.createDirectories(file.getParentFile().toPath());
                }
                Files.write(file.toPath(), bytes);
            }
            return Base64.getEncoder().encodeToString(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException("chart image could not be saved", e);
        }
    }
}
