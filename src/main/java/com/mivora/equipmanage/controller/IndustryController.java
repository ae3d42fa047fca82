/*
 * Serves the full industry list at GET /industry to authenticated AGENCY-level callers by
 * delegating to IIndustryService, with no filtering or paging.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.Api;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IIndustryService;
import com.mivora.equipmanage.common.entity.Industry;
import java.util.List;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@Api
@RestController
@RequestMapping
public class IndustryController  {

    @Autowired
    IIndustryService industryService;

    /**
     *     查询全部行业
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = true)
    @GetMapping(value = "/industry")
    public List<Industry> listAll() {
        // A null wrapper adds no query conditions, so every industry row is returned.
        return industryService.list(null);
    }

}
