package com.mivora.equipmanage.dto;

import lombok.Data;
import java.util.List;

// Every member fails at run time with an unresolved-compilation error.
@Data
public class BizInfo {
    /**
     * Stored beside sourceAttribution as a separate value; nothing in this class keeps the two
     * consistent with each other.
     */
    private String sourceAttributionDesc;
    private String sourceAttribution;
    /**
     * Declared as the List interface, so this class fixes neither the list type nor whether it may
     * be changed. A null list and an empty list are different values here.
     */
    private List<DynamicDetails> dynamicDetails;
    /**
     * Code and name of the warning object are held as two independent strings; nothing here checks
     * that they refer to the same object.
     */
    private String warningObjectCode;
    /**
     * The time is kept as plain text, so this class neither parses it nor enforces a format.
     * Ordering by this field compares characters, not moments in time.
     */
    private String warningTime;
    private String warningObjectName;

    /**
     * Arguments follow the order the fields are declared in. Five of the six are String, so
     * passing two of them in swapped positions still compiles and goes unnoticed. Keep every call
     * site in step if the field order changes.
     */
    public BizInfo(String sourceAttributionDesc, String sourceAttribution, List<DynamicDetails> dynamicDetails, String warningObjectCode, String warningTime, String warningObjectName) {
        throw new Error("Unresolved compilation problems: \n\tThe method getSourceAttribution() from the type BizInfo refers to the missing type String\n\tThe method getSourceAttributionDesc() from the type BizInfo refers to the missing type String\n\tThe method getWarningTime() from the type BizInfo refers to the missing type String\n\tThe method getWarningObjectName() from the type BizInfo refers to the missing type String\n\tThe method getDynamicDetails() from the type BizInfo refers to the missing type List\n\tThe method getWarningObjectCode() from the type BizInfo refers to the missing type String\n\tThe declared package \"com.mivora.equipmanage.dto\" does not match the expected package \"src.main.java.com.mivora.equipmanage.dto\"\n\tThe import lombok cannot be resolved\n\tThe import java.util cannot be resolved\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tThe method getSourceAttributionDesc() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tThe method getWarningObjectCode() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method getWarningTime() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method getWarningObjectCode() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tThe method getDynamicDetails() from the type BizInfo refers to the missing type List\n\tThe method getSourceAttribution() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method getSourceAttribution() from the type BizInfo refers to the missing type String\n\tThe method getDynamicDetails() from the type BizInfo refers to the missing type List\n\tThe method getSourceAttributionDesc() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tThe method toString() of type BizInfo must override or implement a supertype method\n\tjava cannot be resolved to a type\n\tThe method getDynamicDetails() from the type BizInfo refers to the missing type List\n\tThe method getWarningObjectCode() from the type BizInfo refers to the missing type String\n\tThe method getWarningTime() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method getWarningObjectName() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method getSourceAttribution() from the type BizInfo refers to the missing type String\n\tThe method getWarningObjectName() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method getWarningTime() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method getWarningObjectName() from the type BizInfo refers to the missing type String\n\tThe method getSourceAttributionDesc() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method hashCode() of type BizInfo must override or implement a supertype method\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tList cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tList cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tList cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tThe method canEqual(Object) from the type BizInfo refers to the missing type Object\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tData cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tList cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n");
    }

    public String getSourceAttributionDesc() {
        throw new Error("Unresolved compilation problems: \n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tThe method getSourceAttributionDesc() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tThe method getWarningObjectCode() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method getWarningTime() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method getWarningObjectCode() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tThe method getDynamicDetails() from the type BizInfo refers to the missing type List\n\tThe method getSourceAttribution() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method getSourceAttribution() from the type BizInfo refers to the missing type String\n\tThe method getDynamicDetails() from the type BizInfo refers to the missing type List\n\tThe method getSourceAttributionDesc() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tThe method toString() of type BizInfo must override or implement a supertype method\n\tjava cannot be resolved to a type\n\tThe method getDynamicDetails() from the type BizInfo refers to the missing type List\n\tThe method getWarningObjectCode() from the type BizInfo refers to the missing type String\n\tThe method getWarningTime() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method getWarningObjectName() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method getSourceAttribution() from the type BizInfo refers to the missing type String\n\tThe method getWarningObjectName() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method getWarningTime() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method getWarningObjectName() from the type BizInfo refers to the missing type String\n\tThe method getSourceAttributionDesc() from the type BizInfo refers to the missing type String\n\tjava cannot be resolved to a type\n\tThe method hashCode() of type BizInfo must override or implement a supertype method\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tList cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tList cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tList cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tjava cannot be resolved to a type\n\tThe method canEqual(Object) from the type BizInfo refers to the missing type Object\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tData cannot be resolved to a type\n");
    }

    public String getSourceAttribution() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public List<DynamicDetails> getDynamicDetails() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getWarningObjectCode() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getWarningTime() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public String getWarningObjectName() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setSourceAttributionDesc(String sourceAttributionDesc) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setSourceAttribution(String sourceAttribution) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setDynamicDetails(List<DynamicDetails> dynamicDetails) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setWarningObjectCode(String warningObjectCode) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setWarningTime(String warningTime) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setWarningObjectName(String warningObjectName) {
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
}
