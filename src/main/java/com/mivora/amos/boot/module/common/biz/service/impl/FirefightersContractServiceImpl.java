/*
 * Creates and updates firefighter contracts. Both paths validate the DTO with check, stamp the
 * update time, copy the DTO onto a new entity flagged not deleted, write it through the base
 * service, then hand the attachments to saveAttachments under the contract's id. save draws a
 * fresh id from the injected Sequence, while updateById first requires a stored, non-deleted row
 * with the DTO's id and records the acting user's name. Each returns the DTO it was given, now
 * carrying the values that were written.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.common.api.entity.FirefightersContract;
import com.mivora.amos.boot.module.common.api.mapper.FirefightersContractMapper;
import com.mivora.amos.boot.module.common.api.dto.AttachmentDto;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.service.impl.DataDictionaryServiceImpl;
import com.mivora.amos.boot.module.common.api.dto.FirefightersContractDto;
import java.util.List;
import com.baomidou.mybatisplus.core.toolkit.Sequence;
import org.springframework.stereotype.Service;
import com.mivora.amos.boot.module.common.api.entity.SourceFile;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.beans.BeanUtils;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import java.util.ArrayList;
import java.util.Date;

@Service
public class FirefightersContractServiceImpl extends BaseService<FirefightersContractDto, FirefightersContract, FirefightersContractMapper> {

	/**
	 * Stores and replaces the attachment files under the contract's sequenceNbr.
	 */
	@Autowired
	SourceFileServiceImpl sourceFileService;

	@Autowired
	private Sequence sequence;
	@Autowired
	DataDictionaryServiceImpl iDataDictionaryService;


	/**
	 * Any sequenceNbr in the input is overwritten, so this always inserts a new row; validation
	 * comes first, so a rejected DTO is never given an id.
	 */
	@Transactional
	public FirefightersContractDto save(FirefightersContractDto firefightersContractDto) {
		check(firefightersContractDto);
		// Set on the DTO and not only on the entity, because saveAttachments reads the id from the
		// DTO and the caller gets the new id back.
		firefightersContractDto.setSequenceNbr(sequence.nextId());
		firefightersContractDto.setUpdateTime(new Date());
		FirefightersContract contract = new FirefightersContract();
		BeanUtils.copyProperties(firefightersContractDto, contract);
		// Applied after the copy so a new row starts not deleted whatever the copy brought over.
		contract.setIsDelete(false);
		// The argument is an entity, so this calls the inherited save rather than recursing into
		// this method.
		this.save(contract);
		saveAttachments(firefightersContractDto);
		return firefightersContractDto;
	}
	
	/**
	 * Flattens the type-to-list map into one list and saves it in a single call; for example
	 * {photo:[a,b], scan:[c]} becomes three files, two typed photo and one scan.
	 */
	public void saveAttachments(FirefightersContractDto model) {
		// the files of each type (key) replace those stored for the contract
		if (model.getAttachments() == null || model.getAttachments().isEmpty()) {
			// A null or empty map makes no call at all, so the files already stored for the
			// contract are left untouched.
			return;
		}
		List<SourceFile> files = new ArrayList<>();
		model.getAttachments().forEach((type, list) -> files.addAll(attachment2SourceFile(type, list)));
		sourceFileService.saveSourceFile(model.getSequenceNbr(), files);
	}

	/**
	 * A null list yields an empty list; otherwise each attachment becomes one SourceFile carrying
	 * its name, bucket, url and the given type.
	 */
	List<SourceFile> attachment2SourceFile(String id, List<AttachmentDto> attachmentDto) {
		// id is the attachment type the files are stored under
		List<SourceFile> files = new ArrayList<>();
		if (attachmentDto != null) {
			attachmentDto.forEach(a -> {
				SourceFile file = new SourceFile();
				file.setFileName(a.getFileName() != null ? a.getFileName() : a.getName());
				file.setBucket(a.getBucket());
				file.setUrl(a.getUrl());
				file.setType(id);
				files.add(file);
			});
		}
		return files;
	}

	@Transactional
	public FirefightersContractDto updateById(FirefightersContractDto firefightersContractDto, AgencyUserModel user) {
		// A null DTO or null id is not dereferenced further and ends in the BadRequest below, with
		// the id shown as null.
		Long id = firefightersContractDto == null ? null : firefightersContractDto.getSequenceNbr();
		FirefightersContract old = id == null ? null : this.getById(id);
		if (old == null || Boolean.TRUE.equals(old.getIsDelete())) {
			throw new BadRequest("合同不存在: " + id);
		}
		check(firefightersContractDto);
		firefightersContractDto.setUpdateTime(new Date());
		if (user != null) {
			// Real name when present, else the user name; a null user leaves recUserName as the
			// DTO carries it.
			firefightersContractDto.setRecUserName(user.getRealName() != null ? user.getRealName() : user.getUserName());
		}
		FirefightersContract contract = new FirefightersContract();
		BeanUtils.copyProperties(firefightersContractDto, contract);
		contract.setIsDelete(false);
		// Resolves to the inherited one-argument updateById on the entity, not to this
		// two-argument method.
		this.updateById(contract);
		saveAttachments(firefightersContractDto);
		return firefightersContractDto;
	}

	/** Name, the firefighter and a period whose end is not before its start are required. */
	private static void check(FirefightersContractDto dto) {
		if (dto == null || dto.getName() == null || dto.getName().trim().isEmpty()) {
			throw new BadRequest("合同名称不能为空");
		}
		if (dto.getFirefightersId() == null) {
			throw new BadRequest("消防人员不能为空");
		}
		// Compared only when both dates are set; equal dates pass because before is strict.
		if (dto.getStartTime() != null && dto.getExpireTime() != null && dto.getExpireTime().before(dto.getStartTime())) {
			throw new BadRequest("合同到期时间不能早于开始时间");
		}
	}

}
