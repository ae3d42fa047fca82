package com.mivora.amos.boot.module.jcs.api.mapper;

/**
 * <p>
 * 语音数据转发服务-转发记录 Mapper 接口
 * </p>
 *
 */
public interface VoiceRecordLogMapper{

}
