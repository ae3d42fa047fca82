/*
 * Maps one row of biz_device_topology_line to a Java object through MyBatis-Plus. @TableName names
 * the table and each @TableField names the column a field reads and writes, so a field can be
 * renamed without touching its column, but editing an annotation value changes the column used.
 * Lombok's @Data generates the getters, setters, equals, hashCode and toString, so the class holds
 * no behaviour of its own. Each row holds a segment's start and end ids and ports, drawing
 * options, state, owning unit and audit columns, plus a treeid that the node entity also carries.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 拓扑段关系表
 * </p>
 *
 */
@Data
@TableName("biz_device_topology_line")
public class TopographyLine implements Serializable {

    /**
     * Kept fixed so Java serialization still matches objects written before a recompile; changing
     * it makes those stored or sent copies fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -4606901869008673028L;

    /**
     * 起点id
     */
    @TableField("line_from")
    private String lineFrom;

    /**
     * 终点id
     */
    @TableField("line_to")
    private String lineTo;

    /**
     * 拓扑图主键
     */
    @TableField("treeid")
    private String treeid;

    
      /**
     	* id		
     	*/
      @TableField("id")
      private String id;

    
      /**
     	* 创建时间		
     	*/
      @TableField("create_date")
      private Date createDate;

    
      /**
     	* 创建者		
     	*/
      @TableField("create_user")
      private String createUser;

    
      /**
     	* 逻辑删除		
     	*/
      @TableField("is_delete")
      private Boolean isDelete;

    
      /**
     	* 更新日期		
     	*/
      @TableField("update_date")
      private Date updateDate;

    
      /**
     	* 更新者		
     	*/
      @TableField("update_user")
      private String updateUser;

    
      /**
     	* 是否可点击		
     	*/
      @TableField("clickable")
      private Boolean clickable;

    
      /**
     	* 关联拓扑图树节点id		
     	*/
      @TableField("tree_node_id")
    private String treeNodeId;

    
      /**
     	* 编号		
     	*/
      @TableField("number")
      private Integer number;

    
      /**
     	* 状态		
     	*/
      @TableField("state")
      private Integer state;

    
      /**
     	* 段类型 0虚线1实线		
     	*/
      @TableField("type")
      private Integer type;

    
      /**
     	* 是否有箭头		
     	*/
      @TableField("has_arrow")
      private Boolean hasArrow;

    
      /**
     	* 起点端口		
     	*/
      @TableField("from_port")
      private String fromPort;

    
      /**
     	* 终点端口		
     	*/
      @TableField("to_port")
      private String toPort;

    
      /**
     	* 是否转机		
     	*/
      @TableField("is_dash")
      private Boolean isDash;

    
      /**
     	* 段颜色		
     	*/
      @TableField("line_color")
      private Integer lineColor;

    
      /**
     	* 所属单位		
     	*/
      @TableField("org_code")
      private String orgCode;

}
