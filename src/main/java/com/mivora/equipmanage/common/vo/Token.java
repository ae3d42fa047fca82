package com.mivora.equipmanage.common.vo;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 接收token值对象
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class Token {

    /**
     * 当前令牌
     */
    public String toke;

    /**
     * 平台名称
     */
    public String product;

    /**
     * 安全码
     */
    public String appKey;

    /**
     * 创建时间（毫秒）
     */
    public long createTime;

    /**
     * 有效期截止时间（毫秒）
     */
    public long validateTime;
}
