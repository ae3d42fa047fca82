package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import java.util.Date;
import com.mivora.equipmanage.service.IMaintainService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IRepairService;
import com.mivora.equipmanage.service.IScrapService;
import com.mivora.equipmanage.service.IStockBillService;
import com.mivora.equipmanage.common.entity.Maintain;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.Repair;
import com.mivora.equipmanage.common.entity.Scrap;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import java.text.SimpleDateFormat;
import com.mivora.equipmanage.common.entity.StockBill;
import com.mivora.equipmanage.common.entity.dto.StockBillDTO;
import com.mivora.equipmanage.mapper.StockBillMapper;

@Service
public class StockBillServiceImpl extends ServiceImpl<StockBillMapper, StockBill> implements IStockBillService {

    @Autowired
    private IRepairService repairService;

    @Autowired
    private IScrapService scrapService;

    @Autowired
    private IMaintainService maintainService;


    /**
     * Builds "PO" plus the current time to the second plus a six-digit serial.
     */
    @Override
    public String generateQrCode(String millis) {
        String date = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String typeNumber = "PO" + date;
        StockBill maxStockBill = baseMapper.selectOne(new QueryWrapper<StockBill>().orderByDesc("create_date").last("limit 1"));
        Maintain maintain = maintainService.getOne(new QueryWrapper<Maintain>().orderByDesc("maintain_check_date").last("limit 1"));
        Repair repair = repairService.getOne(new QueryWrapper<Repair>().orderByDesc("repair_date").last("limit 1"));
        Scrap scrap = scrapService.getOne(new QueryWrapper<Scrap>().orderByDesc("scrap_date").last("limit 1"));
        int typeNum = 0;
        // 编号格式：两位前缀 + 14位时间 + 流水号
        if (maxStockBill != null && maxStockBill.getTypeNumber() != null && maxStockBill.getTypeNumber().length() > 16) {
            String maxTypeNumber = maxStockBill.getTypeNumber();
            // Prefix and time fill exactly 16 characters, so the serial starts at index 16; a
            // non-numeric tail makes parseInt throw.
            typeNum = Integer.parseInt(maxTypeNumber.substring(16));
        }
        // Each of the latest maintain, repair and scrap records that exists adds one, and the new
        // bill adds one more, so a last serial of 5 with all three present gives 9.
        if (maintain != null) {
            typeNum++;
        }
        if (repair != null) {
            typeNum++;
        }
        if (scrap != null) {
            typeNum++;
        }
        typeNum++;
        // %06d pads to at least six digits, so 8 becomes "000008"; values above 999999 keep all
        // their digits.
        return typeNumber + String.format("%06d", typeNum);
    }


    @Override
    public IPage<StockBill> selectAllBill(IPage page, StockBillDTO dto) {
        return baseMapper.selectAllBill(page,dto);
    }

    /**
     * All bills matching the DTO's code, type and creation period, on one page.
     */
    @Override
    public IPage<StockBill> listPage(StockBillDTO stockBillDTO) {
        return this.selectAllBill(new Page<StockBill>(1, -1), stockBillDTO == null ? new StockBillDTO() : stockBillDTO);
    }

    /**
     * Bill number of the given business type: the type code, the time to the second and the
     * six-digit serial of {@link #generateQrCode(String)}.
     */
    @Override
    public String generateBillNo(String billType) {
        String qrCode = this.generateQrCode(String.valueOf(System.currentTimeMillis()));
        return (billType == null ? "" : billType.toUpperCase()) + qrCode.substring(2);
    }

    /**
     * Number of a new bill, prefixed by its kind: BF scrap, WX repair, BY maintain, else DJ.
     */
    @Override
    public String getBillNo(Object bill) {
        String prefix = "DJ";
        if (bill instanceof Scrap) {
            prefix = "BF";
        } else if (bill instanceof Repair) {
            prefix = "WX";
        } else if (bill instanceof Maintain) {
            prefix = "BY";
        }
        return this.generateBillNo(prefix);
    }
}
