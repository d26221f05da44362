/*
 * Collects the detail parts of a sheep record: a SheepMessage, a SheepTree, a
 * PackageProductionInfo, abortion logs, antiepidemic records with medicine names, and
 * performanceMeasure, which is a list of CoreLibWithDisplayName rows. The parts are independent of
 * one another; setters store references as given, and getters return them unchanged.
 */
package com.synero.zhongsheng.model.sheepinfo;

import com.synero.zhongsheng.ui.sheepinfo.model.AbortionLog;
import com.synero.zhongsheng.ui.sheepinfo.model.AntiepidemicWithMedicineName;

import java.util.List;

public class SheepInfoResult {

    private SheepMessage sheepMessage;

    private SheepTree sheepTree;

    /**
     * Production and reproduction lists are reached only through this one object; if it is null,
     * neither list is available.
     */
    private PackageProductionInfo packageProductionInfo;

    private List<AbortionLog> abortionLogList;

    private List<AntiepidemicWithMedicineName> antiepidemicWithMedicineNameList;

    /**
     * This list holds CoreLibWithDisplayName rather than plain CoreLib, so each row also carries a
     * display name, a birth time and a show flag.
     */
    private List<CoreLibWithDisplayName> performanceMeasure;

    public List<AbortionLog> getAbortionLogList() {
        return abortionLogList;
    }

    public List<AntiepidemicWithMedicineName> getAntiepidemicWithMedicineNameList() {
        return antiepidemicWithMedicineNameList;
    }

    public PackageProductionInfo getPackageProductionInfo() {
        return packageProductionInfo;
    }

    public List<CoreLibWithDisplayName> getPerformanceMeasure() {
        return performanceMeasure;
    }

    public SheepMessage getSheepMessage() {
        return sheepMessage;
    }

    public SheepTree getSheepTree() {
        return sheepTree;
    }

    public void setAbortionLogList(List<AbortionLog> abortionLogList) {
        this.abortionLogList = abortionLogList;
    }

    public void setAntiepidemicWithMedicineNameList(List<AntiepidemicWithMedicineName> antiepidemicWithMedicineNameList) {
        this.antiepidemicWithMedicineNameList = antiepidemicWithMedicineNameList;
    }

    public void setPackageProductionInfo(PackageProductionInfo packageProductionInfo) {
        this.packageProductionInfo = packageProductionInfo;
    }

    public void setPerformanceMeasure(List<CoreLibWithDisplayName> performanceMeasure) {
        this.performanceMeasure = performanceMeasure;
    }

    public void setSheepMessage(SheepMessage sheepMessage) {
        this.sheepMessage = sheepMessage;
    }

    public void setSheepTree(SheepTree sheepTree) {
        this.sheepTree = sheepTree;
    }
}
