package com.synero.zhongsheng.p_whole.ui.pregnancy;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Lambing: the ewe's ear tag brings her mating's ram and the lamb breed, a lamb is added, and the lambing in a fold is accepted. */
@RunWith(RobolectricTestRunner.class)
public class P_DeliveryPageActivityTest {

    @Test
    public void aEweLambsOneLamb() {
        PartScreens.login();
        P_DeliveryPageActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_DELIVERY));
        ((EarTagView) screen.findViewById(R.id.delivery_ear_tag)).setEarTag(EarTag.fromString("Y__DM0004"));
        PartScreens.settle();
        assertEquals("羔羊品种：湖羊", PartScreens.toast());
        assertEquals("Y__DM0001", ((EarTagView) screen.findViewById(R.id.delivery_ram_ear_tag)).getEarTag().toString());

        screen.findViewById(R.id.delivery_btn_add_lamb).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        PartScreens.settle();
        ((EarTagView) form.findViewById(R.id.add_lamb_ear_tag)).setEarTag(EarTag.fromString("Y__DM9102"));
        PartScreens.settle();
        assertEquals("此耳标号可用", PartScreens.toast());
        ((RadioGroup) form.findViewById(R.id.add_lamb_body_status)).check(R.id.add_lamb_body_status_excellent);
        ((EditText) form.findViewById(R.id.add_lamb_birth_weight)).setText("3.2");
        form.findViewById(R.id.ok_radio).performClick(); // birth appraisal: normal
        form.findViewById(R.id.add_lamb_btn_add).performClick();
        PartScreens.settle();
        RecyclerView lambs = screen.findViewById(R.id.delivery_recycler_view);
        assertEquals("toast: " + PartScreens.toast(), 1, lambs.getAdapter().getItemCount());

        PartScreens.pickFold(screen, screen.findViewById(R.id.select_shed_fold_layout));
        screen.findViewById(R.id.delivery_btn_submit).performClick();
        PartScreens.settle();
        assertEquals("提交成功", PartScreens.toast());
        assertEquals(0, lambs.getAdapter().getItemCount());
    }
}
