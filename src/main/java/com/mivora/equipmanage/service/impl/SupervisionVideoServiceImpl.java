/*
 * Serves video and pressure-pump queries. queryVideoList takes the videos from the video service
 * and marks each as bound when its id or code is among the ids the supervision-video mapper
 * returns. replaceVideo removes the existing binding for a serial number, or for a camera when no
 * serial number is given, and saves the new one. The pump queries pass straight to the
 * fire-fighting system mapper.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.Video;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import com.mivora.equipmanage.common.entity.vo.AlamVideoVO;
import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.mapper.FireFightingSystemMapper;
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
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.apache.commons.lang3.StringUtils;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;

@Slf4j
@Service
public class SupervisionVideoServiceImpl extends ServiceImpl<SupervisionVideoMapper, SupervisionVideo> implements ISupervisionVideoService {

	@Autowired
	SupervisionVideoMapper supervisionVideoMapper;

	/**
	 * Read from configuration and copied unchanged onto every video returned by queryVideoList.
	 */
	@Value("${tianyulingyun.videourl}")
	String vedioFormat;

	@Autowired
	private IVideoService videoService;

	/**
	 * Every video of the type (all when none is given), each marked whether it is bound to supervised equipment.
	 */
	@Override
	public List<AlamVideoVO> queryVideoList(String type) {
		// every video (of the type, when given), marked whether it is bound to supervised equipment
		Set<String> bound = new HashSet<>(supervisionVideoMapper.queryVideoAllId(null));
		// All bound ids are loaded once, with no keyword, into a set, so checking each video costs
		// one lookup rather than a query.
		List<AlamVideoVO> result = new ArrayList<>();
		// The video service result is cast to a list of Video, so each element is expected to be
		// one.
		@SuppressWarnings("unchecked")
		List<Video> videos = (List<Video>) videoService.listByType(type).getResult();
		for (Video video : videos) {
			AlamVideoVO vo = new AlamVideoVO();
			vo.setId(video.getId());
			vo.setUrl(video.getUrl());
			vo.setToken(video.getToken());
			vo.setName(video.getName());
			vo.setCode(video.getCode());
			vo.setAddress(video.getAddress());
			vo.setImg(video.getImg());
			vo.setPresetPosition(video.getPresetPosition());
			vo.setVedioFormat(vedioFormat);
			vo.setVideoType(video.getVideoType());
			// A video counts as bound when its id as text or its code is in the set. For example,
			// id 42 matches a bound entry "42", and so does code "C7" when "C7" is bound.
			vo.setIsBonded(bound.contains(String.valueOf(video.getId())) || (video.getCode() != null && bound.contains(video.getCode())));
			result.add(vo);
		}
		return result;
	}

	@Override
	public boolean replaceVideo(Map<String, String> data, String type) {
		// 视频替换：该序列号（无序列号时该摄像头）原绑定的视频换成所给的摄像头
		if (data == null || StringUtils.isBlank(data.get("cameraId"))) {
			throw new BadRequest("摄像头id不能为空");
		}
		SupervisionVideo video = new SupervisionVideo();
		video.setBizOrgCode(data.get("bizOrgCode"));
		video.setCameraId(data.get("cameraId"));
		video.setSerialNo(data.get("serialNo"));
		// The delete key depends on the serial number. With serial "S1", every row with serial_no
		// S1 is removed whatever its camera. Without a serial, every row for the given camera id
		// is removed. The eq condition adds only the clause whose flag is true.
		boolean bySerial = StringUtils.isNotBlank(video.getSerialNo());
		this.remove(new QueryWrapper<SupervisionVideo>().eq(bySerial, "serial_no", video.getSerialNo()).eq(!bySerial, "camera_id", video.getCameraId()));
		// The saved row holds only the organisation code, camera id and serial number taken from
		// the request map.
		return this.save(video);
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
	 * One page of the pressure pumps, filtered by filter.
	 */
	@Override
	public Page<Map<String, Object>> queryPumpInfo(Page page, String filter) {
		// The mapper fills the given page with pump rows, with null passed as its second argument.
		return fireFightingSystemMapper.getPressurePumpInfo(page, null, filter);
	}


	@Override
	public List<Map<String, Object>> selectPressureDetails(String equipmentId) {
		// Returns the pressure details the mapper finds for the equipment id.
		return fireFightingSystemMapper.selectPressureDetails(equipmentId);
	}
}
