/*
 * Manages manufacturer records on top of MyBatis-Plus: a filtered, sorted page query, a delete
 * that skips manufacturers still in use, and a name check that returns message text.
 * deleteByWorkIds calls finduseManufacturer for each id, which asks the mapper to count
 * physical_model references. checkOne calls checkName, which gives back a clashing name or null.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.service.IManufacturerInfoService;
import com.mivora.equipmanage.common.entity.ManufacturerInfo;
import com.mivora.equipmanage.mapper.ManufacturerInfoMapper;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;
import java.util.List;

@Service
public class ManufacturerInfoServiceImpl extends ServiceImpl<ManufacturerInfoMapper, ManufacturerInfo> implements IManufacturerInfoService {
@Autowired
    ManufacturerInfoMapper manufacturerInfoMapper;
    @Override
    public int finduseManufacturer(Long id) {
        // deleteByWorkIds treats any count above 0 as in use and keeps the record.
        return manufacturerInfoMapper.countManufacturers("physical_model",id);
    }

    @Override
    public String checkName(String name, Long id) {
        // checkOne reads a non-null result as the name that already exists, and null as no clash.
        return manufacturerInfoMapper.checkName(name,id);
    }

    /**
     * name matches by substring; the other text fields by equality. Blank page or size returns
     * every match on one page.
     */
    @Override
    public IPage<ManufacturerInfo> getPageInfo(String page, String size, ManufacturerInfo manufacturerInfo) {
        // Each condition is added only when its value is not blank. like matches the name anywhere
        // in the column, and the other fields must match exactly.
        QueryWrapper<ManufacturerInfo> wrapper = new QueryWrapper<>();
        if (manufacturerInfo != null) {
            wrapper.like(StringUtils.isNotBlank(manufacturerInfo.getName()), "name", manufacturerInfo.getName());
            wrapper.eq(StringUtils.isNotBlank(manufacturerInfo.getType()), "type", manufacturerInfo.getType());
            wrapper.eq(StringUtils.isNotBlank(manufacturerInfo.getNature()), "nature", manufacturerInfo.getNature());
            wrapper.eq(StringUtils.isNotBlank(manufacturerInfo.getCountry()), "country", manufacturerInfo.getCountry());
            wrapper.eq(StringUtils.isNotBlank(manufacturerInfo.getProvince()), "province", manufacturerInfo.getProvince());
            wrapper.eq(StringUtils.isNotBlank(manufacturerInfo.getCity()), "city", manufacturerInfo.getCity());
            wrapper.eq(StringUtils.isNotBlank(manufacturerInfo.getCounty()), "county", manufacturerInfo.getCounty());
            wrapper.eq(StringUtils.isNotBlank(manufacturerInfo.getProductType()), "product_type", manufacturerInfo.getProductType());
        }
        // Newest create_date comes first, and id breaks ties so rows with the same date keep a
        // fixed order from page to page.
        wrapper.orderByDesc("create_date").orderByDesc("id");
        Page<ManufacturerInfo> pageBean;
        if (StringUtils.isBlank(page) || StringUtils.isBlank(size)) {
            pageBean = new Page<>(0, Long.MAX_VALUE);
        } else {
            // Non-numeric text throws NumberFormatException. For example, page "2" and size "10"
            // give rows 11 to 20.
            pageBean = new Page<>(Long.parseLong(page), Long.parseLong(size));
        }
        return this.page(pageBean, wrapper);
    }

    /**
     * Manufacturers still used by an equipment model are kept; the others are deleted. Returns
     * how many were deleted.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public int deleteByWorkIds(List<Long> ids) {
        // Because of the transaction, an exception from any removeById rolls back the deletes
        // already made in this call.
        int deleted = 0;
        if (ids == null) {
            return deleted;
        }
        for (Long id : ids) {
            // Every id costs one count query before its delete. For example, ids [1, null, 2] with
            // 2 in use delete only 1 and return 1.
            if (id == null || finduseManufacturer(id) > 0) {
                continue;
            }
            // A duplicate id is already gone the second time, so removeById returns false and it
            // is not counted again.
            if (this.removeById(id)) {
                deleted++;
            }
        }
        return deleted;
    }

    /**
     * An empty text means the name can be used.
     */
    @Override
    public String checkOne(String name, Long id) {
        if (StringUtils.isBlank(name)) {
            // Any non-empty return is an error message shown to the caller.
            return "制造商名称不能为空";
        }
        // The trimmed name is checked, so " abc " clashes with an existing "abc". The id goes to
        // the mapper unchanged.
        String same = checkName(name.trim(), id);
        if (same != null) {
            return "制造商名称【" + same + "】已存在";
        }
        return "";
    }
}
