/*
 * Holds one warning record: its source attribution and description, the code and name of the
 * warned object, the warning time as text, and a list of DynamicDetails. The only constructor
 * takes all six values, so there is no empty-bean construction path, but every field stays
 * writable through setters afterward. equals and hashCode compare all six fields in declaration
 * order and treat nulls as equal to nulls, so instances work as value keys only while they are not
 * mutated.
 */
package com.mivora.equipmanage.dto;

import lombok.Data;
import java.util.List;

@Data
public class BizInfo {
    private String sourceAttributionDesc;
    private String sourceAttribution;
    /**
     * The list reference is stored as given, so changes the caller makes to the same list later
     * show up here and in equals and hashCode.
     */
    private List<DynamicDetails> dynamicDetails;
    private String warningObjectCode;
    /**
     * Kept as an unparsed String, so no time format is checked and comparisons are purely textual.
     */
    private String warningTime;
    private String warningObjectName;

    /**
     * Arguments are assigned as given with no null or format checks; any of them may be null.
     */
    public BizInfo(String sourceAttributionDesc, String sourceAttribution, List<DynamicDetails> dynamicDetails, String warningObjectCode, String warningTime, String warningObjectName) {
        this.sourceAttributionDesc = sourceAttributionDesc;
        this.sourceAttribution = sourceAttribution;
        this.dynamicDetails = dynamicDetails;
        this.warningObjectCode = warningObjectCode;
        this.warningTime = warningTime;
        this.warningObjectName = warningObjectName;
    }

    public String getSourceAttributionDesc() {
        return this.sourceAttributionDesc;
    }

    public String getSourceAttribution() {
        return this.sourceAttribution;
    }

    public List<DynamicDetails> getDynamicDetails() {
        return this.dynamicDetails;
    }

    public String getWarningObjectCode() {
        return this.warningObjectCode;
    }

    public String getWarningTime() {
        return this.warningTime;
    }

    public String getWarningObjectName() {
        return this.warningObjectName;
    }

    public void setSourceAttributionDesc(String sourceAttributionDesc) {
        this.sourceAttributionDesc = sourceAttributionDesc;
    }

    public void setSourceAttribution(String sourceAttribution) {
        this.sourceAttribution = sourceAttribution;
    }

    public void setDynamicDetails(List<DynamicDetails> dynamicDetails) {
        this.dynamicDetails = dynamicDetails;
    }

    public void setWarningObjectCode(String warningObjectCode) {
        this.warningObjectCode = warningObjectCode;
    }

    public void setWarningTime(String warningTime) {
        this.warningTime = warningTime;
    }

    public void setWarningObjectName(String warningObjectName) {
        this.warningObjectName = warningObjectName;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch; dynamicDetails
     * uses List.equals, so equal lists need the same elements in the same order.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BizInfo)) {
            return false;
        }
        BizInfo other = (BizInfo) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!java.util.Objects.equals(this.sourceAttributionDesc, other.sourceAttributionDesc)) {
            return false;
        }
        if (!java.util.Objects.equals(this.sourceAttribution, other.sourceAttribution)) {
            return false;
        }
        if (!java.util.Objects.equals(this.dynamicDetails, other.dynamicDetails)) {
            return false;
        }
        if (!java.util.Objects.equals(this.warningObjectCode, other.warningObjectCode)) {
            return false;
        }
        if (!java.util.Objects.equals(this.warningTime, other.warningTime)) {
            return false;
        }
        if (!java.util.Objects.equals(this.warningObjectName, other.warningObjectName)) {
            return false;
        }
        return true;
    }

    /**
     * A subclass can override this to reject equality with a plain BizInfo, and equals calls it on
     * the other object to stay symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof BizInfo;
    }

    /**
     * Each step multiplies by 59 and adds the field's hash, or 43 for null, with int overflow
     * wrapping. With all six fields null: 102, 6061, 357642, 21100921, 1244954382, then
     * 73452308538 wraps to 437864506, plus 43 gives 437864549.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + (this.sourceAttributionDesc == null ? 43 : this.sourceAttributionDesc.hashCode());
        result = result * PRIME + (this.sourceAttribution == null ? 43 : this.sourceAttribution.hashCode());
        result = result * PRIME + (this.dynamicDetails == null ? 43 : this.dynamicDetails.hashCode());
        result = result * PRIME + (this.warningObjectCode == null ? 43 : this.warningObjectCode.hashCode());
        result = result * PRIME + (this.warningTime == null ? 43 : this.warningTime.hashCode());
        result = result * PRIME + (this.warningObjectName == null ? 43 : this.warningObjectName.hashCode());
        return result;
    }

    /**
     * dynamicDetails is printed through the list's own toString, which prints each DynamicDetails
     * element in turn.
     */
    public String toString() {
        return "BizInfo(sourceAttributionDesc=" + this.sourceAttributionDesc + ", sourceAttribution=" + this.sourceAttribution + ", dynamicDetails=" + this.dynamicDetails + ", warningObjectCode=" + this.warningObjectCode + ", warningTime=" + this.warningTime + ", warningObjectName=" + this.warningObjectName + ")";
    }
}
