package src.main.java.com.mivora.amos.boot.module.common.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.BaseController;
import unnamed.DeleteMapping;
import unnamed.FireStationDto;
import unnamed.FireStationServiceImpl;
import unnamed.GetMapping;
import unnamed.HttpServletRequest;
import unnamed.List;
import unnamed.Map;
import unnamed.MenuFrom;
import unnamed.OrgMenuDto;
import unnamed.OrgUsrServiceImpl;
import unnamed.Page;
import unnamed.PathVariable;
import unnamed.PersonIdentify;
import unnamed.PostMapping;
import unnamed.PutMapping;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;
import unnamed.Value;

/**
 * Endpoints for fire stations. Each handler hands straight to FireStationServiceImpl or
 * OrgUsrServiceImpl and, except where noted, wraps the result with ResponseHelper.buildResponse,
 * so any rule about station data lives in the services.
 */
@RestController
@Api
@RequestMapping
public class FireStationController extends BaseController {

    @Autowired
    FireStationServiceImpl fireStationServiceImpl;

    @Autowired
    OrgUsrServiceImpl iOrgUsrService;

    private @Value("${amck.authorization}") String authKey;


    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PostMapping()
    @ApiOperation(value = "新增消防站")
    public ResponseModel<FireStationDto> save(@RequestBody FireStationDto fireStationDto) {
        return ResponseHelper.buildResponse(fireStationServiceImpl.save(fireStationDto));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PutMapping()
    @ApiOperation(value = "修改消防站")
    public ResponseModel<FireStationDto> updateBySequenceNbrFireStation(@RequestBody FireStationDto fireStationDto,
                                                                        @PathVariable Long sequenceNbr) {
        return ResponseHelper.buildResponse(fireStationServiceImpl.updateBySequenceNbrFireStation(fireStationDto, sequenceNbr));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @DeleteMapping()
    @ApiOperation(value = "删除消防站")
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request, @PathVariable Long sequenceNbr) {
        return ResponseHelper.buildResponse(fireStationServiceImpl.deleteBySequenceNbr(sequenceNbr));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping()
    @ApiOperation(value = "查询消防站信息")
    public ResponseModel<FireStationDto> seleteOne(@PathVariable Long sequenceNbr) {
        return ResponseHelper.buildResponse(fireStationServiceImpl.queryBySequenceNbr(sequenceNbr));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping()
    @ApiOperation(value = "PC分页查询消防站主数据信息")
    public ResponseModel<Page<FireStationDto>> queryForPage(@RequestParam int pageNum, @RequestParam int pageSize,
                                                            String keyword) {
        Page<FireStationDto> pageList = fireStationServiceImpl.queryforPage(pageNum, pageSize, keyword);
        return ResponseHelper.buildResponse(pageList);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping()
    @ApiOperation(value = "分页查询消防站，包含消防站下楼栋的树")
    public ResponseModel<Page<FireStationDto>> getFireStation(@RequestParam int pageNum,
                                                              @RequestParam int pageSize, @RequestParam Long companyId,FireStationDto fireStationDto) {
        return ResponseHelper.buildResponse(fireStationServiceImpl.getFireStation(pageNum, pageSize,companyId,fireStationDto));
    }


    @ApiOperation(value = "查询消防站下拉列表数据")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping()
    public ResponseModel<List<FireStationDto>> selectForList(String filter) {
        return ResponseHelper.buildResponse(fireStationServiceImpl.selectForList(filter));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping()
    @ApiOperation(value = "通过用户查询所有单位树")
    public ResponseModel<List<MenuFrom>> listCompanyTree() throws Exception {
        return ResponseHelper.buildResponse(fireStationServiceImpl.listCompanyTree());
    }

    /**
     * Needs AGENCY_USER level rather than the AGENCY level used elsewhere. It takes no input, so
     * the tree depends only on the caller as resolved by OrgUsrServiceImpl.
     */
    @PersonIdentify
    @TycloudOperation(ApiLevel = UserType.AGENCY_USER)
    @GetMapping()
    @ApiOperation(value = "获取当前用户机构岗位树")
    public ResponseModel<List<OrgMenuDto>> companyTreeByUserAndType() {
        return ResponseHelper.buildResponse(iOrgUsrService.companyTreeByUserAndType());
    }

    @PersonIdentify
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @RequestMapping()
    @ApiOperation(value = "通过消防站信息查询拥有的楼栋数、楼栋信息列表")
    public ResponseModel<List<Map<String, Object>>> fireStationCountAndBuildingTree(@RequestParam String companyId) {
        return ResponseHelper.buildResponse(fireStationServiceImpl.fireStationCountAndBuildingTree(companyId));
    }
}
