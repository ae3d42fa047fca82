/*
 * REST endpoints under /manufacturerInfo that create, read, update, delete, page and name-check
 * manufacturer records, passing persistence to IManufacturerInfoService. Before a save or an
 * update, each non-empty region field (country, province, city, county) is read as a dictionary
 * item name. It is replaced by the itemValue of the matching SystemDic row fetched through
 * ISystemDicService, so the stored record holds dictionary values. Save and update match names
 * against different item_code groups. The other endpoints hand their arguments to the service and
 * return its result as the response body.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IManufacturerInfoService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.ISystemDicService;
import java.util.List;
import com.mivora.equipmanage.common.entity.ManufacturerInfo;
import org.springframework.http.MediaType;
import org.springframework.util.ObjectUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import com.mivora.equipmanage.common.entity.SystemDic;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;

/**
 * <p>
 * 设备制造商 前端控制器
 * </p>
 *
 */
@RestController
@Api(tags = "制造厂商部分操作接口")
@RequestMapping(value="/manufacturerInfo",produces = MediaType.APPLICATION_JSON_VALUE)
public class ManufacturerInfoController {
    @Autowired
    IManufacturerInfoService iManufacturerInfoService;

    @Autowired
    ISystemDicService iSystemDicService;

    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "POST",value = "新增设备制造商",notes = "新增设备制造商")
    public ManufacturerInfo saveManufacturerInfo(HttpServletRequest request, @RequestBody ManufacturerInfo info) {
        // Each region field is matched on item_name within its own item_code group, and the row's
        // itemValue overwrites the field in place, so the entity handed to save already carries
        // converted values. A field that is null or empty skips the lookup and is stored as
        // received.
        if(!ObjectUtils.isEmpty(info.getCountry())){
            SystemDic one = iSystemDicService.getOne(Wrappers.<SystemDic>query().eq("item_name", info.getCountry()).eq("item_code", "COUNTRY"));
            info.setCountry(one.getItemValue());
        }
        if(!ObjectUtils.isEmpty(info.getProvince())){
            SystemDic one = iSystemDicService.getOne(Wrappers.<SystemDic>query().eq("item_name", info.getProvince()).eq("item_code", "PROVINCE"));
            info.setProvince(one.getItemValue());
        }
        if(!ObjectUtils.isEmpty(info.getCity())){
            SystemDic one = iSystemDicService.getOne(Wrappers.<SystemDic>query().eq("item_name", info.getCity()).eq("item_code", "CITY"));
            info.setCity(one.getItemValue());
        }
        if(!ObjectUtils.isEmpty(info.getCounty())){
            SystemDic one = iSystemDicService.getOne(Wrappers.<SystemDic>query().eq("item_name", info.getCounty()).eq("item_code", "COUNTY"));
            info.setCounty(one.getItemValue());
        }
        // The same object that was converted above is returned, so the caller sees the stored
        // values and not the names it sent.
        iManufacturerInfoService.save(info);
        return  info;
    }

    @RequestMapping(value = "/delete/{id}", method = RequestMethod.DELETE)
    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "DELETE", value = "删除设备制造商", notes = "根据额设备制造商id删除")
    public boolean deleteById(HttpServletRequest request, @PathVariable("id") Long id) {
        // The boolean from removeById is returned directly as the response body.
        boolean flag = iManufacturerInfoService.removeById(id);
        return  flag;
    }

    @RequestMapping(value = "/update", method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "PUT", value = "更新设备制造商", notes = "更新设备制造商")
    public boolean updateByIdManufacturerInfo(HttpServletRequest request, @RequestBody ManufacturerInfo info) {
        // Update looks names up in the MANUFACTURER_-prefixed groups (MANUFACTURER_COUNTRY and so
        // on), not the COUNTRY/PROVINCE/CITY/COUNTY groups used by save. The same name is
        // therefore matched against a different dictionary group depending on the endpoint.
        if(!ObjectUtils.isEmpty(info.getCountry())){
            SystemDic one = iSystemDicService.getOne(Wrappers.<SystemDic>query().eq("item_name", info.getCountry()).eq("item_code", "MANUFACTURER_COUNTRY"));
            info.setCountry(one.getItemValue());
        }
        if(!ObjectUtils.isEmpty(info.getProvince())){
            SystemDic one = iSystemDicService.getOne(Wrappers.<SystemDic>query().eq("item_name", info.getProvince()).eq("item_code", "MANUFACTURER_PROVINCE"));
            info.setProvince(one.getItemValue());
        }
        if(!ObjectUtils.isEmpty(info.getCity())){
            SystemDic one = iSystemDicService.getOne(Wrappers.<SystemDic>query().eq("item_name", info.getCity()).eq("item_code", "MANUFACTURER_CITY"));
            info.setCity(one.getItemValue());
        }
        if(!ObjectUtils.isEmpty(info.getCounty())){
            SystemDic one = iSystemDicService.getOne(Wrappers.<SystemDic>query().eq("item_name", info.getCounty()).eq("item_code", "MANUFACTURER_COUNTY"));
            info.setCounty(one.getItemValue());
        }
        // updateById's boolean result is returned as is, after the region fields have been
        // converted as above.
        boolean flag = iManufacturerInfoService.updateById(info);
        return  flag;
    }

    @RequestMapping(value = "/selectById/{id}", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "GET", value = "根据id查询设备制造商", notes = "根据id查询设备制造商")
    public ManufacturerInfo selectById(HttpServletRequest request, @PathVariable("id") Long id) {
        ManufacturerInfo info = iManufacturerInfoService.getById(id);
        return  info;
    }

    @RequestMapping(value = "/getInitCountryData", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "GET", value = "查询省/市/县 字典项", notes = "查询省/市/县 字典项")
    public ResponseModel getInitData(){
        // The dictionary group code is fixed here, so the endpoint takes no input and always
        // returns the entries selectByItemCode yields for that one code, wrapped in a
        // ResponseModel.
        String code = "REGION_9";
        return  ResponseHelper.buildResponseModel(iSystemDicService.selectByItemCode(code));
    }

    /**
     * page and size arrive as raw strings and are passed to getPageInfo unconverted, together with
     * a ManufacturerInfo bound from the remaining query parameters as the filter.
     */
    @RequestMapping(value = "/listPage", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "GET",value = "查询设备制造商（分页）",notes = "查询设备制造商（分页）")
    public IPage<ManufacturerInfo> listPage(String page, String size, ManufacturerInfo manufacturerInfo){
        return iManufacturerInfoService.getPageInfo(page,size,manufacturerInfo);
    }


    /**
     * Same call and arguments as /listPage, so both paths return the same page for the same query.
     */
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "GET",value = "查询设备制造商（分页）",notes = "查询设备制造商（分页）")
    public IPage<ManufacturerInfo> page(String page, String size, ManufacturerInfo manufacturerInfo){

        return iManufacturerInfoService.getPageInfo(page, size, manufacturerInfo);
    }

    /**
     * Overload of deleteById on a separate path that takes a JSON array of ids in the body and
     * returns the count that deleteByWorkIds reports.
     */
    @RequestMapping(value = "/deleteByIds", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "POST", value = "根据id集合批量删除设备制造商", notes = "根据id集合批量删除设备制造商")
    public int deleteById(HttpServletRequest request,@RequestBody List<Long> ids){
        int num = iManufacturerInfoService.deleteByWorkIds(ids);
        return num;
    }


    @RequestMapping(value = "/checkName", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "GET", value = "检查同类设备名称是否重复", notes = "检查同类设备名称是否重复")
    public String checkName(String name,Long id){
        // Both the name and the id are forwarded to checkOne, and its message string is returned
        // unchanged as the response body.
        String msg = iManufacturerInfoService.checkOne(name,id);
        return msg;
    }

}
