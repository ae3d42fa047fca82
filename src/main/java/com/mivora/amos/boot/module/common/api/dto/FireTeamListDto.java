package src.main.java.com.mivora.amos.boot.module.common.api.dto;

import unnamed.ApiModelProperty;
import unnamed.Data;
import unnamed.List;

@Data
public class FireTeamListDto {

    @ApiModelProperty
    private String bizOrgName;

    @ApiModelProperty
    private String bizOrgCode;

    @ApiModelProperty
    private String name;

    @ApiModelProperty
    private String companyCode;

    @ApiModelProperty
    private String typeCode;

    @ApiModelProperty
    private Long parent;

    @ApiModelProperty
    private String nodeType;

    @ApiModelProperty
    private Long nodeId;

    @ApiModelProperty
    private List<String> nodeIds;

    @ApiModelProperty
    private String address;

    @ApiModelProperty
    private String company;

    @ApiModelProperty
    private List<String> typeCodes;
}
