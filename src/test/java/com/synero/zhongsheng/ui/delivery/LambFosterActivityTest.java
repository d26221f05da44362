package com.synero.zhongsheng.ui.delivery;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Lamb fostering from its tile: a lamb handed to a ewe is reported and leaves the form. */
@RunWith(RobolectricTestRunner.class)
public class LambFosterActivityTest {

    @Test
    public void aLambFosteredToAEweIsReportedAndTheLambListEmpties() {
        PartScreens.login();
        LambFosterActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.WEANING_FOSTER_D));
        RecyclerView lambs = screen.findViewById(R.id.lambs_rl);
        ((EarTagView) screen.findViewById(R.id.lamb_eartag)).setEarTag(EarTag.fromString("Y__DM0009")); // a ewe lamb
        Backend.waitFor(() -> lambs.getAdapter().getItemCount() == 1);
        ((EarTagView) screen.findViewById(R.id.ewe_eartag)).setEarTag(EarTag.fromString("Y__DM0008"));
        PartScreens.settle();
        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.waitForToast("代乳成功");
        assertEquals(0, lambs.getAdapter().getItemCount());
    }
}
