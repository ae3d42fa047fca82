/*
 * Exposes create, delete, update, single-get and filtered paged listing of vehicle extinguishant
 * records, with each handler passing straight to the injected service. The listing handler turns
 * an example object bound from the query into equality conditions by reflection. It then picks
 * either one unbounded page or the requested page before calling the service's page method.
 */
package com.mivora.equipmanage.controller;

import java.util.Arrays;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.ExtinguishantOnCar;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IExtinguishantOnCarService;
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

@RestController
@Api(tags = "车辆灭火剂数量记录")
@RequestMapping("/sys/extinguishanton")
public class ExtinguishantOnCarController {

    @Autowired
    IExtinguishantOnCarService iExtinguishantOnCarService;

    @RequestMapping(value = "/create", method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "新建车辆灭火剂数量记录")
    public boolean saveExtinguishantOnCar(HttpServletRequest request, @RequestBody ExtinguishantOnCar extinguishantOnCar){
        return iExtinguishantOnCarService.save(extinguishantOnCar);
    }
    /**
     * Deletion is reached by GET with the id in the path, and the boolean returned is the
     * service's removeById result.
     */
    @RequestMapping(value = "/delete/{id}", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "删除灭火剂数量记录")
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id){
        return iExtinguishantOnCarService.removeById(id);
    }

    /**
     * MyBatis-Plus updateById uses the id carried in the request body to choose the row to update.
     */
    @RequestMapping(value = "/update",method = RequestMethod.POST, produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "更新")
    public boolean updateByIdExtinguishantOnCar(HttpServletRequest request, @RequestBody ExtinguishantOnCar extinguishantOnCar) {
        return iExtinguishantOnCarService.updateById(extinguishantOnCar);
    }

    @RequestMapping(value = "/get/{id}",method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    @TycloudOperation(ApiLevel = UserType.AGENCY,needAuth = true)
    @ApiOperation(value = "根据ID获取车辆灭火剂数量记录")
    public ExtinguishantOnCar selectById(HttpServletRequest request, @PathVariable Long id){
        return iExtinguishantOnCarService.getById(id);
    }

    /**
     * Both paging values arrive as raw strings so that a missing one can be detected, and the
     * remaining query parameters are bound onto the example object as filters.
     */
    @RequestMapping(value = "/list", method = RequestMethod.GET, produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @ApiOperation(value = "分页查询查询灭火剂数量")
    public  IPage<ExtinguishantOnCar> listPage(
            String pageNumber,
            String pageSize,
            ExtinguishantOnCar extinguishantOnCar
    ) {

        Page<ExtinguishantOnCar> pageBean;
        QueryWrapper<ExtinguishantOnCar> queryWrapper = new QueryWrapper<>();
        // getDeclaredFields on the runtime class covers only fields declared on that class, not
        // inherited ones.
        Class<? extends ExtinguishantOnCar> carClass = extinguishantOnCar.getClass();
        // every non-null field of the example object becomes an equality condition
        Arrays.stream(carClass.getDeclaredFields()).forEach(field -> {
            try {
                // Needed so that private entity fields can be read, since without it field.get
                // throws IllegalAccessException.
                field.setAccessible(true);
                Object value = field.get(extinguishantOnCar);
                if (value != null) {
                    // Column names come from field names by putting an underscore before each
                    // capital letter and then lowercasing, e.g. carId becomes car_Id and then
                    // car_id.
                    queryWrapper.eq(field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(), value);
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be read is only logged and skipped, so the query still runs
                // with the other conditions.
                e.printStackTrace();
            }
        });
        IPage<ExtinguishantOnCar> page;
        // If either value is blank, both are ignored and a single page of size Long.MAX_VALUE is
        // used, so all matching rows come back together.
        if (StringUtils.isBlank(pageNumber) || StringUtils.isBlank(pageSize)) {
            pageBean = new Page<>(0, Long.MAX_VALUE);
        } else {
            // Non-numeric values make parseInt throw NumberFormatException before any query runs.
            // With MyBatis-Plus one-based paging, page 2 with size 10 asks for rows 11 to 20.
            pageBean = new Page<>(Integer.parseInt(pageNumber), Integer.parseInt(pageSize));
        }
        page = iExtinguishantOnCarService.page(pageBean, queryWrapper);
        return page;
    }
}
