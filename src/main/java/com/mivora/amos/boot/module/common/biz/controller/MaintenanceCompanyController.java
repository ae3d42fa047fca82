/*
 * Exposes REST endpoints for maintenance companies, their persons and their departments: create,
 * update, delete, lookups, trees and paged lists. Every handler passes its request data unchanged
 * to maintenanceCompanyServiceImpl and wraps the return value with ResponseHelper.buildResponse,
 * so the service alone decides behaviour and errors. Create and update for the three record kinds
 * share one service method each, told apart by the COMPANY, PERSON or DEPARTMENT tag. Every
 * endpoint is marked with ApiLevel AGENCY. The controller keeps no state of its own besides its
 * injected beans, and no call order between endpoints is needed.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import com.mivora.amos.boot.module.common.api.service.IMaintenanceCompanyService;
import com.mivora.amos.boot.module.common.api.service.IOrgUsrService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.List;
import com.mivora.amos.boot.module.common.api.entity.MaintenanceCompany;
import com.mivora.amos.boot.module.common.biz.service.impl.MaintenanceCompanyServiceImpl;
import java.util.Map;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * 维保单位管理
 */
@RestController
@Api
@RequestMapping
public class MaintenanceCompanyController {

	/**
	 * Injected as the concrete implementation class; every handler below calls through this field.
	 */
	@Autowired
    MaintenanceCompanyServiceImpl maintenanceCompanyServiceImpl;

    @Autowired
	IMaintenanceCompanyService maintenanceCompanyService;
    /**
     * Record-kind tags passed as the second argument to saveRecord and updateRecord; each create
     * endpoint and its matching update endpoint pass the same tag, so a record is updated as the
     * same kind it was saved as.
     */
    private static final String COMPANY = "COMPANY";
    private static final String PERSON = "PERSON";
    private static final String DEPARTMENT = "DEPARTMENT";

    @Autowired
    IOrgUsrService iOrgUsrService;

	/**
	 * Creates a company from the JSON body; the response carries whatever entity saveRecord
	 * returns for the COMPANY tag.
	 */
	@ApiOperation(value = "维保单位-新增")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PostMapping(value = "/maintenance-company")
    public ResponseModel<MaintenanceCompany> saveMaintenanceCompany(@RequestBody MaintenanceCompany company) {
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.saveRecord(company, COMPANY));
	}

	@ApiOperation(value = "维保人员-新增")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PostMapping(value = "/maintenance-person")
    public ResponseModel<MaintenanceCompany> saveMaintenancePerson(@RequestBody MaintenanceCompany company) {
		// Same body type and same service call as the company endpoint; only the PERSON tag
		// differs, so persons are stored as MaintenanceCompany records too.
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.saveRecord(company, PERSON));
	}

	@ApiOperation(value = "校验维保单位")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/checkMaintenanceCompanyByAmosId/{amosId}")
    public ResponseModel<Object> getAmosId(@PathVariable String amosId) {
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.amosIdExists(amosId));
	}

	/**
	 * Bound to POST only, unlike the amosId check above, although it reads just the path variable
	 * and no body.
	 */
	@ApiOperation(value = "校验维保人员账号")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PostMapping(value = "/checkPersonCodeExists/{personCode}")
    public ResponseModel<Boolean> checkPersonCodeExists(@PathVariable String personCode) {
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.personCodeExists(personCode));
	}

	/**
	 * keyword is a required request parameter, so a request without it is rejected by Spring with
	 * 400 before the service runs; an empty value such as ?keyword= still reaches the service.
	 */
	@ApiOperation(value = "获取单位和人员列表(不分页)")
	@TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value="/all-maintenance/list")
    public ResponseModel<List<Map<String, Object>>> getAllMaintenanceList(@RequestParam String keyword){
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.getAllMaintenanceList(keyword));
	}

	/**
	 * Lists the persons under one company, unpaged; companyId must parse as a Long or binding
	 * fails.
	 */
	@ApiOperation(value = "通过维保单位获取下面员工(不分页)")
	@TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value="/person-byid/list")
    public ResponseModel<List<Map<String, Object>>> getPersonListByCompanyId(@RequestParam Long companyId){
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.getPersonListByCompanyId(companyId));
	}

	/**
	 * The whole JSON body goes to the service as a raw map, so paging and filter keys are read
	 * there, not here.
	 */
	@ApiOperation(value = "获取单位和人员列表(分页)")
	@TycloudOperation(ApiLevel = UserType.AGENCY)
    @PostMapping(value="/company-person/list")
    public  ResponseModel<IPage<Map<String,Object>>> getPageMaintenanceList(@RequestBody Map<String,Object> params){
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.getPageMaintenanceList(params));
	}

	/**
	 * Departments are also saved as MaintenanceCompany records, with the DEPARTMENT tag.
	 */
	@ApiOperation(value = "维保部门-新增")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
	@PostMapping(value="/maintenance-department")
	public ResponseModel<MaintenanceCompany> saveMaintenanceDepartment(@RequestBody MaintenanceCompany company) {
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.saveRecord(company, DEPARTMENT));
	}

    /**
     * Takes no parameters and returns the company options for a drop-down as built by
     * getCompanyDropDownList.
     */
    @ApiOperation(value = "获取所有的维保单位(下拉列表)")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/maintenance-company/list")
    public ResponseModel<List<Map<String, Object>>> getMaintenanceCompanyDropDownList() {
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.getCompanyDropDownList());
	}

	/**
	 * Any exception from updateRecord propagates out of the handler instead of being wrapped in a
	 * response.
	 */
	@ApiOperation(value = "维保单位-修改")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PutMapping(value = "/maintenance-company")
    public ResponseModel<Boolean> updateBySequenceNbrMaintenanceCompany(@RequestBody MaintenanceCompany company)
    throws Exception {
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.updateRecord(company, COMPANY));
	}

	@ApiOperation(value = "维保人员-修改")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PutMapping(value = "/maintenance-person")
    public ResponseModel<Boolean> updateBySequenceNbrMaintenancePerson(@RequestBody MaintenanceCompany company) throws Exception {
		// Person update: the same updateRecord call with the PERSON tag.
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.updateRecord(company, PERSON));
	}

	@ApiOperation(value = "维保部门-修改")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PutMapping(value = "/maintenance-department")
    public ResponseModel<Boolean> updateBySequenceNbrMaintenanceDepartment(@RequestBody MaintenanceCompany company)
    throws Exception {
		// Department update: the same updateRecord call with the DEPARTMENT tag.
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.updateRecord(company, DEPARTMENT));
	}

	@ApiOperation(value = "单位和人员删除")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @DeleteMapping(value = "/company-person/{sequenceNbr}")
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request, @PathVariable Long sequenceNbr) {
		// One delete endpoint serves every record kind: deleteRecord gets only the sequence number
		// and no tag.
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.deleteRecord(sequenceNbr));
	}

	@ApiOperation(value = "根据ID查询")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/company-person/byid")
    public ResponseModel<Map<String, Object>> selectOne(@RequestParam(value = "sequenceNbr") long sequenceNbr) {
		// sequenceNbr is a primitive long, so a missing or non-numeric value fails binding instead
		// of reaching the service as null.
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.selectOne(sequenceNbr));
	}

	@ApiOperation(value = "单位和部门树查询")
	@TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/company-department/tree")
	public ResponseModel<List<OrgMenuDto>> getCompanyAndDepartmentTree() throws Exception {
		// Takes no parameters; the tree of companies and departments is built in the service.
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.getCompanyAndDepartmentTree());
	}

	@ApiOperation(value = "单位下部门树查询")
	@TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/department/tree")
	public ResponseModel<List<OrgMenuDto>> getDepartmentTree(@RequestParam long companyId) throws Exception {
		// Returns the departments of one company as a tree; the list endpoint below takes the same
		// primitive companyId but calls getDepartmentList instead.
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.getDepartmentTree(companyId));
	}

	@ApiOperation(value = "单位下部门列表查询")
	@TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/department/list")
	public ResponseModel<List<OrgMenuDto>> getDepartmentList(@RequestParam long companyId) throws Exception {
		// Flat list counterpart of the department tree above.
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.getDepartmentList(companyId));
	}

	@ApiOperation(value = "查询报警联系单位")
	@TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/alarm-company/byid")
	public ResponseModel<List<Map<String, Object>>> seleteCompanys(@RequestParam Long companyId) {
		// companyId is a boxed Long here, unlike the tree endpoints.
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.selectCompanys(companyId));
	}

	@ApiOperation(value = "分页查询报警联系单位")
	@TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/alarm-company/all")
	public ResponseModel<Page<Map<String, Object>>> selectCompanyPages(@RequestParam int pageNo, @RequestParam int pageSize,
            @RequestParam Long companyId) {
		// pageNo and pageSize are forwarded as plain ints; how they map to offsets is decided in
		// selectCompanyPages.
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.selectCompanyPages(pageNo, pageSize, companyId));
	}

    @ApiOperation(value = "查询所有报警联系单位")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/alarm-company/list")
    public ResponseModel<List<Map<String, Object>>> selectCompanyList() {
		// Unfiltered, unpaged variant of the two alarm-company queries above.
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.selectCompanyList());
	}

    @ApiOperation(value = "根据AmosId集合查询方舟Id集合")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/getAmosOrgIdsByIds")
    public ResponseModel<List<String>> getAmosOrgIdsByIds(@RequestParam List<String> ids) {
		// Spring binds ids from either a comma-separated value or repeated parameters, so ?ids=a,b
		// and ?ids=a&ids=b both give ["a","b"].
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.getAmosIdsByIds(ids));
	}

    @ApiOperation(value = "根据AmosId查询方舟Id")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/getIdByAmosOrgId")
    public ResponseModel<String> getIdByAmosOrgId(@RequestParam String amosOrgId) {
		// Single-value counterpart of the list lookup above, calling getIdByAmosId with one
		// amosOrgId.
		return ResponseHelper.buildResponse(maintenanceCompanyServiceImpl.getIdByAmosId(amosOrgId));
	}

}
