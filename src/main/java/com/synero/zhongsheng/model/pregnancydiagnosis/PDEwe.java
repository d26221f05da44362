/*
 * A Sheep with the pregnancy-diagnosis fields added: the shed and fold the ewe is in, her
 * breeding-type code and a diagnosis day count. It only holds data, with a plain getter and setter
 * per field and no checks.
 */
package com.synero.zhongsheng.model.pregnancydiagnosis;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.Sheep;

public class PDEwe extends Sheep {
    //圈舍
    private Shed shed;
    //栏
    private Fold fold;
    //配种方式
    private Byte breedingType;
    //返回当前诊断天数。
    private Long pregnancyDiagnosisDay;

    public Byte getBreedingType() {
        return breedingType;
    }

    public Fold getFold() {
        return fold;
    }

    /**
     * Boxed Long, so this returns null until the setter runs, and unboxing it unset throws
     * NullPointerException.
     */
    public Long getPregnancyDiagnosisDay() {
        return pregnancyDiagnosisDay;
    }

    public Shed getShed() {
        return shed;
    }

    public void setBreedingType(Byte breedingType) {
        this.breedingType = breedingType;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public void setPregnancyDiagnosisDay(Long pregnancyDiagnosisDay) {
        this.pregnancyDiagnosisDay = pregnancyDiagnosisDay;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }
}
