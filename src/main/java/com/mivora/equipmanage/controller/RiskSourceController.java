/*
 * Exposes two risk-source endpoints that collect request values, hand them to the injected
 * IRiskSourceService and wrap its result in a response envelope. getFiskSourceTierTree reads
 * areaId and sceneId from the JSON context of a Common3dRequest and answers with a
 * Common3dResponse. getEquipDetailByCheckId takes query parameters and answers with a
 * ResponseModel built by CommonResponseUtil, so the two endpoints reply in different envelope
 * types.
 */
package com.mivora.equipmanage.controller;

import java.util.List;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.request.Common3dRequest;
import com.mivora.equipmanage.common.response.Common3dResponse;
import com.mivora.equipmanage.common.response.Common3dResponseUtil;
import com.mivora.equipmanage.common.utils.CommonResponseUtil;
import com.mivora.amos.boot.module.ccs.api.dto.FireRiskSourceDto;
import com.mivora.equipmanage.service.IRiskSourceService;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@Api
@RestController
@RequestMapping(value = "/riskSource")
public class RiskSourceController extends AbstractBaseController {

  @Autowired
  private IRiskSourceService riskSourceService;

  @TycloudOperation( apiLevel = UserType.AGENCY)
  @ApiOperation(value = "getFiskSourceTierTree")
  @PostMapping(value = "/getFiskSourceTier")
  public Common3dResponse getFiskSourceTierTree(@RequestBody Common3dRequest request) {
    // Both ids are read by key from the request's ctx object, so clients must nest areaId and
    // sceneId inside ctx rather than at the top level of the body.
    String areaId = request.getCtx().getString("areaId");
    List<FireRiskSourceDto> list =
        riskSourceService.getFiskSourceTierTree(areaId, request.getCtx().getString("sceneId"));
    // The service list is wrapped in the Common3dResponse form, not the ResponseModel used by the
    // other endpoint.
    return Common3dResponseUtil.success(list);
  }

  @TycloudOperation(apiLevel = UserType.AGENCY)
  @ApiOperation(value = "getEquipDetailByCheckId")
  @RequestMapping(value = "/fangerOut", method = RequestMethod.GET)
  public ResponseModel getEquipDetailByCheckId(@RequestParam final String checkId,@RequestParam final String equipType,@RequestParam final String keyword) {
    // Each @RequestParam here is required by Spring's default, so a GET missing checkId, equipType
    // or keyword is rejected before the service is called.
    return CommonResponseUtil.success(riskSourceService.getEquipDetailByCheckId(checkId,equipType,keyword));
  }

}
