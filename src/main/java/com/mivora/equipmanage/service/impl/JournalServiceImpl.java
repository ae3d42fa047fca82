/*
 * Spring service for Journal records. Every CRUD and query method is inherited from MyBatis-Plus
 * ServiceImpl working through JournalMapper, with nothing added.
 */
package com.mivora.equipmanage.service.impl;

import org.springframework.stereotype.Service;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.Journal;
import com.mivora.equipmanage.mapper.JournalMapper;
import com.mivora.equipmanage.service.IJournalService;

@Service
public class JournalServiceImpl extends ServiceImpl<JournalMapper, Journal> implements IJournalService {
}
