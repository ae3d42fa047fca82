/*
 * Describes one video source at a station: its identity, name, type, position, building, image and
 * play URLs, coordinates, and linked equipment ids. Data enters through setters that return this,
 * for example new FireVideo().setMrid(m).setPlayUrl(u), and leaves through plain getters. No field
 * is checked or derived. Lombok's equals, hashCode and toString cover only the fields declared
 * here, not those of BaseEntity.
 */
package com.mivora.amos.boot.module.ccs.api.entity;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * Lombok skips any accessor already written by hand below, so from this annotation only equals,
 * hashCode and toString take effect.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@Accessors
public class FireVideo extends BaseEntity {

    private static final long serialVersionUID = 1L;

    private String stationCode;
    private String stationName;
    private String mrid;
    private String name;
    private String type;
    private String position;
    private String photoUrl;
    private String buildingMrid;
    private String buildingName;
    private String playUrl;
    /**
     * Longitude and latitude are stored as text, so sorting them compares characters, not numbers:
     * "10.5" sorts before "9.1". Parse them before doing any math.
     */
    private String lng;
    private String lat;
    /**
     * Both relation fields hold their ids in one String each, and this class neither splits nor
     * validates them.
     */
    private String relationEquipmentMrids;
    private String relationFireEquipmentMrids;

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

    public String getType() {
        return type;
    }

    public String getPosition() {
        return position;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getBuildingMrid() {
        return buildingMrid;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public String getLng() {
        return lng;
    }

    public String getLat() {
        return lat;
    }

    public String getRelationEquipmentMrids() {
        return relationEquipmentMrids;
    }

    public String getRelationFireEquipmentMrids() {
        return relationFireEquipmentMrids;
    }

    public FireVideo setStationCode(String stationCode) {
        this.stationCode = stationCode;
        return this;
    }

    public FireVideo setStationName(String stationName) {
        this.stationName = stationName;
        return this;
    }

    public FireVideo setMrid(String mrid) {
        this.mrid = mrid;
        return this;
    }

    public FireVideo setName(String name) {
        this.name = name;
        return this;
    }

    public FireVideo setType(String type) {
        this.type = type;
        return this;
    }

    public FireVideo setPosition(String position) {
        this.position = position;
        return this;
    }

    public FireVideo setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
        return this;
    }

    public FireVideo setBuildingMrid(String buildingMrid) {
        this.buildingMrid = buildingMrid;
        return this;
    }

    public FireVideo setBuildingName(String buildingName) {
        this.buildingName = buildingName;
        return this;
    }

    /**
     * No check is made on the URL, so null or empty values are stored as given.
     */
    public FireVideo setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
        return this;
    }

    public FireVideo setLng(String lng) {
        this.lng = lng;
        return this;
    }

    public FireVideo setLat(String lat) {
        this.lat = lat;
        return this;
    }

    public FireVideo setRelationEquipmentMrids(String relationEquipmentMrids) {
        this.relationEquipmentMrids = relationEquipmentMrids;
        return this;
    }

    public FireVideo setRelationFireEquipmentMrids(String relationFireEquipmentMrids) {
        this.relationFireEquipmentMrids = relationFireEquipmentMrids;
        return this;
    }
}
