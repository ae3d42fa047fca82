/*
 * Visitor records (访客记录) with the CRUD of MyBatis-Plus IService. It adds a paged search by ID
 * card, status, a date range given as strings and handler, a delete that takes all ids as one
 * string, and an export that writes to the HTTP response.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.VisitorRecording;

import javax.servlet.http.HttpServletResponse;
import java.util.List;

/**
 * 访客记录 服务类
 */
public interface IVisitorRecordingService extends IService<VisitorRecording> {

    Page listByParams(String idCard, String status, String startDate, String endDate, Long handlerId, Page page);

    Boolean deleteByIds(String ids);

    void exportByParams(HttpServletResponse response, List<Long> ids, String idCard, String status, String startDate,
                        String endDate, Long handlerId);
}
