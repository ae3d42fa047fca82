/*
 * Turns journal facts into a Journal row whose item is a car. The id goes to carId, the bill
 * content to remark, and the move between states to state.
 */
package com.mivora.equipmanage.common.entity;

import org.apache.commons.lang3.StringUtils;

/**
 * 单台车辆追溯日志: the item of the event is a car.
 */
public class SingleCarJournal implements IBaseJournal {

    /**
     * Example: equipId " 42 " trims to "42", passes isNumeric and sets carId to 42. A null, blank,
     * "-5" or "4.2" value fails the check and leaves carId null. A digit string too long for Long
     * passes the check, and then Long.valueOf throws NumberFormatException.
     */
    @Override
    public Journal toJournal(JournalDto dto) {
        Journal journal = new Journal();
        if (StringUtils.isNumeric(StringUtils.trim(dto.getEquipId()))) {
            journal.setCarId(Long.valueOf(dto.getEquipId().trim()));
        }
        journal.setJournalType(dto.getJournalType());
        journal.setBillNo(dto.getBillNo());
        journal.setRemark(dto.getBillContent());
        // With preEvent "A" and nextEvent "B" this gives "A->B". A null event appears as the text
        // "null".
        journal.setState(dto.getPreEvent() + "->" + dto.getNextEvent());
        return journal;
    }
}
