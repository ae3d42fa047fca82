package com.mivora.amos.boot.module.common.biz.service.impl;

import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import com.mivora.amos.boot.module.common.api.dto.AttachmentDto;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.service.impl.DataDictionaryServiceImpl;
import com.mivora.amos.boot.module.common.api.dto.FirefightersContractDto;
import java.util.List;
import com.baomidou.mybatisplus.core.toolkit.Sequence;
import org.springframework.stereotype.Service;
import com.mivora.amos.boot.module.common.api.entity.SourceFile;
import org.springframework.transaction.annotation.Transactional;

@Service
public class FirefightersContractServiceImpl {

	@Autowired
	SourceFileServiceImpl sourceFileService;

	@Autowired
	private Sequence sequence;
	@Autowired
	DataDictionaryServiceImpl iDataDictionaryService;


	/**
	 * Runs in a Spring transaction; an unchecked exception rolls back every write made during the
	 * call.
	 */
	@Transactional
	public FirefightersContractDto save(FirefightersContractDto firefightersContractDto) {
		return null;
	}
	
	public void saveAttachments(FirefightersContractDto model) {
		
	}

	List<SourceFile> attachment2SourceFile(String id, List<AttachmentDto> attachmentDto) {
		
		return null;
	}

	/**
	 * Transactional like save, so a failure part way through leaves no partial update.
	 */
	@Transactional
	public FirefightersContractDto updateById(FirefightersContractDto firefightersContractDto, AgencyUserModel user) {
		return null;
	}

}
