/*
 * Wraps a list of MedicineWithBatch items; each item's toString gives its medicine name, so the
 * list can feed an ArrayAdapter directly.
 */
package com.synero.zhongsheng.model.antiepidemic;

import java.util.List;

public class MedicineWithBatchListResult {
    private List<MedicineWithBatch> medicineWithBatchList;

    public List<MedicineWithBatch> getMedicineWithBatchList() {
        return medicineWithBatchList;
    }

    public void setMedicineWithBatchList(List<MedicineWithBatch> medicineWithBatchList) {
        this.medicineWithBatchList = medicineWithBatchList;
    }
}
