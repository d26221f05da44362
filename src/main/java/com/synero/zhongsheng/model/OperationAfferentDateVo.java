/*
 * Holds four lists of key/value entries for farms, areas, sheds and organizations, each starting
 * empty so callers can add to them without a null check. clearAll empties all four in place.
 * getIsNoNullListIds picks the first non-empty list in a fixed order, so when more than one list
 * is filled only the highest-ranked one comes back.
 */
package com.synero.zhongsheng.model;

import com.synero.zhongsheng.model.base.EnumKeyValue;

import java.util.ArrayList;
import java.util.List;

public class OperationAfferentDateVo {
    List<EnumKeyValue> farmIdList=new ArrayList<>();
    List<EnumKeyValue> areaIdList=new ArrayList<>();
    List<EnumKeyValue> shedIdList=new ArrayList<>();
    List<EnumKeyValue> organizeIdList=new ArrayList<>();

    /**
     * Clears the existing lists instead of replacing them, so a caller still holding a list from a
     * getter sees it emptied too.
     */
    public void clearAll()
    {
        farmIdList.clear();
        areaIdList.clear();
        shedIdList.clear();
        organizeIdList.clear();
    }

    public List<EnumKeyValue> getAreaIdList() {
        return areaIdList;
    }

    public List<EnumKeyValue> getFarmIdList() {
        return farmIdList;
    }

    // 按农场、区域、棚舍、组织的顺序返回第一个非空列表，全为空时返回 null
    public List<EnumKeyValue>  getIsNoNullListIds()
    {
        // The list field itself is returned, not a copy; for example, with the farm list empty and
        // two areas added, the area list object is returned and changes to it change this object.
        if(farmIdList.size()!=0)
            return farmIdList;
        if(areaIdList.size()!=0)
            return areaIdList;
        if(shedIdList.size()!=0)
            return shedIdList;
        if(organizeIdList.size()!=0)
            return organizeIdList;
        return null;
    }


    public List<EnumKeyValue> getOrganizeIdList() {
        return organizeIdList;
    }

    public List<EnumKeyValue> getShedIdList() {
        return shedIdList;
    }

    /**
     * Setters swap in the caller's list object, and later clearAll or getIsNoNullListIds act on
     * that object.
     */
    public void setAreaIdList(List<EnumKeyValue> areaIdList) {
        this.areaIdList = areaIdList;
    }

    public void setFarmIdList(List<EnumKeyValue> farmIdList) {
        this.farmIdList = farmIdList;
    }

    public void setOrganizeIdList(List<EnumKeyValue> organizeIdList) {
        this.organizeIdList = organizeIdList;
    }

    public void setShedIdList(List<EnumKeyValue> shedIdList) {
        this.shedIdList = shedIdList;
    }
}
