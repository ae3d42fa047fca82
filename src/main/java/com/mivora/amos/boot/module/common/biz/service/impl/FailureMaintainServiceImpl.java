/*
 * Records repair work against a fault order and moves the fault through its repair stage.
 * savemodel accepts a fault only in RECTIFY_NOW; it stores the repair record and its attachments,
 * moves the fault to MAINTENANCE, appends a repair-log row and starts a workflow process.
 * updateStatus then accepts the fault only in MAINTENANCE; it rewrites the fault's process fields,
 * updates the repair record and logs again. findByfaultId and getProcessHistoryList read the
 * records back with their attachments, together with the log. The class-level @Transactional puts
 * each public method's writes into one transaction.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import org.springframework.beans.BeanUtils;
import java.util.Date;
import com.mivora.amos.boot.module.common.api.dto.FailureDetailsDto;
import com.mivora.amos.boot.module.common.api.entity.FailureMaintain;
import com.mivora.amos.boot.module.common.api.dto.FailureMaintainDto;
import com.mivora.amos.boot.module.common.api.mapper.FailureMaintainMapper;
import com.mivora.amos.boot.module.common.api.dto.FailureRepairlogDto;
import com.mivora.amos.boot.module.common.api.enums.FailureStatuEnum;
import com.mivora.amos.boot.module.common.api.service.IFailureMaintainService;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import java.util.List;
import org.springframework.util.ObjectUtils;
import com.mivora.amos.boot.module.common.api.entity.OrgUsr;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import org.springframework.stereotype.Service;
import com.mivora.amos.boot.module.common.biz.service.impl.OrgUsrServiceImpl;
import com.mivora.amos.boot.module.common.api.entity.SourceFile;
import org.springframework.transaction.annotation.Transactional;
import com.mivora.amos.boot.module.common.api.feign.WorkflowFeignService;

@Service
@Transactional
public class FailureMaintainServiceImpl extends BaseService<FailureMaintainDto, FailureMaintain, FailureMaintainMapper> implements IFailureMaintainService {

	@Autowired
	SourceFileServiceImpl sourceFileServiceImpl;

	@Autowired
	FailureDetailsServiceImpl failureDetailsService;

	@Autowired
	FailureRepairlogServiceImpl failureRepairlogService;
	@Autowired
	WorkflowFeignService workflowFeignService;

	@Autowired
	OrgUsrServiceImpl iOrgUsrService;

	/**
	 * Record type stamped on every attachment saved here; findByfaultId passes it with the record
	 * id to load those attachments back.
	 */
	private static String RECORE_TYPE = "维修";
	private static String[] MAINTENANCE_STATUS = {"维修中", "待验证"};
	/**
	 * When updateStatus receives this maintenance status, it records the current user as solver
	 * and blanks the fault's repair task and process instance ids.
	 */
	private static int MAINTENANCE_COMPLETE = 2;
	private static int MAINTENANCE_ADD = 0;

	/**
	 * Fails with a RuntimeException, before any write, when no next processor is given, when the
	 * fault id matches no order, or when the order is not in RECTIFY_NOW.
	 */
	public Object savemodel(FailureMaintainDto model, ReginParams params) throws Exception {
		Long orgId = params.getOrgId();
		Long currentUserId = params.getUserId();
		OrgUsr orgUsr = iOrgUsrService.queryById(orgId);
		String processOpinion = model.getProcessOpinion();
		String processAuditor = model.getProcessAuditor();
		String remark = model.getRemark();
		if(ObjectUtils.isEmpty(processAuditor)) {
			throw new RuntimeException("下一处理人为空");
		}
		FailureDetailsDto failureDetailsDto = failureDetailsService.queryById(model.getFaultId());
		if (ObjectUtils.isEmpty(failureDetailsDto)) {
			throw new RuntimeException("故障单号不存在");
		}
		if (failureDetailsDto.getFaultStatus() != FailureStatuEnum.RECTIFY_NOW.getStatu()) {
			throw new RuntimeException("当前单据不可提交维修");
		}
		model.setOrgId(orgId);
		String duty = orgUsr.getDuty();
		model.setDuty(duty);
		model.setFaultStatus(FailureStatuEnum.TO_BE_VERIFIED.getStatu());
		Date now = new Date();
		model.setOperateTime(now);
		this.createWithModel(model);
		// Attachments are saved after createWithModel because each one takes the new record's id
		// as its recordId.
		if (!ObjectUtils.isEmpty(model.getSourceFiles())) {
			model.getSourceFiles().forEach(sourceFile -> {
				sourceFile.setRecordId(model.getId())
						.setRecordType(RECORE_TYPE);
			});
			sourceFileServiceImpl.saveBatch(model.getSourceFiles());
		}
		// Hand the fault order over to the next processor
		model.setMaintenanceStatus(1);
		// The fault's processStatus becomes 1 here; updateStatus later overwrites it with the
		// caller's maintenance status.
		failureDetailsDto.setProcessStatus(model.getMaintenanceStatus());
		failureDetailsDto.setProcessAuditor(processAuditor);
		failureDetailsDto.setProcessOpinion(processOpinion);
		failureDetailsDto.setRemark(remark);
		failureDetailsDto.setFaultStatus(FailureStatuEnum.MAINTENANCE.getStatu());
		failureDetailsService.updateById(failureDetailsDto);
		// The log row reuses the record's operateTime, so both share one timestamp.
		repairlog(model.getFaultId(), FailureStatuEnum.MAINTENANCE.getStatu(), currentUserId, now, processAuditor, processOpinion, remark);
		// The workflow starts only after every database write. Under Spring's default rule, a
		// RuntimeException thrown here rolls back those writes.
		workflowFeignService.startProcess("IRIS", "repair_process", model);
		return model;
	}

	/**
	 * Attachments are saved or updated before the fault checks. If a check then throws, the
	 * transaction rolls them back too.
	 */
	public Boolean updateStatus(FailureMaintainDto model, ReginParams params) throws Exception {
		if (!ObjectUtils.isEmpty(model.getSourceFiles())) {
			model.getSourceFiles().forEach(sourceFile -> {
				sourceFile.setRecordId(model.getId())
						.setRecordType(RECORE_TYPE);
			});
			sourceFileServiceImpl.saveOrUpdateBatch(model.getSourceFiles());
		}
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
		// Only faults that savemodel has moved to MAINTENANCE pass. The fault status itself is
		// left unchanged here.
		if (failureDetailsDto.getFaultStatus() != FailureStatuEnum.MAINTENANCE.getStatu()) {
			throw new RuntimeException("当前单据不可提交维修");
		}
		failureDetailsDto.setProcessStatus(model.getMaintenanceStatus());
		failureDetailsDto.setProcessAuditor(processAuditor);
		failureDetailsDto.setProcessOpinion(processOpinion);
		failureDetailsDto.setRemark(remark);
		Date now = new Date();
		failureDetailsDto.setProcess_time(new Date());

		// For example, maintenance status 2 sets solveUser to the caller and both workflow ids to
		// "". Any other value, such as 1, leaves those fields as they were.
		if (model.getMaintenanceStatus() == MAINTENANCE_COMPLETE) {
			failureDetailsDto.setSolveUser(currentUserId);
			failureDetailsDto.setRepairTaskId("");
			failureDetailsDto.setRepairProcessInstanceId("");
		}

		failureDetailsService.updateAllById(failureDetailsDto);
		// The log status stays MAINTENANCE, because this method never changes the fault status.
		repairlog(model.getFaultId(), FailureStatuEnum.MAINTENANCE.getStatu(), currentUserId, now, processAuditor, processOpinion, remark);
		this.updateWithModel(model);
		return true;
	}


	/**
	 * Returns the fault's repair records oldest first by operateTime, each copied into a DTO with
	 * its attachments. This issues one attachment query per record.
	 */
	public List<FailureMaintainDto> findByfaultId(Long faultId) {
		LambdaQueryWrapper<FailureMaintain> queryWrapper = new LambdaQueryWrapper<FailureMaintain>();
		queryWrapper.eq(FailureMaintain::getFaultId, faultId);
		queryWrapper.orderByAsc(FailureMaintain::getOperateTime);
		List<FailureMaintain> failureMaintain =baseMapper.selectList(queryWrapper);
		List<FailureMaintainDto> failureMaintainDtos = new ArrayList<>();
		failureMaintain.forEach(item -> {
			FailureMaintainDto failureMaintainDto = new FailureMaintainDto();
			BeanUtils.copyProperties(item, failureMaintainDto);
			List<SourceFile> sourceFiles = sourceFileServiceImpl.findByRecordIdAndRecordType(failureMaintainDto.getId(), RECORE_TYPE);
			failureMaintainDto.setSourceFiles(sourceFiles);
			failureMaintainDtos.add(failureMaintainDto);
		});
		return failureMaintainDtos;
	}

	/**
	 * The result holds repair DTOs first, then log rows; each group keeps its own time order, but
	 * the two are not merged. For example, 2 records and 3 log rows give 5 items, with the records
	 * at index 0 and 1.
	 */
	public List<Object> getProcessHistoryList (Long faultId) {
		List<FailureMaintainDto> failureMaintainDtos = findByfaultId(faultId);
		List<Object> result = new ArrayList<>();
		result.addAll(failureMaintainDtos);
		result.addAll(failureRepairlogService.findByfaultIdLog(faultId));
		return result;
	}

	/**
	 * Builds one log row from the arguments and returns true when createWithModel returns a
	 * non-empty result.
	 */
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
