/*
 * Maps one row of the wl_car_mileage table, a car's travelled track, through MyBatis-Plus: iotCode
 * and date, start and end times, coordinates, speeds, place names, distance and duration. Lombok
 * generates accessors. Its chained setters return this, so calls can be strung together. Its
 * equals and hashCode ignore the fields inherited from BaseEntity. Fields marked @TableField(exist
 * = false) are not columns. They are never read from or written to the table and only carry
 * request or display values alongside a row.
 */
package com.mivora.equipmanage.common.entity;

import lombok.experimental.Accessors;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import java.util.Date;
import org.springframework.format.annotation.DateTimeFormat;
import lombok.EqualsAndHashCode;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.mivora.equipmanage.common.entity.publics.BaseEntity;

/**
 * <p>
 * 车辆里程统计
 * </p>
 *
 */
@Data
@EqualsAndHashCode(callSuper=false)
@Accessors(chain = true)
@TableName("wl_car_mileage")
@ApiModel
public class WlCarMileage  extends BaseEntity {

    /**
     * Explicit serialization version id; changing it breaks deserialization of instances written
     * under the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * iot关联code
     */
    @ApiModelProperty(value = "iot关联code")
    private String iotCode;

    /**
     * 里程
     */
    @ApiModelProperty(value = "里程")
    private Double travel;

    /**
     * 日期
     */
    @ApiModelProperty(value = "日期")
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    private Date date;

    /**
     * 轨迹开始时间
     */
    @ApiModelProperty(value = "轨迹开始时间")
    private Date startTime;

    /**
     * 轨迹结束时间
     */
    @ApiModelProperty(value = "轨迹结束时间")
    private Date endTime;

    /**
     * 耗时(时:分:秒)
     */
    @ApiModelProperty(value = "耗时(时:分:秒)")
    private Long takeTime;

    /**
     * 途经点名称
     */
    @ApiModelProperty(value = "途经点名称")
    private String startName;

    /**
     * 目的地名称
     */
    @ApiModelProperty(value = "目的地名称")
    private String endName;

    /**
     * 轨迹开始点经度
     */
    @ApiModelProperty(value = "轨迹开始点经度")
    private Double startLongitude;

    /**
     * 轨迹开始点纬度
     */
    @ApiModelProperty(value = "轨迹开始点纬度")
    private Double startLatitude;

    /**
     * 轨迹结束点经度
     */
    @ApiModelProperty(value = "轨迹结束点经度")
    private Double endLongitude;

    /**
     * 轨迹结束点纬度
     */
    @ApiModelProperty(value = "轨迹结束点纬度")
    private Double endLatitude;

    /**
     * 开始点速度
     */
    @ApiModelProperty(value = "开始点速度")
    private Integer startSpeed;

    /**
     * 结束点速度
     */
    @ApiModelProperty(value = "结束点速度")
    private Integer endSpeed;

    /**
     * Not a column, so MyBatis-Plus skips it in queries. Spring form binding parses it with
     * seconds precision, "yyyy-MM-dd HH:mm:ss", unlike date above, which takes the day part only.
     */
    @TableField(exist = false)
    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private Date filterDate;

    @TableField(exist = false)
    private String name;
    @TableField(exist = false)
    private String time;
    /**
     * Primitive and not a column, so an unset value reads as 0 rather than null; a zero carId
     * cannot be told apart from "not supplied".
     */
    @TableField(exist = false)
    private long carId;
    /**
     * Primitive boolean, so it defaults to false and Lombok names its getter isComplete() rather
     * than getComplete().
     */
    @TableField(exist = false)
    private boolean complete;

    /**
     * 行程里程（米）
     */
    @ApiModelProperty(value = "行程里程（米）")
    private Long mileage;

    /**
     * 行程耗时（秒）
     */
    @ApiModelProperty(value = "行程耗时（秒）")
    private Long duration;

    /**
     * 起点地址（逆地理编码失败时为 "失败"）
     */
    @ApiModelProperty(value = "起点地址")
    private String startPosition;

    /**
     * 终点地址（行驶中为空）
     */
    @ApiModelProperty(value = "终点地址")
    private String stopAddress;

    /**
     * 耗时（展示用）
     */
    @TableField(exist = false)
    private String durationShow;
}
