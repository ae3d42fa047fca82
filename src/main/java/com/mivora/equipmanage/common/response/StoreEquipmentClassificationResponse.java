/*
 * Carries one category node for JSON output: a display list alongside the code, name, parent code
 * and children. It has only the implicit no-arg constructor and setters, and it links no nodes
 * itself.
 */
package com.mivora.equipmanage.common.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Node of the equipment-category tree: typeCode is the category's id, pId its parent's code ("0" at the top),
 * display the fields the page shows.
 */
public class StoreEquipmentClassificationResponse {

    private String typeCode;

    private String name;

    private List<String> display;

    @JsonProperty("pId")
    private String pId;

    private List<StoreEquipmentClassificationResponse> childNodes;

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getDisplay() {
        return display;
    }

    public void setDisplay(List<String> display) {
        this.display = display;
    }

    @JsonProperty("pId")
    public String getpId() {
        return pId;
    }

    @JsonProperty("pId")
    public void setpId(String pId) {
        this.pId = pId;
    }

    public List<StoreEquipmentClassificationResponse> getChildNodes() {
        return childNodes;
    }

    public void setChildNodes(List<StoreEquipmentClassificationResponse> childNodes) {
        this.childNodes = childNodes;
    }
}
