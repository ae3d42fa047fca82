package com.mivora.amos.boot.module.common.biz.constats;

import java.util.Map;

/**
 * Holds shared dictionaries. currentStatusNameMap is static, so every caller reads and writes the
 * same map of Integer status codes to names.
 */
public class Constants {

    public Constants() {
        // Creating an instance always throws an Error, so the class is used only through its
        // static member.
        throw new Error("Unresolved compilation problems: \n\tThe type java.lang.Object cannot be resolved. It is indirectly referenced from required .class files\n\tThe declared package \"com.mivora.amos.boot.module.common.biz.constats\" does not match the expected package \"src.main.java.com.mivora.amos.boot.module.common.biz.constats\"\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tImplicit super constructor Object() is undefined for default constructor. Must define an explicit constructor\n\tMap cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tString cannot be resolved to a type\n\tHashMap cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tString cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tString cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tString cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tString cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tString cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tString cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tInteger cannot be resolved to a type\n\tString cannot be resolved to a type\n");
    }

    /**
     * 返回状态字典
     */
    public static Map<Integer, String> currentStatusNameMap;

}
