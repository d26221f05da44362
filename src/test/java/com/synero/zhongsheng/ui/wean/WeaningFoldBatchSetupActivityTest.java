/*
 * Checks 断奶羊羔栏设定 from end to end. A lamb is added to the year's weaned-lamb batch, that batch is
 * picked in the batch dialog and 1号羊舍 is set as its shed. After submit, the lamb's 系谱 card shows
 * 1号羊舍 and its first fold, 1-1栏.
 */
package com.synero.zhongsheng.ui.wean;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.p_whole.ui.farm.BatchAddActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Year;
import java.util.Arrays;

/** 断奶羊羔栏设定: a lamb entered into the weaned-lamb batch goes, with its batch, into the shed set for it (its first fold). */
@RunWith(RobolectricTestRunner.class)
public class WeaningFoldBatchSetupActivityTest {

    @Test
    public void theLambsOfABatchGoToTheShedSetForThem() {
        PartScreens.login();
        BatchAddActivityTest.add(0, "DM0009"); // a lamb of 2-2栏, into the weaned-lamb batch of the year
        WeaningFoldBatchSetupActivity screen = PartScreens.open(tile(ApiPermission.BATCH_WEANING_SET));
        PartScreens.click(screen, R.id.public_batch_code_layout);
        // The dialog's rows come back as one newline-joined string. The index of the batch code, W
        // followed by the current year and -01, is the row clicked next; indexOf gives -1 if that
        // code is not offered.
        int batch = Arrays.asList(PartScreens.dialogTexts(screen, "batchDialog").split("\n")).indexOf("W" + Year.now() + "-01");
        PartScreens.clickRow(screen, "batchDialog", R.id.select_batch_code_rl, batch);
        RecyclerView sheds = screen.findViewById(R.id.selec_need_fold_more_content_rl);
        // Laying out the shed rows first makes the view holder for position 0 available to click.
        PartScreens.layOut(sheds);
        sheds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sheep_fold_content).performClick();
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0); // 1号羊舍
        PartScreens.settle();
        PartScreens.click(screen, R.id.submit_tn);
        PartScreens.waitForToast("提交成功");

        // The shed and fold names are joined by an ideographic space, U+3000, as the card shows
        // them.
        assertEquals("1号羊舍\u30001-1栏", ((TextView) P_DeliveryPageActivityTest.cardTab("Y__DM0009", "系谱").findViewById(R.id.sheep_info_shed_fold)).getText().toString());
    }
}
