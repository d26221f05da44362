/*
 * Covers the sheep location screen. Setting an ear tag on the EarTagView adds that sheep to
 * sheep_list once the lookup returns. A shed and fold are then picked through selectShedFold and
 * foldDialog, and submit locates the listed sheep there. A taken submit empties the list and
 * clears the chosen fold. The first test confirms the result on the sheep's info card. The second
 * checks that a later sheep needs a fold chosen again.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SheepLocationActivityTest {

    @Test
    public void anEweReadByItsTagIsLocatedInTheChosenFold() {
        PartScreens.login();
        SheepLocationActivity screen = PartScreens.open(tile(ApiPermission.P_SHEEP_LOCATION_LIST));
        ((EarTagView) screen.findViewById(R.id.sheep_info_ear_tag)).setEarTag(EarTag.fromString("Y__DM0003"));
        RecyclerView sheep = screen.findViewById(R.id.sheep_list);
        // The list fills only after the tag lookup returns, so the row count is waited for.
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);
        // The variety field is filled from the scanned ewe, 湖羊 here.
        assertEquals("湖羊", ((TextView) screen.findViewById(R.id.sheep_varieties_content)).getText().toString());
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        // Shed row 1 and its fold row 1, which the info card below shows as 2号羊舍 and 2-2栏.
        PartScreens.clickRow(screen, "selectShedFold", R.id.select_sheep_fold_recycler, 1);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1);
        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.waitForToast("操作成功");
        // Located sheep leave the list, so the adapter holds no rows after success.
        assertEquals(0, sheep.getAdapter().getItemCount());
        // the sheep's card shows it in the fold chosen
        TextView shedFold = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0003"))
                .findViewById(R.id.sheep_info_shed_fold);
        // The card joins shed and fold with an ideographic space (U+3000) and fills
        // asynchronously, hence the wait.
        Backend.waitFor(() -> "2号羊舍\u30002-2栏".contentEquals(shedFold.getText()));
    }

    @Test
    public void aNewSheepAfterALocationAsksForTheFoldAgain() {
        PartScreens.login();
        SheepLocationActivity screen = PartScreens.open(tile(ApiPermission.P_SHEEP_LOCATION_LIST));
        EarTagView tag = screen.findViewById(R.id.sheep_info_ear_tag);
        tag.setEarTag(EarTag.fromString("Y__DM0004"));
        RecyclerView sheep = screen.findViewById(R.id.sheep_list);
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShedFold", R.id.select_sheep_fold_recycler, 1);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1);
        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.waitForToast("操作成功");
        // The count label falls to 0只 once the located sheep leave the list.
        assertEquals("0只", ((TextView) screen.findViewById(R.id.location_sheep_num)).getText().toString());
        // the next sheep is not located silently in the fold the form no longer shows
        tag.setEarTag(EarTag.fromString("Y__DM0005"));
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);
        PartScreens.click(screen, R.id.submit_btn);
        // A listed sheep with no fold chosen is refused with 请选择定位栏, not sent to the previous
        // fold.
        PartScreens.waitForToast("请选择定位栏");
    }
}
