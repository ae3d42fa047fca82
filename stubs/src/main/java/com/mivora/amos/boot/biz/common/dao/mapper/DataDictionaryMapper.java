// Stand-in for the platform's DataDictionaryMapper: MyBatis-Plus access to t_data_dictionary.
package com.mivora.amos.boot.biz.common.dao.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.mivora.amos.boot.biz.common.entity.DataDictionary;

/** CRUD on t_data_dictionary; registered by BizCommonMapperConfig. */
public interface DataDictionaryMapper extends BaseMapper<DataDictionary> {
}
