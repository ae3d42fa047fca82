/*
 * Declares building audit operations over BuildingAudit records on top of the inherited
 * MyBatis-Plus IService CRUD. Saves and edits take a BuildingAuditVO, while reads return paged
 * BuildingAudit rows or a single VO.
 */
package com.mivora.equipmanage.service;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.equipmanage.common.entity.BuildingAudit;
import com.mivora.equipmanage.common.vo.BuildingAuditVO;

import java.util.List;

/**
 * Building audits (审验) with their files.
 */
public interface IBuildingAuditService extends IService<BuildingAudit> {

    boolean saveAudit(BuildingAuditVO vo);

    IPage<BuildingAudit> auditList(Page page, BuildingAuditVO vo);

    /** Same as auditList. */
    IPage<BuildingAudit> listPage(Page page, BuildingAuditVO vo);

    /**
     * Takes a list of ids and answers with an int rather than a boolean.
     */
    int deleteAudit(List<Long> ids);

    /** Same as deleteAudit. */
    int delete(List<Long> ids);

    BuildingAuditVO getAuditById(Long id);

    int editAudit(BuildingAuditVO vo);
}
