/*
 * Stores equipment QR codes. insertAll sends a whole list to one statement under the name list,
 * and the default selectPage turns a sample entity into an equality query for MyBatis-Plus paging.
 */
package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.EquipmentQrcode;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * 装备二维码 Mapper（SQL: mapper/equipment/EquipmentQrcodeMapper.xml）
 */
public interface EquipmentQrcodeMapper extends BaseMapper<EquipmentQrcode> {

    int insertAll(@Param("list") List<EquipmentQrcode> list);

    /**
     * 按样例对象的非空字段（等值）分页查询
     */
    default Page<EquipmentQrcode> selectPage(Page<EquipmentQrcode> page, EquipmentQrcode qrcode) {
        // A null sample is replaced by a fresh entity, so the wrapper never receives null. Fields
        // left null add no condition.
        return selectPage(page, new QueryWrapper<>(qrcode == null ? new EquipmentQrcode() : qrcode));
    }
}
