/*
 * Scrap-bill details (报废明细) with the generic CRUD of MyBatis-Plus IService. The extra methods
 * fetch one detail by id, page details with a QueryWrapper the caller builds, answer an int for an
 * equipment or vehicle QR code, and list type-and-amount rows for one organisation.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.ScrapDetail;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 报废明细 服务类
 * </p>
 */
public interface IScrapDetailService extends IService<ScrapDetail> {

    ScrapDetail getOneById(Long id);

    IPage<ScrapDetail> pageList(Page<ScrapDetail> page, QueryWrapper<ScrapDetail> queryWrapper);

    int getOneByQrcode(String qrcode);

    List<Map<String, Object>> geteqTypeAndAmount(Long organizationId);

    int getCarByQrcode(String qrcode);
}
