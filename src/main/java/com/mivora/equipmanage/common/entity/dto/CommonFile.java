/*
 * Describes one file by URL, name, uid and status, with Lombok @Data generating its accessors.
 */
package com.mivora.equipmanage.common.entity.dto;

import lombok.Data;

@Data
public class CommonFile {
    private static final long serialVersionUID = 1L;

    /** 地址
     */
    private String url;

    /** 名称
     */
    private String name;

    /** uid
     */
    private String uid;

    /** 状态
     */
    private String status;
}
