/*
 * Serves create, update, delete, single lookup, paging and full listing for duty shifts under
 * /common/duty-shift. Handlers call the concrete DutyShiftServiceImpl directly. The delete handler
 * also uses DutyPersonShiftServiceImpl to clear rows whose shift_id matches before removing the
 * shift. An update returns the stored entity converted back to a DTO through entity2Model, while
 * paging and full listing pass the servlet request itself to the service.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.amos.boot.module.common.biz.service.impl.DutyPersonShiftServiceImpl;
import com.mivora.amos.boot.module.common.api.entity.DutyShift;
import com.mivora.amos.boot.module.common.api.entity.DutyPersonShift;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.amos.boot.module.common.api.dto.DutyShiftDto;
import com.mivora.amos.boot.module.common.biz.service.impl.DutyShiftServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api
@RequestMapping(value = "/common/duty-shift")
public class DutyShiftController  {

	/**
	 * Concrete shift service used by every handler for saving, updating, converting, reading and
	 * removing shifts.
	 */
	@Autowired
	DutyShiftServiceImpl dutyShiftServiceImpl;

	/**
	 * Used only by the delete handler, to remove person-shift rows linked to a shift.
	 */
	@Autowired
	DutyPersonShiftServiceImpl dutyPersonShiftServiceImpl;

    /**
     * 新增一条
     *
     * @param dto
     * @return
     */
	@TycloudOperation(ucode = "COMMON_DUTY_SHIFT_ADD", path="", method="POST", desc="新增", roleRule= UserType.AGENCY)
	@PostMapping("/save")
	@ApiOperation(value="新增")
	public ResponseModel<Boolean> save(HttpServletRequest request,@RequestBody DutyShiftDto dto){
        // The Boolean from save becomes the response payload, so a false result is still returned
        // inside a normal response.
        Boolean entity = dutyShiftServiceImpl.save(dto);
        return ResponseHelper.buildResponse(entity);
    }


    /**
     * 修改一条
     *
     * @param id
     * @param dto
     * @return
     */
	@TycloudOperation(ucode = "COMMON_DUTY_SHIFT_MODIFY", path="", method="PUT", desc="修改一条", roleRule= UserType.AGENCY)
	@PutMapping("/{id}")
	@ApiOperation(value="修改一条")
	public ResponseModel<DutyShiftDto> updateBySequenceNbrDutyShift(HttpServletRequest request,@RequestBody DutyShiftDto dto, @PathVariable Long id){
        // updateBySequenceNbr returns the entity, and entity2Model turns it into the DTO sent
        // back, so the caller sees the stored state and not the posted body.
        DutyShift entity = dutyShiftServiceImpl.updateBySequenceNbr(id,dto);
        return ResponseHelper.buildResponse(dutyShiftServiceImpl.entity2Model(entity));
    }

    /**
     * 按id删除一条
     *
     * @param id
     * @return
     */
	@TycloudOperation(ucode = "COMMON_DUTY_SHIFT_DELETE", path="", method="DELETE", desc="按id删除一条", roleRule= UserType.AGENCY)
	@DeleteMapping("/{id}")
	@ApiOperation(value="按id删除一条")
	public ResponseModel<Boolean> deleteBySequenceNbr(@PathVariable Long id){
        // The person-shift rows of the shift are removed first, and that result is discarded. The
        // response carries only the result of removing the shift itself.
        dutyPersonShiftServiceImpl.remove(new QueryWrapper<DutyPersonShift>().eq("shift_id", id));
        return ResponseHelper.buildResponse(dutyShiftServiceImpl.removeById(id));
    }

    /**
     * 按id查询一条
     *
     * @param id
     * @return
     */
	@TycloudOperation(ucode = "COMMON_DUTY_SHIFT_LIST_SINGLE", path="", method="GET", desc="按id查询一条", roleRule= UserType.AGENCY)
	@GetMapping("/{id}")
	@ApiOperation(value="按id查询一条")
	public ResponseModel<DutyShiftDto> selectOne(@PathVariable Long id) {
        // getByIdModel returns a DTO directly, so no entity conversion happens in this handler.
        DutyShiftDto modelDto = dutyShiftServiceImpl.getByIdModel(id);
        return ResponseHelper.buildResponse(modelDto);
    }

    /**
     * 分页模糊查询
     *
     * @param request
     * @param pageNum
     * @param pageSize
     * @return
     */
	@TycloudOperation(ucode = "COMMON_DUTY_SHIFT_PAGE_LIST", path="", method="GET", desc="分页筛选", roleRule= UserType.AGENCY)
	@GetMapping("/page")
	@ApiOperation(value="分页筛选")
	public ResponseModel<Page<DutyShiftDto>> queryForPage(HttpServletRequest request,
														  @RequestParam int pageNum,
														  @RequestParam int pageSize
	) {
        // Besides the page number and size, the whole request is given to pageListModel, and the
        // service decides which of its parameters affect the page.
        Page<DutyShiftDto> pageList = dutyShiftServiceImpl.pageListModel(request, pageNum, pageSize);
        return ResponseHelper.buildResponse(pageList);
    }

    /**
     * 获取全部
     */
	@TycloudOperation(ucode = "COMMON_DUTY_SHIFT_LIST_ALL", path="", method="GET", desc="获取全部")
	@ApiOperation(value="获取全部")
	@GetMapping("/list")
	public ResponseModel<List<DutyShiftDto>> selectForList(HttpServletRequest request) {
		// The TycloudOperation entry for this handler sets no roleRule, unlike the others in this
		// controller, and the request is passed whole to listForResult.
		List<DutyShiftDto> listForResult = dutyShiftServiceImpl.listForResult(request);
		return ResponseHelper.buildResponse(listForResult);
	}

}
