/*
 * Carries one table payload that pairs grid data (a MypageDto) with the list of ColModel column
 * definitions. The class is a mutable bean built with the no-arg constructor and filled through
 * setters. equals, hashCode and toString are value-based over both fields.
 */
package com.mivora.equipmanage.dto;

import lombok.Data;
import java.util.List;

@Data
public class BasicTableDataDto {
    private MypageDto dataGridMock;
    private List<ColModel> colModel;

    public MypageDto getDataGridMock() {
        return this.dataGridMock;
    }

    public List<ColModel> getColModel() {
        return this.colModel;
    }

    public void setDataGridMock(MypageDto dto) {
        this.dataGridMock = dto;
    }

    public void setColModel(List<ColModel> colModel) {
        this.colModel = colModel;
    }

    /**
     * Two instances are equal only when both fields match under Objects.equals, so two nulls count
     * as equal; colModel follows List.equals, which is element-wise and order-sensitive.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BasicTableDataDto)) {
            return false;
        }
        BasicTableDataDto other = (BasicTableDataDto) o;
        // The reverse canEqual check lets a subclass that overrides canEqual refuse equality with
        // a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!java.util.Objects.equals(this.dataGridMock, other.dataGridMock)) {
            return false;
        }
        if (!java.util.Objects.equals(this.colModel, other.colModel)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof BasicTableDataDto;
    }

    /**
     * A null field contributes 43, so with both fields null the result is (1*59+43)*59+43 = 6061.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.dataGridMock == null ? 43 : this.dataGridMock.hashCode());
        result = result * PRIME + (this.colModel == null ? 43 : this.colModel.hashCode());
        return result;
    }

    public String toString() {
        return "BasicTableDataDto(dataGridMock=" + this.dataGridMock + ", colModel=" + this.colModel + ")";
    }

    public BasicTableDataDto() {
    }
}
