/*
 * Extends Sheep with a selection flag and the Fold and Shed the animal is placed in.
 */
package com.synero.zhongsheng.model.weanewe;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.Sheep;

public class WeanEwe extends Sheep {

    /**
     * Starts false, so a new instance stays unselected until setSelected(true) is called.
     */
    private boolean selected = false;

    private Fold fold;

    private Shed shed;

    public Fold getFold() {
        return fold;
    }

    public Shed getShed() {
        return shed;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }

    /**
     * Prints only the three fields declared in this class, under the literal label shown; no
     * inherited Sheep state appears in the output.
     */
    @Override
    public String toString() {
        return "WaitWeanLamb{" +
                 "selected=" + selected +
                ", fold=" + fold +
                ", shed=" + shed +
                '}';
    }
}
