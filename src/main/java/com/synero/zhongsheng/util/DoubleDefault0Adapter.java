/*
 * Gson serializer and deserializer for Double that maps an empty JSON string to 0.0. Any exception
 * from reading the element as a string is swallowed, and the element is then read as a double. A
 * NumberFormatException from that read is rethrown as JsonSyntaxException. Serialization wraps the
 * value in a JsonPrimitive.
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

public class DoubleDefault0Adapter implements JsonSerializer<Double>,
        JsonDeserializer<Double> {
    @Override
    public Double deserialize(JsonElement json, Type typeOfT,
                              JsonDeserializationContext context) throws JsonParseException {
        // getAsString throws for elements without a single string value, such as objects; the
        // catch lets those go on to getAsDouble.
        try {
            if (TextUtils.isEmpty(json.getAsString())) {
                return (double) 0;
            }else {
                if (TextUtils.isEmpty(json.getAsString())) {
                    return (double) 0;
                }
            }
        }catch (Exception e){

        }
        try {
            // A numeric string such as 12.5 parses to 12.5, while text such as abc raises
            // NumberFormatException, which is wrapped below.
            return json.getAsDouble();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }
    @Override
    public JsonElement serialize(Double src, Type typeOfSrc,
                                 JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
