/*
 * Returns one page of the people on duty today, found by formatting the current date and passing
 * it, with the page request and the search keyword, to a mapper query.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import java.util.Date;
import com.mivora.equipmanage.mapper.DutyDetailsMapper;
import com.mivora.equipmanage.service.DutyDetailsService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import java.util.Map;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.amos.boot.biz.common.utils.RedisUtils;
import org.springframework.stereotype.Service;
import java.text.SimpleDateFormat;

@Service
public class DutyDetailsImpl implements DutyDetailsService {
    @Autowired
    private DutyDetailsMapper dutyDetailsMapper;

    @Autowired
    RedisUtils redisUtils;

    @Override
    public IPage<Map<String, Object>> dutyPersonPageList(int pageNo, int pageSize, String keyword) {
        // duty persons of the current day
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // A new formatter is made on each call because SimpleDateFormat holds mutable state and
        // this service bean is shared across requests; the date follows the JVM default time zone,
        // so a call just after local midnight already asks for the new day.
        String dutyDate = dateFormat.format(new Date());
        // MyBatis-Plus numbers pages from 1, so pageNo 1 is the first page.
        Page<Map<String, Object>> page = new Page<>(pageNo, pageSize);
        return dutyDetailsMapper.dutyPersonPageList(page, keyword, dutyDate);
    }
}
