package src.main.java.com.mivora.amos.boot.module.jcs.api.dto;

import unnamed.ApiModel;
import unnamed.ApiModelProperty;
import unnamed.Data;

@Data
@ApiModel
public class CarStatusInfoDto {
	/**
	 * Held as a String here, unlike the Long sequenceNbr in AlertSubmittedZHDto.
	 */
	@ApiModelProperty
    private String sequenceNbr;
	@ApiModelProperty
	private String status;

}
