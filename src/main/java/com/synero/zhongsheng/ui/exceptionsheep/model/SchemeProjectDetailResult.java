/*
 * Wraps one DetectionProjectAllSheep and a list of them, each settable on its own. Nothing here
 * links the single item to the list or checks that it is a member. Both are null until set, and
 * the list is stored by reference.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.List;

public class SchemeProjectDetailResult {

    private DetectionProjectAllSheep detectionProjectAllSheep;

    private List<DetectionProjectAllSheep> projectAllSheepList;

    public DetectionProjectAllSheep getDetectionProjectAllSheep() {
        return detectionProjectAllSheep;
    }

    public List<DetectionProjectAllSheep> getProjectAllSheepList() {
        return projectAllSheepList;
    }

    public void setDetectionProjectAllSheep(DetectionProjectAllSheep detectionProjectAllSheep) {
        this.detectionProjectAllSheep = detectionProjectAllSheep;
    }

    public void setProjectAllSheepList(List<DetectionProjectAllSheep> projectAllSheepList) {
        this.projectAllSheepList = projectAllSheepList;
    }
}
