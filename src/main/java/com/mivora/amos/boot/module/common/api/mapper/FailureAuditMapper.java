package com.mivora.amos.boot.module.common.api.mapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.module.common.api.entity.FailureAudit;

/**
 * Mapper of FailureAudit.
 */
public interface FailureAuditMapper extends BaseMapper<FailureAudit> {

    /** Every audit record of the fault (its failureId, or faultId), oldest first. */
    @Select("SELECT * FROM failure_audit WHERE (failure_id = #{faultId} OR fault_id = #{faultId}) ORDER BY audit_time ASC, sequence_nbr ASC")
    List<FailureAudit> findByfaultId(@Param("faultId") Long faultId);

    /** The latest audit record of the fault; null when it has none. */
    @Select("SELECT * FROM failure_audit WHERE (failure_id = #{faultId} OR fault_id = #{faultId}) ORDER BY audit_time DESC, sequence_nbr DESC LIMIT 1")
    FailureAudit findByFaultId(@Param("faultId") Long faultId);
}
