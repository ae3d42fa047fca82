package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.HttpServletRequest;
import unnamed.INoticeService;
import unnamed.IPage;
import unnamed.Notice;
import unnamed.PathVariable;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * No mapping here sets a method, so each path answers any HTTP method.
 */
@Api
@RestController
@RequestMapping("/notice")
public class NoticeController {

    @Autowired
    INoticeService iNoticeService;

    @RequestMapping(value = "/save")
    @TycloudOperation(ApiLevel =  UserType.AGENCY)
    @ApiOperation(value = "保存", notes = "保存")
    public  boolean saveNotice(HttpServletRequest request, @RequestBody Notice notice){

          return false;
    }

    @RequestMapping(value = "/deleteById/{id}")
    @TycloudOperation(ApiLevel =  UserType.AGENCY)
    @ApiOperation(value = "删除", notes = "删除")
    public boolean  deleteById(HttpServletRequest request, @PathVariable Long id){

        return  false;
    }

    @RequestMapping(value = "/update")
    @TycloudOperation(ApiLevel =  UserType.AGENCY)
    @ApiOperation(value = "修改", notes = "修改")
    public boolean updateByIdNotice(HttpServletRequest request, @RequestBody Notice notice){
        return  false;
    }

    @RequestMapping(value = "/selectById/{id}")
    @TycloudOperation(ApiLevel =  UserType.AGENCY)
    @ApiOperation(value = "获取一个实体", notes = "获取一个实体")
    public Notice selectById(HttpServletRequest request, @PathVariable Long id){
        return null;
    }

    @RequestMapping(value = "/listPage")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "查询消息数据", notes = "查询消息数据")
    public IPage<Notice> listPage(String begin, String end, Notice notice){
        return null;
    }
}
