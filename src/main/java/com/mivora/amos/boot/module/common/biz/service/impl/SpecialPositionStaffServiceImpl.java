/*
 * Manages special-position staff records: generic paged and full listing, soft deletion,
 * single-record create, update, read and keyword search, and a dictionary tree narrowed to the
 * post types registered under one alartId. Create and update both pass through check, which
 * requires a post name and company id and rejects a negative person number. Update, delete and
 * selectOne first load the row through existing, which treats missing and soft-deleted rows alike.
 * Every deletion path sets isDelete rather than removing rows.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.service.impl.DataDictionaryServiceImpl;
import java.util.HashMap;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;
import com.mivora.amos.boot.module.common.api.dto.SpecialPositionStaffDto;
import com.mivora.amos.boot.module.common.api.entity.SpecialPositionStaff;
import com.mivora.amos.boot.module.common.api.mapper.SpecialPositionStaffMapper;
import com.mivora.amos.boot.module.common.api.service.ISpecialPositionStaffService;
import com.mivora.amos.boot.biz.common.utils.MenuFrom;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import org.typroject.tyboot.core.rdbms.annotation.Condition;
import org.typroject.tyboot.core.rdbms.annotation.Operator;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;
import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import org.springframework.beans.BeanUtils;
import java.util.ListIterator;
import java.util.stream.Collectors;

@Service
public class SpecialPositionStaffServiceImpl extends BaseService<SpecialPositionStaffDto, SpecialPositionStaff,SpecialPositionStaffMapper> implements ISpecialPositionStaffService {

    @Autowired
    DataDictionaryServiceImpl dataDictionaryService;

    /**
     * 根据查询条件查询分页列表数据
     * @param page
     * @param alartId
     * @param status
     * @param search
     * @return
     */
    public Page<SpecialPositionStaffDto> queryForSpecialPositionStaffPage(Page<SpecialPositionStaffDto> page, @Condition(Operator.eq) Long alartId, @Condition(Operator.eq) Boolean status, @Condition(Operator.like) String search) {
        // AlartId and status are matched exactly and search as a like pattern, per their
        // @Condition annotations.
        return this.queryForPage(page, null, false, alartId, status, search);
    }

    /**
     * 查询列表数据
     * @return
     */
    public List<SpecialPositionStaffDto> queryForSpecialPositionStaffList() {
        return this.queryForList("", false);
    }

    /**
     * 根据id批量删除数据
     * @param ids
     */
    public Boolean batchDelete(List<Long> ids) {
        // Unknown ids are skipped silently; deleteByIds is the entry that rejects an empty
        // selection.
        List<SpecialPositionStaff> specialPositionStaffs = this.list(new LambdaQueryWrapper<SpecialPositionStaff>().in(SpecialPositionStaff::getSequenceNbr, ids));
        specialPositionStaffs.forEach(item -> item.setIsDelete(true));
        return this.updateBatchById(specialPositionStaffs);
    }

    public HashMap<Object, Object> getSpecialPositionStaffList(Long alartId) throws Exception {
        List<MenuFrom>  pids =  dataDictionaryService.byParentCode("TSGWRY");
        // 当前警情下已登记人员的岗位类型
        List<Long> typeCodes = this.baseMapper.selectTypeCodes(alartId);
        // Parents without a child list are dropped up front, since only children carry the type
        // keys compared below.
        List<MenuFrom> menuFromList = pids.stream().filter(item -> item.getChildren() != null).collect(Collectors.toList());
        ListIterator<MenuFrom> iterator = menuFromList.listIterator();
        while (iterator.hasNext()) {
            MenuFrom menuFrom = iterator.next();
            // Child keys are parsed to Long to match the mapper's codes, and a non-numeric key
            // raises NumberFormatException. Example: parent P with children 1, 2, 3 and registered
            // codes [2] keeps only child 2, while parent Q with children 4, 5 is removed.
            List<MenuFrom> menuFroms = menuFrom.getChildren().stream()
                    .filter(child -> typeCodes.contains(Long.valueOf(child.getKey())))
                    .collect(Collectors.toList());
            // 没有人员的分类不返回
            if (ValidationUtil.isEmpty(menuFroms)) {
                // Removal goes through the iterator so the list can shrink while it is being
                // walked.
                iterator.remove();
            } else {
                // The filtered list replaces the parent's children, so only registered post types
                // reach the response.
                menuFrom.setChildren(menuFroms);
            }
        }
        HashMap<Object, Object> response = new HashMap<>();
        response.put("data",menuFromList);
        return response;
    }

    /** Registers special-position staff of a place; the post (positionName) and the place (companyId) are required. */
    public SpecialPositionStaffDto save(SpecialPositionStaffDto dto) {
        check(dto);
        // Clearing the id makes every call insert a new record, even when the client sends an id.
        dto.setSequenceNbr(null);
        return this.createWithModel(dto);
    }

    /** Changes the record of this id. */
    public SpecialPositionStaffDto update(SpecialPositionStaffDto dto, Long sequenceNbr) {
        check(dto);
        // Validation runs before the lookup, so a bad payload is reported even for an unknown id;
        // the path id then overrides any id in the body.
        existing(sequenceNbr);
        dto.setSequenceNbr(sequenceNbr);
        return this.updateWithModel(dto);
    }

    /** Marks the record of this id deleted. */
    public Boolean delete(Long sequenceNbr) {
        SpecialPositionStaff staff = existing(sequenceNbr);
        staff.setIsDelete(true);
        return this.updateById(staff);
    }

    /** The record of this id. */
    public SpecialPositionStaffDto selectOne(Long sequenceNbr) {
        SpecialPositionStaff staff = existing(sequenceNbr);
        SpecialPositionStaffDto dto = new SpecialPositionStaffDto();
        BeanUtils.copyProperties(staff, dto);
        return dto;
    }

    /** One page of the records of a place (companyId = sequenceNbr when given) whose post or place name holds keyword. */
    public Page<SpecialPositionStaffDto> getPageInfo(String keyword, Long sequenceNbr, Page<SpecialPositionStaffDto> page) {
        Page<SpecialPositionStaff> entities = this.page(new Page<>(page.getCurrent(), page.getSize()),
                new LambdaQueryWrapper<SpecialPositionStaff>()
                        .and(w -> w.eq(SpecialPositionStaff::getIsDelete, false).or().isNull(SpecialPositionStaff::getIsDelete))
                        .eq(sequenceNbr != null, SpecialPositionStaff::getCompanyId, sequenceNbr)
                        .and(!ValidationUtil.isEmpty(keyword), w -> w.like(SpecialPositionStaff::getPositionName, keyword)
                                .or().like(SpecialPositionStaff::getCompany, keyword))
                        .orderByDesc(SpecialPositionStaff::getRecDate));
        // The result is copied into the caller's page object, which keeps its current page and
        // size and gains the total and converted records.
        page.setTotal(entities.getTotal());
        page.setRecords(entities.getRecords().stream().map(e -> {
            SpecialPositionStaffDto dto = new SpecialPositionStaffDto();
            BeanUtils.copyProperties(e, dto);
            return dto;
        }).collect(Collectors.toList()));
        return page;
    }

    /** Marks the records of these ids deleted. */
    public Boolean deleteByIds(List<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            throw new BadRequest("请选择要删除的数据");
        }
        return batchDelete(ids);
    }

    private SpecialPositionStaff existing(Long sequenceNbr) {
        // A null id fails without a database query, and a soft-deleted row fails the same way as a
        // missing one, so callers never get deleted records.
        SpecialPositionStaff staff = sequenceNbr == null ? null : this.getById(sequenceNbr);
        if (staff == null || Boolean.TRUE.equals(staff.getIsDelete())) {
            throw new BadRequest("特岗人员信息不存在: " + sequenceNbr);
        }
        return staff;
    }

    private static void check(SpecialPositionStaffDto dto) {
        if (dto == null || ValidationUtil.isEmpty(dto.getPositionName())) {
            throw new BadRequest("岗位名称不能为空");
        }
        if (dto.getCompanyId() == null) {
            throw new BadRequest("所属企业不能为空");
        }
        // Person number may be absent or zero; only a negative value is rejected.
        if (dto.getPersonNumber() != null && dto.getPersonNumber() < 0) {
            throw new BadRequest("人数不能小于0");
        }
    }
}
