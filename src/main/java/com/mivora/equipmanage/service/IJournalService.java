package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.IBaseJournal;
import com.mivora.equipmanage.common.entity.Journal;

/**
 * 日志 服务类
 * </p>
 *
 */
public interface IJournalService extends IService<Journal> {

    /**
     * Saves the journal row that the given kind of journal (装备, 车辆 ...) makes of the facts.
     */
    default boolean save(Class<? extends IBaseJournal> kind, IBaseJournal.JournalDto dto) {
        IBaseJournal journalKind;
        try {
            journalKind = kind.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("journal kind " + kind.getName() + " cannot be created", e);
        }
        return save(journalKind.toJournal(dto));
    }

    /**
     * A journal row of a stock movement of the stock detail, by the user (may be null) for the vehicle carId;
     * the caller sets the operation and saves it.
     */
    default Journal createToStock(Long stockDetailId, com.mivora.amos.feign.privilege.model.AgencyUserModel user, Long carId) {
        Journal journal = new Journal();
        journal.setStockDetailId(stockDetailId);
        journal.setCarId(carId);
        if (user != null) {
            journal.setOperationUserId(user.getUserId());
            journal.setUserName(user.getRealName());
            journal.setOrgCode(user.getOrgCode());
        }
        journal.setOperationMethod("0");
        return journal;
    }
}
