/*
 * Serves REST endpoints under /fire-fighting-system for saving, deleting, reading, paging and
 * listing records. Each endpoint hands the request to FireFightingSystemServiceImpl and wraps the
 * result with ResponseHelper.buildResponseModel. Apart from the injected service no state is kept,
 * so calls may come in any order.
 */
package com.mivora.amos.boot.module.ccs.biz.controller;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import com.mivora.amos.boot.module.ccs.api.dto.FireFightingSystemDto;
import com.mivora.amos.boot.module.ccs.biz.service.impl.FireFightingSystemServiceImpl;
import org.springframework.web.bind.annotation.GetMapping;
import javax.servlet.http.HttpServletRequest;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.typroject.tyboot.core.restful.utils.ResponseHelper;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import org.springframework.web.bind.annotation.RestController;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import org.typroject.tyboot.core.restful.doc.UserType;

@Api
@RestController
@RequestMapping("/fire-fighting-system")
public class FireFightingSystemController {


    @Autowired
    FireFightingSystemServiceImpl fireFightingSystemServiceImpl;

    @ApiOperation(value = "保存")
    @PostMapping()
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel<FireFightingSystemDto> save(@RequestBody FireFightingSystemDto model) {
        // A null id sends the body to createWithModel, and any non-null id sends it to
        // updateWithModel, so a client must leave id out to insert a new record.
        return ResponseHelper.buildResponseModel(model.getId() == null ? fireFightingSystemServiceImpl.createWithModel(model) : fireFightingSystemServiceImpl.updateWithModel(model));
    }

    @ApiOperation(value = "删除")
    @DeleteMapping(value = "/{sequenceNbr}")
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest req, @PathVariable Long sequenceNbr) {
        // The sequenceNbr path value is used as the id for removeById, and that call's Boolean is
        // returned as it is.
        return ResponseHelper.buildResponseModel(fireFightingSystemServiceImpl.removeById(sequenceNbr));
    }

    @ApiOperation(value = "详情")
    @GetMapping(value = "/{sequenceNbr}")
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel<FireFightingSystemDto> selectOne(@PathVariable Long sequenceNbr) {
        // Reads a record by the same sequenceNbr key that delete uses.
        return ResponseHelper.buildResponseModel(fireFightingSystemServiceImpl.queryBySeq(sequenceNbr));
    }

    @ApiOperation(value = "分页")
    @GetMapping
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel<Page<FireFightingSystemDto>> queryForPage(@RequestParam int pageIndex, @RequestParam int pageSize) {
        // Both parameters are required and become the current page and page size of a MyBatis-Plus
        // Page. For example, pageIndex=2 and pageSize=10 ask for the second block of ten rows.
        return ResponseHelper.buildResponseModel(fireFightingSystemServiceImpl.queryForFireFightingSystemPage(new Page<>(pageIndex, pageSize)));
    }

    @ApiOperation(value = "全量")
    @GetMapping("/list")
    @TycloudOperation(needAuth = true, ApiLevel = UserType.AGENCY)
    public ResponseModel<List<FireFightingSystemDto>> selectForList(String name) {
        // With no annotation, name is bound from an optional query parameter and is null when that
        // parameter is absent. Any filtering by name happens in the service.
        return ResponseHelper.buildResponseModel(fireFightingSystemServiceImpl.queryForFireFightingSystemList(name));
    }

}
