package com.mivora.equipmanage.common.utils;

import java.util.regex.Matcher;

import java.util.regex.Pattern;
import com.mivora.equipmanage.common.request.QRCodeRequest;

/**
 * 字符串工具类
 */
public class StringUtil {

    private static Pattern NOT_ZERO_AT_THE_END = Pattern.compile("^(.*?)0*$");
    private static Pattern numericPattern = Pattern.compile("[0-9]*");

    public static boolean isNotEmpty(Object s) {
        return s != null && !s.toString().isEmpty();
    }

    /**
     * 二维码规则
     * @throws IllegalArgumentException
     */
    public static String[] splitQRCode(QRCodeRequest qrCodeRequest) throws IllegalArgumentException
    {
        String[] result = new String[2];

        String code = qrCodeRequest.getCodeValue();
        // codeType is matched by substring, and a null type throws NullPointerException.
        if(qrCodeRequest.getCodeType().contains("bar code"))
        {
            if (code.length() != 11)
            {
                throw new IllegalArgumentException("error qrCode value");
            }
            // The first 5 characters are the prefix and the last 6 go through transforCode, e.g.
            // "12345000100" gives "12345" and "1".
            result[0] = code.substring(0, 5);
            result[1] = StringUtil.transforCode(code.substring(5,11));
        }
        else {
            if (code.length() != 5)
            {
                throw new IllegalArgumentException("error qrCode value");
            }
            // result[1] stays null for 5-character codes.
            result[0] = code;
        }
        return result;
    }

    public static String repeat(String str, int num)
    {
        String s = "";
        for (int i = 0; i < num; i ++)
        {
            s += str;
        }
        return s;
    }

    /**
     判断是否为整数
     @param str 传入的字符串
     @return 是整数返回true,否则返回false
     */
    public static boolean isNumeric(String str)
    {
        Matcher isNum = numericPattern.matcher(str);
        if( !isNum.matches() )
        {
            return false;
        }
        return true;
    }

    public static int toInt(String str)
    {
        if (isNumeric(str))
        {
            // An empty string also matches [0-9]*, so parseInt throws NumberFormatException here,
            // as it does for digits beyond int range.
            return Integer.parseInt(str);
        }
        throw new IllegalArgumentException("string " + str + " can't convert to an integer");
    }

    public static String toNotEmptyString(String src)
    {
        return isNotEmpty(src) ? src : "";
    }

    /**
     * 去掉末尾的零
     */
    public static String delEndZero(String src) {
        // The lazy group leaves all trailing zeros to 0*: "120300" gives "1203".
        Matcher result = NOT_ZERO_AT_THE_END.matcher(src);
        return result.matches() ? result.group(1) : src;
    }

    /**
     * 去零功能，针对字符串中的第五位和第六位，只有当是00时才去掉它们
     */
    public static String removeSufixZero(String src) {
        // Needs at least 6 characters; characters past the sixth are dropped, e.g. "1234005" gives
        // "1234".
        return src.substring(0, 4) + ("00".equals(src.substring(4, 6)) ? "" : src.substring(4, 6));
    }

    public static String transforCode(String input)
    {
        String code = removeSufixZero(input);
        // Leading zeros are removed only in groups of three, so "00001" becomes "01".
        while (code.startsWith("000"))
        {
            code = code.substring(3);
        }
        return code;
    }

    public static String toString(Object o) {
        if( o == null) {
            return "";
        }
        return String.valueOf(o);
    }
}
