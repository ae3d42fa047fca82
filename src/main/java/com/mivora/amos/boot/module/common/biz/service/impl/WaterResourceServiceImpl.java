package com.mivora.amos.boot.module.common.biz.service.impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import javax.annotation.Resource;
import com.mivora.amos.boot.biz.common.service.impl.DataDictionaryServiceImpl;
import com.mivora.amos.boot.biz.common.utils.Menu;
import com.mivora.amos.boot.module.common.api.dto.RequestData;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceDto;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceForExportDto;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceTypeDto;
import com.mivora.amos.boot.module.common.api.dto.WaterResourceZhDto;
import com.mivora.amos.boot.module.common.api.feign.EquipFeignClient;
import com.mivora.amos.boot.module.common.api.mapper.WaterResourceMapper;

/**
 * <p>
 * 消防水源表 服务实现类
 * </p>
 *
 */
@SuppressWarnings("all")
@Service
public class WaterResourceServiceImpl {


    /**
     * All collaborators are field-injected, so an instance built with new outside the Spring
     * context has every one of these fields null.
     */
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
	@Resource
	WaterResourceMapper waterResourceMapper;
    @Autowired
    WaterResourceIndexServiceImpl waterResourceIndexServiceImpl;
    @Autowired
    DataDictionaryServiceImpl dataDictionaryService;

    @Autowired
	 EquipFeignClient equipFeignClient;

    private static final String RESOURCE_ID = "resource_id";
    private static final String CHILDREN = "children";
    private static final String NAMEKEY = "nameKey";

    /**
     * ids is declared as ArrayList rather than List, so callers holding another List
     * implementation must copy into an ArrayList first.
     */
    public Page<WaterResourceDto> queryForWaterResourcePage(Page<WaterResourceDto> page, String name, String code,
            ArrayList<Long> ids, Long typeId, Long parentId, String address, String status, String remark,List<String> codes,String keyword){



        return null;

    }

    public Page<WaterResourceDto> pageByDefect(Page<WaterResourceDto> page, String name, String code, String type){

        return null;

    }

    public List<WaterResourceDto> queryForWaterResourceList(Boolean condition){
        return null;

    }

    public List<WaterResourceDto> queryWaterResourceList(Boolean condition, String name, Long typeId, Long parentId, Long id, String code, String status){
        return null;

    }
    



    public WaterResourceDto importByExcel(WaterResourceDto waterResourceDto){
        return null;

    }

    public List<WaterResourceForExportDto> exportToExcel(Boolean condition, String name, String code,String fullCode){

        return null;

    }
    


    public List<WaterResourceZhDto> getWaterResourceList(Integer pageNo, Integer pageSize,RequestData requestData){
        return null;

    }
    
    public Integer getWaterResourceListCount(RequestData requestData){
        return null;

    }
    
    public WaterResourceDto selectBySequenceNbr(Long sequenceNbr){
        return null;

    }
    
    public Map<String, Object> getResourcesCount() {
        return null;

    }
    
    public List<WaterResourceTypeDto> getWaterResourceTypeList(Boolean isParent){
        return null;

    }

    /**
     * Static, so it can be called without the Spring bean but cannot use any of the injected
     * services above.
     */
    public static JSONObject getLongLatFromAddress(String address){
        return null;

    }

    /**
     * Declares the checked Exception, so every caller must catch it or declare it.
     */
    public List<Menu> getwaterResourceTypeTree(String modulecode) throws Exception {
        return null;

    }

    /**
     * Also declares the checked Exception, unlike the other query methods here.
     */
    public Object getwaterResourceType() throws Exception{
        return null;

    }
    private org.springframework.core.io.Resource equipmentWaterCode;

    public List<Map<String,Object>> getWaterResourceInfoList(String type){
        return null;

    }

    public Page<Map<String,Object>> getWaterInfoEquipListPage(Page<Map<String,Object>> page,String type,String resourceCode){
        return null;

    }

}
