/*
 * Serves the fire-resource organization tree at /fireResource/tree by returning the list of tree
 * nodes built by the injected service. The class-level mapping has no path, so the method path
 * stands on its own, and no HTTP method is restricted.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.vo.CommonTreeVo;
import com.mivora.equipmanage.service.IFireResourceService;
import java.util.List;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

/**
 * <p>
 * 组织机构及其角色(消防资源组织机构) 前端控制器
 * </p>
 */
@Api
@RestController
@RequestMapping
public class FireResourceController extends AbstractBaseController {

	/**
	 * Injected by Spring; this is the only dependency and holds no per-request state.
	 */
	@Autowired
	IFireResourceService iFireResourceService;


    /**
     * 查询消防资源组织机构
     */
	@RequestMapping("/fireResource/tree")
    @TycloudOperation(ApiLevel = UserType.AGENCY )
    public List<CommonTreeVo> getFireResourceTree() {
        // Pure pass-through: the service's list is serialized as the response body.
        return iFireResourceService.getFireResourceTree();
    }
}
