package src.main.java.com.mivora.amos.boot.module.common.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.DeleteMapping;
import unnamed.FireChemicalDto;
import unnamed.FireChemicalServiceImpl;
import unnamed.GetMapping;
import unnamed.List;
import unnamed.Page;
import unnamed.PathVariable;
import unnamed.PostMapping;
import unnamed.PutMapping;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * Every endpoint in this controller is annotated with the AGENCY user level; new endpoints should
 * carry the same TycloudOperation level to stay consistent.
 */
@RestController
@Api()
@RequestMapping()
public class FireChemicalController{

	@Autowired
	FireChemicalServiceImpl fireChemicalServiceImpl;

	@ApiOperation(value = "添加")
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@PostMapping()
	public ResponseModel<FireChemicalDto> save(@RequestBody FireChemicalDto input){

		return null;
	}

	@ApiOperation(value = "编辑")
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@PutMapping()
	public ResponseModel<FireChemicalDto> updateBySequenceNbrFireChemical(@RequestBody FireChemicalDto input , @PathVariable Long sequenceNbr){

		return null;
	}

	@ApiOperation(value = "根据sequencenbr删除")
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@DeleteMapping()
	public ResponseModel<Boolean> deleteBySequenceNbr(@RequestParam String sequenceNbr) {

		return null;
	}

	@ApiOperation(value = "查询")
	@TycloudOperation(ApiLevel = UserType.AGENCY)
	@GetMapping()
	public ResponseModel<FireChemicalDto> seleteOne(@PathVariable Long sequenceNbr) {

		return null;
	}

	@ApiOperation(value = "分页模糊查询列表")
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@GetMapping()
	public ResponseModel<Page<FireChemicalDto>> queryForPage( @RequestParam int pageNum,
															  @RequestParam int pageSize,
															  String name,
															  String code,
															  String type,
															  String status) {

		return null;

	}

	@ApiOperation(value = "列表查询(不分页)")
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@GetMapping()
	public ResponseModel<List<FireChemicalDto>> selectForList() {

		return null;
	}


}
