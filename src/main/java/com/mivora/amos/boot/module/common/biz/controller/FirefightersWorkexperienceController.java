package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.common.api.entity.FirefightersWorkexperience;
import com.mivora.amos.boot.module.common.biz.service.impl.FirefightersWorkexperienceServiceImpl;
import javax.servlet.http.HttpServletRequest;
import com.baomidou.mybatisplus.core.metadata.IPage;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;

/**
 * REST endpoints for firefighter work-experience records: save, delete by id, update by id, fetch
 * by id, and a paged list.
 */
@RestController
@Api
@RequestMapping
public class FirefightersWorkexperienceController {

    /**
     * Every endpoint goes through this one service instance; the controller keeps no other state.
     */
    @Autowired
    FirefightersWorkexperienceServiceImpl iFirefightersWorkexperienceService;

    public FirefightersWorkexperienceController() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"com.mivora.amos.boot.module.common.biz.controller\" does not match the expected package \"src.main.java.com.mivora.amos.boot.module.common.biz.controller\"\n\tThe import java.util cannot be resolved\n\tThe import javax cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import org cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import com cannot be resolved\n\tThe import io cannot be resolved\n\tThe import io cannot be resolved\n\tRestController cannot be resolved to a type\n\tApi cannot be resolved to a type\n\tRequestMapping cannot be resolved to a type\n\tBaseController cannot be resolved to a type\n\tAutowired cannot be resolved to a type\n\tFirefightersWorkexperienceServiceImpl cannot be resolved to a type\n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tRequestMapping cannot be resolved to a type\n\tRequestMethod cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tRequestBody cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tFirefightersWorkexperienceServiceImpl cannot be resolved to a type\n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tRequestMapping cannot be resolved to a type\n\tRequestMethod cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tPathVariable cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tFirefightersWorkexperienceServiceImpl cannot be resolved to a type\n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tRequestMapping cannot be resolved to a type\n\tRequestMethod cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tRequestBody cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tFirefightersWorkexperienceServiceImpl cannot be resolved to a type\n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tRequestMapping cannot be resolved to a type\n\tRequestMethod cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tPathVariable cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tFirefightersWorkexperienceServiceImpl cannot be resolved to a type\n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tRequestMapping cannot be resolved to a type\n\tRequestMethod cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tIPage cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tQueryWrapper cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tQueryWrapper cannot be resolved to a type\n\tClass cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tArrays cannot be resolved\n\tIPage cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tStringUtils cannot be resolved\n\tStringUtils cannot be resolved\n\tPage cannot be resolved to a type\n\tLong cannot be resolved to a variable\n\tPage cannot be resolved to a type\n\tInteger cannot be resolved\n\tInteger cannot be resolved\n\tFirefightersWorkexperienceServiceImpl cannot be resolved to a type\n");
    }

    /**
     * The record to save arrives as the request body, and the caller learns the outcome only from
     * the boolean result.
     */
    @TycloudOperation
    @RequestMapping
    @ApiOperation(value = "saveFirefightersWorkexperience")
    public boolean saveFirefightersWorkexperience(HttpServletRequest request, @RequestBody FirefightersWorkexperience workexperience) {
        throw new Error("Unresolved compilation problems: \n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tRequestMapping cannot be resolved to a type\n\tRequestMethod cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tRequestBody cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tFirefightersWorkexperienceServiceImpl cannot be resolved to a type\n");
    }

    /**
     * 通过id删除
     */
    @TycloudOperation
    @RequestMapping
    @ApiOperation(value = "通过id删除")
    public boolean deleteById(HttpServletRequest request, @PathVariable Long id) {
        throw new Error("Unresolved compilation problems: \n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tRequestMapping cannot be resolved to a type\n\tRequestMethod cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tPathVariable cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tFirefightersWorkexperienceServiceImpl cannot be resolved to a type\n");
    }

    /**
     * Unlike deleteById and selectById, this method takes no id from the path, so the record to
     * update is identified by the body it receives.
     */
    @TycloudOperation
    @RequestMapping
    @ApiOperation(value = "updateByIdFirefightersWorkexperience")
    public boolean updateByIdFirefightersWorkexperience(HttpServletRequest request, @RequestBody FirefightersWorkexperience workexperience) {
        throw new Error("Unresolved compilation problems: \n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tRequestMapping cannot be resolved to a type\n\tRequestMethod cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tRequestBody cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tFirefightersWorkexperienceServiceImpl cannot be resolved to a type\n");
    }

    /**
     * The id is bound from the path, the same way as in deleteById.
     */
    @TycloudOperation
    @RequestMapping
    @ApiOperation(value = "selectById")
    public FirefightersWorkexperience selectById(HttpServletRequest request, @PathVariable Long id) {
        throw new Error("Unresolved compilation problems: \n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tRequestMapping cannot be resolved to a type\n\tRequestMethod cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tHttpServletRequest cannot be resolved to a type\n\tPathVariable cannot be resolved to a type\n\tLong cannot be resolved to a type\n\tFirefightersWorkexperienceServiceImpl cannot be resolved to a type\n");
    }

    /**
     * keyword and orderBy are plain strings with no binding annotation, and the entity parameter
     * carries the filter fields. The result is a page of records, not a full list.
     */
    @TycloudOperation
    @RequestMapping
    @ApiOperation(value = "listPage")
    public IPage<FirefightersWorkexperience> listPage(String keyword, String orderBy, FirefightersWorkexperience workexperience) {
        throw new Error("Unresolved compilation problems: \n\tTycloudOperation cannot be resolved to a type\n\tUserType cannot be resolved to a variable\n\tRequestMapping cannot be resolved to a type\n\tRequestMethod cannot be resolved to a variable\n\tApiOperation cannot be resolved to a type\n\tIPage cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tString cannot be resolved to a type\n\tString cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tPage cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tQueryWrapper cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tQueryWrapper cannot be resolved to a type\n\tClass cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tArrays cannot be resolved\n\tIPage cannot be resolved to a type\n\tFirefightersWorkexperience cannot be resolved to a type\n\tStringUtils cannot be resolved\n\tStringUtils cannot be resolved\n\tPage cannot be resolved to a type\n\tLong cannot be resolved to a variable\n\tPage cannot be resolved to a type\n\tInteger cannot be resolved\n\tInteger cannot be resolved\n\tFirefightersWorkexperienceServiceImpl cannot be resolved to a type\n");
    }

}
