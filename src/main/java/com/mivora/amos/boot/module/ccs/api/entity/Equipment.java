/*
 * Models a piece of equipment placed by station, work area, building, floor and room, with an
 * address, several image references and a responsible department and user. Each place level is
 * given as an mrid and a readable name. Through BaseEntity it also carries id, synDate and
 * createDate, but callSuper=false leaves those out of equals and hashCode. Every hand-written
 * setter returns this, so values can be assigned in one chained expression; getters only read the
 * field.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import lombok.experimental.Accessors;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@Accessors
public class Equipment extends BaseEntity {

    /**
     * Serialization version marker; it only takes effect if the class is Serializable.
     */
    private static final long serialVersionUID = 1L;

    private String stationCode;
    private String stationName;
    /**
     * Each place level is held twice, as an identifier and as a name, and setting one never
     * updates the other.
     */
    private String mrid;
    private String name;
    /**
     * No code checks that a room belongs to the given floor, or a floor to the given building,
     * area or station.
     */
    private String areaMrid;
    private String workArea;
    private String buildMrid;
    private String buildName;
    private String floorMrid;
    private String floorName;
    private String roomMrid;
    private String roomName;
    private String address;
    /**
     * The image fields accept any String, including null or empty; what form each reference takes
     * is not decided here.
     */
    private String img;
    private String powerImg;
    private String pluggingImg;
    private String routeImg;
    private String fetchWaterImg;
    private String chargeDept;
    private String chargeUser;

    /**
     * Plain reads with no defaults, so unset fields come back null.
     */
    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getMrid() {
        return mrid;
    }

    public String getName() {
        return name;
    }

    public String getAreaMrid() {
        return areaMrid;
    }

    public String getWorkArea() {
        return workArea;
    }

    public String getBuildMrid() {
        return buildMrid;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getFloorMrid() {
        return floorMrid;
    }

    public String getFloorName() {
        return floorName;
    }

    public String getRoomMrid() {
        return roomMrid;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getAddress() {
        return address;
    }

    public String getImg() {
        return img;
    }

    public String getPowerImg() {
        return powerImg;
    }

    public String getPluggingImg() {
        return pluggingImg;
    }

    public String getRouteImg() {
        return routeImg;
    }

    public String getFetchWaterImg() {
        return fetchWaterImg;
    }

    public String getChargeDept() {
        return chargeDept;
    }

    public String getChargeUser() {
        return chargeUser;
    }

    /**
     * Returns this so calls chain. For example, new Equipment().setMrid(m).setName(n) yields one
     * object with both fields set, and every setter below works the same way.
     */
    public Equipment setStationCode(String stationCode) {
        this.stationCode = stationCode;
        return this;
    }

    public Equipment setStationName(String stationName) {
        this.stationName = stationName;
        return this;
    }

    public Equipment setMrid(String mrid) {
        this.mrid = mrid;
        return this;
    }

    public Equipment setName(String name) {
        this.name = name;
        return this;
    }

    public Equipment setAreaMrid(String areaMrid) {
        this.areaMrid = areaMrid;
        return this;
    }

    public Equipment setWorkArea(String workArea) {
        this.workArea = workArea;
        return this;
    }

    public Equipment setBuildMrid(String buildMrid) {
        this.buildMrid = buildMrid;
        return this;
    }

    public Equipment setBuildName(String buildName) {
        this.buildName = buildName;
        return this;
    }

    public Equipment setFloorMrid(String floorMrid) {
        this.floorMrid = floorMrid;
        return this;
    }

    public Equipment setFloorName(String floorName) {
        this.floorName = floorName;
        return this;
    }

    public Equipment setRoomMrid(String roomMrid) {
        this.roomMrid = roomMrid;
        return this;
    }

    public Equipment setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public Equipment setAddress(String address) {
        this.address = address;
        return this;
    }

    public Equipment setImg(String img) {
        this.img = img;
        return this;
    }

    public Equipment setPowerImg(String powerImg) {
        this.powerImg = powerImg;
        return this;
    }

    public Equipment setPluggingImg(String pluggingImg) {
        this.pluggingImg = pluggingImg;
        return this;
    }

    public Equipment setRouteImg(String routeImg) {
        this.routeImg = routeImg;
        return this;
    }

    public Equipment setFetchWaterImg(String fetchWaterImg) {
        this.fetchWaterImg = fetchWaterImg;
        return this;
    }

    public Equipment setChargeDept(String chargeDept) {
        this.chargeDept = chargeDept;
        return this;
    }

    /**
     * Last hand-written setter; psrType relies on Lombok for its accessors.
     */
    public Equipment setChargeUser(String chargeUser) {
        this.chargeUser = chargeUser;
        return this;
    }

    /**
     * 资源类型标识
     */
    private String psrType;
}
