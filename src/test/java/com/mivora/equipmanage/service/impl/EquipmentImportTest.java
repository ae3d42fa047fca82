/*
 * Exercises the equipment-definition importer end to end inside a full Spring context. The factory
 * hands out an importer, and its own template workbook is filled with rows by row(). The workbook
 * is fed back to importFile, and the result is read straight from the database through the
 * mappers. Names and codes carry a per-run tag, so rows left by earlier runs in the same database
 * never match.
 */
package com.mivora.equipmanage.service.impl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.Equipment;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.common.enums.FileUploadTypeEnum;
import com.mivora.equipmanage.common.utils.FileUploadFactory;
import com.mivora.equipmanage.common.utils.ImportFile;
import com.mivora.equipmanage.common.utils.UploadException;
import com.mivora.equipmanage.mapper.EquipmentCategoryMapper;
import com.mivora.equipmanage.mapper.EquipmentMapper;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import java.util.List;

/**
 * The equipment-definition import: the template of the import factory, filled in, becomes equipment
 * definitions with generated codes; a row naming an unknown category stops the import.
 */
@SpringBootTest
class EquipmentImportTest {

    @Autowired
    private FileUploadFactory factory;

    @Autowired
    private EquipmentCategoryMapper categoryMapper;

    @Autowired
    private EquipmentMapper equipmentMapper;

    /**
     * Writes one data row with the name in column 0, the category code in column 1 and the spec
     * "8型" in column 3, leaving column 2 empty.
     */
    private static void row(Sheet sheet, int index, String name, String categoryCode) {
        Row row = sheet.createRow(index);
        row.createCell(0).setCellValue(name);
        row.createCell(1).setCellValue(categoryCode);
        row.createCell(3).setCellValue("8型");
    }

    @Test
    void aFilledTemplateBecomesEquipmentWithGeneratedCodes() throws Exception {
        // The base-36 nano clock keeps names unique per run, and its first character, upper-cased,
        // becomes the third initial in the expected codes.
        String tag = Long.toString(System.nanoTime(), 36);
        EquipmentCategory category = new EquipmentCategory();
        category.setName("灭火器" + tag);
        category.setCode("C" + tag);
        category.setParentId(0L);
        // MyBatis-Plus writes the generated id back into category, and the later query filters on
        // that id.
        categoryMapper.insert(category);

        ImportFile importFile = factory.create(FileUploadTypeEnum.EQUIPMENTDEF_UPLOAD);
        Workbook template = importFile.downloadImportFile();
        // The header sits in row 0, so data rows start at index 1.
        assertThat(template.getSheetAt(0).getRow(0).getCell(0).getStringCellValue()).isEqualTo("装备名称");
        row(template.getSheetAt(0), 1, "干粉" + tag, "C" + tag);
        row(template.getSheetAt(0), 2, "泡沫" + tag, "C" + tag);
        // the same name and category twice is one definition
        row(template.getSheetAt(0), 3, "干粉" + tag, "C" + tag);

        // Three rows go in, but rows 1 and 3 share name and category, so the importer reports 2.
        assertThat(importFile.importFile(template)).isEqualTo(2);
        // Ordering by code puts "…GF…" before "…PM…", since G sorts before P, which matches the
        // row order that gave them sequences 0001 and 0002.
        List<Equipment> saved = equipmentMapper.selectList(new QueryWrapper<Equipment>()
                .eq("equip_category_id", category.getId()).orderByAsc("equip_code"));
        assertThat(saved).extracting(Equipment::getEquipCode)
                // category code + the first three initials of the name + a four-digit hex sequence
                .containsExactly("C" + tag + "GF" + tag.substring(0, 1).toUpperCase() + "0001",
                        "C" + tag + "PM" + tag.substring(0, 1).toUpperCase() + "0002");
        // Column 3 of each row ends up as the equipment's spec.
        assertThat(saved).allSatisfy(e -> assertThat(e.getSpecses()).isEqualTo("8型"));
    }

    @Test
    void aRowWithAnUnknownCategoryStopsTheImport() {
        ImportFile importFile = factory.create(FileUploadTypeEnum.EQUIPMENTDEF_UPLOAD);
        Workbook template = importFile.downloadImportFile();
        row(template.getSheetAt(0), 1, "水枪", "no-such-category");
        // The bad row is at sheet index 1 but is reported as row 2, the 1-based number shown in a
        // spreadsheet.
        assertThatThrownBy(() -> importFile.importFile(template))
                .isInstanceOf(UploadException.class).hasMessage("第2行：装备分类不存在：no-such-category");
    }
}
