/*
 * Holds a Gson instance and serializes objects with it; toJson returns an empty string for a null
 * object instead of calling Gson.
 */
package com.synero.zhongsheng.ui.util;

import com.google.gson.Gson;

public class GsonUtil<T> {
    private Gson gson;
    private static GsonUtil instance;
    private GsonUtil(){
        gson = new Gson();
    }

    public static GsonUtil getInstance(){
        if (instance == null) return new GsonUtil();
        return instance;
    }

    public Gson getGson() {
        if (gson != null) return gson;
        return null;
    }

    // 通用gson泛型转json
    public String toJson(Object toJsonObject) {
        if (toJsonObject == null || gson == null) return "";
        return gson.toJson(toJsonObject);
    }
}
