/*
 * Holds the production targets and budget details for either a company or a farm, as selected by
 * position. The name and id fields identify that company or farm. All fields are plain state with
 * no validation.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class StandardDetails {

    private byte position;//0公司级别，1牧场级别

    /**
     * Holds either a company name or a farm name, as position selects; companyOrFarmId follows the
     * same choice.
     */
    private String companyOrFarmName;

    private List<ProduceTarget> produceTargetList;
    /**
     * Both the target list and the budget list are stored by reference and stay null until set.
     */
    private List<BudgetDetails> budgetDetailList;

    private String companyOrFarmId;

    public List<BudgetDetails> getBudgetDetailList() {
        return budgetDetailList;
    }

    public String getCompanyOrFarmId() {
        return companyOrFarmId;
    }

    public String getCompanyOrFarmName() {
        return companyOrFarmName;
    }

    public byte getPosition() {
        return position;
    }

    public List<ProduceTarget> getProduceTargetList() {
        return produceTargetList;
    }

    public void setBudgetDetailList(List<BudgetDetails> budgetDetailList) {
        this.budgetDetailList = budgetDetailList;
    }

    public void setCompanyOrFarmId(String companyOrFarmId) {
        this.companyOrFarmId = companyOrFarmId;
    }

    public void setCompanyOrFarmName(String companyOrFarmName) {
        this.companyOrFarmName = companyOrFarmName;
    }

    public void setPosition(byte position) {
        this.position = position;
    }

    public void setProduceTargetList(List<ProduceTarget> produceTargetList) {
        this.produceTargetList = produceTargetList;
    }

}
