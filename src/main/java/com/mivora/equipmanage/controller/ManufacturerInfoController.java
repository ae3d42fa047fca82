package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.HttpServletRequest;
import unnamed.IManufacturerInfoService;
import unnamed.IPage;
import unnamed.ISystemDicService;
import unnamed.List;
import unnamed.ManufacturerInfo;
import unnamed.MediaType;
import unnamed.ObjectUtils;
import unnamed.PathVariable;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestMethod;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.SystemDic;
import unnamed.TycloudOperation;
import unnamed.UserType;
import unnamed.Wrappers;

/**
 * <p>
 * 设备制造商 前端控制器
 * </p>
 *
 */
@RestController
@Api(tags = "制造厂商部分操作接口")
@RequestMapping(value="/",produces = MediaType.APPLICATION_JSON_VALUE)
public class ManufacturerInfoController {
    @Autowired
    IManufacturerInfoService iManufacturerInfoService;

    @Autowired
    ISystemDicService iSystemDicService;

    /**
     * Region fields arrive as display names and are stored as the matching dictionary item value,
     * looked up under the COUNTRY, PROVINCE, CITY and COUNTY codes. The update endpoint looks them
     * up under the MANUFACTURER_-prefixed codes instead.
     */
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "POST",value = "新增设备制造商",notes = "新增设备制造商")
    public ManufacturerInfo saveManufacturerInfo(HttpServletRequest request, @RequestBody ManufacturerInfo info) {
        // Each non-empty name must match a dictionary row under this code. Otherwise one is null
        // and getItemValue() throws before anything is saved. Null or empty fields are left as
        // submitted.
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
        // The name-to-value conversion must finish before this call, so the persisted row holds
        // item values rather than names.
        iManufacturerInfoService.save(info);
        return  info;
    }

    @RequestMapping(value = "/delete/{id}", method = RequestMethod.DELETE)
    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "DELETE", value = "删除设备制造商", notes = "根据额设备制造商id删除")
    public boolean deleteById(HttpServletRequest request, @PathVariable("id") Long id) {
        boolean flag = iManufacturerInfoService.removeById(id);
        return  flag;
    }

    /**
     * Same name-to-value conversion as save, but lookups use the MANUFACTURER_COUNTRY,
     * MANUFACTURER_PROVINCE, MANUFACTURER_CITY and MANUFACTURER_COUNTY codes. A name must match a
     * row under those codes.
     */
    @RequestMapping(value = "/update", method = RequestMethod.PUT)
    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "PUT", value = "更新设备制造商", notes = "更新设备制造商")
    public boolean updateByIdManufacturerInfo(HttpServletRequest request, @RequestBody ManufacturerInfo info) {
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
        // The result is the service's updateById outcome for the converted entity.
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
        // The province, city and county options come from the dictionary entries under this item
        // code.
        String code = "REGION_9";
        return  ResponseHelper.buildResponseModel(iSystemDicService.selectByItemCode(code));
    }

    /**
     * Page and size are passed on as raw strings; the service interprets them together with the
     * filter fields bound from the query.
     */
    @RequestMapping(value = "/listPage", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "GET",value = "查询设备制造商（分页）",notes = "查询设备制造商（分页）")
    public IPage<ManufacturerInfo> listPage(String page, String size, ManufacturerInfo manufacturerInfo){
        return iManufacturerInfoService.getPageInfo(page,size,manufacturerInfo);
    }


    /**
     * Same query as listPage, reached through a second path.
     */
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @TycloudOperation(ApiLevel = UserType.BUSINESS)
    @ApiOperation(httpMethod = "GET",value = "查询设备制造商（分页）",notes = "查询设备制造商（分页）")
    public IPage<ManufacturerInfo> page(String page, String size, ManufacturerInfo manufacturerInfo){

        return iManufacturerInfoService.getPageInfo(page, size, manufacturerInfo);
    }

    /**
     * The returned number is the count reported by deleteByWorkIds for the given ids.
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
        // The returned text is the message produced by checkOne for this name and id.
        String msg = iManufacturerInfoService.checkOne(name,id);
        return msg;
    }

}
