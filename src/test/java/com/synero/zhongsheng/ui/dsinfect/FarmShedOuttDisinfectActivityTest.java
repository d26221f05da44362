package com.synero.zhongsheng.ui.dsinfect;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.view.View;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.dsinfect.model.DisinfectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FarmShedOuttDisinfectActivityTest {

    @Test
    public void recordingAnInShedDisinfectionIsAcceptedAndJoinsTheDisinfectionReport() {
        PartScreens.login();
        FarmShedOuttDisinfectActivity screen = PartScreens.open(tile(ApiPermission.SHED_OUT_DISINFECTED));
        Spinner disinfectants = screen.findViewById(R.id.disinfectant_sp);
        Backend.waitFor(() -> disinfectants.getCount() > 1);
        pick(disinfectants, 1);
        pick(screen.findViewById(R.id.disinfection_type_sp), 1); // 舍内消毒
        PartScreens.type(screen, R.id.disinfection_dose, "5");
        PartScreens.type(screen, R.id.dilution_ratio_et, "200");
        PartScreens.settle();

        PartScreens.click(screen, R.id.submit);
        PartScreens.waitForToast("成功");
        assertEquals("", ((EditText) screen.findViewById(R.id.disinfection_dose)).getText().toString());
        assertEquals(1, report().getDisinfectionList().size());
    }

    /** What the disinfection report screen (DisinfectionFormActivity) reads. */
    private static DisinfectionResult report() {
        DisinfectionResult[] got = new DisinfectionResult[1];
        HttpMethods.getInstance().getDisinfectionForm(null, null, new rx.Subscriber<DisinfectionResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                throw new AssertionError(e);
            }

            @Override
            public void onNext(DisinfectionResult r) {
                got[0] = r;
            }
        });
        Backend.waitFor(() -> got[0] != null);
        return got[0];
    }

    /** Picks row pos of a spinner as a finger would: the spinner lays out and reports the selection. */
    private static void pick(Spinner spinner, int pos) {
        spinner.setSelection(pos);
        spinner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        spinner.layout(0, 0, 1080, 120);
        PartScreens.settle();
    }
}
