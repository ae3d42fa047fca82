/*
 * Provides basic signal classification operations on the MyBatis-Plus base service, plus a lookup
 * by signal code; the other methods delegate directly to the inherited by-id update, remove and
 * get.
 */
package com.mivora.equipmanage.service.impl;

import com.mivora.equipmanage.service.ISignalClassifyService;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import org.springframework.stereotype.Service;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.mivora.equipmanage.common.entity.SignalClassify;
import com.mivora.equipmanage.mapper.SignalClassifyMapper;

/**
 * <p>
 * 信号分类表 服务实现类
 * </p>
 *
 */
@Service
public class SignalClassifyServiceImpl extends ServiceImpl<SignalClassifyMapper, SignalClassify> implements ISignalClassifyService {

	@Override
	public SignalClassify getTypeNameByCode(String code) {
		// Matches on signal code with selectOne, which in MyBatis-Plus throws when more than one
		// row matches.
		return baseMapper.selectOne(new LambdaQueryWrapper<SignalClassify>().eq(SignalClassify::getSignalCode, code));
	}

	@Override
	public boolean update(SignalClassify signalClassify, Long id) {
		// The id argument overrides any id in the body before the update by id.
		signalClassify.setId(id);
		return updateById(signalClassify);
	}

	@Override
	public Boolean deleteById(Long id) {
		return removeById(id);
	}

	@Override
	public SignalClassify findById(Long id) {
		return getById(id);
	}
}
