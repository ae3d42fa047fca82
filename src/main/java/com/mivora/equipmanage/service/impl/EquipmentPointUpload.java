package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.ccs.api.entity.Equipment;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.amos.boot.module.ccs.api.mapper.EquipmentMapper;
import com.mivora.equipmanage.common.entity.EquipmentPoint;
import com.mivora.equipmanage.service.IEquipmentCategoryService;
import com.mivora.equipmanage.service.IEquipmentPointService;
import com.mivora.equipmanage.service.ISystemDicService;
import java.util.List;
import org.apache.poi.ss.usermodel.Row;
import com.mivora.equipmanage.common.entity.SystemDic;
import org.springframework.transaction.annotation.Transactional;
import com.mivora.equipmanage.common.entity.Unit;
import com.mivora.equipmanage.mapper.UnitMapper;
import com.mivora.equipmanage.common.utils.UploadException;
import org.apache.poi.ss.usermodel.Workbook;

@Transactional
public class EquipmentPointUpload {

    @Autowired
    private EquipmentMapper equipmentMapper;
    @Autowired
    private ISystemDicService iSystemDicService;
    @Autowired
    private UnitMapper unitMapper;
    @Autowired
    private IEquipmentCategoryService iCategoryService;
    @Autowired
    private IEquipmentPointService iPointService;
    /**
     * GenerateEquipmentCode has no import, so it resolves to a class in this same package.
     */
    @Autowired
    private GenerateEquipmentCode generateEquipmentCode;

    /**
     * These five lists are instance fields, not locals. Two imports running on the same instance
     * share and overwrite each other's data.
     */
    private List<SystemDic> dicList;
    private List<Equipment> equipmentList;
    private List<Unit> unitList;
    private List<EquipmentPoint> equipmentPointsList;
    private List<EquipmentCategory> categoryList;

    public EquipmentPointUpload() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.equipmanage.service.impl\" does not match the expected package \"src.main.java.com.mivora.equipmanage.service.impl\"\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import com.mivora cannot be resolved\n\tThe import org.apache cannot be resolved\n\tThe import org.apache cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import java.lang cannot be resolved\n\tThe import java.lang cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tThe import java.util cannot be resolved\n\tService cannot be resolved to a type\n\tTransactional cannot be resolved to a type\n\tImplicit super constructor Object() is undefined for default constructor. Must define an explicit constructor\n\tIEquipmentPointUpload cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tEquipmentMapper cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tISystemDicService cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tUnitMapper cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tIEquipmentCategoryService cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tIEquipmentPointService cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tList cannot be resolved to a type\n\tSystemDic cannot be resolved to a type\n\tArrayList cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipment cannot be resolved to a type\n\tArrayList cannot be resolved to a type\n\tList cannot be resolved to a type\n\tUnit cannot be resolved to a type\n\tArrayList cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tArrayList cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipmentCategory cannot be resolved to a type\n\tArrayList cannot be resolved to a type\n\tOverride cannot be resolved to a type\n\tWorkbook cannot be resolved to a type\n\tUploadException cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipmentCategory cannot be resolved to a type\n\tIEquipmentCategoryService cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tList cannot be resolved to a type\n\tIEquipmentPointService cannot be resolved to a type\n\tSystemDic cannot be resolved to a type\n\tList cannot be resolved to a type\n\tISystemDicService cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipment cannot be resolved to a type\n\tEquipmentMapper cannot be resolved to a type\n\tList cannot be resolved to a type\n\tUnit cannot be resolved to a type\n\tUnitMapper cannot be resolved to a type\n\tSheet cannot be resolved to a type\n\tRow cannot be resolved to a type\n\tUploadException cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tArrayList cannot be resolved to a type\n\tRow cannot be resolved to a type\n\tUploadException cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tList cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tString cannot be resolved to a type\n\tRow cannot be resolved to a type\n\tUploadException cannot be resolved to a type\n\tCellType cannot be resolved to a variable\n\tString cannot be resolved to a type\n\tUploadException cannot be resolved to a type\n\tStringUtil cannot be resolved\n\tUploadException cannot be resolved to a type\n\tEquipment cannot be resolved to a type\n\tRuntimeException cannot be resolved to a type\n\tClass cannot be resolved to a type\n\tList cannot be resolved to a type\n\tOverride cannot be resolved to a type\n");
    }

    public long importFile(Workbook workbook) throws UploadException {
        throw new Error("Unresolved compilation problems: \n\tOverride cannot be resolved to a type\n\tWorkbook cannot be resolved to a type\n\tUploadException cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipmentCategory cannot be resolved to a type\n\tIEquipmentCategoryService cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tList cannot be resolved to a type\n\tIEquipmentPointService cannot be resolved to a type\n\tSystemDic cannot be resolved to a type\n\tList cannot be resolved to a type\n\tISystemDicService cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipment cannot be resolved to a type\n\tEquipmentMapper cannot be resolved to a type\n\tList cannot be resolved to a type\n\tUnit cannot be resolved to a type\n\tUnitMapper cannot be resolved to a type\n\tSheet cannot be resolved to a type\n\tRow cannot be resolved to a type\n\tUploadException cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tList cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tArrayList cannot be resolved to a type\n\tRow cannot be resolved to a type\n\tUploadException cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tEquipmentPoint cannot be resolved to a type\n\tList cannot be resolved to a type\n\tLong cannot be resolved to a type\n");
    }

    public void ObtainEquipment(EquipmentPoint equipment, String[] header, Row row, int temp) throws UploadException {
        throw new Error("Unresolved compilation problems: \n\tEquipmentPoint cannot be resolved to a type\n\tString cannot be resolved to a type\n\tRow cannot be resolved to a type\n\tUploadException cannot be resolved to a type\n\tCellType cannot be resolved to a variable\n\tString cannot be resolved to a type\n\tUploadException cannot be resolved to a type\n\tStringUtil cannot be resolved\n\tUploadException cannot be resolved to a type\n");
    }

    public void mergeEquipment(Equipment equipment, String[] header, Row row, int temp) {
        throw new Error("Unresolved compilation problem: \n\tEquipment cannot be resolved to a type\n");
    }

    /**
     * Listing RuntimeException in the throws clause is not enforced by the compiler, so callers
     * need no try block.
     */
    void setValue(Equipment equipment, String name, String value) throws RuntimeException {
        throw new Error("Unresolved compilation problem: \n\tRuntimeException cannot be resolved to a type\n");
    }

    /**
     * getValue has package access, like setValue, so only code in this package can call it.
     */
    Object getValue(Class<?> clazz, Object value) {
        throw new Error("Unresolved compilation problem: \n\tClass cannot be resolved to a type\n");
    }

    /**
     * The return type is boxed Long, which allows null. Unboxing the result into a long would then
     * throw NullPointerException.
     */
    public Long EquipmentPointSaveThread(List<EquipmentPoint> pointList) {
        throw new Error("Unresolved compilation problem: \n\tList cannot be resolved to a type\n");
    }

    public Workbook downloadImportFile() {
        throw new Error("Unresolved compilation problem: \n\tOverride cannot be resolved to a type\n");
    }
}
