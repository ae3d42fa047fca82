// Stand-in for the IoT platform's device-model BizCodeEnum: the business codes of the operations of a vehicle's function block.
package com.mivora.amos.component.device;

/** Business code of a function-block operation; the seed data names them as written here. */
public enum BizCodeEnum {
    /** Driving state of a vehicle: direction X is 1 when it sets off that day, Y is 1 when it stops. */
    CAR_ISDRIVER_STATE,
    /** Odometer of a vehicle: direction X holds the reading. */
    CAR_MILEAGE
}
