package com.synero.zhongsheng.ui.changefold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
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
public class ChangeFoldActivityTest {

    /** A sheep entered by ear tag is moved to the fold picked in the target picker. */
    @Test
    public void turnsTheEnteredSheepToThePickedFold() {
        PartScreens.login();
        ChangeFoldActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.findByActivity(ChangeFoldActivity.class)));
        RecyclerView sheep = screen.findViewById(R.id.change_fold_recycler_view);
        ((EarTagView) screen.findViewById(R.id.change_fold_ear_tag)).setEarTag(EarTag.fromString("Y__DM0001"));
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);
        assertEquals("需转栏：1只", ((TextView) screen.findViewById(R.id.turn_fold_total_tv)).getText().toString());

        TextView target = ((ViewGroup) screen.findViewById(R.id.turn_tow_layout)).findViewById(R.id.sheep_fold_content);
        target.performClick();
        pickFirst(screen, "selectShed2");
        pickFirst(screen, "foldDialog");
        assertTrue(target.getText().length() > 0);

        screen.findViewById(R.id.change_fold_btn_submit).performClick();
        try {
            Backend.waitFor(() -> "转栏成功".equals(PartScreens.toast()));
        } catch (AssertionError e) {
            throw new AssertionError("last toast: " + PartScreens.toast());
        }
        assertEquals(0, sheep.getAdapter().getItemCount());
    }

    /** Waits for the picker dialog's list and taps its first row. */
    private static void pickFirst(ChangeFoldActivity screen, String dialogTag) {
        Backend.waitFor(() -> list(screen, dialogTag) != null && list(screen, dialogTag).getChildCount() > 0);
        list(screen, dialogTag).getChildAt(0).performClick();
        Backend.waitFor(() -> true);
    }

    private static RecyclerView list(ChangeFoldActivity screen, String dialogTag) {
        DialogFragment d = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(dialogTag);
        View root = d == null || d.getDialog() == null ? null : d.getDialog().findViewById(R.id.select_sheep_fold_recycler);
        return (RecyclerView) root;
    }
}
