/*
 * Carries the details of one uploaded file, all held as plain strings, with Lombok @Data
 * generating accessors, equals, hashCode and toString.
 */
package com.mivora.equipmanage.common.vo;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel
public class FileUploadVo {

    private static final long serialVersionUID = 7556833233599L;

    private String id;

    private String url;

    private String userId;

    private String fileType;

    private String objectId;

    private String createDate;

    private String name;

}
