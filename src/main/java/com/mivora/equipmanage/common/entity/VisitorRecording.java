/*
 * Maps one visitor_recording row and also serves as the EasyExcel row model, where each
 * @ExcelProperty index fixes the spreadsheet column for a field. Because callSuper is false,
 * equals and hashCode ignore fields inherited from BaseEntity, and chained setters return the
 * object itself. The @TableLogic deleted flag makes MyBatis-Plus mark rows as deleted rather than
 * remove them.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;
import com.alibaba.excel.annotation.ExcelProperty;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableLogic;
import com.baomidou.mybatisplus.annotation.TableName;

/**
 * 访客登记记录实体类对象
 *
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = false)
@TableName(value = "visitor_recording")
@ApiModel(value="VisitorRecording", description="重点单位通讯录实体")
public class VisitorRecording extends BaseEntity {

	/**
	 * Pins the serialization version so serialized instances stay compatible as long as this value
	 * is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 登记编号
	 */
	@ExcelProperty(value = "登记编号",index = 0)
	private String recordingCode;

	/**
	 * 来访时间
	 */
	@ExcelProperty(value = "来访时间",index = 1)
	private Date visitorTime;

	/**
	 * 离开时间
	 */
	@ExcelProperty(value = "离开时间",index = 2)
	private Date departureTime;

	/**
	 * 访客姓名
	 */
	@ExcelProperty(value = "访客姓名",index = 3)
	private String visitorName;

	/**
	 * 访客电话
	 */
	@ExcelProperty(value = "访客电话",index = 4)
	private String phoneNumber;

	/**
	 * 证件号码
	 */
	@ExcelProperty(value = "证件号码",index = 5)
	private String identityNumber;

	/**
	 * 同行人数
	 */
	@ExcelProperty(value = "同行人数",index = 6)
	private Integer visitorsNumber;

	/**
	 * 访客单位
	 */
	@ExcelProperty(value = "访客单位",index = 7)
	private String visitorCompany;

	/**
	 * 来访事由
	 */
	@ExcelProperty(value = "来访事由",index = 8)
	private String visitCause;

	/**
	 * Indices start at 0, so index 9 binds this field to the tenth spreadsheet column.
	 */
	@ExcelProperty(value = "携带物品",index = 9)
	private String carryingGoods;

	@ExcelProperty(value = "车牌号码",index = 10)
	private String carPlate;

	/**
	 * Holds the department name shown in the sheet, while targetDepartmentId keeps its id.
	 */
	@ExcelProperty(value = "目标部门",index = 11)
	private String targetDepartment;

	private String targetDepartmentId;

	/**
	 * EasyExcel orders columns by index rather than by declaration, so this column (13) comes
	 * after idcard (12), which is declared below it.
	 */
	@ExcelProperty(value = "接待人",index = 13)
	private String hostName;

	/**
	 * 身份证号（检索用）
	 */
	@ExcelProperty(value = "身份证号",index = 12)
	private String idcard;

	/**
	 * 审批状态：0 未审批，1 审批中，2 已通过审批，3 已拒绝
	 */
	@ExcelProperty(value = "审批状态",index = 14)
	private String status;

	/**
	 * 来访开始时间
	 */
	@ExcelProperty(value = "来访开始时间",index = 15)
	private Date visitStartTime;

	/**
	 * 审批人id
	 */
	@ExcelProperty(value = "审批人id",index = 16)
	private Long handlerId;

	/**
	 * 是否删除
	 */
	@TableLogic
	@TableField(value = "deleted")
	private Integer deleted;

}
