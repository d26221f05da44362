/*
 * Wraps the list of DetectionScheme entries, stored and returned as the same object and null until
 * set.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.List;

public class DetectionSchemeResult {

    private List<DetectionScheme> detectionSchemes;

    public List<DetectionScheme> getDetectionSchemes() {
        return detectionSchemes;
    }

    public void setDetectionSchemes(List<DetectionScheme> detectionSchemes) {
        this.detectionSchemes = detectionSchemes;
    }
}
