package src.main.java.com.mivora.amos.boot.module.common.biz.service.impl;

import unnamed.BaseService;
import unnamed.FailureRepairlog;
import unnamed.FailureRepairlogDto;
import unnamed.FailureRepairlogMapper;
import unnamed.IFailureRepairlogService;
import unnamed.LambdaQueryWrapper;
import unnamed.List;
import unnamed.Page;
import unnamed.QueryWrapper;
import unnamed.Service;
import unnamed.Transactional;

/**
 * Stores the log of status changes on fault orders.
 */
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
	 * Returns every entry of the fault, oldest first, or an empty list if there are none.
	 */
	public List<FailureRepairlog> findByfaultIdLog(Long faultId) {
		QueryWrapper<FailureRepairlog> queryWrapper = new QueryWrapper<FailureRepairlog>();
		queryWrapper.eq("fault_id", faultId);
		queryWrapper.orderByAsc("operate_time");
		return baseMapper.selectList(queryWrapper);
	}

	/**
	 * selectOne expects at most one match. Several entries for this auditor make the mapper throw.
	 */
	public FailureRepairlog findByprocessAuditor(String processAuditor) {
		LambdaQueryWrapper<FailureRepairlog> queryWrapper = new LambdaQueryWrapper<FailureRepairlog>();
		queryWrapper.eq(FailureRepairlog::getProcessAuditor, processAuditor);
		return baseMapper.selectOne(queryWrapper);
	}

	public FailureRepairlog findByFaultId(Long faultId) {
		LambdaQueryWrapper<FailureRepairlog> failureRepairlogDtoLambdaQueryWrapper = new LambdaQueryWrapper<>();
		failureRepairlogDtoLambdaQueryWrapper.eq(FailureRepairlog::getFaultId, faultId);
		return baseMapper.selectOne(failureRepairlogDtoLambdaQueryWrapper);
	}
}
