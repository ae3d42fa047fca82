/*
 * Two GET endpoints expose source file records through IEqSourceFileService. One returns the files
 * linked to a source id as a plain list, and the other returns an equipment's images for a file
 * category wrapped by CommonResponseUtil.success. Each method passes its parameters straight to
 * the service without checks of its own.
 */
package com.mivora.equipmanage.controller;

import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.utils.CommonResponseUtil;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.service.IEqSourceFileService;
import java.util.List;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import lombok.extern.slf4j.Slf4j;
import com.mivora.equipmanage.common.entity.SourceFile;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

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
        // sourceId is a required query parameter, and the service's list is returned unwrapped,
        // unlike the image endpoint.
        return sourceFileService.findBySourceId(sourceId);
    }

    @GetMapping(value = "/findImgByFileCategory")
    @ApiOperation(value = "查询图片", notes = "查询图片")
    @TycloudOperation(ApiLevel = UserType.AGENCY, needAuth = false, activeBylinkage = true)
    public ResponseModel findImgByFileCategory(@RequestParam Long equipId, @RequestParam String fileCategory) {
        // This endpoint's TycloudOperation sets needAuth = false and activeBylinkage = true,
        // unlike findBySourceId. Both equipId and fileCategory are required query parameters.
        return CommonResponseUtil.success(sourceFileService.findImgByFileCategory(equipId, fileCategory));
    }

}
