/*
 * Lombok @Data holder pairing a lnglat list with speed, time and direction.
 */
package com.mivora.equipmanage.controller;

import lombok.Data;
import java.util.List;

@Data
public class Coordinate {
    private List<Double> lnglat;
    private String speed;
    private long time;
    //角度
    private double direction;

}
