/*
 * Checks a QR-code registration request, then hands it to StringUtil.splitQRCode.
 */
package com.mivora.equipmanage.service.impl;

import org.typroject.tyboot.core.restful.exception.instance.BadRequest;
import com.mivora.equipmanage.common.request.QRCodeRequest;
import com.mivora.equipmanage.common.utils.StringUtil;

/**
 * 二维码注册请求的检查：注册主体、码类型、码值都要有，码值要合乎码类型的规则。
 * 返回按规则拆开的码（前缀、序号；五位码没有序号）。
 */
public class RegisterVisitor {

    public String[] visitor(QRCodeRequest param) {
        // The registering subject is checked first, so a request missing both subject and code
        // gets the subject message. Type and value are checked only after that.
        if (param == null || StringUtil.isNullTrim(param.getMajor())) {
            throw new BadRequest("注册二维码需要注册主体");
        }
        if (StringUtil.isNullTrim(param.getCodeType()) || StringUtil.isNullTrim(param.getCodeValue())) {
            throw new BadRequest("码类型和码值不能为空");
        }
        return StringUtil.splitQRCode(param);
    }
}
