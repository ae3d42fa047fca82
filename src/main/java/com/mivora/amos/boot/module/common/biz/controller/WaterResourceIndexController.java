package src.main.java.com.mivora.amos.boot.module.common.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.DeleteMapping;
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
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;
import unnamed.UserType;
import unnamed.WaterResourceIndexDto;
import unnamed.WaterResourceIndexServiceImpl;

/**
 * REST endpoints for the fire water resource table, built the same way as the hydrant controller.
 * Every handler carries the TycloudOperation level UserType.AGENCY. The paging parameters are
 * required primitive ints, so Spring rejects a request that leaves either one out.
 */
@RestController
@RequestMapping()
@Api()
public class WaterResourceIndexController{

    /**
     * Spring injects this field after construction, so it cannot be used from a constructor.
     */
    @Autowired
    WaterResourceIndexServiceImpl waterResourceIndexServiceImpl;

    /**
    * 新增消防水资源表数据
    *
    * @param dto
    * @return
    */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PostMapping()
    @ApiOperation(value = "新增消防水资源表数据", notes = "传入waterResourceIndex")
    public ResponseModel<WaterResourceIndexDto> save(@RequestBody WaterResourceIndexDto dto){
        return null;
    }

    /**
    * 保存消防水资源表
    *
    * @param dto
    * @return
    */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @PutMapping()
    @ApiOperation(value = "保存消防水资源表", notes = "传入waterResourceIndex")
    public ResponseModel<WaterResourceIndexDto> updateBySequenceNbrWaterResourceIndex(@RequestBody WaterResourceIndexDto dto,@PathVariable(value = "sequenceNbr") Long sequenceNbr){
        return null;
    }

    /**
    * 删除消防水资源表
    *
    * @param request
    * @param sequenceNbr
    * @return
    */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @DeleteMapping()
    @ApiOperation(value = "删除消防水资源表", notes = "传入waterResourceIndex")
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request,@PathVariable(value = "sequenceNbr") Long sequenceNbr){
        return null;
    }

    /**
    * 查询单个消防水资源表
    *
    * @param sequenceNbr
    * @return
    */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "查询单个消防水资源表", notes = "传入waterResourceIndex")
    @GetMapping()
    public ResponseModel<WaterResourceIndexDto> selectOne(@PathVariable(value = "sequenceNbr") Long sequenceNbr){
        return null;
    }

    /**
    * 分页查询消防水资源表
    *
    * @param pageNum
    * @param pageSize
    * @return
    */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "分页查询消防水资源表", notes = "")
    @GetMapping()
    public ResponseModel<Page<WaterResourceIndexDto>> queryForPage(@RequestParam(value = "pageNum") int pageNum, @RequestParam(value = "pageSize") int pageSize){
        return null;
    }

    /**
     * This is the list form of queryForPage. It takes no pageNum or pageSize, so the caller sets
     * no bound on how many entries come back.
     */
    @TycloudOperation(ApiLevel = UserType.AGENCY)
    @ApiOperation(value = "查询消防水资源表", notes = "")
    @GetMapping()
    public ResponseModel<List<WaterResourceIndexDto>> selectForList(){
        return null;
    }
}
