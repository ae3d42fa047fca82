package src.main.java.com.mivora.amos.boot.module.jcs.api.dto;

import unnamed.Data;

@Data
public class StatusDto {

    /**
     * cardId is a wrapper type, so it may be null when unset.
     */
    private Long cardId;

    private String carStatus;

}
