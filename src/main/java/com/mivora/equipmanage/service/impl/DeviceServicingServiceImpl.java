/*
 * Stores device servicing records through MyBatis-Plus's generic service, with an insert that
 * fills defaults, a delete, a merging update and a filtered list. Saving and updating report bad
 * input by returning false rather than throwing. listPage builds its query from whichever fields
 * of an example record are filled in.
 */
package com.mivora.equipmanage.service.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.DeviceServicing;
import com.mivora.equipmanage.mapper.DeviceServicingMapper;
import com.mivora.equipmanage.service.IDeviceServicingService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;

@Service
public class DeviceServicingServiceImpl extends ServiceImpl<DeviceServicingMapper, DeviceServicing> implements IDeviceServicingService {

    @Override
    public boolean saveDeviceServicing(DeviceServicing deviceServicing) {
        // 设备编号和名称必填
        if (deviceServicing == null || StringUtils.isBlank(deviceServicing.getEquipmentCode())
                || StringUtils.isBlank(deviceServicing.getEquipmentName())) {
            return false;
        }
        // Missing times default to now; the two Date calls are separate, so the values can differ
        // by milliseconds.
        if (deviceServicing.getServicingTime() == null) {
            deviceServicing.setServicingTime(new Date());
        }
        if (deviceServicing.getCreateDate() == null) {
            deviceServicing.setCreateDate(new Date());
        }
        return this.save(deviceServicing);
    }

    @Override
    public boolean deleteById(Long id) {
        return this.removeById(id);
    }

    @Override
    public boolean updateByIdDeviceServicing(DeviceServicing deviceServicing) {
        if (deviceServicing == null || deviceServicing.getId() == null) {
            return false;
        }
        // A record that no longer exists yields false instead of an insert.
        DeviceServicing stored = this.getById(deviceServicing.getId());
        if (stored == null) {
            return false;
        }
        // 库中空值取传入值，传入空值取库中值
        BeanUtil.copyProperties(deviceServicing, stored, CopyOptions.create().ignoreNullValue());
        BeanUtil.copyProperties(stored, deviceServicing, CopyOptions.create().ignoreNullValue());
        return this.updateById(stored);
    }

    @Override
    public DeviceServicing selectById(Long id) {
        return this.getById(id);
    }

    @Override
    public IPage<DeviceServicing> listPage(String keyword, String status, DeviceServicing deviceServicing) {
        QueryWrapper<DeviceServicing> wrapper = new QueryWrapper<>();
        if (deviceServicing != null) {
            // 非空字段作为等值查询条件
            for (Field field : DeviceServicing.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(deviceServicing);
                    if (value != null && !(value instanceof String && StringUtils.isBlank((String) value))) {
                        // camelCase becomes snake_case, e.g. equipmentCode becomes equipment_code.
                        wrapper.eq(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(), value);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // This adds to any status condition taken from the example record rather than replacing
        // it.
        if (StringUtils.isNotBlank(status)) {
            wrapper.eq("status", status);
        }
        if (StringUtils.isNotBlank(keyword)) {
            // and() wraps the two likes in parentheses so the OR does not loosen the earlier
            // conditions.
            wrapper.and(w -> w.like("equipment_code", keyword).or().like("equipment_name", keyword));
        }
        wrapper.orderByDesc("servicing_time", "id");
        // Page 1 with size Long.MAX_VALUE returns every matching row in one page.
        return this.page(new Page<>(1, Long.MAX_VALUE), wrapper);
    }
}
