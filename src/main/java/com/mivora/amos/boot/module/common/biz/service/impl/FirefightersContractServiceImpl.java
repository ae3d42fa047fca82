package src.main.java.com.mivora.amos.boot.module.common.biz.service.impl;

import unnamed.AgencyUserModel;
import unnamed.AttachmentDto;
import unnamed.Autowired;
import unnamed.DataDictionaryServiceImpl;
import unnamed.FirefightersContractDto;
import unnamed.List;
import unnamed.Sequence;
import unnamed.Service;
import unnamed.SourceFile;
import unnamed.Transactional;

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
