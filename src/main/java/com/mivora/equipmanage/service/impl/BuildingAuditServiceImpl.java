/*
 * Stores building audit records together with their attached source files. saveAudit copies the
 * request, fills the form version and category from the building's form data, saves the audit and
 * then its files under the new id. editAudit updates the row and saves the file list again under
 * the same id. auditList pages audits newest first under optional filters, getAuditById returns
 * the row with its files, and listPage and delete simply call auditList and deleteAudit.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.equipmanage.common.entity.BuildingAudit;
import com.mivora.equipmanage.mapper.BuildingAuditMapper;
import com.mivora.equipmanage.common.vo.BuildingAuditVO;
import com.mivora.equipmanage.service.IEqSourceFileService;
import com.mivora.equipmanage.service.IFormInstanceService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.FormInstance;
import com.mivora.equipmanage.common.entity.SourceFile;
import com.mivora.equipmanage.common.utils.StringUtil;
import com.mivora.equipmanage.service.IBuildingAuditService;
import org.springframework.beans.BeanUtils;

@Service
public class BuildingAuditServiceImpl extends ServiceImpl<BuildingAuditMapper, BuildingAudit> implements IBuildingAuditService {

    @Autowired
    private IEqSourceFileService iEqSourceFileService;

    @Autowired
    private BuildingAuditMapper buildingAuditMapper;

    @Autowired
    private IFormInstanceService iFormInstanceService;

    @Override
    public boolean saveAudit(BuildingAuditVO vo) {
        BuildingAudit entity = new BuildingAudit();
        BeanUtils.copyProperties(vo, entity);
        LambdaQueryWrapper<FormInstance> wrapper = new LambdaQueryWrapper<>();
        // The building's form rows carry the building id as their instance id; the first of them gives
        // the form version and category. Without such a row they are left as copied from vo.
        wrapper.eq(FormInstance::getInstance, vo.getBuildingId()).last("limit 1");
        FormInstance formInstance = iFormInstanceService.getOne(wrapper);
        if (formInstance != null) {
            entity.setFormVersion(formInstance.getFormVersion());
            entity.setCategory(formInstance.getCategory());
        }
        // The files are linked by entity.getId(), which is read only after save has inserted the
        // row.
        boolean result = this.save(entity);
        iEqSourceFileService.saveSourceFile(entity.getId(), vo.getSourceFileList());
        return result;
    }

    @Override
    public IPage<BuildingAudit> auditList(Page page, BuildingAuditVO vo) {
        LambdaQueryWrapper<BuildingAudit> wrapper = new LambdaQueryWrapper<>();
        wrapper.orderByDesc(BuildingAudit::getCreateDate);
        // Empty filters are skipped; wind direction and floor number must match exactly, while
        // name, location and plant match any value containing the text.
        if(StringUtil.isNotEmpty(vo.getWindDirection())){
            wrapper.eq(BuildingAudit::getWindDirection, vo.getWindDirection());
        }
        if(StringUtil.isNotEmpty(vo.getFloorNumber())){
            wrapper.eq(BuildingAudit::getFloorNumber, vo.getFloorNumber());
        }
        if(StringUtil.isNotEmpty(vo.getName())){
            wrapper.like(BuildingAudit::getName, vo.getName());
        }
        if(StringUtil.isNotEmpty(vo.getLocation())){
            wrapper.like(BuildingAudit::getLocation, vo.getLocation());
        }
        if(StringUtil.isNotEmpty(vo.getPlant())){
            wrapper.like(BuildingAudit::getPlant, vo.getPlant());
        }
        IPage result = this.baseMapper.selectPage(page,wrapper);
        return result;
    }

    @Override
    public int deleteAudit(List<Long> ids) {
        // Removes the audit rows by id; no source file call is made here.
        return this.buildingAuditMapper.deleteBatchIds(ids);
    }

    @Override
    public BuildingAuditVO getAuditById(Long id) {
        BuildingAuditVO vo = new BuildingAuditVO();
        BuildingAudit entity = this.baseMapper.selectById(id);
        // An id with no row leaves entity null, and Spring's copyProperties then throws
        // IllegalArgumentException.
        BeanUtils.copyProperties(entity,vo);
        vo.setSourceFileList(iEqSourceFileService.findByDataId(id));
        return vo;
    }

    @Override
    public int editAudit(BuildingAuditVO vo) {
        Long id = vo.getId();
        BuildingAudit entity = new BuildingAudit();
        BeanUtils.copyProperties(vo,entity);
        // The file list is saved even when no row was updated, under the id taken from the
        // request.
        int count = this.baseMapper.updateById(entity);
        List<SourceFile> sourceFiles = vo.getSourceFileList();
        iEqSourceFileService.saveSourceFile(id, sourceFiles);
        return count;
    }

    @Override
    public IPage<BuildingAudit> listPage(Page page, BuildingAuditVO vo) {
        return auditList(page, vo);
    }

    @Override
    public int delete(List<Long> ids) {
        return deleteAudit(ids);
    }
}
