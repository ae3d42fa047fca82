package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.SystemDic;

import java.util.List;

/**
 * 系统字典 服务类
 */
public interface ISystemDicService extends IService<SystemDic> {

    /**
     * 某类型（type）的字典树：顶级项在列表中，下级项挂在 children 上。
     */
    List<SystemDic> listDic(String type);

    /**
     * 某字典项分类编码（item_code）下的全部字典项。
     */
    List<SystemDic> selectByItemCode(String itemCode);
}
