/*
 * Flat Lombok @Data holder for one video entry: identifiers, location, status, type, stream URL,
 * image and organization name.
 */
package com.mivora.equipmanage.common.entity.vo;

import lombok.Data;

@Data
public class PageVideoVO {
    private Long id;

    private String code;
    private String name;
    private String region;
    private String address;
    private String status;
    private String type;
    private String url;
    private String img;
    private String bizOrgName;

}
