package com.mivora.equipmanage.operation.factory;

import java.util.Map;
import java.util.Optional;
import com.mivora.equipmanage.operation.PageOperation;

public class PageOperatorFactory {

    static Map<String, PageOperation> operationMap;

    public PageOperatorFactory() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.operation.factory\" does not match the expected package \"src.main.java.com.mivora.equipmanage.operation.factory\"\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tImplicit super constructor Object() is undefined for default constructor. Must define an explicit constructor\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tPageOperation cannot be resolved to a type\n\tHashMap cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tPageOperation cannot be resolved to a type\n\tGroupTypeEnum cannot be resolved\n\tBuildBuildingPage cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tPageOperation cannot be resolved to a type\n\tGroupTypeEnum cannot be resolved\n\tBuildBuildingPage cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tPageOperation cannot be resolved to a type\n\tGroupTypeEnum cannot be resolved\n\tRoomPage cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tPageOperation cannot be resolved to a type\n\tGroupTypeEnum cannot be resolved\n\tBuildRoomPage cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tPageOperation cannot be resolved to a type\n\tGroupTypeEnum cannot be resolved\n\tBuildFloorPage cannot be resolved to a type\n\tOptional cannot be resolved to a type\n\tPageOperation cannot be resolved to a type\n\tString cannot be resolved to a type\n\tOptional cannot be resolved\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tPageOperation cannot be resolved to a type\n");
    }

    public static Optional<PageOperation> getOperation(String searchType) {
        throw new Error("Unresolved compilation problems: \n\tOptional cannot be resolved to a type\n\tPageOperation cannot be resolved to a type\n\tString cannot be resolved to a type\n\tOptional cannot be resolved\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tPageOperation cannot be resolved to a type\n");
    }
}
