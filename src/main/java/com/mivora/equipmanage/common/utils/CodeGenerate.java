package com.mivora.equipmanage.common.utils;

import java.util.UUID;

public class CodeGenerate {

    // random UUID without dashes
    public static String generateUUID() {
        String uuid = UUID.randomUUID().toString();
        // Dropping the four dashes leaves 32 hex characters.
        return uuid.replace("-", "");
    }

    private CodeGenerate() {}
}
