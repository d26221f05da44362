/*
 * Wraps a list of Test entries. Each entry is a plain bean of strings, a Date and a Byte status,
 * all read and written through getters and setters with no checks. The list and Date are kept by
 * reference, so a change a caller makes after set is visible through get. Neither class here is
 * Serializable, unlike ProjectTestResult.
 */
package com.synero.zhongsheng.ui.blighcheck.model;

import java.util.Date;
import java.util.List;

public  class TestResult {
    private List<Test> testList;

    public List<Test> getTestList() {
        return testList;
    }

    public void setTestList(List<Test> testList) {
        this.testList = testList;
    }

    public static class Test {
        private String batch;
        private String companyId;
        private Date ctime;
        private String idea;
        private String projectTestId;
        private String testId;
        /**
         * Boxed Byte, so it may be null; unboxing an unset status throws NullPointerException.
         */
        private Byte testStatus;

        public String getBatch() {
            return batch;
        }

        public String getCompanyId() {
            return companyId;
        }

        public Date getCtime() {
            return ctime;
        }

        public String getIdea() {
            return idea;
        }

        public String getProjectTestId() {
            return projectTestId;
        }

        public String getTestId() {
            return testId;
        }

        public Byte getTestStatus() {
            return testStatus;
        }


        public void setBatch(String batch) {
            this.batch = batch;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCtime(Date ctime) {
            this.ctime = ctime;
        }

        public void setIdea(String idea) {
            this.idea = idea;
        }

        public void setProjectTestId(String projectTestId) {
            this.projectTestId = projectTestId;
        }

        public void setTestId(String testId) {
            this.testId = testId;
        }

        public void setTestStatus(Byte testStatus) {
            this.testStatus = testStatus;
        }

        /**
         * Returns batch, so wherever a Test is turned to text it shows its batch; the result is
         * null when batch is unset.
         */
        public String toString(){
            return this.batch;
        }

    }
}
