/*
 * Generic MyBatis-Plus CRUD service for VideoSource rows, adding no methods.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.VideoSource;

public interface IVideoSourceService extends IService<VideoSource>{

}
