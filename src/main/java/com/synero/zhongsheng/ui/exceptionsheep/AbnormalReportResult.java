/*
 * Response model holding a list of abnormal sheep reports. Each report carries status flags, an
 * ear tag, a sheep id, a report date and a remark. The fields are private with getters only, and
 * nothing here sets them.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import java.util.Date;
import java.util.List;

public class AbnormalReportResult {

    private List<AbnormalReport> reports;

    public List<AbnormalReport> getReports() {
        return reports;
    }

    public static class AbnormalReport {
        /**
         * The flags are boxed Boolean, so each may be null. Unboxing a getter's result without a
         * null check throws.
         */
        private Boolean deleted;
        private Boolean resolved;
        private Date reportDate;
        private Boolean confirmed;
        private String earTag;
        private String sheepId;
        private Boolean handled;
        private String remark;

        public Boolean getDeleted() {
            return deleted;
        }

        public Boolean getHandled() {
            return handled;
        }

        public String getEarTag() {
            return earTag;
        }

        public String getRemark() {
            return remark;
        }

        public Boolean getConfirmed() {
            return confirmed;
        }

        public String getSheepId() {
            return sheepId;
        }

        public Date getReportDate() {
            return reportDate;
        }

        public Boolean getResolved() {
            return resolved;
        }
    }
}
