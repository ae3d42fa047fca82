/*
 * Searches, deletes and exports visitor application records through a MyBatis-Plus mapper.
 * listByParams and exportByParams share getVisitorRecordingQueryWrapper to build their filter. It
 * checks each non-null search argument against a validation rule before adding it as a condition,
 * so null arguments are left out and a badly formed one stops the call with 搜索字段错误. Export loads
 * either explicit ids or the filtered rows, then turns status codes into display labels before
 * writing an Excel sheet to the response.
 */
package com.mivora.equipmanage.service.impl;

import java.util.Arrays;
import com.mivora.amos.boot.module.common.biz.constats.Constants;
import com.mivora.equipmanage.common.utils.EquipUtil;
import com.mivora.equipmanage.common.utils.ExcelUtil;
import javax.servlet.http.HttpServletResponse;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IVisitorRecordingService;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import java.util.regex.Pattern;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.amos.boot.biz.common.utils.ValidationUtil;
import com.mivora.equipmanage.common.entity.VisitorRecording;
import com.mivora.equipmanage.mapper.VisitorRecordingMapper;

@Service
public class VisitorRecordingServiceImpl extends ServiceImpl<VisitorRecordingMapper, VisitorRecording> implements IVisitorRecordingService {
    @Override
    public Page listByParams(String idCard, String status, String startDate, String endDate, Long handlerId, Page page) {
        QueryWrapper<VisitorRecording> wrapper = getVisitorRecordingQueryWrapper(idCard, status, startDate, endDate, handlerId);
        // The mapper's own listByPage query runs with the page and filter, and
        // EquipUtil.convertIPage shapes the result against the requested page.
        IPage ipage = baseMapper.listByPage(page, wrapper);
        return EquipUtil.convertIPage(ipage, page);
    }

    QueryWrapper<VisitorRecording> getVisitorRecordingQueryWrapper(String idCard, String status, String startDate, String endDate, Long handlerId) {
        QueryWrapper<VisitorRecording> wrapper = new QueryWrapper();
        if (idCard != null) {
            ValidationUtil.isTrue(Pattern.matches(ValidationUtil.REGEX_STRING2, idCard)).throwMessage("搜索字段错误");
            // Matches any record whose idcard contains the search text, not only exact values.
            wrapper.like("idcard", idCard);
        }
        if (status != null) {
            ValidationUtil.isTrue(status.equals("0") || status.equals("1") || status.equals("2") || status.equals("3"))
                    .throwMessage("搜索字段错误");
            wrapper.eq("status", status);
        }
        if (startDate != null) {
            ValidationUtil.isTrue(Pattern.matches(ValidationUtil.REGEX_TIME, startDate)).throwMessage("搜索字段错误");
            // Start and end both bound visit_start_time inclusively, so giving only startDate
            // returns every visit from that moment on.
            wrapper.ge("visit_start_time", startDate);
        }
        if (endDate != null) {
            ValidationUtil.isTrue(Pattern.matches(ValidationUtil.REGEX_TIME, endDate)).throwMessage("搜索字段错误");
            wrapper.le("visit_start_time", endDate);
        }
        if (handlerId != null) {
            ValidationUtil.isTrue(EquipUtil.isIntegerOrLong(handlerId)).throwMessage("搜索字段错误");
            wrapper.eq("handler_id", handlerId);
        }
        return wrapper;
    }

    @Override
    public Boolean deleteByIds(String ids) {
        // The whole id string is checked against the long-array pattern first, so malformed text
        // is rejected with 参数错误 instead of reaching the split and parse.
        ValidationUtil.isTrue(Pattern.matches(ValidationUtil.REGEX_LONG_ARRAY, ids)).throwMessage("参数错误");
        Long[] idss = Arrays.stream(ids.split(Constants.COMMA)).map(Long::valueOf).toArray(Long[]::new);
        // True as soon as one row is deleted, so for "3,4" where only 3 exists the result is still
        // true.
        return baseMapper.deleteBatchIds(Arrays.asList(idss)) > 0;
    }

    @Override
    public void exportByParams(HttpServletResponse response, List<Long> ids, String idCard, String status, String startDate, String endDate, Long handlerId) {
        List<VisitorRecording> visitorRecordings = null;
        // An empty id list is treated like null and falls back to the search filter.
        if (ids != null && ids.size() != 0) {
            ValidationUtil.isTrue(EquipUtil.isListIntegerOrLong(ids)).throwMessage("参数错误");
            visitorRecordings = baseMapper.listByIds(ids);
        } else {
            QueryWrapper<VisitorRecording> wrapper = getVisitorRecordingQueryWrapper(idCard, status, startDate, endDate, handlerId);
            visitorRecordings = this.list(wrapper);
        }
        for(VisitorRecording visitorRecording : visitorRecordings) {
            // One record with a null or "0" status stops the whole export, naming that visitor's
            // idcard.
            ValidationUtil.isFalse(visitorRecording.getStatus() == null || visitorRecording.getStatus().equals("0")).throwMessage("游客 " + visitorRecording.getIdcard() + " 在未审批前不能导出");
            // Only "1", "2" and "3" get labels; any other status is exported as stored.
            switch (visitorRecording.getStatus()) {
                case "1":
                    // The labels are set on the loaded entities for the sheet only and are not
                    // saved back here.
                    visitorRecording.setStatus("审批中");
                    break;
                case "2":
                    visitorRecording.setStatus("已通过审批");
                    break;
                case "3":
                    visitorRecording.setStatus("已拒绝");
                    break;
            }
        }
        ExcelUtil.export(response, visitorRecordings, "游客申请", VisitorRecording.class);
    }
}
