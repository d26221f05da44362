/*
 * Carries a single mutable Date, held by reference and null until set.
 */
package com.synero.zhongsheng.model.breed;

import java.util.Date;

public class NaturalBreedingBean {
    private Date date;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
