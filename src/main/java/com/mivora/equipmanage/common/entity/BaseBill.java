/*
 * Groups a bill's number, person, time and id with its stock rows; the generated constructor takes
 * all five in declaration order.
 */
package com.mivora.equipmanage.common.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import java.util.List;
import com.mivora.equipmanage.common.vo.StockDataVO;

@Data
@AllArgsConstructor
public class BaseBill {
    private String            number;
    private String            person;
    private String            time;
    private Long              billId;
    private List<StockDataVO> stockData;
}
