/*
 * Manages linkage units: paged and plain listing, saving with image files, soft deletion, a tree
 * grouped by emergency category, export rows, and a distance-ranked list around a point. Every
 * query starts from alive(), which counts a null isDelete as not deleted, and filter adds the
 * search fields and the agreement test; entities become DTOs by property copy in toDto. Deletion
 * only flags rows, and queryOne rejects flagged rows, so it serves as the existence check for
 * deleteById and updateById. The distance list loads all matching units, measures great-circle
 * kilometres and pages in memory.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.service.impl.DataDictionaryServiceImpl;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.mivora.amos.boot.module.common.api.dto.LinkageUnitDto;
import com.mivora.amos.boot.module.common.api.mapper.LinkageUnitMapper;
import com.mivora.amos.boot.module.common.api.dto.LinkageUnitZhDto;
import java.util.List;
import com.mivora.amos.boot.biz.common.utils.Menu;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.module.common.api.dto.RequestData;
import javax.annotation.Resource;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.mivora.amos.boot.module.common.api.entity.LinkageUnit;
import org.springframework.beans.BeanUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

@Service
public class LinkageUnitServiceImpl extends BaseService<LinkageUnitDto, LinkageUnit, LinkageUnitMapper> {

	@Autowired
	DynamicFormInstanceServiceImpl dynamicFormInstanceService;

	/**
	 * All reads and writes here go through this mapper directly.
	 */
	@Resource
	LinkageUnitMapper linkageUnitMapper;

	@Autowired
	DynamicFormColumnServiceImpl dynamicFormColumnService;

	/**
	 * Saves and loads a unit's image files keyed by its sequenceNbr.
	 */
	@Autowired
	SourceFileServiceImpl sourceFileServiceImpl;

	@Autowired
	DataDictionaryServiceImpl iDataDictionaryService;

	public String getGroupCode() {
		return "linkageUnit";
	}

	/**
	 * Only current and size are taken from the incoming page; the result copies current, size and
	 * total from the entity page and replaces its records with DTOs.
	 */
	public Page<LinkageUnitDto> queryForLinkageUnitPage(IPage<LinkageUnitDto> page, Boolean dispatchFlag, String name,
	                                                    String unitInfo, String category, String unitType,
	                                                    String relationship, String area) {
		LambdaQueryWrapper<LinkageUnit> wrapper = filter(dispatchFlag, name, unitInfo, category, unitType, area);
		Page<LinkageUnit> entities = linkageUnitMapper.selectPage(new Page<>(page.getCurrent(), page.getSize()), wrapper);
		Page<LinkageUnitDto> result = new Page<>(entities.getCurrent(), entities.getSize(), entities.getTotal());
		result.setRecords(entities.getRecords().stream().map(LinkageUnitServiceImpl::toDto).collect(Collectors.toList()));
		return result;
	}

	/**
	 * Only the agreement test applies; a null flag returns every non-deleted unit, newest first.
	 */
	public List<LinkageUnitDto> queryForLinkageUnitList(Boolean dispatchFlag) {
		return linkageUnitMapper.selectList(filter(dispatchFlag, null, null, null, null, null))
				.stream().map(LinkageUnitServiceImpl::toDto).collect(Collectors.toList());
	}

	/**
	 * Transactional only when called through the Spring proxy; the methods of this class that call
	 * it (saveLinkageModel, updateById) run it in their own transaction.
	 */
	@Transactional
	public LinkageUnitDto saveModel(LinkageUnitDto linkageUnit) {
		// What counts as an empty name is decided by ValidationUtil.isEmpty.
		if (linkageUnit == null || ValidationUtil.isEmpty(linkageUnit.getUnitName())) {
			throw new BadRequest("单位名称不能为空");
		}
		// Checked only when both dates are set; an end equal to the start passes because before is
		// strict.
		if (linkageUnit.getAgreementStartDate() != null && linkageUnit.getAgreementEndDate() != null
				&& linkageUnit.getAgreementEndDate().before(linkageUnit.getAgreementStartDate())) {
			throw new BadRequest("协议结束日期不能早于开始日期");
		}
		LinkageUnit entity = new LinkageUnit();
		BeanUtils.copyProperties(linkageUnit, entity);
		entity.setIsDelete(false);
		// A non-null id updates by id without checking that the row exists; updateById does that
		// check first through queryOne.
		if (entity.getSequenceNbr() == null) {
			linkageUnitMapper.insert(entity);
		} else {
			linkageUnitMapper.updateById(entity);
		}
		// Copies back the id the entity holds after the write, so the caller and the image step
		// use the same id.
		linkageUnit.setSequenceNbr(entity.getSequenceNbr());
		// A null image leaves stored files as they are; any non-null value, even an empty one, is
		// passed on.
		if (linkageUnit.getImage() != null) {
			sourceFileServiceImpl.saveSourceFile(entity.getSequenceNbr(), linkageUnit.getImage());
		}
		return linkageUnit;    }

	@Transactional
	public LinkageUnitDto saveLinkageModel(LinkageUnitDto linkageUnitWithSubUnitDto) {
		return saveModel(linkageUnitWithSubUnitDto);    }

	/**
	 * Throws BadRequest for a null id or for a row that is missing or flagged deleted, and fills
	 * the DTO's images, which toDto does not set.
	 */
	public LinkageUnitDto queryOne(Long id) {
		LinkageUnit entity = id == null ? null : linkageUnitMapper.selectById(id);
		if (entity == null || Boolean.TRUE.equals(entity.getIsDelete())) {
			throw new BadRequest("联动单位不存在: " + id);
		}
		LinkageUnitDto dto = toDto(entity);
		dto.setImage(sourceFileServiceImpl.findBySourceId(id));
		return dto;    }

	@Transactional
	public Boolean deleteById(Long id) {
		// Throws when the unit is missing or already deleted, so deleting twice raises BadRequest
		// rather than returning false.
		LinkageUnitDto existing = queryOne(id);
		// Only the id and the flag are set on this entity, and the method returns true when the
		// update touched a row.
		LinkageUnit entity = new LinkageUnit();
		entity.setSequenceNbr(existing.getSequenceNbr());
		entity.setIsDelete(true);
		return linkageUnitMapper.updateById(entity) > 0;    }

	@Transactional
	public LinkageUnitDto updateById(LinkageUnitDto linkageUnitDto) {
		// Existence check only, its result is discarded; a null DTO fails here, before saveModel's
		// own check, and saveModel then updates because the id is set.
		queryOne(linkageUnitDto == null ? null : linkageUnitDto.getSequenceNbr());
		return saveModel(linkageUnitDto);    }

	public static String getUnitCodeStr() {
		return "linkageUnitType";    }

	public List<LinkageUnitZhDto> listLinkageUnitZhDto(Integer pageNumber, Integer pageSize, RequestData requestData) {
		// Null or values below 1 fall back to size 10 and page 1.
		int size = pageSize == null || pageSize < 1 ? 10 : pageSize;
		int current = pageNumber == null || pageNumber < 1 ? 1 : pageNumber;
		List<LinkageUnitZhDto> all = zhList(requestData);
		// Page 3 of size 10 skips 20 and returns items 21 to 30; the long cast keeps the product
		// from overflowing int.
		return all.stream().skip((long) (current - 1) * size).limit(size).collect(Collectors.toList());
	}

	public Integer listLinkageUnitZhDtoCount(RequestData requestData) {
		// Builds the whole list again, including the distance cut, so the count matches what the
		// pages are drawn from.
		return zhList(requestData).size();
	}


	public Boolean batchDelete(List<Long> ids) {
		if (ids == null || ids.isEmpty()) {
			throw new BadRequest("请选择要删除的联动单位");
		}
		// Ids with no row are ignored and rows already flagged are flagged again; the result is
		// true when at least one id matched.
		List<LinkageUnit> units = linkageUnitMapper.selectBatchIds(ids);
		units.forEach(u -> {
			u.setIsDelete(true);
			linkageUnitMapper.updateById(u);
		});
		return !units.isEmpty();
	}
	/**
	 * Builds a two-level tree: one group per emergency category code in ascending code order, kept
	 * in first-seen order by the LinkedHashMap, each holding its units. unitCode is a prefix
	 * match, name a contains match and classifyCode an exact match on the type code.
	 */
	public List<Menu> getEmergencyLinkageUnitCodeGroupBy(String unitCode, String name, String classifyCode) {
		Map<String, Menu> groups = new LinkedHashMap<>();
		for (LinkageUnit u : linkageUnitMapper.selectList(alive()
				.likeRight(!ValidationUtil.isEmpty(unitCode), LinkageUnit::getUnitCode, unitCode)
				.like(!ValidationUtil.isEmpty(name), LinkageUnit::getUnitName, name)
				.eq(!ValidationUtil.isEmpty(classifyCode), LinkageUnit::getLinkageUnitTypeCode, classifyCode)
				.orderByAsc(LinkageUnit::getEmergencyLinkageUnitCode))) {
			// Units without a category code share one group under the empty string.
			String code = u.getEmergencyLinkageUnitCode() == null ? "" : u.getEmergencyLinkageUnitCode();
			Menu group = groups.computeIfAbsent(code, c -> {
				Menu m = new Menu();
				// The code becomes the group id only when it is 1 to 18 digits, which always fits
				// in a long; "12" gives 12, while "A1" or "" give null.
				m.setId(c.matches("\\d{1,18}") ? Long.valueOf(c) : null);
				// The group's name comes from the first unit that creates the group, falling back
				// to the code when that unit has none.
				m.setName(u.getEmergencyLinkageUnit() == null ? c : u.getEmergencyLinkageUnit());
				m.setChildren(new ArrayList<>());
				return m;
			});
			Menu unit = new Menu();
			unit.setId(u.getSequenceNbr());
			unit.setName(u.getUnitName());
			unit.setParentId(group.getId());
			group.getChildren().add(unit);
		}
		return new ArrayList<>(groups.values());
	}

	/**
	 * Same filters as the tree, ordered by id ascending and returned whole, without paging.
	 */
	public List<LinkageUnitDto> exportToExcel(String unitCode, String name, String classifyCode, String page) {
		return linkageUnitMapper.selectList(alive()
				.likeRight(!ValidationUtil.isEmpty(unitCode), LinkageUnit::getUnitCode, unitCode)
				.like(!ValidationUtil.isEmpty(name), LinkageUnit::getUnitName, name)
				.eq(!ValidationUtil.isEmpty(classifyCode), LinkageUnit::getLinkageUnitTypeCode, classifyCode)
				.orderByAsc(LinkageUnit::getSequenceNbr)).stream().map(LinkageUnitServiceImpl::toDto).collect(Collectors.toList());
	}

	private static LambdaQueryWrapper<LinkageUnit> alive() {
		// The OR is wrapped in and(...) so it stays bracketed when further conditions are
		// appended.
		return new LambdaQueryWrapper<LinkageUnit>().and(w -> w.eq(LinkageUnit::getIsDelete, false).or().isNull(LinkageUnit::getIsDelete));
	}

	/** dispatchFlag: only units with an agreement in force today (true) or without one (false). */
	private LambdaQueryWrapper<LinkageUnit> filter(Boolean dispatchFlag, String name, String unitInfo, String category, String unitType, String area) {
		// One timestamp serves every bound, so both ends are tested against the same moment.
		java.util.Date now = new java.util.Date();
		// Each condition applies only when its argument is non-empty; unitInfo matches either the
		// situation or the service content, and area is a prefix, so "3201" matches "320102".
		LambdaQueryWrapper<LinkageUnit> wrapper = alive()
				.like(!ValidationUtil.isEmpty(name), LinkageUnit::getUnitName, name)
				.and(!ValidationUtil.isEmpty(unitInfo), w -> w.like(LinkageUnit::getUnitSituation, unitInfo).or().like(LinkageUnit::getEmergencyServiceContent, unitInfo))
				.eq(!ValidationUtil.isEmpty(category), LinkageUnit::getEmergencyLinkageUnitCode, category)
				.eq(!ValidationUtil.isEmpty(unitType), LinkageUnit::getLinkageUnitTypeCode, unitType)
				.likeRight(!ValidationUtil.isEmpty(area), LinkageUnit::getAdministrativeDivisionsCode, area);
		if (Boolean.TRUE.equals(dispatchFlag)) {
			// Both bounds are inclusive, and a row with either date null never matches, since SQL
			// comparisons with NULL are not true.
			wrapper.le(LinkageUnit::getAgreementStartDate, now).ge(LinkageUnit::getAgreementEndDate, now);
		} else if (Boolean.FALSE.equals(dispatchFlag)) {
			// A unit whose agreement starts tomorrow and ends next year fails the true test and
			// the false test alike, so it appears only when the flag is null.
			wrapper.and(w -> w.isNull(LinkageUnit::getAgreementEndDate).or().lt(LinkageUnit::getAgreementEndDate, now));
		}
		// Newest first.
		return wrapper.orderByDesc(LinkageUnit::getSequenceNbr);
	}

	/** The units (with coordinates) nearest first to the request's point, within its distance (km) when given. */
	private List<LinkageUnitZhDto> zhList(RequestData data) {
		List<LinkageUnitZhDto> result = new ArrayList<>();
		// Only units with both coordinates are loaded; a null request or empty type code loads all
		// of them.
		for (LinkageUnit u : linkageUnitMapper.selectList(alive().isNotNull(LinkageUnit::getLongitude).isNotNull(LinkageUnit::getLatitude)
				.eq(data != null && !ValidationUtil.isEmpty(data.getTypeCode()), LinkageUnit::getLinkageUnitTypeCode, data == null ? null : data.getTypeCode()))) {
			LinkageUnitZhDto zh = new LinkageUnitZhDto();
			zh.setUnitName(u.getUnitName());
			zh.setAddress(u.getAddress());
			zh.setLongitude(u.getLongitude());
			zh.setLatitude(u.getLatitude());
			// Without both request coordinates the distance stays null and no distance cut
			// applies.
			if (data != null && data.getLongitude() != null && data.getLatitude() != null) {
				zh.setDistance(kilometres(data.getLatitude(), data.getLongitude(), u.getLatitude(), u.getLongitude()));
				// Units farther than the limit are dropped, and one exactly at the limit is kept.
				if (data.getDistance() != null && zh.getDistance() > data.getDistance()) {
					continue;
				}
			}
			result.add(zh);
		}
		// Null distances compare as equal, so when no point was given the order stays as the
		// database returned it.
		result.sort((a, b) -> a.getDistance() == null || b.getDistance() == null ? 0 : Double.compare(a.getDistance(), b.getDistance()));
		return result;
	}

	/**
	 * Haversine formula on a sphere of radius 6371 km; two points one degree of latitude apart on
	 * one meridian give about 111.2 km.
	 */
	private static double kilometres(double lat1, double lon1, double lat2, double lon2) {
		double dLat = Math.toRadians(lat2 - lat1);
		double dLon = Math.toRadians(lon2 - lon1);
		double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
		return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
	}

	/**
	 * Copies properties with matching names; images are not included and are added by queryOne.
	 */
	private static LinkageUnitDto toDto(LinkageUnit entity) {
		LinkageUnitDto dto = new LinkageUnitDto();
		BeanUtils.copyProperties(entity, dto);
		return dto;
	}
}
