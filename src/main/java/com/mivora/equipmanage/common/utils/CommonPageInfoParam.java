package com.mivora.equipmanage.common.utils;

import java.util.List;

/**
 * Filters and paging of a list query, filled from the request by CommonPageParamUtil.
 */
public class CommonPageInfoParam {

    /** Buildings the rows must belong to; null for no filter. */
    private List<String> buildIds;

    private CommonPageable pageable;

    public List<String> getBuildIds() {
        return buildIds;
    }

    public void setBuildIds(List<String> buildIds) {
        this.buildIds = buildIds;
    }

    public CommonPageable getPageable() {
        return pageable;
    }

    public void setPageable(CommonPageable pageable) {
        this.pageable = pageable;
    }
}
