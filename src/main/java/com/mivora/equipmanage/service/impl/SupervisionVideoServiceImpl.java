package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.vo.AlamVideoVO;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.module.ccs.api.mapper.FireFightingSystemMapper;
import com.mivora.equipmanage.service.IEquipmentSpecificSerivce;
import com.mivora.equipmanage.service.IPressurePumpService;
import com.mivora.equipmanage.service.ISupervisionVideoService;
import com.mivora.equipmanage.service.IVideoService;
import java.util.List;
import java.util.Map;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import lombok.extern.slf4j.Slf4j;
import com.mivora.equipmanage.common.entity.SupervisionVideo;
import com.mivora.equipmanage.mapper.SupervisionVideoMapper;
import org.springframework.beans.factory.annotation.Value;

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
