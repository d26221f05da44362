/*
 * Stores one object per file name in the app's files directory using Java serialization.
 * writeToFile replaces the file's contents, readFromFile returns the object or null, and delete
 * removes the file. All three resolve names through getFile, which needs App.getInstance() to be
 * set. Callers cast the result of readFromFile back to the type they wrote.
 */
package com.synero.zhongsheng.util;

import com.synero.zhongsheng.App;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 把可序列化对象存到应用私有目录（files/）下的文件里，或从中读出
 */
public class ObjFileUtils {

    private ObjFileUtils() {
    }

    private static File getFile(String fileName) {
        // Names are relative to files/. A name that contains separators points into a
        // subdirectory, which this code does not create.
        return new File(App.getInstance().getFilesDir(), fileName);
    }

    /**
     * 写入对象，成功返回 true；对象必须实现 Serializable
     */
    public static boolean writeToFile(String fileName, Object obj) {
        ObjectOutputStream out = null;
        try {
            // FileOutputStream truncates any existing file, so a write that fails partway leaves
            // the file empty or partial.
            out = new ObjectOutputStream(new FileOutputStream(getFile(fileName)));
            out.writeObject(obj);
            out.flush();
            // true is returned before finally runs; a failure while closing is ignored and doesn't
            // change the result.
            return true;
        } catch (Exception e) {
            LogUtils.e(e);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignore) {
                }
            }
        }
    }

    /**
     * 读出对象；文件不存在或读取失败时返回 null
     */
    public static Object readFromFile(String fileName) {
        File file = getFile(fileName);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            in = new ObjectInputStream(fis);
            // A class that can't be found, or one whose serialized form no longer matches, makes
            // readObject throw, and the method returns null.
            return in.readObject();
        } catch (Exception e) {
            LogUtils.e(e);
            return null;
        } finally {
            // Closing the ObjectInputStream also closes fis. fis is closed on its own only when
            // building the object stream failed, for example because the file is too short for the
            // stream header.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignore) {
                }
            } else if (fis != null) {
                try {
                    fis.close();
                } catch (Exception ignore) {
                }
            }
        }
    }

    public static boolean delete(String fileName) {
        File file = getFile(fileName);
        // Returns false both when there is no file and when deletion fails.
        return file.exists() && file.delete();
    }
}
