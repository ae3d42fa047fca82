package com.mivora.amos.boot.module.common.biz.service.impl;

import com.mivora.amos.boot.module.common.api.dto.DutyPersonShiftDto;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;

/**
 * Spring registers this class as a bean. It declares no base class or interface here, so injection
 * by type resolves it only as this concrete class.
 */
@Service
public class DutyPersonShiftServiceImpl{

	public DutyPersonShiftServiceImpl() {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.amos.boot.module.common.biz.service.impl\" does not match the expected package \"src.main.java.com.mivora.amos.boot.module.common.biz.service.impl\"\n\tThe import java.util cannot be resolved\n\tThe import org.springframework cannot be resolved\n\tThe import org.typroject cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tService cannot be resolved to a type\n\tBaseService cannot be resolved to a type\n\tDutyPersonShiftDto cannot be resolved to a type\n\tDutyPersonShift cannot be resolved to a type\n\tDutyPersonShiftMapper cannot be resolved to a type\n\tIDutyPersonShiftService cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tDutyPersonShiftDto cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tDutyPersonShiftDto cannot be resolved to a type\n\tList cannot be resolved to a type\n\tDutyPersonShiftDto cannot be resolved to a type\n\tThe method queryForList(String, boolean) is undefined for the type DutyPersonShiftServiceImpl\n\tLong cannot be resolved to a type\n\tLambdaQueryWrapper cannot be resolved to a type\n\tDutyPersonShift cannot be resolved to a type\n\tLambdaQueryWrapper cannot be resolved to a type\n\tDutyPersonShift cannot be resolved to a type\n\tDutyPersonShift cannot be resolved\n\tDutyPersonShift cannot be resolved\n\tList cannot be resolved to a type\n\tDutyPersonShift cannot be resolved to a type\n\tbaseMapper cannot be resolved or is not a field\n");
	}

	/**
	 * 分页
	 *
	 * @param page 分页入参
	 */
	public Page<DutyPersonShiftDto> queryForDutyPersonShiftPage(Page<DutyPersonShiftDto> page) {
		throw new Error("Unresolved compilation problems: \n\tPage cannot be resolved to a type\n\tDutyPersonShiftDto cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tDutyPersonShiftDto cannot be resolved to a type\n");
	}

	/**
	 * 不分页
	 */
	public List<DutyPersonShiftDto> queryForDutyPersonShiftList() {
		throw new Error("Unresolved compilation problems: \n\tList cannot be resolved to a type\n\tDutyPersonShiftDto cannot be resolved to a type\n\tThe method queryForList(String, boolean) is undefined for the type DutyPersonShiftServiceImpl\n");
	}

	/**
	 * 判断当前人员是否在值班
	 * @param userId
	 */
	public boolean checkCurrentDutyIsUser( Long userId) {
		throw new Error("Unresolved compilation problems: \n\tLong cannot be resolved to a type\n\tLambdaQueryWrapper cannot be resolved to a type\n\tDutyPersonShift cannot be resolved to a type\n\tLambdaQueryWrapper cannot be resolved to a type\n\tDutyPersonShift cannot be resolved to a type\n\tDutyPersonShift cannot be resolved\n\tDutyPersonShift cannot be resolved\n\tList cannot be resolved to a type\n\tDutyPersonShift cannot be resolved to a type\n\tbaseMapper cannot be resolved or is not a field\n");
	}

}
