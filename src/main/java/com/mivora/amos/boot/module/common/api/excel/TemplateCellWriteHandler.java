/*
 * Plugs into EasyExcel's cell writing as a CellWriteHandler; each of its four callbacks, called in
 * turn from before a cell is created to after it is disposed, has an empty body, so cells are
 * written as the library itself would write them.
 */
package com.mivora.amos.boot.module.common.api.excel;

import org.apache.poi.ss.usermodel.Cell;
import com.alibaba.excel.metadata.CellData;
import com.alibaba.excel.write.handler.CellWriteHandler;
import com.alibaba.excel.metadata.Head;
import org.apache.poi.ss.usermodel.Row;
import com.alibaba.excel.write.metadata.holder.WriteSheetHolder;
import com.alibaba.excel.write.metadata.holder.WriteTableHolder;

import java.util.List;

public class TemplateCellWriteHandler implements CellWriteHandler {

	/**
	 * Called before the cell exists; columnIndex is the target column and isHead marks header
	 * rows.
	 */
	@Override
	public void beforeCellCreate(WriteSheetHolder writeSheetHolder, WriteTableHolder writeTableHolder, Row row,
			Head head, Integer columnIndex, Integer relativeRowIndex, Boolean isHead) {
	}
	@Override
	public void afterCellCreate(WriteSheetHolder writeSheetHolder, WriteTableHolder writeTableHolder,
			Cell cell, Head head, Integer relativeRowIndex, Boolean isHead) {
	}

	@Override
	public void afterCellDataConverted(WriteSheetHolder writeSheetHolder, WriteTableHolder writeTableHolder,
			CellData cellData, Cell cell, Head head, Integer relativeRowIndex, Boolean isHead) {
	}

	/**
	 * Called last for each cell; the converted cellDataList is left unchanged.
	 */
	@Override
	public void afterCellDispose(WriteSheetHolder writeSheetHolder, WriteTableHolder writeTableHolder,
			List<CellData> cellDataList, Cell cell, Head head, Integer relativeRowIndex, Boolean isHead) {
	}
}
