/*
 * Spring component that returns an ImportFile bean for an upload type: create first registers a
 * supplier for that type, then looks it up and calls it.
 */
package com.mivora.equipmanage.common.utils;

import org.springframework.stereotype.Component;
import java.util.EnumMap;
import javax.annotation.Resource;
import java.util.function.Supplier;
import com.mivora.equipmanage.common.enums.FileUploadTypeEnum;

@Component
public class FileUploadFactory {

    @Resource
    private ImportFile iEquipmentDefUpload;

    @Resource
    private ImportFile iEquipmentPointUpload;

    /**
     * The map is static, so every instance shares it; each create call puts the entry again, so
     * the supplier then returns this instance's bean.
     */
    public static EnumMap<FileUploadTypeEnum, Supplier<ImportFile>> map = new EnumMap<>(FileUploadTypeEnum.class);

    public ImportFile create(FileUploadTypeEnum type){
        setting(type);
        Supplier<ImportFile> supplier = map.get(type);
        return supplier.get();
    };

    private void setting(FileUploadTypeEnum type){
        // Only the two listed types put an entry; any other type leaves the map unchanged.
        switch(type) {
            case EQUIPMENTDEF_UPLOAD:
                map.put(type, () -> iEquipmentDefUpload);
                break;
            case EQUIPMENTPOINT_UPLOAD:
                map.put(type, () -> iEquipmentPointUpload);
                break;
        }
    }
}
