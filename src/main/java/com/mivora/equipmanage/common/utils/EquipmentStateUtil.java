/*
 * Holds static helpers for working out an equipment state string from specific-index records or a
 * state VO; as shown, every method returns null without reading its argument.
 */
package com.mivora.equipmanage.common.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.common.entity.vo.StateVo;

public class EquipmentStateUtil {
    private static final Logger log = LoggerFactory.getLogger(EquipmentStateUtil.class);

    private EquipmentStateUtil() {
    }

    /**
     * Description   : [计算设备实时状态-根据设备实时状态信息]
     *
     **/
    public static String judgeState(List<EquipmentSpecificIndex> states) {
        return null;
    }

    /**
     * Description   : [计算获取设备当前状态-获取状态]
     *
     **/
    static String getStatus(StateVo vo) {
        // getStatus is package-private, so only classes in this package can call it.
        return null;
    }

    /**
     * 判断设备状态
     */
    public static String judgeEquipState(List<EquipmentSpecificIndex> doubleFactor) {
        return null;
    }

    /**
     * 判断设备状态
     */
    public static String judgeEquipState(EquipmentSpecificIndex param) {
        return null;
    }
}
