/*
 * Pairs an int total, allNeedEndBreed, with a list of BreedShedSheepCount entries. The total is
 * stored on its own, so nothing keeps it in step with the list; it starts at 0 and the list at
 * null.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class EndNaturalBreedWarning {
    private int allNeedEndBreed;
    private List<BreedShedSheepCount> breedShedSheepCountList;

    public int getAllNeedEndBreed() {
        return allNeedEndBreed;
    }

    public List<BreedShedSheepCount> getBreedShedSheepCountList() {
        return breedShedSheepCountList;
    }

    public void setAllNeedEndBreed(int allNeedEndBreed) {
        this.allNeedEndBreed = allNeedEndBreed;
    }

    public void setBreedShedSheepCountList(List<BreedShedSheepCount> breedShedSheepCountList) {
        this.breedShedSheepCountList = breedShedSheepCountList;
    }
}
