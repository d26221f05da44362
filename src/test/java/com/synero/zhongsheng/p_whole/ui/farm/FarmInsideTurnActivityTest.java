package com.synero.zhongsheng.p_whole.ui.farm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.RadioButton;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
import com.synero.zhongsheng.util.FarmInsideTurnType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A turnover order: a batch moved from a fold of one shed to a fold of the other is accepted, the screen closes, and the
 * turnover list waiting to be received shows it with its source and target folds; received into a fold, it leaves the
 * list, is in its history, and its sheep are in that fold.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmInsideTurnActivityTest {

    @Test
    public void aBatchIsTurnedToAnotherFoldAndReceived() {
        PartScreens.login();
        BatchAddActivityTest.add(1, "DM0009"); // of 2号羊舍 2-2栏, into the farm's one batch
        FarmInsideTurnActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.INSIDE_TURN));
        PartScreens.click(screen, R.id.public_batch_code_layout);
        PartScreens.clickRow(screen, "batchDialog", R.id.select_batch_code_rl, 0);
        assertEquals("1", ((EditText) screen.findViewById(R.id.turn_count_et)).getText().toString());
        PartScreens.click(screen, R.id.source_fold_layout);
        PartScreens.clickRow(screen, "selectShedFold", R.id.select_sheep_fold_recycler, 1);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1);
        PartScreens.settle();
        PartScreens.click(screen, R.id.dest_fold_layout);
        PartScreens.clickRow(screen, "selectShedFold", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        screen.findViewById(R.id.submit_tn).performClick();
        PartScreens.settle();

        assertEquals("提交成功", PartScreens.toast());
        assertTrue(screen.isFinishing());

        FarmInsideTurnListActivity list = PartScreens.open(PartScreens.tile(ApiPermission.INSIDE_TURN_LIST));
        String shown = PartScreens.texts(list);
        assertTrue(shown, PartScreens.shows(list, FarmInsideTurnType.getTypeName(1)));
        assertTrue(shown, PartScreens.shows(list, "1只"));
        assertTrue(shown, shown.contains("2号羊舍 2-2栏"));
        assertTrue(shown, shown.contains("1号羊舍 1-1栏"));

        // received into 1号羊舍 1-1栏: the turn waits no more, it is in the list's history and DM0009's card shows that fold
        RecyclerView turns = list.findViewById(R.id.turn_list_rl);
        PartScreens.layOut(turns);
        turns.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.clickRow(list, "receiveFoldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(list, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.waitForToast("接收成功");
        Backend.waitFor(() -> turns.getAdapter().getItemCount() == 0);
        ((RadioButton) list.findViewById(R.id.history_rb)).setChecked(true);
        Backend.waitFor(() -> turns.getAdapter().getItemCount() == 1);
        assertTrue(PartScreens.texts(list), PartScreens.shows(list, "1只"));
        TextView shedFold = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0009"))
                .findViewById(R.id.sheep_info_shed_fold);
        Backend.waitFor(() -> "1号羊舍\u30001-1栏".contentEquals(shedFold.getText()));
    }
}
