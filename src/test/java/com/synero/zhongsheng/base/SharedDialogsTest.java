/*
 * Exercises the shared list and progress dialogs inside a home-page activity built with the login
 * intent from PartScreens. The list test fills the dialog before showing it, as a screen does. It
 * then runs the main looper so the dialog exists and lays out its RecyclerView by hand to count
 * rows. The progress test checks only that showing and dismissing flip isShowing.
 */
package com.synero.zhongsheng.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.p_whole.ui.home.HomePageActivity;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** F3: the shared list and progress dialogs, used as the app's screens use them. */
@RunWith(RobolectricTestRunner.class)
public class SharedDialogsTest {

    @Test
    public void theListDialogShowsItsTitleAndRows() {
        HomePageActivity host = Robolectric.buildActivity(HomePageActivity.class, PartScreens.login()).setup().get();
        // as MeasureCountListActivity: data first, then show
        BaseListDialog dialog = new BaseListDialog();
        dialog.setData(Arrays.asList("1号羊舍 3只", "2号羊舍 5只"), "测定舍数据");
        dialog.show(host.getSupportFragmentManager(), "measureDialog");
        // show() commits the fragment transaction on the main looper, so idling it creates the
        // dialog and its views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("测定舍数据", ((TextView) dialog.getDialog().findViewById(R.id.select_title)).getText().toString());
        RecyclerView rows = dialog.getDialog().findViewById(R.id.select_recycler);
        // The RecyclerView is measured and laid out at a fixed 600 by 1000 px so it creates its
        // row views; the two data items should give two children.
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 600, 1000);
        assertEquals(2, rows.getChildCount());
        // Clicking the first row runs its click handler; the test passes as long as that does not
        // throw.
        rows.getChildAt(0).performClick();
    }

    @Test
    public void theProgressDialogShowsAndCloses() {
        HomePageActivity host = Robolectric.buildActivity(HomePageActivity.class, PartScreens.login()).setup().get();
        BaseProgressDialog progress = BaseProgressDialog.create(host);
        progress.show();
        assertTrue(progress.isShowing());
        progress.dismiss();
        assertFalse(progress.isShowing());
    }
}
