/*
 * Describes one staying or turn-group entry with a numeric type, a display name, a time, and the
 * shed and fold locations it covers. Each StateBean names one location, by shed and fold name and
 * id, and a direction flag. The group holds its StateBeans in the stateBeans list. Nothing here
 * links type to typeName or checks them.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

/**
 * 留放转群数据类
 */
public class StayingTurnGroupBean {
    private int type;
    private String typeName;
    /**
     * The time is kept as a String rather than a Date, so its format is whatever the caller
     * supplies, and no parsing happens here.
     */
    private String time;

    private List<StateBean> stateBeans;

    public List<StateBean> getStateBeans() {
        return stateBeans;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setStateBeans(List<StateBean> stateBeans) {
        this.stateBeans = stateBeans;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * One shed and fold location within the group, with ids and names kept side by side and a
     * boolean giving the transfer direction.
     */
    public static class StateBean {
        private String shedName;
        private String foldName;
        private boolean isTurnGorupState;//true：羊由h圈转姐f圈,false:羊由f圈转c圈
        private String foldId;
        private String shedId;

        public String getFoldId() {
            return foldId;
        }

        public String getFoldName() {
            return foldName;
        }

        public String getShedId() {
            return shedId;
        }

        public String getShedName() {
            return shedName;
        }

        /**
         * This follows the boolean is-getter pattern, so bean tools expose the property as
         * turnGorupState, spelled as it stands in the code.
         */
        public boolean isTurnGorupState() {
            return isTurnGorupState;
        }

        public void setFoldId(String foldId) {
            this.foldId = foldId;
        }

        public void setFoldName(String foldName) {
            this.foldName = foldName;
        }

        public void setShedId(String shedId) {
            this.shedId = shedId;
        }

        public void setShedName(String shedName) {
            this.shedName = shedName;
        }

        public void setTurnGorupState(boolean turnGorupState) {
            isTurnGorupState = turnGorupState;
        }
    }
}
