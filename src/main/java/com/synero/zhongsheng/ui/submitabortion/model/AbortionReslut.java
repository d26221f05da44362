/*
 * Holds the abortion table response: a list of records, each with an operator name, reason, sheep
 * code and time. Any field may be null; AbortionFormActivity checks the list and each value before
 * display.
 */
package com.synero.zhongsheng.ui.submitabortion.model;

import java.util.Date;
import java.util.List;

public class AbortionReslut {
    /**
     * May be null when the response has no list; the table screen treats null and empty alike and
     * shows its empty state.
     */
    private List<Abortion> abortionList;

    public List<Abortion> getAbortionList() {
        return abortionList;
    }

    public void setAbortionList(List<Abortion> abortionList) {
        this.abortionList = abortionList;
    }

    public static class Abortion {
        private String realName;
        private String reason;
        private String sheepCode;
        /**
         * A null time is shown as an empty cell on the table screen.
         */
        private Date time;

        public String getRealName() {
            return realName;
        }

        public String getReason() {
            return reason;
        }

        public String getSheepCode() {
            return sheepCode;
        }

        public Date getTime() {
            return time;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setSheepCode(String sheepCode) {
            this.sheepCode = sheepCode;
        }

        public void setTime(Date time) {
            this.time = time;
        }
    }
}
