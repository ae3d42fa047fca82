/*
 * One spreadsheet row read or written by EasyExcel; all ten columns, port and channel included,
 * are held as text.
 */
package com.mivora.equipmanage.common.entity.vo;

import com.alibaba.excel.annotation.ExcelProperty;
import lombok.Data;

/**
 * Row of the camera (监控信息) import/export sheet.
 */
@Data
public class VideoDownloadVO {

    /**
     * Each header text is what EasyExcel writes in the sheet's first row for that column.
     */
    @ExcelProperty("编码")
    private String code;

    @ExcelProperty("名称")
    private String name;

    @ExcelProperty("类型")
    private String type;

    @ExcelProperty("IP")
    private String ip;

    @ExcelProperty("端口")
    private String port;

    @ExcelProperty("账号")
    private String account;

    @ExcelProperty("密码")
    private String password;

    @ExcelProperty("通道号")
    private String tube;

    @ExcelProperty("安装位置")
    private String address;

    @ExcelProperty("视频地址")
    private String url;
}
