/*
 * Wraps a list of WaitWeanLamb objects under the lambGuardWithCategories property, as a holder for
 * a list response; the setter stores the list as given, without copying it.
 */
package com.synero.zhongsheng.model.weanlamb;

import java.util.List;

public class WaitWeanLambListResult {

    private List<WaitWeanLamb> lambGuardWithCategories;

    public List<WaitWeanLamb> getLambGuardWithCategories() {
        return lambGuardWithCategories;
    }

    public void setLambGuardWithCategories(List<WaitWeanLamb> lambGuardWithCategories) {
        this.lambGuardWithCategories = lambGuardWithCategories;
    }

    @Override
    public String toString() {
        return "WaitWeanLambListResult{" +
                "lambGuardWithCategories=" + lambGuardWithCategories +
                '}';
    }
}
