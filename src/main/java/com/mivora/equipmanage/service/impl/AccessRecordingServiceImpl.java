/*
 * Pages two kinds of access record. listByParams filters stock movements by goods name, goods
 * code, warehouse, direction status and batch, using conditions built in
 * getAccessRecordingQueryWrapper. listPage filters door-access events by name, time window, alarm
 * flag and ward, newest first. Both methods hand the caller's Page to MyBatis-Plus's page method,
 * which fills in the records and the total.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.common.entity.AccessRecording;
import com.mivora.equipmanage.mapper.AccessRecordingMapper;
import com.mivora.equipmanage.service.IAccessRecordingService;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import org.typroject.tyboot.core.foundation.utils.ValidationUtil;

/**
 * 出入库记录信息表 服务实现类
 * </p>
 *
 */
@Service
public class AccessRecordingServiceImpl extends ServiceImpl<AccessRecordingMapper, AccessRecording> implements IAccessRecordingService {

    /**
     * Every filter comes from getAccessRecordingQueryWrapper, and an empty or null argument adds
     * no condition, so calling with all nulls pages every record.
     */
    @Override
    public Page listByParams(String inventoryName, String inventoryCode, String goodsName, Integer status, Long[] batchCode,Page page) {
        //执行查询
        IPage pages = this.page(page,getAccessRecordingQueryWrapper(inventoryName,inventoryCode,goodsName,status,batchCode));
        //返回
        return (Page) pages;
    }

    @Override
    public Page listPage(Page page, String accessName, String startTime, String endTime, Integer alarm, Long[] wardIds) {
        QueryWrapper<AccessRecording> queryWrapper = new QueryWrapper<>();
        // 门禁名称模糊查询；出入时间在起止时间之间（含）；告警 0 为全部；区域在所选区域之中
        queryWrapper.lambda().like(!ValidationUtil.isEmpty(accessName), AccessRecording::getAccessName, accessName)
                .ge(!ValidationUtil.isEmpty(startTime), AccessRecording::getAccessTime, startTime)
                .le(!ValidationUtil.isEmpty(endTime), AccessRecording::getAccessTime, endTime)
                .eq(alarm != null && alarm != 0, AccessRecording::getAlarm, alarm)
                .in(!ValidationUtil.isEmpty(wardIds), AccessRecording::getWardId, (Object[]) wardIds)
                .orderByDesc(AccessRecording::getAccessTime);
        // startTime and endTime are passed to the query as the strings given, without being parsed
        // here.
        return this.page(page, queryWrapper);
    }

    /**
     * Each condition is added only when its argument is non-empty. Text filters use LIKE with a
     * substring match, so "A1" also matches "XA12". inventoryName filters the inventory column and
     * inventoryCode filters the goods code column.
     */
    QueryWrapper<AccessRecording> getAccessRecordingQueryWrapper(String inventoryName, String inventoryCode, String goodsName, Integer status, Long[] batchCode){
        QueryWrapper<AccessRecording> queryWrapper = new QueryWrapper<>();
        //判断物资名称参数
        String goodName = ValidationUtil.isEmpty(goodsName) ? null : goodsName;
        if(ValidationUtil.isEmpty(goodName)==false){
            //执行like查询
            queryWrapper.lambda().like(AccessRecording::getGoodsName,goodName);
        }
        //判断物资的编码参数
        String goodsCode = ValidationUtil.isEmpty(inventoryCode) ? null : inventoryCode;
        if(ValidationUtil.isEmpty(goodsCode)==false){
            //执行like查询
            queryWrapper.lambda().like(AccessRecording::getGoodsCode,goodsCode);
        }
        //判断仓库名参数
        String inventoryN = ValidationUtil.isEmpty(inventoryName) ? null : inventoryName;
        if(ValidationUtil.isEmpty(inventoryN)==false){
            //执行like查询
            queryWrapper.lambda().like(AccessRecording::getInventory,inventoryN);
        }
        //判断物资出入库状态(返回数据为0(全部)返回所有数据,返回数据为1为只返回入库数据)
        Integer state = ValidationUtil.isEmpty(status) ? null : status;
        // Status 1 keeps rows whose status is 1, and status 2 keeps rows whose status is 0. Any
        // other value, such as 0, adds no condition and returns both directions.
        if(ValidationUtil.isEmpty(state)==false){
            //执行查询
            if(state==1){
                queryWrapper.lambda().eq(AccessRecording::getStatus,1);
            }
            if(state==2){
                queryWrapper.lambda().eq(AccessRecording::getStatus,0);
            }
        }
        //判断批次号编码参数
        Long[] batchCodes = ValidationUtil.isEmpty(batchCode) ? null:batchCode;
        // The batch codes are matched with IN against the batch count column.
        if(ValidationUtil.isEmpty(batchCodes)==false){
            //执行查询
            queryWrapper.lambda().in(AccessRecording::getBatchCount,batchCodes);
        }
        return queryWrapper;
    }
}
