/*
 * Converts query strings and OkHttp request bodies into ordered maps from each name to all of its
 * values, keeping names and values in encoded form. paramStr2Map splits text pairs. bodyToMap
 * reads a FormBody directly, or reparses a url-encoded body through bodyToString and paramStr2Map.
 * Every path stores entries through add, which gathers repeated names into one array in the order
 * they appear.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;
import okio.Buffer;

/**
 * 请求参数的转换。参数值保持编码后的形式（与 URL、表单中的一致）。
 */
public class HttpUtils {

    private HttpUtils() {
    }

    /**
     * "a=1&b=2&a=3" 转为 {a=[1,3], b=[2]}；没有 "=" 的参数值为 ""
     */
    public static Map<String, String[]> paramStr2Map(String paramStr) {
        Map<String, String[]> map = new LinkedHashMap<>();
        if (TextUtils.isEmpty(paramStr)) {
            return map;
        }
        // Empty segments, as in "a=1&&b=2" or after a trailing '&', are skipped. Only the first
        // '=' splits a pair, so "k=a=b" gives key k and value "a=b".
        for (String pair : paramStr.split("&")) {
            if (TextUtils.isEmpty(pair)) {
                continue;
            }
            int index = pair.indexOf('=');
            String key = index >= 0 ? pair.substring(0, index) : pair;
            String value = index >= 0 ? pair.substring(index + 1) : "";
            add(map, key, value);
        }
        return map;
    }

    /**
     * 表单请求体转为参数表；其他请求体（JSON、文件）和空请求体得到空表。返回的表可以修改。
     */
    public static Map<String, String[]> bodyToMap(RequestBody body) {
        Map<String, String[]> map = new LinkedHashMap<>();
        if (body == null) {
            return map;
        }
        // FormBody exposes its encoded pairs, so it can be read without writing the body out.
        if (body instanceof FormBody) {
            FormBody formBody = (FormBody) body;
            for (int i = 0; i < formBody.size(); i++) {
                add(map, formBody.encodedName(i), formBody.encodedValue(i));
            }
        } else if (body.contentType() != null
                && "x-www-form-urlencoded".equalsIgnoreCase(body.contentType().subtype())) {
            // Any other body whose media subtype is x-www-form-urlencoded is written out and
            // parsed again. putAll is enough here because the map is still empty at this point.
            map.putAll(paramStr2Map(bodyToString(body)));
        }
        return map;
    }

    /**
     * 请求体内容（UTF-8）；读取失败时为 ""
     */
    public static String bodyToString(RequestBody body) {
        if (body == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            // The body is decoded as UTF-8 whatever charset its content type declares.
            return buffer.readUtf8();
        } catch (IOException e) {
            LogUtils.e(e);
            return "";
        }
    }

    /**
     * The array is copied for each repeated name: a=1 and then a=3 replaces [1] with [1,3].
     * LinkedHashMap keeps the order in which keys first appear.
     */
    private static void add(Map<String, String[]> map, String key, String value) {
        String[] old = map.get(key);
        if (old == null) {
            map.put(key, new String[]{value});
        } else {
            String[] values = new String[old.length + 1];
            System.arraycopy(old, 0, values, 0, old.length);
            values[old.length] = value;
            map.put(key, values);
        }
    }
}
