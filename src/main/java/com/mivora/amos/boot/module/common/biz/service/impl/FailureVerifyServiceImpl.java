/*
 * Records verification results for fault orders in TO_BE_VERIFIED. A rejection sends the fault
 * back to RECTIFY_NOW, where the maintain service's savemodel accepts it again; any other result
 * moves it to VERIFIED. savemodel creates a new verify record from the model's own result, while
 * updateStatus takes the result as a separate int and updates an existing record. Both update the
 * fault and append a repair-log row through repairlog. Transactions are declared per method, not
 * on the class.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import com.mivora.amos.boot.module.common.api.enums.AuditResultEnum;
import org.springframework.beans.factory.annotation.Autowired;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import java.util.Date;
import com.mivora.amos.boot.module.common.api.dto.FailureDetailsDto;
import com.mivora.amos.boot.module.common.api.dto.FailureRepairlogDto;
import com.mivora.amos.boot.module.common.api.enums.FailureStatuEnum;
import com.mivora.amos.boot.module.common.api.entity.FailureVerify;
import com.mivora.amos.boot.module.common.api.dto.FailureVerifyDto;
import com.mivora.amos.boot.module.common.api.mapper.FailureVerifyMapper;
import com.mivora.amos.boot.module.common.api.service.IFailureVerifyService;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import java.util.List;
import org.springframework.util.ObjectUtils;
import com.mivora.amos.boot.module.common.api.entity.OrgUsr;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import org.springframework.stereotype.Service;
import com.mivora.amos.boot.module.common.biz.service.impl.OrgUsrServiceImpl;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FailureVerifyServiceImpl extends BaseService<FailureVerifyDto, FailureVerify, FailureVerifyMapper> implements IFailureVerifyService  {

	@Autowired
	FailureDetailsServiceImpl failureDetailsService;

	@Autowired
	FailureRepairlogServiceImpl failureRepairlogService;

	@Autowired
	OrgUsrServiceImpl iOrgUsrService;

	@Transactional
	public Object savemodel(FailureVerifyDto model, ReginParams params) throws Exception {
		Long orgId = params.getOrgId();
		OrgUsr orgUsr = iOrgUsrService.queryById(orgId);
		FailureDetailsDto failureDetailsDto = failureDetailsService.queryById(model.getFaultId());
		if (ObjectUtils.isEmpty(failureDetailsDto)) {
			throw new RuntimeException("故障单号不存在");
		}
		if (failureDetailsDto.getFaultStatus() != FailureStatuEnum.TO_BE_VERIFIED.getStatu()) {
			throw new RuntimeException("当前单据不可提交验证");
		}
		model.setOrgId(orgId);
		model.setDuty(orgUsr.getDuty());
		// Only a result equal to NO's code counts as a rejection; any other value, null included,
		// leads to VERIFIED.
		if (AuditResultEnum.NO.getCode().equals(model.getResult())) {   // 不通过
			failureDetailsDto.setFaultStatus(FailureStatuEnum.RECTIFY_NOW.getStatu());
		}else {
			failureDetailsDto.setFaultStatus(FailureStatuEnum.VERIFIED.getStatu());
		}
		// This runs after the branch, so the record's processStatus holds the fault's new status.
		model.setProcessStatus(failureDetailsDto.getFaultStatus());
		failureDetailsService.updateById(failureDetailsDto);
		Date now = new Date();
		model.setOperateTime(now);
		// Any failure while logging is rethrown as a RuntimeException that carries only the
		// original's text. That rolls back the fault update made above.
		try {
			this.repairlog(model.getFaultId(), failureDetailsDto.getFaultStatus(), params.getUserId(), now, model.getProcessAuditor(), model.getProcessOpinion(), model.getRemark());
		}catch (Exception e) {
			throw new RuntimeException(e.toString());
		}
		// The verify record is created last, after the fault update and the log row.
		this.createWithModel(model);
		return model;
	}

	@Transactional
	public Boolean updateStatus(FailureVerifyDto model, FailureStatuEnum failureStatus, ReginParams params, int result) throws Exception {
		Long orgId = params.getOrgId();
		Long currentUserId = params.getUserId();
		OrgUsr orgUsr = iOrgUsrService.queryById(orgId);
		String processOpinion = model.getProcessOpinion();
		String processAuditor = model.getProcessAuditor();
		String remark = model.getRemark();
		FailureDetailsDto failureDetailsDto = failureDetailsService.queryById(model.getFaultId());
		if (ObjectUtils.isEmpty(failureDetailsDto)) {
			throw new RuntimeException("故障单号不存在");
		}
		if (failureDetailsDto.getFaultStatus() != FailureStatuEnum.TO_BE_VERIFIED.getStatu()) {
			throw new RuntimeException("当前单据不可提交维修");
		}
		Date now = new Date();
		failureDetailsDto.setProcessStatus(model.getMaintenanceStatus());
		failureDetailsDto.setProcessAuditor(processAuditor);
		failureDetailsDto.setProcessOpinion(processOpinion);
		failureDetailsDto.setProcess_time(now);
		failureDetailsDto.setRemark(remark);
		// This is set before the branch below changes the fault, so the record keeps
		// TO_BE_VERIFIED rather than the new status.
		model.setProcessStatus(failureDetailsDto.getFaultStatus());
		model.setOrgId(orgId);
		model.setDuty(orgUsr.getDuty());

		if (result == AuditResultEnum.NO.getCode()) {
			failureDetailsDto.setFaultStatus(FailureStatuEnum.RECTIFY_NOW.getStatu());
		} else {
			failureDetailsDto.setFaultStatus(FailureStatuEnum.VERIFIED.getStatu());
		}
		failureDetailsService.updateAllById(failureDetailsDto);

		// The log row carries the fault's new status, RECTIFY_NOW or VERIFIED.
		repairlog(model.getFaultId(), failureDetailsDto.getFaultStatus(), currentUserId, now, processAuditor, processOpinion, remark);
		this.updateWithModel(model);
		return true;
	}

	/**
	 * Returns every verify record of the fault, in no set order.
	 */
	public List<FailureVerify> findByfaultId(Long faultId) {
		QueryWrapper<FailureVerify> queryWrapper = new QueryWrapper<FailureVerify>();
		queryWrapper.eq("fault_id", faultId);
		return baseMapper.selectList(queryWrapper);
	}

	/**
	 * Sorts newest first by operateTime and returns the first element, or null when the fault has
	 * no verify record.
	 */
	public FailureVerify findByFaultId(Long faultId) {
		LambdaQueryWrapper<FailureVerify> queryWrapper = new LambdaQueryWrapper<>();
		queryWrapper.eq(FailureVerify::getFaultId, faultId).orderByDesc(FailureVerify::getOperateTime);
		List<FailureVerify> list = baseMapper.selectList(queryWrapper);
		return list.isEmpty() ? null : list.get(0);
	}

	@Transactional
	public Boolean repairlog(Long faultId, Integer status, Long operatorId, Date operateTime, String processAuditor, String processOpinion,String remark) {
		FailureRepairlogDto failureRepairlogDto = new FailureRepairlogDto();
		failureRepairlogDto.setFaultId(faultId);
		failureRepairlogDto.setStatus(status);
		failureRepairlogDto.setOperatorId(operatorId);
		failureRepairlogDto.setOperateTime(operateTime);
		failureRepairlogDto.setProcessAuditor(processAuditor);
		failureRepairlogDto.setProcessOpinion(processOpinion);
		failureRepairlogDto.setRemark(remark);
		return !ObjectUtils.isEmpty(failureRepairlogService.createWithModel(failureRepairlogDto));
	}
}
