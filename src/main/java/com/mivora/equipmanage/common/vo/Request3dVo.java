/*
 * Carries one value of each basic kind (integer, long, string, string array, boolean) plus a
 * RetrieveParams. The getters and setters are written out by hand, and Lombok's @Data does not
 * generate a method that already exists.
 */
package com.mivora.equipmanage.common.vo;

import lombok.Data;

@Data
public class Request3dVo {
    private Integer integer;
    private Long lang;
    private String string;
    private String[] strArr;
    private Boolean bool;
    public Integer getInteger() {
		return this.integer;
	}
	public Long getLang() {
		return this.lang;
	}
	public String getString() {
		return this.string;
	}
	public String[] getStrArr() {
		return this.strArr;
	}
	public Boolean getBool() {
		return this.bool;
	}
	/**
	 * params is declared at the end of the class, and Java lets methods use a field declared later
	 * in the class.
	 */
	public RetrieveParams getParams() {
		return this.params;
	}
	public void setInteger(Integer integer) {
		this.integer = integer;
	}
	public void setLang(Long lang) {
		this.lang = lang;
	}
	public void setString(String string) {
		this.string = string;
	}
	public void setStrArr(String[] strArr) {
		this.strArr = strArr;
	}
	public void setBool(Boolean bool) {
		this.bool = bool;
	}
	public void setParams(RetrieveParams params) {
		this.params = params;
	}
	private RetrieveParams params;
}
