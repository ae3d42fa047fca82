/*
 * Tree-node service on MyBatis-Plus whose one added query, listSpecial, returns the nodes whose
 * special column contains the given text.
 */
package com.mivora.equipmanage.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

import com.mivora.equipmanage.common.entity.CommonTree;
import com.mivora.equipmanage.mapper.CommonTreeMapper;
import com.mivora.equipmanage.service.ICommonTreeService;
import java.util.List;
import org.springframework.stereotype.Service;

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
		// MyBatis-Plus like wraps the value as %value%, so special = "ab" matches "xaby" as well
		// as "ab".
		queryWrapper.like("special", special);
		return baseMapper.selectList(queryWrapper);
	}

}
