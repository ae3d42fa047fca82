package src.main.java.com.mivora.amos.boot.module.ccs.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.FireEquipmentSignalDto;
import unnamed.FireEquipmentSignalServiceImpl;
import unnamed.GetMapping;
import unnamed.List;
import unnamed.RequestMapping;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;

@RestController
@Api
@RequestMapping
public class FireEquipmentSignalController {

	@Autowired
	FireEquipmentSignalServiceImpl fireEquipmentSignalServiceImpl;

	@TycloudOperation
	@ApiOperation
	@GetMapping
	public ResponseModel<List<FireEquipmentSignalDto>> selectForList() {
		return ResponseHelper.buildResponse(fireEquipmentSignalServiceImpl.selectFireEquipmentSignalForList());
	}

}
