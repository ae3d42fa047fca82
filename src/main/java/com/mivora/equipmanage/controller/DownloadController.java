/*
 * Serves two authenticated GET endpoints under /file. The first turns the requested file name into
 * a FileUploadTypeEnum constant, has the download service build an HSSF (.xls) workbook for it and
 * streams that workbook into the servlet response through ExcelUtil. The second returns the
 * download-count view object from the same service. Both endpoints depend on the single lazily
 * injected IDownloadFileService.
 */
package com.mivora.equipmanage.controller;

import java.util.Optional;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import com.mivora.equipmanage.common.entity.vo.AppDownloadVO;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.response.CommonResponse;
import com.mivora.equipmanage.common.utils.ExcelUtil;
import com.mivora.equipmanage.common.enums.FileUploadTypeEnum;
import org.springframework.web.bind.annotation.GetMapping;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import javax.servlet.http.HttpServletResponse;
import com.mivora.equipmanage.service.IDownloadFileService;
import org.springframework.context.annotation.Lazy;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@Api(tags = "公共模块")
@RestController
@RequestMapping(value = "/file")
public class DownloadController extends AbstractBaseController {

	@Autowired
	@Lazy
	private IDownloadFileService iDownloadFileService;

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@ApiOperation(value = "动态表单模版下载", notes = "动态表单模版下载")
	@RequestMapping(value = "/downloadXML", method = { RequestMethod.GET })
	public CommonResponse downloadXML(@ApiParam(value = "文件名称") @RequestParam(required = true) String fileName,
			HttpServletResponse response) {
		try {
			// A null name throws a NullPointerException, which the catch below turns into an error
			// response. An empty string still passes this check.
			Optional.ofNullable(fileName).orElseThrow(() -> new NullPointerException("请检查参数: fileName不能为空!"));
			// valueOf only matches an exact, case-sensitive constant name. Any other name throws
			// IllegalArgumentException and ends in the error response, so the file name and the
			// enum constant must be spelled the same.
			FileUploadTypeEnum typeEnum = FileUploadTypeEnum.valueOf(fileName);
			HSSFWorkbook wb = iDownloadFileService.downloadXML(typeEnum, fileName);
			// The workbook bytes go straight into the HTTP response, so the returned
			// CommonResponse is not what carries the file.
			ExcelUtil.outputExcel(response, wb, fileName);
		} catch (Exception e) {
			// Every failure, from the checks above, the service or the output step, is reduced to
			// an error response made of the exception message.
			return CommonResponse.error("模版下载失败! " + e.getMessage());
		}
		return CommonResponse.success();
	}

	@TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
	@ApiOperation(value = "移动应用下载数量查询", notes = "")
	@GetMapping(value = "/appDownloadDatas")
	public AppDownloadVO appDownloadDatas() {
		return iDownloadFileService.appDownloadDatas();
	}
}
