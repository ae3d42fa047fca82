package src.main.java.com.mivora.equipmanage.common.entity;

import unnamed.AllArgsConstructor;
import unnamed.Data;
import unnamed.List;
import unnamed.StockDataVO;

/**
 * Constructor arguments follow the field order, so reordering the fields changes the constructor's
 * signature.
 */
@Data
@AllArgsConstructor
public class BaseBill {
    private String            number;
    private String            person;
    private String            time;
    private Long              billId;
    private List<StockDataVO> stockData;
}
