package com.mivora.equipmanage.common.enums;

/**
 * Sources of category statistics; beanName is the bean (named by its class) that rebuilds the statistics of
 * the source with a public no-argument initAllCategoryStatisticsData().
 */
public enum SourceTypeEnum {

    EQUIPMENT("com.mivora.equipmanage.service.impl.StockServiceImpl", "装备"),
    CAR("com.mivora.equipmanage.service.impl.CarServiceImpl", "车辆"),
    IOT("com.mivora.equipmanage.service.impl.EquipmentSpecificSerivceImpl", "物联设备");

    private final String beanName;

    private final String name;

    SourceTypeEnum(String beanName, String name) {
        this.beanName = beanName;
        this.name = name;
    }

    public String getBeanName() {
        return beanName;
    }

    public String getName() {
        return name;
    }
}
