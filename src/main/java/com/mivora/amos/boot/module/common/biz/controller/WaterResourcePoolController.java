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
import unnamed.WaterResourcePoolDto;
import unnamed.WaterResourcePoolServiceImpl;

/**
 * Every route below sits under /water-resource-pool and needs USER level through TycloudOperation.
 */
@RestController
@Api
@RequestMapping(path ="/water-resource-pool")
public class WaterResourcePoolController {

	
	@Autowired
	WaterResourcePoolServiceImpl waterResourcePoolServiceImpl;
	
	
    /**
     * Save takes the whole DTO from the JSON body, and no id is read from the path.
     */
    @ApiOperation(value = "保存水源点")
    @TycloudOperation(ApiLevel = UserType.USER)
    @PostMapping(value = "/save")
    public ResponseModel<WaterResourcePoolDto> save(@RequestBody WaterResourcePoolDto dto) {
    	return null;
    };
    
    /**
     * PUT, DELETE and GET share /{sequenceNbr} and differ only by HTTP method. A non-numeric id
     * fails Long conversion before the method runs.
     */
    @ApiOperation(value = "根据id查询指定水源点")
    @TycloudOperation(ApiLevel = UserType.USER)
    @PutMapping(value = "/{sequenceNbr}")
    public ResponseModel<WaterResourcePoolDto> updateBySequenceNbrWaterResourcePool(@RequestBody WaterResourcePoolDto dto,  @PathVariable Long sequenceNbr) {
		return null;
    }

    @ApiOperation(value = "根据id删除指定水源点")
    @TycloudOperation(ApiLevel = UserType.USER)
    @DeleteMapping(value = "/{sequenceNbr}")  
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request,  @PathVariable Long sequenceNbr){
		return null;
    	
    }

    @ApiOperation(value = "根据id查询单个水源点")
    @TycloudOperation(ApiLevel = UserType.USER)
    @GetMapping(value = "/{sequenceNbr}")
    public ResponseModel<WaterResourcePoolDto> seleteOne(@PathVariable Long sequenceNbr) {
			return null;
    	
    }
    
    /**
     * Both paging parameters are required, so a request missing either is rejected before it
     * reaches this method.
     */
    @ApiOperation(value = "分页查询水源点")
    @TycloudOperation(ApiLevel = UserType.USER)
    @GetMapping(value = "/queryForPage")
    public ResponseModel<Page<WaterResourcePoolDto>> queryForPage( @RequestParam int pageNum, @RequestParam int pageSize) {
    	return null;
    }

    @ApiOperation(value = "查询所有水源点")
    @TycloudOperation(ApiLevel = UserType.USER)
    @GetMapping(value ="/selectForList")
    public ResponseModel<List<WaterResourcePoolDto>> selectForList(){
    	return null;
    };

	
	
}
