/*
 * Registers a Spring service that offers MyBatis-Plus's generic CRUD and query operations on
 * WastageBillDetail rows through WastageBillDetailMapper, with no logic of its own.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.WastageBillDetail;
import com.mivora.equipmanage.mapper.WastageBillDetailMapper;
import com.mivora.equipmanage.service.IWastageBillDetailService;

@Service
public class WastageBillDetailServiceImpl extends ServiceImpl<WastageBillDetailMapper, WastageBillDetail> implements IWastageBillDetailService {
}
