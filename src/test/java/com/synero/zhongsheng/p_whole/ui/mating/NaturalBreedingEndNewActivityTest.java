package com.synero.zhongsheng.p_whole.ui.mating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Ending a ram's natural mating: the ram in mating is listed, turned out to another fold, and leaves the list. */
@RunWith(RobolectricTestRunner.class)
public class NaturalBreedingEndNewActivityTest {

    @Test
    public void endingARamsMatingTurnsItOut() {
        PartScreens.login();
        NaturalBreedingEndNewActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.N_END_NATURAL_BREEDING));
        RecyclerView rams = screen.findViewById(R.id.recyclerview);
        assertEquals(1, rams.getAdapter().getItemCount());
        assertEquals("公羊：1只", ((TextView) screen.findViewById(R.id.ram_count_tv)).getText().toString());

        row(rams, 0).performClick();
        PartScreens.settle();
        DialogFragment turn = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("changeFlod");
        PartScreens.pickFold(screen, turn.getDialog().findViewById(R.id.select_shed_fold_layout)); // 1-1栏, not the ram's 2-2栏
        turn.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();

        assertNull("toast: " + PartScreens.toast(), screen.getSupportFragmentManager().findFragmentByTag("changeFlod"));
        PartScreens.settle(); // the list reloads: the ended ram is gone
        assertEquals(0, rams.getAdapter().getItemCount());
        assertEquals("公羊：0只", ((TextView) screen.findViewById(R.id.ram_count_tv)).getText().toString());
        assertEquals(0, ((RecyclerView) PartScreens.open(PartScreens.tile(ApiPermission.N_END_NATURAL_BREEDING))
                .findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    private static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }
}
