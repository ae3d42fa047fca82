package com.mivora.amos.boot.module.common.biz.service.impl;

import java.util.Date;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.typroject.tyboot.core.rdbms.service.BaseService;

import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import com.mivora.amos.boot.module.common.api.dto.FailureAuditDto;
import com.mivora.amos.boot.module.common.api.dto.FailureDetailsDto;
import com.mivora.amos.boot.module.common.api.entity.FailureDetails;
import com.mivora.amos.boot.module.common.api.enums.FailureStatuEnum;
import com.mivora.amos.boot.module.common.api.mapper.FailureDetailsMapper;

/**
 * 故障报修单: the failure reports that the audit, maintenance and verification steps move along the
 * workflow (FailureStatuEnum, kept in the report's status).
 */
@Service
public class FailureDetailsServiceImpl extends BaseService<FailureDetailsDto, FailureDetails, FailureDetailsMapper> {

    /** The report of the id; null when there is none. */
    public FailureDetailsDto queryById(Long id) {
        return queryBySeq(id);
    }

    /**
     * Moves the report the audit names (model.faultId) to toStatus, recording the audit's opinion and when it
     * was given. False when no report has that id.
     */
    @Transactional
    public Boolean updateById(FailureAuditDto model, FailureStatuEnum toStatus, ReginParams reginParams) {
        FailureDetails details = getById(model.getFaultId());
        if (details == null) {
            return false;
        }
        details.setCurrentStatus(toStatus.getStatu());
        details.setProcessOpinion(model.getAuditOpinion() != null ? model.getAuditOpinion() : model.getAuditComment());
        details.setProcess_time(new Date());
        if (model.getRemark() != null) {
            details.setRemark(model.getRemark());
        }
        return updateById(details);
    }

    /** Writes the non-null values of the report back to its row; false when no row has its id. */
    public boolean updateById(FailureDetailsDto dto) {
        return updateWithModel(dto) != null;
    }

    /**
     * Writes every value of the report back to its row, nulls included (the row keeps only its id and record
     * columns); false when no row has its id.
     */
    public boolean updateAllById(FailureDetailsDto dto) {
        FailureDetails entity = toEntity(dto);
        UpdateWrapper<FailureDetails> wrapper = new UpdateWrapper<>();
        wrapper.eq("sequence_nbr", dto.getSequenceNbr())
                .set("current_status", entity.getCurrentStatus())
                .set("process_status", entity.getProcessStatus())
                .set("process_auditor", entity.getProcessAuditor())
                .set("process_opinion", entity.getProcessOpinion())
                .set("process_time", entity.getProcess_time())
                .set("remark", entity.getRemark())
                .set("solve_user", entity.getSolveUser())
                .set("repair_task_id", entity.getRepairTaskId())
                .set("repair_process_instance_id", entity.getRepairProcessInstanceId())
                .set("repair_result", entity.getRepairResult())
                .set("rec_date", new Date());
        return update(null, wrapper);
    }
}
