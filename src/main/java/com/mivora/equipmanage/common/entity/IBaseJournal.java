package com.mivora.equipmanage.common.entity;

import com.mivora.equipmanage.common.enums.JournalTypeEnum;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * A kind of traceability journal (装备 or 车辆): it turns the facts of one event, gathered in a
 * {@link JournalDto}, into the Journal row it is kept as.
 */
public interface IBaseJournal {

    /**
     * A new, empty set of journal facts to fill by chained setters.
     */
    static JournalDto createDto() {
        return new JournalDto();
    }

    /**
     * The Journal row for the facts of the dto.
     */
    Journal toJournal(JournalDto dto);

    /**
     * Facts of one journal event: the item (equipId: a stock detail id or a car id), the bill,
     * what the bill says, the kind of event and where the item was before and after.
     */
    @Data
    @Accessors(chain = true)
    class JournalDto {

        private String equipId;

        private String billNo;

        private String billContent;

        private JournalTypeEnum journalType;

        private String preEvent;

        private String nextEvent;
    }
}
