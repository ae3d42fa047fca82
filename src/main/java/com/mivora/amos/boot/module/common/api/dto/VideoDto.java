/*
 * Holds one camera's record (id, code, name, region, address, status, type, live url and snapshot)
 * as a plain Lombok bean with generated accessors.
 */
package com.mivora.amos.boot.module.common.api.dto;

import lombok.Data;

@Data
public class VideoDto {

    /**
     * The id is a boxed Long, so it stays null until set.
     */
    private Long id;
    /**
     * 摄像机编号
     */
    private String code;
    /**
     * 摄像机名称
     */
    private String name;
    /**
     * 行政区域
     */
    private String region;
    /**
     * 安装地点
     */
    private String address;
    /**
     * 工作状态
     */
    private String status;
    /**
     * 摄像机类型
     */
    private String type;
    /**
     * 监控实时url
     */
    private String url;
    /**
     * 摄像机截图
     */
    private String img;

}
