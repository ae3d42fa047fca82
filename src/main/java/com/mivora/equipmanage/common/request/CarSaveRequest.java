package src.main.java.com.mivora.equipmanage.common.request;

import unnamed.Car;
import unnamed.CarInfo;
import unnamed.CarProperty;
import unnamed.Data;
import unnamed.Set;

/**
 * @description 车辆保存请求
 */
@Data
public class CarSaveRequest {
    private Car car;
    private CarInfo carInfo;
    /**
     * Held as a Set despite the name, so properties equal under CarProperty's equals keep only one
     * entry.
     */
    private Set<CarProperty> carPropertyList;
}
