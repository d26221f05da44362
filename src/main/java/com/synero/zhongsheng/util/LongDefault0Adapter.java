/*
 * Gson adapter for Long values that turns an empty JSON string into 0, otherwise reads the element
 * as a long, and writes values back as plain JSON numbers.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class LongDefault0Adapter implements JsonSerializer<Long>, JsonDeserializer<Long> {
    @Override
    public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // If reading the element as a string throws, that exception is ignored and the numeric
        // read below decides. For example "" gives 0 and "12" gives 12.
        try {
            if (TextUtils.isEmpty(json.getAsString())) {//定义为long类型,如果后台返回"",则返回0
                return (long) 0;
            }
            if (TextUtils.isEmpty(json.getAsString())) {
                return (long) 0;
            }
        } catch (Exception ignore) {
        }
        try {
            return json.getAsLong();
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "abc", is rethrown as Gson's JsonSyntaxException.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
