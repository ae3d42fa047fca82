/*
 * Styles every cell that EasyExcel creates: top and left alignment for all cells, plus a bold
 * font, solid yellow fill and wrapped text for header cells. Only one header style and one body
 * style are created per workbook, and they are cached in fields and reused for every later cell.
 * The cache is keyed on the workbook the cell belongs to and is rebuilt when that workbook
 * changes. Of the four callbacks, only afterCellCreate does work.
 */
package com.mivora.equipmanage.utils;

import com.alibaba.excel.write.handler.CellWriteHandler;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;

import org.apache.poi.ss.usermodel.Cell;
import com.alibaba.excel.metadata.CellData;
import com.alibaba.excel.metadata.Head;
import org.apache.poi.ss.usermodel.Row;
import com.alibaba.excel.write.metadata.holder.WriteSheetHolder;
import com.alibaba.excel.write.metadata.holder.WriteTableHolder;

import java.util.List;

public class TemplateCellWriteHandler implements CellWriteHandler {

    /**
     * Workbook the cached styles were created in, compared by reference to detect a new workbook.
     */
    private Workbook styleWorkbook;
    /**
     * Cached header style, null until the first header cell of the current workbook is styled.
     */
    private CellStyle headStyle;
    /**
     * Cached body style, null until the first body cell of the current workbook is styled.
     */
    private CellStyle bodyStyle;

    /**
     * Nothing to do before creation; styling needs the created cell and its workbook, which
     * afterCellCreate receives.
     */
    @Override
    public void beforeCellCreate(WriteSheetHolder writeSheetHolder, WriteTableHolder writeTableHolder, Row row,
                                 Head head, Integer columnIndex, Integer i, Boolean b) {

    }

    @Override
    public void afterCellCreate(WriteSheetHolder writeSheetHolder, WriteTableHolder writeTableHolder,
                                Cell cell, Head head, Integer i, Boolean isHead) {
        Workbook workbook = cell.getSheet().getWorkbook();
        // A style belongs to the workbook that created it, so a different workbook drops both
        // cached styles and forces new ones to be built in that workbook.
        if (workbook != styleWorkbook) {
            styleWorkbook = workbook;
            headStyle = null;
            bodyStyle = null;
        }
        // isHead is unboxed here, so it must not be null; it selects which of the two caches
        // applies to this cell.
        CellStyle cachedStyle = isHead ? headStyle : bodyStyle;
        if (cachedStyle != null) {
            cell.setCellStyle(cachedStyle);
            return;
        }
        // One style is built per workbook for header cells and one for body cells, so header
        // and body cells never share a style object.
        CellStyle cellStyle = workbook.createCellStyle();
        cellStyle.setVerticalAlignment(VerticalAlignment.TOP);
        cellStyle.setAlignment(HorizontalAlignment.LEFT);

        // 设置头的样式
        if (isHead) {
            // 设置填充方式
            cellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
            // 背景色为黄
            cellStyle.setFillForegroundColor(IndexedColors.YELLOW.getIndex());

            // 自动换行
            cellStyle.setWrapText(true);
        }
        // 字体加粗
        Font font = workbook.createFont();
        // Every style gets its own font, bold only for headers, so changing the body font never
        // touches the header font.
        font.setBold(isHead);
        cellStyle.setFont(font);
        if (isHead) {
            headStyle = cellStyle;
        } else {
            bodyStyle = cellStyle;
        }
        cell.setCellStyle(cellStyle);
    }

    @Override
    public void afterCellDataConverted(WriteSheetHolder writeSheetHolder, WriteTableHolder writeTableHolder,
                                       CellData cellData, Cell cell, Head head, Integer i, Boolean isHead) {
    }

    @Override
    public void afterCellDispose(WriteSheetHolder writeSheetHolder, WriteTableHolder writeTableHolder,
                                 List<CellData> cellDataList, Cell cell, Head head, Integer i, Boolean isHead) {
    }
}
