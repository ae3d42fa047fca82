/*
 * Creates scrap bills with their detail rows and carries out the scrap on stock items and cars.
 * createScrap checks for a logged-in user and non-empty details, then create saves the unsubmitted
 * header and batch-saves the details linked to it by bill number and id. sureScrap loads the
 * stored bill or takes the passed one, fills in missing details from storage, runs exec, marks the
 * stored bill scrapped and returns a BaseBill listing the stock details involved. exec validates
 * through scrapCheck and checkAmount, then writes journals and scrap statuses. The equipment type
 * of the first detail decides car or stock handling for the whole list.
 */
package com.mivora.equipmanage.service.impl;

import java.util.Arrays;

import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import org.springframework.beans.factory.annotation.Autowired;
import org.typroject.tyboot.core.restful.exception.BaseException;
import com.mivora.equipmanage.common.enums.BillContentEnum;
import com.mivora.equipmanage.common.entity.Car;
import com.mivora.equipmanage.mapper.CarMapper;
import com.mivora.equipmanage.common.enums.CarStatusEnum;
import com.mivora.equipmanage.common.enums.EquipStatusEnum;
import com.mivora.equipmanage.common.enums.EquipTypeEnum;
import com.mivora.equipmanage.common.entity.vo.EquipmentOnCarAppVO;
import com.mivora.equipmanage.mapper.EquipmentOnCarMapper;
import com.mivora.equipmanage.common.entity.IBaseJournal;
import com.mivora.equipmanage.service.ICarService;
import com.mivora.equipmanage.service.IJournalService;
import com.mivora.equipmanage.service.INoticeService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IScrapDetailService;
import com.mivora.equipmanage.service.IScrapService;
import com.mivora.equipmanage.service.IStockBillService;
import com.mivora.equipmanage.service.IStockDetailService;
import com.mivora.equipmanage.service.ISystemDicService;
import com.mivora.equipmanage.common.enums.JournalTypeEnum;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.Scrap;
import com.mivora.equipmanage.common.entity.ScrapDetail;
import com.mivora.equipmanage.mapper.ScrapMapper;
import com.mivora.equipmanage.common.enums.ScrapTypeEnum;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.SingleCarJournal;
import com.mivora.equipmanage.common.entity.SingleEquipJournal;
import com.mivora.equipmanage.common.entity.StockDetail;
import org.apache.commons.lang3.StringUtils;
import com.mivora.equipmanage.common.entity.SystemDic;
import com.mivora.equipmanage.common.enums.TaskStatusEnum;
import org.springframework.transaction.annotation.Transactional;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import com.mivora.amos.boot.biz.common.utils.UserInfoHolder;
import com.mivora.equipmanage.common.entity.BaseBill;
import com.mivora.equipmanage.common.vo.StockDataVO;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.mivora.equipmanage.common.entity.Journal;
import java.util.ArrayList;
import java.util.stream.Collectors;

/**
 * <p>
 * 报废单表 服务实现类
 * </p>
 *
 */
@Service
public class ScrapServiceImpl extends ServiceImpl<ScrapMapper, Scrap> implements IScrapService {

    /**
     * The service's own bean from the container; create saves the header through it rather than
     * through this.
     */
    @Autowired
    private IScrapService scrapService;

    @Autowired
    private IScrapDetailService scrapDetailService;

    @Autowired
    private IStockDetailService stockDetailService;

    @Autowired
    private IJournalService journalService;

    @Autowired
    private INoticeService noticeService;

    @Autowired
    private IStockBillService stockBillService;

    @Autowired
    private ICarService carService;

    @Autowired
    private ISystemDicService iSystemDicService;

    /**
     * Used both to load cars and to list equipment still mounted on a car.
     */
    @Autowired
    private CarMapper carMapper;

    @Autowired
    private ScrapMapper scrapMapper;

    @Autowired
    private EquipmentOnCarMapper equipmentOnCarMapper;

    /**
     * 新建报废单
     * @param scrapDetails 报废详情出库车辆或个人
     * @param remark 备注
     * @param currentUser 当前用户
     * @return Scrap
     */
    @Override
    public Scrap create(List<ScrapDetail> scrapDetails, String remark, AgencyUserModel currentUser) {
        // The header is built and saved first because every detail copies its generated bill
        // number and id.
        Scrap scrap = new Scrap();
        scrap.setRemark(remark);
        scrap.setCreateId(currentUser.getUserId());
        // The bill number comes from the stock bill service and is later copied onto each detail.
        scrap.setBillNo(stockBillService.getBillNo(scrap));
        scrap.setStatus(TaskStatusEnum.UNSUBMITTED.getCode());
        // The approver is the creator's leader as given by the user model.
        scrap.setApprovalId(currentUser.getLeader());
        // Saved before the loop, which reads scrap.getId() for each detail.
        this.scrapService.save(scrap);

        for (ScrapDetail scrapDetail : scrapDetails) {
            scrapDetail.setBillNo(scrap.getBillNo());
            scrapDetail.setScrapId(scrap.getId());
            // The remark is the string form of BillContentEnum.REASON, a colon and the memo; a
            // memo "损坏" gives "<REASON>:损坏".
            scrapDetail.setRemark(BillContentEnum.REASON + ":" + scrapDetail.getMemo());
            scrapDetail.setCreateId(currentUser.getUserId());
        }

        this.scrapDetailService.saveBatch(scrapDetails);
        return scrap;
    }

    @Override
    public Scrap createScrap(List<ScrapDetail> scrapDetails, String remark) {
        // A null holder value also fails the instanceof test, so an anonymous call is refused as
        // not logged in.
        Object user = UserInfoHolder.get();
        if (!(user instanceof AgencyUserModel)) {
            throw new BadRequest("未登录");
        }
        // Checked before create so that no header is saved without details.
        if (scrapDetails == null || scrapDetails.isEmpty()) {
            throw new BadRequest("报废明细不能为空");
        }
        Scrap scrap = this.create(scrapDetails, remark, (AgencyUserModel) user);
        // The returned bill carries the details, now filled with bill number, scrap id and
        // creator.
        scrap.setScrapDetails(scrapDetails);
        return scrap;
    }

    @Transactional
    @Override
    public BaseBill sureScrap(Scrap scrap) throws Exception {
        if (scrap == null) {
            throw new BadRequest("报废单不能为空");
        }
        // A null id means a bill that was never saved; stored then stays null and only the passed
        // object is used.
        Scrap stored = scrap.getId() == null ? null : this.getById(scrap.getId());
        // An id that is given but not found is refused rather than treated as a new bill.
        if (scrap.getId() != null && stored == null) {
            throw new BadRequest("报废单不存在: " + scrap.getId());
        }
        // A stored bill whose status already equals the SCRAPPED code cannot be executed a second
        // time.
        if (stored != null && EquipStatusEnum.SCRAPPED.getCode().equals(stored.getStatus())) {
            throw new BadRequest("报废单已完成报废: " + stored.getBillNo());
        }
        // 未传明细时取报废单已保存的明细
        if ((scrap.getScrapDetails() == null || scrap.getScrapDetails().isEmpty()) && stored != null) {
            // Details are reloaded by the stored bill number, so a caller may send only the id.
            scrap.setScrapDetails(this.scrapDetailService.lambdaQuery().eq(ScrapDetail::getBillNo, stored.getBillNo()).list());
        }
        if (scrap.getScrapDetails() == null || scrap.getScrapDetails().isEmpty()) {
            throw new BadRequest("报废明细不能为空");
        }
        // exec runs before the status change, so a failing check stops the method before the bill
        // is marked scrapped.
        this.exec(scrap);
        // One timestamp serves as the scrap date and as the formatted time in the result.
        Date now = new Date();
        // Only a stored bill is updated; a bill that was never saved is not persisted here.
        if (stored != null) {
            stored.setStatus(EquipStatusEnum.SCRAPPED.getCode());
            stored.setScrapDate(now);
            this.updateById(stored);
        }
        List<StockDataVO> stockData = new ArrayList<>();
        for (ScrapDetail scrapDetail : scrap.getScrapDetails()) {
            // Car details and details without equipment ids are left out, so the result lists
            // stock items only.
            if (EquipTypeEnum.CAR.getCode().equals(scrapDetail.getEquipType()) || StringUtils.isBlank(scrapDetail.getEquipId())) {
                continue;
            }
            // equipId may hold comma-separated ids; "12, 15" yields "12" and "15" after trimming.
            for (String equipId : scrapDetail.getEquipId().split(",")) {
                StockDetail stockDetail = stockDetailService.getById(equipId.trim());
                // Ids with no stock detail are skipped without error.
                if (stockDetail != null) {
                    StockDataVO vo = new StockDataVO();
                    vo.setStockDetailId(stockDetail.getId());
                    vo.setEquipmentDetailId(stockDetail.getEquipmentDetailId());
                    vo.setQrCode(stockDetail.getQrCode());
                    stockData.add(vo);
                }
            }
        }
        // The stored bill is preferred for number, creator and id because the passed object may
        // lack them.
        Scrap bill = stored != null ? stored : scrap;
        return new BaseBill(bill.getBillNo(), bill.getCreateId(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now),
                bill.getId(), stockData);
    }

    /**
     * 报废单校验
     * @param equipType
     * @param scrapDetails
     */
    void scrapCheck(String equipType, List<ScrapDetail> scrapDetails) {
        // Car bills check that each car carries no equipment and is stopped, and skip the stock
        // checks.
        if (BillContentEnum.CAR.getCode().equals(equipType)) {
            for (ScrapDetail scrapDetail : scrapDetails) {
                // 车上仍有装备时不能报废
                List<EquipmentOnCarAppVO> equipmentOnCars = this.carMapper.getEquipmentOnCarAppVOS(equipType, scrapDetail.getEquipId());
                // Any mounted equipment aborts the whole bill, naming the detail's category.
                if (equipmentOnCars.size() > 0) {
                    throw new BaseException("待报废车辆上存在装备，" + scrapDetail.getCategory() + "，请先卸载装备！");
                }

                // 状态为停运
                Car car = carMapper.selectById(scrapDetail.getEquipId());
                // A car whose status differs from the STOP status aborts the check with its plate
                // number.
                if (car.getStatus() != CarStatusEnum.STOP.getStatus()) {
                    throw new BaseException("待报废车辆必须是停运状态，" + car.getPlateNumber() + "-" + scrapDetail.getCategory() + "，必须是停运状态！");
                }
            }
            return;
        }

        // First pass: each stock detail must exist and must not already have SCRAP status.
        for (ScrapDetail scrapDetail : scrapDetails) {
            StockDetail stockDetail = stockDetailService.getById(scrapDetail.getStockId());
            if (stockDetail == null) {
                throw new BaseException("待报废物资不存在，" + scrapDetail.getCategory() + "-" + scrapDetail.getBlankName() + "！");
            }
            if (EquipStatusEnum.SCRAP.getCode().equals(stockDetail.getStatus())) {
                throw new BaseException("待报废物资已报废，" + scrapDetail.getCategory() + "-" + scrapDetail.getBlankName() + "！");
            }
        }
        // Second pass re-reads each stock detail and requires STOCK status; the first pass already
        // ensured it exists, so a missing item is reported before a status problem in any row.
        for (ScrapDetail scrapDetail : scrapDetails) {
            StockDetail stockDetail = stockDetailService.getById(scrapDetail.getStockId());
            if (!EquipStatusEnum.STOCK.getCode().equals(stockDetail.getStatus())) {
                throw new BaseException("待报废物资状态必须为库存状态，" + scrapDetail.getCategory() +
                        "-" + scrapDetail.getBlankName() + "，必须是库存状态！");
            }
        }
    }

    /**
     * 报废单审核
     * @param scrap 报废单
     * @return 报废单
     * @throws Exception
     */
    @Transactional
    @Override
    public Scrap exec(Scrap scrap) throws Exception {
        // The list must be non-empty because the first detail's type is read; sureScrap ensures
        // this.
        List<ScrapDetail> scrapDetails = scrap.getScrapDetails();
        String equipType = scrapDetails.get(0).getEquipType();
        scrapCheck(equipType, scrapDetails);
        for (ScrapDetail scrapDetail : scrapDetails) {
            checkAmount(scrapDetails);
        }
        // Writes follow validation: equipment journals, stock statuses, linked rows, then the car
        // journals and car status, which act only for car bills.
        saveEquipJournal(scrapDetails, JournalTypeEnum.SCRAP_EXEC);
        updateEquipStatus(scrapDetails, EquipStatusEnum.SCRAP);
        updateExtinguishingStatus(scrapDetails, EquipStatusEnum.SCRAP);
        saveCarJournal(scrapDetails, JournalTypeEnum.SCRAP_EXEC);
        updateCarStatus(scrapDetails, CarStatusEnum.SCRAP);

        return scrap;
    }

    /**
     * 库存检查
     * @param scrapDetails
     */
    void checkAmount(List<ScrapDetail> scrapDetails) {
        // An item whose amount is zero throws with its name; otherwise the row is written back as
        // read.
        scrapDetails.forEach(scrapDetail -> {
            StockDetail detailById = stockDetailService.getById(scrapDetail.getStockId());
            if (detailById.getAmount() == 0) {
                throw new BaseException(detailById.getBlankName()+"库存数量为零 ！");
            }
            // 保存
            stockDetailService.saveOrUpdate(detailById);

        });
    }

    void saveEquipJournal(List<ScrapDetail> scrapDetails, JournalTypeEnum journalType) {
        // Ids, bill number, source and remark all come from the first detail, giving one equipment
        // journal per id.
        Arrays.stream(scrapDetails.get(0).getEquipId().split(","))
            .forEach(equipId -> {
                // The next event is source plus short name in parentheses; source "A" with short
                // name "B" gives "A(B)".
                String equipmentOn = scrapDetails.get(0).getSource() + "(" + scrapDetails.get(0).getSourceShortName() + ")";
                String preEquipOn = "待出库";
                // The bill content is the remark cut to at most 3000 characters.
                journalService.save(SingleEquipJournal.class, IBaseJournal.createDto().setEquipId(equipId).setBillNo(scrapDetails.get(0).getBillNo()).setBillContent(StringUtils.substring(scrapDetails.get(0).getRemark(), 0, 3000)).setJournalType(journalType).setPreEvent(preEquipOn).setNextEvent(equipmentOn));
            });
    }

    void updateEquipStatus(List<ScrapDetail> scrapDetails, EquipStatusEnum equipStatus) {
        for (ScrapDetail scrapDetail : scrapDetails) {
            // Every detail's comma-separated ids get the new status on the stock detail with that
            // id.
            Arrays.stream(scrapDetail.getEquipId().split(","))
                .forEach(equipId -> {
                    stockDetailService.lambdaUpdate()
                        .eq(StockDetail::getId, equipId)
                        .set(StockDetail::getStatus, equipStatus)
                        .update();

                    // For SCRAP, rows whose sourceId equals the id are updated as well.
                    if (equipStatus.equals(EquipStatusEnum.SCRAP)) {
                        // 由该物资派生的明细一并更新状态
                        stockDetailService.lambdaUpdate()
                            .eq(StockDetail::getSourceId, equipId)
                            .set(StockDetail::getStatus, equipStatus)
                            .update();
                    }
            });
        }
    }

    //更新关联消火栓
    void updateExtinguishingStatus(List<ScrapDetail> scrapDetails, EquipStatusEnum equipStatus) {
        for (ScrapDetail scrapDetail : scrapDetails) {
            // Only details whose category fails EquipTypeEnum.equalsCode are handled; rows sourced
            // from the detail's stockId are found, and rows whose equipId equals each found row's
            // id get the status.
            if (!EquipTypeEnum.equalsCode(scrapDetail.getCategory())){
                List<StockDetail> eList = stockDetailService.lambdaQuery()
                    .eq(StockDetail::getSourceId, scrapDetail.getStockId()).list();
                eList.stream().forEach(sd2-> {
                    stockDetailService.lambdaUpdate()
                        .eq(StockDetail::getEquipId, sd2.getId()).set(StockDetail::getStatus, equipStatus).update();
                });
            }
        }

    }

    void saveCarJournal(List<ScrapDetail> scrapDetails, JournalTypeEnum journalType) {
        // Only a bill whose first detail is a car writes car journals, built as for equipment but
        // as SingleCarJournal.
        if (scrapDetails.get(0).getEquipType().equals(EquipTypeEnum.CAR.getCode())) {
            Arrays.stream(scrapDetails.get(0).getEquipId().split(",")).forEach(carId -> {
                String equipmentOn = scrapDetails.get(0).getSource() + "(" + scrapDetails.get(0).getSourceShortName() + ")";
                String preEquipOn = "待出库";
                journalService.save(SingleCarJournal.class, IBaseJournal.createDto().setEquipId(carId).setBillNo(scrapDetails.get(0).getBillNo()).setBillContent(StringUtils.substring(scrapDetails.get(0).getRemark(), 0, 3000)).setJournalType(journalType).setPreEvent(preEquipOn).setNextEvent(equipmentOn));
            });
        }
    }

    void updateCarStatus(List<ScrapDetail> scrapDetails, CarStatusEnum carStatus) {
        if (scrapDetails.get(0).getEquipType().equals(EquipTypeEnum.CAR.getCode())) {
            for (ScrapDetail scrapDetail : scrapDetails) {
                // Each car id is parsed as a long, and a Car carrying only id and status is passed
                // to updateById.
                Arrays.stream(scrapDetail.getEquipId().split(",")).forEach(carId -> {
                    Car car = Car.builder().status(carStatus.getStatus()).build();
                    carService.updateById(car.setId(Long.parseLong(carId)));
                });
            }
        }
    }

    @Override
    public IPage<Scrap> pageList(Page<Scrap> page, QueryWrapper<Scrap> wrapper) {
        // The mapper's own page query runs; its records and total are copied onto the caller's
        // page, which is returned.
        IPage<Scrap> pageList = scrapMapper.findPageList(page, wrapper);

        page.setRecords(pageList.getRecords());
        page.setTotal(pageList.getTotal());
        return page;
    }

    @Override
    public List<SystemDic> reason() {
        // Dictionary entries whose parent code contains the value of PROFESSION_CARD, matched with
        // like.
        List<SystemDic> list = this.iSystemDicService.lambdaQuery().like(SystemDic::getPCode, ScrapTypeEnum.PROFESSION_CARD).list();
        return list;
    }

    @Override
    public List<EquipmentOnCarAppVO> scrapOnCar(Long carId) {
        Car car = this.carService.getById(carId);
        if (car == null) {
            throw new BadRequest("车辆不存在: " + carId);
        }
        // Uses the car's own equipment type and its id as a string, the same query scrapCheck
        // uses.
        List<EquipmentOnCarAppVO> carAppVOS = carMapper.getEquipmentOnCarAppVOS(car.getEquipType(), carId.toString());
        return carAppVOS;
    }

    @Override
    public List<StockDetail> scrapOnPerson(Long personId) {
        // 领用人的物资取自其名下的物资日志，已报废的不再列出
        List<Long> stockDetailIds = this.journalService.lambdaQuery()
                .eq(Journal::getUserId, personId)
                .isNotNull(Journal::getStockDetailId)
                .list().stream()
                .map(Journal::getStockDetailId)
                .distinct()
                .collect(Collectors.toList());
        // Returns early so that no in clause is built from an empty id list.
        if (stockDetailIds.isEmpty()) {
            return new ArrayList<>();
        }
        // Items in SCRAP or SCRAPPED status are left out.
        return this.stockDetailService.lambdaQuery()
                .in(StockDetail::getId, stockDetailIds)
                .notIn(StockDetail::getStatus, EquipStatusEnum.SCRAP.getCode(), EquipStatusEnum.SCRAPPED.getCode())
                .list();
    }
}
