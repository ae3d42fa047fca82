package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.mivora.amos.boot.module.common.api.dto.OrgUsrAuthDto;
import com.mivora.amos.boot.module.common.api.entity.OrgUsrAuth;
import com.mivora.amos.boot.module.common.api.mapper.OrgUsrAuthMapper;

/**
 * Spring bean with no members; other beans can inject it by type.
 */
@Service
public class OrgUsrAuthServiceImpl extends BaseService<OrgUsrAuthDto, OrgUsrAuth, OrgUsrAuthMapper> {
	
	/**
	 * Grants one source (a person or organisation of org_usr) access to one target; the same grant twice is refused.
	 */
	public boolean saveOrgUsrAuth(OrgUsrAuth orgUsrAuth) {
		check(orgUsrAuth);
		long same = this.count(new LambdaQueryWrapper<OrgUsrAuth>()
				.eq(OrgUsrAuth::getSourceId, orgUsrAuth.getSourceId())
				.eq(OrgUsrAuth::getTargetId, orgUsrAuth.getTargetId())
				.and(w -> w.eq(OrgUsrAuth::getIsDelete, false).or().isNull(OrgUsrAuth::getIsDelete)));
		if (same > 0) {
			throw new BadRequest("该授权已存在");
		}
		orgUsrAuth.setSequenceNbr(null);
		return this.save(orgUsrAuth);
	}

	/** Removes the grant of this id; false when there is none. */
	public boolean deleteByIdOrgUsrAuth(Long id) {
		return this.removeById(id);
	}

	/** Changes the grant named by the body's sequenceNbr. */
	public boolean updateByIdOrgUsrAuth(OrgUsrAuth orgUsrAuth) {
		if (orgUsrAuth == null || orgUsrAuth.getSequenceNbr() == null) {
			throw new BadRequest("授权id不能为空");
		}
		check(orgUsrAuth);
		return this.updateById(orgUsrAuth);
	}

	/** The grant of this id, or null. */
	public OrgUsrAuth selectByIdOrgUsrAuth(Long id) {
		return this.getById(id);
	}

	private static void check(OrgUsrAuth orgUsrAuth) {
		if (orgUsrAuth == null || isBlank(orgUsrAuth.getSourceId()) || isBlank(orgUsrAuth.getTargetId())) {
			throw new BadRequest("授权来源和授权对象不能为空");
		}
	}

	private static boolean isBlank(String s) {
		return s == null || s.trim().isEmpty();
	}
}
