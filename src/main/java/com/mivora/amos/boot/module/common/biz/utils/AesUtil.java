package com.mivora.amos.boot.module.common.biz.utils;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

/**
 * Decrypts the water-resource fields (address, units, administrator) that the client sends encrypted:
 * AES in ECB mode with PKCS#5/7 padding, Base64 text, under the key of the setting water-info.aes.key
 * (16, 24 or 32 characters).
 */
@Component
public class AesUtil {

    private static volatile String key;

    public AesUtil(@Value("${water-info.aes.key:}") String configuredKey) {
        setKey(configuredKey);
    }

    static void setKey(String configuredKey) {
        key = configuredKey;
    }

    /**
     * The plain text of an encrypted water-resource field.
     *
     * @throws IllegalStateException    when no valid key is set
     * @throws IllegalArgumentException when the value is not Base64 text encrypted under the key
     */
    public static String decryptWaterInfoValue(String value) {
        String k = key;
        if (k == null || !(k.length() == 16 || k.length() == 24 || k.length() == 32)) {
            throw new IllegalStateException("water-info.aes.key must be set to 16, 24 or 32 characters");
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(value.trim()));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalArgumentException("value is not encrypted under the water-info key", e);
        }
    }
}
