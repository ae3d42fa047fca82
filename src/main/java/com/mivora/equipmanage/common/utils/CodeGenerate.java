package com.mivora.equipmanage.common.utils;

import java.util.UUID;

public class CodeGenerate {

    // random UUID without dashes
    public static String generateUUID() {
        String uuid = UUID.randomUUID().toString();
        // Dropping the four dashes leaves 32 hex characters.
        return uuid.replace("-", "");
    }

    /**
     * A readable serial code: the current time (yyyyMMddHHmmssSSS) followed by three random digits.
     */
    public static String nextIdCode() {
        String time = new java.text.SimpleDateFormat("yyyyMMddHHmmssSSS").format(new java.util.Date());
        return time + String.format("%03d", java.util.concurrent.ThreadLocalRandom.current().nextInt(1000));
    }

    private CodeGenerate() {}
}
