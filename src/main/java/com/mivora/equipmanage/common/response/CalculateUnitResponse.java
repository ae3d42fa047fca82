/*
 * Holds one tree node for JSON output: its code, its name, its parent's code and its child list.
 * Nothing here links nodes together, so callers fill childNodes themselves. An instance comes from
 * the no-arg constructor plus setters, from the all-args constructor, or from the nested Builder,
 * which collects the same four fields and passes them to that constructor.
 */
package com.mivora.equipmanage.common.response;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Node of the pricing-unit tree: typeCode is the unit's id, pId its parent's (or "0"). Built with new and the
 * setters, or with builder().
 */
public class CalculateUnitResponse {

    private String typeCode;

    private String name;

    @JsonProperty("pId")
    private String pId;

    private List<CalculateUnitResponse> childNodes;

    public CalculateUnitResponse() {
    }

    public CalculateUnitResponse(String typeCode, String name, String pId, List<CalculateUnitResponse> childNodes) {
        this.typeCode = typeCode;
        this.name = name;
        this.pId = pId;
        this.childNodes = childNodes;
    }

    public static Builder builder() {
        return new Builder();
    }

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

    @JsonProperty("pId")
    public String getPId() {
        return pId;
    }

    @JsonProperty("pId")
    public void setPId(String pId) {
        this.pId = pId;
    }

    public List<CalculateUnitResponse> getChildNodes() {
        return childNodes;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * node.
     */
    public void setChildNodes(List<CalculateUnitResponse> childNodes) {
        this.childNodes = childNodes;
    }

    /** Builds a CalculateUnitResponse field by field. */
    public static class Builder {
        private String typeCode;
        private String name;
        private String pId;
        private List<CalculateUnitResponse> childNodes;

        public Builder typeCode(String typeCode) {
            this.typeCode = typeCode;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder pId(String pId) {
            this.pId = pId;
            return this;
        }

        public Builder childNodes(List<CalculateUnitResponse> childNodes) {
            this.childNodes = childNodes;
            return this;
        }

        /**
         * A field never set on the builder is null in the result, and each call returns a new
         * instance.
         */
        public CalculateUnitResponse build() {
            return new CalculateUnitResponse(typeCode, name, pId, childNodes);
        }
    }
}
