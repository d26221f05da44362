package com.synero.zhongsheng.model.antiepidemic;

import com.synero.zhongsheng.ui.antiepidemic.model.Medicine;

/**
 * A medicine offered for an epidemic prevention batch.
 */
public class MedicineWithBatch extends Medicine {


    /**
     * Shown by ArrayAdapter, so the list shows the medicine name.
     */
    @Override
    public String toString() {
        return getMedicineName();
    }
}
