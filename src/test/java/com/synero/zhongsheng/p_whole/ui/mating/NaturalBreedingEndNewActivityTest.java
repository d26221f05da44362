/*
 * Drives the end-of-natural-mating screen over the backend state left by the start-mating helper,
 * so the ram and ewes it lists are the ones that helper submitted. The test first reads the counts
 * and the ewe dialog. It then clicks the row to turn the ram out through the fold dialog, and
 * finally checks the emptied list and the ram's own card.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ending a ram's natural mating: the ram of a mating started in the app is listed with its ewes, turned out to another fold, and leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class NaturalBreedingEndNewActivityTest {

    @Test
    public void endingARamsMatingTurnsItOut() {
        PartScreens.login();
        P_C_NaturalBreedingStartActivityTest.start(); // Y__DM0001 with 1-2栏's two ewes
        NaturalBreedingEndNewActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.N_END_NATURAL_BREEDING));
        RecyclerView rams = screen.findViewById(R.id.recyclerview);
        // The list loads asynchronously; requiring exactly one row also shows that no other ram is
        // in mating.
        Backend.waitFor(() -> rams.getAdapter().getItemCount() == 1);
        assertEquals("公羊：1只", ((TextView) screen.findViewById(R.id.ram_count_tv)).getText().toString());
        assertEquals("母羊：2只", ((TextView) screen.findViewById(R.id.ewe_count_tv)).getText().toString());
        assertTrue(PartScreens.shows(screen, "参配栏：1号羊舍1-2栏"));
        row(rams, 0).findViewById(R.id.ewe_num_tag_tv).performClick(); // its ewes
        String ewes = PartScreens.dialogTexts(screen, "lambs");
        assertTrue(ewes, ewes.contains("DM0003") && ewes.contains("DM0004"));
        ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("lambs")).dismiss();

        // A click on the row itself, unlike the tag click above, opens the fold-change dialog
        // tagged "changeFlod".
        row(rams, 0).performClick();
        PartScreens.settle();
        DialogFragment turn = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("changeFlod");
        PartScreens.pickFold(screen, turn.getDialog().findViewById(R.id.select_shed_fold_layout)); // 1-1栏, not the mating's 1-2栏
        turn.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();

        // A removed dialog marks the turn-out as done; the toast text goes into the failure
        // message to show what the screen reported instead.
        assertNull("toast: " + PartScreens.toast(), screen.getSupportFragmentManager().findFragmentByTag("changeFlod"));
        PartScreens.settle(); // the list reloads: the ended ram is gone
        assertEquals(0, rams.getAdapter().getItemCount());
        assertEquals("公羊：0只", ((TextView) screen.findViewById(R.id.ram_count_tv)).getText().toString());
        TextView place = P_DeliveryPageActivityTest.cardTab("Y__DM0001", "系谱").findViewById(R.id.sheep_info_shed_fold);
        assertEquals("1号羊舍\u30001-1栏", place.getText().toString());
    }

    private static View row(RecyclerView rv, int pos) {
        // The width is exactly 1080 and the height at most 4000, because the list binds view
        // holders only during layout; without this, the lookup below finds no holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }
}
