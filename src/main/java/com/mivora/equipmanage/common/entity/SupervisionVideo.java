package com.mivora.equipmanage.common.entity;

import io.swagger.annotations.ApiModel;
import lombok.Data;

@Data
@ApiModel
public class SupervisionVideo {
    private String bizOrgCode;
    private String cameraId;

    public String getBizOrgCode() {
        return bizOrgCode;
    }

    public String getCameraId() {
        return cameraId;
    }

    /**
     * Setters here return void, so unlike the other entities' setters they cannot be chained.
     */
    public void setBizOrgCode(String bizOrgCode) {
        this.bizOrgCode = bizOrgCode;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    /**
     * Serial number of the camera or pump device the video belongs to.
     */
    private String serialNo;
}
