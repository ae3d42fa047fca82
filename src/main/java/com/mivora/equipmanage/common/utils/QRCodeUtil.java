/*
 * Builds the text codes used for patrol and equipment QR codes. Each code is a millisecond
 * timestamp followed by a three-digit counter, with an optional leading prefix. The no-argument
 * generateQRCode and getCode both pass through to generateQRCode(Date, String) with the current
 * time and no prefix. getURl then puts the equipment prefix in front of such a code. The counter
 * is static state shared by all callers, and it changes only inside the synchronized nextSeq.
 */
package com.mivora.equipmanage.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class QRCodeUtil {

    /**
     * 默认数字随机数种子
     */
    private static Random random = null;
    private static final String CHARSET = "utf-8";
    private static final String PREFIX_EQUIPMENT = "AMOS#PATROL#01#";
    /**
     * 二维码尺寸
     */
    private static final int QRCODE_SIZE = 45;

    /**
     * Holds the last sequence value handed out, from 0 to 999. It is shared by every thread in the
     * JVM.
     */
    private static int randomNumForQrCode = 0;

    /**
     * 巡更二维码 根据时间生成String类型二维码
     *
     * @param date
     * @param quanID
     * @return
     */
    public static String generateQRCode(Date date, String quanID) {
        // A null date means now; a null quanID adds no prefix.
        if (date == null) {
            date = new Date();
        }
        // 时间（精确到毫秒）+ 3 位循环序号，同一毫秒内连续生成也不会重复
        StringBuilder code = new StringBuilder();
        if (quanID != null) {
            code.append(quanID);
        }
        // A new SimpleDateFormat is made per call because instances are not thread-safe. The
        // pattern yields 17 digits, so a code with no prefix is 20 characters long.
        code.append(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(date));
        // Pads the counter to three digits, so 7 becomes "007". Codes stay distinct for up to 1000
        // calls within the same millisecond.
        code.append(String.format("%03d", nextSeq()));
        return code.toString();
    }

    /**
     * 巡更二维码 根据时间生成String类型二维码
     *
     * @return
     */
    public static String generateQRCode() {
        // Same as generateQRCode(null, null), since a null date also means now.
        return generateQRCode(new Date(), null);
    }

    /**
     * 生成4位不重复的数字
     *
     * @return
     */
    public static String temporaryQrCode() {
        return null;
    }

    /**
     * 根据内容生成二维码对应的图片字节数组（字节流）
     *
     * @param qrCodeContent 二维码内容
     * @return
     */
    public static byte[] generateQRCodeImageByteData(final String qrCodeContent) {
        return null;
    }

    /**
     * 生成png二维码 用来前端显示
     * @param qrCodeContent
     * @param widthAndHeight
     * @return
     */
    public static String genQrCodeBase64Png(final String qrCodeContent,
                                                      final int widthAndHeight,
                                                      final int borderSize ){
       return null;
    }

    /**
     * 生成二维码，附件字符
     * @param qrCodeContent
     * @param widthAndHeight
     * @param borderSize
     * @return
     */
    public static String genQrCodeBase64PngWithWord(final String qrCodeContent,
                                                      final int widthAndHeight,
                                                      final int borderSize ,
                                                      final String comment,
                                                      final int commentFont){
      return null;
    }

    public static byte[] generateQRCodeImageByteData(final String qrCodeContent, final int size) {
        return null;
    }

    public static void main(String[] arg){
    }

    private static synchronized int nextSeq() {
        // Increments and then wraps, so 999 becomes 0. The sequence from startup runs 1..999, 0, 1
        // and onward. Synchronization gives concurrent callers distinct values.
        randomNumForQrCode = (randomNumForQrCode + 1) % 1000;
        return randomNumForQrCode;
    }

    /**
     * 生产出厂设备二维码编号
     */
    public static String getCode() {
        // The result has no prefix; getURl adds the equipment prefix when building the QR content.
        return generateQRCode();
    }

    /**
     * 设备二维码内容：设备前缀 + 二维码编号
     */
    public static String getURl(String code) {
        // A null code yields the prefix followed by "null" through string concatenation.
        return PREFIX_EQUIPMENT + code;
    }
}
