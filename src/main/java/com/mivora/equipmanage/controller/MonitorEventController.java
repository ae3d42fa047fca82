package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.Date;
import unnamed.MonitorEventDto;
import unnamed.MonitorEventService;
import unnamed.Page;
import unnamed.PathVariable;
import unnamed.ReginParams;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestMethod;
import unnamed.RequestParam;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.SimpleDateFormat;
import unnamed.StringUtils;
import unnamed.TycloudOperation;
import unnamed.UserType;
import unnamed.ValidationUtil;

/**
 * Event endpoints. Requests are scoped with the organisation the current user has selected.
 */
@RestController
@Api(tags = "工区器材事件相关操作接口")
@RequestMapping
public class MonitorEventController extends AbstractBaseController {

    @Autowired
    private MonitorEventService monitorEventService;

    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "PUT", value = "编辑事件", notes = "编辑事件")
    @RequestMapping(value = "/update/{id}", method = RequestMethod.PUT)
    public ResponseModel<MonitorEventDto> updateAgency(@RequestBody MonitorEventDto dto,@PathVariable Long id) {
        // The selected organisation is taken from the session and overrides any reginParams sent
        // in the body.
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

    /**
     * All nine parameters are required by name, but the strings may be empty. An empty date or
     * keyword means that filter is not applied.
     */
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
        Page<MonitorEventDto> page = new Page<MonitorEventDto>(pageNo, pageSize);
        // A new formatter per request, because SimpleDateFormat is not thread-safe. Lenient by
        // default, so out-of-range parts roll over rather than fail.
        SimpleDateFormat ymd = new SimpleDateFormat("yyyy-MM-dd");
        Date start = null;
        Date end = null;
        if (!ValidationUtil.isEmpty(startDate)) {
            // Text that does not parse as yyyy-MM-dd raises ParseException, which propagates out
            // of the method.
            start = ymd.parse(startDate);
        }
        if (!ValidationUtil.isEmpty(endDate)) {
            end = ymd.parse(endDate);
        }
        // Blank becomes null; otherwise surrounding whitespace is removed, so "  pump " searches
        // for "pump".
        String searchKey = StringUtils.isBlank(keyword) ? null : StringUtils.trim(keyword);
        Page<MonitorEventDto> list = monitorEventService.queryPage(page, start, end, eventType, level, searchKey, sortField, sortOrder);
        return ResponseHelper.buildResponseModel(list);
    }
}
