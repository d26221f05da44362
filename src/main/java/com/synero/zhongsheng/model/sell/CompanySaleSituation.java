package com.synero.zhongsheng.model.sell;

import java.util.List;

/**
 * Pairs a company name with a list of SaleSituation entries.
 */
public class CompanySaleSituation {

    private String companyName;
    private List< SaleSituation > farmSaleSituations;

    public String getCompanyName() {
        return companyName;
    }

    /**
     * The accessors are named saleSituations while the field is farmSaleSituations. Both refer to
     * the same stored list.
     */
    public List<SaleSituation> getSaleSituations() {
        return farmSaleSituations;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setSaleSituations(List<SaleSituation> farmSaleSituations) {
        this.farmSaleSituations = farmSaleSituations;
    }
}
