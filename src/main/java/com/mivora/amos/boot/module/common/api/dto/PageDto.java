/*
 * Carries a paging request: a page number and a page size, plus three optional string filters,
 * with value-based equality, hashing and a readable string form. Lombok's @Data finds every
 * accessor and these three object methods already written, so it leaves them as they are.
 */
package com.mivora.amos.boot.module.common.api.dto;

import lombok.Data;

@Data
public class PageDto {
    private  int current;
    private  int size;
    private  String name;
    private  String code;
    private String typeCode;

    public int getCurrent() {
        return current;
    }

    public int getSize() {
        return size;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PageDto)) {
            return false;
        }
        PageDto other = (PageDto) o;
        // canEqual lets a subclass that overrides it refuse equality with a plain PageDto, which
        // keeps equals symmetric in both directions.
        if (!other.canEqual(this)) {
            return false;
        }
        if (getCurrent() != other.getCurrent()) {
            return false;
        }
        if (getSize() != other.getSize()) {
            return false;
        }
        // Two null names count as equal, while a null on only one side makes the objects unequal;
        // code and typeCode follow the same rule.
        if (getName() == null ? other.getName() != null : !getName().equals(other.getName())) {
            return false;
        }
        if (getCode() == null ? other.getCode() != null : !getCode().equals(other.getCode())) {
            return false;
        }
        if (getTypeCode() == null ? other.getTypeCode() != null : !getTypeCode().equals(other.getTypeCode())) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object o) {
        return o instanceof PageDto;
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        // Fields are mixed in the same order that equals compares them, with 59 as the multiplier
        // and 43 standing in for null. With current 1, size 10 and all strings null, the result
        // goes 1, 60, 3550, 209493, 12360130, then 729247713.
        result = result * prime + getCurrent();
        result = result * prime + getSize();
        result = result * prime + (getName() == null ? 43 : getName().hashCode());
        result = result * prime + (getCode() == null ? 43 : getCode().hashCode());
        result = result * prime + (getTypeCode() == null ? 43 : getTypeCode().hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "PageDto(current=" + getCurrent() + ", size=" + getSize() + ", name=" + getName()
                + ", code=" + getCode() + ", typeCode=" + getTypeCode() + ")";
    }

    /**
     * Sets only the paging values and leaves name, code and typeCode null.
     */
    public PageDto(int current, int size) {
        this.current = current;
        this.size = size;
    }

    public PageDto() {
    }
}
