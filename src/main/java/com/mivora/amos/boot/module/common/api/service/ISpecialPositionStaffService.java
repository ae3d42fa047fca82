package com.mivora.amos.boot.module.common.api.service;

import com.mivora.amos.boot.module.common.api.dto.SpecialPositionStaffDto;

import java.util.List;

/**
 * Service of the special-position staff (特岗人员) of a place.
 */
public interface ISpecialPositionStaffService {

    /** All records that are not deleted. */
    List<SpecialPositionStaffDto> queryForSpecialPositionStaffList();
}
