/*
 * Carries one sheep code together with a source Fold and a destination Fold, as a plain holder
 * with no validation. Setters store the given references and getters return them unchanged, and
 * any field left unset reads as null.
 */
package com.synero.zhongsheng.ui.matingplan.model;

import com.synero.zhongsheng.model.Fold;

public class TurnFoldSheepMessge {

    private Fold fromFold;

    private Fold goToFold;

    private String SheepCode;

    public Fold getFromFold() {
        return fromFold;
    }

    public Fold getGoToFold() {
        return goToFold;
    }

    public String getSheepCode() {
        return SheepCode;
    }

    public void setFromFold(Fold fromFold) {
        this.fromFold = fromFold;
    }

    public void setGoToFold(Fold goToFold) {
        this.goToFold = goToFold;
    }

    public void setSheepCode(String sheepCode) {
        SheepCode = sheepCode;
    }
}
