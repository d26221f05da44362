package com.synero.zhongsheng.ui.corelib;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreLibCountActivityTest {

    /** Two sheep of a fold added to the core library are counted in it and its list holds them alone; one removed from it is not. */
    @Test
    public void theCountsFollowTheSheepAddedAndRemoved() {
        PartScreens.login();
        // DM0001 and DM0002 (fold 1-1) and DM0008 (fold 2-2) join the core library in one go
        AddToCoreLibActivityTest.addToCoreLib("Y__DM0001", "Y__DM0002", "Y__DM0008");
        CoreLibCountActivity counts = PartScreens.open(PartScreens.tile(ApiPermission.CORE_LIB));
        assertEquals("核心群   共：3 只羊", ((TextView) counts.findViewById(R.id.core_num_tv)).getText().toString());
        RecyclerView folds = counts.findViewById(R.id.core_lib_count_recycler);
        PartScreens.layOut(folds);
        View fold = folds.findViewHolderForAdapterPosition(1).itemView; // the shed's header, then its fold
        assertEquals("2", ((TextView) fold.findViewById(R.id.item_fold_count_count)).getText().toString());
        fold.performClick();

        CoreLibActivity list = PartScreens.open(PartScreens.started(counts));
        TextView listed = list.findViewById(R.id.num_tv);
        Backend.waitFor(() -> "共：2只".contentEquals(listed.getText())); // the fold's own core sheep
        RecyclerView rows = list.findViewById(R.id.core_lib_recycler);
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        Backend.waitFor(() -> list.getSupportFragmentManager().findFragmentByTag("changeFlod") != null
                && list.getSupportFragmentManager().findFragmentByTag("changeFlod").getView() != null);
        View ask = list.getSupportFragmentManager().findFragmentByTag("changeFlod").getView();
        ((EditText) ask.findViewById(R.id.note_et)).setText("体型不达标");
        ask.findViewById(R.id.rioght_tv_cancle).performClick();
        Backend.waitFor(() -> "共：1只".contentEquals(listed.getText()));

        CoreLibCountActivity again = PartScreens.open(PartScreens.tile(ApiPermission.CORE_LIB));
        assertEquals("核心群   共：2 只羊", ((TextView) again.findViewById(R.id.core_num_tv)).getText().toString());
    }
}
