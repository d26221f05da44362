/*
 * Orders rams by how many ewe matings each carries, fewest first, and treats a missing matings
 * list as smaller than any list, including an empty one.
 */
package com.synero.zhongsheng.ui.breed.utils;

import com.synero.zhongsheng.model.breed.EweMating;
import com.synero.zhongsheng.model.breed.RamMating;

import java.util.Comparator;
import java.util.List;

public class RamMatingComparator implements Comparator<RamMating> {

    /**
     * 比较ewe_mating的size
     */
    private int compareEweMatings(RamMating ram1, RamMating ram2) {
        List<EweMating> ram1EweMatings = ram1.getEweMatings();
        List<EweMating> ram2EweMatings = ram2.getEweMatings();
        if(ram1EweMatings == null && ram2EweMatings == null){
            return 0;
        }
        if(ram1EweMatings == null){
            return -1;
        }
        if(ram2EweMatings == null){
            return 1;
        }
        // Sizes 3 and 5 give -2, so the first ram sorts ahead.
        return ram1EweMatings.size() - ram2EweMatings.size();
    }

    @Override
    public int compare(RamMating ram1, RamMating ram2) {
        return compareEweMatings(ram1, ram2);
    }
}
