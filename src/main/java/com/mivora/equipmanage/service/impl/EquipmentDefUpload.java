/*
 * Imports equipment definitions from the first sheet of an Excel workbook and writes the matching
 * template. importFile loads every category and unit into instance lists and maps header titles to
 * Equipment fields through HEADERS. It reads each non-blank row with ObtainEquipment and folds
 * duplicates with mergeEquipment. It then passes the result to EquipmentSaveThread, which rejects
 * names already stored, assigns codes and saves in one batch. The instance lists are filled by
 * importFile, so the row and save methods rely on it having run first in the same call.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.Equipment;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.mapper.EquipmentCategoryMapper;
import com.mivora.equipmanage.mapper.EquipmentMapper;
import com.mivora.equipmanage.service.IEquipmentService;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import com.mivora.equipmanage.service.IEquipmentDefUpload;
import com.mivora.equipmanage.common.utils.ImportFile;
import java.util.List;
import org.apache.poi.ss.usermodel.Row;
import org.springframework.transaction.annotation.Transactional;
import com.mivora.equipmanage.common.entity.Unit;
import com.mivora.equipmanage.mapper.UnitMapper;
import com.mivora.equipmanage.common.utils.UploadException;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@Service("iEquipmentDefUpload")
@Transactional
public class EquipmentDefUpload implements IEquipmentDefUpload, ImportFile {

    @Autowired
    private EquipmentMapper equipmentMapper;

    /**
     * Injected as a lazy proxy, so the equipment service bean is resolved only when saveBatch is
     * first called.
     */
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
     * These lists are instance state; importFile is synchronized, so one import at a time uses them.
     */
    private List<EquipmentCategory> equipmentCategoryList;

    /**
     * Rebuilt empty at each import; it holds one merged Equipment per name and category pair.
     */
    private List<Equipment> equipmentList;

    /**
     * Unit names in import rows are matched against this list, and the first equal name wins.
     */
    private List<Unit> unitList;

    @Override
    public synchronized long importFile(Workbook workbook) throws UploadException {
        if (workbook == null || workbook.getNumberOfSheets() == 0) {
            throw new UploadException("导入文件没有工作表");
        }
        equipmentCategoryList = equipmentCategoryMapper.selectList(null);
        unitList = unitMapper.selectList(null);
        equipmentList = new ArrayList<>();
        Sheet sheet = workbook.getSheetAt(0);
        Row header = sheet.getRow(0);
        if (header == null) {
            throw new UploadException("导入文件没有表头");
        }
        DataFormatter formatter = new DataFormatter();
        // getLastCellNum is the last cell index plus one, or -1 for a row with no cells, which is
        // clamped to 0.
        String[] regStr = new String[header.getLastCellNum() < 0 ? 0 : header.getLastCellNum()];
        for (int c = 0; c < regStr.length; c++) {
            Cell cell = header.getCell(c);
            // Missing header cells become "" and titles are trimmed. A column whose title is not
            // in HEADERS is skipped when rows are read.
            regStr[c] = cell == null ? "" : formatter.formatCellValue(cell).trim();
        }
        // Row 0 is the header, and rows 1 to getLastRowNum inclusive are data. Missing rows and
        // rows whose cells all format to blank are skipped.
        for (int i = 1; i <= sheet.getLastRowNum(); i++) {
            Row row = sheet.getRow(i);
            if (row == null || isBlankRow(row, formatter)) {
                continue;
            }
            Equipment equipment = new Equipment();
            ObtainEquipment(equipment, regStr, row, i);
            mergeEquipment(equipment, regStr, row, i);
        }
        if (equipmentList.isEmpty()) {
            throw new UploadException("导入文件没有装备数据");
        }
        Long count = EquipmentSaveThread(equipmentList);
        // Guards against a null count from the save step, returning 0.
        return count == null ? 0 : count;
    }

    // 获取设施信息
    public void ObtainEquipment(Equipment equipment, String[] regStr, Row row, int i) throws UploadException {
        DataFormatter formatter = new DataFormatter();
        for (int c = 0; c < regStr.length; c++) {
            String field = HEADERS.get(regStr[c]);
            if (field == null) {
                continue;
            }
            Cell cell = row.getCell(c);
            String value = cell == null ? "" : formatter.formatCellValue(cell).trim();
            if (value.isEmpty()) {
                continue;
            }
            if ("categoryCode".equals(field)) {
                EquipmentCategory category = equipmentCategoryList.stream()
                        .filter(x -> value.equals(x.getCode()) || value.equals(x.getName())).findFirst().orElse(null);
                if (category == null) {
                    throw new UploadException("第" + (i + 1) + "行：装备分类不存在：" + value);
                }
                equipment.setEquipCategoryId(category.getId());
            } else if ("unitName".equals(field)) {
                Unit unit = unitList.stream().filter(x -> value.equals(x.getName())).findFirst().orElse(null);
                if (unit == null) {
                    throw new UploadException("第" + (i + 1) + "行：计量单位不存在：" + value);
                }
                equipment.setUnitId(unit.getId());
                equipment.setUnitName(unit.getName());
            } else {
                try {
                    setValue(equipment, field, value);
                } catch (RuntimeException e) {
                    throw new UploadException("第" + (i + 1) + "行：" + regStr[c] + "有误：" + value, e);
                }
            }
        }
        // The required fields are checked only after all columns are read, because their columns
        // can appear in any order.
        if (equipment.getEquipName() == null || equipment.getEquipName().isEmpty()) {
            throw new UploadException("第" + (i + 1) + "行：装备名称不能为空");
        }
        if (equipment.getEquipCategoryId() == null) {
            throw new UploadException("第" + (i + 1) + "行：装备分类不能为空");
        }
    }

    // 合并相同设备
    public void mergeEquipment(Equipment equipment, String[] regStr, Row MergeRow, int MergeRowIndex) {
        // 同名同分类的装备只留一件：已读到的那件补上它没有的字段
        for (Equipment exist : equipmentList) {
            // ObtainEquipment already rejected rows without a name or category, so both values are
            // non-null here. A field set by the earlier row is kept. For example, a first row with
            // no brand followed by a matching row with brand "X" leaves one item with brand "X".
            if (exist.getEquipName().equals(equipment.getEquipName())
                    && exist.getEquipCategoryId().equals(equipment.getEquipCategoryId())) {
                for (Field f : Equipment.class.getDeclaredFields()) {
                    if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                        continue;
                    }
                    f.setAccessible(true);
                    try {
                        if (f.get(exist) == null && f.get(equipment) != null) {
                            f.set(exist, f.get(equipment));
                        }
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return;
            }
        }
        equipmentList.add(equipment);
    }

    /**
     * Sets a declared Equipment field by its exact name, converting the text with getValue. An
     * unknown field name becomes IllegalArgumentException, which ObtainEquipment catches as a
     * RuntimeException.
     */
    void setValue(Equipment equipment, String field, String value) throws RuntimeException {
        try {
            Field f = Equipment.class.getDeclaredField(field);
            f.setAccessible(true);
            f.set(equipment, getValue(f.getType(), value));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException("装备没有字段：" + field, e);
        }
    }

    // 将设施信息转换成不同类型的对象
    Object getValue(Class<?> type, Object value) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return null;
        }
        if (type == Long.class || type == long.class) {
            return new BigDecimal(text).longValueExact();
        }
        if (type == Integer.class || type == int.class) {
            return new BigDecimal(text).intValueExact();
        }
        if (type == Double.class || type == double.class) {
            return Double.valueOf(text);
        }
        if (type == BigDecimal.class) {
            return new BigDecimal(text);
        }
        if (type == Boolean.class || type == boolean.class) {
            return "是".equals(text) || "true".equalsIgnoreCase(text) || "1".equals(text);
        }
        if (type == Date.class) {
            try {
                return new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(text);
            } catch (java.text.ParseException e) {
                throw new IllegalArgumentException("日期格式应为 yyyy-MM-dd：" + text, e);
            }
        }
        if (type == String.class) {
            return text;
        }
        throw new IllegalArgumentException("不支持的类型：" + type.getSimpleName());
    }

    // 设备入库 线程池
    public Long EquipmentSaveThread(List<Equipment> equipmentList) {
        Map<Long, Integer> counters = new HashMap<>();
        for (Equipment equipment : equipmentList) {
            long same = equipmentMapper.selectCount(new com.baomidou.mybatisplus.core.conditions.query.QueryWrapper<Equipment>()
                    .eq("equip_name", equipment.getEquipName()).eq("equip_category_id", equipment.getEquipCategoryId()));
            if (same > 0) {
                throw new IllegalArgumentException("装备已存在：" + equipment.getEquipName());
            }
            EquipmentCategory category = equipmentCategoryList.stream()
                    .filter(x -> x.getId().equals(equipment.getEquipCategoryId())).findFirst().orElse(null);
            // A category missing from the loaded list reaches the generator as null.
            equipment.setEquipCode(generateEquipmentCode.generate(category, equipment.getEquipName(), counters));
            equipment.setIsDelete(false);
        }
        equipmentService.saveBatch(equipmentList);
        return (long) equipmentList.size();
    }

    @Override
    public Workbook downloadImportFile() {
        Workbook workbook = new XSSFWorkbook();
        Sheet sheet = workbook.createSheet("装备定义");
        Row header = sheet.createRow(0);
        int c = 0;
        for (String title : HEADERS.keySet()) {
            header.createCell(c++).setCellValue(title);
        }
        // 参考：可用的分类和计量单位
        Sheet categories = workbook.createSheet("装备分类");
        Row ch = categories.createRow(0);
        ch.createCell(0).setCellValue("分类编码");
        ch.createCell(1).setCellValue("分类名称");
        int r = 1;
        for (EquipmentCategory category : equipmentCategoryMapper.selectList(null)) {
            Row row = categories.createRow(r++);
            row.createCell(0).setCellValue(category.getCode() == null ? "" : category.getCode());
            row.createCell(1).setCellValue(category.getName() == null ? "" : category.getName());
        }
        Sheet units = workbook.createSheet("计量单位");
        units.createRow(0).createCell(0).setCellValue("计量单位");
        r = 1;
        for (Unit unit : unitMapper.selectList(null)) {
            units.createRow(r++).createCell(0).setCellValue(unit.getName() == null ? "" : unit.getName());
        }
        return workbook;
    }

    /** 模板表头 → 装备字段（分类编码、计量单位另行查找） */
    static final Map<String, String> HEADERS = new LinkedHashMap<>();

    static {
        HEADERS.put("装备名称", "equipName");
        HEADERS.put("装备分类编码", "categoryCode");
        HEADERS.put("计量单位", "unitName");
        HEADERS.put("规格型号", "specses");
        HEADERS.put("品牌", "brand");
        HEADERS.put("说明", "description");
    }

    /**
     * Only cells that exist in the row are visited, so a row whose cells all format to blank text
     * counts as blank.
     */
    static boolean isBlankRow(Row row, DataFormatter formatter) {
        for (Cell cell : row) {
            if (!formatter.formatCellValue(cell).trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
