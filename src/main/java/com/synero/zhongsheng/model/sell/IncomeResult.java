/*
 * Wraps a single CompanySale, which stays null until setCompanySale is called.
 */
package com.synero.zhongsheng.model.sell;

public class IncomeResult {
    private CompanySale companySale;

    public CompanySale getCompanySale() {
        return companySale;
    }

    public void setCompanySale(CompanySale companySale) {
        this.companySale = companySale;
    }
}
