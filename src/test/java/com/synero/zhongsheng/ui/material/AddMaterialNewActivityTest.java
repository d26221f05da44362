package com.synero.zhongsheng.ui.material;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.antiepidemic.AntiepidemicNewActivity;
import com.synero.zhongsheng.ui.antiepidemic.model.MedicineBatchResult;
import com.synero.zhongsheng.ui.material.model.MaterialBranchVo;
import com.synero.zhongsheng.ui.dsinfect.FarmShedOuttDisinfectActivity;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AddMaterialNewActivityTest {

    @Test
    public void aDisinfectantAddedFromTheDisinfectionScreenIsAmongTheDisinfectants() {
        PartScreens.login();
        FarmShedOuttDisinfectActivity disinfect = PartScreens.open(tile(ApiPermission.SHED_OUT_DISINFECTED));
        PartScreens.click(disinfect, R.id.add_batch_iv);
        Intent next = shadowOf(disinfect).getNextStartedActivity();

        AddMaterialNewActivity screen = PartScreens.open(next);
        PartScreens.type(screen, R.id.material_add_et, "二氧化氯");
        PartScreens.type(screen, R.id.way_et, "1:500 喷雾");
        PartScreens.click(screen, R.id.material_submit_btn);
        PartScreens.waitForToast("保存成功");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Backend.waitFor(() -> disinfectants().contains("二氧化氯"));
    }

    @Test
    public void aVaccineBatchAddedFromTheAntiepidemicScreenIsAmongThatVaccinesBatches() {
        PartScreens.login();
        AntiepidemicNewActivity antiepidemic = PartScreens.open(tile(ApiPermission.ANTIEPIDEMIC_New));
        Spinner types = antiepidemic.findViewById(R.id.medicine_type_spinner);
        Backend.waitFor(() -> types.getCount() > 1);
        types.setSelection(1); // the seeded vaccine type
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        types.layout(0, 0, 1080, 120);
        PartScreens.settle();
        PartScreens.click(antiepidemic, R.id.add_batch_iv);
        Intent next = shadowOf(antiepidemic).getNextStartedActivity();

        AddMaterialNewActivity screen = PartScreens.open(next);
        PartScreens.type(screen, R.id.material_add_et, "口蹄疫疫苗");
        PartScreens.type(screen, R.id.batch_et, "B2027");
        PartScreens.type(screen, R.id.product_name_et, "O型灭活苗");
        PartScreens.type(screen, R.id.way_et, "肌注 2ml");
        PartScreens.click(screen, R.id.material_submit_btn);
        PartScreens.waitForToast("保存成功");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Backend.waitFor(() -> batchesOf(next.getStringExtra("medicineId")).contains("B2027"));
    }

    /** The batch numbers the app's vaccine batch read lists for a medicine type. */
    private static List<String> batchesOf(String medicineId) {
        List<String> numbers = new ArrayList<>();
        boolean[] done = new boolean[1];
        HttpMethods.getInstance().selectEpidemicDrugListNew(medicineId, new rx.Subscriber<MedicineBatchResult>() {
            @Override
            public void onCompleted() {
                done[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                done[0] = true;
            }

            @Override
            public void onNext(MedicineBatchResult r) {
                if (r.getMaterialBranchList() != null) {
                    for (MaterialBranchVo.MaterialBatchNumber b : r.getMaterialBranchList()) numbers.add(b.getBranchNum());
                }
            }
        });
        Backend.waitFor(() -> done[0]);
        return numbers;
    }

    /** The disinfectant names the app's disinfectant read lists. */
    private static List<String> disinfectants() {
        List<String> names = new ArrayList<>();
        boolean[] done = new boolean[1];
        HttpMethods.getInstance().getDisinfectantList(new rx.Subscriber<KeyValue222Result>() {
            @Override
            public void onCompleted() {
                done[0] = true;
            }

            @Override
            public void onError(Throwable e) {
                done[0] = true;
            }

            @Override
            public void onNext(KeyValue222Result r) {
                if (r.getEnumKeyValueList() != null) {
                    for (EnumKeyValue kv : r.getEnumKeyValueList()) names.add(kv.getValue());
                }
            }
        });
        Backend.waitFor(() -> done[0]);
        return names;
    }
}
