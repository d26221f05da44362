/*
 * Adds an experiment with a note through the list screen's menu dialog, found by tag
 * "addExperimentDialog", and checks that the new experiment is listed as running, not ended. The
 * add helper is public and returns the reloaded screen, so other tests use it to start from an
 * experiment of their own.
 */
package com.synero.zhongsheng.ui.experiment;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExperimentListActivityTest {

    @Test
    public void anAddedExperimentIsListedAsRunning() {
        PartScreens.login();
        ExperimentListActivity screen = add("湖羊补饲试验", "冬季");
        assertTrue(PartScreens.shows(screen, "湖羊补饲试验"));
        // a new experiment is not ended: it is listed as running, with no end date
        assertTrue(PartScreens.shows(screen, "进行中"));
        assertFalse(PartScreens.shows(screen, "已结束"));
    }

    /** Adds an experiment with its note through the list's add dialog; returns the list, reloaded. */
    public static ExperimentListActivity add(String name, String note) {
        ExperimentListActivity screen = PartScreens.open(tile(ApiPermission.EXPERI_List));
        // The screen must report the menu item as handled.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.item_single_add));
        // Waits until the dialog fragment and its view exist, as the transaction showing it may
        // not have run at the click.
        Backend.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("addExperimentDialog");
            return f != null && f.getView() != null;
        });
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("addExperimentDialog").getView();
        ((EditText) dialog.findViewById(R.id.edit_content_et)).setText(name);
        ((EditText) dialog.findViewById(R.id.edit_content_et_tow)).setText(note);
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("添加成功");
        // Settle lets the list reload after the toast, so the returned screen already shows the
        // new experiment.
        PartScreens.settle();
        return screen;
    }
}
