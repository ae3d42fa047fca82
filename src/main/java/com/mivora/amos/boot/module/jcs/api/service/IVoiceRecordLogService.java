package com.mivora.amos.boot.module.jcs.api.service;

/**
 * <p>
 * 语音数据转发服务-转发记录 服务类
 * </p>
 *
 */
public interface IVoiceRecordLogService{

}
