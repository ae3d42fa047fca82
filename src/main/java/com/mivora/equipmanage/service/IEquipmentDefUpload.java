package com.mivora.equipmanage.service;

/**
 * 设备档案上传
 *
 */
public interface IEquipmentDefUpload {

}
