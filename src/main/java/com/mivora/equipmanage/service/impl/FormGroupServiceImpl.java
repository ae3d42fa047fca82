package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.FormGroup;
import java.util.List;
import java.util.Map;
import org.springframework.stereotype.Service;

@Service
public class FormGroupServiceImpl {

    private String allowOperation;

    public FormGroupServiceImpl() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.service.impl\" does not match the expected package \"src.main.java.com.mivora.equipmanage.service.impl\"\n\tThe import com.baomidou cannot be resolved\n\tThe import com.baomidou cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.typroject cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tService cannot be resolved to a type\n\tServiceImpl cannot be resolved to a type\n\tFormGroupMapper cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tIFormGroupService cannot be resolved to a type\n\tValue cannot be resolved to a type\n\tString cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tString cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tQueryWrapper cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tFormGroup cannot be resolved\n\tOptional cannot be resolved\n\tOverride cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tString cannot be resolved to a type\n\tQueryWrapper cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tQueryWrapper cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tThe method getAllOperation() of type FormGroupServiceImpl must override or implement a supertype method\n\tFeignClientResult cannot be resolved to a type\n\tList cannot be resolved to a type\n\tDictionarieValueModel cannot be resolved to a type\n\tSystemctl cannot be resolved\n\tString cannot be resolved to a type\n\tOptional cannot be resolved\n\tList cannot be resolved to a type\n\tDictionarieValueModel cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tDictionarieValueModel cannot be resolved to a type\n\tCollectors cannot be resolved\n\tDictionarieValueModel cannot be resolved\n\tFunction cannot be resolved\n\tList cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tThe method list() is undefined for the type FormGroupServiceImpl\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tHashMap cannot be resolved to a type\n\tList cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tCollectors cannot be resolved\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tList cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tOptional cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tList cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n");
    }

    public FormGroup allowOperationByGroupCode(String groupCode) {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tString cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tQueryWrapper cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tFormGroup cannot be resolved\n\tOptional cannot be resolved\n");
    }

    public FormGroup getByUniqueKey(String uniqueKey) {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tString cannot be resolved to a type\n\tQueryWrapper cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tQueryWrapper cannot be resolved to a type\n");
    }

    public Map<String, Object> getAllOperation() {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tThe method getAllOperation() of type FormGroupServiceImpl must override or implement a supertype method\n\tFeignClientResult cannot be resolved to a type\n\tList cannot be resolved to a type\n\tDictionarieValueModel cannot be resolved to a type\n\tSystemctl cannot be resolved\n\tString cannot be resolved to a type\n\tOptional cannot be resolved\n\tList cannot be resolved to a type\n\tDictionarieValueModel cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tDictionarieValueModel cannot be resolved to a type\n\tCollectors cannot be resolved\n\tDictionarieValueModel cannot be resolved\n\tFunction cannot be resolved\n\tList cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tThe method list() is undefined for the type FormGroupServiceImpl\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tHashMap cannot be resolved to a type\n\tList cannot be resolved to a type\n\tMap cannot be resolved to a type\n\tString cannot be resolved to a type\n\tObject cannot be resolved to a type\n\tCollectors cannot be resolved\n");
    }

    String buildGroupType(String groupCode, String tableId, List<FormGroup> groups) {
        throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tList cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tOptional cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n");
    }

    String buildGroupCode(String groupType, String tableId, List<FormGroup> groups) {
        throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tList cannot be resolved to a type\n\tFormGroup cannot be resolved to a type\n\tString cannot be resolved to a type\n");
    }

    String buildIcon(String groupType) {
        throw new Error("Unresolved compilation problems: \n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n");
    }
}
