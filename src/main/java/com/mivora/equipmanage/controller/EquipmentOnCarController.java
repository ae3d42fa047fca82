/*
 * Serves create, delete, update, lookup and paging for records that link equipment to a car, under
 * /equipmentOnCar. Most handlers hand entities to IEquipmentOnCarService's generic save, remove,
 * update, get and page calls. Batch saving is the one path that also uses IStockDetailService:
 * after storing the rows, it asks that service to mark the same equipment with status EQUIP_401.
 * There are two paging routes: a GET route that builds its own car-id query, and a POST route that
 * hands a DTO to getEntityPage.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.enums.EquipStatusEnum;
import com.mivora.equipmanage.common.entity.EquipmentOnCar;
import com.mivora.equipmanage.common.dto.EquipmentOnCarDto;
import com.mivora.equipmanage.common.vo.EquipmentOnCarVo;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IEquipmentOnCarService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IStockDetailService;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api
@RequestMapping("/equipmentOnCar")
public class EquipmentOnCarController {

    @Autowired
    IEquipmentOnCarService iEquipmentOnCarService;
    @Autowired
    private IStockDetailService stockDetailService;

    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST", value = "新增")
    public boolean saveEquipmentOnCar(HttpServletRequest request, @RequestBody EquipmentOnCar car) {
        // Returns whether the single insert succeeded. Unlike saveBatch, this handler makes no
        // stock status call.
        return iEquipmentOnCarService.save(car);
    }

    @RequestMapping(value = "/saveBatch", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "POST", value = "批量新增")
    public boolean saveBatch(HttpServletRequest request, @RequestBody List<EquipmentOnCar> car) {
        // Rows are stored first and the status update follows. The status call runs whatever
        // saveBatch returns, unless saveBatch throws, and the response reports only the save
        // outcome.
        boolean saveBatch = iEquipmentOnCarService.saveBatch(car);
        //调用云库-修改台账装备状态
        stockDetailService.setEquipStatus(car, EquipStatusEnum.EQUIP_401, null);
        return saveBatch;
    }

    @RequestMapping(value = "/delete/{id}", method = RequestMethod.DELETE)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "DELETE", value = "删除")
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id) {
        // Deletes by primary key only and returns false when no row had this id. This handler
        // makes no stock status call.
        return iEquipmentOnCarService.removeById(id);
    }

    @RequestMapping(value = "/modify", method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "PUT", value = "编辑")
    public boolean updateByIdEquipmentOnCar(HttpServletRequest request, @RequestBody EquipmentOnCar car) {
        // The entity's own id selects the row to update. The result is false when no row matched.
        return iEquipmentOnCarService.updateById(car);
    }

    @RequestMapping(value = "/detail/{id}", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "根据id查询")
    public EquipmentOnCar selectById(HttpServletRequest request, @PathVariable Long id) {
        // When no row has this id, getById gives null and the response carries no entity.
        return iEquipmentOnCarService.getById(id);
    }

    @RequestMapping(value = "/list/page", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(httpMethod = "GET", value = "查询某个车的车载装备")
    public IPage<EquipmentOnCar> listPage(String carId, String equipmentId, EquipmentOnCar car) {
        // A Page built without arguments keeps the MyBatis-Plus defaults, the first page of ten
        // rows. No request parameter changes that, so at most ten records come back.
        Page<EquipmentOnCar> equipmentOnCarPage = new Page<EquipmentOnCar>();

        QueryWrapper<EquipmentOnCar> wrapper = new QueryWrapper<>();
        // Only rows whose car id equals the given value match.
        wrapper.eq("car_id", carId);
        // The first true enables the clause and the second picks ascending order, so each page
        // follows equipment_id order.
        wrapper.orderBy(true, true, "equipment_id");
        return iEquipmentOnCarService.page(equipmentOnCarPage, wrapper);
    }


    /**
     * 获得车载装备分页列表
     *
     * @param pageDtoReq 分页查询
     * @return 车载装备分页列表
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping(value = "/page", method = RequestMethod.POST)
    @ApiOperation(httpMethod = "POST", value = "车载装备分页列表")
    public IPage<EquipmentOnCarVo> page(@RequestBody EquipmentOnCarDto pageDtoReq) {
        // Filtering and paging are decided inside getEntityPage from the DTO. Rows come back as
        // EquipmentOnCarVo, not as the entity that the GET paging route returns.
        return iEquipmentOnCarService.getEntityPage(pageDtoReq);
    }


}
