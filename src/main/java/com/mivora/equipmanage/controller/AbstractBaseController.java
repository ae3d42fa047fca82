/*
 * Deprecated base for controllers that only adds the SUCCESS and FAILED string constants to
 * BaseController; AccessRecordingController still extends it.
 */
package com.mivora.equipmanage.controller;

import com.mivora.equipmanage.common.base.BaseController;

@Deprecated
public abstract class AbstractBaseController extends BaseController {

    /**
     * @deprecated use com.mivora.equipmanage.common.base.BaseController* instead.
     */
    @Deprecated
    protected static final String SUCCESS = "SUCCESS";

    /**
     * @deprecated use com.mivora.equipmanage.common.base.BaseController* instead.
     */
    @Deprecated
    protected static final String FAILED = "FAILED";

}
