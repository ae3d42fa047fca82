/*
 * Reads scrap-detail records through MyBatis-Plus and attaches the single item each one points to:
 * a stock part, a piece of equipment or a car. The single-record lookup and the paged lookup use
 * the same priority order. The remaining methods pass a QR code or organization id straight to
 * ScrapMapper and return its result unchanged.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IScrapDetailService;
import com.mivora.equipmanage.service.IStockDetailService;
import java.util.List;
import java.util.Map;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.ScrapDetail;
import com.mivora.equipmanage.mapper.ScrapDetailMapper;
import com.mivora.equipmanage.mapper.ScrapMapper;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.StockDetail;

@Service
public class ScrapDetailServiceImpl extends ServiceImpl<ScrapDetailMapper, ScrapDetail> implements IScrapDetailService {

    @Autowired
    private IStockDetailService iStockDetailService;

    @Autowired
    private IEquipmentDetailService iEquipmentDetailService;

    @Autowired
    private ICarService iCarService;

    @Autowired
    private ScrapMapper scrapMapper;



    /**
     * Only the first non-null link is resolved, so a record with several ids set gets only one
     * attached object.
     */
    @Override//通过id查询一个报废单
    public ScrapDetail getOneById(Long id) {
        // Parts take priority over equipment, then car, in the same order as pageList.
        ScrapDetail scrapDetail=this.getById(id);
        if(scrapDetail==null){
            return null;
        }
        if(scrapDetail.getPartsId()!=null){
            StockDetail stockDetail=iStockDetailService.getStockDetailById(scrapDetail.getPartsId());
            scrapDetail.setStockDetail(stockDetail);
            return scrapDetail;
        }else if(scrapDetail.getEquipmentId()!=null){
            EquipmentDetail equipmentDetail=iEquipmentDetailService.getEquipmentDetailById(scrapDetail.getEquipmentId());
            scrapDetail.setEquipmentDetail(equipmentDetail);
            return scrapDetail;
        }else if(scrapDetail.getCarId()!=null){
            Car car=iCarService.getCarById(scrapDetail.getCarId());
            scrapDetail.setCar(car);
            return scrapDetail;
        }
        // A record that exists but has no part, equipment or car id returns null here, while
        // pageList keeps such records unchanged.
        return null;
    }

    @Override
    public IPage<ScrapDetail> pageList(Page<ScrapDetail> page, QueryWrapper<ScrapDetail> queryWrapper) {
        // Enrichment happens after paging, with one service call per record on the current page.
        // Records with no link id pass through untouched.
        IPage<ScrapDetail> list  = this.page(page,queryWrapper);
        for (ScrapDetail scrapDetail:list.getRecords()) {
            if(scrapDetail.getPartsId()!=null){
            StockDetail stockDetail=iStockDetailService.getStockDetailById(scrapDetail.getPartsId());
            scrapDetail.setStockDetail(stockDetail);
        }else if(scrapDetail.getEquipmentId()!=null){
            EquipmentDetail equipmentDetail=iEquipmentDetailService.getEquipmentDetailById(scrapDetail.getEquipmentId());
            scrapDetail.setEquipmentDetail(equipmentDetail);
         }else if (scrapDetail.getCarId()!=null){
            Car  car=iCarService.getCarById(scrapDetail.getCarId());
            scrapDetail.setCar(car);
            }
        }
        return list;

    }

    /**
     * Passes the QR code to the mapper's stock in/out statement and returns its int result as is.
     */
    @Override//报废信息出入库
    public int getOneByQrcode(String qrcode) {

        return scrapMapper.in_out_stroge(qrcode);
    }

    /**
     * Per-type scrap counts for the given organization, returned as the mapper's rows without
     * change.
     */
    @Override//报废设备分类别统计
    public List<Map<String, Object>> geteqTypeAndAmount(Long organizationId) {
        return scrapMapper.eqTypeAndAmount(organizationId);
    }

    /**
     * Car counterpart of the QR-code stock in/out call, again returning the mapper's int result
     * directly.
     */
    @Override
    public int getCarByQrcode(String qrcode) {


        return scrapMapper.car_in_out_stroge(qrcode);
    }


}
