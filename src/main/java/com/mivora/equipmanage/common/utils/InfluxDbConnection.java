package com.mivora.equipmanage.common.utils;

import org.springframework.stereotype.Component;

/**
 * Connection to the time-series (InfluxDB) store. The code only injects it and makes no call on
 * it, so it holds nothing yet; no InfluxDB runs here.
 */
@Component
public class InfluxDbConnection {
}
