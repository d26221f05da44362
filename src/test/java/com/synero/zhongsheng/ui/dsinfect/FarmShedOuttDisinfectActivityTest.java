package com.synero.zhongsheng.ui.dsinfect;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;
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
        PartScreens.pick(disinfectants, 1);
        PartScreens.pick(screen.findViewById(R.id.disinfection_type_sp), 1); // 舍内消毒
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
        return PartScreens.call(s -> HttpMethods.getInstance().getDisinfectionForm(null, null, s));
    }
}
