package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.CommonResponseUtil;
import unnamed.DeleteMapping;
import unnamed.GetMapping;
import unnamed.HttpServletResponse;
import unnamed.IVisitorRecordingService;
import unnamed.List;
import unnamed.Page;
import unnamed.RemoteSecurityService;
import unnamed.RequestMapping;
import unnamed.RequestMethod;
import unnamed.RequestParam;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * <p>
 * 访客记录表 前端控制器
 * </p>
 *
 */
@RestController
@Api
@RequestMapping
public class VisitorRecordingController extends AbstractBaseController {

    @Autowired
    private IVisitorRecordingService visitorRecordingService;

    @Autowired
    private RemoteSecurityService remoteSecurityService;
    
    /**
     * Every query parameter is required, so callers must send each filter, even a blank one, or
     * the request is rejected before this method runs.
     */
    @RequestMapping(value = "", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "访客记录表列表查询")
    public ResponseModel listPage(@RequestParam String keyword, @RequestParam String startTime, @RequestParam String endTime,
                                  @RequestParam String status, @RequestParam Long equipmentId, @RequestParam Integer pageNo,
                                  @RequestParam Integer pageSize) {
        // pageNo and pageSize go into the page unchecked. For pageNo=2 and pageSize=10 the service
        // receives current 2 and size 10.
        Page page = new Page();
        page.setCurrent(pageNo);
        page.setSize(pageSize);
        return CommonResponseUtil.success(visitorRecordingService.listPage(keyword, startTime, endTime,
                                                        status, equipmentId, page));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "访客记录表批量删除")
    @DeleteMapping(value = "")
    public ResponseModel deleteById(@RequestParam String id) {
        // The delete runs inside a lambda so the response helper can wrap its outcome. The id
        // string reaches the service unchanged.
        return CommonResponseUtil.addOrUpdateOrDeleteDT(() ->  visitorRecordingService.delete(id));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "访客记录表导出")
    @GetMapping(value ="download")
    public void exportByParams(HttpServletResponse response, @RequestParam List<Long> ids, @RequestParam String keyword,
                               @RequestParam String startTime, @RequestParam String endTime,
                               @RequestParam String status, @RequestParam Long equipmentId) {
        // The service writes the export straight into the response, so this method returns nothing
        // and must not write to the response itself.
        visitorRecordingService.exportByParams(response, ids, keyword, startTime, endTime, status, equipmentId);
    }
}
