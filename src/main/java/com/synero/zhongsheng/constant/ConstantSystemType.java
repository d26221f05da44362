/*
 * Number-to-name table for subsystem types 1 through 7, filled once in a static block and read
 * through getSystemName.
 */
package com.synero.zhongsheng.constant;

import android.util.SparseArray;

/**
 * 系统类型
 */
public class ConstantSystemType {
    /**
     * append is called with ascending keys, so each entry goes on the end of the SparseArray
     * without a search.
     */
    public static final SparseArray<String> systemNames=new SparseArray<>();
    static{
        systemNames.append(1,"报表系统");
        systemNames.append(2,"繁育系统");
        systemNames.append(3,"育种系统");
        systemNames.append(4,"物资管理");
        systemNames.append(5,"育肥系统");
        systemNames.append(6,"环控系统");
        systemNames.append(7,"饲喂系统");
    }
    /**
     * SparseArray.get returns null for a type outside 1–7, such as 0 or 8.
     */
    public static String getSystemName(int systemType){
        return systemNames.get(systemType);
    }
}
