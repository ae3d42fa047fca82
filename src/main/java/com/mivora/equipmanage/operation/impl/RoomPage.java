package com.mivora.equipmanage.operation.impl;

import com.mivora.equipmanage.common.entity.dto.BuildSearchDTO;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.operation.PageOperation;

public class RoomPage implements PageOperation {
    public RoomPage() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.operation.impl\" does not match the expected package \"src.main.java.com.mivora.equipmanage.operation.impl\"\n\tThe import com.baomidou cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tImplicit super constructor Object() is undefined for default constructor. Must define an explicit constructor\n\tPageOperation cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tBuildSearchDTO cannot be resolved to a type\n\tIBuilldService cannot be resolved to a type\n\tSpringContextHolder cannot be resolved\n\tBuildingServiceImpl cannot be resolved to a type\n");
    }

    @Override
    public Page apply(Page page, BuildSearchDTO roomSearch) {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tBuildSearchDTO cannot be resolved to a type\n\tIBuilldService cannot be resolved to a type\n\tSpringContextHolder cannot be resolved\n\tBuildingServiceImpl cannot be resolved to a type\n");
    }
}
