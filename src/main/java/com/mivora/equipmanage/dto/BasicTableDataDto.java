package com.mivora.equipmanage.dto;

import lombok.Data;
import java.util.List;

// Every member fails at run time with an unresolved-compilation error.
@Data
public class BasicTableDataDto {
    /**
     * Both fields are reference types, so a field never assigned stays null rather than empty.
     */
    private MypageDto dataGridMock;
    /**
     * Declared as the List interface, so this class fixes neither the list type nor whether it may
     * be changed.
     */
    private List<ColModel> colModel;

    public MypageDto getDataGridMock() {
        throw new Error("Unresolved compilation problems: \n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tList cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tList cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tList cannot be resolved to a type\n\tList cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tThe method canEqual(Object) from the type BasicTableDataDto refers to the missing type Object\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tThe method getColModel() from the type BasicTableDataDto refers to the missing type List\n\tjava cannot be resolved to a type\n\tThe method getColModel() from the type BasicTableDataDto refers to the missing type List\n\tThe method hashCode() of type BasicTableDataDto must override or implement a supertype method\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tThe method getColModel() from the type BasicTableDataDto refers to the missing type List\n\tThe method toString() of type BasicTableDataDto must override or implement a supertype method\n\tImplicit super constructor Object() is undefined. Must explicitly invoke another constructor\n\tData cannot be resolved to a type\n");
    }

    public List<ColModel> getColModel() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setDataGridMock(MypageDto dto) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setColModel(List<ColModel> colModel) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public boolean equals(Object o) {
        throw new Error("Unresolved compilation problem: \n");
    }

    protected boolean canEqual(Object other) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public int hashCode() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String toString() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public BasicTableDataDto() {
        throw new Error("Unresolved compilation problems: \n\tThe method getColModel() from the type BasicTableDataDto refers to the missing type List\n\tThe declared package \"com.mivora.equipmanage.dto\" does not match the expected package \"src.main.java.com.mivora.equipmanage.dto\"\n\tThe import com.baomidou cannot be resolved\n\tThe import lombok cannot be resolved\n\tThe import java.util cannot be resolved\n\tList cannot be resolved to a type\n");
    }
}
