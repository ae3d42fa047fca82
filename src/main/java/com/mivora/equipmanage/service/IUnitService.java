package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.Unit;

import java.util.List;
import java.util.Map;

/**
 * 计量单位 服务类
 */
public interface IUnitService extends IService<Unit> {

    /**
     * 单位分类：每条从顶级单位到叶子单位的路径一项，id 为叶子单位的符号，title 为路径上各单位名称以 "-" 连接。
     */
    List<Map<String, Object>> getUnitClassification();

    /**
     * 类型为消防机构的单位。
     */
    List<Unit> getFireAgency();
}
