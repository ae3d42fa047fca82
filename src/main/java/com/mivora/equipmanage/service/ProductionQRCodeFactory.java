/*
 * Publishes a Spring bean that maps a business-type key to the matching injected QR-code producer,
 * so callers choose a producer by string.
 */
package com.mivora.equipmanage.service;

import org.springframework.context.annotation.Bean;
import org.springframework.stereotype.Component;
import java.util.Map;
import com.google.common.collect.Maps;
import javax.annotation.Resource;

@Component
public class ProductionQRCodeFactory {
    @Resource
    private ProductionQRCode carProductionQRCode;
    @Resource
    private ProductionQRCode equipmentProductionQRCode;
    /**
     * envType类型取值 car、equipment
     */
    @Bean
    public Map<String, ProductionQRCode> initMessageHandMap() {
        // The map holds only these two keys, so a lookup with any other key returns null.
        Map<String, ProductionQRCode> handMap = Maps.newHashMap();
        handMap.put("car", carProductionQRCode);
        handMap.put("equipment", equipmentProductionQRCode);
        return handMap;
    }
}
