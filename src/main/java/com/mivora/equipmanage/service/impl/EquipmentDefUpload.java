package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.ccs.api.entity.Equipment;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.mapper.EquipmentCategoryMapper;
import com.mivora.amos.boot.module.ccs.api.mapper.EquipmentMapper;
import com.mivora.equipmanage.service.IEquipmentService;
import org.springframework.context.annotation.Lazy;
import java.util.List;
import org.apache.poi.ss.usermodel.Row;
import org.springframework.transaction.annotation.Transactional;
import com.mivora.equipmanage.common.entity.Unit;
import com.mivora.equipmanage.mapper.UnitMapper;
import com.mivora.equipmanage.common.utils.UploadException;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Spring applies the transaction only to calls that come through the bean proxy. A call from one
 * method of this class to another bypasses it.
 */
@Transactional
public class EquipmentDefUpload {

    @Autowired
    private EquipmentMapper equipmentMapper;

    @Lazy
    @Autowired
    private IEquipmentService equipmentService;

    @Autowired
    private EquipmentCategoryMapper equipmentCategoryMapper;

    @Autowired
    private UnitMapper unitMapper;

    @Autowired
    private GenerateEquipmentCode generateEquipmentCode;

    /**
     * These lists are instance state, so every call on the same instance sees and changes them.
     */
    private List<EquipmentCategory> equipmentCategoryList;

    private List<Equipment> equipmentList;

    private List<Unit> unitList;

    public long importFile(Workbook workbook) throws UploadException {
        return 0;
    }

    // 获取设施信息
    public void ObtainEquipment(Equipment equipment, String[] regStr, Row row, int i) throws UploadException {
    }

    // 合并相同设备
    public void mergeEquipment(Equipment equipment, String[] regStr, Row MergeRow, int MergeRowIndex) {
    }

    void setValue(Equipment equipment, String field, String value) throws RuntimeException {
    }

    // 将设施信息转换成不同类型的对象
    Object getValue(Class<?> type, Object value) {
        return null;
    }

    // 设备入库 线程池
    public Long EquipmentSaveThread(List<Equipment> equipmentList) {
        return null;
    }

    public Workbook downloadImportFile() {
        return null;
    }
}
