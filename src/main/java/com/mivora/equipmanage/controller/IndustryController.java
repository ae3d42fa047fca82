package src.main.java.com.mivora.equipmanage.controller;

import unnamed.Api;
import unnamed.Autowired;
import unnamed.GetMapping;
import unnamed.IIndustryService;
import unnamed.Industry;
import unnamed.List;
import unnamed.RequestMapping;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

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
        return industryService.list(null);
    }

}
