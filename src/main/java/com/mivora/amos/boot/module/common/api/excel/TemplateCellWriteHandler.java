package com.mivora.amos.boot.module.common.api.excel;

import unnamed.Cell;
import unnamed.CellData;
import unnamed.CellWriteHandler;
import unnamed.Head;
import unnamed.Row;
import unnamed.WriteSheetHolder;
import unnamed.WriteTableHolder;

/**
 * Both callbacks have empty bodies, so every cell, head or data, keeps whatever the writer already
 * set.
 */
public class TemplateCellWriteHandler implements CellWriteHandler {

	@Override
	public void beforeCellCreate(WriteSheetHolder writeSheetHolder, WriteTableHolder writeTableHolder, Row row,
			Head head, int relativeRowIndex, boolean isHead) {
	}
	@Override
	public void afterCellCreate(WriteSheetHolder writeSheetHolder, WriteTableHolder writeTableHolder,
			CellData cellData, Cell cell, Head head, int relativeRowIndex, boolean isHead) {
	}
}
