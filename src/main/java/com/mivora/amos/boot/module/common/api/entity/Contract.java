/*
 * Maps one contract record to the T_CONTRACT table through MyBatis-Plus, with each field bound to
 * its column by an explicit @TableField name, on top of whatever BaseEntity contributes. Lombok
 * @Data supplies the getters. The hand-written setters below take the place of Lombok's void
 * setters so that callers can chain them. Lombok's @EqualsAndHashCode is used without callSuper,
 * so equality and hashing cover only the fields declared here and never the ones inherited from
 * BaseEntity.
 */
package com.mivora.amos.boot.module.common.api.entity;

import lombok.experimental.Accessors;
import com.mivora.amos.boot.biz.common.entity.BaseEntity;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;

/**
 * 合同表
 **/
@Data
@EqualsAndHashCode
@Accessors
@TableName("T_CONTRACT")
public class Contract extends BaseEntity<Contract> {
	/**
	 * Fixed serialization version; changing it makes previously serialized Contract instances fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/** 合同名称 **/
	@TableField(value = "NAME")
	private String name;

	/** 签约单位 **/
	@TableField(value = "SIGNED_COMPANY")
	private String signedCompany;

	/** 签约单位ID **/
	@TableField(value = "SIGNED_COMPANY_ID")
	private Long signedCompanyId;

	/** 开始日期 **/
	@TableField(value = "BEGIN_DATE")
	private Date beginDate;

	/** 结束日期 **/
	@TableField(value = "END_DATE")
	private Date endDate;

	/** 签约日期 **/
	@TableField(value = "SIGNED_DATE")
	private Date signedDate;

	/** 合同编号 **/
	@TableField(value = "CONTRACT_NO")
	private String contractNo;

	/** 组织机构代码 **/
	@TableField(value = "ORG_CODE")
	private String orgCode;

	/** 公司名称 **/
	@TableField(value = "COMPANY")
	private String company;

	/** 公司id **/
	@TableField(value = "COMPANY_ID")
	private Long companyId;

	/** 公司类型Code **/
	@TableField(value = "COMPANY_TYPE")
	private String companyType;

	/** 合同类型Code **/
	@TableField(value = "TYPE_CODE")
	private String typeCode;

	/** 合同类型 **/
	@TableField(value = "TYPE")
	private String type;

	/** 服务类目 **/
	@TableField(value = "SERVICE_CONTENT")
	private String serviceContent;

	/** 备注 **/
	@TableField(value = "remark")
	private String remark;

	/**
	 * Each setter assigns one field and returns this, so a record can be built in one expression,
	 * for example new Contract().setName(n).setContractNo(no). Because a setter with this name
	 * already exists, Lombok does not generate its own.
	 */
	public Contract setName(String name) {
		this.name = name;
		return this;
	}

	public Contract setSignedCompany(String signedCompany) {
		this.signedCompany = signedCompany;
		return this;
	}

	public Contract setSignedCompanyId(Long signedCompanyId) {
		this.signedCompanyId = signedCompanyId;
		return this;
	}

	public Contract setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
		return this;
	}

	public Contract setEndDate(Date endDate) {
		this.endDate = endDate;
		return this;
	}

	public Contract setSignedDate(Date signedDate) {
		this.signedDate = signedDate;
		return this;
	}

	public Contract setContractNo(String contractNo) {
		this.contractNo = contractNo;
		return this;
	}

	public Contract setOrgCode(String orgCode) {
		this.orgCode = orgCode;
		return this;
	}

	public Contract setCompany(String company) {
		this.company = company;
		return this;
	}

	/**
	 * companyId and company are set independently, and so are signedCompanyId and signedCompany;
	 * nothing here keeps a name consistent with its id, so both must be supplied together.
	 */
	public Contract setCompanyId(Long companyId) {
		this.companyId = companyId;
		return this;
	}

	public Contract setCompanyType(String companyType) {
		this.companyType = companyType;
		return this;
	}

	public Contract setTypeCode(String typeCode) {
		this.typeCode = typeCode;
		return this;
	}

	public Contract setType(String type) {
		this.type = type;
		return this;
	}

	public Contract setServiceContent(String serviceContent) {
		this.serviceContent = serviceContent;
		return this;
	}

	public Contract setRemark(String remark) {
		this.remark = remark;
		return this;
	}

	@Override
	public String toString() {
		// Built by hand from the getters, so it lists only this class's fields. Inherited
		// BaseEntity fields do not appear, and null fields print as the text null.
		return "Contract(name=" + this.getName() + ", signedCompany=" + this.getSignedCompany()
				+ ", signedCompanyId=" + this.getSignedCompanyId() + ", beginDate=" + this.getBeginDate()
				+ ", endDate=" + this.getEndDate() + ", signedDate=" + this.getSignedDate()
				+ ", contractNo=" + this.getContractNo() + ", orgCode=" + this.getOrgCode()
				+ ", company=" + this.getCompany() + ", companyId=" + this.getCompanyId()
				+ ", companyType=" + this.getCompanyType() + ", typeCode=" + this.getTypeCode()
				+ ", type=" + this.getType() + ", serviceContent=" + this.getServiceContent()
				+ ", remark=" + this.getRemark() + ")";
	}
}
