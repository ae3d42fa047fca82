package com.mivora.equipmanage.service.impl;

import org.springframework.stereotype.Service;

/**
 * Spring would register this class as a bean, but the constructor below always throws Error, so
 * creating the bean never succeeds.
 */
@Service
public class CarConfServiceImpl {

    /**
     * This constructor always throws java.lang.Error. catch (Exception) blocks do not see it, and
     * no instance is ever produced.
     */
    public CarConfServiceImpl() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.service.impl\" does not match the expected package \"src.main.java.com.mivora.equipmanage.service.impl\"\n\tThe import com.baomidou cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tService cannot be resolved to a type\n\tServiceImpl cannot be resolved to a type\n\tCarConfMapper cannot be resolved to a type\n\tCarConf cannot be resolved to a type\n\tICarConfService cannot be resolved to a type\n");
    }
}
