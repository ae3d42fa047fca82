package src.main.java.com.mivora.amos.boot.module.ccs.biz.controller;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.DeleteMapping;
import unnamed.FireEquipmentInfoDto;
import unnamed.FireEquipmentInfoServiceImpl;
import unnamed.GetMapping;
import unnamed.HttpServletRequest;
import unnamed.List;
import unnamed.Page;
import unnamed.PathVariable;
import unnamed.PostMapping;
import unnamed.RequestBody;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseHelper;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.TycloudOperation;

@RestController
@Api
@RequestMapping
public class FireEquipmentInfoController {
    @Autowired
    FireEquipmentInfoServiceImpl fireEquipmentInfoServiceImpl;


    @TycloudOperation
    @PostMapping
    @ApiOperation
    public ResponseModel<FireEquipmentInfoDto> save(@RequestBody FireEquipmentInfoDto fireEquipmentInfoDto) {
        return ResponseHelper.buildResponse(fireEquipmentInfoServiceImpl.save(fireEquipmentInfoDto));
    }

    @TycloudOperation
    @DeleteMapping
    @ApiOperation
    public ResponseModel<Boolean> deleteBySequenceNbr(HttpServletRequest request, @PathVariable Long sequenceNbr) {
        return ResponseHelper.buildResponse(fireEquipmentInfoServiceImpl.deleteById(sequenceNbr));
    }

    @TycloudOperation
    @GetMapping
    @ApiOperation
    public ResponseModel<FireEquipmentInfoDto> selectOne(@PathVariable Long sequenceNbr) {
        return ResponseHelper.buildResponse(fireEquipmentInfoServiceImpl.selectById(sequenceNbr));
    }

    @TycloudOperation
    @GetMapping
    @ApiOperation
    public ResponseModel<Page<FireEquipmentInfoDto>> queryForPage(@RequestParam int pageNum, @RequestParam int pageSize) {
        // This DTO is left empty, so no filter conditions come from the request; only pageNum and
        // pageSize shape the result.
        FireEquipmentInfoDto dto = new FireEquipmentInfoDto();
        // pageNum and pageSize are passed on unchecked, so zero or negative values reach the
        // service as sent.
        Page<FireEquipmentInfoDto> page = new Page<>(pageNum, pageSize);
        return ResponseHelper.buildResponse(fireEquipmentInfoServiceImpl.selectForPage(dto, page));
    }

    @TycloudOperation
    @ApiOperation
    @GetMapping
    public ResponseModel<List<FireEquipmentInfoDto>> selectForList() {
        return ResponseHelper.buildResponse(fireEquipmentInfoServiceImpl.selectFireEquipmentInfoForList());
    }
}
