package src.main.java.com.mivora.equipmanage.controller;

import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.CommonResponseUtil;
import unnamed.GetMapping;
import unnamed.IEqSourceFileService;
import unnamed.List;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.Slf4j;
import unnamed.SourceFile;
import unnamed.TycloudOperation;
import unnamed.UserType;

@Slf4j
@RestController
@RequestMapping
public class EquipSourceFileController {

    @Autowired
    private IEqSourceFileService sourceFileService;

    /**
     * 通过sourceId查询SourceFile
     *
     * @return List<SourceFile>
     */
    @GetMapping(value = "/findBySourceId")
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    public List<SourceFile> findBySourceId(@RequestParam Long sourceId) {
        return sourceFileService.findBySourceId(sourceId);
    }

    @GetMapping(value = "/findImgByFileCategory")
    @ApiOperation(value = "查询图片", notes = "查询图片")
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = false, activeBylinkage = true)
    public ResponseModel findImgByFileCategory(@RequestParam Long equipId, @RequestParam String fileCategory) {
        return CommonResponseUtil.success(sourceFileService.findImgByFileCategory(equipId, fileCategory));
    }

}
