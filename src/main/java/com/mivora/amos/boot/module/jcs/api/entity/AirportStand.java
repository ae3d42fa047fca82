/*
 * Holds one airport stand's code, X/Y coordinates, longitude and latitude (all as strings) and its
 * update time. Setters return the same object so calls can be chained, and toString, equals and
 * hashCode all cover the same six fields.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import java.util.Objects;
import lombok.experimental.Accessors;
import lombok.Data;
import java.util.Date;
import lombok.EqualsAndHashCode;

/**
 * 停机位信息
 * </p>
 *
 */
@Data
@EqualsAndHashCode
@Accessors
public class AirportStand{

	private static final long serialVersionUID = 1L;

    /**
     * 机位编号
     */
	private String standCode;

    /**
     * X坐标
     */
	private String coordinateX;    

    /**
     * Y坐标
     */
	private String coordinateY;

    /**
     * 经度
     */
	private String longitude;

    /**
     * 纬度
     */
	private String latitude;

    /**
     * 更新时间
     */
	private Date updateTime;


	public  String getStandCode(){
		return standCode;
	}

	public  String getCoordinateX(){
		return coordinateX;
	}

	public  String getCoordinateY(){
		return coordinateY;
	}

	public  String getLongitude(){
		return longitude;
	}

	public  String getLatitude(){
		return latitude;
	}

	public  Date getUpdateTime(){
		return updateTime;
	}


	/**
	 * Each setter returns this, so a stand can be built in one chained expression, such as new
	 * AirportStand().setStandCode(c).setLatitude(lat).
	 */
	public AirportStand setStandCode(String standCode){
		this.standCode = standCode;
		return this;
	}

	public AirportStand setCoordinateX(String coordinateX){
		this.coordinateX = coordinateX;
		return this;
	}

	public AirportStand setCoordinateY(String coordinateY){
		this.coordinateY = coordinateY;
		return this;
	}

	public AirportStand setLongitude(String longitude){
		this.longitude = longitude;
		return this;
	}

	public AirportStand setLatitude(String latitude){
		this.latitude = latitude;
		return this;
	}

	public AirportStand setUpdateTime(Date updateTime){
		this.updateTime = updateTime;
		return this;
	}

	@Override
	public String toString(){
		// Fields are read through the getters, so a field that was never set prints as "null".
		return "AirportStand(standCode=" + getStandCode()
				+ ", coordinateX=" + getCoordinateX()
				+ ", coordinateY=" + getCoordinateY()
				+ ", longitude=" + getLongitude()
				+ ", latitude=" + getLatitude()
				+ ", updateTime=" + getUpdateTime() + ")";
	}

	@Override
	public boolean equals(Object o){
		if (o == this) {
			return true;
		}
		if (!(o instanceof AirportStand)) {
			return false;
		}
		AirportStand other = (AirportStand) o;
		// A subclass that overrides canEqual to accept only its own type will not equal a plain
		// AirportStand in either direction, which keeps equals symmetric.
		if (!other.canEqual(this)) {
			return false;
		}
		// Objects.equals counts two nulls as equal. The update times are compared with
		// Date.equals, so they must match to the millisecond.
		return Objects.equals(getStandCode(), other.getStandCode())
				&& Objects.equals(getCoordinateX(), other.getCoordinateX())
				&& Objects.equals(getCoordinateY(), other.getCoordinateY())
				&& Objects.equals(getLongitude(), other.getLongitude())
				&& Objects.equals(getLatitude(), other.getLatitude())
				&& Objects.equals(getUpdateTime(), other.getUpdateTime());
	}

	protected boolean canEqual(Object other){
		return other instanceof AirportStand;
	}

	@Override
	public int hashCode(){
		// Hashes the same six fields that equals compares, so equal stands always get equal hash
		// codes.
		return Objects.hash(getStandCode(), getCoordinateX(), getCoordinateY(),
				getLongitude(), getLatitude(), getUpdateTime());
	}

}
