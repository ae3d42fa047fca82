/*
 * Exposes REST endpoints under /fire-equipment-info to create, delete, fetch, page through and
 * list fire-equipment records. Each handler passes its input straight to the injected
 * FireEquipmentInfoServiceImpl and wraps the return value with ResponseHelper.buildResponse. The
 * controller keeps no state beyond that service reference, so its endpoints can be called in any
 * order.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.amos.boot.module.ccs.api.dto.FireEquipmentInfoDto;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireEquipmentInfoServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

@RestController
@Api
@RequestMapping("/fire-equipment-info")
public class FireEquipmentInfoController {
    /**
     * Spring injects this field with the concrete implementation class, and every handler below
     * goes through it.
     */
    @Autowired
    FireEquipmentInfoServiceImpl fireEquipmentInfoServiceImpl;


    @TycloudOperation
    @PostMapping
    @ApiOperation(value = "新增")
    public ResponseModel<FireEquipmentInfoDto> save(@RequestBody FireEquipmentInfoDto fireEquipmentInfoDto) {
        return ResponseHelper.buildResponse(fireEquipmentInfoServiceImpl.createWithModel(fireEquipmentInfoDto));
    }

    @TycloudOperation
    @DeleteMapping("/{sequenceNbr}")
    @ApiOperation(value = "删除")
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request, @PathVariable Long sequenceNbr) {
        return ResponseHelper.buildResponse(fireEquipmentInfoServiceImpl.removeById(sequenceNbr));
    }

    @TycloudOperation
    @GetMapping("/{sequenceNbr}")
    @ApiOperation(value = "详情")
    public ResponseModel<FireEquipmentInfoDto> selectOne(@PathVariable Long sequenceNbr) {
        return ResponseHelper.buildResponse(fireEquipmentInfoServiceImpl.queryBySeq(sequenceNbr));
    }

    @TycloudOperation
    @GetMapping("/page")
    @ApiOperation(value = "分页查询")
    public ResponseModel<Page<FireEquipmentInfoDto>> queryForPage(@RequestParam int pageNum, @RequestParam int pageSize) {
        FireEquipmentInfoDto dto = new FireEquipmentInfoDto();
        // The MyBatis-Plus Page constructor takes the current page number and then the page size,
        // so pageNum=2 with pageSize=10 asks for rows 11 to 20. Both parameters are required, so
        // Spring rejects a request that omits either one before this method runs.
        Page<FireEquipmentInfoDto> page = new Page<>(pageNum, pageSize);
        return ResponseHelper.buildResponse(fireEquipmentInfoServiceImpl.queryForFireEquipmentInfoPage(page));
    }

    @TycloudOperation
    @ApiOperation(value = "列表查询")
    @GetMapping("/list")
    public ResponseModel<List<FireEquipmentInfoDto>> selectForList() {
        // No filter or paging is applied, so the service's whole list goes out in one response.
        return ResponseHelper.buildResponse(fireEquipmentInfoServiceImpl.queryForFireEquipmentInfoList());
    }
}
