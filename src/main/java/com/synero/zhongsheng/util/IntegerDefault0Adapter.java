/*
 * Gson serializer and deserializer for integers that reads an empty JSON string as 0 and reports a
 * non-numeric string as a syntax error.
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

/**
 * Gson adapter for Integer/int: an empty string from the server becomes 0, a non-numeric one is a
 * parse error.
 */
public class IntegerDefault0Adapter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // If getAsString throws for an element that isn't a single value, the exception is
            // swallowed and getAsInt decides the result.
            if (TextUtils.isEmpty(json.getAsString())) {//定义为int类型,如果后台返回"",则返回0
                return 0;
            }
        } catch (Exception ignore) {
        }
        try {
            return json.getAsInt();
        } catch (NumberFormatException e) {
            // Wrapping the NumberFormatException makes Gson report input such as "abc" as a
            // JsonSyntaxException. Other exceptions from getAsInt pass through unchanged.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
        // The number is written as it is.
        return new JsonPrimitive(src);
    }
}
