/*
 * Tests the sheep entry screen of the three-sheep farm. The first test enters Y__DM7301 into 2-2栏
 * as a ewe, after picking 公 and then 母, with a birth date 400 days back and stage 育成羊. It then
 * checks her sheep card, reports her for sale and for death through other tests' helpers, and
 * resubmits her tag on the same screen, expecting the alert for a tag already bound. The second
 * test gives a sheep its own tag as its mother's and expects the 耳标号重复 toast.
 */
package com.synero.zhongsheng.ui.sanyang.insertsheep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sell.SubmitWaitSellActivityTest;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.ui.submitdeath.SubmitDeathActivityTest;
import com.synero.zhongsheng.util.DateUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * Each test logs in and opens the entry tile itself, so they do not depend on each other's order.
 */
@RunWith(RobolectricTestRunner.class)
public class SanInputSheepInfoAcitvityTest {

    /**
     * A ewe entered on 添加羊只 (初始录入), set back to 母 after 公, into 2-2栏 and born 400 days ago, is on the sheep card
     * with her gender, shed and fold, breed, stage and age; she can be reported for sale and dead (her death causes load);
     * entering her tag again is refused as a tag the flock holds.
     */
    @Test
    public void anEnteredSheepIsFoundOnTheSheepCardAndItsTagIsNotAddedAgain() {
        PartScreens.login();
        SanInputSheepInfoAcitvity screen = PartScreens.open(PartScreens.tile(ApiPermission.INSERT_SHEEP));
        // The tag view is kept so the same field can be filled again at the end of the test.
        EarTagView tag = screen.findViewById(R.id.isi_ear_tag);
        tag.setEarTag(EarTag.fromString("Y__DM7301"));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 1); // 2号羊舍
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1); // 2-2栏
        screen.findViewById(R.id.isi_gender_ram).performClick();
        // Pressing 母 after 公 shows that the last gender picked is the one submitted.
        screen.findViewById(R.id.isi_gender_ewe).performClick();
        Calendar born = Calendar.getInstance();
        // Adding -400 days rolls back across months and years, so the date is right whatever day
        // the test runs.
        born.add(Calendar.DATE, -400);
        // This view opens the birth date picker, which the next line takes as the latest dialog.
        PartScreens.click(screen, R.id.sell_next_time);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH counts from 0, as DatePickerDialog.updateDate expects, so it passes
        // through unchanged.
        date.updateDate(born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartScreens.pick((Spinner) screen.findViewById(R.id.stage_sp), 2); // 育成羊
        PartScreens.click(screen, R.id.isi_btn_submit);
        // The card is opened only after the success toast, so the new sheep exists when it loads.
        PartScreens.waitForToast("新增羊成功");

        SheepInfoActivity card = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM7301"));
        TextView growth = card.findViewById(R.id.sheep_info_growth_status);
        // The card fills in after loading; waiting for the stage text means the other fields are
        // loaded when read.
        Backend.waitFor(() -> "育成羊(育成母羊)".contentEquals(growth.getText()));
        assertEquals("母", ((TextView) card.findViewById(R.id.sheep_info_gender)).getText().toString());
        assertEquals("2号羊舍\u30002-2栏", ((TextView) card.findViewById(R.id.sheep_info_shed_fold)).getText().toString());
        assertEquals("湖羊", ((TextView) card.findViewById(R.id.sheep_info_category)).getText().toString());
        // The expected age comes from the app's own DateUtil.getAge, from the picked birth date to
        // now, so it matches the card's wording without a fixed string.
        assertEquals(DateUtil.getAge(born.getTimeInMillis(), System.currentTimeMillis()),
                ((TextView) card.findViewById(R.id.sheep_info_age)).getText().toString());
        SubmitWaitSellActivityTest.report("Y__DM7301");
        // The death report runs on a freshly opened death screen, and its toast shows the report
        // was accepted.
        SubmitDeathActivityTest.report(PartScreens.open(PartScreens.tile(ApiPermission.SUBMIT_DEATH)), "DM7301", false);
        PartScreens.waitForToast("上报成功");

        // The entry screen is still open, so the same tag is set again on it.
        tag.setEarTag(EarTag.fromString("Y__DM7301"));
        PartScreens.click(screen, R.id.isi_btn_submit);
        // The date picker may still be the latest dialog, so the test waits until an AlertDialog
        // is the latest dialog and is showing.
        Backend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Only the start of the message is fixed, so the rest of the text may vary.
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("此羊已经绑定过标签"));
    }

    /** A sheep given its own tag as its mother's (母亲耳标), with no father's, is refused as a repeated tag. */
    @Test
    public void aSheepGivenItsOwnTagAsItsMothersIsRefused() {
        PartScreens.login();
        SanInputSheepInfoAcitvity screen = PartScreens.open(PartScreens.tile(ApiPermission.INSERT_SHEEP));
        ((EarTagView) screen.findViewById(R.id.isi_ear_tag)).setEarTag(EarTag.fromString("Y__DM7302"));
        ((EarTagView) screen.findViewById(R.id.isi_p_ewe_ear_tag)).setEarTag(EarTag.fromString("Y__DM7302"));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 1); // 2号羊舍
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1); // 2-2栏
        PartScreens.pick((Spinner) screen.findViewById(R.id.stage_sp), 2); // 育成羊
        PartScreens.click(screen, R.id.isi_btn_submit);
        // The refusal is read after settling; no wait on the backend is used here.
        PartScreens.settle();
        assertEquals("耳标号重复", PartScreens.toast());
    }
}
