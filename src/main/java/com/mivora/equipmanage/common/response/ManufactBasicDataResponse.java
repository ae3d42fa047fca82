package com.mivora.equipmanage.common.response;

import lombok.Data;
import java.util.List;
import com.mivora.equipmanage.common.entity.SystemDic;

/**
 * 生产模块基础数据返回
 *
 */
@Data
public class ManufactBasicDataResponse {
    /**
     * 企业性质
     */
    private List<SystemDic> manufacturerNature;

    /**
     * 国家
     */
    private List<SystemDic> country;

    /**
     * 地级市
     */
    private List<SystemDic> province;

    /**
     * 生产企业
     */
    private List<SystemDic> manufacturerType;
}
