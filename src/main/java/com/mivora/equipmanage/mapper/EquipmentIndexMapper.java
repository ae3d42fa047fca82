/*
 * Reads performance-index rows of equipment: paged and full lists under a parentId, IoT-linked
 * lists, group names, and checks on units and names.
 */
package com.mivora.equipmanage.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.common.entity.EquipmentIndex;
import com.mivora.equipmanage.common.entity.vo.EquipmentIndexVO;
import org.apache.ibatis.annotations.Param;

import java.util.List;

/**
 * 设备性能指标 Mapper（SQL: mapper/equipment/EquipmentIndexMapper.xml）
 */
public interface EquipmentIndexMapper extends BaseMapper<EquipmentIndex> {

    /**
     * The Page is typed on EquipmentIndex but its records come back as EquipmentIndexVO;
     * searchKeyword narrows the page.
     */
    IPage<EquipmentIndexVO> getPerfQutoaPage(IPage<EquipmentIndex> page, @Param("parentId") Long parentId,
                                             @Param("searchKeyword") String searchKeyword);

    List<EquipmentIndexVO> getPerfQutoaList(@Param("parentId") Long parentId);

    int checkUnit(@Param("items") List<String> items);

    List<EquipmentIndexVO> getEquipmentIndexByIot();

    List<String> getGruopName(@Param("parentId") Long parentId);

    List<EquipmentIndex> getPerfQutoaIotList(@Param("detialId") Long detialId);

    EquipmentIndexVO getOnePrefQuota(@Param("id") Long id);

    /**
     * Returns a single String, null when MyBatis finds no row.
     */
    String checkName(@Param("id") Long id, @Param("parentId") Long parentId, @Param("pid") Long pid);
}
