/*
 * REST endpoints under /monitorEvent for editing a monitored event, fetching one event and paging
 * events. The class extends AbstractBaseController to reach the caller's selected organisation and
 * user info. The edit call attaches the selected region parameters to the incoming DTO before
 * passing it and the user to MonitorEventService. The paging call turns its string filters into
 * typed values before delegating.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import java.util.Date;
import com.mivora.equipmanage.common.entity.dto.MonitorEventDto;
import com.mivora.equipmanage.service.impl.MonitorEventService;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.mivora.amos.boot.biz.common.bo.ReginParams;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import java.text.SimpleDateFormat;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;

@RestController
@Api(tags = "工区器材事件相关操作接口")
@RequestMapping("/monitorEvent")
public class MonitorEventController extends AbstractBaseController {

    @Autowired
    private MonitorEventService monitorEventService;

    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "PUT", value = "编辑事件", notes = "编辑事件")
    @RequestMapping(value = "/update/{id}", method = RequestMethod.PUT)
    public ResponseModel<MonitorEventDto> updateAgency(@RequestBody MonitorEventDto dto,@PathVariable Long id) {
        // The selected organisation context is stored on the DTO itself, while user info is passed
        // as a separate argument, so updateEntity receives both.
        ReginParams reginParams = getSelectedOrgInfo();
        dto.setReginParams(reginParams);
        return ResponseHelper.buildResponseModel(monitorEventService.updateEntity(dto, id, getUserInfo()));
    }

    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "GET", value = "查询事件详情", notes = "查询事件详情")
    @RequestMapping(value = "/selectOne/{eventId}", method = RequestMethod.GET)
    public ResponseModel<MonitorEventDto> seleteOne(@PathVariable Long eventId) {
        return ResponseHelper.buildResponseModel(monitorEventService.seleteOne(eventId));
    }

    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "GET", value = "根据条件分页查询，或获取首页未处理事件消息", notes = "根据条件分页查询，或获取首页未处理事件消息")
    @RequestMapping(value = "/queryPage", method = RequestMethod.GET)
    public ResponseModel<Page<MonitorEventDto>> queryPage(@RequestParam String startDate,
                                                          @RequestParam String endDate,
                                                          @RequestParam String eventType,
                                                          @RequestParam String level,
                                                          @RequestParam String keyword,
                                                          @RequestParam String sortField,
                                                          @RequestParam String sortOrder,
                                                          @RequestParam int pageNo,
                                                          @RequestParam int pageSize) throws Exception {
        // pageNo is the current page and pageSize the row count per page in the MyBatis-Plus Page
        // the service fills.
        Page<MonitorEventDto> page = new Page<MonitorEventDto>(pageNo, pageSize);
        // A new SimpleDateFormat is created per request because instances of that class are not
        // thread-safe and must not be shared across concurrent calls.
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
        Date start = null;
        Date end = null;
        // An empty startDate leaves start as null instead of attempting a parse. A non-empty value
        // not in yyyy-MM-dd form raises ParseException, which propagates because the method
        // declares throws Exception.
        if (!ValidationUtil.isEmpty(startDate)) {
            start = ymd.parse(startDate);
        }
        if (!ValidationUtil.isEmpty(endDate)) {
            // The parsed end date is midnight at the start of that day, since the pattern carries
            // no time part.
            end = ymd.parse(endDate);
        }
        // A blank keyword such as "   " becomes null; otherwise surrounding whitespace is trimmed,
        // so "  pump " is sent as "pump".
        String searchKey = StringUtils.isBlank(keyword) ? null : StringUtils.trim(keyword);
        Page<MonitorEventDto> list = monitorEventService.queryPage(page, start, end, eventType, level, searchKey, sortField, sortOrder);
        return ResponseHelper.buildResponseModel(list);
    }
}
