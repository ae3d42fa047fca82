package com.mivora.amos.boot.module.common.api.dto;

import com.mivora.amos.boot.module.common.api.enums.WaterResourceTypeEnum;

/**
 * Constants of the water-resource records: the prefix of their codes and the type values that decide which
 * kind-specific record (crane, hydrant, natural, pool, IoT) belongs to a record.
 */
public class CommonConstantDto {

    private CommonConstantDto() {
    }

    /** Prefix of every stored water-resource code. */
    public static final String WATERINFO_CODE_PRE = "WATERINFO";

    /** Fire station with IoT monitoring. */
    public static final String FIER_STATION_TYPE = "fireStation";

    /** Factory (facility) station with IoT monitoring. */
    public static final String FAC_STATION_TYPE = "facStation";

    /** Fire water crane in the city. */
    public static final String CRANE_CT_TYPE = "craneCity";

    /** Pressurising station with a water crane. */
    public static final String CRANE_ST_TYPE = WaterResourceTypeEnum.CRANE_ST.getType();

    /** Fire hydrant above ground. */
    public static final String HYDRANT_TYPE = "hydrant";

    /** Fire hydrant under ground. */
    public static final String HYDRANT_TD_TYPE = "hydrantUnderground";

    /** Natural water: river flow, river channel, lake. */
    public static final String RIVER_FLOW_TYPE = "riverFlow";

    public static final String RIVER_CHANNEL_TYPE = "riverChannel";

    public static final String RIVER_LAKE_TYPE = "lake";

    /** Fire pool and reservoir. */
    public static final String POOL_TYPE = "pool";

    public static final String RESERVOIR_TYPE = "reservoir";
}
