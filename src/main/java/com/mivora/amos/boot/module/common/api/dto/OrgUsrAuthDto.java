/*
 * Holds one organisation-user permission assignment as strings: the last operator's name, the
 * source it was assigned from and the target object, each by id and code. Lombok generates the
 * accessors, and equality ignores inherited BaseDto fields.
 */
package com.mivora.amos.boot.module.common.api.dto;

/**
 * <p>
 * 标准组织用户权限表(OrgUsrAuth)  dto
 * </p>
 *
 */
@lombok.Data
@lombok.EqualsAndHashCode(callSuper = false)
@io.swagger.annotations.ApiModel()
public class OrgUsrAuthDto  extends com.mivora.amos.boot.biz.common.bo.BaseDto {
	/**
	 * A fixed serial version; a stream written with a different value fails to deserialize.
	 */
	private static final long serialVersionUID = 1L;
    /**
     *最近操作人员名称
     */
	@lombok.Getter
	@lombok.Setter
	private String  recUserName;// type:String
    /**
     *分配来源的id
     */
	@lombok.Getter
	@lombok.Setter
	private String  sourceId;
    /**
     *分配来源的code
     */
	@lombok.Getter
	@lombok.Setter
	private String  sourceCode;// type:String
    /**
     *对象标准code
     */
	@lombok.Getter
	@lombok.Setter
	private String  targetCode;// type:String
    /**
     *对象Id
     */
	@lombok.Getter
	@lombok.Setter
	private String  targetId;// type:String
}
