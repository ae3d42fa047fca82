/*
 * Manages fire stations in the FireStation table, where is_delete 1 marks a station in use and 0
 * one taken out of use. Create, update and delete pass through checkStation and
 * selectBySequenceNbr before touching rows, then read the stored row back. Building trees come
 * from the equipment service through EquipFeignClient, get per-node station counts from the
 * mapper, and feed the parent-chain and node-id searches. Firefighter counts and the station,
 * group and member trees draw on OrgUsrServiceImpl, OrgUsrMapper and the mapper's team query.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import java.lang.Boolean;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.annotation.Condition;
import org.typroject.tyboot.core.rdbms.annotation.Operator;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import cn.hutool.core.bean.BeanUtil;
import com.mivora.amos.boot.module.common.api.feign.EquipFeignClient;
import com.mivora.amos.boot.module.common.api.entity.FireStation;
import com.mivora.amos.boot.module.common.api.dto.FireStationDto;
import com.mivora.amos.boot.module.common.api.mapper.FireStationMapper;
import com.mivora.amos.boot.module.common.api.dto.FireStationzhDto;
import com.mivora.amos.boot.module.common.api.dto.FireTeamManagementDto;
import com.mivora.amos.boot.module.common.api.service.IFireStationService;
import com.mivora.amos.boot.biz.common.utils.MenuFrom;
import com.mivora.amos.boot.module.common.api.mapper.OrgUsrMapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.component.feign.model.R;
import com.mivora.amos.boot.module.common.api.dto.RequestData;
import com.mivora.amos.boot.module.common.api.enums.SystemModelEnum;
import com.mivora.amos.boot.module.common.api.entity.OrgUsr;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

@Service
public class FireStationServiceImpl extends BaseService<FireStationDto, FireStation, FireStationMapper> implements IFireStationService {

    @Autowired
    FireStationMapper fireStationMapper;

    @Autowired
    OrgUsrMapper orgUsrMapper;

    @Autowired
    OrgUsrServiceImpl orgUsrService;

    @Autowired
    EquipFeignClient equipFeignClient;


    private static final String CHILDREN = "children";
    private static final String COUNT = "count";
    private static final String PARENTID = "parentId";

    /**
     * 分页查询消防队站
     * @param page
     * @param name
     * @return
     */
    public Page<FireStationDto> queryForFireStationPage(Page<FireStationDto> page, String name){
        return this.queryForPage(page, null, false, name);
    }

    /**
     * 条件查询消防队战
     * @param enabled
     * @param id
     * @param name
     * @param code
     * @return
     */
    public List<FireStationDto> queryForFireStationList(@Condition(Operator.eq) Boolean enabled, @Condition(Operator.eq) Long id, @Condition(Operator.like) String name, @Condition(Operator.like) String code){
        return this.queryForList(null, false, enabled, id, name, code);
    }

    /**
     * 减少消防队站数量
     * @param sequenceNbr
     */
    public Boolean updateisDelete(Long sequenceNbr) {
        UpdateWrapper<FireStation> updateWrapper = new UpdateWrapper<>();
        // Sets is_delete to 0, taking the station out of use like deleteBySequenceNbr but without
        // first checking that it exists; returns false when no row matches.
        updateWrapper.eq("sequence_nbr",sequenceNbr).set("is_delete", 0);
        return baseMapper.update(null,updateWrapper)>0;
    }

    /**
     * 根据分页查询消防员(根据组织获取队站)
     * @param pageNum
     * @param pageSize
     * @param fireStationDto
     * @return
     */
    @Override
    public Page<FireStationDto> getFirefighters(int pageNum, int pageSize, FireStationDto fireStationDto) {
        // 分页得到相应队站下的消防人员信息
        List<FireStationDto> list = fireStationMapper.getFirefighters((pageNum-1)*pageSize, pageSize, fireStationDto);
        // The rows above were read from offset (pageNum-1)*pageSize, e.g. page 3 of size 10 starts
        // at row 20; pageNum below 1 would give a negative offset, which getFireStation refuses
        // before calling here.
        Page<FireStationDto> page = new Page<>(pageNum, pageSize);
        page.setRecords(list);
        // 获取分页总数
        page.setTotal(fireStationMapper.getFirefightersCount(fireStationDto));
        return page;
     }

    /**
     * 根据请求条件分页获取队站中消防员列表
     * @param data
     * @return
     */

    @Override
    public List<FireStationzhDto> getStationList(Integer pageNum, Integer pageSize, RequestData data) {
        // Only non-empty unitname and companyName enter the map, while courseTypeCode and
        // stationType are put even when null, so the mapper sees those keys with a null value.
        Map<String, Object> whereParam = new HashMap<>();
        String unitname = data.getFilterContent().getString("unitname");
        if(!Strings.isNullOrEmpty(unitname)){
            whereParam.put("unitname",unitname);
        }
        String courseTypeCode = data.getFilterContent().getString("courseTypeCode");
        whereParam.put("courseTypeCode",courseTypeCode);

        String maxcourseTypeCode = data.getFilterContent().getString("maxcourseTypeCode");
        // maxcourseTypeCode only switches minormax from 0 to 1; its text is not passed on.
        int minormax = 0;
        if(!Strings.isNullOrEmpty(maxcourseTypeCode)){
            minormax = 1;
        }

        String companyName = data.getFilterContent().getString("companyName");
        if(!Strings.isNullOrEmpty(companyName)){
            whereParam.put("companyName",companyName);
        }

        String filterType = data.getFilterContent().getString("stationType");
        whereParam.put("stationType",filterType);


        // 查询某一专业人数少于5人的队站
        String lessthan5 = data.getFilterContent().getString("lessthan5");
        if(!Strings.isNullOrEmpty(lessthan5)){
            whereParam.put("less5",true);
        }
        JSONArray fireGridId = null;
        // fireGridId and brigadeIds go to the mapper as their own arguments, while firechiefId and
        // fireTeamId below travel inside whereParam.
        if(data.getFilterContent().getJSONArray("fireGridId")!=null){
            fireGridId = data.getFilterContent().getJSONArray("fireGridId");
        }
        JSONArray brigadeIds = null;
        if(data.getFilterContent().getJSONArray("brigadeIds")!=null){
            brigadeIds = data.getFilterContent().getJSONArray("brigadeIds");
        }

        JSONArray firechiefId = null;
        if(data.getFilterContent().getJSONArray("firechiefId")!=null){
            firechiefId = data.getFilterContent().getJSONArray("firechiefId");

            whereParam.put("firechiefId",firechiefId);
        }
        JSONArray fireTeamId = null;
        if(data.getFilterContent().getJSONArray("fireTeamId")!=null){
            fireTeamId = data.getFilterContent().getJSONArray("fireTeamId");
            whereParam.put("fireTeamId",fireTeamId);
        }
        // pageNum and pageSize are handed over unchanged; unlike getFirefighters, no offset is
        // computed here.
        List<FireStationzhDto> fireStationzhDtos = fireStationMapper.stationList(pageNum,pageSize,whereParam,fireGridId,brigadeIds,minormax);
        return fireStationzhDtos;
    }

    @Override
    public Integer getStationListCount(RequestData data) {
        // Reads the filters the same way as getStationList, but firechiefId and fireTeamId are not
        // read here, so a change to one method's filters needs a matching look at the other.
        Map<String, Object> whereParam = new HashMap<>();
        String unitname = data.getFilterContent().getString("unitname");
        if(!Strings.isNullOrEmpty(unitname)){
            whereParam.put("unitname",unitname);
        }
        String courseTypeCode = data.getFilterContent().getString("courseTypeCode");
        whereParam.put("courseTypeCode",courseTypeCode);

        String maxcourseTypeCode = data.getFilterContent().getString("maxcourseTypeCode");
        int minormax = 0;
        if(!Strings.isNullOrEmpty(maxcourseTypeCode)){
            minormax = 1;
        }

        String companyName = data.getFilterContent().getString("companyName");
        if(!Strings.isNullOrEmpty(companyName)){
            whereParam.put("companyName",companyName);
        }

        String filterType = data.getFilterContent().getString("stationType");
        whereParam.put("stationType",filterType);

        // 查询某一专业人数少于5人的队站
        String lessthan5 = data.getFilterContent().getString("lessthan5");
        if(!Strings.isNullOrEmpty(lessthan5)){
            whereParam.put("less5",true);
        }

        JSONArray fireGridId = null;
        if(data.getFilterContent().getJSONArray("fireGridId")!=null){
            fireGridId = data.getFilterContent().getJSONArray("fireGridId");

        }
        JSONArray brigadeIds = null;
        if(data.getFilterContent().getJSONArray("brigadeIds")!=null){
            brigadeIds = data.getFilterContent().getJSONArray("brigadeIds");


        }
        return fireStationMapper.stationListCount(whereParam,fireGridId,brigadeIds,minormax);
    }

    /**
     * 根据队站id查询队站
     * @param sequenceNbr
     * @return
     */
    @Override
    public FireStationDto selectBySequenceNbr(Long sequenceNbr) {
        // Matches only rows in use (is_delete 1), so a station taken out of use is treated like an
        // unknown id; the callers below test the result for null before going on.
        LambdaQueryWrapper<FireStation> lambdaQueryWrapper = new LambdaQueryWrapper<>();
        lambdaQueryWrapper.eq(FireStation::getSequenceNbr,sequenceNbr);
        lambdaQueryWrapper.eq(FireStation::getIsDelete,1);
        FireStation fireStation = fireStationMapper.selectOne(lambdaQueryWrapper);
        FireStationDto fireStationDto = BeanUtil.copyProperties(fireStation, FireStationDto.class);
        return fireStationDto;
    }

    /**
     * 添加队站
     * @param fireStationDto
     * @return
     */
    public FireStationDto add(FireStationDto fireStationDto) {
        FireStation fireStation = BeanUtil.copyProperties(fireStationDto, FireStation.class);
        if(fireStation!=null){
            fireStation.setIsDelete(1);
        }
        // Returns the caller's DTO, not the inserted entity, so an id generated on insert is not
        // in the result; save reads the row back for that reason.
        return fireStationMapper.insert(fireStation)>0?fireStationDto:null;
    }

    /**
     * 根据DTO修改队站信息
     * @param fireStationDto
     * @return
     */
    public FireStationDto Update(FireStationDto fireStationDto){
        FireStation fireStation = BeanUtil.copyProperties(fireStationDto, FireStation.class);
        UpdateWrapper<FireStation> updateWrapper = new UpdateWrapper<>();
        // The wrapper supplies only the WHERE on sequence_nbr and the entity's fields supply the
        // SET values; with no is_delete condition, callers check first that the station is in use.
        updateWrapper.eq("sequence_nbr",fireStation.getSequenceNbr());
        return baseMapper.update(fireStation,updateWrapper)>0?fireStationDto:null;
    }


    /**
     * 根据id集合查询队站
     * @param sequenceNbrList
     * @return
     */
    public List<FireStation> queryForFireStationList(List<String> sequenceNbrList){
        LambdaQueryWrapper<FireStation> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(FireStation::getIsDelete,1);
        // The in condition applies only when the list is non-null, so null returns every station
        // in use.
        wrapper.in(!Objects.equal(null,sequenceNbrList),FireStation::getSequenceNbr,sequenceNbrList);
        List<FireStation> fireStationlist = fireStationMapper.selectList(wrapper);
        return fireStationlist;
    }

    /**
     * 根据支队id查询支队下的所有队站编码,队站名称
     * @param companyId
     * @return
     */
    public List<Map<String,Object>> queryForFireStationListByCompanyId(Long companyId){
        LambdaQueryWrapper<FireStation> wrapper = new LambdaQueryWrapper<>();
        wrapper.eq(FireStation::getIsDelete,1);
        // A null companyId drops the company condition and returns every station in use.
        wrapper.eq(null!=companyId,FireStation::getBelongCompany,companyId);
        wrapper.select(FireStation::getName,FireStation::getCode, FireStation::getSequenceNbr);
        List<FireStation> list = fireStationMapper.selectList(wrapper);
        List<Map<String,Object>> mapList = new ArrayList<Map<String,Object>>();
        // Each row becomes a map with keys id, name and code; no rows give an empty list.
        if(list!=null&&list.size()>0){
            list.forEach(i->{
                Map<String,Object> map = new HashMap<String,Object>();
                map.put("id",i.getSequenceNbr());
                map.put("name",i.getName());
                map.put("code",i.getCode());
                mapList.add(map);
            });
        }
        return mapList;
    }

    /**
     * 根据消防队站>专长组>消防人员组成树结构
     * @return
     * @throws Exception
     */
    public List<MenuFrom> getCompanyTeamTree() throws Exception {
        // Produces a flat list: first the stations that have firefighters, then for each station
        // its specialty groups, each followed by its members; groups and members receive the value
        // of the node above them as the last MenuFrom argument.
        List<MenuFrom> menuFromList = new ArrayList<>();
        List<FireStationDto> fireStations = queryForFireStationList(true,null,null, null);
        if(fireStations.size()>0){
            fireStations.forEach(company->{
                Map<String,Object> mapp1 = new HashMap();
                mapp1.put("codeCompany",company.getCode());
                // The firefighter lookup keys on the station code under codeCompany, the same
                // lookup queryBySequenceNbr counts.
                List<FireStationzhDto> fireStationzhDtos = orgUsrService.getFirefightersList(mapp1);
                if(fireStationzhDtos.size()>0){
                    MenuFrom menuFrom  = new MenuFrom(company.getCode(),PARENTID,company.getName(),null,null);
                    menuFrom.setRemark("company");
                    menuFromList.add(menuFrom);
                }
            });
        }
        // The loop below walks a copy of menuFromList because it appends group and member nodes to
        // the list itself; iterating the list directly would throw
        // ConcurrentModificationException. All groups are loaded once, then matched in memory to
        // each station by organization id against the station node's value.
        if(menuFromList.size()>0){
            // 查询所有的专长队和人员
            List<FireTeamManagementDto> fireBrigadeManagementDtos = fireStationMapper.selectListForPost(null,null);
            // 根据队站集合封装数据
            new ArrayList<>(menuFromList).forEach(stationMap->{
                // 查看队站下的专长组
                List<FireTeamManagementDto> brigadeList = fireBrigadeManagementDtos.stream()
                        .filter(map2 -> map2.getOrganizatioinId().equals(stationMap.getValue()))
                        .collect(Collectors.toList());
                if(brigadeList.size()>0){
                    brigadeList.forEach(brigade->{
                        // The group node is given the station node's value as its last argument,
                        // and its own value is what each member node receives in that place.
                        MenuFrom brigadeMap = new MenuFrom(brigade.getSequenceNbr().toString(),PARENTID,brigade.getName(),null,stationMap.getValue());
                        brigadeMap.setRemark("fireBrigadeManagement");
                        menuFromList.add(brigadeMap);
                        // 寻找专长组下的人员
                        if(brigade.getOrgUsrDtoList()!=null&&brigade.getOrgUsrDtoList().size()>0){
                            brigade.getOrgUsrDtoList().forEach(member->{
                                Map<String,String> member1 = new HashMap<String,String>();
                                member1.put("userName",member.getUserName());
                                member1.put("id",member.getId().toString());
                                member1.put("userPhone",member.getUserPhone());
                                // A member node's first argument is a JSON object of userName, id
                                // and userPhone, so a consumer can read all three from the node.
                                MenuFrom menuFrom = new MenuFrom(JSON.toJSONString(member1),PARENTID,member.getUserName(),null,brigadeMap.getValue());
                                menuFrom.setRemark("orgUsr");
                                menuFromList.add(menuFrom);
                            });
                        }
                    });
                }
            });
        }
        return menuFromList;
    }

    /**
     * 查询队站和楼宇的树
     * @param commonPreventFireCode
     * @return
     */
    @SuppressWarnings("unchecked")
    public List<Map<String,Object>> fireStationCountAndBuildingTree(String commonPreventFireCode) {
        // Returns a list with at most one element, the root of the building tree under
        // commonPreventFireCode; it stays empty when the equipment service returns nothing or a
        // null result.
        List<Map<String,Object>> list=new ArrayList<Map<String,Object>>();
        //根据楼宇树id
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id",commonPreventFireCode);
        jsonObject.put("flag", SystemModelEnum.BUILD.getCode());
        R<JSONObject> preventTreeList = equipFeignClient.modelFullNodesYS(jsonObject);

        JSONObject commonPreventFire = null;
        if (preventTreeList != null) {
            commonPreventFire = preventTreeList.getResult();
        }
        if(commonPreventFire!=null){
            // 组合map
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("value",commonPreventFire.getString("sequeceNbr"));
            map.put("label",commonPreventFire.getString("name"));
            // The children array of the service's answer is stored as it is, so the COUNT values
            // that parseTree writes land in those same node objects.
            map.put(CHILDREN,commonPreventFire.getJSONArray(CHILDREN));
            // Counts come from the mapper for the same code; when the mapper reports no child
            // nodes the map is empty and the root's count is null.
            Map<String,Integer> countList = parseFireStationCount(commonPreventFireCode);
            map.put(COUNT,countList.get("all"));
            list.add(map);
            // The cast relies on fastjson's JSONArray being a List whose JSONObject elements are
            // Maps.
            parseTree((List<Map<String,Object>>) map.get(CHILDREN),countList);
        }
        return list;
    }

    /**
     * 递归查询父子节点
     * @param menuFroms
     * @return
     */
    @SuppressWarnings("unchecked")
    List<Map<String,Object>> parseTree(List<Map<String,Object>> menuFroms,Map<String,Integer> countList){
        if ( null!=menuFroms && menuFroms.size()>0) {
            for (Map<String,Object> menu : menuFroms) {
                // A node whose value is null is looked up under the empty string; an id missing
                // from countList gives 0.
                Integer count = countList.get(menu.get("value")==null?"":menu.get("value"));
                if(count==null){
                    count = 0;
                }
                if(menu.get("value")!=null&&!"".equals(menu.get("value").toString())&&count>0){
                    menu.put(COUNT,count);
                }else{
                    menu.put(COUNT,count);
                }
                List<Map<String,Object>> list;
                list = (List<Map<String, Object>>) menu.get(CHILDREN);
                if(null!=list && list.size()>0){
                    // Recurses only into non-empty children; the list is changed in place and the
                    // same list is returned.
                    parseTree(list,countList);
                }
            }
        }
        return menuFroms;
    }

    /**
     * 根据楼宇Id查询各节点下的队站数量
     * @return
     */
    Map<String,Integer> parseFireStationCount(String buildingId){
        Map<String, Integer> map = new HashMap<String, Integer>();
        // The mapper answers with a root JSON object holding its own COUNT and a CHILDREN array of
        // child objects, each with its COUNT.
        JSONObject commonPreventFire = fireStationMapper.getFireStationCounts(buildingId);
        if (commonPreventFire != null) {
            JSONArray ystrees =commonPreventFire.getJSONArray(CHILDREN);
            // With no children the map stays empty, so neither selfemount nor all is set.
            if (ystrees != null && ystrees.size() > 0) {
                int count = 0;
                for (int i = 0; i < ystrees.size(); i++) {
                    JSONObject ystree = ystrees.getJSONObject(i);

                    int fireStationCount = ystree.getInteger(COUNT);

                    // Each child's count is keyed by the string that child holds under "children".
                    map.put(ystree.getString(CHILDREN), fireStationCount);
                    count = count + fireStationCount;
                }
                count = count + commonPreventFire.getInteger(COUNT);
                map.put("selfemount", commonPreventFire.getInteger(COUNT));
                // all is the children's total plus the root's own count: children with 2 and 3 and
                // a root with 1 give all 6 and selfemount 1.
                map.put("all", count);
            }
        }
        return map;
    }

    /**
     * 根据节点ids查询每个节点的所有父节点id
     * @param nodeIds
     * @return
     */
    public Map<String,String> getNodeAllParentIds(List<String> nodeIds){
        // Maps each requested id to its chain of node ids; ids not found in the tree are left out
        // of the map.
        Map<String,String> map = new HashMap<String,String>();
        // 查询楼宇树
        List<Map<String,Object>> tree = fireStationCountAndBuildingTree(null);
        if(tree!=null&&tree.size()>0){
            // 取出每个id所有的父节点id
            nodeIds.forEach(id->{
                String parentids = getNodeAllParentIds(tree,id,null);
                if(parentids!=null){
                    map.put(id,parentids);
                }
            });
        }
        return map;
    }

    /**
     * 递归查询节点的所有父节点并拼接成字符串
     * @return
     */
    String getNodeAllParentIds(List<Map<String,Object>> parent,String id,String values){
        // Searches depth first; the result starts with the id, then lists each ancestor from
        // nearest to root. For a tree R > A > X, searching X gives "X" below A, "X,A" back at R's
        // level and "X,A,R" at the top. Returns values unchanged (null from callers) when the id
        // is absent.
        if (null!=parent && parent.size()>0) {
            for (Map<String,Object> menu : parent) {
                if(menu.get("value").toString().equals(id)){
                    if(values==null){
                        values=id;
                    }
                    continue;
                }
                List<Map<String, Object>> list = (List<Map<String, Object>>) menu.get(CHILDREN);
                if(null!=list && list.size()>0){
                    String newManuValue = getNodeAllParentIds(list,id,null);
                    if(newManuValue!=null){
                        // A match in a later sibling's subtree replaces a chain found earlier at
                        // this level, so the last match wins.
                        values=newManuValue+','+menu.get("value").toString();
                    }
                }
            }
        }
        return values;
    }

    /**
     * 根据parentNode,查询所有节点
     * @return
     */
    public List<String> getNodeAllnodeIds(String parentNode){
        // Returns the ids of nodes under parentNode that have stations, together with every
        // ancestor of such a node; an empty tree gives an empty list.
        List<String> nodeids = new ArrayList<>();
        // 查询楼宇树
        List<Map<String,Object>> tree = fireStationCountAndBuildingTree(parentNode);
        if(tree!=null&&tree.size()>0){
            nodeids = getNodeAllnodeIds(nodeids,tree,parentNode);
        }
        return nodeids;
    }

    /**
     * 递归查询具有队站的节点
     * @return
     */
    List<String> getNodeAllnodeIds(List<String> nodeIds,List<Map<String,Object>> parent,String id){
        // Walks depth first, adding nodes after their descendants: a node with children is added
        // only when its subtree added something, whatever its own count; a leaf is added when its
        // COUNT is above 0. For R with leaves A (count 2) and B (count 0), the result is [A, R].
        if (null!=parent && parent.size()>0) {
            for (Map<String,Object> menu : parent) {
                List<Map<String, Object>> list = (List<Map<String, Object>>) menu.get(CHILDREN);
                if(null!=list && list.size()>0){
                    // The recursion appends to the same nodeIds list, so comparing its size before
                    // and after shows whether the subtree contributed.
                    int before = nodeIds.size();
                    List<String> childrensnodeId = getNodeAllnodeIds(nodeIds,list,id);
                    if(childrensnodeId!=null&&childrensnodeId.size()>before){
                        nodeIds.add((String) menu.get("value"));
                    }
                }else{
                    Integer count = (Integer) menu.get(COUNT);
                    if(count!=null&&count>0){
                        nodeIds.add((String) menu.get("value"));
                    }
                }
            }
        }
        return nodeIds;
    }


    /** Stores a new station (in use, is_delete = 1); its name is required and unique among the stations in use. */
    public FireStationDto save(FireStationDto fireStationDto) {
        // Rejects a missing or duplicate name and out-of-range coordinates before anything is
        // written; null as self means no existing row is excluded from the name check.
        checkStation(fireStationDto, null);
        fireStationDto.setSequenceNbr(null);
        FireStationDto saved = add(fireStationDto);
        if (saved == null) {
            throw new BadRequest("消防站保存失败");
        }
        // add returns the caller's DTO, so the stored row is read back by its name, which
        // checkStation made unique among stations in use, to return it with its stored id.
        FireStation stored = fireStationMapper.selectOne(new LambdaQueryWrapper<FireStation>()
                .eq(FireStation::getName, fireStationDto.getName()).eq(FireStation::getIsDelete, 1).last("limit 1"));
        return stored == null ? saved : BeanUtil.copyProperties(stored, FireStationDto.class);
    }

    /** Changes the station of this id. */
    public FireStationDto updateBySequenceNbrFireStation(FireStationDto fireStationDto, Long sequenceNbr) {
        // The station must exist and be in use before it can be changed.
        if (selectBySequenceNbr(sequenceNbr) == null) {
            throw new BadRequest("消防站不存在: " + sequenceNbr);
        }
        // Passing the id excludes this station from the name check, so keeping its own name
        // passes.
        checkStation(fireStationDto, sequenceNbr);
        fireStationDto.setSequenceNbr(sequenceNbr);
        FireStationDto updated = Update(fireStationDto);
        // Returns the row as stored after the update, or null when no row changed.
        return updated == null ? null : selectBySequenceNbr(sequenceNbr);
    }

    /** Takes the station of this id out of use (is_delete = 0). */
    public Boolean deleteBySequenceNbr(Long sequenceNbr) {
        // Since only stations in use are found, deleting the same id twice fails the second time.
        if (selectBySequenceNbr(sequenceNbr) == null) {
            throw new BadRequest("消防站不存在: " + sequenceNbr);
        }
        UpdateWrapper<FireStation> updateWrapper = new UpdateWrapper<>();
        updateWrapper.eq("sequence_nbr", sequenceNbr).set("is_delete", 0);
        return baseMapper.update(null, updateWrapper) > 0;
    }

    /** The station of this id with its number of firefighters; an unknown id is refused. */
    public FireStationDto queryBySequenceNbr(Long sequenceNbr) {
        FireStationDto dto = selectBySequenceNbr(sequenceNbr);
        if (dto == null) {
            throw new BadRequest("消防站不存在: " + sequenceNbr);
        }
        Map<String, Object> par = new HashMap<>();
        par.put("codeCompany", dto.getCode());
        // The firefighter count is the size of the list found by the station's code; a null code
        // gives 0 without querying.
        dto.setUserNum(dto.getCode() == null ? 0 : orgUsrService.getFirefightersList(par).size());
        return dto;
    }

    /** One page (from 1) of the stations in use whose name or code holds keyword, newest first. */
    public Page<FireStationDto> queryforPage(int pageNum, int pageSize, String keyword) {
        LambdaQueryWrapper<FireStation> wrapper = new LambdaQueryWrapper<FireStation>().eq(FireStation::getIsDelete, 1);
        if (!Strings.isNullOrEmpty(keyword)) {
            // The name-or-code test is wrapped in and(...), so the OR sits inside parentheses and
            // cannot bypass the is_delete condition.
            wrapper.and(w -> w.like(FireStation::getName, keyword).or().like(FireStation::getCode, keyword));
        }
        wrapper.orderByDesc(FireStation::getSequenceNbr);
        com.baomidou.mybatisplus.extension.plugins.pagination.Page<FireStation> entities =
                fireStationMapper.selectPage(new Page<>(pageNum, pageSize), wrapper);
        Page<FireStationDto> page = new Page<>(pageNum, pageSize, entities.getTotal());
        page.setRecords(entities.getRecords().stream().map(e -> BeanUtil.copyProperties(e, FireStationDto.class)).collect(Collectors.toList()));
        return page;
    }

    /** One page of the stations of a company (bizCompanyId), each with its number of firefighters. */
    public Page<FireStationDto> getFireStation(int pageNum, int pageSize, Long companyId, FireStationDto fireStationDto) {
        // A null DTO is replaced by an empty one, while a given DTO is changed in place:
        // companyId, when present, overrides its bizCompanyId.
        FireStationDto filter = fireStationDto == null ? new FireStationDto() : fireStationDto;
        if (companyId != null) {
            filter.setBizCompanyId(companyId);
        }
        // Refusing pageNum or pageSize below 1 keeps the offset in getFirefighters from going
        // negative; pageNum 0 with size 10 would give -10.
        if (pageNum < 1 || pageSize < 1) {
            throw new BadRequest("分页参数不正确");
        }
        return getFirefighters(pageNum, pageSize, filter);
    }

    /** The stations in use (name holding filter when given) for a drop-down list. */
    public List<FireStationDto> selectForList(String filter) {
        LambdaQueryWrapper<FireStation> wrapper = new LambdaQueryWrapper<FireStation>().eq(FireStation::getIsDelete, 1);
        // The name filter applies only when filter is non-empty; otherwise all stations in use are
        // listed in ascending id order.
        wrapper.like(!Strings.isNullOrEmpty(filter), FireStation::getName, filter);
        wrapper.orderByAsc(FireStation::getSequenceNbr);
        return fireStationMapper.selectList(wrapper).stream().map(e -> BeanUtil.copyProperties(e, FireStationDto.class)).collect(Collectors.toList());
    }

    /** The companies (org_usr COMPANY) as a tree, each with its stations in use below it. */
    public List<MenuFrom> listCompanyTree() {
        // Company rows count as in use when isDelete is false or null, unlike fire stations, where
        // is_delete 1 marks use.
        List<OrgUsr> companies = orgUsrMapper.selectList(new LambdaQueryWrapper<OrgUsr>().eq(OrgUsr::getBizOrgType, "COMPANY")
                .and(w -> w.eq(OrgUsr::getIsDelete, false).or().isNull(OrgUsr::getIsDelete)).orderByAsc(OrgUsr::getSequenceNbr));
        // A LinkedHashMap keyed by company id keeps the ascending id order for both the roots and
        // each company's children.
        Map<String, MenuFrom> nodes = new java.util.LinkedHashMap<>();
        for (OrgUsr c : companies) {
            MenuFrom node = new MenuFrom(String.valueOf(c.getSequenceNbr()), PARENTID, c.getBizOrgName(), new ArrayList<>(), c.getParentId());
            node.setRemark("company");
            nodes.put(String.valueOf(c.getSequenceNbr()), node);
        }
        // Stations are attached before companies are linked together, so within a company its
        // stations come before its sub-companies.
        for (FireStation station : fireStationMapper.selectList(new LambdaQueryWrapper<FireStation>().eq(FireStation::getIsDelete, 1)
                .isNotNull(FireStation::getBizCompanyId).orderByAsc(FireStation::getSequenceNbr))) {
            // A station whose bizCompanyId matches no loaded company is left out of the tree.
            MenuFrom company = nodes.get(String.valueOf(station.getBizCompanyId()));
            if (company != null) {
                MenuFrom node = new MenuFrom(String.valueOf(station.getSequenceNbr()), PARENTID, station.getName(), null, company.getKey());
                node.setRemark("fireStation");
                company.getChildren().add(node);
            }
        }
        List<MenuFrom> roots = new ArrayList<>();
        nodes.values().forEach(n -> {
            // A company becomes a root when it has no parent key or its parent is not among the
            // loaded companies.
            MenuFrom parent = n.getParentKey() == null ? null : nodes.get(n.getParentKey());
            if (parent == null) {
                roots.add(n);
            } else {
                parent.getChildren().add(n);
            }
        });
        return roots;
    }

    /**
     * Throws BadRequest on the first failing rule, in this order: name empty, name taken,
     * coordinates out of range.
     */
    private void checkStation(FireStationDto dto, Long self) {
        if (dto == null || Strings.isNullOrEmpty(dto.getName())) {
            throw new BadRequest("消防站名称不能为空");
        }
        // Counts other stations in use with the same name; self, when given, excludes that row so
        // a station can keep its own name.
        Integer same = fireStationMapper.selectCount(new LambdaQueryWrapper<FireStation>().eq(FireStation::getName, dto.getName())
                .eq(FireStation::getIsDelete, 1).ne(self != null, FireStation::getSequenceNbr, self)).intValue();
        if (same > 0) {
            throw new BadRequest("消防站名称已存在: " + dto.getName());
        }
        // && binds before ||, so each coordinate is checked only when set; bounds are inclusive,
        // e.g. longitude 180 passes while 180.5 or latitude -91 fails.
        if (dto.getLongitude() != null && (dto.getLongitude() < -180 || dto.getLongitude() > 180)
                || dto.getLatitude() != null && (dto.getLatitude() < -90 || dto.getLatitude() > 90)) {
            throw new BadRequest("经纬度不正确");
        }
    }
}
