package src.main.java.com.mivora.equipmanage.common.entity.dto;

import unnamed.Data;

@Data
public class  PerfQuotaDTO {
    private String groupName;
    private Long equipmentId;
}
