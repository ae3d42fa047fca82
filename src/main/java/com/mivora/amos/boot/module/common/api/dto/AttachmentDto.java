package src.main.java.com.mivora.amos.boot.module.common.api.dto;

import unnamed.ApiModel;
import unnamed.ApiModelProperty;
import unnamed.Data;
import unnamed.EqualsAndHashCode;

/**
 * Holds one attachment's url, name and type; equality compares all three fields.
 */
@Data
@EqualsAndHashCode
@ApiModel
public class AttachmentDto {
    ///
	/// the serialVersionUID
	///
	private static final long serialVersionUID = 1L;

	@ApiModelProperty
    private String url;

    @ApiModelProperty
    private String name;

    @ApiModelProperty
    private String type;

}
