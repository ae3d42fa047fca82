/*
 * Data holder tying an alert id to a longitude and a latitude; Lombok adds equals, hashCode and
 * toString over the three fields, and each setter returns this for chaining.
 */
package com.mivora.amos.boot.module.jcs.api.entity;

import lombok.experimental.Accessors;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
@Accessors
public class AlertLocationLog {


    private static final long serialVersionUID = 1L;

    private Long alertId;

    /**
     * Coordinates are kept as strings, so no numeric parsing or range check happens here.
     */
    private String longitude;

    private String latitude;

	public Long getAlertId() {
		return alertId;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public AlertLocationLog setAlertId(Long alertId) {
		this.alertId = alertId;
		return this;
	}

	public AlertLocationLog setLongitude(String longitude) {
		this.longitude = longitude;
		return this;
	}

	public AlertLocationLog setLatitude(String latitude) {
		this.latitude = latitude;
		return this;
	}

}
