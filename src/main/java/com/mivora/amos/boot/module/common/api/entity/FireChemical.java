/*
 * Describes one chemical substance record, mapped by MyBatis-Plus to the fire_chemical table and
 * exposed as a Swagger model. Every field is a plain String except updateTime, and none is
 * validated or transformed here. Each hand-written getter returns its field as stored, and each
 * setter assigns its argument and returns the same object, so a record can be filled in one
 * chained call. All eighteen fields have both accessors written out, so Lombok's @Data adds only
 * toString, equals and hashCode.
 */
package com.mivora.amos.boot.module.common.api.entity;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;

import java.util.Date;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * <p>
 * 消防化学物品
 * </p>
 *
 */
@Data
@Accessors
@EqualsAndHashCode
@ApiModel
@TableName("fire_chemical")
public class FireChemical extends BaseEntity<FireChemical> {

    /**
     * An explicit serialVersionUID keeps the serialized form's version fixed instead of letting
     * the JVM compute it from the class shape.
     */
    private static final long serialVersionUID = 1L;

    
    @ApiModelProperty()
	private String casNo;
   
    @ApiModelProperty()
	private String dangerId;
   
    @ApiModelProperty()
	private String defendWay;
   
    @ApiModelProperty()
	private String dispose;
   
    @ApiModelProperty()
	private String englishName;
   
    @ApiModelProperty()
	private String formula;
   
    @ApiModelProperty()
	private String ingredient;
   
    @ApiModelProperty()
	private String leakWay;
   
    @ApiModelProperty()
	private String name;
   
    @ApiModelProperty()
	private String property;
   
    @ApiModelProperty()
	private String store;
   
    @ApiModelProperty()
	private String symptom;
   
    @ApiModelProperty()
	private String tabu;
   
    @ApiModelProperty()
	private String typeCode;
   
    @ApiModelProperty()
	private String type;
   
    @ApiModelProperty()
	private String un;

    /**
     * The image is kept as a String, not as binary data, so whatever text the caller stores comes
     * back unchanged.
     */
    @ApiModelProperty()
	private String image;

    /**
     * The only non-String field; the setter keeps the Date reference it is given, so a caller that
     * later mutates that Date also changes this record.
     */
    @ApiModelProperty()
	private Date updateTime;


	/**
	 * These getters only return their field; because Lombok skips generating a method that already
	 * exists, these hand-written ones are the accessors in use.
	 */
	public String getCasNo() {
		return casNo;
	}


	public String getDangerId() {
		return dangerId;
	}


	public String getDefendWay() {
		return defendWay;
	}


	public String getDispose() {
		return dispose;
	}


	public String getEnglishName() {
		return englishName;
	}


	public String getFormula() {
		return formula;
	}


	public String getIngredient() {
		return ingredient;
	}


	public String getLeakWay() {
		return leakWay;
	}


	public String getName() {
		return name;
	}


	public String getProperty() {
		return property;
	}


	public String getStore() {
		return store;
	}


	public String getSymptom() {
		return symptom;
	}


	public String getTabu() {
		return tabu;
	}


	public String getTypeCode() {
		return typeCode;
	}


	public String getType() {
		return type;
	}


	public String getUn() {
		return un;
	}


	public String getImage() {
		return image;
	}


	public Date getUpdateTime() {
		return updateTime;
	}


	/**
	 * Returning this instead of void lets calls chain, for example new
	 * FireChemical().setName(n).setType(t); null is accepted and stored as given.
	 */
	public FireChemical setCasNo(String casNo) {
		this.casNo = casNo;
		return this;
	}


	public FireChemical setDangerId(String dangerId) {
		this.dangerId = dangerId;
		return this;
	}


	public FireChemical setDefendWay(String defendWay) {
		this.defendWay = defendWay;
		return this;
	}


	public FireChemical setDispose(String dispose) {
		this.dispose = dispose;
		return this;
	}


	public FireChemical setEnglishName(String englishName) {
		this.englishName = englishName;
		return this;
	}


	public FireChemical setFormula(String formula) {
		this.formula = formula;
		return this;
	}


	public FireChemical setIngredient(String ingredient) {
		this.ingredient = ingredient;
		return this;
	}


	public FireChemical setLeakWay(String leakWay) {
		this.leakWay = leakWay;
		return this;
	}


	public FireChemical setName(String name) {
		this.name = name;
		return this;
	}


	public FireChemical setProperty(String property) {
		this.property = property;
		return this;
	}


	public FireChemical setStore(String store) {
		this.store = store;
		return this;
	}


	public FireChemical setSymptom(String symptom) {
		this.symptom = symptom;
		return this;
	}


	public FireChemical setTabu(String tabu) {
		this.tabu = tabu;
		return this;
	}


	public FireChemical setTypeCode(String typeCode) {
		this.typeCode = typeCode;
		return this;
	}


	public FireChemical setType(String type) {
		this.type = type;
		return this;
	}


	public FireChemical setUn(String un) {
		this.un = un;
		return this;
	}


	public FireChemical setImage(String image) {
		this.image = image;
		return this;
	}


	public FireChemical setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
		return this;
	}


    
    
    

}
