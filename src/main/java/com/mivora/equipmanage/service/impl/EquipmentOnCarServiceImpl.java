package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.dto.EquipmentOnCarDto;
import com.mivora.equipmanage.common.vo.EquipmentOnCarVo;
import com.baomidou.mybatisplus.core.metadata.IPage;
import org.springframework.stereotype.Service;

@Service
public class EquipmentOnCarServiceImpl {

    public EquipmentOnCarServiceImpl() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.service.impl\" does not match the expected package \"src.main.java.com.mivora.equipmanage.service.impl\"\n\tThe import com.baomidou cannot be resolved\n\tThe import com.baomidou cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tService cannot be resolved to a type\n\tServiceImpl cannot be resolved to a type\n\tEquipmentOnCarMapper cannot be resolved to a type\n\tEquipmentOnCar cannot be resolved to a type\n\tIEquipmentOnCarService cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tIPage cannot be resolved to a type\n\tEquipmentOnCarVo cannot be resolved to a type\n\tEquipmentOnCarDto cannot be resolved to a type\n\tbaseMapper cannot be resolved or is not a field\n");
    }

    /**
     * All query criteria come in one dto object, so adding a filter changes the dto class rather
     * than this signature.
     */
    public IPage<EquipmentOnCarVo> onCarIPage(EquipmentOnCarDto equipmentOnCarDto) {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tIPage cannot be resolved to a type\n\tEquipmentOnCarVo cannot be resolved to a type\n\tEquipmentOnCarDto cannot be resolved to a type\n\tbaseMapper cannot be resolved or is not a field\n");
    }
}
