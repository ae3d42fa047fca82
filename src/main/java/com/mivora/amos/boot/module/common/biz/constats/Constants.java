/*
 * Gathers shared values for the warehouse storage tree and code checks. All are static finals
 * except currentStatusNameMap, which nothing here assigns, so it stays null until other code fills
 * it.
 */
package com.mivora.amos.boot.module.common.biz.constats;

import java.util.Map;

public class Constants {

    public Constants() {
    }

    /**
     * 返回状态字典
     */
    public static Map<Integer, String> currentStatusNameMap;

    /**
     * 库房存储结构：根节点的上级 id，也是“全部库房”的库房 id
     */
    public static final Long ROOT_ID = 0L;

    /**
     * 库房存储结构：新建库房时自动生成的根节点名称及类型（结构类型 1 为库房本身）
     */
    public static final String ROOT_NAME = "1";

    /**
     * 系统初始化的库房名称，不允许删除
     */
    public static final String INIT_WAREHOUSE_NAME = "系统初始化库房";

    /**
     * 编码已被占用时的返回标记
     */
    public static final String EXISTS = "EXISTS";

    public static final String COMMA = ",";

}
