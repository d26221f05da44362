/*
 * Pairs a Shed with a Fold and a boxed Integer count, which is null rather than 0 until set, so
 * unboxing it before setCount is called would throw.
 */
package com.synero.zhongsheng.model;

public class ShedFold {
    private Shed shed;
    private Fold fold;
    private Integer count;

    public Integer getCount() {
        return count;
    }

    public Fold getFold() {
        return fold;
    }

    public Shed getShed() {
        return shed;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }
}
