package src.main.java.com.mivora.equipmanage.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import unnamed.CommonTree;
import unnamed.CommonTreeMapper;
import unnamed.ICommonTreeService;
import unnamed.List;
import unnamed.Service;

/**
 * <p>
 * 树 服务实现类
 * </p>
 *
 */
@Service
public class CommonTreeServiceImpl extends ServiceImpl<CommonTreeMapper, CommonTree> implements ICommonTreeService {

	@Override
	public List<CommonTree> listSpecial(String special) {
		QueryWrapper<CommonTree> queryWrapper = new QueryWrapper<CommonTree>();
		// like matches special as a substring (%value%), so one value can match several trees.
		queryWrapper.like("special", special);
		return baseMapper.selectList(queryWrapper);
	}

}
