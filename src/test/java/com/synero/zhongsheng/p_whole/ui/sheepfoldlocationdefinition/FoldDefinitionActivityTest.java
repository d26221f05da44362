/*
 * Exercises the fold definition screen. A fold is chosen through two stacked pickers:
 * selectShedFold for the shed, then foldDialog for the fold. A variety comes from varietiesDialog
 * unless the chosen state hides it. Submit opens confirmRamdialog, and its rioght_tv_cancle button
 * sends the request. The tests check what the form resets to once a request is taken, and what
 * state label des_shed_fold_tv shows when the same fold is picked again. Each step that waits on
 * the backend goes through Backend.waitFor or a toast before anything is read.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FoldDefinitionActivityTest {

    @Test
    public void aConfirmedFoldDefinitionGivesTheFoldItsStateUntilCancelled() {
        PartScreens.login();
        FoldDefinitionActivity screen = PartScreens.open(tile(ApiPermission.P_SHEEP_FOLD_DEFINITION));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        // Row 0 of the shed picker, then row 0 of that shed's folds. Both pickers use the same
        // recycler id and are told apart only by their fragment tags.
        PartScreens.clickRow(screen, "selectShedFold", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(screen, R.id.sheep_varieties_content);
        PartScreens.clickRow(screen, "varietiesDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(screen, R.id.submit_btn);
        // The confirmation dialog is waited for, not looked up at once, because it is not there
        // right after the submit click.
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("confirmRamdialog") != null);
        screen.getSupportFragmentManager().findFragmentByTag("confirmRamdialog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("操作成功");
        // After the definition is taken, the variety field falls back to 请选择, which shows the form
        // was reset.
        assertEquals("请选择", ((TextView) screen.findViewById(R.id.sheep_varieties_content)).getText().toString());

        // the same fold's definition is cancelled: picked again, the fold shows the state it was given (the spinner's first)
        PartScreens.settle();
        // cancel_definition_sw is turned on before the fold is picked, so this submit cancels the
        // fold's definition instead of setting one.
        PartScreens.click(screen, R.id.cancel_definition_sw);
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShedFold", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        TextView state = screen.findViewById(R.id.des_shed_fold_tv);
        // Before the cancel, the fold still carries the state the first definition gave it.
        assertEquals("(待配种栏)", state.getText().toString());
        PartScreens.click(screen, R.id.submit_btn);
        // This wait also requires the dialog's view, because the click below reaches into that
        // view, not just the registered fragment.
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("confirmRamdialog") != null
                && screen.getSupportFragmentManager().findFragmentByTag("confirmRamdialog").getView() != null);
        screen.getSupportFragmentManager().findFragmentByTag("confirmRamdialog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        TextView fold = screen.findViewById(R.id.sheep_fold_content);
        // The fold field returning to 请选择栏舍 marks the cancel as taken, so the toast is read
        // afterwards rather than waited for.
        Backend.waitFor(() -> "请选择栏舍".contentEquals(fold.getText())); // the form resets only when the cancel is taken
        assertEquals("操作成功", PartScreens.toast());

        // picked again, the fold has no state
        PartScreens.settle();
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShedFold", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        // After the cancel, the same fold reports no state.
        assertEquals("(无状态栏)", state.getText().toString());
    }

    @Test
    public void anEmptyFoldIsDefinedWithoutAVariety() {
        PartScreens.login();
        FoldDefinitionActivity screen = PartScreens.open(tile(ApiPermission.P_SHEEP_FOLD_DEFINITION));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShedFold", R.id.select_sheep_fold_recycler, 0);
        // Fold row 1 of the first shed is chosen here, unlike row 0 in the first test.
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1);
        PartScreens.pick(screen.findViewById(R.id.state_shed_fold_sp), 14); // 空栏: its variety row is hidden
        PartScreens.click(screen, R.id.submit_btn);
        // The test ends once the confirmation dialog appears. That shows a submit with no variety
        // passes the form's checks for this state.
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("confirmRamdialog") != null);
    }

    @Test
    public void aDefinitionTakenAsksForAFoldAgainBeforeTheNext() {
        PartScreens.login();
        FoldDefinitionActivity screen = PartScreens.open(tile(ApiPermission.P_SHEEP_FOLD_DEFINITION));
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "selectShedFold", R.id.select_sheep_fold_recycler, 0);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 1);
        PartScreens.pick(screen.findViewById(R.id.state_shed_fold_sp), 14); // 空栏: no variety asked
        PartScreens.click(screen, R.id.submit_btn);
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("confirmRamdialog") != null);
        screen.getSupportFragmentManager().findFragmentByTag("confirmRamdialog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("操作成功");
        // Settle lets the reset after the taken request finish before the next submit.
        PartScreens.settle();

        // the form reads 请选择栏舍 again: a submit now asks for a fold instead of defining the one before
        PartScreens.click(screen, R.id.submit_btn);
        // A submit with no fold chosen stops at the 请选择定义栏 toast instead of sending the previous
        // definition again.
        PartScreens.settle();
        assertEquals("请选择定义栏", PartScreens.toast());
    }
}
