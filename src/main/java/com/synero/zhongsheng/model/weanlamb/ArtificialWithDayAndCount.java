/*
 * Holds a breeding Date, an int count and two boolean flags as mutable properties.
 */
package com.synero.zhongsheng.model.weanlamb;

import java.util.Date;

public class ArtificialWithDayAndCount {
    /**
     * Kept by reference, so later changes to the passed Date also show up here.
     */
    private Date  breedingTime;
    private int  num ;
    private boolean afterIs ;
    private boolean isCheck;

    public Date getBreedingTime() {
        return breedingTime;
    }

    public int getNum() {
        return num;
    }

    public boolean isAfterIs() {
        return afterIs;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setAfterIs(boolean afterIs) {
        this.afterIs = afterIs;
    }

    public void setBreedingTime(Date breedingTime) {
        this.breedingTime = breedingTime;
    }

    /**
     * Writes the isCheck field. Together with isCheck(), it forms a bean property named check.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
