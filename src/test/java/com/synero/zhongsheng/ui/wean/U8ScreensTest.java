/*
 * Opens every screen of U8 in one test. Most screens are reached through tile(), which takes the
 * permission of the tile that opens them. Some go through fold(). Screens opened with their own
 * extras are built with intent(). The objects made first carry the shed, fold, medicine, epidemic
 * lists, scheme bundle and experiment that those screens read from their Intent.
 * PartScreens.openAll opens the whole list and returns one string per failure, so the test fails
 * only if that list is not empty.
 */
package com.synero.zhongsheng.ui.wean;

import static com.synero.zhongsheng.ui.PartScreens.fold;
import static com.synero.zhongsheng.ui.PartScreens.intent;
import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.Experiment;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.weanlamb.WaitWeanLamb;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.antiepidemic.*;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicVosBean;
import com.synero.zhongsheng.ui.antiepidemic.model.EpidemicWithMessageVo;
import com.synero.zhongsheng.ui.antiepidemic.model.PreventionEpidemicStartVo;
import com.synero.zhongsheng.ui.blighcheck.*;
import com.synero.zhongsheng.ui.delivery.*;
import com.synero.zhongsheng.ui.dsinfect.*;
import com.synero.zhongsheng.ui.experiment.*;
import com.synero.zhongsheng.ui.expgrowing.*;
import com.synero.zhongsheng.ui.treatment.TreatLogActivity;
import com.synero.zhongsheng.ui.wean.lamb.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Opens every screen of part U8 the way the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class U8ScreensTest {

    @Test
    public void everyScreenOpens() {
        PartScreens.login();
        // Shed 11 and fold 111 go to AntiepidemicActivity under its EXTRA_KEY_SHED and
        // EXTRA_KEY_FOLD keys.
        Shed shed = new Shed();
        shed.setShedId("11");
        shed.setShedName("1号羊舍");
        Fold fold = new Fold();
        fold.setFoldId("111");
        fold.setFoldName("1-1栏");
        // One medicine object serves three screens, each reading it under its own key:
        // EXTRA_KEY_MEDICINE_WITH_BATCH or key_object.
        EpidemicWithMessageVo medicine = new EpidemicWithMessageVo();
        medicine.setMedicineId("1");
        medicine.setMedicineName("疫苗");
        // Both epidemic objects carry empty lists rather than none, giving the detail screen
        // something to show.
        PreventionEpidemicStartVo start = new PreventionEpidemicStartVo();
        start.setPreventionEpidemicShedVoList(new ArrayList<>());
        EpidemicVosBean vos = new EpidemicVosBean();
        vos.setEpidemicVos(new ArrayList<>());
        // DetectionSchemeSheepRecordActivity gets its schemeId and projectId inside a Bundle
        // stored under "bundle", not as separate extras.
        Bundle scheme = new Bundle();
        scheme.putString("schemeId", "1");
        scheme.putString("projectId", "1");
        Experiment experiment = new Experiment();
        experiment.setExperimentId("1");
        experiment.setExperimentName("试验");
        // The order matters only for the failure list, which names the screens in this order.
        List<Intent> screens = Arrays.asList(
                tile(ApiPermission.ADD_EPIDEMIC_DRUG),
                tile(ApiPermission.ANTIEPIDEMIC_New),
                tile(ApiPermission.ANTIEPIDEMIC_SHED_FOLD),
                intent(AntiepidemicActivity.class).putExtra("EXTRA_KEY_SHED", shed).putExtra("EXTRA_KEY_FOLD", fold)
                        .putExtra("EXTRA_KEY_MEDICINE_WITH_BATCH", medicine),
                intent(GrowthStateEpidemicDetailActivity.class).putExtra("list", start)
                        .putExtra("epidemicVos", vos).putExtra("medicineId", "1").putExtra("position", 0),
                intent(VaccinationListActivity.class).putExtra("key_object", medicine),
                intent(WaitAntiepidemicShedFoldListActivity.class),
                intent(WaitAntiepidemicSheepListActivity.class).putExtra("key_object", medicine),
                tile(ApiPermission.R_DEAL_STYLE),
                tile(ApiPermission.R_DETECTION_RESULT),
                tile(ApiPermission.DISEASE_DETECTION),
                tile(ApiPermission.DELIVERY_FORM),
                tile(ApiPermission.DELIVERY),
                tile(ApiPermission.WEANING_FOSTER),
                tile(ApiPermission.P_PRE_LATE_PREGNANCY),
                fold(PregnancySheepAdvanceListFoldDetailActivity.class),
                fold(PregnancySheepLateListFoldDetailActivity.class),
                tile(ApiPermission.DISINFECTED_LIST),
                tile(ApiPermission.DISINFECTION_FORM),
                tile(ApiPermission.SHED_OUT_DISINFECTED),
                tile(ApiPermission.SHED_DISINFECTED),
                intent(DetectionSchemeSheepRecordActivity.class).putExtra("bundle", scheme),
                tile(ApiPermission.EXPERI_GROUPING),
                intent(ExperimentFoldSetActivity.class).putExtra("experimentGroupId", "1")
                        .putExtra("experimentGrouName", "A"),
                intent(ExperimentFoodTroughSurplusActivity.class),
                intent(ExperimentGroupingSettingActivity.class).putExtra("bean", experiment),
                tile(ApiPermission.EXP_GROWING_SET),
                tile(ApiPermission.STAGE_DISB),
                intent(TreatLogActivity.class).putExtra("key_id", "DM0001"),
                tile(ApiPermission.TREATMENT),
                tile(ApiPermission.CURE_LIST),
                tile(ApiPermission.PRESCRIPTION_LIST),
                tile(ApiPermission.ADD_PRESCRIPTION),
                tile(ApiPermission.SCHEME_SHEEP),
                tile(ApiPermission.EXPERI_List),
                tile(ApiPermission.BATCH_WEANING),
                tile(ApiPermission.BATCH_WEANING_SET),
                tile(ApiPermission.WEANING_FORM),
                tile(ApiPermission.EWE_WEANING),
                fold(LambWaitingListActivity.class),
                tile(ApiPermission.LAMB_WEANING),
                fold(LambWeanedFailedActivity.class),
                intent(LambWeaningActivity.class).putExtra("extra_sheep_list", new ArrayList<WaitWeanLamb>()));
        // All failures are joined with newlines into the assertion message, so a single run
        // reports every screen that failed.
        List<String> failed = PartScreens.openAll(screens);
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
