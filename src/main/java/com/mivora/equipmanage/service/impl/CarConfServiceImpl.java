package com.mivora.equipmanage.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.CarConf;
import com.mivora.equipmanage.mapper.CarConfMapper;
import com.mivora.equipmanage.service.ICarConfService;
import org.springframework.stereotype.Service;

import java.util.Date;

/**
 * 车辆设备配置 服务实现类
 */
@Service
public class CarConfServiceImpl extends ServiceImpl<CarConfMapper, CarConf> implements ICarConfService {

    /**
     * Insert when the id is empty or unknown, else update; a new configuration gets its creation
     * date and is enabled unless told otherwise.
     */
    @Override
    public boolean saveOrUpdate(CarConf entity) {
        if (entity != null && (entity.getId() == null || this.getById(entity.getId()) == null)) {
            if (entity.getDateCreated() == null) {
                entity.setDateCreated(new Date());
            }
            if (entity.getEnable() == null) {
                entity.setEnable(1L);
            }
        }
        return super.saveOrUpdate(entity);
    }
}
