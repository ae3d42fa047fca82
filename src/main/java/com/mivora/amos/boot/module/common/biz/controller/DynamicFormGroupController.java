package src.main.java.com.mivora.amos.boot.module.common.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.DeleteMapping;
import unnamed.DynamicFormGroupDto;
import unnamed.DynamicFormGroupServiceImpl;
import unnamed.GetMapping;
import unnamed.HttpServletRequest;
import unnamed.List;
import unnamed.Page;
import unnamed.PathVariable;
import unnamed.PostMapping;
import unnamed.PutMapping;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;

/**
 * Same shape as the column controller, but for form groups. Each endpoint requires authentication
 * for all user types and only forwards to DynamicFormGroupServiceImpl, wrapping the result in a
 * ResponseModel.
 */
@RestController
@Api
@RequestMapping()
public class DynamicFormGroupController {

    @Autowired
    DynamicFormGroupServiceImpl dynamicFormGroupServiceImpl;

    /**
     * 保存
     * @param dynamicFormGroupDto
     */
    @TycloudOperation( needAuth = true ,opType = UserType.ALL)
    @PostMapping
    @ApiOperation
    public ResponseModel<DynamicFormGroupDto> save(@RequestBody DynamicFormGroupDto dynamicFormGroupDto) {
        return ResponseHelper.buildResponse(dynamicFormGroupServiceImpl.save(dynamicFormGroupDto));
    }

    /**
     * 更新
     * @param dynamicFormGroupDto
     * @param sequenceNbr
     */
    @TycloudOperation( needAuth = true ,opType = UserType.ALL)
    @PutMapping
    @ApiOperation
    public ResponseModel<DynamicFormGroupDto> updateBySequenceNbrDynamicFormGroup(@RequestBody DynamicFormGroupDto dynamicFormGroupDto, @PathVariable Long sequenceNbr) {
        // The body and the path id travel separately. updateBysequenceNbr decides which id the
        // stored record ends up with.
        return ResponseHelper.buildResponse(dynamicFormGroupServiceImpl.updateBysequenceNbr(dynamicFormGroupDto, sequenceNbr));
    }

    /**
     * 删除
     * @param request
     * @param sequenceNbr
     */
    @TycloudOperation( needAuth = true ,opType = UserType.ALL)
    @DeleteMapping
    @ApiOperation
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request, @PathVariable Long sequenceNbr) {
        // The request object goes to the service unchanged, along with the id.
        return ResponseHelper.buildResponse(dynamicFormGroupServiceImpl.deleteBySequenceNbr(request, sequenceNbr));

    }

    /**
     * 查询
     * @param sequenceNbr
     */
    @TycloudOperation( needAuth = true ,opType = UserType.ALL)
    @GetMapping
    @ApiOperation
    public ResponseModel<DynamicFormGroupDto> seleteOne(@PathVariable Long sequenceNbr) {
        return ResponseHelper.buildResponse(dynamicFormGroupServiceImpl.seleteOne(sequenceNbr));
    }

    /**
     * 分页查询
     * @param pageNum
     * @param pageSize
     */
    @TycloudOperation( needAuth = true ,opType = UserType.ALL)
    @GetMapping
    @ApiOperation
    public ResponseModel<Page<DynamicFormGroupDto>> queryForPage(@RequestParam int pageNum, @RequestParam int pageSize) {
        // Both paging values are mandatory ints with no bounds check here, so zero or negative
        // values reach the service as given.
        return ResponseHelper.buildResponse(dynamicFormGroupServiceImpl.queryForPage(pageNum, pageSize));
    }

    /**
     * 查询列表
     */
    @TycloudOperation( needAuth = true ,opType = UserType.ALL)
    @ApiOperation
    @GetMapping
    public ResponseModel<List<DynamicFormGroupDto>> selectForList() {
        // This takes no paging parameters, unlike queryForPage.
        return ResponseHelper.buildResponse(dynamicFormGroupServiceImpl.selectForList());
    }

}
