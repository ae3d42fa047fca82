/*
 * Maps one row of biz_device_topology_node through MyBatis-Plus, with @TableName naming the table
 * and each @TableField naming the column a field reads and writes. Lombok's @Data supplies
 * accessors, equals, hashCode and toString, so no behaviour lives here. A node keeps its key,
 * group, category, label, position and size as strings, so coordinates and dimensions are stored
 * as text in whatever form callers write them. Links to lower diagrams sit in the single string
 * columns source and sourceId, each of which its comment says can hold several keys or tree ids.
 */
package com.mivora.equipmanage.common.entity;

import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 拓扑节点-例如房间，设备，机柜，阵列，光纤等
 * </p>
 *
 */
@Data
@TableName("biz_device_topology_node")
public class TopographyNode implements Serializable {

    /**
     * Fixed version stamp for Java serialization; it must stay unchanged for previously serialized
     * nodes to load, since a different value makes deserialization throw InvalidClassException.
     */
    private static final long serialVersionUID = -4623992205068429697L;

    /**
     * join字段
     */
    @TableField("node_key")
    private String nodeKey;

    /**
     * 所属分组
     */
    @TableField("topo_group")
    private String topoGroup;

    /**
     * 组件类型
     */
    @TableField("category")
    private String category;

    /**
     * 节点名称
     */
    @TableField("text")
    private String text;

    /**
     * 在图里的位置
     */
    @TableField("loc")
    private String loc;

    /**
     * 节点大小
     */
    @TableField("size")
    private String size;

    /**
     * 是否为分组
     */
    @TableField("is_group")
    private Boolean isGroup;

    /**
     * 下一层级拓扑图 nodekey的数组
     */
    @TableField("source")
    private String source;

    /**
     * 拓扑图节点树id     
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
     	* 类型级级别		
     	*/
      @TableField("type")
      private Integer type;

    
      /**
     	* 设备类型		
     	*/
      @TableField("equip_type")
      private Integer equipType;

    
      /**
     	* 多节点关联下级拓扑节点树id，可关联多个		
     	*/
      @TableField("source_id")
    private String sourceId;

    
      /**
     	* 端口		
     	*/
      @TableField("ports")
      private String ports;

    
      /**
     	* 归属单位		
     	*/
      @TableField("org_code")
      private String orgCode;

}
