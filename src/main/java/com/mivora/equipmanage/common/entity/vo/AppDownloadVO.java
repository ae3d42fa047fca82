package src.main.java.com.mivora.equipmanage.common.entity.vo;

import unnamed.ArrayList;
import unnamed.BuildingTreeVo;
import unnamed.Car;
import unnamed.Data;
import unnamed.EquipmentIndex;
import unnamed.EquipmentOnCar;
import unnamed.EquipmentSpecificIndex;
import unnamed.ExtinguishantOnCar;
import unnamed.List;
import unnamed.SystemDic;
import unnamed.WarehouseStructure;

/**
 * Every list starts empty, so a new instance has no null lists until a Lombok setter is passed
 * null. New list fields should be initialised the same way. The generated equals and hashCode
 * compare all nine lists element by element.
 */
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
