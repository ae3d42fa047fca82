package com.mivora.equipmanage.common.request;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 座椅（吊椅）参数（XML 元素 &lt;seat&gt;）
 */
@Data
@XStreamAlias("seat")
public class SeatRequest {

    /** 座椅数 */
    @XStreamAlias("seatCount")
    private String seatCount;

    /** 每吊具座位数 */
    @XStreamAlias("seatsPerCarrier")
    private String seatsPerCarrier;

    /** 额定速度 */
    @XStreamAlias("ratedSpeed")
    private String ratedSpeed;
}
