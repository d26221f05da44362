/*
 * Wraps a plain list of Shed objects with no fold or sheep nesting; null until set.
 */
package com.synero.zhongsheng.model.other;

import com.synero.zhongsheng.model.Shed;
import java.util.List;

public class ShedListResult {
    private List<Shed> shedList;

    public List<Shed> getShedList() {
        return shedList;
    }

    public void setShedList(List<Shed> shedList) {
        this.shedList = shedList;
    }
}
