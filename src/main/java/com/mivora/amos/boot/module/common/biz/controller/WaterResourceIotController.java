package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceIotDto;
import com.mivora.amos.boot.module.common.biz.service.impl.WaterResourceIotServiceImpl;

@RestController
@Api
@RequestMapping
public class WaterResourceIotController {

    @Autowired
    WaterResourceIotServiceImpl waterResourceIotServiceImpl;

    public WaterResourceIotController() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.amos.boot.module.common.biz.controller\" does not match the expected package \"src.main.java.com.mivora.amos.boot.module.common.biz.controller\"\n\tThe import java.util cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import io cannot be resolved\n\tThe import io cannot be resolved\n\tRestController cannot be resolved to a type\n\tApi cannot be resolved to a type\n\tRequestMapping cannot be resolved to a type\n\tBaseController cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tWaterResourceIotServiceImpl cannot be resolved to a type\n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tPostMapping cannot be resolved to a type\n\tApiOperation cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tRequestBody cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tWaterResourceIotServiceImpl cannot be resolved to a type\n\tResponseHelper cannot be resolved\n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tPutMapping cannot be resolved to a type\n\tApiOperation cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tRequestBody cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tPathVariable cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tResponseHelper cannot be resolved\n\tWaterResourceIotServiceImpl cannot be resolved to a type\n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tDeleteMapping cannot be resolved to a type\n\tApiOperation cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tBoolean cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tPathVariable cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tResponseHelper cannot be resolved\n\tWaterResourceIotServiceImpl cannot be resolved to a type\n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tGetMapping cannot be resolved to a type\n\tApiOperation cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tPathVariable cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tResponseHelper cannot be resolved\n\tWaterResourceIotServiceImpl cannot be resolved to a type\n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tGetMapping cannot be resolved to a type\n\tApiOperation cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tRequestParam cannot be resolved to a type\n\tRequestParam cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tResponseHelper cannot be resolved\n\tWaterResourceIotServiceImpl cannot be resolved to a type\n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tGetMapping cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tList cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tResponseHelper cannot be resolved\n\tWaterResourceIotServiceImpl cannot be resolved to a type\n");
    }

    /**
     * 创建
     *
     */
    @TycloudOperation
    @PostMapping
    @ApiOperation
    public ResponseModel<WaterResourceIotDto> save(@RequestBody WaterResourceIotDto dto) {
        throw new Error("Unresolved compilation problems: \n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tPostMapping cannot be resolved to a type\n\tApiOperation cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tRequestBody cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tWaterResourceIotServiceImpl cannot be resolved to a type\n\tResponseHelper cannot be resolved\n");
    }
    /**
     * 编辑
     *
     */
    @TycloudOperation
    @PutMapping
    @ApiOperation
    public ResponseModel<WaterResourceIotDto> updateBySequenceNbrWaterResourceIot(@RequestBody WaterResourceIotDto dto, @PathVariable Long sequenceNbr) {
        throw new Error("Unresolved compilation problems: \n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tPutMapping cannot be resolved to a type\n\tApiOperation cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tRequestBody cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tPathVariable cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tResponseHelper cannot be resolved\n\tWaterResourceIotServiceImpl cannot be resolved to a type\n");
    }


    /**
     * 根据唯一表示移除
     *
     */
    @TycloudOperation
    @DeleteMapping
    @ApiOperation
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request,@PathVariable Long sequenceNbr) {
        throw new Error("Unresolved compilation problems: \n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tDeleteMapping cannot be resolved to a type\n\tApiOperation cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tBoolean cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tPathVariable cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tResponseHelper cannot be resolved\n\tWaterResourceIotServiceImpl cannot be resolved to a type\n");
    }

    /**
     * 查询单个
     *
     */
    @TycloudOperation
    @GetMapping
    @ApiOperation
    public ResponseModel<WaterResourceIotDto> seleteOne(@PathVariable Long sequenceNbr) {
        throw new Error("Unresolved compilation problems: \n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tGetMapping cannot be resolved to a type\n\tApiOperation cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tPathVariable cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tResponseHelper cannot be resolved\n\tWaterResourceIotServiceImpl cannot be resolved to a type\n");
    }

    /**
     * 分页查询
     *
     */
    @TycloudOperation
    @GetMapping
    @ApiOperation
    public ResponseModel<Page<WaterResourceIotDto>> queryForPage(@RequestParam int pageNum,
                                                                 @RequestParam int pageSize) {
        throw new Error("Unresolved compilation problems: \n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tGetMapping cannot be resolved to a type\n\tApiOperation cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tRequestParam cannot be resolved to a type\n\tRequestParam cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tResponseHelper cannot be resolved\n\tWaterResourceIotServiceImpl cannot be resolved to a type\n");
    }

    /**
     * 列表查询
     *
     */
    @TycloudOperation
    @ApiOperation
    @GetMapping
    public ResponseModel<List<WaterResourceIotDto>> selectForList() {
        throw new Error("Unresolved compilation problems: \n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tGetMapping cannot be resolved to a type\n\tResponseModel cannot be resolved to a type\n\tList cannot be resolved to a type\n\tWaterResourceIotDto cannot be resolved to a type\n\tResponseHelper cannot be resolved\n\tWaterResourceIotServiceImpl cannot be resolved to a type\n");
    }

}
