/*
 * Extends Sheep with the ewe's shed and fold objects and a lambing timestamp.
 */
package com.synero.zhongsheng.model.breed;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.Sheep;

/**
 * 基础群中带产羔日期的母羊
 */
public class NBEndEwe extends Sheep {

    private Shed shed;
    private Fold fold;
    /**
     * Boxed Long, so a ewe without a lambing date gives null; its time unit is not fixed in this
     * class.
     */
    private Long time; // 最终返回产羔日期的时间戳

    public Shed getShed() {
        return shed;
    }

    public Fold getFold() {
        return fold;
    }

    public Long getTime() {
        return time;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
