package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.SignalClassify;

/**
 * 信号分类表 服务类
 */
public interface ISignalClassifyService extends IService<SignalClassify> {

    /** 按信号编码取信号分类，没有时为 null */
    SignalClassify getTypeNameByCode(String code);

    /** 按 id 修改，返回是否修改了一行 */
    boolean update(SignalClassify signalClassify, Long id);

    /** 按 id 删除，返回是否删除了一行 */
    Boolean deleteById(Long id);

    /** 按 id 查询 */
    SignalClassify findById(Long id);
}
