/*
 * Builds an uppercase MD5 signature over request parameters. A TreeMap sorts the entries by their
 * raw keys, and keys and values are URL-decoded as UTF-8. Each non-blank value becomes a key=value
 * pair joined by &, and any key equal to digest, ignoring case, is left out. The code is appended
 * as &code=…, and the whole string is URL-encoded and passed to MD5Util.
 */
package com.synero.zhongsheng.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 加密工具
 */

public class DigestUtils {

    /**
     * 根据参数键名升序，进行 离散 值加密
     *
     * @param code
     * @param getparameterMap
     * @return
     */
    public static String getDigest(String code, Map<String, String[]> getparameterMap) {

        TreeMap<String, String[]> treeMap = new TreeMap<String, String[]>(getparameterMap);
        Set<Map.Entry<String, String[]>> entrys = treeMap.entrySet();
        StringBuilder sbuilder = new StringBuilder();
        for (Map.Entry entry : entrys) {
            String key = "";
            try {
                // If decoding fails, the key stays empty and its pairs are written with an empty
                // name.
                key = URLDecoder.decode((String) entry.getKey(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            String[] obj = (String[]) entry.getValue();
            if (obj != null && obj.length > 0) {
                // A key with several values adds one key=value pair for each non-blank value, in
                // array order.
                for (String string : obj) {
                    String value = "";
                    try {
                        LogUtils.i("--解码前的数据=value=" + string);
                        value = URLDecoder.decode(string, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    if (StringUtils.isNotBlank(value)) {
                        if(!"digest".equalsIgnoreCase(key)){//digest不参与摘要
                            sbuilder.append(key).append("=").append(value).append("&");
                        }
                    }
                }
            }
        }
        // Drops the trailing &; with no pairs the string is just &code= followed by code.
        if (sbuilder.length() > 0) {
            sbuilder.deleteCharAt(sbuilder.length() - 1);
        }
        sbuilder.append("&code=").append(code);
        String signTemp = sbuilder.toString();

        try {
            signTemp=URLEncoder.encode(signTemp,"utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        String digest = MD5Util.MD5(signTemp);

        // A blank digest is returned as it is, without uppercasing.
        if (StringUtils.isNotBlank(digest)) {
            return digest.toUpperCase();
        }
        return digest;
    }
}
