/*
 * Serves REST endpoints under /water-resource that create, update, delete, look up and page
 * water-source records, nearly all by handing the work to WaterResourceServiceImpl and wrapping
 * the result with ResponseHelper. Saving is the longest path. It checks the chosen type exists,
 * may retype a CRANE_TV request as CRANE_ST, and decrypts the address, unit and administrator
 * fields with AesUtil. It then refuses a duplicate name, builds a prefixed code and attaches a tag
 * taken from the parent, and saves through one of three branches chosen by type. Single deletion
 * removes the main record and then the detail record that the record's type string points to. Two
 * package-level helpers flatten a tree of maps joined by "children" lists.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import com.mivora.amos.boot.module.common.biz.utils.AesUtil;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import java.util.ArrayList;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.BeanUtils;
import com.mivora.amos.boot.biz.common.utils.CacheHelper;
import com.mivora.amos.boot.module.common.api.dto.CommonConstantDto;
import com.mivora.amos.boot.biz.common.constants.CommonErrorCode;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.amos.boot.module.common.biz.utils.EnumsUtils;
import com.mivora.amos.boot.module.common.api.feign.EquipFeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import java.util.List;
import com.google.common.collect.Lists;
import java.util.Map;
import com.mivora.amos.boot.biz.common.utils.Menu;
import java.util.NoSuchElementException;
import java.util.Optional;
import com.mivora.amos.boot.module.common.api.dto.OrgMenuDto;
import com.mivora.amos.boot.module.common.biz.service.impl.OrgUsrServiceImpl;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageRequest;
import org.springframework.web.bind.annotation.PathVariable;
import com.mivora.amos.boot.module.common.api.core.framework.PersonIdentify;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import com.mivora.amos.component.feign.model.R;
import com.mivora.equipmanage.common.utils.RandomUtil;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import com.mivora.amos.boot.biz.common.annotation.ResubmitCheck;
import com.mivora.amos.boot.module.common.biz.service.impl.SourceFileServiceImpl;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;
import com.mivora.amos.boot.module.common.biz.service.impl.WaterResourceCraneServiceImpl;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceDto;
import com.mivora.amos.boot.module.common.biz.service.impl.WaterResourceHydrantServiceImpl;
import com.mivora.amos.boot.module.common.biz.service.impl.WaterResourceIndexServiceImpl;
import com.mivora.amos.boot.module.common.biz.service.impl.WaterResourceIotServiceImpl;
import com.mivora.amos.boot.module.common.biz.service.impl.WaterResourceNaturalServiceImpl;
import com.mivora.amos.boot.module.common.biz.service.impl.WaterResourcePoolServiceImpl;
import com.mivora.amos.boot.module.common.biz.service.impl.WaterResourceServiceImpl;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceTypeDto;
import com.mivora.amos.boot.module.common.api.enums.WaterResourceTypeEnum;

@RestController
@Api()
@RequestMapping(value = "/water-resource")
public class WaterResourceController   {

    @Autowired
    WaterResourceServiceImpl waterResourceServiceImpl;

    @Autowired
    WaterResourceCraneServiceImpl waterResourceCraneService;

    @Autowired
    WaterResourceHydrantServiceImpl waterResourceHydrantService;

    @Autowired
    WaterResourceNaturalServiceImpl waterResourceNaturalService;

    @Autowired
    WaterResourcePoolServiceImpl waterResourcePoolService;

    @Autowired
    WaterResourceIotServiceImpl waterResourceIotService;


    @Autowired
    SourceFileServiceImpl sourceFileService;

    @Autowired
    EquipFeignClient equipFeignClient;

    @Autowired
    WaterResourceIndexServiceImpl waterResourceIndexServiceImpl;


    private String authKey;

    @Autowired
    OrgUsrServiceImpl iOrgUsrService;


    /***
    * @description: 新增水源地和增压站
    * @param : [dto]
    * @return : WaterResourceDto
    */
    @ResubmitCheck
    @TycloudOperation(userType = UserType.FIRE_USER)
    @PostMapping(value = "/save")
    @ApiOperation(value = "查询水源地类型表所有字段", notes = "查询水源地类型表所有字段")
    public ResponseModel<WaterResourceDto> save(@RequestBody WaterResourceDto dto) {
        // Name and type id are read before the dto is changed, because the type lookup and the
        // duplicate check both need the values the caller sent.
        String name=dto.getName();
        Long id=dto.getTypeId();
        // The type id goes through the same selectOne used for record lookup. An empty result
        // stops the request with a NoSuchElementException whose message is "WaterResource"
        // followed by the error code.
        Optional<WaterResourceDto> items = waterResourceServiceImpl.selectOne(id);
        if (!items.isPresent()) {
            throw new NoSuchElementException(new StringBuffer("WaterResource").append(CommonErrorCode.ENTITY_NOT_EXIST_ERROR).toString());
        }
        // When the type record's flag equals CRANE_TV, the dto is retyped as CRANE_ST and given
        // CRANE_ST's type name, but its sourceType gets CRANE_TV's code. The retyping also makes
        // the CRANE_ST branch further down handle this record.
        String flag=items.get().getFlag();
        String typeName,colType;
        if(WaterResourceTypeEnum.CRANE_TV.getType().equals(flag)){
            typeName=EnumsUtils.getEnumObject(WaterResourceTypeEnum.class,e-> e.getType().equals(WaterResourceTypeEnum.CRANE_ST.getType())).getTypeName();
            colType = EnumsUtils.getEnumObject(WaterResourceTypeEnum.class,e-> e.getType().equals(WaterResourceTypeEnum.CRANE_TV.getType())).getCode();
            dto.setType(WaterResourceTypeEnum.CRANE_ST.getType());
            dto.setTypeName(typeName);
            dto.setSourceType(colType);
        }
        String address = dto.getAddress();
        String initUnit = dto.getInitUnit();
        String operateUnit = dto.getOperateUnit();
        String admin = dto.getAdministrator();
        String unit = null;
        // An empty administrator becomes fixed placeholder text instead of null. A non-empty one
        // is decrypted.
        admin = StringUtils.isNotEmpty(admin) ?AesUtil.decryptWaterInfoValue(admin):"未填写";
        // Unit takes the decrypted initUnit here and is replaced by operateUnit below when that is
        // present. Both present gives unit = operateUnit, only initUnit gives initUnit, and
        // neither leaves null.
        if (StringUtils.isNotEmpty(initUnit)) {
            initUnit = AesUtil.decryptWaterInfoValue(initUnit);
            unit = initUnit;
        }
        if (StringUtils.isNotEmpty(operateUnit)) {
            operateUnit = AesUtil.decryptWaterInfoValue(operateUnit);
            unit = operateUnit;
        }
        if (StringUtils.isNotEmpty(address)) {
            address = AesUtil.decryptWaterInfoValue(address);
        }
        // The save is rejected only when the check returns exactly one value and that value is 1.
        // No rows, or several rows, let the save go on.
        List<Integer> names = waterResourceServiceImpl.selectWaterResourceIsDelete(name,id);
        if (names.size() == 1 && names.get(0) == 1) {
            throw new NoSuchElementException("数据已经存在，请选择其他子类型！");
        }
        dto.setAddress(address);
        // A non-empty caller code is kept, otherwise RandomUtil supplies one. In both cases
        // WATERINFO_CODE_PRE is put in front, so code "X" is stored as the prefix followed by "X".
        String code = StringUtils.isNotEmpty(dto.getCode()) ? dto.getCode() : RandomUtil.randomValue();
        String equipId = CommonConstantDto.WATERINFO_CODE_PRE + code;
        dto.setCode(equipId);
        dto.setInitUnit(initUnit);
        dto.setOperateUnit(operateUnit);
        dto.setUnit(unit);
        dto.setAdministrator(admin);

        // Properties are copied into a fresh instance rather than the request dto. isDelete is
        // forced to 0 afterwards, so the new record starts out not deleted whatever the caller
        // sent.
        WaterResourceDto entity = WaterResourceServiceImpl.getInstantiation();
        BeanUtils.copyProperties(dto, entity);
        entity.setIsDelete(0);
        // A null parent id becomes an empty Optional. A non-empty tag such as abc is stored with
        // literal quotes and braces, as "{abc}" including the quote characters. An empty tag
        // leaves tags null.
        String tag = waterResourceServiceImpl.getaDefaultTag(Optional.ofNullable(entity.getParentId()));
        if (StringUtils.isNotEmpty(tag)) {
            entity.setTags("\"{" + tag + "}\"");
        } else {
            entity.setTags(null);
        }
        // Three routes. CRANE_ST records go through addServerCrane, the two station types are
        // saved as they are, and every other type is copied into a new dto before saving.
        if (WaterResourceTypeEnum.CRANE_ST.getType().equals(dto.getType())) {
            Long orgId = entity.getOrgId();
            // fall back to the organisation of the current user when none was given
            if (null == orgId || -1 == orgId.intValue()) {
                // The map from qryRegDptOrgInfoByUserId supplies "orgCode" and "id".
                // String.valueOf turns a missing orgCode into the text "null", which counts as
                // non-empty, so the placeholder is used only for an empty string.
                Map<String, Object> res = iOrgUsrService.qryRegDptOrgInfoByUserId();
                String orgCode =StringUtils.isNotEmpty(String.valueOf(res.get("orgCode")))? String.valueOf(res.get("orgCode")):"未填写";
                // The id is parsed from its string form. A missing or non-numeric value makes
                // Long.valueOf throw NumberFormatException.
                orgId = Long.valueOf(res.get("id") + "");
                entity.setOrgId(orgId);
                entity.setOrgCode(orgCode);
            }
            // addServerCrane returns an R wrapper, and only its result payload goes into the
            // response.
            R<WaterResourceDto> result = waterResourceServiceImpl.addServerCrane(entity);
            return ResponseHelper.buildResponse(result.getResult());
        } else if (CommonConstantDto.FIER_STATION_TYPE.equals(dto.getType())||CommonConstantDto.FAC_STATION_TYPE.equals(dto.getType())) {
            WaterResourceDto result = waterResourceServiceImpl.save(entity);
            return ResponseHelper.buildResponse(result);
        } else {
            WaterResourceDto resourceDto = new WaterResourceDto();
            BeanUtils.copyProperties(entity, resourceDto);
            WaterResourceDto result = waterResourceServiceImpl.save(resourceDto);
            return ResponseHelper.buildResponse(result);
        }
    }

    /**
     * 查看水源信息详情
     *
     * @param sequenceNbr
     * @return
     */
    @TycloudOperation(needAuth = true)
    @GetMapping(value = "/iot")
    @ApiOperation(value = "查看水源信息详情")
    public ResponseModel<Object>
    getIotField(Long sequenceNbr) {
        // sequenceNbr comes from the query string and may be null when the parameter is left out.
        // The service decides what that yields.
        Object result = waterResourceServiceImpl.getIotField(sequenceNbr);
        return ResponseHelper.buildResponse(result);
    }


    /**
     * 根据主键更新对象
     *
     * @param sequenceNbr
     * @param dto
     * @return
     */
    @TycloudOperation
    @PutMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = " 根据主键更新对象", notes = "根据主键更新对象")
    public ResponseModel<WaterResourceDto> updateBySequenceNbrWaterResource(
            @RequestBody WaterResourceDto dto,
            @PathVariable("sequenceNbr") Long sequenceNbr) {
        // The path id is passed next to the body, and matching the two is left to the service's
        // update.
        WaterResourceDto result = waterResourceServiceImpl.update(sequenceNbr, dto);
        return ResponseHelper.buildResponse(result);
    }


    /**
     * 根据主键删除对象
     *
     * @param sequenceNbr
     * @return
     */
    @TycloudOperation
    @DeleteMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = " 根据主键删除对象", notes = "根据主键删除对象")
    public ResponseModel<Boolean> deleteBySequenceNbr(@PathVariable("sequenceNbr") Long sequenceNbr) {
        // The record is fetched before it is deleted because its type, typeRefId and iotId are
        // needed to remove the linked rows. A null type makes the equals checks below throw.
        WaterResourceDto waterResourceDto = waterResourceServiceImpl.get(sequenceNbr);
        waterResourceServiceImpl.delete(sequenceNbr);
        String type = waterResourceDto.getType();
        // Only one detail service runs, chosen by the type string and keyed by typeRefId. A type
        // not in any list deletes no detail row.
        if (type.equals(CommonConstantDto.CRANE_CT_TYPE) || type.equals(CommonConstantDto.CRANE_ST_TYPE)) {
            waterResourceCraneService.delete(waterResourceDto.getTypeRefId());
        } else if (type.equals(CommonConstantDto.HYDRANT_TYPE) || type.equals(CommonConstantDto.HYDRANT_TD_TYPE)) {
            waterResourceHydrantService.delete(waterResourceDto.getTypeRefId());
        } else if (type.equals(CommonConstantDto.RIVER_FLOW_TYPE) || type.equals(CommonConstantDto.RIVER_CHANNEL_TYPE) || type.equals(CommonConstantDto.RIVER_LAKE_TYPE)) {
            waterResourceNaturalService.delete(waterResourceDto.getTypeRefId());
        } else if (type.equals(CommonConstantDto.POOL_TYPE) || type.equals(CommonConstantDto.RESERVOIR_TYPE)) {
            waterResourcePoolService.delete(waterResourceDto.getTypeRefId());
        }
        // This check is separate from the chain above, so station types also lose their IoT
        // record, found by iotId.
        if (type.equals(CommonConstantDto.FAC_STATION_TYPE) || type.equals(CommonConstantDto.FIER_STATION_TYPE)) {
            waterResourceIotService.delete(waterResourceDto.getIotId());
        }
        return ResponseHelper.buildResponse(true);
    }

    /**
     * 根据主键集合批量删除对象
     *
     * @param sequenceNbrList
     * @return
     */
    @TycloudOperation
    @DeleteMapping(value = "/batch")
    @ApiOperation(value = " 根据主键集合批量删除对象", notes = "根据主键集合批量删除对象")
    public ResponseModel<Boolean> batchDeleteBySequenceNbrList
            (@RequestParam List<Long> sequenceNbrList) {
        // The batch call goes only to the main service's delete. The per-type detail and IoT
        // deletions done by the single-record endpoint are not repeated here.
        waterResourceServiceImpl.delete(sequenceNbrList);
        return ResponseHelper.buildResponse(true);
    }

    /**
     * 根据对象主键查询一行数据
     *
     * @param sequenceNbr
     * @return
     */
    @TycloudOperation
    @GetMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = " 根据对象主键查询一行数据", notes = "根据对象主键查询一行数据")
    public ResponseModel<WaterResourceDto> selectOne(@PathVariable("sequenceNbr") Long sequenceNbr) {
        Optional<WaterResourceDto> result = waterResourceServiceImpl.selectOne(sequenceNbr);
        // A missing record gives a response with a null payload rather than an error.
        return ResponseHelper.buildResponse(result.orElseGet(() -> null));
    }


    /**
     * 分页查询对象
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @TycloudOperation
    @GetMapping(value = "/page")
    @ApiOperation(value = " 分页查询对象", notes = "分页查询对象")
    public ResponseModel<Page<WaterResourceDto>> queryForPage
    (@RequestParam int pageNum, @RequestParam int pageSize, @RequestParam String name,
     @RequestParam ArrayList<Long> ids, @RequestParam Long typeId, @RequestParam Long parentId,
     @RequestParam String code, @RequestParam String address, @RequestParam String status, @RequestParam String startTime
            , @RequestParam String endTime
    ,@RequestParam List<String> tags) {
        // pageNum goes straight into Spring Data's PageRequest.of, which counts pages from 0 and
        // throws IllegalArgumentException for a negative page or a size below 1.
        Page<WaterResourceDto>
                result = waterResourceServiceImpl.selectForPage(name, ids, typeId, parentId, code, address, status, startTime, endTime,tags,PageRequest.of(pageNum, pageSize));
        return ResponseHelper.buildResponse(result);
    }

    /**
     * 构建所有children节点
     *
     * @return id集合
     */
    ArrayList<Long> findBuildChildrenIds(Map<String, Object> node) {
        // The node's own id comes first, then every descendant in the order getAllNodes returns.
        // Node 1 with children [2 (child 3), 4] gives [1, 2, 3, 4]. Ids are parsed from toString,
        // so a non-numeric id throws NumberFormatException.
        ArrayList<Long> list = new ArrayList<>();
        list.add(Long.valueOf(node.get("id").toString()));
        List<Map<String, Object>> buildChildrens = getAllNodes((List<Map<String, Object>>) node.get("children"));
        if (ValidationUtil.isEmpty(buildChildrens)) {
            return list;
        } else {
            for (Map<String, Object> buildChildren : buildChildrens) {
                list.add(Long.valueOf(buildChildren.get("id").toString()));
            }
        }
        return list;
    }

    /**
     * Walks the tree depth-first, adding each child before its own descendants. It returns null,
     * not an empty list, for null or empty input, which is why callers test the result with
     * isEmpty.
     */
    List<Map<String, Object>> getAllNodes(List<Map<String, Object>> children) {
        if (ValidationUtil.isEmpty(children))
            return null;
        else {
            List<Map<String, Object>> result = new ArrayList<>();
            for (Map<String, Object> child : children) {
                result.add(child);
                List<Map<String, Object>> grandsonList = getAllNodes((List<Map<String, Object>>) child.get("children"));
                if (!ValidationUtil.isEmpty(grandsonList)) {
                    result.addAll(grandsonList);
                }
            }
            return result;
        }
    }

    /**
    *@description: 隐患分页
    *@param : [pageNum, pageSize, name, code, address]
    *@return : ResponseModel<Page<WaterResourceDto>>
    */
    @TycloudOperation
    @GetMapping(value = "/page/defect")
    @ApiOperation(value = " 分页查询对象(隐患)", notes = "分页查询对象(隐患)")
    public ResponseModel<Page<WaterResourceDto>> pageByDefect
    (@RequestParam int pageNum, @RequestParam int pageSize, @RequestParam String name,
     @RequestParam String code,@RequestParam String address) {
        // The page is zero-based in the same way as /page. Name, code and address are required
        // query parameters that are passed straight to the service.
        Page<WaterResourceDto> result = waterResourceServiceImpl.pageByDefect(name, code, address,PageRequest.of(pageNum, pageSize));

        return ResponseHelper.buildResponse(result);
    }
    /**
     * 查询所有的数据；
     *
     * @return
     */
    @TycloudOperation
    @ApiOperation(value = " 查询所有数据", notes = "查询所有数据")
    @GetMapping(value = "/list")
    public ResponseModel<List<WaterResourceDto>> selectForList() {
        // Guava's newArrayList copies the service's result into a new ArrayList, and the raw List
        // cast only adjusts the generic type for the response.
        List<WaterResourceDto> result = Lists.newArrayList(waterResourceServiceImpl.selectForList());
        if (result == null) {
            return ResponseHelper.buildResponse(new ArrayList());
        } else {
            return ResponseHelper.buildResponse((List) result);
        }
    }

    /**
     * 条件查询
     *
     * @return
     */
    @TycloudOperation
    @ApiOperation(value = " 条件查询对象", notes = "条件查询对象")
    @GetMapping(value = "/selectList")
    public ResponseModel<List<WaterResourceDto>> selectList(
            String name, Long typeId, Long parentId, Long orgId, String code, String address
    ) {
        // These parameters have no @RequestParam, so any that are left out arrive as null and are
        // passed to selectAll as null.
        List<WaterResourceDto> result = Lists.newArrayList(waterResourceServiceImpl.selectAll(name, typeId, parentId, orgId, code, address));
        if (result == null) {
            return ResponseHelper.buildResponse(new ArrayList());
        } else {
            return ResponseHelper.buildResponse((List) result);
        }
    }


    /***
    * @description: 查询所有水源地类型表字段
    * @param : []
    * @return : java.util.List<com.mivora.amos.boot.module.common.api.entity.WaterResourceTypeDto>
    */
    @TycloudOperation
    @ApiOperation(value = "查询所有水源地类型表字段", notes = "查询所有水源地类型表字段")
    @GetMapping(value = "/type/list")
    public ResponseModel<List<WaterResourceTypeDto>> selectResourceTypeList() {
        // The type list is copied into a new ArrayList in the same way as /list.
        List<WaterResourceTypeDto> result = Lists.newArrayList(waterResourceServiceImpl.selectWaterResourceTypeList());
        if (result == null) {
            return ResponseHelper.buildResponse(new ArrayList());
        } else {
            return ResponseHelper.buildResponse((List) result);
        }
    }

    /***
    * @description: 拼接水源信息二维码
    * @param :
    * @return : com.mivora.carchat.javabean.ResponseModel<java.lang.String>
    */
    @TycloudOperation
    @GetMapping(value = "/generateQrCode")
    @ApiOperation(value = "水源信息二维码")
    public ResponseModel<String> genQrCode() {
        // Adding "" turns a missing cache entry into the text "null" rather than a null payload.
        String queryUrl = CacheHelper.get("queryUrl") +"";
        return ResponseHelper.buildResponse(queryUrl);

    }

    /***
    * @description: 查询组织
    * @param :
    * @return : java.util.List<com.mivora.amos.boot.module.common.api.dto.OrgMenuDto>
    */
    @PersonIdentify
    @TycloudOperation
    @RequestMapping(value = "/selectOrg")
    @ApiOperation(value = "查询组织")
    public ResponseModel<List<OrgMenuDto>> companyTreeByUserAndType() {
        // @RequestMapping without a method accepts any HTTP verb. Which companies are returned is
        // left to the service.
        List<OrgMenuDto> tree = waterResourceServiceImpl.companyTreeByUserAndType();
        return ResponseHelper.buildResponse(tree);
    }

    @TycloudOperation
    @RequestMapping(value = "/getwaterResourceTypeTree")
    @ApiOperation(value = "水源信息类型")
    public ResponseModel<List<Menu>> getwaterResourceTypeTree(@RequestParam String typeName) throws Exception {
        // Any exception the service throws for the given typeName passes straight out of the
        // handler.
        List<Menu> equip = waterResourceServiceImpl.getwaterResourceTypeTree(typeName);
        return ResponseHelper.buildResponse(equip);

    }

    @TycloudOperation
    @RequestMapping(value = "/getwaterResourceType")
    @ApiOperation(value = "水源信息类型")
    public ResponseModel<Object> getwaterResourceType() throws Exception {
        // Returns whatever object the service builds, with no typing or change here.
        Object data = waterResourceServiceImpl.getwaterResourceType();
        return ResponseHelper.buildResponse(data);

    }

//////////////////////////////////////设备运维/////////////////////////////////////////////////////////////////////////

    /***
    * @description:  查询设备信息列表分页
    * @param :
    * @return : com.mivora.carchat.javabean.ResponseModel
    */
    @ApiOperation(value = "查询设备信息列表分页", notes = "查询设备信息列表分页")
    @TycloudOperation
    @GetMapping(value = "/equip/page")
    public ResponseModel getWaterInfoEquipListPage(@RequestParam int pageNum, @RequestParam int pageSize, @RequestParam String name,
                                                   @RequestParam String code){
        // The raw ResponseModel carries the service result unchanged, and pageNum and pageSize go
        // to the service without a PageRequest.
        return ResponseHelper.buildResponse(waterResourceServiceImpl.getWaterInfoEquipListPage(pageNum,pageSize,name,code));
    }

}
