/*
 * Carries one firefighter's work-experience record between layers as a plain data holder. Lombok
 * generates the accessors, equals, hashCode and toString, and the Swagger annotations describe
 * each field in the generated API documentation.
 */
package com.mivora.amos.boot.module.common.api.dto;

import io.swagger.annotations.ApiModel;
import com.mivora.amos.boot.biz.common.dto.BaseDto;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * 消防员工作经验表
 * </p>
 *
 */
@Data

@EqualsAndHashCode(callSuper = false)
@ApiModel(value="FirefightersWorkexperience对象", description="消防员工作经验表")
public class FirefightersWorkexperienceDto extends BaseDto {


    private static final long serialVersionUID=1L;

        @ApiModelProperty(value = "主键")
            private Date workingHours;

        @ApiModelProperty(value = "接触消防工作时间")
            private Date fireWorkingHours;

        /**
         * Links this record to a firefighter by numeric id. Because callSuper is false, equals and
         * hashCode compare only the fields declared here and not those inherited from BaseDto.
         */
        @ApiModelProperty(value = "消防员主键")
            private Long firefightersId;

        @ApiModelProperty(value = "修改时间")
            private Date updateTime;

        @ApiModelProperty(value = "修改人")
            private String recUserName;

}
