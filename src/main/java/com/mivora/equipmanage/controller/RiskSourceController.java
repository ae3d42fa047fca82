package src.main.java.com.mivora.equipmanage.controller;

import java.util.List;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.Common3dRequest;
import unnamed.Common3dResponse;
import unnamed.Common3dResponseUtil;
import unnamed.CommonResponseUtil;
import unnamed.FireRiskSourceDto;
import unnamed.IRiskSourceService;
import unnamed.PostMapping;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestMethod;
import unnamed.RequestParam;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

@Api
@RestController
@RequestMapping(value = "/riskSource")
public class RiskSourceController extends AbstractBaseController {

  @Autowired
  private IRiskSourceService riskSourceService;

  /**
   * Returns the risk-source tier list for one area and scene, wrapped in the 3D response format.
   */
  @TycloudOperation( apiLevel = UserType.AGENCY)
  @ApiOperation
  @PostMapping(value = "/getFiskSourceTier")
  public Common3dResponse getFiskSourceTierTree(@RequestBody Common3dRequest request) {
    // areaId and sceneId are both read from the request's ctx object and passed to the service in
    // that order.
    String areaId = request.getCtx().getString("areaId");
    List<FireRiskSourceDto> list =
        riskSourceService.getFiskSourceTierTree(areaId, request.getCtx().getString("sceneId"));
    return Common3dResponseUtil.success(list);
  }

  @TycloudOperation(apiLevel = UserType.AGENCY)
  @ApiOperation
  @RequestMapping(value = "/fangerOut", method = RequestMethod.GET)
  public ResponseModel getEquipDetailByCheckId(@RequestParam final String checkId,@RequestParam final String equipType,@RequestParam final String keyword) {
    // All three query parameters are required.
    return CommonResponseUtil.success(riskSourceService.getEquipDetailByCheckId(checkId,equipType,keyword));
  }

}
