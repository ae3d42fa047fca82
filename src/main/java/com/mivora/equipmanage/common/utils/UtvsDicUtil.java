package com.mivora.equipmanage.common.utils;

import org.springframework.context.ApplicationContext;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * Generated codes: a prefix followed by the next number of a counter kept in Redis.
 */
public final class UtvsDicUtil {

    /** Redis key prefix of the counters. */
    public static final String SEQ_KEY_PREFIX = "code:seq:";

    private UtvsDicUtil() {
    }

    /**
     * The next code of a counter: prefix + the counter's next number, at least four digits (e.g. "KW0001",
     * then "KW0002"). The counter lives in Redis under "code:seq:" + seqType + ":" + seqKey and starts at 1.
     *
     * @throws IllegalStateException before the application has started
     */
    public static String getCommCodeAll(String seqType, String prefix, String seqKey) {
        ApplicationContext context = SpringContextHelper.context();
        if (context == null) {
            throw new IllegalStateException("the application context is not ready");
        }
        Long next = context.getBean(StringRedisTemplate.class).opsForValue()
                .increment(SEQ_KEY_PREFIX + seqType + ":" + seqKey);
        if (next == null) {
            throw new IllegalStateException("the code counter " + seqType + " could not be advanced");
        }
        return (prefix == null ? "" : prefix) + String.format("%04d", next);
    }
}
