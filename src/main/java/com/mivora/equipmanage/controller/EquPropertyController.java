/*
 * Provides create, delete, update, single-read and listing operations over EquProperty records
 * through the injected IEquPropertyService. Before it writes, it checks required ids or that the
 * record exists, and on failure it throws BadRequest so the request stops there. Single reads and
 * the listing pass each record through the service's populate step before returning it. The
 * listing builds a QueryWrapper from an optional example object and a keyword, and asks for one
 * page that holds every match.
 */
package com.mivora.equipmanage.controller;

import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.EquProperty;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IEquPropertyService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.springframework.web.bind.annotation.RequestMethod;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.apache.commons.lang3.StringUtils;

@RestController
@Api()
@RequestMapping("/equProperty")
public class EquPropertyController {

    @Autowired
    IEquPropertyService iEquPropertyService;

    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @TycloudOperation()
    @ApiOperation(value = "saveEquProperty")
    public boolean saveEquProperty(HttpServletRequest request, @RequestBody EquProperty equProperty){
        // Both the equipment detail id and the index id must be present; a request missing either
        // is rejected before the service is touched.
        if (equProperty.getEquipmentDetailId() == null || equProperty.getEquipmentIndexId() == null) {
            throw new BadRequest("设备详情id和设备指标id不能为空");
        }
        // Persists through the service's updateOne, and its boolean becomes the response body.
        return iEquPropertyService.updateOne(equProperty);
    }
    //添加

    @RequestMapping(value = "/{id}", method = RequestMethod.DELETE)
    @TycloudOperation()
    @ApiOperation(value = "deleteById")
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id){
        // Existence is checked first so that an unknown id gets a BadRequest naming the id,
        // instead of the plain false that removeById returns when nothing is deleted.
        if (iEquPropertyService.getById(id) == null) {
            throw new BadRequest("属性不存在：" + id);
        }
        return iEquPropertyService.removeById(id);
    }
    //删除

    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @TycloudOperation()
    @ApiOperation(value = "updateByIdEquProperty")
    public boolean updateByIdEquProperty(HttpServletRequest request, @RequestBody EquProperty equProperty){
        // A null id short-circuits before getById, so the lookup never runs with null; both
        // failures report the id, which may print as null.
        if (equProperty.getId() == null || iEquPropertyService.getById(equProperty.getId()) == null) {
            throw new BadRequest("属性不存在：" + equProperty.getId());
        }
        return iEquPropertyService.updateById(equProperty);
    }
    //修改

    @RequestMapping(value = "/{id}", method = RequestMethod.GET)
    @TycloudOperation()
    @ApiOperation(value = "selectById")
    public EquProperty selectById(HttpServletRequest request, @PathVariable  Long id){
        EquProperty property = iEquPropertyService.getById(id);
        if (property == null) {
            throw new BadRequest("属性不存在：" + id);
        }
        // Returns what populate gives back for the loaded entity, so the response carries whatever
        // that step adds.
        return iEquPropertyService.populate(property);
    }
    //查询某个

    @RequestMapping(value = "/page", method = RequestMethod.GET)
    @TycloudOperation()
    @ApiOperation(value = "listPage")
    public IPage<EquProperty> listPage(String orgId,String keyword,EquProperty equProperty){
        // 按示例对象的设备详情、指标相等，按关键字模糊匹配值；全部结果放在一页
        QueryWrapper<EquProperty> wrapper = new QueryWrapper<>();
        // Spring binds query parameters that match EquProperty's fields into this object; each eq
        // condition is added only when its id is non-null, so a missing id leaves that column
        // unfiltered.
        if (equProperty != null) {
            wrapper.eq(equProperty.getEquipmentDetailId() != null, "equipment_detail_id", equProperty.getEquipmentDetailId())
                    .eq(equProperty.getEquipmentIndexId() != null, "equipment_index_id", equProperty.getEquipmentIndexId());
        }
        // By default like wraps the keyword in % on both sides, so keyword=12 matches a value such
        // as 3125; a blank keyword adds no condition.
        wrapper.like(StringUtils.isNotBlank(keyword), "value", keyword);
        // A size of -1 switches off the row limit in MyBatis-Plus paging, so page 1 holds every
        // matching row; for example, 250 matches come back as one page of 250.
        IPage<EquProperty> page = iEquPropertyService.page(new Page<>(1, -1), wrapper);
        // forEach drops any value populate returns, so only changes populate makes to each record
        // itself reach the response.
        page.getRecords().forEach(iEquPropertyService::populate);
        return page;
    }
    //分页搜索
}
