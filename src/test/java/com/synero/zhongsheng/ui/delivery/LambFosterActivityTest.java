package com.synero.zhongsheng.ui.delivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.ui.wean.ewe.EweWeaningActivityTest;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Lamb fostering from its tile: a lamb handed to a ewe is reported and leaves the form; the lamb's card then tells its foster
 * ewe and the day, and 母羊断奶 counts the lamb with her.
 */
@RunWith(RobolectricTestRunner.class)
public class LambFosterActivityTest {

    @Test
    public void aLambFosteredToAEweIsOnItsCardAndWithHer() {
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

        SheepInfoActivity card = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0009"));
        TextView fostered = card.findViewById(R.id.foster_tv);
        Backend.waitFor(() -> fostered.getText().length() > 0);
        assertEquals("代乳：" + new SimpleDateFormat("yy-MM-dd").format(new Date()), fostered.getText().toString());
        assertEquals("Y__DM0008", ((EarTagView) card.findViewById(R.id.foster_ewe_ear)).getEarTag().toString());
        assertTrue(EweWeaningActivityTest.nursing("Y__DM0008", "带羔数：1只"));
    }

    /** A ewe tag changed to one the farm does not have sends the lamb to no ewe: the earlier ewe gets nothing. */
    @Test
    public void aLambIsNotFosteredToTheEweWhoseTagWasReplacedByAnUnknownOne() {
        PartScreens.login();
        LambFosterActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.WEANING_FOSTER_D));
        RecyclerView lambs = screen.findViewById(R.id.lambs_rl);
        ((EarTagView) screen.findViewById(R.id.lamb_eartag)).setEarTag(EarTag.fromString("Y__DM0009"));
        Backend.waitFor(() -> lambs.getAdapter().getItemCount() == 1);
        EarTagView ewe = screen.findViewById(R.id.ewe_eartag);
        ewe.setEarTag(EarTag.fromString("Y__DM0008"));
        PartScreens.settle();
        ewe.setEarTag(EarTag.fromString("Y__DM9999"));
        PartScreens.settle();
        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.waitForToast("录入正确母羊");
        assertEquals(1, lambs.getAdapter().getItemCount());
    }
}
