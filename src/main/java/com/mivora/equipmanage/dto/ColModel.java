/*
 * Column descriptor pairing a data key with a display title; Lombok generates its accessors,
 * equals, hashCode and toString.
 */
package com.mivora.equipmanage.dto;

import lombok.Data;

@Data
public class ColModel {
    private String fid;
    private String dataIndex;
    private String name;
    private String title;
    private String type;
    private String key;

    /**
     * The other four fields stay null until set through the generated setters.
     */
    public ColModel(String dataIndex, String title) {
        this.dataIndex = dataIndex;
        this.title = title;
    }
}
