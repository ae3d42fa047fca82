/*
 * Offers car-configuration create, update, delete, get and paged-list endpoints under /carConf,
 * each a single call on the injected ICarConfService. Save, delete and update return the service's
 * boolean as the response body. listPage builds its filter by reflection: every non-null,
 * non-static field declared on the bound CarConf becomes an AND-combined equality on a snake_case
 * column. The controller does not extend AbstractBaseController, so no org code is added to any
 * query.
 */
package com.mivora.equipmanage.controller;

import java.lang.reflect.Modifier;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.CarConf;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.ICarConfService;
import com.baomidou.mybatisplus.core.metadata.IPage;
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

/**
 * <p>
 	* 车辆配置 前端控制器
 * </p>
 *
 */
@RestController
@Api(tags = "carConf", produces = MediaType.APPLICATION_JSON_VALUE)
@RequestMapping("/carConf")
public class CarConfController  {

    /**
     * The only state, and shared by every handler.
     */
    @Autowired
    ICarConfService iCarConfService;


    // 新增或者修改 车辆配置
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @TycloudOperation(ApiOperation = UserType.AGENCY, UserType = UserType.AGENCY_USER)
    @ApiOperation(value ="新增或者修改车辆配置", notes="新增或者修改 车辆配置")
    public boolean saveCarConf(HttpServletRequest request, @RequestBody CarConf carConf) {
        // The whole request body is passed on, and no field is checked here.
        return this.iCarConfService.saveOrUpdate(carConf);
    }

    // 根据id删除车辆配置
    @RequestMapping(value = "/delete/{id}", method = RequestMethod.POST)
    @TycloudOperation(ApiOperation = UserType.AGENCY, UserType = UserType.AGENCY_USER)
    @ApiOperation(value ="根据id删除车辆配置", notes="根据id删除车辆配置")
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id) {
        // The id comes from the URL path, and this uses POST rather than DELETE.
        return this.iCarConfService.removeById(id);
    }

    // 根据id修改车辆配置
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @TycloudOperation(ApiOperation = UserType.AGENCY, UserType = UserType.AGENCY_USER)
    @ApiOperation(value ="根据id修改车辆配置", notes="根据id修改车辆配置")
    public boolean updateByIdCarConf(HttpServletRequest request, @RequestBody CarConf carConf) {
        // The body must hold the id of the row to change, because only the service decides which
        // row to update.
        return this.iCarConfService.updateById(carConf);
    }

    // 根据id查询车辆配置
    @RequestMapping(value = "/get/{id}", method = RequestMethod.GET)
    @TycloudOperation(ApiOperation = UserType.AGENCY, UserType = UserType.AGENCY_USER)
    @ApiOperation(value ="根据id查询车辆配置", notes="根据id查询车辆配置")
    public CarConf selectById(HttpServletRequest request, @PathVariable Long id) {
        return this.iCarConfService.getById(id);
    }

    // 分页查询车辆配置
    @RequestMapping(value = "/listPage", method = RequestMethod.GET)
    @TycloudOperation(ApiOperation = UserType.AGENCY, UserType = UserType.AGENCY_USER)
    @ApiOperation(value ="分页查询车辆配置", notes="分页查询车辆配置")
    public IPage<CarConf> listPage(String pageNum, String pageSize, CarConf carConf){
        // page is assigned in exactly one branch below before it is used.
        Page<CarConf> page;
        QueryWrapper<CarConf> qw = new QueryWrapper<>();
        // 非空字段作为等值查询条件
        Class<? extends CarConf> confClass = carConf.getClass();
        // getDeclaredFields lists only fields declared on the runtime class, so inherited fields
        // never become conditions.
        Arrays.stream(confClass.getDeclaredFields()).forEach(field -> {
            // Skipping static fields keeps constants such as a serialVersionUID from becoming a
            // column condition.
            if (Modifier.isStatic(field.getModifiers())) {
                return;
            }
            try {
                // Needed because entity fields are usually private, and field.get would throw
                // otherwise.
                field.setAccessible(true);
                Object value = field.get(carConf);
                // A primitive field can never be null, so its default, such as 0, would always be
                // added as a condition.
                if (value != null) {
                    // Puts an underscore before each capital and then lowercases, so "carTypeId"
                    // becomes "car_Type_Id" and then "car_type_id".
                    String column = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
                    // Each call adds another equality that is ANDed with the earlier ones.
                    qw.eq(column, value);
                }
            } catch (IllegalAccessException e) {
                // 无法读取的字段不作为查询条件
            }
        });
        IPage<CarConf> result;
        // 未传分页参数时查询全部
        if (StringUtils.isBlank(pageNum) || StringUtils.isBlank(pageSize)) {
            // If either paging value is blank, one page of size Long.MAX_VALUE is used to return
            // every matching row.
            page = new Page<>(0, Long.MAX_VALUE);
        } else {
            // A non-numeric value such as "abc" throws NumberFormatException. pageNum=2 with
            // pageSize=10 asks for the second page of ten.
            page = new Page<>(Integer.parseInt(pageNum), Integer.parseInt(pageSize));
        }
        // The service runs the filtered query into the page object, and the filled page is
        // returned.
        result = this.iCarConfService.page(page, qw);
        return result;
    }
}
