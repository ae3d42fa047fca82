/*
 * Registers a Spring service that offers MyBatis-Plus's generic CRUD and query operations on
 * WastageBill rows through WastageBillMapper, with no logic of its own.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.WastageBill;
import com.mivora.equipmanage.mapper.WastageBillMapper;
import com.mivora.equipmanage.service.IWastageBillService;

@Service
public class WastageBillServiceImpl extends ServiceImpl<WastageBillMapper, WastageBill> implements IWastageBillService {
}
