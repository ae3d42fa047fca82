package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.Autowired;
import unnamed.Date;
import unnamed.DutyDetailsMapper;
import unnamed.DutyDetailsService;
import unnamed.IPage;
import unnamed.Map;
import unnamed.Page;
import unnamed.RedisUtils;
import unnamed.Service;
import unnamed.SimpleDateFormat;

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
        // The date is formatted as yyyy-MM-dd in the server's default time zone, so "today"
        // follows that zone. A new formatter is made on each call because SimpleDateFormat is not
        // thread-safe.
        String dutyDate = dateFormat.format(new Date());
        Page<Map<String, Object>> page = new Page<>(pageNo, pageSize);
        // pageNo and pageSize go to the mapper unchanged, so their base and limits are set by the
        // Page type.
        return dutyDetailsMapper.dutyPersonPageList(page, keyword, dutyDate);
    }
}
