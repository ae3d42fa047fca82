/*
 * Exposes REST endpoints under /wastage-bill-detail that pass WastageBillDetail records straight
 * to the injected service to save, delete, update and fetch by id, and return the service's
 * boolean or entity unchanged. listPage builds a dynamic query by reflecting over the entity's
 * declared fields: each non-static field with a value becomes a condition on its snake-case
 * column. The paging parameters then choose between one requested page and all matches at once.
 * Every endpoint is a POST marked for agency-level callers.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IWastageBillDetailService;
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
import org.typroject.tyboot.core.restful.doc.UserType;
import com.mivora.equipmanage.common.entity.WastageBillDetail;

@Api(tags = "报废车管理》废旧物品登记表前端控制器")
@RestController
@RequestMapping(value = "/wastage-bill-detail", produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class WastageBillDetailController  {

    @Autowired
    IWastageBillDetailService iWastageBillDetailService;

    @ApiOperation(value = "保存")
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public boolean saveWastageBillDetail(HttpServletRequest request,
                                        @RequestBody WastageBillDetail wastageBillDetail){
        // The result is the boolean from the MyBatis-Plus save call, returned to the caller as the
        // response body.
        return iWastageBillDetailService.save(wastageBillDetail);
    }

    @ApiOperation(value = "删除")
    @RequestMapping(value = "/deleteById/{id}", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public boolean deleteById(HttpServletRequest request,
                            @PathVariable Long id ){
        // The id comes from the path, and removeById gives false when no row was affected.
        return iWastageBillDetailService.removeById(id);
    }

    @ApiOperation(value = "更新")
    @RequestMapping(value = "/updateById", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public boolean updateByIdWastageBillDetail(HttpServletRequest request,
                                        @RequestBody WastageBillDetail wastageBillDetail){
        // The row is matched by the id field inside the body, and the result is false when no row
        // was updated.
        return iWastageBillDetailService.updateById(wastageBillDetail);
    }

    @ApiOperation(value = "查询一条")
    @RequestMapping(value = "/selectById/{id}", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public WastageBillDetail selectById(HttpServletRequest request,
                              @PathVariable Long id ){
        // Returns null when no row has this id.
        return iWastageBillDetailService.getById(id);
    }


    /**
     * pageNumber, pageSize and the filter fields are bound from request parameters, not from a
     * JSON body.
     */
    @ApiOperation(value = "查询多条 参数：IPage , 废旧物品登记表对象")
    @RequestMapping(value = "/listPage", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public IPage<WastageBillDetail> listPage(String pageNumber,
                                             String pageSize,
                                             WastageBillDetail wastageBillDetail){

        Page<WastageBillDetail> pageBean;
        QueryWrapper<WastageBillDetail> queryWrapper = new QueryWrapper<>(wastageBillDetail);
        Class cls = WastageBillDetail.class;
        Arrays.asList(cls.getDeclaredFields()).stream().forEach(item->{
            // static fields (serialVersionUID) are no columns
            if (java.lang.reflect.Modifier.isStatic(item.getModifiers())) {
                return;
            }
            // field name to snake-case column, e.g. wastageBillId -> wastage_bill_id
            String column = item.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
            // setAccessible lets get read the field whatever its declared access is.
            item.setAccessible(true);
            try {
                Object value = item.get(wastageBillDetail);
                // A null field adds no condition, so a filter with every field null puts no
                // conditions in the loop.
                if(value == null) {
                } else if(value.getClass() == String.class) {
                    if (!StringUtils.isEmpty((String) value)) {
                        // The marker text nullNot asks for rows where the column has any value.
                        // Any other non-empty string becomes a LIKE '%value%' condition, so abc
                        // matches xabcy.
                        if (value.equals("nullNot")) {
                            queryWrapper.isNotNull(column);
                        } else {
                            queryWrapper.like(column, value);
                        }
                    }
                } else {
                    // Non-string values such as numbers or dates must match exactly.
                    queryWrapper.eq(column, value);
                }
            } catch (IllegalAccessException e) {
                // A read failure only prints the trace. That field is skipped and the loop goes on
                // with the others.
                e.printStackTrace();
            }
        });

        IPage<WastageBillDetail> pages;
        // without both paging parameters everything is returned on one page
        if (StringUtils.isBlank(pageNumber) || StringUtils.isBlank(pageSize)) {
            pageBean = new Page<>(0, Long.MAX_VALUE);
        } else {
            // Text that is not a number makes parseInt throw NumberFormatException, which ends the
            // request. The page number starts at 1, so 2 and 10 ask for rows 11 to 20.
            pageBean = new Page<>(Integer.parseInt(pageNumber), Integer.parseInt(pageSize));
        }
        // The service runs the count and the select with the wrapper's conditions, then fills in
        // the page's records and total.
        pages = iWastageBillDetailService.page(pageBean, queryWrapper);

        return pages;

    }


}
