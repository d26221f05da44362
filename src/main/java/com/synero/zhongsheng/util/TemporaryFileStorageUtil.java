/*
 * Stores and reads objects in local files whose names are the given name plus ".tmp", delegating
 * the file work to ObjFileUtils.
 */
package com.synero.zhongsheng.util;

//临时存储到本地文件
public class TemporaryFileStorageUtil {
    //增
    public static boolean setObjectFile(String name, Object value) {
        return  ObjFileUtils.writeToFile(name + ".tmp", value);
    }

    //删
    public static void deleteObjectFile(String name) {
         ObjFileUtils.delete(name + ".tmp");
    }

    //改
    public static void updateObjectFile(String name, Object value) {
        // Deletes before writing, and the write's success result is dropped.
        deleteObjectFile(name);
        setObjectFile(name, value);
    }

    //查
    public static <T> T getObjectFile(String name){

        Object readFromFile = ObjFileUtils.readFromFile(name+".tmp");
        // The cast is unchecked, so a wrong type surfaces as ClassCastException where the caller
        // assigns the result.
        return (T) readFromFile;

    }

}
