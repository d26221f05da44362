/*
 * Groups a farm name with its list of BreedingNumber rows through Lombok-generated accessors.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CompanyBreeding {
    private String farmName;
    private List<BreedingNumber> breedingNumbers;
}
