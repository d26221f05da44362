package com.synero.zhongsheng.model;

import java.io.Serializable;
import java.util.List;

/**
 * Sheds with their selected folds, passed between screens as an extra.
 */
public class TransShed implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<TurnSiteShedBean> siteShedBeans;

    public List<TurnSiteShedBean> getSiteShedBeans() {
        return siteShedBeans;
    }

    public void setSiteShedBeans(List<TurnSiteShedBean> siteShedBeans) {
        this.siteShedBeans = siteShedBeans;
    }
}
