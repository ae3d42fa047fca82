/*
 * Pairs a string id with a name, with Lombok-generated accessors and equality.
 */
package com.mivora.amos.boot.module.jcs.api.dto;

import lombok.Data;

@Data
public class AircraftListTreeDto {

    private String id;

    private String name;
}
