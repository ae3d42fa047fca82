/*
 * Exposes CRUD and filtered paging endpoints for maintenance detail rows under /maintainDetail,
 * each answering in JSON. Every call delegates to IMaintainDetailService, whose reference is the
 * only state the controller holds. Unlike MaintainController, it extends no base class and injects
 * its service eagerly.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IMaintainDetailService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.common.entity.MaintainDetail;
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
 * 检修信息表 前端控制器
 * </p>
 *
 */
@RestController
@Api(tags = "MaintainDetail")
@RequestMapping(value = {"/maintainDetail","maintainDetail"}, produces = {MediaType.APPLICATION_JSON_UTF8_VALUE})
public class MaintainDetailController {

    // Injected at startup without a lazy proxy, so the service bean must exist when this
    // controller is created.
    @Autowired
    IMaintainDetailService iMaintainDetailService;

    /**
    * 新增
    * @param maintainDetail
    */
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @TycloudOperation(ack = false ,apiLevel = UserType.AGENCY,serviceName = "equipment")
    @ApiOperation(value="新增",notes="")
    public boolean saveMaintainDetail(HttpServletRequest request,@RequestBody MaintainDetail maintainDetail) {
        // The service's boolean result is returned as the response body unchanged.
        return iMaintainDetailService.save(maintainDetail);
    }


	/**
     * 根据主键删除
     * @param request
     * @param id
     * @return
     */
    @RequestMapping(value = "/delete/{id}", method = RequestMethod.POST)
    @TycloudOperation( ack = false ,apiLevel = UserType.AGENCY,serviceName = "equipment")
    @ApiOperation(value="根据主键删除",notes="")
    public boolean deleteById(HttpServletRequest request,@PathVariable(value = "id") Long id) {
        // The id comes from the path and must convert to Long, or the request fails during
        // binding.
        return iMaintainDetailService.removeById(id);
    }

   /**
    * 修改
    *
    * @param maintainDetail
    * @return
    */
   @RequestMapping(value = "/update", method = RequestMethod.POST)
   @TycloudOperation( ack = false ,apiLevel = UserType.AGENCY,serviceName = "equipment")
   @ApiOperation(value = "修改", notes = "")
   public boolean updateByIdMaintainDetail(HttpServletRequest request, @RequestBody MaintainDetail maintainDetail) {
       // The primary key inside the posted MaintainDetail selects the row that is updated.
       return iMaintainDetailService.updateById(maintainDetail);
    }


	  /**
     * 根据主键获取
     * @param request
     * @param id
     * @return
     */
    @RequestMapping(value = "/selectById/{id}", method = RequestMethod.POST)
    @TycloudOperation(ack=false,apiLevel = UserType.AGENCY,serviceName = "equipment")
    @ApiOperation(value="根据主键获取",notes="")
    public MaintainDetail selectById(HttpServletRequest request,@PathVariable(value = "id") Long id) {
        // When no row has this key, the result is null.
        return iMaintainDetailService.getById(id);
    }




    /**
     * list分页
     * @return
     */
     @RequestMapping(value = "/pageList", method = RequestMethod.POST)
     @TycloudOperation(ack=false,apiLevel = UserType.AGENCY,serviceName = "equipment")
     @ApiOperation(value="list分页",notes="")
     public IPage<MaintainDetail> listPage(String pageNum,String pageSize,MaintainDetail maintainDetail){
          Page<MaintainDetail> pageBean;
          QueryWrapper<MaintainDetail> wrapper = new QueryWrapper<>();
          // The filter object is bound from request parameters. Only fields declared directly on
          // its runtime class are inspected.
          Class<? extends MaintainDetail> clazz = maintainDetail.getClass();
          // 条件查询：非空字段按列名等值匹配
          Arrays.stream(clazz.getDeclaredFields()).forEach(field -> {
              // Static members such as serialization constants are skipped so that they never
              // become conditions.
              if (java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                  return;
              }
              try {
                  // Makes private fields readable through reflection.
                  field.setAccessible(true);
                  Object value = field.get(maintainDetail);
                  if (value != null) {
                      // Uppercase letters become an underscore plus the lowercase letter, e.g.
                      // equipId maps to column equip_id.
                      String column = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
                      // Only non-null fields filter, each by exact equality, so an empty filter
                      // object matches every row.
                      wrapper.eq(column, value);
                  }
              } catch (IllegalAccessException e) {
                  // 无法读取的字段不参与查询
              }
          });
          IPage<MaintainDetail> page;
          // 未传分页参数时查询全部
          if (StringUtils.isBlank(pageNum) || StringUtils.isBlank(pageSize)) {
              // If either paging parameter is missing or blank, all matching rows are returned in
              // one oversized page.
              pageBean = new Page<>(0, Long.MAX_VALUE);
          } else {
              // Both values must parse as int, or NumberFormatException is thrown.
              pageBean = new Page<>(Integer.parseInt(pageNum), Integer.parseInt(pageSize));
          }
          // The wrapper's conditions and the page bounds are applied together in one paged query.
          page = iMaintainDetailService.page(pageBean, wrapper);
          return page;
    }




}
