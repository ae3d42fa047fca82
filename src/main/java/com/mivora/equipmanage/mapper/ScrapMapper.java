package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Constants;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.Scrap;
import org.apache.ibatis.annotations.Param;

import java.util.List;
import java.util.Map;

/**
 * 报废单 Mapper（表 t_scrap），SQL 见 mapper/maintenance/ScrapMapper.xml。
 */
public interface ScrapMapper extends BaseMapper<Scrap> {

    /**
     * Scrap bills matching the wrapper, each with the number of its details.
     */
    IPage<Scrap> findPageList(Page<Scrap> page, @Param(Constants.WRAPPER) QueryWrapper<Scrap> wrapper);

    /**
     * Scrapped amount per equipment type and category; a null organizationId counts every bill,
     * otherwise only bills created by that user id.
     */
    List<Map<String, Object>> eqTypeAndAmount(@Param("organizationId") Long organizationId);

    /**
     * Number of scrap details whose scrapped stock item carries the QR code.
     */
    int in_out_stroge(@Param("qrcode") String qrcode);

    /**
     * Number of scrap details of the car that carries the QR code.
     */
    int car_in_out_stroge(@Param("qrcode") String qrcode);
}
