/*
 * Maps an organization user onto the org_usr Elasticsearch index through Spring Data annotations.
 * sequenceNbr is the document key, and the other fields are stored as keyword or text fields.
 * Lombok supplies the accessors not written out here, but equals, hashCode and toString are
 * hand-written over sequenceNbr and bizOrgName only.
 */
package com.mivora.amos.boot.module.common.api.dto;

import java.util.Objects;

import lombok.Data;
import org.springframework.data.elasticsearch.annotations.Document;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;
import org.springframework.data.annotation.Id;

@Data
@Document(indexName = "org_usr")
public class ESOrgUsrDto {

    /**
     * Marked as the document identifier, so its value becomes the Elasticsearch document id.
     */
    @Id
    private Long sequenceNbr;

    @Field
    private String bizOrgName;

    /**
     * userId-companyId. Named explicitly so that it is stored as a field, not taken as the key.
     */
    @Field(name = "id", type = FieldType.Keyword)
    private String id;

    /**
     * Keyword fields are indexed as whole, unanalyzed values, so a search matches them only on the
     * exact string.
     */
    @Field(type = FieldType.Keyword)
    private String userId;

    @Field(type = FieldType.Keyword)
    private String companyId;

    /**
     * Text fields are analyzed into terms, so userName supports full-text matching rather than
     * exact lookup.
     */
    @Field(type = FieldType.Text)
    private String userName;

    @Field(type = FieldType.Keyword)
    private String account;

    @Field(type = FieldType.Keyword)
    private String phone;

    @Field(type = FieldType.Keyword)
    private String employeeNo;

    public Long getSequenceNbr() {
        return sequenceNbr;
    }

    public String getBizOrgName() {
        return bizOrgName;
    }

    public void setSequenceNbr(Long sequenceNbr) {
        this.sequenceNbr = sequenceNbr;
    }

    public void setBizOrgName(String bizOrgName) {
        this.bizOrgName = bizOrgName;
    }

    /**
     * Only sequenceNbr and bizOrgName are checked, so two instances that differ only in id,
     * userId, account or another indexed field still compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ESOrgUsrDto)) {
            return false;
        }
        final ESOrgUsrDto other = (ESOrgUsrDto) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return Objects.equals(this.getSequenceNbr(), other.getSequenceNbr())
                && Objects.equals(this.getBizOrgName(), other.getBizOrgName());
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ESOrgUsrDto;
    }

    /**
     * Follows the same scheme as equals: start at 1, multiply by 59 and add each hash, using 43
     * for null. For sequenceNbr 1 and a null bizOrgName this gives (1*59+1)*59+43=3583.
     */
    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        final Long sequenceNbr = this.getSequenceNbr();
        result = result * prime + (sequenceNbr == null ? 43 : sequenceNbr.hashCode());
        final String bizOrgName = this.getBizOrgName();
        result = result * prime + (bizOrgName == null ? 43 : bizOrgName.hashCode());
        return result;
    }

    /**
     * Prints only sequenceNbr and bizOrgName, so the other fields do not appear in the text.
     */
    @Override
    public String toString() {
        return "ESOrgUsrDto(sequenceNbr=" + this.getSequenceNbr() + ", bizOrgName=" + this.getBizOrgName() + ")";
    }

    /**
     * Explicit no-argument constructor that leaves every field null.
     */
    public ESOrgUsrDto() {
        super();
    }
}
