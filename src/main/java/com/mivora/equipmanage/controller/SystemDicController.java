/*
 * Exposes HTTP endpoints for system dictionary records under /api/systemDic, each a direct call
 * into ISystemDicService whose result is returned unchanged. Save, delete, update and lookup by id
 * map one-to-one onto the service's MyBatis-Plus methods. The list endpoint returns whatever
 * listDic gives for a type. The paged query builds its own page request and filter conditions
 * before handing both to the service.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.ISystemDicService;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.apache.commons.lang3.StringUtils;
import com.mivora.equipmanage.common.entity.SystemDic;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api(value = "系统字典")
@RequestMapping("/api/systemDic")
public class SystemDicController {

    @Autowired
    ISystemDicService iSystemDicService;

    @RequestMapping(value = "/save",method = RequestMethod.POST)
    @TycloudOperation(needAuth = true,ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "新增（更新）系统字典")
    public boolean saveSystemDic(HttpServletRequest request, @RequestBody SystemDic dic){
        // MyBatis-Plus saveOrUpdate inserts when the entity has no id or no matching row and
        // updates otherwise, so this one endpoint serves both cases; the boolean is the service's
        // success flag.
        return iSystemDicService.saveOrUpdate(dic);
    }

    @RequestMapping(value = "/remove/{id}",method = RequestMethod.DELETE)
    @TycloudOperation(needAuth = true,ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "删除")
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id){
        return iSystemDicService.removeById(id);
    }

    @RequestMapping(value = "/update",method = RequestMethod.PUT)
    @TycloudOperation(needAuth = true,ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "根据ID修改")
    public boolean updateByIdSystemDic(HttpServletRequest request, @RequestBody SystemDic dic){
        return iSystemDicService.updateById(dic);
    }

    @RequestMapping(value = "/select/{id}",method = RequestMethod.GET)
    @TycloudOperation(needAuth = true,ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "根据id查询")
    public SystemDic selectById(HttpServletRequest request, @PathVariable Long id){
        return iSystemDicService.getById(id);
    }

    @RequestMapping(value = "/list",method = RequestMethod.GET)
    @TycloudOperation(needAuth = true,ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "根据type，获取字典树")
    public List<SystemDic> listDic(String type){
        return iSystemDicService.listDic(type);
    }

    @RequestMapping(value = "/page",method = RequestMethod.GET)
    @TycloudOperation(needAuth = true,ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "分页查询")
    public IPage<SystemDic> listPage(String unitNo,String keyWord, SystemDic dic, Long current, Long size) {
        // The page index and size are read from the "current" and "size" request parameters; when
        // absent they keep the Page defaults.
        Page<SystemDic> request=new Page<>();
        if(current != null) {
            request.setCurrent(current);
        }
        if(size != null) {
            request.setSize(size);
        }
        QueryWrapper<SystemDic> queryWrapper=new QueryWrapper();

        //按name，code左右模糊查询
        if(StringUtils.isNotEmpty(keyWord)) {
            // The two LIKE conditions are grouped in parentheses so the OR stays inside the group:
            // without it, a unitNo filter added below would bind only to the code branch and rows
            // matching by name would bypass it.
            queryWrapper.and(qw -> {
                qw
                        .like("name",keyWord)
                        .or().like("code",keyWord);
            });
        }

        // unitNo is used verbatim as the column name and is ANDed with the keyword group.
        if(StringUtils.isNotEmpty(unitNo)) {
            queryWrapper.eq("unitNo",unitNo);
        }
        // A current of -1 skips paging: every matching row is returned as one page. Example: 37
        // matches give total 37, pages 1 and all 37 records.
        if(request.getCurrent() == -1){
            List<SystemDic> list =  iSystemDicService.list(queryWrapper);
            request.setTotal(Long.valueOf(list.size()));
            request.setPages(1);
            request.setRecords(list);
            return request;
        }
        // Otherwise the service runs a normal paged query, which fills total and pages on the
        // returned page.
        return iSystemDicService.page(request, queryWrapper);
    }
}
