/*
 * Tests the sheep recovery screen. It recovers a listed sheep into a chosen fold, and it checks
 * that taps on rows that lost their position after a data change are ignored. A sheep is added by
 * setting its tag on the add field and then shows in need_recovery_rl. The shed and fold are
 * chosen in two dialogs held by the activity's fragment manager under the tags slelectFoldDialog
 * and foldDialog: a shed row opens the fold dialog. tapRowAfterDataChange builds the stale-tap
 * case shared by the dialog test.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecoverySheepActivityTest {

    /**
     * DM0004 is listed, shed row 1 and fold row 0 are picked, and submitting empties the list and
     * resets the total to zero.
     */
    @Test
    public void aListedSheepIsRecoveredIntoAPickedFold() {
        PartScreens.login();
        RecoverySheepActivity screen = PartScreens.open(tile(ApiPermission.SUBMIT_SHEEP_RECOVERY));
        ((EarTagView) screen.findViewById(R.id.add_ear_tag)).setEarTag(EarTag.fromString("Y__DM0004"));
        RecyclerView sheep = screen.findViewById(R.id.need_recovery_rl);
        // The tag lookup fills the list later, so its single row is waited for.
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "slelectFoldDialog", R.id.select_sheep_fold_recycler, 1);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(screen, R.id.submit);
        PartScreens.waitForToast("提交成功！");
        assertEquals(0, sheep.getAdapter().getItemCount());
        assertEquals("共0只，羊只需要恢复信息", ((TextView) screen.findViewById(R.id.total_tv)).getText().toString());
    }

    /** A second tap on a delete icon before the list is laid out again (its row has no position yet) takes out nothing more. */
    @Test
    public void aDeleteTapBeforeTheListIsLaidOutAgainIsIgnored() {
        PartScreens.login();
        RecoverySheepActivity screen = PartScreens.open(tile(ApiPermission.SUBMIT_SHEEP_RECOVERY));
        EarTagView add = screen.findViewById(R.id.add_ear_tag);
        RecyclerView sheep = screen.findViewById(R.id.need_recovery_rl);
        add.setEarTag(EarTag.fromString("Y__DM0004"));
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);
        // A second sheep, DM0008, makes two rows, so the second tap on a delete icon could still
        // remove one if it were honored.
        add.setEarTag(EarTag.fromString("Y__DM0008"));
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 2);
        PartScreens.layOut(sheep);
        View delete = sheep.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete_icon);
        // The first tap removes the sheep; the second lands on the same row view, which has no
        // adapter position until the list is laid out again, so it removes nothing and one sheep
        // remains.
        delete.performClick();
        delete.performClick();
        PartScreens.settle();
        assertEquals("共1只，羊只需要恢复信息", ((TextView) screen.findViewById(R.id.total_tv)).getText().toString());
    }

    /** A shed or fold row tapped while its list waits to be laid out again after a data change opens nothing; once laid out, it picks. */
    @Test
    public void aShedOrFoldRowTappedBeforeItsListIsLaidOutAgainIsIgnored() {
        PartScreens.login();
        RecoverySheepActivity screen = PartScreens.open(tile(ApiPermission.SUBMIT_SHEEP_RECOVERY));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        // Shed row 1 is tapped after a data change, so the fold dialog must not open.
        tapRowAfterDataChange(screen, "slelectFoldDialog", 1);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("foldDialog"));
        // Once laid out again, the same shed row opens the fold dialog.
        PartScreens.clickRow(screen, "slelectFoldDialog", R.id.select_sheep_fold_recycler, 1);
        // The fold dialog's row 0 is tapped stale, so it must not pick a fold and close.
        tapRowAfterDataChange(screen, "foldDialog", 0);
        // The fold dialog is still shown, with its view, after the ignored tap.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("foldDialog").getView());
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        // A fold picked from a laid-out list closes the fold dialog.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("foldDialog"));
    }

    /**
     * Builds a stale tap: after notifyDataSetChanged, a RecyclerView row reports no adapter
     * position until the next layout, and the click happens before any layout.
     */
    private static void tapRowAfterDataChange(RecoverySheepActivity screen, String dialog, int pos) {
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(dialog) != null
                && screen.getSupportFragmentManager().findFragmentByTag(dialog).getView() != null);
        RecyclerView rows = screen.getSupportFragmentManager().findFragmentByTag(dialog).getView().findViewById(R.id.select_sheep_fold_recycler);
        // Waits until row pos exists; for pos 1 the dialog needs at least 2 rows.
        Backend.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > pos);
        PartScreens.layOut(rows);
        // The row view is taken before the data change, because afterwards the holder lookup by
        // position may find nothing.
        View row = rows.findViewHolderForAdapterPosition(pos).itemView;
        rows.getAdapter().notifyDataSetChanged();
        row.performClick();
        // Lets any dialog that the tap would open appear, so the checks after it test the real
        // outcome.
        PartScreens.settle();
    }
}
