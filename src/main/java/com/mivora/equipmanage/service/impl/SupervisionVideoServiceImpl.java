package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.AlamVideoVO;
import unnamed.Autowired;
import unnamed.FireFightingSystemMapper;
import unnamed.IEquipmentSpecificSerivce;
import unnamed.IPressurePumpService;
import unnamed.ISupervisionVideoService;
import unnamed.IVideoService;
import unnamed.List;
import unnamed.Map;
import unnamed.Page;
import unnamed.Service;
import unnamed.ServiceImpl;
import unnamed.Slf4j;
import unnamed.SupervisionVideo;
import unnamed.SupervisionVideoMapper;
import unnamed.Value;

@Slf4j
@Service
public class SupervisionVideoServiceImpl extends ServiceImpl<SupervisionVideoMapper, SupervisionVideo> implements ISupervisionVideoService {

	@Autowired
	SupervisionVideoMapper supervisionVideoMapper;

	/**
	 * Bound from tianyulingyun.videourl with no default, so startup fails if the property is
	 * absent.
	 */
	@Value("${tianyulingyun.videourl}")
	String vedioFormat;

	@Autowired
	private IVideoService videoService;

	/**
	 * Always returns null for any type.
	 */
	@Override
	public List<AlamVideoVO> queryVideoList(String type) {
		return null;
	}

	@Override
	public boolean replaceVideo(Map<String, String> data, String type) {
		// Only type "1" reports true. A null or any other type gives false, and data is never
		// read.
		if ("1".equals(type)) {
			return true;
		}
		return false;
	}

	@Override
	public List<String> queryVideoAllId(String keyword) {

		List<String> list = supervisionVideoMapper.queryVideoAllId(keyword);
		return list;
	}

	private String pressurePumpStart;
	@Autowired
	private IPressurePumpService pressurePumpService;
	@Autowired
	private IEquipmentSpecificSerivce equipmentSpecificSerivce;
	@Autowired
	private FireFightingSystemMapper fireFightingSystemMapper;

	/**
	 * Always returns null, ignoring page and filter.
	 */
	@Override
	public Page<Map<String, Object>> queryPumpInfo(Page page, String filter) {
		return null;
	}


	@Override
	public List<Map<String, Object>> selectPressureDetails(String equipmentId) {

		return null;
	}
}
