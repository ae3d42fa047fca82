/*
 * Serves /source-file REST endpoints by forwarding each request to the injected
 * SourceFileServiceImpl and wrapping its result with ResponseHelper.buildResponse. The first group
 * handles SourceFileDto records by sequence number: create, update, delete, lookup, and paged or
 * full listing. The last two endpoints handle SourceFile entities tied to a sourceId, saving a
 * list for one source and reading that list back. The only field is the shared service bean, so no
 * call order is required.
 */
package com.mivora.amos.boot.module.common.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import com.mivora.amos.boot.module.common.api.entity.SourceFile;
import com.mivora.amos.boot.module.common.api.dto.SourceFileDto;
import com.mivora.amos.boot.module.common.biz.service.impl.SourceFileServiceImpl;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@RestController
@Api(tags = "资源物理信息")
@RequestMapping(value = "/source-file")
public class SourceFileController {

    /**
     * Concrete service injected by field; it is the sole collaborator for every endpoint.
     */
    @Autowired
    SourceFileServiceImpl sourceFileServiceImpl;

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PostMapping(value = "")
    @ApiOperation(value = "保存资源物理文件信息")
    public ResponseModel<SourceFileDto> save(@RequestBody SourceFileDto sourceFileDto) {
        sourceFileDto = sourceFileServiceImpl.createWithModel(sourceFileDto);
        return ResponseHelper.buildResponse(sourceFileDto);
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PutMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "根据sequenceNbr更新资源物理文件信息")
    public ResponseModel<SourceFileDto> updateBySequenceNbrSourceFile(@RequestBody SourceFileDto sourceFileDto,
            @PathVariable Long sequenceNbr) {
        // Copying the path id into the DTO makes the URL, not the body, choose the record to
        // update.
        sourceFileDto.setSequenceNbr(sequenceNbr);
        return ResponseHelper.buildResponse(sourceFileServiceImpl.updateWithModel(sourceFileDto));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @DeleteMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "根据sequenceNbr删除资源物理文件信息")
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request, @PathVariable Long sequenceNbr) {
        return ResponseHelper.buildResponse(sourceFileServiceImpl.removeById(sequenceNbr));
    }

    /**
     * Literal routes such as /page, /list and /queryBySourceId/{sourceId} take precedence over
     * this single-variable pattern in Spring matching.
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/{sequenceNbr}")
    @ApiOperation(value = "主键查询资源物理文件信息")
    public ResponseModel<SourceFileDto> selectOne(@PathVariable Long sequenceNbr) {
        return ResponseHelper.buildResponse(sourceFileServiceImpl.queryBySeq(sequenceNbr));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @GetMapping(value = "/page")
    @ApiOperation(value = "获取资源物理文件信息列表")
    public ResponseModel<Page<SourceFileDto>> queryForPage(@RequestParam(value = "page_num") int pageNum,
            @RequestParam(value = "page_size") int pageSize) {
        // Both paging parameters are required request params. Their values go straight into the
        // Page, so page_num=1&page_size=20 asks the service for current page 1 with 20 rows.
        Page<SourceFileDto> page = new Page<SourceFileDto>();
        page.setCurrent(pageNum);
        page.setSize(pageSize);
        return ResponseHelper.buildResponse(sourceFileServiceImpl.queryForSourceFilePage(page));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "获取资源物理文件非分页信息")
    @GetMapping(value = "/list")
    public ResponseModel<List<SourceFileDto>> selectForList() {
        return ResponseHelper.buildResponse(sourceFileServiceImpl.queryForSourceFileList());
    }

    /* 批量操作 */

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "保存资源物理文件")
    @PostMapping(value = "/saveSourceFile")
    public ResponseModel<List<SourceFile>> saveSourceFile(@RequestBody List<SourceFile> sourceFileList,
            @RequestParam("sourceId") Long sourceId) {
        // The body is a list of SourceFile entities rather than DTOs, and sourceId is a required
        // query parameter. The service receives sourceId first, then the list, and its returned
        // list is sent back.
        return ResponseHelper.buildResponse(sourceFileServiceImpl.saveSourceFile(sourceId, sourceFileList));
    }

    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "查询信息采编资源物理文件列表")
    @GetMapping(value = "/queryBySourceId/{sourceId}")
    public ResponseModel<List<SourceFile>> queryBySourceId(@PathVariable  Long sourceId) {
        // sourceId comes from the path, so this route needs no query string; whatever list
        // findBySourceId returns is wrapped unchanged.
        return ResponseHelper.buildResponse(sourceFileServiceImpl.findBySourceId(sourceId));
    }

}
