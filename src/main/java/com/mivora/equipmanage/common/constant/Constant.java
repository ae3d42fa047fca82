package com.mivora.equipmanage.common.constant;

/**
 * Texts put into answers: SUCCESS and FAILED go into devMessage (the same words the answer envelope
 * uses), the *_MSG texts into message.
 */
public final class Constant {

    public static final String SUCCESS = "SUCCESS";

    public static final String FAILED = "FAILED";

    public static final String SUCCESS_MSG = "操作成功";

    public static final String FAIL_MSG = "操作失败";

    /** Appended to the name that was checked, e.g. "目前指标点名称可以使用". */
    public static final String SUCCESSED_MESSAGE = "可以使用";

    private Constant() {
    }
}
