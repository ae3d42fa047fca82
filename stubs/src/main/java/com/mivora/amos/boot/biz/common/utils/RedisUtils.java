// Stand-in for the platform's shared RedisUtils: a Redis helper over Spring's RedisTemplate that stores values as typed JSON.
package com.mivora.amos.boot.biz.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.serializer.SerializerFeature;
import org.springframework.data.redis.connection.RedisConnectionFactory;
import org.springframework.data.redis.core.Cursor;
import org.springframework.data.redis.core.RedisCallback;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.data.redis.core.ScanOptions;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.data.redis.serializer.SerializationException;
import org.springframework.data.redis.serializer.StringRedisSerializer;
import org.springframework.stereotype.Component;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Keys are plain strings. Values are written as JSON that names their class, so a value reads back as the type
 * it was written with: a String as a String, a fastjson JSONObject as a JSONObject, a bean of the project
 * (com.mivora.* / org.typroject.*) as that bean, a List as a JSONArray. Callers therefore cast get() to what
 * they stored (a Token, an EquipmentDetail, a JSONObject) or call toString() on a stored JSON string.
 */
@Component
public class RedisUtils {

    private final RedisTemplate<String, Object> redisTemplate;

    public RedisUtils(RedisConnectionFactory connectionFactory) {
        RedisTemplate<String, Object> template = new RedisTemplate<>();
        template.setConnectionFactory(connectionFactory);
        StringRedisSerializer keys = new StringRedisSerializer();
        TypedJsonSerializer values = new TypedJsonSerializer();
        template.setKeySerializer(keys);
        template.setHashKeySerializer(keys);
        template.setValueSerializer(values);
        template.setHashValueSerializer(values);
        template.afterPropertiesSet();
        this.redisTemplate = template;
    }

    /** The value under key, as the type it was stored with; null when the key does not exist. */
    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return key == null ? null : (T) redisTemplate.opsForValue().get(key);
    }

    /** Stores value under key with no expiry. */
    public boolean set(String key, Object value) {
        redisTemplate.opsForValue().set(key, value);
        return true;
    }

    /** Stores value under key for the given seconds (no expiry when seconds is 0 or less). */
    public boolean set(String key, Object value, long seconds) {
        if (seconds > 0) {
            redisTemplate.opsForValue().set(key, value, seconds, TimeUnit.SECONDS);
        } else {
            redisTemplate.opsForValue().set(key, value);
        }
        return true;
    }

    public boolean hasKey(String key) {
        return key != null && Boolean.TRUE.equals(redisTemplate.hasKey(key));
    }

    /** Deletes the given keys; keys that do not exist are ignored. */
    public void del(String... keys) {
        if (keys == null || keys.length == 0) {
            return;
        }
        if (keys.length == 1) {
            redisTemplate.delete(keys[0]);
        } else {
            redisTemplate.delete(Arrays.asList(keys));
        }
    }

    /** Lets key expire after the given seconds; false when the key does not exist. */
    public boolean expire(String key, long seconds) {
        return Boolean.TRUE.equals(redisTemplate.expire(key, seconds, TimeUnit.SECONDS));
    }

    /** The keys matching a glob pattern (e.g. "*P9*A*"), found with SCAN rather than KEYS. */
    public Set<String> getPatternKeys(String pattern) {
        Set<String> keys = redisTemplate.execute((RedisCallback<Set<String>>) connection -> {
            Set<String> found = new LinkedHashSet<>();
            ScanOptions options = ScanOptions.scanOptions().match(pattern).count(1000).build();
            try (Cursor<byte[]> cursor = connection.scan(options)) {
                while (cursor.hasNext()) {
                    found.add(new String(cursor.next(), StandardCharsets.UTF_8));
                }
            }
            return found;
        });
        return keys == null ? Collections.emptySet() : keys;
    }

    /** Pushes value onto the head of the list under key and lets the list expire after the given seconds. */
    public long lPush(String key, Object value, long seconds) {
        Long size = redisTemplate.opsForList().leftPush(key, value);
        if (seconds > 0) {
            expire(key, seconds);
        }
        return size == null ? 0 : size;
    }

    /**
     * Writes value only when nothing is there yet, and tells whether it was written (Boolean): with an empty
     * field the value goes under key itself (so get(key) returns it), else into field of the hash under key.
     */
    public Object lPushKeyHsetValues(String key, String field, Object value) {
        if (field == null || field.isEmpty()) {
            return Boolean.TRUE.equals(redisTemplate.opsForValue().setIfAbsent(key, value));
        }
        return Boolean.TRUE.equals(redisTemplate.opsForHash().putIfAbsent(key, field, value));
    }

    /** JSON carrying the class name of each value; reads back only classes of the JDK, fastjson and this code base. */
    static final class TypedJsonSerializer implements RedisSerializer<Object> {

        private static final ParserConfig PARSER = new ParserConfig();

        static {
            PARSER.addAccept("com.mivora.");
            PARSER.addAccept("org.typroject.");
        }

        @Override
        public byte[] serialize(Object value) throws SerializationException {
            if (value == null) {
                return new byte[0];
            }
            return JSON.toJSONString(value, SerializerFeature.WriteClassName, SerializerFeature.DisableCircularReferenceDetect)
                    .getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public Object deserialize(byte[] bytes) throws SerializationException {
            if (bytes == null || bytes.length == 0) {
                return null;
            }
            String text = new String(bytes, StandardCharsets.UTF_8);
            try {
                return JSON.parseObject(text, Object.class, PARSER);
            } catch (RuntimeException e) {
                // a value written by another client as bare text
                return text;
            }
        }
    }
}
