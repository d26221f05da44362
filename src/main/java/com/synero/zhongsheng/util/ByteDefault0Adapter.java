/*
 * Gson serializer and deserializer for Byte. It writes values as JSON numbers and reads numbers or
 * numeric strings. Any element whose getAsString throws is passed on to getAsByte.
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
 * Gson adapter for Byte/byte: an empty string from the server becomes 0, a non-numeric one is a
 * parse error.
 */
public class ByteDefault0Adapter implements JsonSerializer<Byte>, JsonDeserializer<Byte> {
    @Override
    public Byte deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString can throw for non-primitive elements, and the catch sends those on to
        // getAsByte below.
        try {
            if (TextUtils.isEmpty(json.getAsString())) {//定义为byte类型,如果后台返回"",则返回0
                return (byte) 0;
            }
        } catch (Exception ignore) {
        }
        try {
            return json.getAsByte();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Byte src, Type typeOfSrc, JsonSerializationContext context) {
        // The boxed Byte becomes a numeric JSON primitive.
        return new JsonPrimitive(src);
    }
}
