/*
 * Turns Gson-parsed HTTP payloads, given as maps whose list field holds LinkedTreeMap rows, into
 * chart data. Each chartDatasParseByHttpData overload reads a row list by field name and builds
 * one x-axis label per row from a numeric key field. It then collects one column of values per
 * series name, returning that column keyed by an array of labels. The series overloads fix display
 * order with a rank table. The single-series overload instead yields typed Integer or Float
 * values. All numeric reads go through getDoubleByObjectKey, which rounds with BigDecimal half-up
 * and can first scale by 100 through DoubleUtil.mul.
 */
package com.synero.zhongsheng.util;

import android.text.TextUtils;

import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.google.gson.internal.LinkedTreeMap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stateless helpers; every method is static and depends only on its arguments.
 */
public class ParseDataUtil {

    /**
     *
     * @param keyStrName
     * @param map  接口返回的数据
     * @param listStrName  列表字段名
     * @param seriesStrName1
     * @param seriesStrName2
     * @param seriesStrName3
     * @param seriesStrName4
     * @param seriesStrName5
     * @param seriesStrName6
     * @param valueStrKey1
     * @param valueStrKey2
     * @param valueStrKey3
     * @param valueStrKey4
     * @param valueStrKey5
     * @param valueStrKey6
     * @param percent  是否进行百分比转化
     * @return
     */
    public static Map<String[],Map<String,Object[]>> chartDatasParseByHttpData(String keyStrName, Map<String,Object> map,String listStrName,
                                                                               String seriesStrName1,String seriesStrName2,
                                                                               String seriesStrName3,String seriesStrName4,
                                                                               String seriesStrName5,String seriesStrName6,
                                                                               String valueStrKey1,String valueStrKey2,
                                                                               String valueStrKey3,String valueStrKey4,
                                                                               String valueStrKey5,String valueStrKey6, boolean percent){
        // The unchecked cast relies on the row list holding Gson LinkedTreeMap objects. A field of
        // another type fails with ClassCastException here, or later when a row is read.
        List<LinkedTreeMap<String,Object>> datas = (List<LinkedTreeMap<String, Object>>) map.get(listStrName);

        // Ranks series names for the TreeMap below. Every series name passed in must be one of
        // these six keys. An unknown name gets a null rank and compareTo then throws
        // NullPointerException.
        final Map<String,Integer> compareMap = new HashMap<>();
        compareMap.put("育成公",0);
        compareMap.put("育成母",1);
        compareMap.put("后备公",2);
        compareMap.put("后备母",3);
        compareMap.put("种公",4);
        compareMap.put("种母",5);

        Map<String[],Map<String,Object[]>> result = new HashMap<>();

        // A TreeMap ordered by rank means the series come out in a fixed order regardless of which
        // argument slot each name was passed in.
        Map<String,Object[]> seriesMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                Integer i1 = compareMap.get(o1);
                Integer i2 = compareMap.get(o2);
                return i1.compareTo(i2);
            }
        });

        // An absent or empty list gives null rather than an empty map, so callers must null-check
        // the result.
        if(datas == null || datas.size()==0) return null;

        int size  = datas.size();

        String[] keyStr = new String[size];
        Object[] valueKey1 = new Object[size];
        Object[] valueKey2 = new Object[size];
        Object[] valueKey3 = new Object[size];
        Object[] valueKey4 = new Object[size];
        Object[] valueKey5 = new Object[size];
        Object[] valueKey6 = new Object[size];
        for(int i=0; i<size; ++ i){
            // The key field is read at scale 0 and truncated to an int label, e.g. 2019.0 becomes
            // "2019". A row missing that field makes getDoubleByObjectKey return null and intValue
            // throw NullPointerException.
            keyStr[i] = getDoubleByObjectKey(datas.get(i),keyStrName,0,false).intValue()+"";
            // Values are rounded to two decimals, e.g. 0.12345 becomes 0.12 when percent is false.
            // A missing or non-numeric field leaves null in that slot.
            valueKey1[i] = getDoubleByObjectKey(datas.get(i),valueStrKey1,2,percent);
            valueKey2[i] = getDoubleByObjectKey(datas.get(i),valueStrKey2,2,percent);
            valueKey3[i] = getDoubleByObjectKey(datas.get(i),valueStrKey3,2,percent);
            valueKey4[i] = getDoubleByObjectKey(datas.get(i),valueStrKey4,2,percent);
            valueKey5[i] = getDoubleByObjectKey(datas.get(i),valueStrKey5,2,percent);
            valueKey6[i] = getDoubleByObjectKey(datas.get(i),valueStrKey6,2,percent);
        }
        seriesMap.put(seriesStrName1,valueKey1);
        seriesMap.put(seriesStrName2,valueKey2);
        seriesMap.put(seriesStrName3,valueKey3);
        seriesMap.put(seriesStrName4,valueKey4);
        seriesMap.put(seriesStrName5,valueKey5);
        seriesMap.put(seriesStrName6,valueKey6);
        // The result holds one entry keyed by an array. Arrays hash by identity, so callers can
        // only reach the entry by iterating, not by lookup with an equal array.
        result.put(keyStr,seriesMap);

        return result;
    }

    /**
     *
     * @param keyStrName
     * @param map  接口返回的数据
     * @param listStrName  列表字段名
     * @param seriesStrName1
     * @param seriesStrName2
     * @param seriesStrName3
     * @param seriesStrName4
     * @param valueStrKey1
     * @param valueStrKey2
     * @param valueStrKey3
     * @param valueStrKey4
     * @param percent  是否进行百分比转化
     * @return
     */
    public static Map<String[],Map<String,Object[]>> chartDatasParseByHttpData(String keyStrName, Map<String,Object> map,String listStrName,
                                                                               String seriesStrName1,String seriesStrName2,
                                                                               String seriesStrName3,String seriesStrName4,
                                                                               String valueStrKey1,String valueStrKey2,
                                                                               String valueStrKey3,String valueStrKey4, boolean percent){
        List<LinkedTreeMap<String,Object>> datas = (List<LinkedTreeMap<String, Object>>) map.get(listStrName);

        // Rank table for litter-size series; the same rule applies here: each series name must be
        // one of these four keys.
        final Map<String,Integer> compareMap = new HashMap<>();
        compareMap.put("单胎",0);
        compareMap.put("双胎",1);
        compareMap.put("三胎",2);
        compareMap.put("四胎及以上",3);

        Map<String[],Map<String,Object[]>> result = new HashMap<>();

        Map<String,Object[]> seriesMap = new TreeMap<>(new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                Integer i1 = compareMap.get(o1);
                Integer i2 = compareMap.get(o2);
                return i1.compareTo(i2);
            }
        });

        if(datas == null || datas.size()==0) return null;

        int size  = datas.size();

        String[] keyStr = new String[size];
        Object[] valueKey1 = new Object[size];
        Object[] valueKey2 = new Object[size];
        Object[] valueKey3 = new Object[size];
        Object[] valueKey4 = new Object[size];
        for(int i=0; i<size; ++ i){
            keyStr[i] = getDoubleByObjectKey(datas.get(i),keyStrName,0,false).intValue()+"";
            valueKey1[i] = getDoubleByObjectKey(datas.get(i),valueStrKey1,2,percent);
            valueKey2[i] = getDoubleByObjectKey(datas.get(i),valueStrKey2,2,percent);
            valueKey3[i] = getDoubleByObjectKey(datas.get(i),valueStrKey3,2,percent);
            valueKey4[i] = getDoubleByObjectKey(datas.get(i),valueStrKey4,2,percent);
        }
        seriesMap.put(seriesStrName1,valueKey1);
        seriesMap.put(seriesStrName2,valueKey2);
        seriesMap.put(seriesStrName3,valueKey3);
        seriesMap.put(seriesStrName4,valueKey4);
        result.put(keyStr,seriesMap);

        return result;
    }

    /**
     *
     * @param keyStrName
     * @param map  接口返回的数据
     * @param listStrName  列表字段名
     * @param seriesStrName1
     * @param seriesStrName2
     * @param seriesStrName3
     * @param valueStrKey1
     * @param valueStrKey2
     * @param valueStrKey3
     * @param percent  是否进行百分比转化
     * @return
     */
    public static Map<String[],Map<String,Object[]>> chartDatasParseByHttpData(String keyStrName, Map<String,Object> map,String listStrName,
                                                                               String seriesStrName1,String seriesStrName2, String seriesStrName3,
                                                                               String valueStrKey1, String valueStrKey2, String valueStrKey3, boolean percent){
        List<LinkedTreeMap<String,Object>> datas = (List<LinkedTreeMap<String, Object>>) map.get(listStrName);
        final Map<String,Integer> compareMap = new HashMap<>();
        compareMap.put("基础母羊妊娠率",0);
        compareMap.put("一检妊娠率",1);
        compareMap.put("二检妊娠率",2);

        Map<String[],Map<String,Object[]>> result = new HashMap<>();

        Map<String,Object[]> seriesMap ;

        // The ranked TreeMap is used only when the first series is the base-ewe pregnancy rate.
        // Otherwise a HashMap is used, whose iteration order is not defined.
        if (TextUtils.equals("基础母羊妊娠率",seriesStrName1)){
            seriesMap = new TreeMap<>(new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {
                    Integer i1 = compareMap.get(o1);
                    Integer i2 = compareMap.get(o2);
                    return i1.compareTo(i2);
                }
            });
        }else {
            seriesMap = new HashMap<>();
        }


        // Unlike the other overloads, no rank table is used below; the map is a plain HashMap in
        // all cases.
        if(datas == null || datas.size()==0) return null;

        int size  = datas.size();

        String[] keyStr = new String[size];
        Object[] valueKey1 = new Object[size];
        Object[] valueKey2 = new Object[size];
        Object[] valueKey3 = new Object[size];
        for(int i=0; i<size; ++ i){
            keyStr[i] = getDoubleByObjectKey(datas.get(i),keyStrName,0,false).intValue()+"";
            valueKey1[i] = getDoubleByObjectKey(datas.get(i),valueStrKey1,2,percent);
            valueKey2[i] = getDoubleByObjectKey(datas.get(i),valueStrKey2,2,percent);
            valueKey3[i] = getDoubleByObjectKey(datas.get(i),valueStrKey3,2,percent);
        }

        seriesMap.put(seriesStrName1,valueKey1);
        seriesMap.put(seriesStrName2,valueKey2);
        seriesMap.put(seriesStrName3,valueKey3);
        result.put(keyStr,seriesMap);

        return result;
    }

    /**
     *
     * @param keyStrName
     * @param map  接口返回的数据
     * @param listStrName  列表字段名
     * @param seriesStrName1
     * @param seriesStrName2  为空时不加入第二组数据
     * @param valueStrKey1
     * @param valueStrKey2
     * @param percent  是否进行百分比转化
     * @return
     */
    public static Map<String[],Map<String,Object[]>> chartDatasParseByHttpData(String keyStrName, Map<String,Object> map,String listStrName,
                                                                               String seriesStrName1,String seriesStrName2, String valueStrKey1,
                                                                               String valueStrKey2, boolean percent){
        List<LinkedTreeMap<String,Object>> datas = (List<LinkedTreeMap<String, Object>>) map.get(listStrName);
        Map<String[],Map<String,Object[]>> result = new HashMap<>();
        Map<String,Object[]> seriesMap ;
        seriesMap = new HashMap<>();

        if(datas == null || datas.size()==0) return null;

        int size  = datas.size();

        String[] keyStr = new String[size];
        Object[] valueKey1 = new Object[size];
        Object[] valueKey2 = new Object[size];
        for(int i=0; i<size; ++ i){
            keyStr[i] = getDoubleByObjectKey(datas.get(i),keyStrName,0,false).intValue()+"";
            valueKey1[i] = getDoubleByObjectKey(datas.get(i),valueStrKey1,2,percent);
            valueKey2[i] = getDoubleByObjectKey(datas.get(i),valueStrKey2,2,percent);
        }

        seriesMap.put(seriesStrName1,valueKey1);
        // A null or empty second series name leaves only one series in the map; the second column
        // is still computed but discarded.
        if(!TextUtils.isEmpty(seriesStrName2))
        seriesMap.put(seriesStrName2,valueKey2);
        result.put(keyStr,seriesMap);

        return result;
    }

    /**
     *
     * @param keyStrName
     * @param map  接口返回的数据
     * @param listStrName  列表字段名
     * @param keyStrValue
     * @param valueStrKey1
     * @param percent  是否进行百分比转化
     * @param isInt  是否按整数解析
     * @return
     */
    public static Map<String[],Object[]> chartDatasParseByHttpData(String keyStrName, Map<String,Object> map,String listStrName,
                                                                   String keyStrValue,String valueStrKey1, boolean percent, boolean isInt){
        // This overload returns the label array mapped straight to a typed value array, with no
        // series level.
        List<LinkedTreeMap<String,Object>> datas = (List<LinkedTreeMap<String, Object>>) map.get(listStrName);

        Map<String[],Object[]> result = new HashMap<>();
        if(datas == null || datas.size()==0) return null;

        int size  = datas.size();
        List<EnumKeyValue> enumKeyValues = new ArrayList<>();
        for (LinkedTreeMap<String, Object> data : datas) {
            EnumKeyValue enumKeyValue = new EnumKeyValue();

            // The label comes from the field named by keyStrValue. It must be a Double or absent:
            // a missing key becomes "0", while any other type throws ClassCastException at the
            // cast below.
            Object keyObj = data.get(keyStrValue);
            Double valueDb = getDoubleByObjectKey(data, valueStrKey1, 2, percent);

            Double keyDb = (Double) keyObj;
            enumKeyValue.setKey((keyDb==null?0:keyDb.intValue())+"");
            // Each value is first turned into a string. With isInt it is truncated (12.7 gives
            // "12"). Otherwise it is formatted as a float (12.7 gives "12.7"), and a missing value
            // gives "0" or "0.0".
            enumKeyValue.setValue(isInt?(valueDb==null?0:valueDb.intValue())+"": (valueDb==null?0f:valueDb.floatValue())+"");

            enumKeyValues.add(enumKeyValue);
        }

        String[] keyStr = new String[size];
        Object[] valueKey1;
        if (isInt) {
            // Integer[] keeps the element type fixed, so a consumer can cast the returned array to
            // it when isInt is true.
            valueKey1 = new Integer[size];
            for (int i = 0; i < size; ++i) {
                EnumKeyValue data = enumKeyValues.get(i);
                if (data == null) continue;
                keyStr[i] = data.getKey();
                try {
                    ((Integer[]) valueKey1)[i] = Integer.valueOf(data.getValue());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    valueKey1[i] = 0f;
                }
            }
        } else {
            // Float[] is the element type when isInt is false; the strings built above are parsed
            // back into Floats.
            valueKey1 = new Float[size];
            for (int i = 0; i < size; ++i) {
                EnumKeyValue data = enumKeyValues.get(i);
                if (data == null) continue;
                keyStr[i] = data.getKey();
                try {
                    ((Float[]) valueKey1)[i] = Float.valueOf(data.getValue());
                } catch (NumberFormatException e) {
                    // A string that does not parse as a float is logged and replaced with 0.
                    e.printStackTrace();
                    ((Float[]) valueKey1)[i] = 0f;
                }
            }
        }

        result.put(keyStr,valueKey1);

        return result;
    }

    /**
     * 根据字段的集合获取double型数据
     * @param map
     * @param keyStr
     * @param scale
     * @param percent  是否进行百分比转化
     * @return
     */
    public static Double getDoubleByObjectKey(LinkedTreeMap<String,Object> map,String keyStr,int scale, boolean percent){

        // Null is the single signal for "no value": a null map, a missing key, a non-Double value
        // or a null product all return null.
        if(map == null) return null;
        Double doubleValue = null;
        try {
            // Gson's default object mapping yields Double for JSON numbers. A value of any other
            // type makes the cast fail; the error is logged and null is returned.
            doubleValue = (Double)map.get(keyStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (doubleValue == null) return null;

        // When percent is true the value is scaled through DoubleUtil.mul with 100 before
        // rounding, so scale applies to the percentage.
        doubleValue = percent ? DoubleUtil.mul(doubleValue, 100) : doubleValue;

        if (doubleValue == null) return null;

        // BigDecimal.valueOf uses the double's shortest decimal string, so a tie rounds up: 2.675
        // becomes 2.68 at scale 2.
        BigDecimal b = BigDecimal.valueOf(doubleValue);
        // At scale 0 a value such as 3.5 becomes 4.0; the caller converts the result to an int if
        // it needs one.
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 根据字段的集合获取double型数据
     * @param map
     * @param keyStr
     * @param scale
     * @param percent  是否进行百分比转化
     * @return
     */
    public static Double getDoubleByObjectStrKey(LinkedTreeMap<String,Object> map,String keyStr,int scale, boolean percent){

        // Same contract as getDoubleByObjectKey, but it expects the field as text. A non-String
        // value, an empty string or unparseable text each give null.
        if(map == null) return null;
        Double doubleValue = null;
        try {
            String value = (String)map.get(keyStr);
            if (TextUtils.isEmpty(value)) return null;
            // Example: "0.456" with scale 2 and percent false parses to 0.456 and rounds to 0.46.
            doubleValue = Double.parseDouble(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (doubleValue == null) return null;

        doubleValue = percent ? DoubleUtil.mul(doubleValue, 100) : doubleValue;

        if (doubleValue == null) return null;

        BigDecimal b = BigDecimal.valueOf(doubleValue);
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 根据字段的集合获取int型数据
     * @param map
     * @param keyStr
     * @return
     */
    public static int getIntByObjectKey(LinkedTreeMap<String,Object> map,String keyStr){

        // Zero stands for "no value" here, so a real 0 and a missing field cannot be told apart.
        if(map == null) return 0;

        Double doubleValue = null;
        try {
            // A non-Double value makes this cast fail; the error is logged and the method returns
            // 0.
            doubleValue = (Double)map.get(keyStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (doubleValue == null) return 0;

        // The cast truncates toward zero, so 7.9 gives 7 and -2.5 gives -2.
        return (int) doubleValue.doubleValue();
    }
}
