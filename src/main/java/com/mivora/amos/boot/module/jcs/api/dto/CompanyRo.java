package src.main.java.com.mivora.amos.boot.module.jcs.api.dto;

import unnamed.ApiModelProperty;
import unnamed.Data;
import unnamed.List;

@Data
public class CompanyRo {
    @ApiModelProperty
    private Long powerCompanyId;

    @ApiModelProperty
    private String powerCompanyName;

    /**
     * No initializer, so this list stays null until a caller sets it.
     */
    @ApiModelProperty
    private List<PowerTransferCompanyResourcesDto> powerTransferCompanyResourcesDtoList;
}
