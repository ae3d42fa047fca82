/*
 * Serves REST endpoints under /equipment for special equipment records, their performance index
 * definitions, category and pricing-unit trees, XML uploads and QR code requests. Most handlers
 * pass the request to IEquipmentService inside a try block, give any exception to
 * ResponseUtil.handleException, and then return a default value (false, an empty string or null).
 * Some handlers call the mappers directly: selectById adds parent and direct category names to a
 * record, and the two tree endpoints link flat rows through their father codes. uploadXML stores
 * the file first and then reads it with an XStream instance restricted to the request classes it
 * registers.
 */
package com.mivora.equipmanage.controller;

import com.mivora.equipmanage.service.AbstractQRCodeFactory;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import com.mivora.equipmanage.common.request.ApparatusRequest;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.request.BaseRequest;
import com.mivora.equipmanage.common.request.BasicAttributesRequest;
import com.mivora.equipmanage.common.request.BasicNameRequest;
import com.mivora.equipmanage.common.request.BeltRequest;
import com.mivora.equipmanage.common.request.BoilerRequest;
import com.mivora.equipmanage.common.request.CableRequest;
import com.mivora.equipmanage.common.request.CalculateUnitInfoRequest;
import com.mivora.equipmanage.common.response.CalculateUnitResponse;
import com.mivora.equipmanage.mapper.CarMapper;
import org.apache.commons.collections4.CollectionUtils;
import java.util.Collections;
import java.util.stream.Collectors;
import com.mivora.equipmanage.common.request.Container;
import com.mivora.equipmanage.common.request.CraneRequest;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.mivora.equipmanage.common.request.ElevatorRequest;
import com.mivora.equipmanage.mapper.EquPropertyMapper;
import com.mivora.equipmanage.common.entity.Equipment;
import com.mivora.equipmanage.common.entity.vo.EquipmentAppVO;
import com.mivora.equipmanage.common.entity.EquipmentCategory;
import com.mivora.equipmanage.mapper.EquipmentCategoryMapper;
import com.mivora.equipmanage.mapper.EquipmentDetailMapper;
import com.mivora.equipmanage.common.entity.EquipmentIndex;
import com.mivora.equipmanage.mapper.EquipmentIndexMapper;
import com.mivora.equipmanage.mapper.EquipmentMapper;
import com.mivora.equipmanage.common.request.EquipmentRequest;
import com.mivora.equipmanage.common.vo.EquipmentVo;
import com.mivora.equipmanage.common.request.EscalatorRequest;
import org.springframework.web.bind.annotation.GetMapping;
import com.mivora.equipmanage.common.request.HitchLoadRequest;
import com.mivora.equipmanage.common.request.HoistingRequest;
import com.mivora.equipmanage.common.request.HookCollectionBlockRequest;
import javax.servlet.http.HttpServletRequest;
import com.mivora.equipmanage.service.IEquipmentService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.equipmanage.service.IUploadFileService;
import com.mivora.equipmanage.common.entity.dto.ImportantEquipmentListDTO;
import com.mivora.equipmanage.common.entity.vo.ImportantEquipmentVO;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.mivora.equipmanage.common.vo.KeyValue;
import java.util.List;
import java.util.Map;
import org.springframework.http.MediaType;
import org.springframework.web.multipart.MultipartFile;
import java.util.Objects;
import com.mivora.equipmanage.common.request.ParkAndParkingEquipmentRequest;
import org.springframework.web.bind.annotation.PathVariable;
import com.mivora.equipmanage.common.request.PersonnelTransporterRequest;
import org.springframework.web.bind.annotation.PostMapping;
import com.mivora.equipmanage.common.request.PressurePipingRequest;
import com.mivora.equipmanage.common.request.QRCodeRequest;
import com.mivora.equipmanage.service.impl.QueryVisitor;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.mivora.equipmanage.service.impl.RegisterVisitor;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import javax.annotation.Resource;
import org.typroject.tyboot.core.restful.utils.ResponseModel;
import com.mivora.equipmanage.common.utils.ResponseUtil;
import org.springframework.web.bind.annotation.RestController;
import com.mivora.equipmanage.common.request.SeatRequest;
import com.mivora.equipmanage.common.response.StoreEquipmentClassificationResponse;
import com.google.common.base.Strings;
import com.mivora.equipmanage.common.request.StructuresRequest;
import com.mivora.equipmanage.common.request.TowerCraneRequest;
import org.typroject.tyboot.core.restful.doc.TycloudOperation;
import com.mivora.equipmanage.common.entity.Unit;
import com.mivora.equipmanage.mapper.UnitMapper;
import org.typroject.tyboot.core.restful.doc.UserType;
import com.thoughtworks.xstream.XStream;

/**
 * Every response is produced as JSON under the /equipment prefix; shared controller behaviour
 * comes from AbstractBaseController.
 */
@RestController
@Api
@RequestMapping(value = "/equipment", produces = MediaType.APPLICATION_JSON_VALUE)
public class EquipmentController extends AbstractBaseController {

    /**
     * Service most endpoints delegate to; unlike the other injected fields it has package-private
     * access.
     */
    @Autowired
    IEquipmentService iEquipmentService;
    /**
     * Used directly by selectById and listLikePage instead of going through the service.
     */
    @Autowired
    private EquipmentMapper equipmentMapper;
    @Autowired
    private EquipmentDetailMapper equipmentDetailMapper;
    @Autowired
    private CarMapper carMapper;
    @Autowired
    private EquipmentIndexMapper equipmentIndexMapper;
    /**
     * Serves single-category lookups in selectById and the full-table reads behind both
     * classification endpoints.
     */
    @Autowired
    private EquipmentCategoryMapper equipmentCategoryMapper;
    @Autowired
    private EquPropertyMapper equPropertyMapper;
    /**
     * Stores an uploaded file before uploadXML parses it.
     */
    @Autowired
    private IUploadFileService iUploadFileService;
    /**
     * Read once in full to find the root units, then once per node while getUnitChildren builds
     * the tree.
     */
    @Autowired
    private UnitMapper unitMapper;
    @Resource
    private AbstractQRCodeFactory abstractQRCodeFactory;

    /**
     * Returns the service's boolean; false comes back only if the service throws and
     * handleException returns normally.
     */
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING, needAuth = false)
    @ApiOperation(value = "保存特种设备", notes = "保存特种设备", response = Equipment.class)
    public boolean saveEquipment(HttpServletRequest request, @RequestBody Equipment equipment) {
        try {
            return iEquipmentService.saveEquipment(equipment);
        } catch (Exception e) {
            ResponseUtil.handleException(e);
        }
        return false;
    }


    /**
     * Takes the ids to delete as a JSON array in the request body.
     */
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING, needAuth = false)
    @ApiOperation(value = "删除特种设备", notes = "删除特种设备", response = Equipment.class)
    public boolean deleteById(HttpServletRequest request, @ApiParam(value = "特种设备id", required = true) @RequestBody List<Long> equipmentIds) {
        try {
            // A missing body leaves equipmentIds null, which fails the instanceof test and becomes
            // an IllegalArgumentException handled by the catch below.
            if (!(equipmentIds instanceof List<?>)) {
                throw new IllegalArgumentException("no corresponding interface");
            }
            return iEquipmentService.deleteById(equipmentIds);
        } catch (Exception e) {
            ResponseUtil.handleException(e);
        }
        return false;
    }


    /**
     * Returns the service's verdict string, or an empty string when an exception is handled.
     */
    @RequestMapping(value = "/checkDelete", method = RequestMethod.POST)
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING, needAuth = false)
    @ApiOperation(value = "检查设备是否能删除", notes = "检查设备是否能删除", response = String.class)
    public String checkDelete(HttpServletRequest request, @ApiParam(value = "设备ids", required = true) @RequestBody List<Long> equipmentIds) {
        try {
            return iEquipmentService.checkDelete(equipmentIds);
        } catch (Exception e) {
            ResponseUtil.handleException(e);
        }
        return "";
    }

    /**
     * isSuccess starts false, so a handled exception reports failure to the caller.
     */
    @RequestMapping(value = "/update", method = RequestMethod.POST)
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING, needAuth = false)
    @ApiOperation(value = "更新特种设备", notes = "更新特种设备", response = Equipment.class)
    public boolean updateByIdEquipment(HttpServletRequest request, @RequestBody Equipment equipment) {
        boolean isSuccess = false;
        try {
            isSuccess = iEquipmentService.updateByIdEquipment(equipment);
        } catch (Exception e) {
            ResponseUtil.handleException(e);
        }
        return isSuccess;
    }


    /**
     * Loads one equipment and fills in two display names from its category chain, one level up at
     * most.
     */
    @RequestMapping(value = "/selectById/{id}", method = RequestMethod.GET)
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING, needAuth = false)
    @ApiOperation(value = "根据id查询特种设备", notes = "根据id查询特种设备", response = Equipment.class)
    public Equipment selectById(HttpServletRequest request, @PathVariable Long id) {
        Equipment equipment = null;
        try {
            equipment = equipmentMapper.selectById(id);
            String str = JSON.toJSONString(equipment);
            // The fastjson round trip builds a new Equipment from the serialized fields, and the
            // category objects below are rebuilt the same way; for a missing row the result stays
            // null, so getCategory throws.
            equipment = JSONObject.parseObject(str, Equipment.class);
            String categoryId = equipment.getCategory();
            EquipmentCategory equipmentCategory = equipmentCategoryMapper.selectById(categoryId);
            String str2 = JSON.toJSONString(equipmentCategory);
            equipmentCategory = JSONObject.parseObject(str2, EquipmentCategory.class);
            String fatherCode = equipmentCategory.getFatherCode();
            // A father code of "0" marks a top-level category: it becomes the parent name and the
            // direct name is left empty. For father code "12", category 12's name becomes the
            // parent and this category's name the direct one.
            if (!fatherCode.equals("0")) {
                // The father code must parse as a long, otherwise NumberFormatException goes to
                // the catch.
                EquipmentCategory ca2 = equipmentCategoryMapper.selectById(Long.parseLong(fatherCode));
                String str3 = JSON.toJSONString(ca2);
                ca2 = JSONObject.parseObject(str3, EquipmentCategory.class);
                equipment.setCategoryParent(ca2.getName());
                equipment.setCategoryDirect(equipmentCategory.getName());
            } else {
                equipment.setCategoryParent(equipmentCategory.getName());
                equipment.setCategoryDirect("");
            }
        } catch (Exception e) {
            ResponseUtil.handleException(e);
        }
        // If handleException returned after a failure, equipment may still be null, and this check
        // turns that into an error naming the requested id.
        if (equipment == null) {
            throw new IllegalArgumentException("illegal equipmentId：" + id);
        }
        return equipment;
    }

    /**
     * Paging arguments arrive as strings and are handed to the service unchanged; a null page is
     * treated as an error and goes to handleException.
     */
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING, needAuth = false)
    @ApiOperation(value = "特种设备列表分页", notes = "特种设备列表分页", response = Equipment.class)
    public IPage<Equipment> listPage(String name, String code, String pageNum, String pageSize) {
        IPage<Equipment> equipmentIPage = null;
        try {
            equipmentIPage = iEquipmentService.listPage(name, code, pageNum, pageSize);
            if (equipmentIPage == null) {
                throw new IllegalArgumentException("未查询到数据");
            }
        } catch (Exception e) {
            ResponseUtil.handleException(e);
        }
        return equipmentIPage;
    }


    /**
     * The service result is returned straight from the try block; equipmentIPage is only the null
     * fallback after a handled exception.
     */
    @RequestMapping(value = "/queryPerfQuotaListByEquipId", method = RequestMethod.GET)
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING, needAuth = false)
    @ApiOperation(value = "查询性能指标定义", notes = "查询性能指标定义", response = Equipment.class)
    public IPage<Equipment> queryPerfQuotaListByEquipId(String pageNum, String pageSize, Long equipmentId) {
        IPage<Equipment> equipmentIPage = null;
        try {
            return iEquipmentService.queryPerfQuotaListByEquipId(pageNum, pageSize, equipmentId);
        } catch (Exception e) {
            ResponseUtil.handleException(e);
        }
        return equipmentIPage;
    }


    /**
     * Overload of updateByIdEquipment, told apart by its EquipmentIndex body and its own
     * /updateEquipmentIndex path.
     */
    @RequestMapping(value = "/updateEquipmentIndex", method = RequestMethod.POST)
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING, needAuth = false)
    @ApiOperation(value = "更新性能指标定义", notes = "更新性能指标定义", response = Equipment.class)
    public boolean updateByIdEquipment(HttpServletRequest request, @RequestBody EquipmentIndex equipmentIndex) {
        boolean isSuccess = false;
        try {
            isSuccess = iEquipmentService.updateByIdEquipmentIndex(equipmentIndex);
        } catch (Exception e) {
            ResponseUtil.handleException(e);
        }
        return isSuccess;
    }

    /**
     * Adds a performance index definition; false after a handled exception.
     */
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING, needAuth = false)
    @ApiOperation(value = "新增性能指标定义", notes = "新增性能指标定义", response = Equipment.class)
    @RequestMapping(value = "/addPerformanceIndex", method = RequestMethod.POST)
    public boolean addPerformanceIndex(@ApiParam(value = "性能指标定义对象", required = true) @RequestBody EquipmentIndex performanceIndex) {
        boolean result = false;
        try {
            result = iEquipmentService.addPerformanceIndex(performanceIndex);
        } catch (Exception e) {
            ResponseUtil.handleException(e);
        }
        return result;
    }


    /**
     * Each KeyValue in the body identifies a definition for the service to delete.
     */
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING, needAuth = false)
    @ApiOperation(value = "删除性能指标定义", notes = "删除性能指标定义", response = Equipment.class)
    @RequestMapping(value = "/deletePerfQuotaDefinition", method = RequestMethod.POST)
    public boolean deletePerfQuotaDefinition(@RequestBody List<KeyValue> param) {
        boolean result = false;
        try {
            result = iEquipmentService.deletePerfQuotaDefinition(param);
        } catch (Exception e) {
            ResponseUtil.handleException(e);
        }
        return result;
    }

    /**
     * Unlike the handlers above, failures here come back as a ResponseModel.fail carrying the
     * exception message, not through handleException.
     */
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING, needAuth = false)
    @ApiOperation(value = "上传.(扫码XML)", notes = "上传.(扫码XML)", response = ResponseModel.class)
    @RequestMapping(value = "/uploadXML", method = RequestMethod.POST)
    public ResponseModel uploadXML(String objectElement, @RequestParam MultipartFile file) {
        try {
            // An empty upload is rejected before anything is stored.
            if (file.isEmpty() || Objects.isNull(file)) {
                throw new IllegalArgumentException("上传文件不存在,请重新上传.");
            } else {
                // The file is stored before parsing, so an upload whose XML later fails to parse
                // has already been saved.
                iUploadFileService.uploadFile(file);
                // DomDriver reads the whole document into a DOM using UTF-8.
                XStream xstream = new XStream(new DomDriver("utf-8"));
                // 设置需要装载的封装实体类
                xstream.processAnnotations(CalculateUnitInfoRequest.class);
                xstream.processAnnotations(ApparatusRequest.class);
                xstream.processAnnotations(PressurePipingRequest.class);
                xstream.processAnnotations(BoilerRequest.class);
                xstream.processAnnotations(BoilerRequest.class);
                xstream.processAnnotations(Container.class);
                xstream.processAnnotations(EquipmentRequest.class);
                xstream.processAnnotations(BasicNameRequest.class);
                xstream.processAnnotations(BasicAttributesRequest.class);
                xstream.processAnnotations(BaseRequest.class);
                xstream.processAnnotations(ElevatorRequest.class);
                xstream.processAnnotations(EscalatorRequest.class);
                xstream.processAnnotations(HoistingRequest.class);
                xstream.processAnnotations(BeltRequest.class);
                xstream.processAnnotations(SeatRequest.class);
                xstream.processAnnotations(HitchLoadRequest.class);
                xstream.processAnnotations(CableRequest.class);
                xstream.processAnnotations(HookCollectionBlockRequest.class);
                xstream.processAnnotations(CraneRequest.class);
                xstream.processAnnotations(StructuresRequest.class);
                xstream.processAnnotations(ParkAndParkingEquipmentRequest.class);
                xstream.processAnnotations(PersonnelTransporterRequest.class);
                xstream.processAnnotations(TowerCraneRequest.class);
                // 仅允许装载上述封装实体类
                XStream.setupDefaultSecurity(xstream);
                // setupDefaultSecurity puts XStream into allow-list mode, and this array adds the
                // request classes to its defaults. A new request class needs both a
                // processAnnotations call above and an entry here; otherwise fromXML rejects it.
                xstream.allowTypes(new Class[]{
                        CalculateUnitInfoRequest.class, ApparatusRequest.class, PressurePipingRequest.class,
                        BoilerRequest.class, Container.class, EquipmentRequest.class, BasicNameRequest.class,
                        BasicAttributesRequest.class, BaseRequest.class, ElevatorRequest.class,
                        EscalatorRequest.class, HoistingRequest.class, BeltRequest.class, SeatRequest.class,
                        HitchLoadRequest.class, CableRequest.class, HookCollectionBlockRequest.class,
                        CraneRequest.class, StructuresRequest.class, ParkAndParkingEquipmentRequest.class,
                        PersonnelTransporterRequest.class, TowerCraneRequest.class
                });
                // 反序列化并返回值
                try (InputStream inputStream = file.getInputStream()) {
                    // fromXML returns an instance of whichever registered class the root element
                    // is mapped to; try-with-resources closes the upload stream even when parsing
                    // throws.
                    return ResponseModel.ok(xstream.fromXML(inputStream));
                }
            }
        } catch (Exception e) {
            // Any failure, including a rejected type or malformed XML, reaches the client as a
            // failed ResponseModel and not as an HTTP error.
            return ResponseModel.fail(e.getMessage(), e);
        }
    }

    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING, needAuth = false)
    @ApiOperation(value = "查询二维码图片", notes = "查询二维码图片", response = ResponseModel.class)
    @RequestMapping(value = "/queryQRCode", method = RequestMethod.POST)
    public ResponseModel queryQRCode(@RequestBody QRCodeRequest param) {
        // The factory runs before the request is inspected, so it runs even for query requests.
        abstractQRCodeFactory.produceQRCode();
        // Whether major is set decides the branch; a new visitor is created for every request
        // instead of being injected.
        if (Objects.nonNull(param.getMajor())) {
            // 注册业务
            new RegisterVisitor().visitor(param);
        } else {
            // 查询业务
            new QueryVisitor().visitor(param);
        }
        return null;
    }


    /**
     * Builds the filter in MyBatis-Plus: a non-empty name adds a contains match (for "boiler",
     * name LIKE '%boiler%') and every query keeps rows with level <= "2".
     */
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING, needAuth = false)
    @ApiOperation(value = "设备分类列表查询(特种设备)", notes = "设备分类列表查询(特种设备)", response = EquipmentCategory.class)
    @RequestMapping(value = "/equipmentClassification", method = RequestMethod.POST)
    public List<EquipmentCategory> getAllEquipmentClassification(@ApiParam(value = "设备分类名称") String name, @RequestParam String sYear) {
        QueryWrapper<EquipmentCategory> wrapper = new QueryWrapper<>();
        if (!Strings.isNullOrEmpty(name)) {
            wrapper.like("name", name);
        }
        wrapper.le("level", "2");
        return equipmentCategoryMapper.selectList(wrapper);
    }

    /**
     * Overload with no parameters on its own path; returns the whole category table as a tree
     * whose roots have father code "0".
     */
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING, needAuth = false)
    @ApiOperation(value = "设备分类列表查询(特检院)", notes = "设备分类列表查询(特检院)", response = EquipmentCategory.class)
    @RequestMapping(value = "/storeEquipmentClassification", method = RequestMethod.POST)
    public List<StoreEquipmentClassificationResponse> getAllEquipmentClassification() {
        //获得所有设备分类
        QueryWrapper<EquipmentCategory> wrapper = new QueryWrapper<>();
        List<EquipmentCategory> equipmentCategoryList = equipmentCategoryMapper.selectList(wrapper);
        //组装树形结构数据
        Map<String, List<StoreEquipmentClassificationResponse>> groupData = equipmentCategoryList.stream().map(e -> this.createEquipmentClassificationResponse(e)).collect(Collectors.groupingBy(e -> e.getpId()));
        // No category with pId "0" means there is no root, so an empty list is returned instead of
        // null.
        List<StoreEquipmentClassificationResponse> responses = groupData.get("0");
        if (CollectionUtils.isEmpty(responses)) {
            return Collections.emptyList();
        }
        getChildren(responses, groupData);
        return responses;
    }


    /**
     * Depth-first and done in place: each node's typeCode (its id string) looks up the bucket of
     * rows whose pId names it. For id 5 with father "0" and id 9 with father "5", root 5 gets [9]
     * as childNodes and 9 gets none. The father codes must form a tree; a cycle would recurse
     * until the stack overflows.
     */
    void getChildren(List<StoreEquipmentClassificationResponse> responses, Map<String, List<StoreEquipmentClassificationResponse>> groupData) {
        for (StoreEquipmentClassificationResponse response : responses) {
            List<StoreEquipmentClassificationResponse> children = groupData.get(response.getTypeCode());
            if (CollectionUtils.isEmpty(children)) {
                continue;
            }
            // The bucket list from the map becomes the child list itself, without being copied.
            response.setChildNodes(children);
            getChildren(response.getChildNodes(), groupData);
        }
    }


    /**
     * display is set to the same three field names for every node.
     */
    public StoreEquipmentClassificationResponse createEquipmentClassificationResponse(EquipmentCategory equipmentCategory) {
        StoreEquipmentClassificationResponse res = new StoreEquipmentClassificationResponse();
        res.setTypeCode(equipmentCategory.getId().toString());
        res.setName(equipmentCategory.getName());
        res.setDisplay(Arrays.asList("id", "name","inheritId"));
        if (equipmentCategory.getFatherCode().equals("0")) {
            res.setpId("0");
        }
        // pId ends up as the raw father code in every case, so top-level rows carry "0" and become
        // roots.
        res.setpId(equipmentCategory.getFatherCode());
        return res;
    }

    /**
     * The in-memory grouping only provides the roots; each level below them is loaded again from
     * the database by getUnitChildren.
     */
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING, needAuth = false)
    @ApiOperation(value = "计价单位分类列表查询", notes = "计价单位分类列表查询", response = Unit.class)
    @RequestMapping(value = "/calculateUnitClassification", method = RequestMethod.POST)
    public List<CalculateUnitResponse> getAllCalculateUnitClassification() {
        //获得所有计算单位
        List<Unit> units = unitMapper.selectList(new QueryWrapper<>());
        //组装树形结构数据
        Map<String, List<CalculateUnitResponse>> groupData = units.stream().map(u -> this.createCalculateUnitResponse(u)).collect(Collectors.groupingBy(u -> u.getPId()));
        // A missing "0" bucket is passed as null, and getUnitChildren replaces it with a
        // placeholder root.
        return getUnitChildren(groupData.get("0"), "0");
    }


    /**
     * Queries the units whose father code equals each node's numeric typeCode, builds their
     * subtrees recursively and attaches them as childNodes. Every node, leaves included, costs one
     * query, so a tree of 40 units issues at least 40 selects. typeCode must parse as a long.
     */
    List<CalculateUnitResponse> getUnitChildren(List<CalculateUnitResponse> responses, String pId) {
        if (responses == null) {
            // The placeholder has typeCode "0" and no name, so its children are the units whose
            // father code is 0.
            responses = new ArrayList<>(Collections.singletonList(CalculateUnitResponse.builder().typeCode("0").build()));
        }
        for (CalculateUnitResponse response : responses) {
            List<Unit> cur = unitMapper.selectList(new QueryWrapper<Unit>().eq("f.father_code", Long.valueOf(response.getTypeCode())));
            List<CalculateUnitResponse> children = null;
            if (cur.size() > 0) {
                children = cur.stream().map(x -> this.createCalculateUnitResponse(x)).collect(Collectors.toList());
            }
            if (CollectionUtils.isEmpty(children)) {
                continue;
            }
            // The subtree is filled before it is attached; because the same list object is
            // attached, the order makes no difference to the result.
            getUnitChildren(children, response.getTypeCode());
            response.setChildNodes(children);
        }
        return responses;
    }


    /**
     * Same mapping as the category version without display: typeCode is the id string and PId ends
     * as the raw father code.
     */
    public CalculateUnitResponse createCalculateUnitResponse(Unit unit) {
        CalculateUnitResponse unitResponse = new CalculateUnitResponse();
        unitResponse.setTypeCode(unit.getId().toString());
        unitResponse.setName(unit.getName());
        if (unit.getFatherCode().equals("0")) {
            unitResponse.setPId("0");
        }
        unitResponse.setPId(unit.getFatherCode());
        return unitResponse;
    }

    /**
     * Overload of listPage selected by path variable; unlike most handlers here, its
     * TycloudOperation leaves needAuth at the annotation default.
     */
    @RequestMapping(value = "/listById/{unitId}", method = RequestMethod.GET)
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING)
    @ApiOperation(value = "查询所属区域")
    public List<Equipment> listPage(@PathVariable("unitId") Long unitId) {
        List<Equipment> equipmentList = null;
        try {
            equipmentList = iEquipmentService.listByUnitId(unitId);
            if (equipmentList == null) {
                throw new IllegalArgumentException("未查询到数据");
            }
        } catch (Exception e) {
            ResponseUtil.handleException(e);
        }
        return equipmentList;
    }


    /**
     * Fuzzy search that returns maps combining equipment fields with related details, or null
     * after a handled exception.
     */
    @RequestMapping(value = "/selectByNameLike/{name}", method = RequestMethod.GET)
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING, needAuth = false)
    @ApiOperation(value = "根据设备名称模糊查询设备和公司名称、使用登记证、单位代码等信息", notes = "根据设备名称模糊查询设备和公司名称、使用登记证、单位代码等信息", response = Equipment.class)
    public List<Map<String, Object>> listLikePage(@PathVariable("name") String name) {
        try {
            // Wrapping the name in % makes a contains match, so "pump" becomes "%pump%"; any % or
            // _ in the input also acts as a wildcard.
            name = "%" + name + "%";
            return equipmentMapper.listEquipmentLike(name);
        } catch (Exception e) {
            ResponseUtil.handleException(e);
        }

        return null;
    }

    /**
     * This handler and the ones after it have no try/catch, so service exceptions leave the
     * controller unchanged; they also leave needAuth at its default.
     */
    @GetMapping("/detail")
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING)
    @ApiOperation(value = "特种设备详情")
    public EquipmentAppVO detail(String id) {
        return iEquipmentService.detail(id);
    }

    /**
     * Filter criteria arrive as a JSON body, and the service returns one view object per important
     * equipment.
     */
    @PostMapping("/getImportantEquipmentList")
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING)
    @ApiOperation(value = "获取重点设备")
    public List<ImportantEquipmentVO> getImportantEquipmentList(@RequestBody ImportantEquipmentListDTO importantEquipmentListDTO) {
        return iEquipmentService.getImportantEquipmentList(importantEquipmentListDTO);
    }

    /**
     * type is required; without it Spring rejects the request before the service is called.
     */
    @GetMapping("/getViewSearchOption")
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING)
    @ApiOperation(value = "查询条件")
    public List<EquipmentVo> getViewSearchOption(@RequestParam String type) {
        return iEquipmentService.getViewSearchOption(type);
    }

    /**
     * Supplies the name and code pairs shown in a search drop-down.
     */
    @GetMapping("/getEquipmentNameAndCode")
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING)
    @ApiOperation(value = "视角设备检索下拉框")
    public List<Map<String, Object>> getEquipmentNameAndCode() {
        return iEquipmentService.getEquipmentNameAndCode();
    }

    /**
     * Returns every equipment without paging.
     */
    @GetMapping("/listAll")
    @TycloudOperation(ApiOperation = UserType.UNDERTAKE_HAVING)
    @ApiOperation(value = "所有设备列表")
    public List<Equipment> listAll() {
        return iEquipmentService.listAll();
    }

}
