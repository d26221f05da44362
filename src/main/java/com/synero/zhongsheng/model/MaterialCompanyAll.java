/*
 * Wraps the material company list of one reply. Each MaterialCompanyAllBean holds a company id,
 * its name and a tick flag.
 */
package com.synero.zhongsheng.model;

import java.util.List;

/**
 * All material companies; checkState marks the ones the user ticked in the binding dialog.
 */
public class MaterialCompanyAll {
    private List<MaterialCompanyAllBean> materialCompanyList;

    public List<MaterialCompanyAllBean> getMaterialCompanyList() {
        return materialCompanyList;
    }

    public void setMaterialCompanyList(List<MaterialCompanyAllBean> materialCompanyList) {
        this.materialCompanyList = materialCompanyList;
    }

    /**
     * A static nested class, so a row can be built without an outer instance.
     */
    public static class MaterialCompanyAllBean {
        private String companyId;

        private String compName;

        /**
         * Defaults to false, so a company starts unticked unless the reply or the dialog sets it.
         * setCheckState changes the row in place, and the list returned by getMaterialCompanyList
         * holds the same rows.
         */
        private boolean checkState;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompName() {
            return compName;
        }

        public void setCompName(String compName) {
            this.compName = compName;
        }

        public boolean isCheckState() {
            return checkState;
        }

        public void setCheckState(boolean checkState) {
            this.checkState = checkState;
        }
    }
}
