/*
 * Two-level region tree for a picker: each JsonBean holds a name and a list of CityBean, and each
 * CityBean holds a name and a list of area strings. The picker shows the text from
 * getPickerViewText.
 */
package com.synero.zhongsheng.model.util;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 基础地区对象bean
 */
public class JsonBean implements IPickerViewData {

    private String name;

    /**
     * Exposed through getCityList and setCityList rather than accessors named after the field; the
     * stored list reference is handed back unchanged.
     */
    private List<CityBean> city;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }


    /**
     * PickerView 需要获取自定显示内容的接口
     *
     * @return 地区名称
     */
    @Override
    public String getPickerViewText() {
        // Gives the same value as getName, so an unset name reaches the picker as null.
        return this.name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
