package com.mivora.equipmanage.common.vo;

import lombok.Data;

/**
 * 三维请求的检索参数；只作 Request3dVo 的字段类型，尚无调用方读写其字段
 */
@Data
public class RetrieveParams {
}
