/*
 * Static string helpers: splitQRCode checks a scanned code's length by its type and splits it,
 * reducing a bar code's six-char tail through transforCode and removeSufixZero; the rest are
 * emptiness checks built on isNotEmpty, digit-only parsing, trailing-zero removal, zero-padded hex
 * and pinyin initials looked up from GB2312 codes.
 */
package com.mivora.equipmanage.common.utils;

import java.util.regex.Matcher;

import java.util.regex.Pattern;
import com.mivora.equipmanage.common.request.QRCodeRequest;

/**
 * 字符串工具类
 */
public class StringUtil {

    /**
     * Group 1 is reluctant and the zeros greedy, so group 1 is the input minus its final zeros:
     * "12300" gives "123" and "000" gives ""; input with a line break does not match and comes
     * back unchanged.
     */
    private static Pattern NOT_ZERO_AT_THE_END = Pattern.compile("^(.*?)0*$");
    /**
     * Digits only, with no sign allowed; the empty string matches as well.
     */
    private static Pattern numericPattern = Pattern.compile("[0-9]*");

    /**
     * Judged by toString(), so any object whose text is non-empty counts.
     */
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
        // Bar codes need 11 chars: the first five go to index 0 as they are and the last six are
        // reduced, e.g. "12345000100" gives "12345" and "1" ("000100" becomes "0001", then loses
        // "000"). Other types need 5 chars and leave index 1 null.
        if(qrCodeRequest.getCodeType().contains("bar code"))
        {
            if (code.length() != 11)
            {
                throw new IllegalArgumentException("error qrCode value");
            }
            result[0] = code.substring(0, 5);
            result[1] = StringUtil.transforCode(code.substring(5,11));
        }
        else {
            if (code.length() != 5)
            {
                throw new IllegalArgumentException("error qrCode value");
            }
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
            // A digit string beyond int range, or an empty one, passes isNumeric but makes
            // Integer.parseInt throw NumberFormatException.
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
        Matcher result = NOT_ZERO_AT_THE_END.matcher(src);
        return result.matches() ? result.group(1) : src;
    }

    /**
     * 去零功能，针对字符串中的第五位和第六位，只有当是00时才去掉它们
     */
    public static String removeSufixZero(String src) {
        // Needs six or more characters and drops any after the sixth: "1234567" gives "123456",
        // and "123400" gives "1234".
        return src.substring(0, 4) + ("00".equals(src.substring(4, 6)) ? "" : src.substring(4, 6));
    }

    public static String transforCode(String input)
    {
        String code = removeSufixZero(input);
        // Strips three zeros at a time: "000000" is "0000" after removeSufixZero, then "0".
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

    public static boolean isEmpty(Object s) {
        return !isNotEmpty(s);
    }

    /**
     * null、空串或只有空白时为 true
     */
    public static boolean isNullTrim(String s) {
        return s == null || s.trim().isEmpty();
    }

    /**
     * 非负整数转成至少 len 位的大写十六进制串，不足时左补 0，例如 intToHexStr(26, 4) 为 "001A"
     */
    public static String intToHexStr(int value, int len) {
        // Negative values give the eight-digit two's-complement form, and a hex string longer than
        // len is kept whole, e.g. (0x12345, 2) gives "12345".
        String hex = Integer.toHexString(value).toUpperCase();
        StringBuilder sb = new StringBuilder();
        for (int i = hex.length(); i < len; i++) {
            sb.append('0');
        }
        return sb.append(hex).toString();
    }

    /** GB2312 一级汉字按拼音排序，各声母首字的区位码下界 */
    private static final int[] SPELL_BOUNDS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1};
    /**
     * Parallel to SPELL_BOUNDS, with 23 entries each: letter i covers codes from SPELL_BOUNDS[i]
     * up to the next bound.
     */
    private static final char[] SPELL_LETTERS = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L', 'M', 'N', 'O',
            'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'};

    /**
     * 每个汉字取拼音首字母（大写），字母和数字原样保留（字母转大写），其他字符略去。
     * 只认得 GB2312 一级汉字，其余汉字略去。
     */
    public static String converterToFirstSpell(String chines) {
        StringBuilder sb = new StringBuilder();
        if (chines == null) {
            return "";
        }
        for (char c : chines.toCharArray()) {
            if (c < 128) {
                if (Character.isLetterOrDigit(c)) {
                    sb.append(Character.toUpperCase(c));
                }
                continue;
            }
            byte[] bytes = String.valueOf(c).getBytes(java.nio.charset.Charset.forName("GB2312"));
            // A character that GB2312 cannot encode does not give two bytes and is skipped.
            if (bytes.length != 2) {
                continue;
            }
            // Builds a big-endian code; & 0xFF undoes byte sign extension.
            int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
            if (code < SPELL_BOUNDS[0] || code > 0xD7F9) {
                continue;
            }
            // The top-down scan takes the highest bound not above code, e.g. 0xB2C0 lies between
            // 0xB0C5 and 0xB2C1, so index 1 gives 'B'.
            for (int i = SPELL_BOUNDS.length - 1; i >= 0; i--) {
                if (code >= SPELL_BOUNDS[i]) {
                    sb.append(SPELL_LETTERS[i]);
                    break;
                }
            }
        }
        return sb.toString();
    }
}
