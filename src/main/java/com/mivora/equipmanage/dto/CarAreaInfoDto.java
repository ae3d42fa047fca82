package com.mivora.equipmanage.dto;

import lombok.Data;

// Every member fails at run time with an unresolved-compilation error.
@Data
public class CarAreaInfoDto {
    /**
     * Boxed Integer, so it can be null where an int could not. Unboxing a null value, for example
     * in arithmetic or a comparison with an int, throws NullPointerException.
     */
    private Integer no;

    private String name;

    /**
     * Also boxed, so a null count stays distinct from a count of zero. Treat null as unknown
     * rather than as 0 when summing.
     */
    private Integer countOfCar;

    public Integer getNo() {
        throw new Error("Unresolved compilation problems: \n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tString cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tString cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tThe method canEqual(Object) from the type CarAreaInfoDto refers to the missing type Object\n\tjava cannot be resolved to a type\n\tThe method getNo() from the type CarAreaInfoDto refers to the missing type Integer\n\tjava cannot be resolved to a type\n\tThe method getNo() from the type CarAreaInfoDto refers to the missing type Integer\n\tjava cannot be resolved to a type\n\tThe method getCountOfCar() from the type CarAreaInfoDto refers to the missing type Integer\n\tjava cannot be resolved to a type\n\tThe method getCountOfCar() from the type CarAreaInfoDto refers to the missing type Integer\n\tjava cannot be resolved to a type\n\tThe method getName() from the type CarAreaInfoDto refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method getName() from the type CarAreaInfoDto refers to the missing type String\n\tThe method hashCode() of type CarAreaInfoDto must override or implement a supertype method\n\tjava cannot be resolved to a type\n\tThe method getNo() from the type CarAreaInfoDto refers to the missing type Integer\n\tjava cannot be resolved to a type\n\tThe method getCountOfCar() from the type CarAreaInfoDto refers to the missing type Integer\n\tjava cannot be resolved to a type\n\tThe method getName() from the type CarAreaInfoDto refers to the missing type String\n\tThe method toString() of type CarAreaInfoDto must override or implement a supertype method\n\tImplicit super constructor Object() is undefined. Must explicitly invoke another constructor\n\tData cannot be resolved to a type\n");
    }

    public String getName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public Integer getCountOfCar() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setNo(Integer no) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setName(String name) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setCountOfCar(Integer countOfCar) {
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

    public CarAreaInfoDto() {
        throw new Error("Unresolved compilation problems: \n\tThe method getNo() from the type CarAreaInfoDto refers to the missing type Integer\n\tThe method getName() from the type CarAreaInfoDto refers to the missing type String\n\tThe method getCountOfCar() from the type CarAreaInfoDto refers to the missing type Integer\n\tThe declared package \"com.mivora.equipmanage.dto\" does not match the expected package \"src.main.java.com.mivora.equipmanage.dto\"\n\tThe import lombok cannot be resolved\n\tInteger cannot be resolved to a type\n\tString cannot be resolved to a type\n\tInteger cannot be resolved to a type\n");
    }
}
