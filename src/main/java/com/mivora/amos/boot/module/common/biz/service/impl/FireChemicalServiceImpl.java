/*
 * Spring service over FireChemical rows that adds filtered paging and listing on top of the
 * generic BaseService, plus a bulk update of the is_delete flag through a MyBatis-Plus
 * UpdateWrapper.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import java.lang.Boolean;
import java.util.List;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.annotation.Condition;
import org.typroject.tyboot.core.rdbms.annotation.Operator;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.common.api.entity.FireChemical;
import com.mivora.amos.boot.module.common.api.dto.FireChemicalDto;
import com.mivora.amos.boot.module.common.api.mapper.FireChemicalMapper;
import com.mivora.amos.boot.module.common.api.service.IFireChemicalService;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

@Service
public class FireChemicalServiceImpl extends BaseService<FireChemicalDto, FireChemical, FireChemicalMapper> implements IFireChemicalService {

    @Override
    public Page<FireChemicalDto> queryForFireChemicalPage(Page<FireChemicalDto> page, @Condition(Operator.like) String name, @Condition(Operator.like) String cardnumber, @Condition(Operator.like) String indexNo, String code, String type, boolean isDelete){
        // The filters go to queryForPage in the order this method declares them, each next to its
        // @Condition operator; unlike the list query, type is also passed.
        return this.queryForPage(page, null, false, name, cardnumber, indexNo, code, type, isDelete);
    }

    public List<FireChemicalDto> queryForFireChemicalList(@Condition(Operator.like) String name, @Condition(Operator.like) String cardnumber, @Condition(Operator.like) String indexNo, String code, boolean isDelete){
        // Same filters as the page query except type, returning every match instead of one page.
        return this.queryForList(null, false, name, cardnumber, indexNo, code, isDelete);
    }

    /**
     * Sets is_delete to 1 on the rows whose sequence_nbr is in the given list. Returns true
     * when the mapper reports at least one affected row.
     */
    public Boolean updateisDelete(List<Object> asList) {
         UpdateWrapper<FireChemical> updateWrapper = new UpdateWrapper<>();
         updateWrapper.in("sequence_nbr",asList);
         updateWrapper.set("is_delete",1);
        // Passing null as the entity leaves the SET clause to the wrapper alone, so only is_delete
        // changes; ids that match no row give false.
        return baseMapper.update(null,updateWrapper)>0;
    }

}
