/*
 * Serves repair-log rows: paged and full listings, per-fault history in time order, and the latest
 * row per fault or per auditor. The maintain and verify services write these rows through
 * createWithModel.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.common.api.entity.FailureRepairlog;
import com.mivora.amos.boot.module.common.api.dto.FailureRepairlogDto;
import com.mivora.amos.boot.module.common.api.mapper.FailureRepairlogMapper;
import com.mivora.amos.boot.module.common.api.service.IFailureRepairlogService;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class FailureRepairlogServiceImpl extends BaseService<FailureRepairlogDto, FailureRepairlog, FailureRepairlogMapper> implements IFailureRepairlogService {

	public Page<FailureRepairlogDto> queryForFailureRepairlogPage(Page<FailureRepairlogDto> doPage) {
		return this.queryForPage(doPage, null, false);
	}

	public List<FailureRepairlogDto> queryForFailureRepairlogList() {
		return this.queryForList("", false);
	}

	/**
	 * Sorts ascending on the operate_time column, so findByFaultId treats the last element as the
	 * newest.
	 */
	public List<FailureRepairlog> findByfaultIdLog(Long faultId) {
		QueryWrapper<FailureRepairlog> queryWrapper = new QueryWrapper<FailureRepairlog>();
		queryWrapper.eq("fault_id", faultId);
		queryWrapper.orderByAsc("operate_time");
		return baseMapper.selectList(queryWrapper);
	}

	/**
	 * The newest entry of this auditor, or null if there is none.
	 */
	public FailureRepairlog findByprocessAuditor(String processAuditor) {
		LambdaQueryWrapper<FailureRepairlog> queryWrapper = new LambdaQueryWrapper<FailureRepairlog>();
		queryWrapper.eq(FailureRepairlog::getProcessAuditor, processAuditor);
		// The raw "LIMIT 1" keeps the result to at most one row, as selectOne needs.
		queryWrapper.orderByDesc(FailureRepairlog::getOperateTime).last("LIMIT 1");
		return baseMapper.selectOne(queryWrapper);
	}

	public FailureRepairlog findByFaultId(Long faultId) {
		List<FailureRepairlog> logs = findByfaultIdLog(faultId);
		// Returns null for a fault with no log rows. Among rows with equal operate_time, the
		// database's order decides which one comes last.
		return logs.isEmpty() ? null : logs.get(logs.size() - 1);
	}
}
