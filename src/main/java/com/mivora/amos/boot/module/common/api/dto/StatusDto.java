package src.main.java.com.mivora.amos.boot.module.common.api.dto;

import unnamed.Data;

@Data
public class StatusDto {

    /**
     * Both are boxed Integers and may be null; check before unboxing.
     */
    private Integer	currentStatus;

    private Integer	currentStatusCount;
}
