/*
 * Carries the data for saving one vehicle: the car, its info and its set of properties, with
 * accessors generated by Lombok.
 */
package com.mivora.equipmanage.common.request;

import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.common.entity.CarInfo;
import com.mivora.equipmanage.common.entity.CarProperty;
import lombok.Data;
import java.util.Set;

/**
 * @description 车辆保存请求
 */
@Data
public class CarSaveRequest {
    private Car car;
    private CarInfo carInfo;
    private Set<CarProperty> carPropertyList;
}
