/*
 * Holds a farm name and a list of ItemBean rows, each row a type name with four text values.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class CompanyInData {
    private List<ItemBean> itemBeans;
    /**
     * The field name is capitalized, but getFarmName and setFarmName define the bean property as
     * farmName, and getter-based tools use that name.
     */
    private String FarmName;

    public String getFarmName() {
        return FarmName;
    }

    public List<ItemBean> getItemBeans() {
        return itemBeans;
    }

    public void setFarmName(String farmName) {
        FarmName = farmName;
    }

    public void setItemBeans(List<ItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    /**
     * Static, so rows can be created without an enclosing CompanyInData instance. All four value
     * slots are Strings, so whoever fills them does any number formatting.
     */
    public static class ItemBean {
        private String typeName;
        private String oneInt;
        private String towInt;
        private String threeInt;
        private String fourInt;

        public String getFourInt() {
            return fourInt;
        }

        public String getOneInt() {
            return oneInt;
        }

        public String getThreeInt() {
            return threeInt;
        }

        public String getTowInt() {
            return towInt;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setFourInt(String fourInt) {
            this.fourInt = fourInt;
        }

        public void setOneInt(String oneInt) {
            this.oneInt = oneInt;
        }

        public void setThreeInt(String threeInt) {
            this.threeInt = threeInt;
        }

        public void setTowInt(String towInt) {
            this.towInt = towInt;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
