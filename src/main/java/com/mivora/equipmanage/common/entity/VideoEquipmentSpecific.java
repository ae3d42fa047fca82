package src.main.java.com.mivora.equipmanage.common.entity;

import unnamed.ApiModel;
import unnamed.ApiModelProperty;
import unnamed.Data;
import unnamed.Date;
import unnamed.TableField;
import unnamed.TableId;

/**
 * 设备与摄像头关系表
 *
 */
@ApiModel

@Data
public class VideoEquipmentSpecific {

	@ApiModelProperty(value = "id")
	@TableId
	private Long id;

	@ApiModelProperty(value = "视频编号")
	@TableField
	private Long videoId;

	@ApiModelProperty(value = "设备ID")
	@TableField
	private Long equipmentSpecificId;

	@TableField
	private Date createDate;


}
