package src.main.java.com.mivora.equipmanage.controller;

import java.util.Map;
import java.util.stream.Collectors;

import unnamed.Api;
import unnamed.ApiOperation;
import unnamed.Autowired;
import unnamed.BigScreenVo;
import unnamed.CommonPageable;
import unnamed.CommonResponseUtil;
import unnamed.FireFightingSystemMapper;
import unnamed.GetMapping;
import unnamed.IFireFightingSystemService;
import unnamed.IotFeign;
import unnamed.MediaType;
import unnamed.Page;
import unnamed.PersonIdentify;
import unnamed.RequestMapping;
import unnamed.RequestParam;
import unnamed.ResponseModel;
import unnamed.RestController;
import unnamed.StringUtil;
import unnamed.TycloudOperation;
import unnamed.UserType;
import unnamed.Value;

/**
 * 系统接口
 *
 *
 */
@RestController
@Api
@RequestMapping(produces = MediaType.APPLICATION_JSON_UTF8_VALUE)
public class BigScreenController extends AbstractBaseController {

	@Autowired
	private IFireFightingSystemService iFireFightingSystemService;

	@Autowired
	private FireFightingSystemMapper fireFightingSystemMapper;

	/**
	 * Defaults to xiaofangdashuibeng-start when pressure-pump is unset; the same value filters
	 * both the pump count query and the pump page query.
	 */
	@Value("${pressure-pump:xiaofangdashuibeng-start}")
	private String pressurePumpStart;

	@Autowired
	private IotFeign iotFeign;


	@GetMapping
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation
	public ResponseModel<BigScreenVo> getSystemAlarmInfoNum(@RequestParam  String orgCode) {
		return CommonResponseUtil.success(iFireFightingSystemService.getSystemAlarmInfoNum(orgCode));
	}

	/**
	 * 获取车辆信息
	 * @param orgCode
	 * @return
	 */
	@GetMapping
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation
	public ResponseModel<BigScreenVo> getCarInfo(@RequestParam  String orgCode) {
		return CommonResponseUtil.success(iFireFightingSystemService.getCarInfo(orgCode));
	}

	/**
	 * 获取消防用水info
	 * @param commonPageable
	 * @param orgCode
	 * @return
	 */
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation
	@GetMapping
	public ResponseModel getWaterInfo(CommonPageable commonPageable, @RequestParam   String orgCode) {
		Page page = new Page<>(commonPageable.getPageNum(), commonPageable.getPageSize());
		return CommonResponseUtil.success(iFireFightingSystemService.getWaterInfo(page, orgCode));
	}

	/**
	 * 获取稳压泵信息
	 * @param commonPageable
	 * @param orgCode
	 * @return
	 */
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation
	@PersonIdentify
	@GetMapping
	public ResponseModel getPressurePumpInfo(CommonPageable commonPageable, @RequestParam   String orgCode) {
		Page page = new Page<>(commonPageable.getPageNum(), commonPageable.getPageSize());
		String nameKeys = pressurePumpStart;
		// An empty orgCode returns the requested page with no records, and no query is run.
		if (StringUtil.isEmpty(orgCode)) {
			return CommonResponseUtil.success(page);
		}
		// The total comes from a separate count query with the same orgCode and nameKeys, so it
		// matches the filter of the page query below.
		int total = fireFightingSystemMapper.getPressurePumpCount(orgCode, nameKeys);
		Page<Map<String, Object>> pumpPage = fireFightingSystemMapper.getPressurePumpInfo(page, orgCode, nameKeys);
		page.setTotal(total);
		// The mapper's records are put on the page built from the request, so the response carries
		// the requested page number and size with this total.
		page.setRecords(pumpPage.getRecords().stream().collect(Collectors.toList()));
		return CommonResponseUtil.success(page);
	}

	/**
	 * 获取系统列表-详情（暂未实现，返回 null）
	 * @param commonPageable
	 * @param orgCode
	 * @return
	 */
	@TycloudOperation( ApiLevel = UserType.AGENCY)
	@ApiOperation
	public ResponseModel getSystemInfo(CommonPageable commonPageable, @RequestParam  String orgCode) {
        return null;
    }

}
