package com.mivora.equipmanage.common.enums;

import java.util.Map;

/**
 * The calculation of one group type (building, floor, room ...) over the data of a group: it reads the map
 * and writes its results back into it.
 */
@FunctionalInterface
public interface GroupTypeOperator {

    void calculate(Map<String, Object> data);
}
