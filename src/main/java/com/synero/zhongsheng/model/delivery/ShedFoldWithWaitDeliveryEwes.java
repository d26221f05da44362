/*
 * Groups a Shed, a Fold and a list of WaitDeliveryEwe entries into one object. The three fields
 * are set independently, and nothing here checks that the ewes' foldId matches the fold.
 */
package com.synero.zhongsheng.model.delivery;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;

import java.util.List;

public class ShedFoldWithWaitDeliveryEwes {
    private Shed shed;
    private Fold fold;
    private List<WaitDeliveryEwe> ewes;

    public List<WaitDeliveryEwe> getEwes() {
        return ewes;
    }

    public Fold getFold() {
        return fold;
    }

    public Shed getShed() {
        return shed;
    }

    public void setEwes(List<WaitDeliveryEwe> ewes) {
        this.ewes = ewes;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }
}
