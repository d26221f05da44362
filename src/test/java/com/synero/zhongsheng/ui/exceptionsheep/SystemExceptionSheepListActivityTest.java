package com.synero.zhongsheng.ui.exceptionsheep;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemExceptionSheepListActivityTest {

    @Test
    public void aSystemFoundExceptionSheepIsProposedForCullingToAFoldAndLeavesTheList() {
        PartScreens.login();
        // the pregnancy screens hand over the sheep the system found as JSON under "datas"
        SystemExceptionSheepListActivity screen = PartScreens.open(PartScreens.intent(SystemExceptionSheepListActivity.class)
                .putExtra("datas", "[{\"sheepId\":\"1007\",\"sheepCode\":\"Y__DM0007\",\"reason\":\"空怀\",\"breedRecords\":[]}]"));
        RecyclerView rows = screen.findViewById(R.id.recyclerview);
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_abnormal_elimination).performClick();
        PartScreens.settle();
        DialogFragment fold = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("shortTurnDialog");
        fold.getDialog().findViewById(R.id.select_shed_fold_layout).performClick();
        firstRow(fold.getChildFragmentManager(), "selectShed");
        firstRow(fold.getChildFragmentManager(), "foldDialog");
        fold.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("上报成功");
        assertEquals(0, rows.getAdapter().getItemCount());
    }

    /** Taps the first row of the shed or fold list shown under tag inside the fold dialog. */
    private static void firstRow(FragmentManager fm, String tag) {
        Backend.waitFor(() -> {
            DialogFragment d = (DialogFragment) fm.findFragmentByTag(tag);
            if (d == null || d.getDialog() == null) return false;
            RecyclerView rv = d.getDialog().findViewById(R.id.select_sheep_fold_recycler);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0;
        });
        RecyclerView rv = ((DialogFragment) fm.findFragmentByTag(tag)).getDialog().findViewById(R.id.select_sheep_fold_recycler);
        PartScreens.layOut(rv);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
    }
}
