package src.main.java.com.mivora.equipmanage.service.impl;

import unnamed.ISignalClassifyService;
import unnamed.LambdaQueryWrapper;
import unnamed.Service;
import unnamed.ServiceImpl;
import unnamed.SignalClassify;
import unnamed.SignalClassifyMapper;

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
		// Returns null when no signal has this code; more than one matching row throws.
		return baseMapper.selectOne(new LambdaQueryWrapper<SignalClassify>().eq(SignalClassify::getSignalCode, code));
	}
}
