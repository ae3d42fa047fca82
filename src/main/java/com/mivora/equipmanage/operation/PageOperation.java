package com.mivora.equipmanage.operation;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.mivora.equipmanage.common.entity.dto.BuildSearchDTO;

/**
 * One kind of building search page (buildings, floors, rooms ...), looked up by search type in PageOperatorFactory.
 */
public interface PageOperation {

    /**
     * Fills the page with the rows of this kind that match the search.
     */
    Page apply(Page page, BuildSearchDTO search);
}
