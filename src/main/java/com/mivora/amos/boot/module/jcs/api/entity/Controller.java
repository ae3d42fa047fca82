/*
 * Lombok data record for a controller's station, IP, port, name, type and state; Lombok generates
 * the getters, and its setters return the object so calls can be chained.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import lombok.experimental.Accessors;
import lombok.Data;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;

@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
public class Controller {

    private static final long serialVersionUID = 1L;

    private String station;

    private String ip;

    private Integer port;

    private String name;

    private String type;

    private String state;

    /**
     * MyBatis-Plus treats this field as having no table column.
     */
    @TableField(exist = false)
    private String fireTeamSeq;

}
