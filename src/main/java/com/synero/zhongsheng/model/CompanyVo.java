package com.synero.zhongsheng.model;

import java.util.List;

/**
 * Data holder for a company id and name plus its list of FarmVo entries.
 */
public class CompanyVo {
    private String companyId;
    private String companyName;//公司名称
    private List<FarmVo> farmVoList;

    public String getCompanyId() {
        return companyId;
    }
    public String getCompanyName() {
        return companyName;
    }
    public List<FarmVo> getFarmVoList() {
        return farmVoList;
    }
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    /**
     * Keeps the given list itself, so later changes to that list show through getFarmVoList().
     */
    public void setFarmVoList(List<FarmVo> farmVoList) {
        this.farmVoList = farmVoList;
    }
}
