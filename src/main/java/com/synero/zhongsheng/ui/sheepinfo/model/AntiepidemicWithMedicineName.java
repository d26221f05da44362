/*
 * Adds a medicine name and an injection site to the antiepidemic record, but the inherited equals,
 * hashCode and toString take no account of either field.
 */
package com.synero.zhongsheng.ui.sheepinfo.model;

public class AntiepidemicWithMedicineName extends AntiepidemicLog {

    private String medicineName;
    private String injectionSite;

    public String getInjectionSite() {
        return injectionSite;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setInjectionSite(String injectionSite) {
        this.injectionSite = injectionSite;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }
}
