/*
 * Checks through the app's own screens that a drug batch saved under a medicine type is offered
 * when vaccinating with that type. The test logs in, fills and saves the batch form, and waits for
 * the success toast. It then opens the vaccination tile, picks a type and scans the batch spinner
 * for the saved name.
 */
package com.synero.zhongsheng.ui.antiepidemic;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A drug batch saved for a medicine type is one of the batches the vaccination screen offers for that type. */
@RunWith(RobolectricTestRunner.class)
public class AddEpidemicDrugActivityTest {

    @Test
    public void theDrugMaterialsAreListedAndASavedBatchIsOfferedWhenVaccinatingWithItsType() {
        PartScreens.login();
        AddEpidemicDrugActivity add = PartScreens.open(PartScreens.intent(AddEpidemicDrugActivity.class));
        Spinner drugMaterials = add.findViewById(R.id.select_drug_classicition_sp);
        // The spinner fills only once the request sent on opening is answered, so its count is
        // polled rather than read at once.
        Backend.waitFor(() -> drugMaterials.getCount() > 0);
        assertEquals(1, drugMaterials.getCount()); // the drug materials (category 3), not the feed
        assertEquals("口蹄疫O型灭活疫苗", drugMaterials.getItemAtPosition(0));
        Spinner types = add.findViewById(R.id.select_type_sp);
        Backend.waitFor(() -> types.getCount() > 0);
        PartScreens.pick(types, 0); // 口蹄疫疫苗
        PartScreens.type(add, R.id.epidemic_name_et, "口蹄疫二价苗");
        PartScreens.type(add, R.id.batch_number_et, "B2027");
        PartScreens.type(add, R.id.metering_num_et, "2");
        PartScreens.click(add, R.id.save_batch_number_tv);
        PartScreens.waitForToast("添加成功");

        AntiepidemicNewActivity vaccinate = PartScreens.open(tile(ApiPermission.ANTIEPIDEMIC_New));
        Spinner vaccineTypes = vaccinate.findViewById(R.id.medicine_type_spinner);
        // The test waits for at least two types so that position 1 exists before it is picked.
        Backend.waitFor(() -> vaccineTypes.getCount() > 1);
        PartScreens.pick(vaccineTypes, 1);
        Spinner batches = vaccinate.findViewById(R.id.antiepidemic_sp_batch);
        Backend.waitFor(() -> batches.getCount() > 2);
        boolean offered = false;
        for (int i = 0; i < batches.getCount(); i++) {
            // String.valueOf reads rows that are not Strings, and |= keeps a match once one is
            // found.
            offered |= String.valueOf(batches.getItemAtPosition(i)).contains("口蹄疫二价苗");
        }
        assertTrue(offered);
    }
}
