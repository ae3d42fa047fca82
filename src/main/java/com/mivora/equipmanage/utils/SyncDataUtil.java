/*
 * Wraps domain records into SyncDataMessage envelopes for data sync. A builder picks the sync type
 * from the runtime class of the first element, and for FormInstance also from a messageId string,
 * then hands the whole collection to the converter chosen for that type. It then stamps the
 * message with that type, the given operation, a random UUID and the current time. The
 * single-object overloads wrap their argument in a one-element list and delegate, and no state is
 * shared between calls.
 */
package com.mivora.equipmanage.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import com.mivora.equipmanage.common.datasync.entity.Building;
import com.mivora.equipmanage.common.entity.vo.CarPropertyVo;
import java.util.Collection;
import com.mivora.equipmanage.common.entity.vo.EquipmentIndexVO;
import com.mivora.equipmanage.common.datasync.entity.FireEquipment;
import com.mivora.equipmanage.common.datasync.entity.FireEquipmentDefectAlarm;
import com.mivora.equipmanage.common.datasync.entity.FireEquipmentFaultAlarm;
import com.mivora.equipmanage.common.datasync.entity.FireEquipmentFireAlarm;
import com.mivora.equipmanage.common.datasync.entity.FireFightingSystem;
import com.mivora.equipmanage.common.datasync.entity.FireVehicle;
import com.mivora.equipmanage.common.datasync.entity.Floor;
import com.mivora.equipmanage.common.entity.FormInstance;
import java.util.List;
import com.mivora.equipmanage.common.datasync.entity.Room;
import java.io.Serializable;
import com.mivora.equipmanage.common.datasync.entity.publics.SyncDataMessage;
import com.mivora.equipmanage.common.datasync.enums.SyncDataOperationEnum;
import com.mivora.equipmanage.common.datasync.enums.SyncDataTypeEnum;

/**
 * The class has no fields and every member is static, so callers use it without an instance.
 */
@SuppressWarnings({"unchecked"})
public class SyncDataUtil {

    // The object goes into a one-element list and on to the two-argument collection builder, so
    // the type is chosen with a null messageId; a FormInstance passed here therefore ends in the
    // unknown-type exception.
    @SuppressWarnings("hiding")
    public static <T> SyncDataMessage buildSyncMessage(T data, SyncDataOperationEnum sdoe) {
        return buildSyncMessage(Arrays.asList(data), sdoe);
    }

    // Same wrapping as above, but messageId is forwarded, which lets a single FormInstance map to
    // a building, floor or room type.
    @SuppressWarnings("hiding")
    public static <T> SyncDataMessage buildSyncMessage(T data, SyncDataOperationEnum sdoe, String messageId) {
        return buildSyncMessage(Arrays.asList(data), sdoe, messageId);
    }

    // Only the first element decides the sync type, so the collection must be non-empty, since
    // next() on an empty iterator throws NoSuchElementException. Every element should share that
    // first element's class, because the converter treats the whole collection as that type.
    // Example: a list starting with a FireEquipment gets AST_FIRE_EQUIP and is passed whole to
    // equipSpecificData.
    public static <T> SyncDataMessage buildSyncMessage(Collection<T> collection, SyncDataOperationEnum sdoe) {
        SyncDataTypeEnum sdte = getDataType(collection.iterator().next(), null);
        List<Serializable> data = transData(collection, sdte);
        SyncDataMessage sdm = new SyncDataMessage();
        sdm.setType(sdte);
        sdm.setOperation(sdoe);
        // A fresh random UUID per message, so two messages built from the same data still get
        // distinct uids.
        sdm.setUid(UUID.randomUUID().toString());
        sdm.setTimestamp(System.currentTimeMillis());
        sdm.setData(data);

        return sdm;
    }

    // messageId only steers the type choice here; it does not become the uid, which is still a
    // fresh random UUID.
    public static <T> SyncDataMessage buildSyncMessage(Collection<T> collection, SyncDataOperationEnum sdoe, String messageId) {
        SyncDataTypeEnum sdte = getDataType(collection.iterator().next(), messageId);
        List<Serializable> data = transData(collection, sdte);
        SyncDataMessage sdm = new SyncDataMessage();
        sdm.setType(sdte);
        sdm.setOperation(sdoe);
        sdm.setUid(UUID.randomUUID().toString());
        sdm.setTimestamp(System.currentTimeMillis());
        sdm.setData(data);

        return sdm;
    }

    // Branches are tested top to bottom and the first match wins, so a class tested earlier takes
    // precedence over later ones. A null data fails every instanceof test and reaches the
    // exception. A FormInstance needs messageId to equal exactly "building", "floor" or "room";
    // the case-sensitive equals is called on the literal, so a null messageId just fails the test.
    static <T> SyncDataTypeEnum getDataType(T data, String messageId) {
        if (data instanceof FireEquipment) {
            return SyncDataTypeEnum.AST_FIRE_EQUIP;
        } else if (data instanceof EquipmentIndexVO) {
            return SyncDataTypeEnum.AST_FIRE_EQUIP_INFO;
        } else if (data instanceof EquipmentIndexVO) {
            return SyncDataTypeEnum.AST_FIRE_EQUIP_MEASUREMENT;
        } else if (data instanceof FireVehicle) {
            return SyncDataTypeEnum.AST_FIRE_VEHICLE;
        } else if (data instanceof CarPropertyVo) {
            return SyncDataTypeEnum.AST_FIRE_VEHICLE_INFO;
        } else if (data instanceof CarPropertyVo) {
            return SyncDataTypeEnum.AST_FIRE_VEHICLE_MEASUREMENT;
        } else if (data instanceof FormInstance && "building".equals(messageId)) {
            // 表单数据按类型区分楼栋、楼层、房间
            return SyncDataTypeEnum.AST_BUILDING;
        } else if (data instanceof FormInstance && "floor".equals(messageId)) {
            return SyncDataTypeEnum.AST_FLOOR;
        } else if (data instanceof FormInstance && "room".equals(messageId)) {
            return SyncDataTypeEnum.AST_ROOM;
        } else if (data instanceof FireFightingSystem) {
            return SyncDataTypeEnum.AST_FIRE_FIGHTING;
        } else if (data instanceof FireEquipmentFireAlarm) {
            return SyncDataTypeEnum.AST_FIRE_EQUIP_ALARM;
        } else if (data instanceof FireEquipmentFaultAlarm) {
            return SyncDataTypeEnum.AST_FIRE_EQUIP_FAULT_ALARM;
        } else if (data instanceof FireEquipmentDefectAlarm) {
            return SyncDataTypeEnum.AST_FIRE_EQUIP_DEFECT_ALARM;
        } else {
            // Unchecked, so it passes through the builders without a throws clause, and no message
            // is built.
            throw new RuntimeException("未知的数据类型");
        }
    }

    @SuppressWarnings({"rawtypes", "hiding"})
    static List<Serializable> transData(Collection collection, SyncDataTypeEnum sdte) {
        // Types with no case below fall to default and get this empty list back.
        List<Serializable> aftCollection = new ArrayList<>();
        switch (sdte) {
            case AST_BUILDING:
                // The raw List cast lets the typed result stand as List<Serializable>; it is
                // unchecked and copies nothing.
                aftCollection = (List) buildingData(collection);
                break;
            case AST_FLOOR:
                aftCollection = (List) floorData(collection);
                break;
            case AST_ROOM:
                aftCollection = (List) roomData(collection);
                break;
            case AST_FIRE_EQUIP:
                aftCollection = equipSpecificData(collection);
                break;
            case AST_FIRE_EQUIP_INFO:
                aftCollection = equipSpecificInfoData(collection);
                break;
            case AST_FIRE_EQUIP_MEASUREMENT:
                aftCollection = equipMeasurementData(collection);
                break;
            case AST_FIRE_EQUIP_ALARM:
                aftCollection = equipSpecificAlarmData(collection);
                break;
            case AST_FIRE_EQUIP_FAULT_ALARM:
                aftCollection = equipSpecificFaultAlarmData(collection);
                break;
            default:
                break;
        }
        return aftCollection;
    }

    // Each converter builds a new list per call, so the message owns its data list and shares it
    // with no other call.
    @SuppressWarnings({"hiding"})
    static List<Building> buildingData(Collection<FormInstance> collection) {
        List<Building> aftCollection = new ArrayList<>();
        // TODO: 楼栋配置数据转换

        return aftCollection;
    }

    @SuppressWarnings("hiding")
    static List<Floor> floorData(Collection<FormInstance> collection) {
        List<Floor> aftCollection = new ArrayList<>();
        // TODO: 楼层配置数据转换

        return aftCollection;
    }

    @SuppressWarnings("hiding")
    static List<Room> roomData(Collection<FormInstance> collection) {
        List<Room> aftCollection = new ArrayList<>();
        // TODO: 房间配置数据转换

        return aftCollection;
    }

    @SuppressWarnings("hiding")
    static List<Serializable> equipSpecificData(Collection<FireEquipment> fireEquipment) {
        List<Serializable> aftFireEquipment = new ArrayList<>();
        // TODO: 器材公用属性转换
        return aftFireEquipment;
    }

    @SuppressWarnings("hiding")
    static List<Serializable> equipSpecificInfoData(Collection<EquipmentIndexVO> indexVO) {
        List<Serializable> aftCollection = new ArrayList<>();
        // TODO: 器材基本信息转换

        return aftCollection;
    }

    @SuppressWarnings("hiding")
    static List<Serializable> equipMeasurementData(Collection<EquipmentIndexVO> indexVO) {
        List<Serializable> aftCollection = new ArrayList<>();
        // TODO: 器材通用运行状态转换

        return aftCollection;
    }

    @SuppressWarnings("hiding")
    static List<Serializable> equipSpecificAlarmData(Collection<FireEquipmentFireAlarm> alarm) {
        List<Serializable> aftCollection = new ArrayList<>();
        // TODO: 消防报警转换

        return aftCollection;
    }

    @SuppressWarnings("hiding")
    static List<Serializable> equipSpecificFaultAlarmData(Collection<FireEquipmentFaultAlarm> alarm) {
        List<Serializable> aftCollection = new ArrayList<>();
        // TODO: 消防告警转换

        return aftCollection;
    }

    @SuppressWarnings("hiding")
    static List<Serializable> equipSpecificDefectAlarmData(Collection<FireEquipmentDefectAlarm> faultData) {
        return new ArrayList<>();
    }

    @SuppressWarnings("hiding")
    static List<Serializable> fireVehicleData(Collection<FireVehicle> vehicles) {
        List<Serializable> aftVehicles = new ArrayList<>();
        // TODO: 消防车公共属性转换

        return aftVehicles;
    }

    @SuppressWarnings("hiding")
    static List<Serializable> fireVehicleInfoData(Collection<CarPropertyVo> component) {
        List<Serializable> aftComponent = new ArrayList<>();
        // TODO: 消防车静态配置
        return aftComponent;
    }

    @SuppressWarnings("hiding")
    static List<Serializable> fireVehicleMeasurementData(Collection<CarPropertyVo> indexVO) {
        List<Serializable> aftIndexVO = new ArrayList<>();
        // TODO: 消防车状态
        return aftIndexVO;
    }

    @SuppressWarnings("hiding")
    static List<Serializable> fireFightingSystemData(Collection<FireFightingSystem> fireFightingSystems) {
        List<Serializable> aftFireFightingSystems = new ArrayList<>();
        // TODO:消防水系统
        return aftFireFightingSystems;
    }

}
