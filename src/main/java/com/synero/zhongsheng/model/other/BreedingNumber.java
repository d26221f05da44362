/*
 * Holds per-farm breeding counts as ints, with Lombok generating every getter and setter; unset
 * counts read 0.
 */
package com.synero.zhongsheng.model.other;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BreedingNumber {
    private String farmName;
    private int breedingEweNum;
    private int reserveEweNum;
    private int planMonthBreedingNum;
    private int thisMonthBreedingNum;
    private int planYearBreedingNum;
    private int thisYearBreedingNum;

}
