/*
 * Imports equipment points from the first sheet of an Excel workbook and builds the blank import
 * template. importFile first loads categories, existing points, dictionary entries, equipment
 * definitions and units into instance fields, which ObtainEquipment then reads, so those fields
 * must be filled before any row is mapped. Each data row is read by header text: ObtainEquipment
 * fills the point's own fields, and mergeEquipment collects the equipment name and spec used to
 * find its equipment definition. Every row is checked before saveBatch runs, so a rejected row
 * stops the import before anything is written.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.Equipment;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.mapper.EquipmentMapper;
import com.mivora.equipmanage.common.entity.EquipmentPoint;
import com.mivora.equipmanage.service.IEquipmentCategoryService;
import com.mivora.equipmanage.service.IEquipmentPointService;
import com.mivora.equipmanage.service.ISystemDicService;
import java.util.List;
import org.apache.poi.ss.usermodel.Row;
import org.springframework.stereotype.Service;
import com.mivora.equipmanage.service.IEquipmentPointUpload;
import com.mivora.equipmanage.common.utils.ImportFile;
import com.mivora.equipmanage.common.entity.SystemDic;
import org.springframework.transaction.annotation.Transactional;
import com.mivora.equipmanage.common.entity.Unit;
import com.mivora.equipmanage.mapper.UnitMapper;
import com.mivora.equipmanage.common.utils.UploadException;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import com.mivora.equipmanage.common.utils.StringUtil;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

@Service("iEquipmentPointUpload")
@Transactional
public class EquipmentPointUpload implements IEquipmentPointUpload, ImportFile {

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
    @Autowired
    private GenerateEquipmentCode generateEquipmentCode;

    /**
     * Lookup lists reloaded at the start of each importFile call and read while rows are mapped.
     */
    private List<SystemDic> dicList;
    private List<Equipment> equipmentList;
    private List<Unit> unitList;
    private List<EquipmentPoint> equipmentPointsList;
    private List<EquipmentCategory> categoryList;

    public EquipmentPointUpload() {
    }

    @Override
    public long importFile(Workbook workbook) throws UploadException {
        if (workbook == null || workbook.getNumberOfSheets() == 0) {
            throw new UploadException("导入文件没有工作表");
        }
        List<EquipmentCategory> categories = iCategoryService.list();
        categoryList = categories;
        List<EquipmentPoint> points = iPointService.list();
        equipmentPointsList = points;
        List<SystemDic> dics = iSystemDicService.list();
        dicList = dics;
        List<Equipment> equipments = equipmentMapper.selectList(null);
        equipmentList = equipments;
        List<Unit> units = unitMapper.selectList(null);
        unitList = units;
        Sheet sheet = workbook.getSheetAt(0);
        Row headerRow = sheet.getRow(0);
        if (headerRow == null) {
            throw new UploadException("导入文件没有表头");
        }
        DataFormatter formatter = new DataFormatter();
        // getLastCellNum is -1 for a row with no cells, so Math.max keeps the array length at 0;
        // header texts are trimmed and missing cells become empty strings.
        String[] header = new String[Math.max(headerRow.getLastCellNum(), 0)];
        for (int c = 0; c < header.length; c++) {
            Cell cell = headerRow.getCell(c);
            header[c] = cell == null ? "" : formatter.formatCellValue(cell).trim();
        }
        List<EquipmentPoint> pointList = new ArrayList<>();
        Set<String> codes = new HashSet<>();
        // Row 0 is the header; data runs to getLastRowNum inclusive. Messages use temp + 1 so they
        // match the row numbers shown in Excel, so index 1 is reported as row 2.
        for (int temp = 1; temp <= sheet.getLastRowNum(); temp++) {
            Row row = sheet.getRow(temp);
            // Missing rows and rows that EquipmentDefUpload.isBlankRow judges blank are skipped
            // and not counted.
            if (row == null || EquipmentDefUpload.isBlankRow(row, formatter)) {
                continue;
            }
            EquipmentPoint point = new EquipmentPoint();
            ObtainEquipment(point, header, row, temp);
            // add() returns false for a code already seen in this file, and codes already stored
            // are also rejected, so a code must be new both in the file and in the database.
            if (!codes.add(point.getCode())
                    || equipmentPointsList.stream().anyMatch(x -> point.getCode().equals(x.getCode()))) {
                throw new UploadException("第" + (temp + 1) + "行：点位编码重复：" + point.getCode());
            }
            pointList.add(point);
        }
        if (pointList.isEmpty()) {
            throw new UploadException("导入文件没有点位数据");
        }
        Long count = EquipmentPointSaveThread(pointList);
        // A null count is reported as 0.
        return count == null ? 0 : count;
    }

    public void ObtainEquipment(EquipmentPoint equipment, String[] header, Row row, int temp) throws UploadException {
        Map<String, String> values = new LinkedHashMap<>();
        for (int c = 0; c < header.length; c++) {
            Cell cell = row.getCell(c);
            // Columns whose header is not in HEADERS are ignored; if a header appears twice, the
            // later column's value wins.
            if (cell == null || !HEADERS.containsKey(header[c])) {
                continue;
            }
            // 文字、数字、公式格都按显示的文字取；布尔格取 是/否
            String value = cell.getCellTypeEnum() == CellType.BOOLEAN
                    ? (cell.getBooleanCellValue() ? "是" : "否")
                    : new DataFormatter().formatCellValue(cell);
            values.put(HEADERS.get(header[c]), value == null ? "" : value.trim());
        }
        String name = values.get("name");
        String code = values.get("code");
        if (StringUtil.isNullTrim(name) || StringUtil.isNullTrim(code)) {
            throw new UploadException("第" + (temp + 1) + "行：点位名称和点位编码不能为空");
        }
        equipment.setName(name);
        equipment.setCode(code);
        equipment.setLocation(values.get("location"));
        equipment.setRemark(values.get("remark"));
        String amount = values.get("amount");
        // BigDecimal.intValueExact accepts 3 and 3.0, but 3.5 or a value beyond the int range
        // throws, and that error is reported for the row.
        if (StringUtil.isNotEmpty(amount)) {
            try {
                equipment.setAmount(new BigDecimal(amount).intValueExact());
            } catch (ArithmeticException | NumberFormatException e) {
                throw new UploadException("第" + (temp + 1) + "行：数量应为整数：" + amount);
            }
        }
        String type = values.get("type");
        if (StringUtil.isNotEmpty(type)) {
            // The cell may hold either the dictionary name or the code; the first match supplies
            // both the stored code and the display name.
            SystemDic dic = dicList.stream().filter(d -> type.equals(d.getName()) || type.equals(d.getCode()))
                    .findFirst().orElse(null);
            if (dic == null) {
                throw new UploadException("第" + (temp + 1) + "行：点位类型不存在：" + type);
            }
            equipment.setType(dic.getCode());
            equipment.setTypeName(dic.getName());
        }
        // Only when an equipment name is present is the point linked to an equipment definition.
        Equipment probe = new Equipment();
        mergeEquipment(probe, header, row, temp);
        if (StringUtil.isNotEmpty(probe.getEquipName())) {
            // A spec left empty in the row stays null, so the first definition with that name
            // matches whatever its spec; a given spec must match exactly.
            Equipment def = equipmentList.stream()
                    .filter(e -> probe.getEquipName().equals(e.getEquipName())
                            && (probe.getSpecses() == null || probe.getSpecses().equals(e.getSpecses())))
                    .findFirst().orElse(null);
            if (def == null) {
                throw new UploadException("第" + (temp + 1) + "行：装备不存在：" + probe.getEquipName());
            }
            equipment.setEquipmentId(def.getId());
            equipment.setEquipmentName(def.getEquipName());
            equipment.setCategoryId(def.getEquipCategoryId());
            // The category name is set only when the category is found; otherwise it stays unset.
            categoryList.stream().filter(x -> x.getId().equals(def.getEquipCategoryId())).findFirst()
                    .ifPresent(x -> equipment.setCategoryName(x.getName()));
            equipment.setUnitId(def.getUnitId());
            Unit unit = unitList.stream().filter(u -> u.getId().equals(def.getUnitId())).findFirst().orElse(null);
            // The unit name comes from the unit table, falling back to the name held on the
            // definition.
            equipment.setUnitName(unit != null ? unit.getName() : def.getUnitName());
        }
    }

    public void mergeEquipment(Equipment equipment, String[] header, Row row, int temp) {
        // 从这一行读出装备定义的字段（装备名称、规格型号），用来找到点位的装备
        DataFormatter formatter = new DataFormatter();
        for (int c = 0; c < header.length; c++) {
            String field = EQUIPMENT_HEADERS.get(header[c]);
            Cell cell = row.getCell(c);
            if (field == null || cell == null) {
                continue;
            }
            String value = formatter.formatCellValue(cell).trim();
            // Empty cells are skipped so their fields stay null, which ObtainEquipment reads as no
            // spec given.
            if (!value.isEmpty()) {
                setValue(equipment, field, value);
            }
        }
    }

    void setValue(Equipment equipment, String name, String value) throws RuntimeException {
        try {
            // setAccessible lets private fields be written; a missing field raises an unchecked
            // IllegalArgumentException, not UploadException.
            Field f = Equipment.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(equipment, getValue(f.getType(), value));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalArgumentException("装备没有字段：" + name, e);
        }
    }

    /**
     * Values already of the target type, including every String from mergeEquipment, are returned
     * as they are. For Long and Integer, 12.0 becomes 12, and 12.5 throws ArithmeticException.
     * Boolean is true only for 是, true (ignoring case) or 1. Empty text gives null, and any other
     * target type throws.
     */
    Object getValue(Class<?> clazz, Object value) {
        if (value == null || clazz.isInstance(value)) {
            return value;
        }
        String text = value.toString().trim();
        if (text.isEmpty()) {
            return null;
        }
        if (clazz == Long.class) {
            return new BigDecimal(text).longValueExact();
        }
        if (clazz == Integer.class) {
            return new BigDecimal(text).intValueExact();
        }
        if (clazz == Boolean.class) {
            return "是".equals(text) || "true".equalsIgnoreCase(text) || "1".equals(text);
        }
        if (clazz == String.class) {
            return text;
        }
        throw new IllegalArgumentException("不支持的类型：" + clazz.getSimpleName());
    }

    public Long EquipmentPointSaveThread(List<EquipmentPoint> pointList) {
        // All points are written in one saveBatch call, and the count returned is the list size.
        iPointService.saveBatch(pointList);
        return (long) pointList.size();
    }

    @Override
    public Workbook downloadImportFile() {
        // Point headers come first, then equipment headers, each in insertion order. Import
        // matches columns by header text, not by position.
        Workbook workbook = new XSSFWorkbook();
        Sheet sheet = workbook.createSheet("装备点位");
        Row header = sheet.createRow(0);
        int c = 0;
        for (String title : HEADERS.keySet()) {
            header.createCell(c++).setCellValue(title);
        }
        for (String title : EQUIPMENT_HEADERS.keySet()) {
            header.createCell(c++).setCellValue(title);
        }
        return workbook;
    }

    /** 模板表头 → 点位字段 */
    static final Map<String, String> HEADERS = new LinkedHashMap<>();
    /** 模板表头 → 装备定义字段（用来找点位的装备） */
    static final Map<String, String> EQUIPMENT_HEADERS = new LinkedHashMap<>();

    static {
        // Keys are the exact header texts; renaming one changes both the template and what
        // importFile recognises, because import compares trimmed header cells with these keys.
        HEADERS.put("点位名称", "name");
        HEADERS.put("点位编码", "code");
        HEADERS.put("点位类型", "type");
        HEADERS.put("数量", "amount");
        HEADERS.put("位置", "location");
        HEADERS.put("备注", "remark");
        EQUIPMENT_HEADERS.put("装备名称", "equipName");
        EQUIPMENT_HEADERS.put("规格型号", "specses");
    }
}
