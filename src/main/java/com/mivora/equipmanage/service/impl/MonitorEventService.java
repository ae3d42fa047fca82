/*
 * Stores and queries monitoring events through one MyBatis-Plus mapper, converting between the
 * event entity and its DTO by copying same-named properties. Creation fills in defaults, while the
 * edit methods load the stored row, overwrite only the fields the request supplies, and write it
 * back. The list queries build a QueryWrapper from whichever filters are given and run it through
 * one shared paging helper. A dashboard method counts unhandled events and returns the newest of
 * them, and scene and video lookups are delegated to the alarm confirmation service.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.amos.feign.privilege.model.AgencyUserModel;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import java.util.Date;
import com.mivora.equipmanage.service.IVideoService;
import com.mivora.equipmanage.service.IVideoSourceService;
import com.mivora.equipmanage.fegin.JcsFeign;
import com.mivora.equipmanage.common.entity.dto.MonitorEventDto;
import com.mivora.equipmanage.mapper.MonitorEventMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.common.entity.MonitorEvent;
import com.mivora.equipmanage.service.IConfirmAlarmService;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.context.annotation.Lazy;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@Component
public class MonitorEventService {

    @Autowired
    private IVideoService videoService;

    @Autowired
    private MonitorEventMapper monitorEventMapper;

    @Autowired
    private JcsFeign jcsFeign;

    @Autowired
    @Lazy
    private IVideoSourceService videoSourceService;

    /**
     * Rejects a null DTO or a blank event type, then fills defaults the caller may omit: the
     * current time for the event date, "0" (unhandled) for the state, and the organisation code
     * from the region parameters only when the DTO gives none. The returned DTO is copied from the
     * entity after the insert.
     */
    public MonitorEventDto createMonitorEvent(MonitorEventDto monitorEventDto) {
        if (monitorEventDto == null || StringUtils.isBlank(monitorEventDto.getEventType())) {
            throw new BadRequest("事件类型不能为空");
        }
        MonitorEvent event = new MonitorEvent();
        BeanUtils.copyProperties(monitorEventDto, event);
        if (event.getEventDate() == null) {
            event.setEventDate(new Date());
        }
        if (StringUtils.isBlank(event.getEventState())) {
            event.setEventState(STATE_UNHANDLED);
        }
        if (monitorEventDto.getReginParams() != null && StringUtils.isBlank(event.getOrgCode())) {
            event.setOrgCode(monitorEventDto.getReginParams().getOrgCode());
        }
        monitorEventMapper.insert(event);
        return toDto(event);
    }

    /**
     * Partial update that records a disposal: a null DTO field leaves the stored value unchanged.
     * The disposal date is set to now on every call, even when no field changes. Without a user
     * model, the stored disposal user is kept.
     */
    public MonitorEventDto udpateMonitorEvent(MonitorEventDto monitorEventDto, AgencyUserModel userModel) {
        if (monitorEventDto.getId() == null) {
            throw new BadRequest("事件id不能为空");
        }
        MonitorEvent event = monitorEventMapper.selectById(monitorEventDto.getId());
        if (event == null) {
            throw new BadRequest("事件不存在");
        }
        // 处置：记录处置内容、状态，处置人为当前用户
        if (monitorEventDto.getDisposalRecord() != null) {
            event.setDisposalRecord(monitorEventDto.getDisposalRecord());
        }
        if (monitorEventDto.getEventState() != null) {
            event.setEventState(monitorEventDto.getEventState());
        }
        if (monitorEventDto.getEventContent() != null) {
            event.setEventContent(monitorEventDto.getEventContent());
        }
        if (monitorEventDto.getEventLevel() != null) {
            event.setEventLevel(monitorEventDto.getEventLevel());
        }
        if (monitorEventDto.getOnduty() != null) {
            event.setOnduty(monitorEventDto.getOnduty());
        }
        if (userModel != null) {
            event.setDisposalUserId(userModel.getUserId());
            // The real name is used when not blank; otherwise the login user name is used.
            event.setDisposalUserName(StringUtils.defaultIfBlank(userModel.getRealName(), userModel.getUserName()));
        }
        event.setDisposalDate(new Date());
        monitorEventMapper.updateById(event);
        return toDto(event);
    }

    /**
     * Only non-null video fields are copied, so a request that carries just a new video id rebinds
     * the event to it and keeps the other stored video details.
     */
    public MonitorEventDto udpateMonitorView(MonitorEventDto monitorEventDto, Long id) {
        MonitorEvent event = monitorEventMapper.selectById(id);
        if (event == null) {
            throw new BadRequest("事件不存在");
        }
        // 视频信息：换绑事件所在的视频
        if (monitorEventDto.getVideoId() != null) {
            event.setVideoId(monitorEventDto.getVideoId());
        }
        if (monitorEventDto.getVideoName() != null) {
            event.setVideoName(monitorEventDto.getVideoName());
        }
        if (monitorEventDto.getVideoCode() != null) {
            event.setVideoCode(monitorEventDto.getVideoCode());
        }
        if (monitorEventDto.getVideoPosition() != null) {
            event.setVideoPosition(monitorEventDto.getVideoPosition());
        }
        if (monitorEventDto.getVideoMonitorPosition() != null) {
            event.setVideoMonitorPosition(monitorEventDto.getVideoMonitorPosition());
        }
        monitorEventMapper.updateById(event);
        return toDto(event);
    }

    public MonitorEventDto queryById(Long id) {
        MonitorEvent event = monitorEventMapper.selectById(id);
        // Returns null for a missing row; seleteOne turns that case into a BadRequest.
        return event == null ? null : toDto(event);
    }

    public Page<MonitorEventDto> queryPage(Page<MonitorEventDto> page, String eventCode, String devicename, String no, Date beginDate) {
        // Wraps the single begin date into a one-element array, so only the lower bound on
        // event_date applies and there is no upper bound.
        return queryPage(page, eventCode, devicename, no, beginDate == null ? null : new Date[]{beginDate});
    }

    /**
     * Each condition is added only when its flag is true. A blank type or code and a null or short
     * date array are ignored, so with no filters every event is returned, newest first.
     */
    public Page<MonitorEventDto> queryPage(Page<MonitorEventDto> page, String eventCode, String devicename, String no, Date[] sDate) {
        // eventCode: 事件类型；devicename: 视频名称；no: 视频编号；sDate: [开始, 结束]
        QueryWrapper<MonitorEvent> wrapper = new QueryWrapper<MonitorEvent>()
                .eq(StringUtils.isNotBlank(eventCode), "event_type", eventCode)
                .like(StringUtils.isNotBlank(devicename), "video_name", devicename)
                .eq(StringUtils.isNotBlank(no), "video_code", no)
                .ge(sDate != null && sDate.length > 0 && sDate[0] != null, "event_date", sDate != null && sDate.length > 0 ? sDate[0] : null)
                .le(sDate != null && sDate.length > 1 && sDate[1] != null, "event_date", sDate != null && sDate.length > 1 ? sDate[1] : null)
                .orderByDesc("event_date");
        return toDtoPage(page, wrapper);
    }

    /**
     * State value for an unhandled event; used both as the creation default and as the dashboard
     * filter.
     */
    private static final String STATE_UNHANDLED = "0";

    @Autowired
    @Lazy
    private IConfirmAlarmService confirmAlarmService;

    /**
     * 编辑事件：id 取自路径
     */
    public MonitorEventDto updateEntity(MonitorEventDto monitorEventDto, Long id, AgencyUserModel userModel) {
        // The path id overrides any id in the body before the shared update runs.
        monitorEventDto.setId(id);
        return udpateMonitorEvent(monitorEventDto, userModel);
    }

    public MonitorEventDto seleteOne(Long id) {
        MonitorEventDto dto = queryById(id);
        if (dto == null) {
            throw new BadRequest("事件不存在");
        }
        return dto;
    }

    /**
     * 条件分页：日期区间、事件类型、级别、关键字（内容/视频名称），按 sortField 排序（默认事件时间倒序）
     */
    public Page<MonitorEventDto> queryPage(Page<MonitorEventDto> page, Date start, Date end, String eventType, String level,
                                           String keyword, String sortField, String sortOrder) {
        // The end bound is exclusive and moved forward one day. An end of midnight on some day
        // becomes midnight of the next day, so every event on the end day matches. The keyword
        // condition is nested in its own bracket so its OR doesn't escape the other filters.
        QueryWrapper<MonitorEvent> wrapper = new QueryWrapper<MonitorEvent>()
                .ge(start != null, "event_date", start)
                .lt(end != null, "event_date", end == null ? null : new Date(end.getTime() + 24L * 3600 * 1000))
                .eq(StringUtils.isNotBlank(eventType), "event_type", eventType)
                .eq(StringUtils.isNotBlank(level), "event_level", level)
                .and(StringUtils.isNotBlank(keyword), w -> w.like("event_content", keyword).or().like("video_name", keyword));
        // A camelCase sort field becomes a snake_case column name, for example "disposalDate"
        // becomes "disposal_date". A blank field defaults to event_date. Any column not in
        // SORTABLE is rejected, so the request text cannot reach ORDER BY unchecked.
        String column = StringUtils.isBlank(sortField) ? "event_date" : sortField.replaceAll("([A-Z])", "_$1").toLowerCase();
        if (!SORTABLE.contains(column)) {
            throw new BadRequest("不支持的排序字段: " + sortField);
        }
        // Only "asc" or "ascend", in any case, sort ascending; any other value, including null,
        // sorts descending.
        wrapper.orderBy(true, "asc".equalsIgnoreCase(sortOrder) || "ascend".equalsIgnoreCase(sortOrder), column);
        return toDtoPage(page, wrapper);
    }

    /**
     * 首页：未处理事件数与最近的未处理事件
     */
    public Map<String, Object> getMonitorEvent() {
        // The same wrapper serves both queries, so the count must run before the ordering and
        // "LIMIT 10" are appended to it. Reversing the order would add both to the count query as
        // well.
        QueryWrapper<MonitorEvent> wrapper = new QueryWrapper<MonitorEvent>().eq("event_state", STATE_UNHANDLED);
        Map<String, Object> result = new HashMap<>();
        result.put("count", monitorEventMapper.selectCount(wrapper));
        result.put("list", monitorEventMapper.selectList(wrapper.orderByDesc("event_date").last("LIMIT 10"))
                .stream().map(this::toDto).collect(Collectors.toList()));
        return result;
    }

    public Map<String, Object> getEquipSceneAndRelationVideo(Long id) {
        return confirmAlarmService.getEquipSceneAndRelationVideo(id);
    }

    /**
     * Column names allowed in the sortable queryPage after the camelCase-to-snake_case conversion.
     */
    private static final List<String> SORTABLE = Arrays.asList("event_date", "event_type", "event_level", "event_state", "video_name", "disposal_date", "create_date");

    private Page<MonitorEventDto> toDtoPage(Page<MonitorEventDto> page, QueryWrapper<MonitorEvent> wrapper) {
        // Only the current page number and size are taken from the request page. The total and
        // records come from the entity query and are carried over into a new DTO page.
        Page<MonitorEvent> eventPage = monitorEventMapper.selectPage(new Page<MonitorEvent>(page.getCurrent(), page.getSize()), wrapper);
        Page<MonitorEventDto> result = new Page<>(eventPage.getCurrent(), eventPage.getSize(), eventPage.getTotal());
        result.setRecords(eventPage.getRecords().stream().map(this::toDto).collect(Collectors.toList()));
        return result;
    }

    private MonitorEventDto toDto(MonitorEvent event) {
        MonitorEventDto dto = new MonitorEventDto();
        BeanUtils.copyProperties(event, dto);
        return dto;
    }

}
