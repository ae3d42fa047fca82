package com.mivora.equipmanage.common.utils;

import org.slf4j.Logger;

/**
 * Supplies the createHtml operation required by AbstractHtml.
 */
public class WordFactory implements AbstractHtml {
   /**
    * Static and package-visible, so it is shared by all instances and reachable from this package.
    */
   static Logger logger;

    public WordFactory() {
       // Constructing this class always throws Error, so no WordFactory reaches createHtml.
       throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.common.utils\" does not match the expected package \"src.main.java.com.mivora.equipmanage.common.utils\"\n\tThe import org.slf4j cannot be resolved\n\tThe import org.slf4j cannot be resolved\n\tImplicit super constructor Object() is undefined for default constructor. Must define an explicit constructor\n\tLogger cannot be resolved to a type\n\tLoggerFactory cannot be resolved\n\tOverride cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tException cannot be resolved to a type\n\tLogger cannot be resolved to a type\n\tSystem cannot be resolved\n\tLogger cannot be resolved to a type\n\tLogger cannot be resolved to a type\n\tSystem cannot be resolved\n");
    }

    @Override
    public void createHtml(String content, String path) throws Exception {
       // Declared to throw Exception, yet every call throws Error, which a catch of Exception does
       // not intercept. Nothing is written at path.
       throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tException cannot be resolved to a type\n\tLogger cannot be resolved to a type\n\tSystem cannot be resolved\n\tLogger cannot be resolved to a type\n\tLogger cannot be resolved to a type\n\tSystem cannot be resolved\n");
    }
}
