/*
 * Exercises ToBeBreededLocationActivity as opened from two permission tiles, P_ELIMI_LOCATION and
 * P_WEANING_LOCATION. Both go through the same scan-to-list flow. The first test locates DM0006
 * and reads the result back from the sheep's info card. The second reports an exception before
 * opening the screen, then checks that deleting the sheep's row clears both the list and the
 * exception count.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.report.P_SubmitExceptionActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToBeBreededLocationActivityTest {

    @Test
    public void aSheepToEliminateIsLocatedInTheEliminationFold() {
        PartScreens.login();
        ToBeBreededLocationActivity screen = PartScreens.open(tile(ApiPermission.P_ELIMI_LOCATION));
        ((EarTagView) screen.findViewById(R.id.sheep_info_ear_tag)).setEarTag(EarTag.fromString("Y__DM0006"));
        RecyclerView sheep = screen.findViewById(R.id.sheep_list);
        // The scanned sheep is listed once her lookup returns.
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShedFold", R.id.select_sheep_fold_recycler, 1);
        // Fold row 0 of shed row 1, which the card below shows as 2-1栏.
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.waitForToast("操作成功");
        assertEquals(0, sheep.getAdapter().getItemCount());
        // the sheep's card shows it in the fold chosen
        TextView shedFold = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0006"))
                .findViewById(R.id.sheep_info_shed_fold);
        // The card fills asynchronously, with shed and fold joined by an ideographic space.
        Backend.waitFor(() -> "2号羊舍\u30002-1栏".contentEquals(shedFold.getText()));
    }

    @Test
    public void aSheepTakenOffTheWeaningListLeavesTheExceptionSheep() {
        PartScreens.login();
        P_SubmitExceptionActivityTest.report("DM0003", "跛行", 1);
        // The same activity class is opened here from the weaning tile.
        ToBeBreededLocationActivity screen = PartScreens.open(tile(ApiPermission.P_WEANING_LOCATION));
        RecyclerView sheep = screen.findViewById(R.id.sheep_list);
        TextView exceptions = screen.findViewById(R.id.exception_sheep_num_tv);
        ((EarTagView) screen.findViewById(R.id.sheep_info_ear_tag)).setEarTag(EarTag.fromString("Y__DM0003"));
        // The exception is counted only after the scanned row arrives, so both are waited for
        // together.
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1 && "1".contentEquals(exceptions.getText()));
        // The list is laid out so the view holder at position 0 exists for the item_delete click.
        PartScreens.layOut(sheep);
        sheep.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_delete).performClick();
        assertEquals(0, sheep.getAdapter().getItemCount());
        // Deleting the only exception sheep takes the count from 1 to 0 at once.
        assertEquals("0", exceptions.getText().toString());
    }
}
