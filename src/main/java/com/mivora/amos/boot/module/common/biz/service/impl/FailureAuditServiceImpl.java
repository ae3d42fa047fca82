/*
 * Records audits of failure reports and moves each report to its next status. savemodel picks the
 * target status from the audit result and calls updateStatus. updateStatus stamps the audit DTO
 * with tenant, auditor and time, saves a FailureAudit row, and then passes the DTO and target
 * status to FailureDetailsServiceImpl.updateById. A failed audit also writes a repair-log entry
 * through repairlog, which uses FailureRepairlogServiceImpl. The two find methods read audit rows
 * for a failure id straight from FailureAuditMapper.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import com.mivora.amos.boot.module.common.api.enums.AuditResultEnum;
import org.springframework.beans.factory.annotation.Autowired;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import java.util.Date;
import com.mivora.amos.boot.module.common.api.entity.FailureAudit;
import com.mivora.amos.boot.module.common.api.dto.FailureAuditDto;
import com.mivora.amos.boot.module.common.api.mapper.FailureAuditMapper;
import com.mivora.amos.boot.module.common.api.dto.FailureDetailsDto;
import com.mivora.amos.boot.module.common.api.dto.FailureRepairlogDto;
import com.mivora.amos.boot.module.common.api.enums.FailureStatuEnum;
import com.mivora.amos.boot.module.common.api.service.IFailureAuditService;
import java.util.List;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import org.springframework.stereotype.Service;
import com.mivora.amos.boot.module.common.biz.service.impl.OrgUsrServiceImpl;
import org.springframework.transaction.annotation.Transactional;

/**
 ** 故障审核 服务类
 *
 */
@Service
public class FailureAuditServiceImpl extends BaseService<FailureAuditDto, FailureAudit, FailureAuditMapper> implements IFailureAuditService {

    @Autowired
    FailureDetailsServiceImpl failureDetailsService;

    @Autowired
    FailureRepairlogServiceImpl failureRepairlogService;

    @Autowired
    OrgUsrServiceImpl iOrgUsrService;


    /**
     * 新增审核记录
     * @param model
     * @param reginParams
     * @return
     */
    @Transactional
    public Object savemodel(FailureAuditDto model,ReginParams reginParams) throws Exception {
        // A pass and a "no audit needed" result take the same path: the report moves to RECTIFIED
        // with statusType 2, so its audit row is marked IN_AUDIT.
        if (AuditResultEnum.AUDIT_NOT_NEED == model.getAuditResult()){
            return this.updateStatus(model, FailureStatuEnum.RECTIFIED, reginParams, 2);
        }else if (AuditResultEnum.AUDIT_PASS == model.getAuditResult()) {
            return this.updateStatus(model, FailureStatuEnum.RECTIFIED, reginParams, 2);
        } else if (AuditResultEnum.AUDIT_NOT_PASS == model.getAuditResult()) {
            // The details are read before updateStatus runs, so the status checked and logged below
            // is the one the report had before this audit.
            FailureDetailsDto failureDetailsDto=failureDetailsService.queryById(model.getFaultId());
            // The report is moved to RECTIFICATION_FAILED before the repair log is written, and
            // the boolean from that update is what savemodel returns.
            Boolean result = updateStatus(model, FailureStatuEnum.RECTIFICATION_FAILED, reginParams, 2);
            //保存维修记录
            if(failureDetailsDto.getStatus()==FailureStatuEnum.APPOINTMENT_PUSHED.getCode()){
                // A report that was still APPOINTMENT_PUSHED logs 审核不通过 as both the repair result
                // and the remark. Any other report logs its own repair result with no remark. Both
                // branches pass the pre-audit status, the submitter as user and the current time.
                repairlog(failureDetailsDto.getId(),failureDetailsDto.getStatus(),failureDetailsDto.getSubmitter(), new Date(),"审核不通过","审核不通过",null);
            }else {
                repairlog(failureDetailsDto.getId(),failureDetailsDto.getStatus(),failureDetailsDto.getSubmitter(), new Date(),failureDetailsDto.getRepairResult(),null,null);
            }
            return result;
        }
        // Any other audit result, including null, saves nothing and returns null.
        return null;
    }

    /**
     * 更新状态与审核表单
     * @param model
     * @param toStatus
     * @param reginParams
     * @param statusType
     * @return
     */
    @Transactional
    public Boolean updateStatus(FailureAuditDto model,FailureStatuEnum toStatus,ReginParams reginParams,int statusType) throws Exception {
        //更新审核表单数据
        Boolean result;
       // A null model throws a checked Exception before anything is saved.
       if (model != null) {
            model.setTenantId(reginParams.getTenantId());
            model.setAuditTime(new Date());
            // The DTO's tenant and auditor come from reginParams, while the audit row below takes
            // its auditor id from model.getUserId().
            model.setAuditor(String.valueOf(reginParams.getUserId()));
           //保存审核表单记录表
           FailureAudit failureAudit =new FailureAudit();
           // A statusType of 1 marks the audit row EXAMINING_BRING_BACK and any other value marks
           // it IN_AUDIT; savemodel always passes 2.
           if(statusType==1){
               failureAudit.setAuditStatus(AuditResultEnum.EXAMINING_BRING_BACK.getCode());
           }else{
               failureAudit.setAuditStatus(AuditResultEnum.IN_AUDIT.getCode());
           }
           failureAudit.setAuditComment(model.getAuditComment());
           failureAudit.setRemark(model.getRemark());
           // A null userId makes longValue() throw NullPointerException before the audit row is
           // saved.
           failureAudit.setAuditorId(model.getUserId().longValue());
           failureAudit.setAuditTime(new Date());
           failureAudit.setFailureId(model.getFaultId());
           failureAudit.setEnsureRepairtime(model.getEnsureRepairTime());
           // The audit row is written before the report's status update, and the result of that
           // update becomes this method's return value.
           this.saveOrUpdate(failureAudit);
            //更新故障详情状态
            result = failureDetailsService.updateById(model, toStatus, reginParams);
        } else {
            throw new Exception("请传入审核表单数据！");
        }
        return result;
    }

    /**
     * 保存维修记录
     * @param faultId
     * @param status
     * @param userId
     * @param repairTime
     * @param repairResult
     * @param remark
     * @param attachments
     * @return
     */
    @Transactional
    public Boolean repairlog(Long faultId,Integer status,Long userId,Date repairTime,String repairResult,String remark,String attachments){
        // The arguments are copied one-to-one into a FailureRepairlogDto and created; the method
        // returns true whenever createWithModel doesn't throw.
        FailureRepairlogDto failureRepairlogDto=new FailureRepairlogDto();
        failureRepairlogDto.setFaultId(faultId);
        failureRepairlogDto.setStatu(status);
        failureRepairlogDto.setUserId(userId);
        failureRepairlogDto.setRepairTime(repairTime);
        failureRepairlogDto.setRepairResult(repairResult);
        failureRepairlogDto.setRemark(remark);
        failureRepairlogDto.setAttachments(attachments);
        failureRepairlogService.createWithModel(failureRepairlogDto);
        return true;
    }

    /**
     * Returns every audit row the mapper finds for the failure id, as a list.
     */
    public List<FailureAudit> findByfaultId(Long fId) {
        return this.baseMapper.findByfaultId(fId);
    }

    /**
     * Unlike findByfaultId, which differs only in the case of one letter, this returns a single
     * FailureAudit; the mapper's query decides which row that is.
     */
    public FailureAudit findByFaultId(Long fId) {
        return this.baseMapper.findByFaultId(fId);
    }
}
