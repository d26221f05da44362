package com.synero.zhongsheng.ui.dsinfect;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.dsinfect.model.DisinfectionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WaitDisinfectActivityTest {

    @Test
    public void disinfectingAShedIsAcceptedAndJoinsTheDisinfectionReport() {
        PartScreens.login();
        WaitDisinfectActivity screen = PartScreens.open(tile(ApiPermission.SHED_DISINFECTED));
        RecyclerView sheds = screen.findViewById(R.id.list_empty_reycler);
        Backend.waitFor(() -> sheds.getAdapter() != null && sheds.getAdapter().getItemCount() > 0);
        PartScreens.layOut(sheds);
        sheds.findViewHolderForAdapterPosition(0).itemView.performClick(); // the shed's disinfection form

        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.disinfection_dose)).setText("5");
        ((EditText) form.findViewById(R.id.dilution_ratio_et)).setText("200");
        form.findViewById(R.id.disinfect_form_btn_yes).performClick();
        PartScreens.waitForToast("成功");
        assertEquals(1, report().getDisinfectionList().size());
    }

    /** What the disinfection report screen (DisinfectionFormActivity) reads. */
    private static DisinfectionResult report() {
        return PartScreens.call(s -> HttpMethods.getInstance().getDisinfectionForm(null, null, s));
    }
}
