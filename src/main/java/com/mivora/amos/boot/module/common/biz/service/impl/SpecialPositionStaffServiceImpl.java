package com.mivora.amos.boot.module.common.biz.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import com.mivora.amos.boot.biz.common.service.impl.DataDictionaryServiceImpl;
import java.util.HashMap;
import java.util.List;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import org.springframework.stereotype.Service;
import com.mivora.amos.boot.module.common.api.dto.SpecialPositionStaffDto;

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
        List<SpecialPositionStaff> specialPositionStaffs = this.list(new LambdaQueryWrapper<SpecialPositionStaff>().in(SpecialPositionStaff::getId, ids));
        specialPositionStaffs.forEach(item -> item.setIsDelete(true));
        return this.updateBatchById(specialPositionStaffs);
    }

    public HashMap<Object, Object> getSpecialPositionStaffList(Long alartId) throws Exception {
        List<MenuFrom>  pids =  dataDictionaryService.byParentCode("TSGWRY");
        // 当前警情下已登记人员的岗位类型
        List<Long> typeCodes = this.baseMapper.selectTypeCodes(alartId);
        // Only categories that have children are considered; leaf entries are dropped.
        List<MenuFrom> menuFromList = pids.stream().filter(item -> item.getChildren() != null).collect(Collectors.toList());
        // A ListIterator lets categories be removed during the walk without
        // ConcurrentModificationException.
        ListIterator<MenuFrom> iterator = menuFromList.listIterator();
        while (iterator.hasNext()) {
            MenuFrom menuFrom = iterator.next();
            // Each child key is parsed as a Long, so a non-numeric key throws
            // NumberFormatException.
            List<MenuFrom> menuFroms = menuFrom.getChildren().stream()
                    .filter(child -> typeCodes.contains(Long.valueOf(child.getKey())))
                    .collect(Collectors.toList());
            // 没有人员的分类不返回
            if (ValidationUtil.isEmpty(menuFroms)) {
                iterator.remove();
            } else {
                // This changes the dictionary item in place, leaving only the post types that have
                // staff under this alarm.
                menuFrom.setChildren(menuFroms);
            }
        }
        HashMap<Object, Object> response = new HashMap<>();
        // The list goes under "data". It is empty when no category has any registered staff.
        response.put("data",menuFromList);
        return response;
    }
}
