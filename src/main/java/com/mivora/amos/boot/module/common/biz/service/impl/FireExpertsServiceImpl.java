/*
 * Spring service over FireExperts rows with two paged searches and one list search, each handing
 * its filters to the generic BaseService queries.
 */
package com.mivora.amos.boot.module.common.biz.service.impl;

import java.lang.Boolean;
import java.util.List;
import org.springframework.stereotype.Service;
import org.typroject.tyboot.core.rdbms.annotation.Condition;
import org.typroject.tyboot.core.rdbms.annotation.Operator;
import org.typroject.tyboot.core.rdbms.service.BaseService;
import com.mivora.amos.boot.module.common.api.entity.FireExperts;
import com.mivora.amos.boot.module.common.api.dto.FireExpertsDto;
import com.mivora.amos.boot.module.common.api.mapper.FireExpertsMapper;
import com.mivora.amos.boot.module.common.api.service.IFireExpertsService;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

@Service
public class FireExpertsServiceImpl extends BaseService<FireExpertsDto, FireExperts, FireExpertsMapper> implements IFireExpertsService {

    @Override
    public Page<FireExpertsDto> queryForFireExpertsPage1(Page<FireExpertsDto> page, @Condition(Operator.eq) Boolean enabled, @Condition(Operator.like) String name, @Condition(Operator.in) List<String> expertType, @Condition(Operator.like) String code){
        // Filters by a set of expert types: expertType carries Operator.in, so a list such as
        // ["A","B"] matches either type, while name and code match by like.
        return this.queryForPage(page, null, false, enabled, name, expertType, code);
    }

    @Override
    public Page<FireExpertsDto> queryForFireExpertsPage(Page<FireExpertsDto> page, @Condition(Operator.eq) Boolean enabled, @Condition(Operator.like) String name, @Condition(Operator.like) String expertType, @Condition(Operator.like) String code){
        // Same filters as queryForFireExpertsPage1 except that expertType is one string matched by
        // like rather than a list.
        return this.queryForPage(page, null, false, enabled, name, expertType, code);
    }

    public List<FireExpertsDto> queryForFireExpertsList(@Condition(Operator.eq) Boolean enabled, @Condition(Operator.like) String name, @Condition(Operator.like) String title, @Condition(Operator.like) String email){
        // Returns all matches unpaged, filtering on title and email where the page queries use
        // expertType and code.
        return this.queryForList(null, false, enabled, name, title, email);
    }

}
