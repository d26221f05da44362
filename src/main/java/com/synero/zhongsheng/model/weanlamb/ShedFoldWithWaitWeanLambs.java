/*
 * Pairs one Fold and one Shed with a sorted set of WaitWeanLamb objects and a separate sheep
 * count.
 */
package com.synero.zhongsheng.model.weanlamb;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;

import java.util.TreeSet;

/**
 * 带有断奶羔羊信息的圈栏信息
 */
public class ShedFoldWithWaitWeanLambs {

    /**
     * 羊数量
     */
    private int sheepCount;

    /**
     * As a TreeSet, this keeps its elements in comparison order and holds only one of any two that
     * compare as equal. sheepCount is not derived from its size.
     */
    private TreeSet<WaitWeanLamb> waitWeanLambs;

    private Fold fold;

    private Shed shed;

    public Fold getFold() {
        return fold;
    }

    public Shed getShed() {
        return shed;
    }

    public int getSheepCount() {
        return sheepCount;
    }

    public TreeSet<WaitWeanLamb> getWaitWeanLambs() {
        return waitWeanLambs;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }

    public void setSheepCount(int sheepCount) {
        this.sheepCount = sheepCount;
    }

    public void setWaitWeanLambs(TreeSet<WaitWeanLamb> waitWeanLambs) {
        this.waitWeanLambs = waitWeanLambs;
    }
}
