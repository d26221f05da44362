/*
 * Reads a whole file into one buffer sized from its length and returns its bytes as a single
 * Base64 line.
 */
package com.synero.zhongsheng.util;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;

/**
 * 文件与 Base64 字符串的转换
 */
public class Base64ChangeFileUtil {

    private Base64ChangeFileUtil() {
    }

    /**
     * 把文件内容编码为 Base64 字符串（不换行）
     */
    public static String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        try {
            byte[] buffer = new byte[(int) file.length()];
            int offset = 0;
            // read may return fewer bytes than requested, so it loops. An early end of stream
            // stops the loop, and only the bytes actually read are encoded.
            while (offset < buffer.length) {
                int read = inputFile.read(buffer, offset, buffer.length - offset);
                if (read < 0) {
                    break;
                }
                offset += read;
            }
            return Base64.encodeToString(buffer, 0, offset, Base64.NO_WRAP);
        } finally {
            // The stream is closed even when reading throws, and the exception still reaches the
            // caller.
            inputFile.close();
        }
    }
}
