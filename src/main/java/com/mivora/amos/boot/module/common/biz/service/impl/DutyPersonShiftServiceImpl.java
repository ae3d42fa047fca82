/*
 * Serves the per-person shift rows through the base service's mapper: plain page and list queries,
 * and a check whether a user has a shift today. That check reaches the user's roster entries
 * through the dynamic-form instance table, matching the userId field.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import com.mivora.amos.boot.module.common.api.dto.DutyPersonShiftDto;
import com.mivora.amos.boot.module.common.api.entity.DutyPersonShift;
import com.mivora.amos.boot.module.common.api.mapper.DutyPersonShiftMapper;
import com.mivora.amos.boot.module.common.api.service.IDutyPersonShiftService;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import cn.hutool.core.date.DateUtil;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;

@Service
public class DutyPersonShiftServiceImpl extends BaseService<DutyPersonShiftDto, DutyPersonShift, DutyPersonShiftMapper> implements IDutyPersonShiftService {

	public DutyPersonShiftServiceImpl() {
		// nothing to prepare: the mapper is injected by the base service
	}

	/**
	 * 分页
	 *
	 * @param page 分页入参
	 */
	public Page<DutyPersonShiftDto> queryForDutyPersonShiftPage(Page<DutyPersonShiftDto> page) {
		// No extra conditions, so the page covers all shift rows.
		return this.queryForPage(page, null, false);
	}

	/**
	 * 不分页
	 */
	public List<DutyPersonShiftDto> queryForDutyPersonShiftList() {
		return this.queryForList("", false);
	}

	/**
	 * 判断当前人员是否在值班
	 * @param userId
	 */
	public boolean checkCurrentDutyIsUser( Long userId) {
		// A null user is reported as off duty without a query.
		if (userId == null) {
			return false;
		}
		// today's shifts of the roster entries (dynamic-form instances) whose userId field is the user
		LambdaQueryWrapper<DutyPersonShift> wrapper = new LambdaQueryWrapper<DutyPersonShift>()
				.eq(DutyPersonShift::getDutyDate, DateUtil.beginOfDay(new java.util.Date()))
				.apply("instance_id in (select instance_id from T_DYNAMIC_FORM_INSTANCE where field_code = 'userId' and field_value = {0})", String.valueOf(userId));
		// dutyDate must equal today's midnight exactly, from beginOfDay; the user id is bound as
		// the {0} parameter in string form, matching the text field_value.
		List<DutyPersonShift> shifts = baseMapper.selectList(wrapper);
		// One matching row on any roster entry of the user is enough.
		return !shifts.isEmpty();
	}

}
