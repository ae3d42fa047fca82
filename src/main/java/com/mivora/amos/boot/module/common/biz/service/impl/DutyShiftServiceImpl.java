package com.mivora.amos.boot.module.common.biz.service.impl;

import com.mivora.amos.boot.module.common.api.dto.DutyShiftDto;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;

/**
 * 值班班次业务层接口实现类
 */
@Service
public class DutyShiftServiceImpl{

	public DutyShiftServiceImpl() {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.amos.boot.module.common.biz.service.impl\" does not match the expected package \"src.main.java.com.mivora.amos.boot.module.common.biz.service.impl\"\n\tThe import java.util cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.typroject cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tService cannot be resolved to a type\n\tBaseService cannot be resolved to a type\n\tDutyShiftDto cannot be resolved to a type\n\tDutyShift cannot be resolved to a type\n\tDutyShiftMapper cannot be resolved to a type\n\tIDutyShiftService cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tDutyShiftDto cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tDutyShiftDto cannot be resolved to a type\n\tString cannot be resolved to a type\n\tBoolean cannot be resolved to a type\n\tList cannot be resolved to a type\n\tDutyShiftDto cannot be resolved to a type\n\tString cannot be resolved to a type\n\tBoolean cannot be resolved to a type\n\tList cannot be resolved to a type\n\tDutyShiftDto cannot be resolved to a type\n\tBoolean cannot be resolved to a type\n");
	}

	/**
	 * 分页
	 *
	 * @param page 分页入参
	 */
	public Page<DutyShiftDto> queryForDutyShiftPage(Page<DutyShiftDto>  page, String code, Boolean includeDeleted) {
		throw new Error("Unresolved compilation problems: \n\tPage cannot be resolved to a type\n\tDutyShiftDto cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tDutyShiftDto cannot be resolved to a type\n\tString cannot be resolved to a type\n\tBoolean cannot be resolved to a type\n");
	}

	/**
	 * 不分页
	 */
	public List<DutyShiftDto> queryForDutyShiftList(String code, Boolean includeDeleted) {
		throw new Error("Unresolved compilation problems: \n\tList cannot be resolved to a type\n\tDutyShiftDto cannot be resolved to a type\n\tString cannot be resolved to a type\n\tBoolean cannot be resolved to a type\n");
	}
	/**
	 * This is a single-argument overload. Java chooses between the two queryForDutyShiftList
	 * methods by argument count, so a call with one Boolean always lands here, even when that
	 * argument is null.
	 */
	public List<DutyShiftDto> queryForDutyShiftList(Boolean includeDeleted) {
		throw new Error("Unresolved compilation problems: \n\tList cannot be resolved to a type\n\tDutyShiftDto cannot be resolved to a type\n\tBoolean cannot be resolved to a type\n");
	}
}
