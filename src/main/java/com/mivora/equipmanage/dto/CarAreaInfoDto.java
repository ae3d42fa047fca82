/*
 * Describes one car area: a number, a name and a car count. It is a mutable bean built with the
 * no-arg constructor and filled through setters. Both numeric fields are boxed Integers and may
 * stay null until they are set.
 */
package com.mivora.equipmanage.dto;

import lombok.Data;

@Data
public class CarAreaInfoDto {
    private Integer no;

    private String name;

    private Integer countOfCar;

    public Integer getNo() {
        return this.no;
    }

    public String getName() {
        return this.name;
    }

    public Integer getCountOfCar() {
        return this.countOfCar;
    }

    public void setNo(Integer no) {
        this.no = no;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCountOfCar(Integer countOfCar) {
        this.countOfCar = countOfCar;
    }

    /**
     * Integer fields are compared by value through Objects.equals, not by reference, so two
     * separately boxed 1000 values still match.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarAreaInfoDto)) {
            return false;
        }
        CarAreaInfoDto other = (CarAreaInfoDto) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!java.util.Objects.equals(this.no, other.no)) {
            return false;
        }
        if (!java.util.Objects.equals(this.name, other.name)) {
            return false;
        }
        if (!java.util.Objects.equals(this.countOfCar, other.countOfCar)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof CarAreaInfoDto;
    }

    /**
     * An Integer's hash is its int value and a null adds 43; for no=1, name=null, countOfCar=5 the
     * steps are 60, 3583 and 211402.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.no == null ? 43 : this.no.hashCode());
        result = result * PRIME + (this.name == null ? 43 : this.name.hashCode());
        result = result * PRIME + (this.countOfCar == null ? 43 : this.countOfCar.hashCode());
        return result;
    }

    public String toString() {
        return "CarAreaInfoDto(no=" + this.no + ", name=" + this.name + ", countOfCar=" + this.countOfCar + ")";
    }

    public CarAreaInfoDto() {
    }
}
