/*
 * Wraps a list of ProjectTest entries. Each entry is a serializable bean of strings, a Date and a
 * Byte, read and written through plain getters and setters. Nothing is copied or checked: the list
 * and Date objects are kept and handed back as the same references, and unset fields stay null. A
 * ProjectTest prints as its project name, so any display that relies on toString shows that name,
 * or null when it is unset.
 */
package com.synero.zhongsheng.ui.blighcheck.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ProjectTestResult implements Serializable {
	
    private List<ProjectTest> projectTestList;

    public List<ProjectTest> getProjectTestList() {
        return projectTestList;
    }

    public void setProjectTestList(List<ProjectTest> projectTestList) {
        this.projectTestList = projectTestList;
    }

    public static class ProjectTest implements Serializable {

        /**
         * Fixed serialization id; Java serialization compares it on read, so stored ProjectTest
         * data fails to load if the ids differ.
         */
        private static final long serialVersionUID = 1L;

        private String createUserId;
        private Date ctime;
        /**
         * Boxed Byte, so it may be null, and unboxing an unset value throws NullPointerException.
         */
        private Byte enabled;
        private String farmId;
        private String projectName;
        private String projectTestId;
        public String getCreateUserId() {
            return createUserId;
        }
        public Date getCtime() {
            return ctime;
        }
        public Byte getEnabled() {
            return enabled;
        }
        public String getFarmId() {
            return farmId;
        }
        public String getProjectName() {
            return projectName;
        }
        public String getProjectTestId() {
            return projectTestId;
        }
        public void setCreateUserId(String createUserId) {
            this.createUserId = createUserId;
        }
        public void setCtime(Date ctime) {
            this.ctime = ctime;
        }
        public void setEnabled(Byte enabled) {
            this.enabled = enabled;
        }
        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }
        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }
        public void setProjectTestId(String projectTestId) {
            this.projectTestId = projectTestId;
        }

        public String toString(){
            return this.projectName;
        }
    }
}
