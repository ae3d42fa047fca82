/*
 * Turns journal facts into a Journal row whose item is a stock detail. The trimmed numeric id goes
 * to stockDetailId, the bill content to remark, and the move between states to state.
 */
package com.mivora.equipmanage.common.entity;

import org.apache.commons.lang3.StringUtils;

/**
 * 单件装备追溯日志: the item of the event is a stock detail.
 */
public class SingleEquipJournal implements IBaseJournal {

    /**
     * Example: equipId " 7 " sets stockDetailId to 7. A null, blank, signed or decimal value
     * leaves it null. An all-digit value beyond the Long range makes Long.valueOf throw
     * NumberFormatException.
     */
    @Override
    public Journal toJournal(JournalDto dto) {
        Journal journal = new Journal();
        if (StringUtils.isNumeric(StringUtils.trim(dto.getEquipId()))) {
            journal.setStockDetailId(Long.valueOf(dto.getEquipId().trim()));
        }
        journal.setJournalType(dto.getJournalType());
        journal.setBillNo(dto.getBillNo());
        journal.setRemark(dto.getBillContent());
        // With preEvent "A" and nextEvent "B" this gives "A->B". A null event appears as "null".
        journal.setState(dto.getPreEvent() + "->" + dto.getNextEvent());
        return journal;
    }
}
