/*
 * Hashes a string's UTF-8 bytes with MD5 and writes the 16-byte digest as lowercase hex.
 */
package com.synero.zhongsheng.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * MD5 摘要
 */
public class MD5Util {

    private MD5Util() {
    }

    /**
     * 字符串（UTF-8）的 MD5，32 位小写十六进制；计算失败时为 null
     */
    public static String MD5(String source) {
        if (source == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(source.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xff stops negative bytes from sign-extending to ffffffxx. The
                // padding keeps values below 0x10 two digits wide, so 0x0a becomes "0a" and a
                // non-null result is 32 characters long.
                String hex = Integer.toHexString(b & 0xff);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        }
    }
}
