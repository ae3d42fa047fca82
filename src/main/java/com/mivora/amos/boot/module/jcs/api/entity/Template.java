/*
 * Holds a template record of four nullable fields (type code, type, content and a Boolean format
 * flag) as a plain mutable value object. Setters return the same instance so calls can be chained.
 * Equals, hashCode and toString all read the fields through the getters, so two instances with the
 * same four values compare equal and hash alike. The Swagger annotations mark the class and its
 * fields for API model documentation.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data()
@EqualsAndHashCode()
@Accessors(chain = true)
@ApiModel
public class Template  {
	private static final long serialVersionUID=1L;
	@ApiModelProperty()
	private String typeCode;
	@ApiModelProperty()
	private String type;
	@ApiModelProperty()
	private String content;
	@ApiModelProperty()
	private Boolean format;
	public String getTypeCode(){
		return typeCode;
	}
	public String getType(){
		return type;
	}
	public String getContent(){
		return content;
	}
	public Boolean getFormat(){
		return format;
	}
	/**
	 * Returns this rather than void so several setters can be chained on one instance; it changes
	 * the object in place, so an instance already stored as a hash key gets a different hash.
	 */
	public Template setTypeCode(final String typeCode){
		this.typeCode = typeCode;
		return this;
	}
	public Template setType(final String type){
		this.type = type;
		return this;
	}
	public Template setContent(final String content){
		this.content = content;
		return this;
	}
	public Template setFormat(final Boolean format){
		this.format = format;
		return this;
	}

	 @Override

  public String toString () {
    return "Template(typeCode=" + getTypeCode() + ", type=" + getType() + ", content=" + getContent() + ", format=" + getFormat() + ")";

  }
	public Template(){
    super();
  }

	@Override
	public boolean equals(final Object o){
		if (o == this) {
			return true;
		}
		if (!(o instanceof Template)) {
			return false;
		}
		final Template other = (Template) o;
		// Asking the other object's canEqual keeps equality symmetric when a subclass overrides
		// canEqual to reject plain Template instances.
		if (!other.canEqual(this)) {
			return false;
		}
		final Object thisFormat = this.getFormat();
		final Object otherFormat = other.getFormat();
		if (thisFormat == null ? otherFormat != null : !thisFormat.equals(otherFormat)) {
			return false;
		}
		final Object thisTypeCode = this.getTypeCode();
		final Object otherTypeCode = other.getTypeCode();
		if (thisTypeCode == null ? otherTypeCode != null : !thisTypeCode.equals(otherTypeCode)) {
			return false;
		}
		final Object thisType = this.getType();
		final Object otherType = other.getType();
		if (thisType == null ? otherType != null : !thisType.equals(otherType)) {
			return false;
		}
		final Object thisContent = this.getContent();
		final Object otherContent = other.getContent();
		if (thisContent == null ? otherContent != null : !thisContent.equals(otherContent)) {
			return false;
		}
		return true;
	}
	protected boolean canEqual(final Object other){
		return other instanceof Template;
	}

	@Override
	public int hashCode(){
		final int prime = 59;
		int result = 1;
		final Object thisFormat = this.getFormat();
		// Each field is folded in as result times 59 plus its hash, with 43 used for null; with
		// all four fields null the result runs 102, 6061, 357642, then 21100921.
		result = result * prime + (thisFormat == null ? 43 : thisFormat.hashCode());
		final Object thisTypeCode = this.getTypeCode();
		result = result * prime + (thisTypeCode == null ? 43 : thisTypeCode.hashCode());
		final Object thisType = this.getType();
		result = result * prime + (thisType == null ? 43 : thisType.hashCode());
		final Object thisContent = this.getContent();
		result = result * prime + (thisContent == null ? 43 : thisContent.hashCode());
		return result;
	}
	
}
