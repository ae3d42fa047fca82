/*
 * Exposes create, read, update, delete and listing endpoints for Notice records under /notice.
 * Each one delegates straight to INoticeService's MyBatis-Plus methods and returns their raw
 * result rather than a ResponseModel. No HTTP method is fixed on any mapping, so each path answers
 * any method. The save, delete and update endpoints return the service's boolean success flag.
 * listPage builds a lambda query from the optional filters and reads all matching rows as one
 * page.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.INoticeService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.common.entity.Notice;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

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

          return iNoticeService.save(notice);
    }

    @RequestMapping(value = "/deleteById/{id}")
    @TycloudOperation(ApiLevel =  UserType.AGENCY)
    @ApiOperation(value = "删除", notes = "删除")
    public boolean  deleteById(HttpServletRequest request, @PathVariable Long id){

        // removeById reports false rather than throwing when no row has that id.
        return  iNoticeService.removeById(id);
    }

    @RequestMapping(value = "/update")
    @TycloudOperation(ApiLevel =  UserType.AGENCY)
    @ApiOperation(value = "修改", notes = "修改")
    public boolean updateByIdNotice(HttpServletRequest request, @RequestBody Notice notice){
        // The row to change is found by the id inside the request body, so a body without an id
        // updates nothing.
        return  iNoticeService.updateById(notice);
    }

    @RequestMapping(value = "/selectById/{id}")
    @TycloudOperation(ApiLevel =  UserType.AGENCY)
    @ApiOperation(value = "获取一个实体", notes = "获取一个实体")
    public Notice selectById(HttpServletRequest request, @PathVariable Long id){
        // getById yields null when no row matches, which leaves the response body empty.
        return iNoticeService.getById(id);
    }

    /**
     * A 10-character end value in yyyy-MM-dd form gets " 23:59:59" appended so the whole last day
     * is included; longer end values are used as sent, untrimmed. The notice argument is bound
     * from request parameters, and its type and creator filters are skipped when empty.
     */
    @RequestMapping(value = "/listPage")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "查询消息数据", notes = "查询消息数据")
    public IPage<Notice> listPage(String begin, String end, Notice notice){
        // 非空字段等值过滤，begin/end（yyyy-MM-dd[ HH:mm:ss]）限定创建时间，新的在前，不分页
        com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper<Notice> wrapper = new com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper<Notice>()
                .eq(notice.getType() != null && !notice.getType().isEmpty(), Notice::getType, notice.getType())
                .eq(notice.getEquipId() != null, Notice::getEquipId, notice.getEquipId())
                .eq(notice.getCreator() != null && !notice.getCreator().isEmpty(), Notice::getCreator, notice.getCreator())
                .ge(begin != null && !begin.isEmpty(), Notice::getCreateDate, begin)
                .le(end != null && !end.isEmpty(), Notice::getCreateDate, end != null && end.trim().length() == 10 ? end.trim() + " 23:59:59" : end)
                .orderByDesc(Notice::getCreateDate);
        // Page 1 with a size of Long.MAX_VALUE fetches every matching row in one call while
        // keeping the IPage shape that callers expect.
        return iNoticeService.page(new com.baomidou.mybatisplus.extension.plugins.pagination.Page<>(1, Long.MAX_VALUE), wrapper);
    }
}
