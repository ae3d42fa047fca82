/*
 * Bundles one download's payload into lists: equipment data, cars, the building tree, brand/model
 * and category tables, warehouse structure, equipment and extinguishing-agent links to cars, and
 * stocktaking reasons. Each list starts as an empty ArrayList, so a list that is never filled
 * reads as empty rather than null, unless a setter assigns null.
 */
package com.mivora.equipmanage.common.entity.vo;

import java.util.ArrayList;
import com.mivora.equipmanage.common.vo.BuildingTreeVo;
import com.mivora.equipmanage.common.entity.Car;
import lombok.Data;
import com.mivora.equipmanage.common.entity.EquipmentIndex;
import com.mivora.equipmanage.common.entity.EquipmentOnCar;
import com.mivora.equipmanage.common.entity.EquipmentSpecificIndex;
import com.mivora.equipmanage.common.entity.ExtinguishantOnCar;
import java.util.List;
import com.mivora.equipmanage.common.entity.SystemDic;
import com.mivora.equipmanage.common.entity.WarehouseStructure;

@Data
public class AppDownloadVO {

    /**
     * 器材数据
     */
    private List<DownloadEquipmentDataVO> downloadEquipmentDatas = new ArrayList<>();

    /**
     * 车辆数据
     */
    private List<Car> downloadCarDatas = new ArrayList<>();

    /**
     * 建筑树
     */
    private List<BuildingTreeVo> buildTree = new ArrayList<>();

    /**
     * 器材品牌型号表
     */
    private List<EquipmentSpecificIndex> equipmentSpecificIndexs = new ArrayList<>();

    /**
     * 器材分类表
     */
    private List<EquipmentIndex> equipmentIndex = new ArrayList<>();

    /**
     * 仓库结构
     */
    private List<WarehouseStructure> warehouseStructure = new ArrayList<>();

    /**
     * 车辆器材关系
     */
    private List<EquipmentOnCar> equipmentOnCar = new ArrayList<>();

    /**
     * 车载灭火药剂
     */
    private List<ExtinguishantOnCar> extinguishantOnCar = new ArrayList<>();

    /**
     * 盘点原因
     */
    private List<SystemDic> reason = new ArrayList<>();
}
