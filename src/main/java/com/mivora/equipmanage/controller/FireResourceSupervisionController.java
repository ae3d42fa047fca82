package src.main.java.com.mivora.equipmanage.controller;

import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.IFireResourceSupervisionService;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.Slf4j;
import unnamed.TycloudOperation;
import unnamed.UserType;

@Slf4j
@RestController
@RequestMapping
public class FireResourceSupervisionController {

    /**
     * Spring injects this field after construction, so it is unusable in a constructor.
     */
    @Autowired
    private IFireResourceSupervisionService iFireResourceSupervisionService;

    /**
     * 消防资源统计
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation
    @RequestMapping
    public ResponseModel<Object> stats(@RequestParam String functionType) {
        // functionType is required, and the mapping accepts any HTTP method.
        return null;
    }
}
