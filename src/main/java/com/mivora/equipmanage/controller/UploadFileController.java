/*
 * Serves HTTP endpoints under /system-role that save, remove, update, fetch and page UploadFile
 * records through IUploadFileService. Every endpoint returns the service result directly, as a
 * boolean, entity or page, with no ResponseModel wrapper. The paging endpoint builds equality
 * conditions from the non-null fields of the request-bound UploadFile by reflection, then returns
 * either one page or all matching rows.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IUploadFileService;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import com.mivora.equipmanage.common.entity.UploadFile;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 前端控制器
 * </p>
 */
@Api(tags ="")
@RestController
@RequestMapping(value = "/system-role", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class UploadFileController{

    /**
     * The only collaborator; each endpoint is a single call to it, except listPage, which first
     * builds the query.
     */
    @Autowired
    IUploadFileService iUploadFileService;

    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(httpMethod = "POST", value = "添加", notes = "添加")
    public boolean saveUploadFile(HttpServletRequest request, @RequestBody UploadFile uploadFile){
        return iUploadFileService.save(uploadFile);
    }
    /**
     * Removal is bound to PUT with the id in the path, so clients must send PUT, not DELETE, to
     * /delete/{id}.
     */
    @RequestMapping(value = "/delete/{id}", method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(httpMethod = "PUT", value = "删除", notes = "删除")
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id){
        return iUploadFileService.removeById(id);
    }
    @RequestMapping(value = "/update", method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(httpMethod = "PUT", value = "修改", notes = "修改")
    public boolean updateByIdUploadFile(HttpServletRequest request, @RequestBody UploadFile uploadFile){
        return iUploadFileService.updateById(uploadFile);
    }
    @RequestMapping(value = "/selectById/{id}", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(httpMethod = "GET", value = "查询单个", notes = "查询单个")
    public UploadFile selectById(HttpServletRequest request, @PathVariable Long id){
        return iUploadFileService.getById(id);
    }
    @RequestMapping(value = "/listPage", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(httpMethod = "GET", value = "分页", notes = "分页")
    public IPage<UploadFile> listPage(String current, String size, UploadFile uploadFile){
        Page<UploadFile> pageBean;
        QueryWrapper<UploadFile> uploadFileQueryWrapper = new QueryWrapper<>();
        // getDeclaredFields on the runtime class skips inherited fields, so only fields that
        // UploadFile declares itself can filter the query.
        Class<? extends UploadFile> uploadFileClass = uploadFile.getClass();
        // 非空字段作为等值查询条件
        Arrays.stream(uploadFileClass.getDeclaredFields()).forEach(field -> {
            // Static fields belong to the class rather than to the bound request object, so they
            // never become conditions.
            if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                return;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(uploadFile);
                if (value != null) {
                    // Inserts an underscore before each capital and lowercases the result, e.g.
                    // fileName becomes file_name; the result must match the column name for the
                    // condition to work.
                    String column = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
                    uploadFileQueryWrapper.eq(column, value);
                }
            } catch (IllegalAccessException e) {
                // 无法读取的字段不参与查询
            }
        });
        IPage<UploadFile> page;
        // If current or size is missing or blank, one page of size Long.MAX_VALUE returns
        // effectively all matching rows; non-numeric values make parseInt throw
        // NumberFormatException.
        if (StringUtils.isBlank(current) || StringUtils.isBlank(size)) {
            pageBean = new Page<>(0, Long.MAX_VALUE);
        } else {
            // In MyBatis-Plus, current is the 1-based page number, so current=2 and size=10 return
            // matching rows 11 to 20.
            pageBean = new Page<>(Integer.parseInt(current), Integer.parseInt(size));
        }
        page = iUploadFileService.page(pageBean, uploadFileQueryWrapper);
        return page;

    }
}
