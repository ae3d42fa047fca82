/*
 * Carries one synced-data change (uid, data type, operation, timestamp, payload list) and converts
 * it to and from fastjson UTF-8 bytes, while redisKey builds its cache key from the uid and the
 * type's sign.
 */
package com.mivora.equipmanage.common.datasync.entity.publics;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.List;
import lombok.Data;
import com.mivora.equipmanage.common.datasync.enums.SyncDataOperationEnum;
import com.mivora.equipmanage.common.datasync.enums.SyncDataTypeEnum;

@Data
public class SyncDataMessage implements Serializable {

    private static final long serialVersionUID = 3950066933125606745L;

    // redis key
    public String redisKey() {
        // Example: uid "a1" with a type whose sign is "s" gives "sync:a1:s"; a null type throws
        // NullPointerException here.
        return String.format("sync:%s:%s", this.uid, this.type.getSign());
    }

    /**
     * 将实例对象转字节数组
     */
    public byte[] message2Bytes() {
        return JSON.toJSONBytes(this);
    }

    /**
     * 从字节数组回显为对象
     */
    public static SyncDataMessage bytes2Message(byte[] bytes) {
        // Decodes as UTF-8, matching the bytes that message2Bytes writes.
        return JSON.parseObject(new String(bytes, StandardCharsets.UTF_8), SyncDataMessage.class);
    }

    /**
     * 唯一标识
     */
    private String uid;

    /**
     * 数据类型
     */
    private SyncDataTypeEnum type;

    /**
     * 操作（增、改、删）
     */
    private SyncDataOperationEnum operation;

    /**
     * 数据生成时间
     */
    private Long timestamp;

    /**
     * 消息体
     */
    private List<Serializable> data;

}
