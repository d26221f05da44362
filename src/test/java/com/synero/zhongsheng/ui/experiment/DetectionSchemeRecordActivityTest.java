/*
 * Drives the detection-scheme screen opened from its home tile: schemes are added from the menu's
 * dialog or deleted from their rows, a test project is added to a scheme, and a sheep tested under
 * that project is recorded under a fold. The helpers build on one another: add enters a scheme and
 * waits for its toast, projects finds the scheme's row by its text and returns the "testProject"
 * fragment the row opens, and projectRecord uses both to add 血清抗体 and return the intent of its
 * sheep record. Each test logs in before any helper runs.
 */
package com.synero.zhongsheng.ui.experiment;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetectionSchemeRecordActivityTest {

    @Test
    public void anAddedDetectionSchemeIsListedByItsName() {
        PartScreens.login();
        DetectionSchemeRecordActivity screen = PartScreens.open(tile(ApiPermission.SCHEME_SHEEP));
        add(screen, "布病检测方案");
        assertTrue(PartScreens.shows(screen, "布病检测方案"));
    }

    @Test
    public void aDeletedDetectionSchemeLeavesTheList() {
        PartScreens.login();
        DetectionSchemeRecordActivity screen = PartScreens.open(tile(ApiPermission.SCHEME_SHEEP));
        add(screen, "待删方案");
        assertTrue(PartScreens.shows(screen, "待删方案")); // lays the list out
        RecyclerView schemes = screen.findViewById(R.id.recyclerview);
        // Scans rows from the top until one_tv holds the name; the name must be on a row already
        // laid out, since findViewHolderForAdapterPosition gives null for a row that has no
        // holder.
        int row = 0;
        while (!"待删方案".contentEquals(((TextView) schemes.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.one_tv)).getText())) row++;
        // The row's delete_tv asks in an AlertDialog; the scheme goes only once its positive
        // button is pressed.
        schemes.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.delete_tv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The toast marks the backend's answer; settle lets the list reload before the name is
        // checked gone.
        PartScreens.waitForToast("删除成功");
        PartScreens.settle();
        assertFalse(PartScreens.shows(screen, "待删方案"));
    }

    @Test
    public void aTestProjectAddedToASchemeIsListedAndOpensItsSheepRecord() {
        PartScreens.login();
        projectRecord("羊痘检测方案");
    }

    @Test
    public void aSheepTestedIsRecordedUnderItsFoldWithItsNumber() {
        PartScreens.login();
        DetectionSchemeSheepRecordActivity record = PartScreens.open(projectRecord("口蹄疫检测方案"));
        ((EarTagView) record.findViewById(R.id.ear_tag)).setEarTag(EarTag.fromString("Y__DM0003"));
        TextView count = record.findViewById(R.id.sheep_num_tv);
        // The count is filled in from the backend after the ear tag is set, so it is polled until
        // it reads 1只.
        Backend.waitFor(() -> "1只".contentEquals(count.getText()));
        // The fold is picked in two dialogs, the shed from "selectShed" and then its fold from
        // "foldDialog", both with the same recycler id.
        PartScreens.click(record, R.id.select_shed_fold_layout);
        PartScreens.clickRow(record, "selectShed", R.id.select_sheep_fold_recycler, 0); // 1号羊舍
        PartScreens.clickRow(record, "foldDialog", R.id.select_sheep_fold_recycler, 1); // 1-2栏
        PartScreens.click(record, R.id.submit);
        PartScreens.waitForToast("提交成功！");
        TextView sheep = record.findViewById(R.id.measure_sheep_num_tv);
        Backend.waitFor(() -> "已测羊只： 1 只".contentEquals(sheep.getText()));
        assertEquals("已测栏舍： 1 个栏", ((TextView) record.findViewById(R.id.measure_fold_num_tv)).getText().toString());

        // the scheme's project row counts the sheep it tested
        DetectionSchemeRecordActivity schemes = PartScreens.open(tile(ApiPermission.SCHEME_SHEEP));
        // projects scans laid-out rows, so the scheme must be listed before it is called.
        Backend.waitFor(() -> PartScreens.shows(schemes, "口蹄疫检测方案"));
        projects(schemes, "口蹄疫检测方案");
        String rows = PartScreens.dialogTexts(schemes, "testProject");
        // The dialog's texts are the assertion's message, so a failure shows every row; "1 只 " is
        // the one sheep recorded above.
        assertTrue(rows, rows.contains("血清抗体") && rows.contains("1 只 "));
    }

    /** Adds a scheme and a test project to it, and returns the intent the project's row opens: its sheep record. */
    private static Intent projectRecord(String scheme) {
        DetectionSchemeRecordActivity screen = PartScreens.open(tile(ApiPermission.SCHEME_SHEEP));
        add(screen, scheme);
        assertTrue(PartScreens.shows(screen, scheme));
        Fragment projects = projects(screen, scheme);
        projects.getView().findViewById(R.id.add_project_ibtn).performClick();
        PartScreens.settle();
        // The project's add dialog is found by tag "add" in the project fragment's fragment
        // manager.
        View dialog = projects.getFragmentManager().findFragmentByTag("add").getView();
        ((EditText) dialog.findViewById(R.id.add_scheme_et)).setText("血清抗体");
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("检测项目添加成功！");
        PartScreens.settle();
        RecyclerView list = projects.getView().findViewById(R.id.select_recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(PartScreens.dialogTexts(screen, "testProject").contains("血清抗体"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick(); // the project's sheep record opens
        // Robolectric records a started activity instead of launching it; the shadow hands back
        // its intent, which a test can open with PartScreens.open.
        Intent record = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetectionSchemeSheepRecordActivity.class.getName(), record.getComponent().getClassName());
        return record;
    }

    /** Opens the test projects of the scheme listed on the screen (laid out): its dialog fragment. */
    private static Fragment projects(DetectionSchemeRecordActivity screen, String scheme) {
        RecyclerView schemes = screen.findViewById(R.id.recyclerview);
        int row = 0;
        while (!scheme.contentEquals(((TextView) schemes.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.one_tv)).getText())) row++;
        schemes.findViewHolderForAdapterPosition(row).itemView.performClick();
        PartScreens.settle();
        // A tap on the row shows the scheme's projects as a fragment tagged "testProject"; if none
        // was shown the lookup gives null.
        return screen.getSupportFragmentManager().findFragmentByTag("testProject");
    }

    /** Adds a scheme through the menu's dialog and waits for the list to reload. */
    private static void add(DetectionSchemeRecordActivity screen, String name) {
        assertTrue(shadowOf(screen).clickMenuItem(R.id.item_single_add));
        // The dialog fragment is added by a transaction, so its view may not exist right after the
        // click; this polls until both the fragment and its view are there.
        Backend.waitFor(() -> {
            Fragment f = screen.getSupportFragmentManager().findFragmentByTag("addScheme");
            return f != null && f.getView() != null;
        });
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("addScheme").getView();
        ((EditText) dialog.findViewById(R.id.add_scheme_et)).setText(name);
        dialog.findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("方案添加成功！");
        PartScreens.settle();
    }
}
