package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.equipmanage.common.entity.BaseBill;
import com.mivora.equipmanage.common.entity.Scrap;
import com.mivora.equipmanage.common.entity.ScrapDetail;
import com.mivora.equipmanage.common.entity.StockDetail;
import com.mivora.equipmanage.common.entity.SystemDic;
import com.mivora.equipmanage.common.entity.vo.EquipmentOnCarAppVO;

import java.util.List;

/**
 * <p>
 * 报废单表 服务类
 * </p>
 */
public interface IScrapService extends IService<Scrap> {

    /**
     * 新建报废单: saves the bill and its details.
     */
    Scrap create(List<ScrapDetail> scrapDetails, String remark, AgencyUserModel currentUser);

    /**
     * 报废单执行: checks the details, then journals them and marks the items scrapped.
     */
    Scrap exec(Scrap scrap) throws Exception;

    /**
     * 报废单创建 for the signed-in user; remark is the bill's remark.
     */
    Scrap createScrap(List<ScrapDetail> scrapDetails, String remark);

    /**
     * 确认报废完成: executes the scrap of the bill's details, closes the stored bill and answers
     * with the stock items scrapped.
     */
    BaseBill sureScrap(Scrap scrap) throws Exception;

    IPage<Scrap> pageList(Page<Scrap> page, QueryWrapper<Scrap> wrapper);

    /**
     * 报废原因列表
     */
    List<SystemDic> reason();

    /**
     * 车辆上的可报废装备
     */
    List<EquipmentOnCarAppVO> scrapOnCar(Long carId);

    /**
     * 领用人名下的可报废配件
     */
    List<StockDetail> scrapOnPerson(Long personId);
}
