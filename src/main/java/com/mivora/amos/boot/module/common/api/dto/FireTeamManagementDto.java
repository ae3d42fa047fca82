package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import lombok.Data;

import java.util.List;

/**
 * A fire team (专长组) of a station with its members, as the station/team/member tree reads it.
 */
@Data
@ApiModel
public class FireTeamManagementDto {

    /** Id of the team. */
    private Long sequenceNbr;

    /** Name of the team. */
    private String name;

    /** Code of the station the team belongs to (fire_team.company_code). */
    private String organizatioinId;

    /** The team's members. */
    private List<Member> orgUsrDtoList;

    /** One member of a team. */
    @Data
    public static class Member {
        private Long id;
        private String userName;
        private String userPhone;
    }
}
