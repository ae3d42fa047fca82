/*
 * Serves building, video-tree, inspection and equipment lookups as JSON under /public/device by
 * passing each request's parameters to the injected IBuilldService and returning its result
 * unchanged. The only state is that service bean, shared by all handlers. buildingColaList alone
 * adds the caller's org code, taken from the inherited getOrgCode(). Each method's own path also
 * starts with "/public", so full URLs look like /public/device/public/getBuildingTree. Every
 * handler is marked needAuth = true for AGENCY_USER.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.vo.BuildingListVO;
import com.mivora.equipmanage.common.vo.BuildingTreeVo;
import com.mivora.equipmanage.common.entity.vo.BuildingVideoListVO;
import com.mivora.equipmanage.common.entity.vo.BuildingVideoVO;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IBuilldService;
import java.util.List;
import org.springframework.http.MediaType;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 楼系表 前端控制器
 * </p>
 */
@RestController
@Api(tags = "public", produces = MediaType.APPLICATION_JSON_VALUE)
@RequestMapping("/public/device")
public class BuildingVideoController extends AbstractBaseController {

    /**
     * Injected by Spring after construction, so no handler can run before it is set.
     */
    @Autowired
    IBuilldService buildService;

    @TycloudOperation(needAuth = true, UserType = UserType.AGENCY_USER)
    @ApiOperation(value ="建筑巡检楼栋树", notes="建筑巡检楼栋树")
    @GetMapping("/public/getBuildingTree")
    public List<BuildingTreeVo> getBuildingTree() {
        // Takes no parameters, so any narrowing of the tree is left to the service.
        return buildService.getBuildingTree();
    }

    @TycloudOperation(needAuth = true, UserType = UserType.AGENCY_USER)
    @ApiOperation(value ="建筑视频树", notes="建筑视频树")
    @GetMapping("/public/getBuildingVideoTree")
    public List<BuildingTreeVo> getBuildingVideoTree() {
        // Same shape as getBuildingTree but reads the service's video tree instead.
        return buildService.getBuildingVideoTree();
    }

    @TycloudOperation(needAuth = true, UserType = UserType.AGENCY_USER)
    @ApiOperation(value ="查询建筑信息", notes="查询建筑信息")
    @GetMapping("/public/buildingVideoList")
    public Page<BuildingVideoVO> buildingList(Page page, BuildingVideoListVO buildingListVO) {
        // The Page built from the request is handed straight through, and the service's Page is
        // returned as is.
        return buildService.pageBuildingVideoVO(page, buildingListVO);
    }


    @TycloudOperation(needAuth = true, UserType = UserType.AGENCY_USER)
    @ApiOperation(value ="查询建筑火警信息", notes="查询建筑火警信息")
    @GetMapping("/public/fireEquiplist")
    public List<BuildingListVO> getFireEquip(@RequestParam Long id) {
        // Returns the service's list as is, with no filtering here.
        return buildService.getFireEquip(id);
    }

	/**
	 * The annotations are in a different order from the other handlers, but they carry the same
	 * effect.
	 */
	@ApiOperation(value ="根据场所id获取设备", notes="根据场所id获取设备")
    @TycloudOperation(needAuth = true, UserType = UserType.AGENCY_USER)
	@GetMapping("/public/getEquipBySceneId")
	public List<BuildingListVO> getEquipBySceneId(@RequestParam Long sceneId) {
		// sceneId is required in the same way as id in getFireEquip.
		return buildService.getEquipBySceneId(sceneId);
	}

    @TycloudOperation(needAuth = true, UserType = UserType.AGENCY_USER)
    @ApiOperation(value ="建筑CLOA平台树", notes="建筑CLOA平台树")
    @GetMapping("/public/getBuildingColaTree")
    public List<BuildingTreeVo> getBuildingColaTree() {
        // Tree counterpart of buildingColaList.
        return buildService.getBuildingColaTree();
    }
    
    
    /**
     * Binds the same query parameters as buildingList.
     */
    @TycloudOperation(needAuth = true, UserType = UserType.AGENCY_USER)
    @ApiOperation(value ="查询建筑CLOA巡检信息", notes="查询建筑CLOA巡检信息")
    @GetMapping("/public/buildingColaList")
    public Page<BuildingVideoVO> buildingColaList(Page page, BuildingVideoListVO buildingListVO) {

        // Unlike buildingList, this also passes the caller's organization code as a third
        // argument.
        return buildService.pageBuildingColaVideoVO(page, buildingListVO, getOrgCode());
    }

    @ApiOperation(value ="获取设备-消防系统巡检点位图", notes="获取消防系统巡检点位图")
    @TycloudOperation(needAuth = true, UserType = UserType.AGENCY_USER)
    @GetMapping("/public/getFireEquipment")
    public List<BuildingListVO> getFireEquipment(@RequestParam Long id) {
        // Shares getSecurityEquipment's single id parameter but calls the fire-system query.
        return buildService.getFireEquipment(id);
    }

    @ApiOperation(value ="获取设备-安防系统巡检点位图", notes="获取安防系统巡检点位图")
    @TycloudOperation(needAuth = true, UserType = UserType.AGENCY_USER)
    @GetMapping("/public/getSecurityEquipment")
    public List<BuildingListVO> getSecurityEquipment(@RequestParam Long id) {
        // Security-system counterpart of getFireEquipment with the same required id.
        return buildService.getSecurityEquipment(id);
    }


    /**
     * 分页 前端控制器
     * @param page
     * @param buildingListVO
     * @return
     */

    @TycloudOperation(needAuth = true, UserType = UserType.AGENCY_USER)
    @ApiOperation(value ="分页 前端控制器", notes="分页 前端控制器")
    @PostMapping("/public/pageBuildingVideoList")
    public Page<BuildingVideoVO> pageBuildingVideoList(Page page, BuildingVideoListVO buildingListVO) {
        // POST variant that binds the same query parameters as buildingList; the page's records
        // come from the service's pageBuildingVideoList, which gives only a list.
        return buildService.buildingVideoList(page, buildingListVO);
    }




}
