/*
 * These tests check that AddMaterialNewActivity, when started from another screen's add button,
 * saves a new material and that the starting screen's picker then offers it. Each test takes the
 * intent the starting screen fired with getNextStartedActivity, opens it, fills and submits the
 * form, and asserts RESULT_OK. It then hands that result back through receiveResult so the
 * starting screen reloads. Finally it polls the relevant spinner's items until the new
 * disinfectant name or vaccine batch number appears.
 */
package com.synero.zhongsheng.ui.material;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.antiepidemic.AntiepidemicNewActivity;
import com.synero.zhongsheng.ui.material.model.MaterialBranchVo;
import com.synero.zhongsheng.ui.dsinfect.FarmShedOuttDisinfectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddMaterialNewActivityTest {

    @Test
    public void aDisinfectantAddedFromTheDisinfectionScreenIsAmongTheDisinfectants() {
        PartScreens.login();
        FarmShedOuttDisinfectActivity disinfect = PartScreens.open(tile(ApiPermission.SHED_OUT_DISINFECTED));
        PartScreens.click(disinfect, R.id.add_batch_iv);
        // The intent is kept so that receiveResult can later answer this same request.
        Intent next = shadowOf(disinfect).getNextStartedActivity();

        AddMaterialNewActivity screen = PartScreens.open(next);
        PartScreens.type(screen, R.id.material_add_et, "二氧化氯");
        PartScreens.type(screen, R.id.way_et, "1:500 喷雾");
        PartScreens.click(screen, R.id.material_submit_btn);
        PartScreens.waitForToast("保存成功");
        // Asserting RESULT_OK here tells a form that saved but never reported a result apart from
        // a parent screen that failed to reload.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(disinfect).receiveResult(next, Activity.RESULT_OK, null); // back on the disinfection screen: its picker reloads
        Spinner names = disinfect.findViewById(R.id.disinfectant_sp);
        // The spinner items are cast to EnumKeyValue and matched on getValue. The scan repeats
        // until the reload brings the new name in.
        Backend.waitFor(() -> {
            for (int i = 0; i < names.getCount(); i++) if ("二氧化氯".equals(((EnumKeyValue) names.getItemAtPosition(i)).getValue())) return true;
            return false;
        });
    }

    @Test
    public void aVaccineBatchAddedFromTheAntiepidemicScreenIsAmongThatVaccinesBatches() {
        PartScreens.login();
        AntiepidemicNewActivity antiepidemic = PartScreens.open(tile(ApiPermission.ANTIEPIDEMIC_New));
        Spinner types = antiepidemic.findViewById(R.id.medicine_type_spinner);
        // The wait is for more than one type, so that position 1, the seeded vaccine type, exists
        // before it is picked.
        Backend.waitFor(() -> types.getCount() > 1);
        PartScreens.pick(types, 1); // the seeded vaccine type
        PartScreens.click(antiepidemic, R.id.add_batch_iv);
        Intent next = shadowOf(antiepidemic).getNextStartedActivity();

        AddMaterialNewActivity screen = PartScreens.open(next);
        PartScreens.type(screen, R.id.material_add_et, "口蹄疫疫苗");
        // Only this form fills batch_et, and "B2027" is the value looked for among the batches
        // below.
        PartScreens.type(screen, R.id.batch_et, "B2027");
        PartScreens.type(screen, R.id.product_name_et, "O型灭活苗");
        PartScreens.type(screen, R.id.way_et, "肌注 2ml");
        PartScreens.click(screen, R.id.material_submit_btn);
        PartScreens.waitForToast("保存成功");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(antiepidemic).receiveResult(next, Activity.RESULT_OK, null); // back on the vaccination screen: its types reload
        // The returned result rebuilds the type spinner, so the same wait and pick must be
        // repeated before any batches can be read.
        Backend.waitFor(() -> types.getCount() > 1);
        PartScreens.pick(types, 1); // the vaccine type again lists its batches
        Spinner batches = antiepidemic.findViewById(R.id.antiepidemic_sp_batch);
        Backend.waitFor(() -> {
            // Batch items are MaterialBranchVo.MaterialBatchNumber and are matched on
            // getBranchNum. Polling continues until the reloaded batches include the new one.
            for (int i = 0; i < batches.getCount(); i++) if ("B2027".equals(((MaterialBranchVo.MaterialBatchNumber) batches.getItemAtPosition(i)).getBranchNum())) return true;
            return false;
        });
    }
}
