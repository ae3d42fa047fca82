package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Data;
import unnamed.List;

@Data
public class Coordinate {
    private List<Double> lnglat;
    private double speed;
    private long time;
    //角度
    private double direction;

}
