package src.main.java.com.mivora.amos.boot.module.common.api.dto;

import unnamed.ApiModel;
import unnamed.ApiModelProperty;
import unnamed.Data;

/**
 * Links one person to one company. Every field, ids included, is held as a string.
 */
@ApiModel
@Data
public class UserUnitDto {
	@ApiModelProperty
	private String identityType;
	@ApiModelProperty
	private String personSeq;
	@ApiModelProperty
	private String personName;
	@ApiModelProperty
	private String companyId;
	@ApiModelProperty
	private String companyName;
}
