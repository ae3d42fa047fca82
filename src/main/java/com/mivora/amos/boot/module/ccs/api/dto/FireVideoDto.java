/*
 * Holds a video-source record as a plain bean: station, identifier, name, type, position, photo
 * and play URLs, containing building, coordinates and related equipment identifiers, all as
 * Strings. Hand-written getters and setters give direct field access. Lombok's @Data adds only
 * what is not declared here, which is equals, hashCode and toString. With callSuper=false those
 * compare only the fields below and ignore BaseDto's. Nothing validates or converts values, so
 * null and empty strings pass through unchanged.
 */
package com.mivora.amos.boot.module.ccs.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
@ApiModel
public class FireVideoDto extends BaseDto {

    /**
     * Serialization version marker; it only matters if the class is Serializable through BaseDto.
     */
    private static final long serialVersionUID = 1L;

    @ApiModelProperty
    private String stationCode;
    @ApiModelProperty
    private String stationName;
    /**
     * Stored as given; the relation fields below refer to other records by the same kind of
     * identifier.
     */
    @ApiModelProperty
    private String mrid;
    @ApiModelProperty
    private String name;
    @ApiModelProperty
    private String type;
    @ApiModelProperty
    private String position;
    @ApiModelProperty
    private String photoUrl;
    @ApiModelProperty
    private String buildingMrid;
    @ApiModelProperty
    private String buildingName;
    /**
     * Kept as a plain String; no URL format is checked.
     */
    @ApiModelProperty
    private String playUrl;
    /**
     * Longitude and latitude are text, so callers must parse them before numeric use and may get
     * null or non-numeric values.
     */
    @ApiModelProperty
    private String lng;
    @ApiModelProperty
    private String lat;
    /**
     * Several identifiers share one String here; this class does not define how they are
     * separated.
     */
    @ApiModelProperty
    private String relationEquipmentMrids;
    @ApiModelProperty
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

    /**
     * These setters return void, unlike Equipment's, so they cannot be chained.
     */
    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setMrid(String mrid) {
        this.mrid = mrid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setBuildingMrid(String buildingMrid) {
        this.buildingMrid = buildingMrid;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setRelationEquipmentMrids(String relationEquipmentMrids) {
        this.relationEquipmentMrids = relationEquipmentMrids;
    }

    public void setRelationFireEquipmentMrids(String relationFireEquipmentMrids) {
        this.relationFireEquipmentMrids = relationFireEquipmentMrids;
    }
}
