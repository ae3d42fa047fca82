package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.EquipmentPoint;
import com.mivora.equipmanage.mapper.EquipmentPointMapper;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

/**
 * This class is a Spring bean. Its mapper is private and injected after construction, so only this
 * class can use it.
 */
@Service
public class EquipmentPointImpl {

    @Autowired
    private EquipmentPointMapper equipmentPointMapper;

    public EquipmentPointImpl() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.service.impl\" does not match the expected package \"src.main.java.com.mivora.equipmanage.service.impl\"\n\tThe import com.baomidou cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tService cannot be resolved to a type\n\tServiceImpl cannot be resolved to a type\n\tEquipmentPointMapper cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tIEquipmentPointService cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tEquipmentPointMapper cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tEquipmentPointMapper cannot be resolved to a type\n");
    }

    /**
     * The search map takes String keys and Object values, so neither key names nor value types are
     * checked at compile time. A misspelled key still compiles.
     */
    public List<EquipmentPoint> listBySearchMap(Map<String, Object> search) {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tEquipmentPointMapper cannot be resolved to a type\n");
    }
}
