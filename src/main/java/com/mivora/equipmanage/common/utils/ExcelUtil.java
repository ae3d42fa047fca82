/*
 * Builds Excel workbooks from lists of string rows with Apache POI, writes them to a file or to an
 * HTTP download, and reads an uploaded sheet back into objects. The builders create styles once
 * per workbook or per sheet, then place rows cell by cell. In several builders the first list is
 * the header row. The export methods set attachment headers on the response and stream a workbook,
 * a file or an EasyExcel list into it. readExcel maps columns of the first sheet to fields of a
 * target class, by header text or by field order, and converts each cell through cellValue. Every
 * member is static and no mutable state is kept between calls.
 */
package com.mivora.equipmanage.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import com.alibaba.excel.EasyExcel;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.web.multipart.MultipartFile;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.CellUtil;
import org.apache.poi.xssf.streaming.SXSSFCell;
import org.apache.poi.xssf.streaming.SXSSFRow;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Excel生成
 */
public class ExcelUtil {

    /**
     * sheet名称
     */
    private static final String TITLE = "title";

    /**
     * Private so the class is used only through its static methods.
     */
    private ExcelUtil() {
    }

    /**
     * 生成Excel
     *
     * @param dataList
     * @return
     */
    public static HSSFWorkbook createExcel(List<List<String>> dataList) {
        // dataList.get(0) becomes the bold 13pt header on row 0 and later lists become 10pt
        // content rows; dataList must hold at least the header list or get(0) throws.
        HSSFWorkbook wb = new HSSFWorkbook();
        HSSFSheet sheet = wb.createSheet();
        wb.setSheetName(0, TITLE);

        // The two styles are created once and shared by every cell of their kind, instead of one
        // style per cell.
        HSSFCellStyle titleStyle = wb.createCellStyle();
        titleStyle.setAlignment(HorizontalAlignment.CENTER); //水平居中
        titleStyle.setVerticalAlignment(VerticalAlignment.CENTER); // 垂直居中
        HSSFFont titleFont = wb.createFont();
        titleFont.setFontHeightInPoints((short) 13);
        titleFont.setBold(true);
        titleStyle.setFont(titleFont);

        HSSFCellStyle contentStyle = wb.createCellStyle();
        contentStyle.setAlignment(HorizontalAlignment.CENTER); //水平居中
        contentStyle.setVerticalAlignment(VerticalAlignment.CENTER); // 垂直居中
        HSSFFont contentFont = wb.createFont();
        contentFont.setFontHeightInPoints((short) 10);
        contentFont.setBold(false);
        contentStyle.setFont(contentFont);

        //标题
        HSSFRow rowFirst = sheet.createRow(0);
        List<String> titleList = dataList.get(0);
        int tCell = 0;
        for (String s : titleList) {
            HSSFCell cell = rowFirst.createCell(tCell++);
            // These calls change the shared titleStyle on every pass, but they set the same fill
            // and borders each time, so only the first pass has any effect.
            setHSSFCellStyle(titleStyle);
            setBorderStyle(titleStyle);
            cell.setCellStyle(titleStyle);
            cell.setCellValue(s);
        }
        //内容
        for (int i = 1; i < dataList.size(); i++) {
            int cell = 0;
            HSSFRow row = sheet.createRow(i);
            List<String> contentList = dataList.get(i);
            for (String s : contentList) {
                try {
                    HSSFCell c = row.createCell(cell++);
                    setHSSFCellStyle(contentStyle);
                    setBorderStyle(contentStyle);
                    c.setCellStyle(contentStyle);
                    c.setCellValue(s);
                } catch (Exception e) {
                    continue;
                }

            }
        }

        return wb;
    }

    /**
     * 初始化Excel
     *
     * @param title 中文名称
     */
    public static void createXSSFExcel(String excelName, String title, List<String> titleList, List<List<String>> dataList) {
        // Only missing parent directories are created here; the FileOutputStream below creates or
        // truncates the file itself.
        File file = new File(excelName);
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs(); // 创建文件根目录
            }
        }
        FileOutputStream out = null;
        XSSFWorkbook wb = null;
        XSSFSheet sheet = null;
        XSSFRow row = null;
        int rows = 0;
        // Any exception is rethrown as a RuntimeException, so the caller learns that the file was
        // not written.
        try {
            wb = new XSSFWorkbook();
            sheet = wb.createSheet();
            wb.setSheetName(0, title);
            out = new FileOutputStream(file);
            if (wb != null) {
                sheet = wb.getSheetAt(0);
                rows = sheet.getLastRowNum() + 1;
                XSSFRow r = sheet.createRow(rows++);
                for (int i = 0; i < titleList.size(); i++) {
                    XSSFCell cell = r.createCell(i);
                    cell.setCellValue(titleList.get(i));
                }

                sheet = wb.getSheetAt(0);
                // Data list j lands on sheet row j + 1, under the header; each data list needs at
                // least titleList.size() entries or get(a) throws, and extra entries are ignored.
                for (int j = 0; j < dataList.size(); j++) {
                    row = sheet.createRow(j + 1);
                    for (int a = 0; a < titleList.size(); a++) {
                        XSSFCell cell = row.createCell(a);
                        cell.setCellValue(dataList.get(j).get(a));
                    }
                }
                wb.write(out);
                out.close();
                // Setting out to null after a successful close stops the finally block from
                // closing it again; wb is handled the same way below.
                out = null;
            }
            wb.close();
            wb = null;
        } catch (Exception e) {
            throw new RuntimeException("导出失败：" + e.getMessage(), e);
        } finally {
            // This cleanup only has work left when the try failed before closing; close errors are
            // swallowed so that the exception rethrown above is what the caller sees.
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
            }
            try {
                if (wb != null) {
                    wb.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * 填充SXSSFSheet内容
     *
     * @param sheet
     * @param rows
     * @param dataList
     */
    public static void fillExcelContent(SXSSFSheet sheet, int rows, List<List<String>> dataList) {
        SXSSFRow row;
        // Writes list j to sheet row rows + j, e.g. rows = 1 with three lists fills rows 1 to 3;
        // an empty dataList writes nothing.
        for (int j = 0; j < dataList.size(); j++) {
            row = sheet.createRow(j + rows);
            // The column count comes from the first list, so every later list must be at least
            // that long or get(a) throws, and longer lists are cut to that width.
            for (int a = 0; a < dataList.get(0).size(); a++) {
                SXSSFCell cell = row.createCell(a);
                cell.setCellValue(dataList.get(j).get(a));

            }
        }
    }

    /**
     * EXCEL导出
     *
     * @param response
     * @param wb
     * @param filename
     */
    public static void exportExcel(HttpServletResponse response, Workbook wb, String filename) {
        // The .xlsx suffix is appended here, so callers pass the bare name.
        filename+=".xlsx";
        String finalFileName = "";
        OutputStream os = null;
        try {
            os = response.getOutputStream();
            response.reset();
            String agent = "";
            if (agent.indexOf("Firefox") != -1) {
                finalFileName = "=?UTF-8?B?" + (new String(Base64.getEncoder().encodeToString(filename.getBytes("UTF-8")))) + "?=";
            } else {
                // URLEncoder form-encodes the name as UTF-8, so "a b.xlsx" is sent as a+b.xlsx and
                // non-ASCII characters become %XX sequences.
                finalFileName = URLEncoder.encode(filename, "utf-8");
            }
            response.addHeader("Pargam", "no-cache");
            response.addHeader("Cache-Control", "no-cache");
            response.setHeader("Content-disposition", "attachment; filename=" + finalFileName);
            response.setContentType("application/vnd.ms-excel; charset=utf-8");
            // wb is not closed here; closing it is left to the caller.
            wb.write(os);
        } catch (IOException e) {
            // IOExceptions are printed and not rethrown, so the caller returns normally even if
            // the download broke off.
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * EXCEL导出
     *
     * @param response
     * @param file
     * @param filename
     */
    public static void exportXlSXExcel(HttpServletResponse response, File file, String filename) {
        // Unlike exportExcel, no extension is appended, so filename must already carry one.
        String finalFileName = "";
        OutputStream os = null;
        try {
            os = response.getOutputStream();
            response.reset();
            String agent = "";
            if (agent.indexOf("Firefox") != -1) {
                finalFileName = "=?UTF-8?B?" + (new String(Base64.getEncoder().encodeToString(filename.getBytes("UTF-8")))) + "?=";
            } else {
                finalFileName = URLEncoder.encode(filename, "utf-8");
            }
            response.addHeader("Pargam", "no-cache");
            response.addHeader("Cache-Control", "no-cache");
            response.setHeader("Content-disposition", "attachment; filename=" + finalFileName);
            response.setContentType("application/vnd.ms-excel");
            // The file is copied in 1024-byte chunks and closed by try-with-resources; a missing
            // file raises FileNotFoundException, which the catch below prints.
            try (FileInputStream fileInputStream = new FileInputStream(file)) {
                // 原样输出文件内容
                byte[] buffer = new byte[1024];
                int len;
                // read returns -1 at end of file, and the last chunk may be shorter than the
                // buffer, so only len bytes are written.
                while ((len = fileInputStream.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
            }
        }
    }

    /**
     * 盘点结果导出
     *
     * @param dataLists
     * @return
     */
    public static HSSFWorkbook createInventoryResultExcel(List<List<List<String>>> dataLists) {
        HSSFWorkbook wb = new HSSFWorkbook();
        // Sheet names come from list position: the first six lists get these names in order and
        // any later list gets the fallback name. POI rejects a repeated sheet name, so an eighth
        // list fails with IllegalArgumentException.
        ArrayList<String> sheetList = new ArrayList<>(Arrays.asList("鉴定中", "无法移动", "已更换", "已丢失", "无法找到", "盘点超时"));
        int sheetIndex = 0;
        for (List<List<String>> dataList : dataLists) {
            HSSFSheet sheet = wb.createSheet();
            if (sheetIndex < sheetList.size()) {
                wb.setSheetName(sheetIndex, sheetList.get(sheetIndex));
            } else {
                wb.setSheetName(sheetIndex, "解绑待审核");
            }

            // Each sheet gets its own pair of styles and fonts, so the workbook gains two styles
            // per input list.
            HSSFCellStyle titleStyle = wb.createCellStyle();
            titleStyle.setAlignment(HorizontalAlignment.CENTER); //水平居中
            titleStyle.setVerticalAlignment(VerticalAlignment.CENTER); // 垂直居中
            HSSFFont titleFont = wb.createFont();
            titleFont.setFontHeightInPoints((short) 13);
            titleFont.setBold(true);
            titleStyle.setFont(titleFont);

            HSSFCellStyle contentStyle = wb.createCellStyle();
            contentStyle.setAlignment(HorizontalAlignment.CENTER); //水平居中
            contentStyle.setVerticalAlignment(VerticalAlignment.CENTER); // 垂直居中
            HSSFFont contentFont = wb.createFont();
            contentFont.setFontHeightInPoints((short) 10);
            contentFont.setBold(false);
            contentStyle.setFont(contentFont);

            //标题
            HSSFRow rowFirst = sheet.createRow(0);
            // Every inner list must be non-empty, because its first entry is that sheet's header
            // row.
            List<String> titleList = dataList.get(0);
            int tCell = 0;
            for (String s : titleList) {
                HSSFCell cell = rowFirst.createCell(tCell++);
                setHSSFCellStyle(titleStyle);
                setBorderStyle(titleStyle);
                cell.setCellStyle(titleStyle);
                cell.setCellValue(s);
            }
            //内容
            for (int i = 1; i < dataList.size(); i++) {
                int cell = 0;
                HSSFRow row = sheet.createRow(i);
                List<String> contentList = dataList.get(i);
                for (String s : contentList) {
                    // This loop has no per-cell try/catch, so a failure here propagates out of the
                    // method.
                    HSSFCell c = row.createCell(cell++);
                    setHSSFCellStyle(contentStyle);
                    setBorderStyle(contentStyle);
                    c.setCellStyle(contentStyle);
                    c.setCellValue(s);
                }
            }
            sheetIndex++;
        }
        return wb;
    }

    /**
     * Adds thin white right and bottom borders to the given style and leaves the left and top
     * borders unchanged.
     */
    static void setBorderStyle(CellStyle cellStyle) {
        cellStyle.setBorderRight(BorderStyle.THIN);
        cellStyle.setRightBorderColor(IndexedColors.WHITE1.getIndex());
        cellStyle.setBorderBottom(BorderStyle.THIN);
        cellStyle.setBottomBorderColor(IndexedColors.WHITE1.getIndex());
    }

    /**
     * Sets a fine-dots fill pattern and vertical centring; no fill colour is set here, so the
     * pattern uses the style's current colours.
     */
    @SuppressWarnings("deprecated")
    static void setHSSFCellStyle(CellStyle cellStyle) {
        cellStyle.setFillPattern(FillPatternType.FINE_DOTS);
        cellStyle.setVerticalAlignment(VerticalAlignment.CENTER); // 垂直居中
    }

    /**
     * 生成套登记相关
     *
     * @param dataList
     * @return
     */
    public static HSSFWorkbook createCarExportExcl(List<List<String>> dataList, String name) {
        // No row is treated as a header: list i goes to row i, and every cell shares one centred
        // 10pt style.
        HSSFWorkbook wb = new HSSFWorkbook();
        HSSFSheet sheet = wb.createSheet();
        wb.setSheetName(0, name);

        HSSFCellStyle contentStyle = wb.createCellStyle();
        contentStyle.setAlignment(HorizontalAlignment.CENTER); //水平居中
        contentStyle.setVerticalAlignment(VerticalAlignment.CENTER); // 垂直居中
        HSSFFont contentFont = wb.createFont();
        contentFont.setFontHeightInPoints((short) 10);
        contentFont.setBold(false);
        contentStyle.setFont(contentFont);

        // cellSize is the length of the widest list, e.g. lists of 3, 5 and 2 entries give 5; an
        // empty dataList gives 0.
        int cellSize = dataList.stream().mapToInt(f -> f.size()).max().orElse(0);
        HSSFRow firstRow = sheet.createRow(0);
        for (int count = 0; count < cellSize; count++) {
            HSSFCell cn = firstRow.createCell(count);
            cn.setCellStyle(contentStyle);
        }
        for (int i = 0; i < dataList.size(); i++) {//写入各条数据
            HSSFRow row = sheet.createRow(i);
            List<String> contentList = dataList.get(i);
            int cell = 0;
            for (String s : contentList) {
                HSSFCell c = row.createCell(cell++);
                c.setCellStyle(contentStyle);
                c.setCellValue(s);
            }
        }
        return wb;
    }

    //region

    /**
     * 防护装备相关
     *
     * @param dataList
     * @param name
     * @return
     */
    public static Sheet createProtectiveEquipmentExportExcel(Map<String, List<String>> dataMap, List<List<String>> dataList, String name, Workbook wb) {
        // wb must already hold a sheet at index 0, which receives the name; the rows below go to
        // the newly created sheet appended after it.
        wb.setSheetName(0, name);
        Sheet sheet = wb.createSheet();

        // Four fresh styles are created per call; only the header style has borders, thin grey on
        // all four sides.
        CellStyle headerStyle = getHeaderStyle(wb);
        CellStyle contentStyle = getContentStyle(wb);
        CellStyle endContent = getEndContentStyle(wb);
        CellStyle titleStyle = getTitleStyle(wb);
        int index = 0;
        // dataMap must contain "header", "content" and "first"; a missing key gives null, and the
        // setters then throw NullPointerException.
        List<String> headers = dataMap.get("header");
        setTitleValue(headers, titleStyle, sheet);
        // This runs after setTitleValue, so the header cells end with headerStyle instead of
        // titleStyle; the region covers exactly the header columns.
        setRegionStyle(sheet, new CellRangeAddress(0, 0, 0, headers.size() - 1), headerStyle);
        Row contentRow = sheet.createRow(++index);
        setContentValue(dataMap.get("content"), contentStyle, contentRow);
        Row firstRow = sheet.createRow(++index);
        setFirstContentValue(dataMap.get("first"), contentStyle, firstRow);
        // Row layout: 0 header, 1 content, 2 first, then dataList from row 3. For example, four
        // lists fill rows 3 to 6, and index becomes 3 + 4 = 7 for the closing row.
        setMidContentValue(dataList, contentStyle, sheet, ++index);
        index = index + dataList.size();
        Row lastRow = sheet.createRow(index);
        // The closing row is styled across columns 0 to 8 regardless of header width, and only its
        // first cell receives the signature label.
        setRegionStyle(sheet, new CellRangeAddress(index, index, 0, 8), endContent);
        List<String> lastList = new ArrayList<>();
        lastList.add("管理人签字或盖章：");
        setContentValue(lastList, endContent, lastRow);

        return sheet;
    }

    /**
     * 消防车相关
     *
     * @param dataList
     * @param name
     * @return
     */
    public static Sheet createFireVehicleExportExcel(Map<String, List<String>> dataMap, List<List<String>> dataList, String name, Workbook wb) {
        // Produces the same row layout as the protective-equipment sheet, with the same dataMap
        // keys and the same precondition on sheet 0.
        wb.setSheetName(0, name);
        Sheet sheet = wb.createSheet();

        CellStyle headerStyle = getHeaderStyle(wb);
        CellStyle contentStyle = getContentStyle(wb);
        CellStyle endContent = getEndContentStyle(wb);
        CellStyle titleStyle = getTitleStyle(wb);
        int index = 0;
        List<String> headers = dataMap.get("header");
        setTitleValue(headers, titleStyle, sheet);
        setRegionStyle(sheet, new CellRangeAddress(0, 0, 0, headers.size() - 1), headerStyle);
        Row contentRow = sheet.createRow(++index);
        setContentValue(dataMap.get("content"), contentStyle, contentRow);
        Row firstRow = sheet.createRow(++index);
        setFirstContentValue(dataMap.get("first"), contentStyle, firstRow);
        setMidContentValue(dataList, contentStyle, sheet, ++index);
        index = index + dataList.size();
        Row lastRow = sheet.createRow(index);
        setRegionStyle(sheet, new CellRangeAddress(index, index, 0, 8), endContent);
        List<String> lastList = new ArrayList<>();
        lastList.add("管理人签字或盖章：");
        setContentValue(lastList, endContent, lastRow);

        return sheet;
    }

    public static void setRegionStyle(Sheet sheet, CellRangeAddress region, CellStyle cs) {
        for (int i = region.getFirstRow(); i <= region.getLastRow(); i++) {
            // CellUtil.getRow and getCell return the existing row or cell or create one, so the
            // whole rectangle is styled even where no value was written, e.g. row 7, columns 0 to
            // 8, gives nine cells.
            Row row = CellUtil.getRow(i, sheet);
            for (int j = region.getFirstColumn(); j <= region.getLastColumn(); j++) {
                Cell cell = CellUtil.getCell(row, (short) j);
                cell.setCellStyle(cs);
            }
        }
    }

    /**
     * Each style getter creates a new style and font on wb, so every call adds to the workbook's
     * style table.
     */
    public static CellStyle getContentStyle(Workbook wb) {
        CellStyle cellStyle = wb.createCellStyle();
        cellStyle.setAlignment(HorizontalAlignment.CENTER); //水平居中
        cellStyle.setVerticalAlignment(VerticalAlignment.CENTER); // 垂直居中
        Font f = wb.createFont();
        f.setFontHeightInPoints((short) 12);
        cellStyle.setFont(f);
        return cellStyle;
    }

    public static CellStyle getEndContentStyle(Workbook wb) {
        CellStyle cellStyle = wb.createCellStyle();
        cellStyle.setAlignment(HorizontalAlignment.LEFT); //左对齐
        cellStyle.setVerticalAlignment(VerticalAlignment.CENTER); // 垂直居中
        Font f = wb.createFont();
        f.setFontHeightInPoints((short) 12);
        cellStyle.setFont(f);
        return cellStyle;
    }

    public static CellStyle getHeaderStyle(Workbook wb) {
        CellStyle titleStyle = wb.createCellStyle();
        titleStyle.setAlignment(HorizontalAlignment.CENTER); //水平居中
        titleStyle.setVerticalAlignment(VerticalAlignment.CENTER); // 垂直居中
        Font titleFont = wb.createFont();
        titleFont.setFontName("黑体");
        titleFont.setFontHeightInPoints((short) 13);
        titleFont.setBold(false);
        titleStyle.setFont(titleFont);
        titleStyle.setBorderBottom(BorderStyle.THIN);
        titleStyle.setBottomBorderColor(IndexedColors.GREY_80_PERCENT.getIndex());
        titleStyle.setBorderLeft(BorderStyle.THIN);
        titleStyle.setLeftBorderColor(IndexedColors.GREY_80_PERCENT.getIndex());
        titleStyle.setBorderRight(BorderStyle.THIN);
        titleStyle.setRightBorderColor(IndexedColors.GREY_80_PERCENT.getIndex());
        titleStyle.setBorderTop(BorderStyle.THIN);
        titleStyle.setTopBorderColor(IndexedColors.GREY_80_PERCENT.getIndex());
        return titleStyle;
    }

    public static CellStyle getTitleStyle(Workbook wb) {
        CellStyle titleStyle = wb.createCellStyle();
        titleStyle.setAlignment(HorizontalAlignment.CENTER); //水平居中
        titleStyle.setVerticalAlignment(VerticalAlignment.CENTER); // 垂直居中
        Font titleFont = wb.createFont();
        titleFont.setFontName("黑体");
        titleFont.setFontHeightInPoints((short) 12);
        titleFont.setBold(false);
        titleStyle.setFont(titleFont);
        return titleStyle;
    }

    public static void setTitleValue(List<String> titles, CellStyle exportCellStyle, Sheet sheet) {
        // Always writes to row 0, replacing any row already there, with one cell per title from
        // column 0.
        Row row = sheet.createRow(0);
        int index = 0;
        for (String title : titles) {
            Cell cell = CellUtil.getCell(row, (short) (index++));
            cell.setCellValue(title);
            cell.setCellStyle(exportCellStyle);
        }
    }

    /**
     * Writes one styled cell per string from column 0; an empty list leaves the row without cells.
     */
    public static void setContentValue(List<String> title, CellStyle exportCellStyle, Row row) {
        int index = 0;
        for (String content : title) {
            Cell cell = CellUtil.getCell(row, (short) (index++));
            cell.setCellValue(content);
            cell.setCellStyle(exportCellStyle);
        }
    }

    /**
     * Fills the row the same way as setContentValue, one styled cell per string starting at column
     * 0.
     */
    public static void setFirstContentValue(List<String> title, CellStyle exportCellStyle, Row row) {
        int index = 0;
        for (String content : title) {
            Cell cell = CellUtil.getCell(row, (short) (index++));
            cell.setCellValue(content);
            cell.setCellStyle(exportCellStyle);
        }
    }


    /**
     * Each inner list gets its own row from detailsIndex onward, so contents.size() rows are used;
     * callers advance their row index by that count.
     */
    public static void setMidContentValue(List<List<String>> contents, CellStyle exportCellStyle, Sheet sheet, int detailsIndex) {
        int index = detailsIndex;
        for (List<String> items : contents) {
            Row row = sheet.createRow(index);
            int cellIndex = 0;
            for (String content : items) {
                Cell cell = CellUtil.getCell(row, (short) (cellIndex++));
                cell.setCellValue(content);
                cell.setCellStyle(exportCellStyle);
            }
            index++;
        }
    }
//endregion

    /**
     * 读取上传 excel 第一个 sheet 的数据
     *
     * @param file        excel 文件（xls 或 xlsx）
     * @param pojoClass   每行对应的类型
     * @param titleRows   表头上方标题所占行数
     * @param headerRows  表头行数；为 0 时按字段声明顺序对应各列，否则按表头文字对应 @Excel(name) / @ExcelProperty
     *                    或字段名
     * @return 每个非空行一个对象
     */
    public static <T> List<T> readExcel(MultipartFile file, Class<T> pojoClass, Integer titleRows, Integer headerRows) throws Exception {
        // A missing or empty upload yields an empty list instead of an error.
        if (file == null || file.isEmpty()) {
            return new ArrayList<>();
        }
        // Null counts are treated as zero rows.
        int titles = titleRows == null ? 0 : titleRows;
        int heads = headerRows == null ? 0 : headerRows;
        List<Field> fields = new ArrayList<>();
        // Walks from pojoClass up to Object, excluding Object itself. Each class's non-static
        // fields are inserted at the front, so superclass fields come before subclass fields, each
        // group in getDeclaredFields order. setAccessible allows private fields to be written.
        for (Class<?> c = pojoClass; c != null && c != Object.class; c = c.getSuperclass()) {
            List<Field> own = new ArrayList<>();
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    own.add(f);
                }
            }
            fields.addAll(0, own);
        }
        List<T> result = new ArrayList<>();
        DataFormatter formatter = new DataFormatter();
        // WorkbookFactory detects xls or xlsx from the stream content; try-with-resources closes
        // the workbook.
        try (Workbook wb = WorkbookFactory.create(file.getInputStream())) {
            Sheet sheet = wb.getSheetAt(0);
            // Offsets count from the first stored row, which is not necessarily row 0.
            int first = sheet.getFirstRowNum() + titles;
            Map<Integer, Field> columns = new HashMap<>();
            if (heads > 0) {
                // Only the last header row is matched: with a first row of 0, titles = 1 and heads
                // = 2, labels come from row 2 and data starts at row 3.
                Row headRow = sheet.getRow(first + heads - 1);
                Map<String, Field> byName = new HashMap<>();
                for (Field f : fields) {
                    byName.put(f.getName(), f);
                    String label = excelLabel(f);
                    if (label != null) {
                        // The label is added after the field name, so a label equal to another
                        // field's name maps to the labelled field.
                        byName.put(label, f);
                    }
                }
                if (headRow != null) {
                    for (Cell cell : headRow) {
                        // Header text is formatted as displayed and trimmed before lookup, and
                        // unmatched headers are skipped. If the header row is absent, no column
                        // maps and every data row is dropped.
                        Field f = byName.get(formatter.formatCellValue(cell).trim());
                        if (f != null) {
                            columns.put(cell.getColumnIndex(), f);
                        }
                    }
                }
            } else {
                // Without a header row, column i feeds the i-th field in the order built above,
                // and columns beyond the field count are ignored.
                for (int i = 0; i < fields.size(); i++) {
                    columns.put(i, fields.get(i));
                }
            }
            for (int r = first + heads; r <= sheet.getLastRowNum(); r++) {
                Row row = sheet.getRow(r);
                // Rows with no stored cells come back null and are skipped.
                if (row == null) {
                    continue;
                }
                // newInstance needs an accessible no-argument constructor, and its exceptions
                // propagate out of readExcel.
                T item = pojoClass.newInstance();
                boolean any = false;
                for (Map.Entry<Integer, Field> col : columns.entrySet()) {
                    Cell cell = row.getCell(col.getKey());
                    Object value = cellValue(cell, col.getValue().getType(), formatter);
                    // Only non-null values are set, so blank cells keep the field's default, and a
                    // row whose mapped cells all convert to null is not added.
                    if (value != null) {
                        col.getValue().set(item, value);
                        any = true;
                    }
                }
                if (any) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * Column label declared on a field: easypoi @Excel(name) or EasyExcel @ExcelProperty(value).
     */
    private static String excelLabel(Field f) {
        // Annotations are matched by class name and read through reflection, so neither annotation
        // type is referenced at compile time; the first matching annotation decides the label.
        for (Annotation a : f.getAnnotations()) {
            String type = a.annotationType().getName();
            try {
                if ("cn.afterturn.easypoi.excel.annotation.Excel".equals(type)) {
                    Method name = a.annotationType().getMethod("name");
                    return (String) name.invoke(a);
                }
                if ("com.alibaba.excel.annotation.ExcelProperty".equals(type)) {
                    Method value = a.annotationType().getMethod("value");
                    String[] names = (String[]) value.invoke(a);
                    // For a multi-level header such as {"Group", "Name"}, the last entry "Name" is
                    // used, which matches the single header row that readExcel reads.
                    return names.length == 0 ? null : names[names.length - 1];
                }
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        return null;
    }

    private static Object cellValue(Cell cell, Class<?> type, DataFormatter formatter) {
        // Absent or blank cells give null for every type, which readExcel treats as no value.
        if (cell == null || cell.getCellTypeEnum() == CellType.BLANK) {
            return null;
        }
        if (type == Date.class) {
            // A numeric cell with a date format returns its Date directly; any other cell is
            // parsed from its displayed text by DateUtils.parse.
            if (cell.getCellTypeEnum() == CellType.NUMERIC && DateUtil.isCellDateFormatted(cell)) {
                return cell.getDateCellValue();
            }
            String text = formatter.formatCellValue(cell).trim();
            return text.isEmpty() ? null : DateUtils.parse(text);
        }
        // Other types use the text as the cell's format displays it, so a number formatted with
        // thousands separators yields "1,234", which BigDecimal rejects with
        // NumberFormatException.
        String text = formatter.formatCellValue(cell).trim();
        if (text.isEmpty()) {
            return null;
        }
        if (type == String.class) {
            return text;
        }
        if (type == Integer.class || type == int.class) {
            // BigDecimal accepts decimal text and intValue truncates toward zero, e.g. "3.7" gives
            // 3 and "-3.7" gives -3; Field.set unboxes the result for int fields.
            return new BigDecimal(text).intValue();
        }
        if (type == Long.class || type == long.class) {
            return new BigDecimal(text).longValue();
        }
        if (type == Double.class || type == double.class) {
            return Double.valueOf(text);
        }
        if (type == BigDecimal.class) {
            return new BigDecimal(text);
        }
        if (type == Boolean.class || type == boolean.class) {
            // Any other text, such as "no" or "0", becomes false, which is non-null and so still
            // counts as a value for the row.
            return "true".equalsIgnoreCase(text) || "1".equals(text) || "是".equals(text);
        }
        // Unsupported field types yield null, so those fields are never filled from the sheet.
        return null;
    }

    /**
     * 按实体类上的 @ExcelProperty 导出列表，下载文件名为 fileName.xlsx
     */
    public static <T> void export(HttpServletResponse response, List<T> data, String fileName, Class<T> head) {
        try {
            // EasyExcel takes the header and columns from the head class, and the sheet is named
            // fileName.
            response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
            response.setCharacterEncoding("utf-8");
            // URLEncoder turns spaces into '+', and replacing them with %20 keeps the spaces in
            // the saved name, e.g. "my list" becomes my%20list.xlsx.
            String name = URLEncoder.encode(fileName, "UTF-8").replaceAll("\\+", "%20");
            response.setHeader("Content-disposition", "attachment;filename=" + name + ".xlsx");
            EasyExcel.write(response.getOutputStream(), head)
                    .sheet(fileName)
                    .doWrite(data);
        } catch (IOException e) {
            // Only IOException is wrapped here; runtime exceptions from EasyExcel pass through
            // unchanged.
            throw new RuntimeException("导出失败：" + e.getMessage(), e);
        }
    }

    /**
     * 输出 xls 工作簿，下载文件名为 fileName.xls
     */
    public static void outputExcel(HttpServletResponse response, HSSFWorkbook wb, String fileName) throws IOException {
        // reset clears any earlier headers and buffered output before the download headers are
        // set; it throws IllegalStateException if the response is already committed.
        response.reset();
        response.setContentType("application/vnd.ms-excel; charset=utf-8");
        // The .xls suffix is appended before encoding, so it is encoded together with the name.
        response.setHeader("Content-disposition", "attachment; filename=" + URLEncoder.encode(fileName + ".xls", "utf-8"));
        // try-with-resources closes the response stream while wb stays open, and write errors
        // propagate as IOException.
        try (OutputStream os = response.getOutputStream()) {
            wb.write(os);
        }
    }
}
