package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.ccs.api.dto.FireRiskSourceDto;
import com.mivora.amos.boot.module.ccs.api.entity.FireRiskSource;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * Risk sources (critical risk points) read for the risk-source tier tree. SQL in
 * mapper/specific/RiskSourceMapper.xml.
 */
public interface RiskSourceMapper extends BaseMapper<FireRiskSource> {

    List<FireRiskSourceDto> selectFireRiskSourceDtoList(@Param("type") Integer type, @Param("enabled") Boolean enabled);

    List<FireRiskSourceDto> selectAllFireRiskSourceDtoList(@Param("enabled") Boolean enabled);

    /**
     * Risk sources of one area (station code); blank areaId loads all.
     */
    List<FireRiskSourceDto> selectFireRiskSourceDtoListByArea(@Param("areaId") String areaId);
}
