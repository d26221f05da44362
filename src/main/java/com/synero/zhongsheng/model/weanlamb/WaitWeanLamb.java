/*
 * Extends Sheep with the fold, shed and weaning record of a lamb waiting to be weaned, plus a
 * float value, a time stamp and a selection flag. Instances sort by time first and then by sheep
 * id. A sorted collection therefore lists them in time order and keeps entries with equal times as
 * separate entries.
 */
package com.synero.zhongsheng.model.weanlamb;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.Weaning;

/**
 * 等待断奶羊只
 */

public class WaitWeanLamb extends Sheep implements Comparable<WaitWeanLamb> {

    private Fold fold;

    private float heavy;
    //时间
    private long time;
    /**
     * Starts unselected and changes only through setSelected; it plays no part in compareTo.
     */
    private boolean selected = false;
    private Shed shed;

    private Weaning weaning;

    @Override
    public int compareTo(WaitWeanLamb o) {
        // Equal times fall back to the sheep id, so twins stay apart in a TreeSet.
        int temp = Long.compare(this.time, o.getTime());
        // Ids are compared as text, not as numbers: with equal times and ids 10 and 9,
        // "10".compareTo("9") is negative, so id 10 sorts first.
        return temp != 0 ? temp : String.valueOf(getSheepId()).compareTo(String.valueOf(o.getSheepId()));
    }

    public Fold getFold() {
        return fold;
    }

    public float getHeavy() {
        return heavy;
    }

    public Shed getShed() {
        return shed;
    }

    public long getTime() {
        return time;
    }

    public Weaning getWeaning() {
        return weaning;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public void setHeavy(float heavy) {
        this.heavy = heavy;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setWeaning(Weaning weaning) {
        this.weaning = weaning;
    }

    @Override
    public String toString() {
        // time and heavy are printed inside single quotes even though they are numbers; fields
        // inherited from Sheep are left out.
        return "WaitWeanLamb{" +
                "selected=" + selected +
                ", time='" + time + '\'' +
                ", heavy='" + heavy + '\'' +
                ", weaning=" + weaning +
                ", fold=" + fold +
                ", shed=" + shed +
                '}';
    }
}
