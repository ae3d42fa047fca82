/*
 * Describes one row of the fire-fighting system table for MyBatis-Plus. @TableId binds id to the
 * primary-key column, and each @TableField binds a property to the named column, so generated
 * insert, update and select statements use those column names rather than the camel-case property
 * names. Lombok @Data generates getters, setters, equals, hashCode and toString, and
 * @Accessors(chain = true) makes each setter return the instance, so a row can be built as new
 * FireFightingSystem().setName(...).setCode(...). Swagger reads @ApiModel and @ApiModelProperty to
 * label the properties in API docs. The two trailing properties marked exist = false take no part
 * in generated SQL, so they stay null unless a hand-written query or other code fills them.
 * Install, create and update times are Date values, but first maintenance date and maintenance
 * frequency are plain strings, so callers must parse them before comparing or computing with them.
 */
package com.mivora.equipmanage.common.datasync.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;

/**
 * 消防系统表
 *
 */
@Data
@Accessors(chain = true)
@ApiModel
public class FireFightingSystem {
    private static final long serialVersionUID = 3227490412056629477L;
    /**
     * rid
     */
    @ApiModelProperty(value = "rid")
    @TableId("id")
    private String id;
    /**
     * mrid
     */
    @ApiModelProperty(value = "mrid")
    @TableField(value = "m_rid", exist = true)
    private String mRid;
    /**
     * 消防站名称
     */
    @ApiModelProperty(value = "消防站名称")
    @TableField(value = "station_name", exist = true)
    private String stationName;
    /**
     * 消防站id
     */
    @ApiModelProperty(value = "消防站id")
    @TableField(value = "station_code", exist = true)
    private String stationCode;
    /**
     * 名称
     */
    @ApiModelProperty(value = "名称")
    @TableField(value = "name", exist = true)
    private String name;
    /**
     * 编号
     */
    @ApiModelProperty(value = "编号")
    @TableField(value = "code", exist = true)
    private String code;
    /**
     * 核心部件id(主模块和可见模块)
     */
    @ApiModelProperty(value = "核心部件id(主模块和可见模块)")
    @TableField(value = "core_component_ids", exist = true)
    private String coreComponentIds;
    /**
     * 类型：火灾报警系统，消火栓系统，自动喷水灭火系统，泡沫灭火系统等
     */
    @ApiModelProperty(value = "类型：火灾报警系统，消火栓系统，自动喷水灭火系统，泡沫灭火系统等")
    @TableField(value = "system_type", exist = true)
    private String systemType;
    /**
     * 安装日期
     */
    @ApiModelProperty(value = "安装日期")
    @TableField(value = "install_date", exist = true)
    private Date installDate;
    /**
     * 负责人
     */
    @ApiModelProperty(value = "负责人")
    @TableField(value = "charge_person", exist = true)
    private String chargePerson;
    /**
     * 负责人电话
     */
    @ApiModelProperty(value = "负责人电话")
    @TableField(value = "charge_person_phone", exist = true)
    private String chargePersonPhone;
    /**
     * 建设单位
     */
    @ApiModelProperty(value = "建设单位")
    @TableField(value = "construction_unit", exist = true)
    private String constructionUnit;
    /**
     * 维保单位
     */
    @ApiModelProperty(value = "维保单位")
    @TableField(value = "maintenance_unit", exist = true)
    private String maintenanceUnit;
    /**
     * 首次保养时间
     */
    @ApiModelProperty(value = "首次保养时间")
    @TableField(value = "first_maintenancedate", exist = true)
    private String firstMaintenancedate;
    /**
     * 维保频率,含义为“次/月”
     */
    @ApiModelProperty(value = "维保频率,含义为“次/月”")
    @TableField(value = "maintenance_frequency", exist = true)
    private String maintenanceFrequency;
    /**
     * 维保单位电话
     */
    @ApiModelProperty(value = "维保单位电话")
    @TableField(value = "maintenance_phone", exist = true)
    private String maintenancePhone;

    /**
     * 创建时间
     */
    @ApiModelProperty(value = "创建时间")
    @TableField(value = "create_date", exist = true)
    private Date createDate;
    /**
     * 修改时间
     */
    @ApiModelProperty(value = "修改时间")
    @TableField(value = "update_date", exist = true)
    private Date updateDate;
    /**
     * 别名
     */
    @ApiModelProperty(value = "别名")
    @TableField(value = "aliasname", exist = true)
    private String aliasname;
    /**
     * 描述
     */
    @ApiModelProperty(value = "描述")
    @TableField(value = "description", exist = true)
    private String description;
    /**
     * Dictionary code when a row is read from the data dictionary (topography index lookups);
     * no column of the system table.
     */
    @TableField(exist = false)
    private String type;
    /**
     * Dictionary name of such a row.
     */
    @TableField(exist = false)
    private String typeName;
}
