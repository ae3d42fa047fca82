package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.FormGroupEquip;
import org.springframework.stereotype.Service;

@Service
public class FormGroupEquipServiceImpl {

    private String allowOperation;

    public FormGroupEquipServiceImpl() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.service.impl\" does not match the expected package \"src.main.java.com.mivora.equipmanage.service.impl\"\n\tThe import com.baomidou cannot be resolved\n\tThe import com.baomidou cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.typroject cannot be resolved\n\tThe import java.util cannot be resolved\n\tService cannot be resolved to a type\n\tServiceImpl cannot be resolved to a type\n\tFormGroupEquipMapper cannot be resolved to a type\n\tFormGroupEquip cannot be resolved to a type\n\tIFormGroupEquipService cannot be resolved to a type\n\tValue cannot be resolved to a type\n\tString cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tFormGroupEquip cannot be resolved to a type\n\tString cannot be resolved to a type\n\tFormGroupEquip cannot be resolved to a type\n\tQueryWrapper cannot be resolved to a type\n\tFormGroupEquip cannot be resolved to a type\n\tFormGroupEquip cannot be resolved\n\tOptional cannot be resolved\n\tOverride cannot be resolved to a type\n\tFormGroupEquip cannot be resolved to a type\n\tString cannot be resolved to a type\n\tQueryWrapper cannot be resolved to a type\n\tFormGroupEquip cannot be resolved to a type\n\tQueryWrapper cannot be resolved to a type\n");
    }

    public  FormGroupEquip allowOperationByGroupCode(String groupCode) {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tFormGroupEquip cannot be resolved to a type\n\tString cannot be resolved to a type\n\tFormGroupEquip cannot be resolved to a type\n\tQueryWrapper cannot be resolved to a type\n\tFormGroupEquip cannot be resolved to a type\n\tFormGroupEquip cannot be resolved\n\tOptional cannot be resolved\n");
    }

    public FormGroupEquip getByUniqueKey(String uniqueKey) {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tFormGroupEquip cannot be resolved to a type\n\tString cannot be resolved to a type\n\tQueryWrapper cannot be resolved to a type\n\tFormGroupEquip cannot be resolved to a type\n\tQueryWrapper cannot be resolved to a type\n");
    }
}
