/*
 * Gives FireFightingSystem entities the generic MyBatis-Plus BaseMapper queries plus queryList,
 * which takes an entity whose fields act as the filter.
 */
package com.mivora.amos.boot.module.ccs.api.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import java.util.List;
import com.mivora.amos.boot.module.ccs.api.entity.FireFightingSystem;

public interface FireFightingSystemMapper extends BaseMapper<FireFightingSystem> {
    /**
     * 消防系统列表，按条件中非空的站点编码过滤
     */
    List<FireFightingSystem> queryList(FireFightingSystem fireSystem);
}
