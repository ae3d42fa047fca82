package com.mivora.amos.boot.module.ccs.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.ccs.api.dto.FireRiskSourceDto;
import com.mivora.amos.boot.module.ccs.api.entity.FireRiskSource;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * 风险源 Mapper 接口
 */
public interface FireRiskSourceMapper extends BaseMapper<FireRiskSource> {

    /**
     * 站点（regCode，空则全部）的风险点按 RPN 倒序；alarmCode 为数字时只取前 alarmCode 个
     */
    List<FireRiskSourceDto> selectForRpnTopList(@Param("regCode") String regCode, @Param("alarmCode") String alarmCode);
}
