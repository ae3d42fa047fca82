/*
 * Creates a maintenance bill for a list of detail lines. exec checks each line's stock detail and
 * saves the Maintain header with a generated bill number and the operator. It then writes the
 * lines and their trace journals on either the car path or the equipment path, chosen by business
 * class, and publishes a notice. maintain runs exec for the user in UserInfoHolder and returns the
 * bill with the stock items it covers. The caller's MaintainDetail objects are filled in place and
 * saved as they are, so maintain reads the same objects after exec.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.enums.BillContentEnum;
import com.mivora.equipmanage.common.entity.Car;
import java.util.Date;
import com.mivora.equipmanage.common.utils.DateUtils;
import com.mivora.equipmanage.common.enums.EquipStatusEnum;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IJournalService;
import com.mivora.equipmanage.service.IMaintainDetailService;
import com.mivora.equipmanage.service.IMaintainService;
import com.mivora.equipmanage.service.INoticeService;
import com.mivora.equipmanage.service.IStockBillService;
import com.mivora.equipmanage.service.IStockDetailService;
import com.mivora.equipmanage.common.entity.Journal;
import com.mivora.equipmanage.common.enums.JournalTypeEnum;
import java.util.List;
import com.mivora.equipmanage.common.entity.Maintain;
import com.mivora.equipmanage.common.entity.MaintainDetail;
import com.mivora.equipmanage.mapper.MaintainMapper;
import com.mivora.equipmanage.common.enums.NoticeEnum;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.StockDetail;
import com.mivora.equipmanage.common.entity.BaseBill;
import com.mivora.equipmanage.common.vo.StockDataVO;
import com.mivora.amos.boot.biz.common.utils.UserInfoHolder;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

/**
 * <p>
 * 养护 服务实现类
 * </p>
 */
@Service
public class MaintainServiceImpl extends ServiceImpl<MaintainMapper, Maintain> implements IMaintainService {

    /**
     * The header is saved through this injected service bean instead of directly on this object.
     */
    @Autowired
    private IMaintainService maintainService;

    @Autowired
    private IMaintainDetailService maintainDetailService;

    @Autowired
    private IStockDetailService stockDetailService;

    @Autowired
    private IEquipmentDetailService equipmentDetailService;

    @Autowired
    private IJournalService journalService;

    @Autowired
    private INoticeService noticeService;

    @Autowired
    private IStockBillService stockBillService;

    @Autowired
    private ICarService carService;

    /**
     * rollbackFor = Exception.class makes checked Exceptions roll back as well, so a failure after
     * the header is saved also undoes the header, details and journals already written.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Maintain exec(List<MaintainDetail> list,String bussinessClass, AgencyUserModel user) throws Exception {

        // 校验库存明细状态
        for (int i = 0; i < list.size(); i++) {
            // All lines are checked before anything is written, so one missing or
            // already-in-repair stock detail rejects the whole list. The message is prefixed with
            // that line's stuff name.
            StockDetail stockDetail = this.stockDetailService.getById(list.get(i).getStockDetailId());
            if (stockDetail == null) {
                throw new Exception(list.get(i).getStuffName() + ":库存明细不存在");
            }
            if (EquipStatusEnum.IN_REPAIR.getCode().equals(stockDetail.getStatus())) {
                throw new Exception(list.get(i).getStuffName() + ":已在维修中");
            }
        }

        // 记录养护单
        Maintain maintain = new Maintain();
        maintain.setBusinessClass(bussinessClass);
        // The bill number always uses the MAINTAIN content code, whichever business class is
        // given.
        maintain.setBillNo(this.stockBillService.generateBillNo(BillContentEnum.MAINTAIN.getCode()));
        // The user id arrives as text and is stored as a Long: a null id stays null, and a
        // non-numeric one makes Long.valueOf throw NumberFormatException, which rolls the bill
        // back.
        maintain.setUserId(user.getUserId() == null ? null : Long.valueOf(user.getUserId()));
        maintain.setAgencyId(user.getCompanyId());
        maintain.setOperateUser(user.getUserName());
        maintain.setOperateTime(new Date());
        // Saving first assigns the header id that the detail lines and the notice refer to.
        this.maintainService.save(maintain);

        // The equals is called on the constant, so only a business class equal to the CAR_MAINTAIN
        // code takes the car path; any other value, null included, takes the equipment path.
        if (BillContentEnum.CAR_MAINTAIN.getCode().equals(bussinessClass)) {
            // 新增车辆养护明细及追溯日志
            this.saveCarMaintainDetail(list, maintain.getId());
            this.saveCarJournal(list, user);
        } else {
            // 新增装备养护明细及追溯日志
            this.saveEquipMaintainDetail(list, maintain.getId());
            this.saveEquipJournal(list, user);
        }

        // 通知信息
        this.noticeService.publishNotice(NoticeEnum.MAINTAIN, maintain.getId(), user);
        return maintain;
    }

    /**
     * 新增装备养护明细
     *
     * @param detailList
     * @param maintainId
     */
    void saveEquipMaintainDetail(List<MaintainDetail> detailList, Long maintainId) {

        // Each line's stock detail is read again. When its equipment detail is found, that name
        // replaces the line's stuff name; otherwise the caller's name is kept. A missing stock
        // detail throws RuntimeException, which rolls back the surrounding transaction.
        List<MaintainDetail> cepMaintainDetailList = new ArrayList<>();
        for (int i = 0; i < detailList.size(); i++) {
            MaintainDetail detail = detailList.get(i);
            StockDetail stockDetail = this.stockDetailService.getById(detail.getStockDetailId());
            if (stockDetail == null) {
                throw new RuntimeException(detail.getStuffName() + ":库存明细不存在");
            }
            EquipmentDetail equipmentDetail = this.equipmentDetailService.getById(stockDetail.getEquipmentDetailId());
            if (equipmentDetail != null) {
                detail.setStuffName(equipmentDetail.getName());
            }
            detail.setHostBill(maintainId);
            detail.setHostClass((short) 1);// 养护中
            detail.setOperateTime(DateUtils.dateToStr(new Date(), DateUtils.DATE_TIME_PATTERN));
            cepMaintainDetailList.add(detail);
        }
        // All lines go in one batch save after the loop, so a failure inside the loop saves none
        // of them.
        this.maintainDetailService.saveBatch(cepMaintainDetailList);
    }

    /**
     * 新增装备可追溯日志信息
     * @param detailList
     * @param user
     */
    void saveEquipJournal(List<MaintainDetail> detailList, AgencyUserModel user) {
        // 记录可追溯信息
        List<Journal> journalList = new ArrayList<>();
        // One MAINTAIN journal is written per line with the stock detail id. The equipment detail
        // id is added only when the stock detail is found, so a missing one leaves it unset
        // instead of failing.
        for (int i = 0; i < detailList.size(); i++) {
            MaintainDetail detail = detailList.get(i);
            Journal journal = new Journal();
            StockDetail stockDetail = this.stockDetailService.getById(detail.getStockDetailId());
            if (stockDetail != null) {
                journal.setEquipmentDetailId(stockDetail.getEquipmentDetailId());
            }
            journal.setStockDetailId(detail.getStockDetailId());
            journal.setJournalType(JournalTypeEnum.MAINTAIN);
            journal.setOperateUser(user.getUserName());
            journalList.add(journal);
        }
        this.journalService.saveBatch(journalList);
    }

    /**
     * subclassTypeId is looked up as a car id. A line whose car is not found is skipped without
     * error and not saved; found lines take the car's name as stuff name.
     */
    void saveCarMaintainDetail(List<MaintainDetail> detailList, Long maintainId) {
        List<MaintainDetail> carMaintainDetailList = new ArrayList<>();
        // 新增车辆养护明细
        for (int i = 0; i < detailList.size(); i++) {
            MaintainDetail detail = detailList.get(i);
            Car car = carService.getById(detail.getSubclassTypeId());
            if (car == null) {
                continue;
            }
            detail.setStuffName(car.getName());
            detail.setHostBill(maintainId);
            detail.setHostClass((short) 1);// 养护中
            detail.setOperateTime(DateUtils.dateToStr(new Date(), DateUtils.DATE_TIME_PATTERN));
            carMaintainDetailList.add(detail);
        }
        this.maintainDetailService.saveBatch(carMaintainDetailList);
    }

    /**
     * Journals every line given, including lines skipped by saveCarMaintainDetail. The car id is
     * subclassTypeId, falling back to carId when that is null.
     */
    void saveCarJournal(List<MaintainDetail> detailList, AgencyUserModel user) {
        // 记录车辆可追溯信息
        List<Journal> journalList = new ArrayList<>();
        for (int i = 0; i < detailList.size(); i++) {
            MaintainDetail detail = detailList.get(i);
            Journal journal = new Journal();
            journal.setCarId(detail.getSubclassTypeId() != null ? detail.getSubclassTypeId() : detail.getCarId());
            journal.setStockDetailId(detail.getStockDetailId());
            journal.setJournalType(JournalTypeEnum.MAINTAIN);
            journal.setOperateUser(user.getUserName());
            journalList.add(journal);
        }
        this.journalService.saveBatch(journalList);
    }

    /**
     * 检修: the signed-in user maintains the lines as the business class given; the bill comes
     * back with the stock items it covers.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public BaseBill maintain(List<MaintainDetail> maintenanceDetails, String businessClass) throws Exception {
        // Anything in UserInfoHolder that is not an AgencyUserModel, null included, is treated as
        // not signed in.
        Object user = UserInfoHolder.get();
        if (!(user instanceof AgencyUserModel)) {
            throw new BadRequest("未登录");
        }
        // A null or empty list is rejected before exec, so no header is written.
        if (maintenanceDetails == null || maintenanceDetails.isEmpty()) {
            throw new BadRequest("养护明细不能为空");
        }
        Maintain maintain = this.exec(maintenanceDetails, businessClass, (AgencyUserModel) user);
        List<StockDataVO> stockData = new ArrayList<>();
        // Lines without a stock detail id are left out of the returned stock data. Each remaining
        // line gets a fresh lookup, and when its stock detail is not found, the equipment detail
        // id and QR code stay unset.
        for (MaintainDetail detail : maintenanceDetails) {
            if (detail.getStockDetailId() == null) {
                continue;
            }
            StockDataVO vo = new StockDataVO();
            vo.setStockDetailId(detail.getStockDetailId());
            StockDetail stockDetail = this.stockDetailService.getById(detail.getStockDetailId());
            if (stockDetail != null) {
                vo.setEquipmentDetailId(stockDetail.getEquipmentDetailId());
                vo.setQrCode(stockDetail.getQrCode());
            }
            stockData.add(vo);
        }
        return new BaseBill(maintain.getBillNo(), maintain.getOperateUser(),
                DateUtils.dateToStr(maintain.getOperateTime(), DateUtils.DATE_TIME_PATTERN), maintain.getId(), stockData);
    }
}
