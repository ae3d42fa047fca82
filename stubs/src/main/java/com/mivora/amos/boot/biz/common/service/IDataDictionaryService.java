// Stand-in for the platform's IDataDictionaryService: the shared data dictionary as a service.
package com.mivora.amos.boot.biz.common.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.mivora.amos.boot.biz.common.entity.DataDictionary;
import com.mivora.amos.boot.biz.common.utils.MenuFrom;

import java.util.List;

/** The shared data dictionary (t_data_dictionary). */
public interface IDataDictionaryService extends IService<DataDictionary> {

    /** The entries of the dictionary named type, as a tree of MenuFrom nodes (see the implementation). */
    List<MenuFrom> byParentCode(String type);
}
