/*
 * Holds a title, a boxed Long time, an int count, a show flag and a list of TurnShedVo. Count is
 * stored separately and is not tied to the list's size.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class FlowBuildModel {
    private int count;
    /**
     * Exposed as isShow() and setShow(boolean); false until set.
     */
    private boolean isShow;
    /**
     * Boxed Long, so it can be null; unboxing an unset time into a long throws
     * NullPointerException.
     */
    private Long time;
    private String title;
    private List<TurnShedVo> turnShedVos;

    public int getCount() {
        return count;
    }

    public Long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public List<TurnShedVo> getTurnShedVos() {
        return turnShedVos;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTurnShedVos(List<TurnShedVo> turnShedVos) {
        this.turnShedVos = turnShedVos;
    }
}
