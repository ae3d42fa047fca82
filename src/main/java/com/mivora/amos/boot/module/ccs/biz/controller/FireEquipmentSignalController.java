/*
 * Serves one read-only endpoint, /fire-equipment-signal/list, which returns the service's
 * equipment alarm list wrapped in a ResponseModel.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.ccs.api.dto.FireEquipmentSignalDto;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireEquipmentSignalServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.List;
import org.springframework.web.bind.annotation.RequestMapping;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

@RestController
@Api
@RequestMapping("/fire-equipment-signal")
public class FireEquipmentSignalController {

	@Autowired
	FireEquipmentSignalServiceImpl fireEquipmentSignalServiceImpl;

	@TycloudOperation
	@ApiOperation(value = "列表查询")
	@GetMapping("/list")
	public ResponseModel<List<FireEquipmentSignalDto>> selectForList() {
		// The handler takes no parameters, so the service alone decides which signals are
		// included, and its list is sent unfiltered and unpaged.
		return ResponseHelper.buildResponse(fireEquipmentSignalServiceImpl.queryForFireEquipmentAlarmList());
	}

}
