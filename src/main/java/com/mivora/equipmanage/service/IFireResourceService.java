package com.mivora.equipmanage.service;

import com.mivora.equipmanage.common.vo.CommonTreeVo;

import java.util.List;

/**
 * Fire-resource organisation tree (fire stations and the companies above them).
 */
public interface IFireResourceService {

    List<CommonTreeVo> getFireResourceTree();
}
