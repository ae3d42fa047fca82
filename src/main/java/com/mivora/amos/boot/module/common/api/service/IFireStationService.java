package com.mivora.amos.boot.module.common.api.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.FireStationDto;
import com.mivora.amos.boot.module.common.api.dto.FireStationzhDto;
import com.mivora.amos.boot.module.common.api.dto.RequestData;

import java.util.List;

/**
 * Service of the fire stations (消防队站).
 */
public interface IFireStationService {

    /** One page of stations with their number of firefighters. */
    Page<FireStationDto> getFirefighters(int pageNum, int pageSize, FireStationDto fireStationDto);

    /** One page of stations matching the request's filters. */
    List<FireStationzhDto> getStationList(Integer pageNum, Integer pageSize, RequestData data);

    /** How many stations match the request's filters. */
    Integer getStationListCount(RequestData data);

    /** The station of this id (in use), or null. */
    FireStationDto selectBySequenceNbr(Long sequenceNbr);
}
