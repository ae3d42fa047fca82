/*
 * Queries roster shift records as a page or an unpaged list, and checks a user id against the
 * current duty.
 */
package com.mivora.amos.boot.module.common.api.service;

import java.util.List;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.DutyPersonShiftDto;

/**
 * Shifts held by roster entries per duty date.
 */
public interface IDutyPersonShiftService {

    Page<DutyPersonShiftDto> queryForDutyPersonShiftPage(Page<DutyPersonShiftDto> page);

    List<DutyPersonShiftDto> queryForDutyPersonShiftList();

    /**
     * Answers a primitive boolean, so it never returns null.
     */
    boolean checkCurrentDutyIsUser(Long userId);
}
