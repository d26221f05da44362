/*
 * Wraps a list of company records. Each record is a static nested MaterialCompanyBean with the
 * company's id, name, address and contact details. The list and every field are stored and
 * returned as given, and each bean prints as its company name.
 */
package com.synero.zhongsheng.ui.material.model;

import java.util.List;

public class MaterialCompanyVo {
    //饲料购买和供应商信息的列表
    private List<MaterialCompanyBean> materialCompanyVoList;

    public List<MaterialCompanyBean> getMaterialCompanyBeans() {
        return materialCompanyVoList;
    }

    public void setMaterialCompanyBeans(List<MaterialCompanyBean> materialCompanyVoList) {
        this.materialCompanyVoList = materialCompanyVoList;
    }

    public static class MaterialCompanyBean {
        private String compAddress;
        private String compName;
        private String companyId;
        /**
         * All contact fields are plain Strings with no format checks, and any of them may be null.
         */
        private String contact;
        private String contactAddress;
        private String mobilePhone;
        private String telPhone;

        public String getCompAddress() {
            return compAddress;
        }

        public String getCompName() {
            return compName;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getContact() {
            return contact;
        }

        public String getContactAddress() {
            return contactAddress;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public String getTelPhone() {
            return telPhone;
        }

        public void setCompAddress(String compAddress) {
            this.compAddress = compAddress;
        }

        public void setCompName(String compName) {
            this.compName = compName;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setContactAddress(String contactAddress) {
            this.contactAddress = contactAddress;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public void setTelPhone(String telPhone) {
            this.telPhone = telPhone;
        }

        /**
         * Returns compName, which is null if the name was never set.
         */
        @Override
        public String toString() {
            return compName;
        }
    }
}
