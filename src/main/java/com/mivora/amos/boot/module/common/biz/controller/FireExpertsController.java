package src.main.java.com.mivora.amos.boot.module.common.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.DataDictionaryServiceImpl;
import unnamed.DeleteMapping;
import unnamed.FireExpertsDto;
import unnamed.FireExpertsServiceImpl;
import unnamed.GetMapping;
import unnamed.IPage;
import unnamed.List;
import unnamed.MultipartFile;
import unnamed.OrgUsrMapper;
import unnamed.PathVariable;
import unnamed.PostMapping;
import unnamed.PutMapping;
import unnamed.RedisUtils;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.RequestPart;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * Every endpoint here is annotated with the AGENCY user level, matching the chemical controller.
 */
@RestController
@Api()
@RequestMapping()
public class FireExpertsController {

	@Autowired
	FireExpertsServiceImpl fireExpertsServiceImpl;

	@Autowired
	RedisUtils redisUtils;

	@Autowired
	DataDictionaryServiceImpl dataDictionaryService;

	@Autowired
	private OrgUsrMapper orgUsrMapper;

	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "添加")
	@PostMapping()
	public ResponseModel<FireExpertsDto> save(@RequestBody FireExpertsDto input) {

		return null;
	}

	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "编辑")
	@PutMapping()
	public ResponseModel<FireExpertsDto> updateBySequenceNbrFireExperts(@RequestBody FireExpertsDto input , @PathVariable Long sequenceNbr) {

		return null;
	}

	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "根据sequencenbr删除")
	@DeleteMapping()
	public ResponseModel<Boolean> deleteBySequenceNbr(@PathVariable Long sequenceNbr) {

		return null;
	}

	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "查询")
	@GetMapping()
	public ResponseModel<FireExpertsDto> selectOne(@PathVariable Long sequenceNbr) {

		return null;
	}

	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "分页模糊查询列表")
	@GetMapping()
	public ResponseModel<IPage<FireExpertsDto>> queryForPage(@RequestParam int pageNum, @RequestParam int pageSize, FireExpertsDto query) throws Exception {

		return null;
	}


	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "列表查询(不分页)")
	@GetMapping()
	public ResponseModel<List<FireExpertsDto>> selectForList() {

		return null;
	}


	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "专家树")
	@RequestMapping()
	public ResponseModel<Object> getExpertsTree(@RequestParam String bizOrgCode) throws Exception {

		return null;
	}


	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation(value = "导入")
	@PostMapping()
	public Boolean ImportData(@RequestPart MultipartFile excelData) {

		return false;
	}


}
