/*
 * Stock details are paged by category, by storage place or by car, moved between statuses when
 * issued to a person, unloaded from a car or returned, and summed over a column. Equipment details
 * and on-car links are read through other services and mappers, and batch car updates are handed
 * to the equipment detail service. Issuing moves a detail from STOCK to USABLE, returning moves it
 * from USABLE back to STOCK, and unloading from a car sets STOCK whatever the status was. One
 * paging method cuts its page from a full list in memory, while the others page in the database.
 */
package com.mivora.equipmanage.service.impl;

import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.stream.Collectors;
import com.mivora.equipmanage.common.enums.EquipStatusEnum;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.common.entity.EquipmentDetail;
import com.mivora.equipmanage.mapper.EquipmentDetailMapper;
import com.mivora.equipmanage.common.entity.EquipmentOnCar;
import com.mivora.equipmanage.mapper.EquipmentOnCarMapper;
import com.mivora.equipmanage.service.IEquipmentCategoryService;
import com.mivora.equipmanage.service.IEquipmentDetailService;
import com.mivora.equipmanage.service.IEquipmentService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IStockDetailService;
import org.springframework.context.annotation.Lazy;
import java.util.List;
import java.util.Map;
import java.util.Date;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.Stock;
import com.mivora.equipmanage.common.entity.StockDetail;
import com.mivora.equipmanage.mapper.StockDetailMapper;
import com.mivora.equipmanage.mapper.StockMapper;

@Service
public class StockDetailServiceImpl extends ServiceImpl<StockDetailMapper, StockDetail> implements IStockDetailService {

    @Lazy
    @Autowired
    private IEquipmentDetailService iEquipmentDetailService;

    @Lazy
    @Autowired
    private IEquipmentService iEquipmentService;

    @Autowired
    private IEquipmentCategoryService iEquipmentCategoryService;

    @Autowired
    private EquipmentDetailMapper equipmentDetailMapper;

    @Autowired
    private EquipmentOnCarMapper equipmentOnCarMapper;

    @Autowired
    private StockMapper stockMapper;

    @Autowired
    private StockDetailMapper stockDetailMapper;


    /**
     * Pages equipment details of the category first, then keeps, for each one, its newest stock
     * detail in stock 1 with remove status ONTRAIN and goods use status other than 9. Details
     * without such a row are dropped, so a page can hold fewer records than its size.
     */
    @Override
    public Page<StockDetail> pageCategoryStock(Page<EquipmentDetail> page, String categoryName, Long categoryId) {
        // 按分类查询物品明细表
        Page<EquipmentDetail> equipmentDetails = iEquipmentDetailService.findByFilterPage(page,categoryName,null, null, categoryId);
        List<EquipmentDetail> equipmentDetailList = equipmentDetails.getRecords();
        List<StockDetail> stockDetailList = new ArrayList<>();
        // 根据车辆下装状态 和 物品明细表 查询库物品明细表
        if (equipmentDetailList.size()>0) {
            for (EquipmentDetail equipmentDetail : equipmentDetailList) {
                // The newest matching row is taken, since several rows may match this filter.
                StockDetail stockDetail = baseMapper.selectOne(new QueryWrapper<StockDetail>()
                        .eq("equipment_detail_id", equipmentDetail.getId())
                        .eq("stock_id", 1)
                        .eq("remove_statu", EquipStatusEnum.ONTRAIN.getEnumCode())
                        .ne("goods_use_statu", 9)
                        .orderByDesc("check_in_date")
                        .last("limit 1"));
                if (stockDetail != null) {
                    stockDetailList.add(stockDetail);
                }
            }
            // The result copies size and current from the request page rather than from the
            // equipment detail page.
            Page<StockDetail> page1 = new Page<>();
            page1.setRecords(stockDetailList);
            page1.setSize(page.getSize());
            page1.setCurrent(page.getCurrent());
            // Total is the count of matching equipment details across all pages.
            page1.setTotal(equipmentDetails.getTotal());
            return page1;
        } else {
            // No equipment details on the requested page gives a new page with total 0 and the
            // default size and current.
            return new Page<>();
        }
    }

    @Override
    public IPage<StockDetail> pageStockCategory(Page<StockDetail> page, String categoryName, Long categoryId) {
        // A null category name skips the name filter, so every category is listed.
        List<EquipmentCategory> categoryList = iEquipmentCategoryService.list(new QueryWrapper<EquipmentCategory>().eq(categoryName != null, "name", categoryName));
        List<EquipmentDetail> equipmentDetailList = equipmentDetailMapper.selectAll(categoryList.size() > 0 ? categoryList.stream().map(t -> t.getId()).collect(Collectors.toList()) : new ArrayList<>(), null, 1, categoryId);
        List<StockDetail> stockDetailList = new ArrayList<>();
        // Only the equipment details of the requested page are listed.
        int from = (int) Math.min(Math.max(page.getCurrent() - 1, 0) * page.getSize(), equipmentDetailList.size());
        int to = from + (int) Math.min(equipmentDetailList.size() - from, page.getSize());
        // 取每个物品最新的库存明细，没有则用空明细占位
        for (EquipmentDetail equipmentDetail : equipmentDetailList.subList(from, to)) {
            // Newest by create date, unlike pageCategoryStock, which orders by check-in date and
            // filters by stock and status.
            StockDetail stockDetail = baseMapper.selectOne(new QueryWrapper<StockDetail>().eq("equipment_detail_id", equipmentDetail.getId()).orderByDesc("create_date").last("limit 1"));
            if (stockDetail == null) {
                // The empty placeholder keeps one record per equipment detail of the page.
                stockDetailList.add(new StockDetail());
            } else {
                stockDetail.setEquipmentDetail(equipmentDetail);
                stockDetailList.add(stockDetail);
            }
        }
        IPage<StockDetail> res = new Page<>();
        res.setRecords(stockDetailList);
        res.setSize(page.getSize());
        res.setCurrent(page.getCurrent());
        // Total is the size of the whole in-memory list, not only the records of this page.
        res.setTotal(equipmentDetailList.size());
        return res;
    }


    @Override
    public IPage<StockDetail> pagePlaceEquip(Page<StockDetail> page, Long placeId, Long carId) {
        // the stock of one storage place, or the stock loaded on one car
        QueryWrapper<StockDetail> wrapper = new QueryWrapper<>();
        // A null placeId leaves out the place filter; with both ids null every stock detail is
        // paged.
        wrapper.eq(placeId != null, "warehouse_structure_id", placeId);
        if (carId != null) {
            List<Long> stockDetailIds = equipmentOnCarMapper.selectList(new QueryWrapper<EquipmentOnCar>().eq("car_id", carId))
                    .stream().map(EquipmentOnCar::getStockDetailId).filter(id -> id != null).collect(Collectors.toList());
            // A car with no linked stock detail ids returns an empty page with the request's
            // current and size, and no stock detail query runs.
            if (stockDetailIds.isEmpty()) {
                return new Page<>(page.getCurrent(), page.getSize());
            }
            wrapper.in("id", stockDetailIds);
        }
        wrapper.orderByDesc("create_date");
        return this.page(page, wrapper);
    }

    @Override
    public List<StockDetail> loadOnPerson(List<String> ids) {
        // 领用：只有在库的物资可以领用，领用后状态为可用（随人）
        if (ids == null || ids.isEmpty()) {
            throw new RuntimeException("请选择领用物资");
        }
        List<StockDetail> stockDetails = new ArrayList<>();
        // Every id is checked before any is updated, so one missing id or one detail not in STOCK
        // throws before any status changes. A detail whose status is null passes the check. A
        // non-numeric id makes Long.valueOf throw NumberFormatException.
        for (String id : ids) {
            StockDetail stockDetail = this.getById(Long.valueOf(id));
            if (stockDetail == null) {
                throw new RuntimeException("物资不存在：" + id);
            }
            if (stockDetail.getStatus() != null && !EquipStatusEnum.STOCK.getCode().equals(stockDetail.getStatus())) {
                throw new RuntimeException("物资不在库，不能领用：" + id);
            }
            stockDetails.add(stockDetail);
        }
        // Each checked detail is set to USABLE and saved one at a time.
        for (StockDetail stockDetail : stockDetails) {
            stockDetail.setStatus(EquipStatusEnum.USABLE.getCode());
            stockDetail.setUpdateDate(new Date());
            this.updateById(stockDetail);
        }
        return stockDetails;
    }

    @Override
    public StockDetail unloadOnCar(Map<String, Object> obj) {
        // 下车：解除车载关系，物资回库
        StockDetail stockDetail = this.getById(toLong(obj, "stockDetailId"));
        if (stockDetail == null) {
            throw new RuntimeException("物资不存在");
        }
        // With a carId only the link to that car is deleted; without one, every on-car link of the
        // detail is deleted.
        QueryWrapper<EquipmentOnCar> wrapper = new QueryWrapper<EquipmentOnCar>().eq("stock_detail_id", stockDetail.getId());
        Long carId = toLong(obj, "carId");
        wrapper.eq(carId != null, "car_id", carId);
        equipmentOnCarMapper.delete(wrapper);
        stockDetail.setStatus(EquipStatusEnum.STOCK.getCode());
        stockDetail.setUpdateDate(new Date());
        this.updateById(stockDetail);
        return stockDetail;
    }

    @Override
    public StockDetail unloadPerson(Map<String, Object> obj) {
        // 归还：领用的物资回库
        StockDetail stockDetail = this.getById(toLong(obj, "stockDetailId"));
        if (stockDetail == null) {
            throw new RuntimeException("物资不存在");
        }
        // A detail whose status is null or anything but USABLE cannot be returned.
        if (!EquipStatusEnum.USABLE.getCode().equals(stockDetail.getStatus())) {
            throw new RuntimeException("物资未被领用");
        }
        stockDetail.setStatus(EquipStatusEnum.STOCK.getCode());
        stockDetail.setUpdateDate(new Date());
        this.updateById(stockDetail);
        return stockDetail;
    }

    //库存变化
    Stock changeStock(Long equipmentCategoryId, Long stockId,String operate){
        // Counts the detail rows of this stock and category with goods use status 1, plus the
        // on-car rows of the same category and stock. For "in" the count must not exceed the
        // maximum, for "out" it must not fall below the minimum. Example: maximum 10, 8 details
        // and 3 on car gives 11 and throws on "in".
        List<StockDetail> stockDetails = baseMapper.selectList(new QueryWrapper<StockDetail>().eq("stock_id",stockId).eq("equipment_category_id",equipmentCategoryId).eq("goods_use_statu",1));
        List<EquipmentOnCar> equipmentOnCars = equipmentOnCarMapper.selectList(new QueryWrapper<EquipmentOnCar>().eq("equipment_category_id",equipmentCategoryId).eq("stock_id",stockId));
        Stock stock = stockMapper.selectOne(new QueryWrapper<Stock>().eq("id",stockId));
        if (stockDetails.size()+equipmentOnCars.size() > stock.getMaximum() && operate.equals("in")) {
            throw new RuntimeException("超出最大存放数");
        }
        if (stockDetails.size()+equipmentOnCars.size() < stock.getMinimum() && operate.equals("out")) {
            throw new RuntimeException("低于最小存放数");
        }
        return stock;
    }

    //更新明细数量，数量不大于0时删除
    void updateStock(StockDetail stockDetail,double number) {
        // Example: number 3 plus -3 gives 0, so the row is removed; 3 plus -1 gives 2 and the row
        // is updated.
        stockDetail.setNumber(stockDetail.getNumber() + number);
        if (stockDetail.getNumber() >0) {
            this.updateById(stockDetail);
        } else {
            this.removeById(stockDetail.getId());
        }
    }



    @Override
    public boolean updateBatch(List<EquipmentOnCar> equipmentOnCars,Long carId) {
        // Delegates unchanged to the equipment detail service with the same links and car id.
        return iEquipmentDetailService.updateBatch(equipmentOnCars, carId);
    }

    /**
     * Stock details of one stock (all stocks when null) whose equipment belongs to the category.
     */
    @Override
    public IPage<StockDetail> listPage(Page<StockDetail> page, Long stockId, Long categoryId) {
        QueryWrapper<StockDetail> wrapper = new QueryWrapper<>();
        wrapper.eq(stockId != null, "stock_id", stockId);
        if (categoryId != null) {
            // The category id is compared as a string to the equ_category_id column.
            List<Long> detailIds = equipmentDetailMapper.selectList(new QueryWrapper<EquipmentDetail>().eq("equ_category_id", String.valueOf(categoryId)))
                    .stream().map(EquipmentDetail::getId).collect(Collectors.toList());
            // No equipment detail in the category returns an empty page with the request's current
            // and size.
            if (detailIds.isEmpty()) {
                return new Page<>(page.getCurrent(), page.getSize());
            }
            wrapper.in("equipment_detail_id", detailIds);
        }
        wrapper.orderByDesc("create_date");
        return this.page(page, wrapper);
    }

    @Override
    public StockDetail getStockDetailById(Long id) {
        return this.getById(id);
    }

    /**
     * Sets the status of the stock details loaded on cars (by their stock detail id).
     */
    @Override
    public void setEquipStatus(List<EquipmentOnCar> equipmentOnCars, EquipStatusEnum status, String description) {
        // A null list does nothing; entries without a stock detail id are skipped, and each other
        // entry runs its own update.
        if (equipmentOnCars == null) {
            return;
        }
        for (EquipmentOnCar equipmentOnCar : equipmentOnCars) {
            if (equipmentOnCar.getStockDetailId() == null) {
                continue;
            }
            // The description is only overwritten when it is not null; status and update date are
            // always set.
            this.lambdaUpdate().eq(StockDetail::getId, equipmentOnCar.getStockDetailId())
                    .set(StockDetail::getStatus, status.getCode())
                    .set(description != null, StockDetail::getDescription, description)
                    .set(StockDetail::getUpdateDate, new Date())
                    .update();
        }
    }

    /**
     * Sums the column over the rows the wrapper selects, as one IFNULL(SUM(column),0) query on a copy
     * of the wrapper (the caller's wrapper keeps its own select list).
     */
    @Override
    public Double sum(QueryWrapper<StockDetail> wrapper, String column) {
        QueryWrapper<StockDetail> sumWrapper = wrapper == null ? new QueryWrapper<>() : wrapper.clone();
        List<Map<String, Object>> rows = baseMapper.selectMaps(sumWrapper.select("IFNULL(SUM(" + column + "),0) AS total"));
        Map<String, Object> row = rows.isEmpty() ? null : rows.get(0);
        // Takes the first column of the first row; no row or a non-numeric value gives 0.
        Object total = row == null || row.isEmpty() ? null : row.values().iterator().next();
        return total instanceof Number ? ((Number) total).doubleValue() : 0d;
    }

    /**
     * A null map, a missing key or a blank value gives null; otherwise the trimmed text is parsed,
     * so " 42 " gives 42 and "abc" throws NumberFormatException.
     */
    Long toLong(Map<String, Object> obj, String key) {
        Object value = obj == null ? null : obj.get(key);
        if (value == null || String.valueOf(value).trim().isEmpty()) {
            return null;
        }
        return Long.valueOf(String.valueOf(value).trim());
    }
}
