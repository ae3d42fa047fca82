/*
 * Creates, changes, lists and soft-deletes contracts through BaseService, validating writes in
 * check and keeping attachments in SourceFileServiceImpl under the contract's id. Save and update
 * run in one order: validate, copy the DTO onto a new entity, write it, store attachments with the
 * now-known id, then reload through getInfo. A contract is live when isDelete is false or null;
 * every lookup applies that rule, and deleting only sets the flag and the user.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.ContractDto;
import com.mivora.amos.boot.module.common.api.entity.Contract;
import com.mivora.amos.boot.module.common.api.mapper.ContractMapper;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 合同 (T_CONTRACT): contracts signed by a company (company / companyId) with another (signedCompany), with their
 * attachments (source files of the contract's id).
 */
@Service
public class ContractServiceImpl extends BaseService<ContractDto, Contract, ContractMapper> {

    /**
     * Attachment store keyed by contract id; written by saveAttachments and read back by getInfo.
     */
    @Autowired
    SourceFileServiceImpl sourceFileService;

    /** Stores a new contract; name and contract number are required, the number is unique, the end not before the start. */
    @Transactional(rollbackFor = Exception.class)
    public ContractDto save(ContractDto dto) {
        check(dto, null);
        Contract contract = new Contract();
        BeanUtils.copyProperties(dto, contract);
        // The id is cleared so a value copied from the DTO cannot pick the row; the save fills it
        // in and the next lines pass it on to the attachments.
        contract.setSequenceNbr(null);
        contract.setIsDelete(false);
        this.save(contract);
        dto.setSequenceNbr(contract.getSequenceNbr());
        saveAttachments(dto);
        // Reloading returns the row as stored plus its attachments instead of echoing the input.
        return getInfo(contract.getSequenceNbr());
    }

    /** Changes the contract of this id. */
    @Transactional(rollbackFor = Exception.class)
    public ContractDto update(ContractDto dto, Long sequenceNbr) {
        // Missing or deleted ids are rejected before validation; passing the id to check then
        // excludes this contract from the duplicate-number test.
        existing(sequenceNbr);
        check(dto, sequenceNbr);
        Contract contract = new Contract();
        BeanUtils.copyProperties(dto, contract);
        contract.setSequenceNbr(sequenceNbr);
        contract.setIsDelete(false);
        this.updateById(contract);
        dto.setSequenceNbr(sequenceNbr);
        saveAttachments(dto);
        return getInfo(sequenceNbr);
    }

    /** Marks the contracts of the comma-separated ids deleted (by the given user); the ids deleted. */
    @Transactional(rollbackFor = Exception.class)
    public List<Long> delete(String ids, String userId) {
        if (ValidationUtil.isEmpty(ids)) {
            throw new BadRequest("请选择要删除的合同");
        }
        List<Long> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            // Each trimmed piece must be all digits: "4, 7" passes, while an empty piece from
            // "4,,7" or a negative id raises BadRequest; a digit run past the long range makes
            // Long.valueOf throw.
            if (!id.trim().matches("\\d+")) {
                throw new BadRequest("合同id不正确: " + id);
            }
            list.add(Long.valueOf(id.trim()));
        }
        // Only live contracts are loaded, so unknown, already deleted or repeated ids drop out
        // without an error.
        List<Contract> contracts = this.list(new LambdaQueryWrapper<Contract>().in(Contract::getSequenceNbr, list)
                .and(w -> w.eq(Contract::getIsDelete, false).or().isNull(Contract::getIsDelete)));
        contracts.forEach(c -> {
            c.setIsDelete(true);
            c.setRecUserId(userId);
        });
        if (!contracts.isEmpty()) {
            this.updateBatchById(contracts);
        }
        // The answer lists only ids actually marked: for "5,6,7" with 6 already deleted it holds 5
        // and 7.
        return contracts.stream().map(Contract::getSequenceNbr).collect(Collectors.toList());
    }

    /** Marks the contracts of these ids deleted; false when none of them existed. */
    @Transactional(rollbackFor = Exception.class)
    public Boolean batchDelete(List<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            throw new BadRequest("请选择要删除的合同");
        }
        // The ids are joined into a comma string such as "1,2" and sent through delete with no
        // user; true when at least one contract was marked.
        return !delete(ids.stream().map(String::valueOf).collect(Collectors.joining(",")), null).isEmpty();
    }

    /** The contract of this id with its attachments. */
    public ContractDto getInfo(Long sequenceNbr) {
        Contract contract = existing(sequenceNbr);
        ContractDto dto = toDto(contract);
        dto.setAttachment(sourceFileService.findBySourceId(sequenceNbr));
        return dto;
    }

    /** One page of contracts, newest first, filtered by number and name (parts of them), type (typeCode = typeId) and unit (signedCompanyId = unitId). */
    public Page<ContractDto> queryForPage(Page<ContractDto> page, ContractDto filter) {
        // A fresh entity page built from the caller's current page and size carries the query; its
        // total and converted records are copied back onto the caller's page, which is returned.
        Page<Contract> entities = this.page(new Page<>(page.getCurrent(), page.getSize()), new LambdaQueryWrapper<Contract>()
                .and(w -> w.eq(Contract::getIsDelete, false).or().isNull(Contract::getIsDelete))
                .like(!ValidationUtil.isEmpty(filter.getContractNo()), Contract::getContractNo, filter.getContractNo())
                .like(!ValidationUtil.isEmpty(filter.getContractName()), Contract::getName, filter.getContractName())
                .eq(filter.getTypeId() != null, Contract::getTypeCode, filter.getTypeId() == null ? null : String.valueOf(filter.getTypeId()))
                .eq(filter.getUnitId() != null, Contract::getSignedCompanyId, filter.getUnitId())
                .orderByDesc(Contract::getSignedDate).orderByDesc(Contract::getSequenceNbr));
        page.setTotal(entities.getTotal());
        page.setRecords(entities.getRecords().stream().map(this::toDto).collect(Collectors.toList()));
        return page;
    }

    /** Every contract that is not deleted, newest first. */
    public List<ContractDto> selectForList() {
        return this.list(new LambdaQueryWrapper<Contract>()
                .and(w -> w.eq(Contract::getIsDelete, false).or().isNull(Contract::getIsDelete))
                .orderByDesc(Contract::getSignedDate).orderByDesc(Contract::getSequenceNbr))
                .stream().map(this::toDto).collect(Collectors.toList());
    }

    private void saveAttachments(ContractDto dto) {
        if (dto.getAttachment() != null) {
            sourceFileService.saveSourceFile(dto.getSequenceNbr(), dto.getAttachment());
        }
    }

    private ContractDto toDto(Contract contract) {
        ContractDto dto = new ContractDto();
        BeanUtils.copyProperties(contract, dto);
        return dto;
    }

    private Contract existing(Long sequenceNbr) {
        // A null id counts as missing without a query; a null isDelete counts as live.
        Contract contract = sequenceNbr == null ? null : this.getById(sequenceNbr);
        if (contract == null || Boolean.TRUE.equals(contract.getIsDelete())) {
            throw new BadRequest("合同不存在: " + sequenceNbr);
        }
        return contract;
    }

    private void check(ContractDto dto, Long self) {
        if (dto == null || ValidationUtil.isEmpty(dto.getName())) {
            throw new BadRequest("合同名称不能为空");
        }
        if (ValidationUtil.isEmpty(dto.getContractNo())) {
            throw new BadRequest("合同编号不能为空");
        }
        // An end date equal to the begin date passes; the date test runs only when both dates are
        // set.
        if (dto.getBeginDate() != null && dto.getEndDate() != null && dto.getEndDate().before(dto.getBeginDate())) {
            throw new BadRequest("合同结束日期不能早于开始日期");
        }
        // Only live contracts with the same number count, minus this contract on update, so the
        // number of a deleted contract can be reused.
        long same = this.count(new LambdaQueryWrapper<Contract>().eq(Contract::getContractNo, dto.getContractNo())
                .ne(self != null, Contract::getSequenceNbr, self)
                .and(w -> w.eq(Contract::getIsDelete, false).or().isNull(Contract::getIsDelete)));
        if (same > 0) {
            throw new BadRequest("合同编号已存在: " + dto.getContractNo());
        }
    }
}
