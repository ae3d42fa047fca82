/*
 * Exposes REST endpoints for signal classification records: create, update by id, delete by id,
 * fetch by id, and a list query with optional code or name filters. Each handler hands its input
 * to the injected ISignalClassifyService and wraps the result with ResponseHelper.buildResponse.
 * The list filtering is done in memory here, on the full list the service returns.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.stream.Collectors;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.ISignalClassifyService;
import java.util.List;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import com.mivora.equipmanage.common.entity.SignalClassify;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;

@RestController
@Api
@RequestMapping(produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class SignalClassifyController extends AbstractBaseController {

	/**
	 * The single service instance that every handler in this controller calls.
	 */
	@Autowired
	ISignalClassifyService iSignalClassifyService;

	@TycloudOperation(ApiLevel = UserType.AGENCY,ignoreValidation = true)
	@PostMapping(value = "/signalClassify")
	@ApiOperation(value = "新建信号点分类", notes = "")
	public ResponseModel<SignalClassify> save(@RequestBody SignalClassify wf) {
		// The response echoes the same request object that was passed to save, not a copy reloaded
		// from storage, so it shows only what the service set on that object in place.
		iSignalClassifyService.save(wf);
		return ResponseHelper.buildResponse(wf);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY,ignoreValidation = true)
	@PutMapping(value = "/signalClassify/{id}")
	@ApiOperation(value = "修改ById", notes = "")
	public ResponseModel<SignalClassify> updateByidWlSignalClassify(@RequestBody SignalClassify wl,
			@PathVariable Long id) {
		// The id comes from the path and is passed to the service separately from the body, and
		// the response echoes the submitted body rather than the stored row.
		iSignalClassifyService.update(wl, id);
		return ResponseHelper.buildResponse(wl);
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY,ignoreValidation = true)
	@DeleteMapping(value = "/signalClassify/{id}")
	@ApiOperation(value = "删除ById", notes = "")
	public ResponseModel<Boolean> deleteByid(HttpServletRequest req, @PathVariable Long id) {
		// The Boolean returned by deleteById is wrapped unchanged.
		return ResponseHelper.buildResponse(iSignalClassifyService.deleteById(id));
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY,ignoreValidation = true)
	@GetMapping(value = "/signalClassify/{id}")
	@ApiOperation(value = "查询ById", notes = "")
	public ResponseModel<SignalClassify> selectOne(@PathVariable Long id) {
		// The service result is wrapped without a null check here.
		return ResponseHelper.buildResponse(iSignalClassifyService.findById(id));
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY,ignoreValidation = true)
	@ApiOperation(value = "根据名称或编号筛选查询", notes = "")
	@GetMapping(value = "/signalClassify")
	public ResponseModel<List<SignalClassify>> selectForList(@RequestParam(required = false) String classifyCode, @RequestParam(required = false) String classifyName) { 
		// the code filter takes precedence over the name filter; without either, everything is returned
		if (!ValidationUtil.isEmpty(classifyCode)) {
			// The code filter is an exact, case-sensitive match, and items whose code is null
			// never match because equals is called on the parameter. For example, "A1" does not
			// match "a1". The whole list is loaded on every call before filtering.
			return ResponseHelper.buildResponse(iSignalClassifyService.list().stream()
					.filter(item -> classifyCode.equals(item.getClassifyCode())).collect(Collectors.toList()));
		}
		if (!ValidationUtil.isEmpty(classifyName)) {
			// The name filter is a substring match, and null names are skipped first because
			// contains would otherwise throw. For example, "press" matches a name of "Pump
			// pressure".
			return ResponseHelper.buildResponse(iSignalClassifyService.list().stream()
					.filter(item -> item.getClassifyName() != null && item.getClassifyName().contains(classifyName))
					.collect(Collectors.toList()));
		}
		// When neither filter is given, the unfiltered service list is returned.
		return ResponseHelper.buildResponse(iSignalClassifyService.list());
	} 
	

}
