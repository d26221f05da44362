/*
 * Checks that removing a sheep from the core library with a note takes it off that fold's core
 * list but leaves it in the fold. The test reads the 共 count label before and after the removal.
 * It drives the removal through the dialog fragment tagged "changeFlod" and then reopens the list
 * and the sheep card to see both results. fold111 builds the list intent shared with the card
 * test, so both tests open the same fold.
 */
package com.synero.zhongsheng.ui.corelib;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreLibActivityTest {

    /** The core-library removal takes the sheep off the core list only: the sheep card still finds it in its fold. */
    @Test
    public void aSheepRemovedWithANoteLeavesTheCoreListAndStaysInTheFlock() {
        PartScreens.login();
        AddToCoreLibActivityTest.addToCoreLib("Y__DM0001"); // DM0001 (fold 1-1) joins the core library
        CoreLibActivity screen = PartScreens.open(fold111());
        TextView count = screen.findViewById(R.id.num_tv);
        // One sheep was added to fold 1-1, so the count reads 1 before the removal.
        assertEquals("共：1只", count.getText().toString());
        RecyclerView list = screen.findViewById(R.id.core_lib_recycler);
        PartScreens.layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        // The dialog appears after the click is handled, so the wait needs both the fragment and
        // its view; reading the view earlier would give null.
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("changeFlod") != null
                && screen.getSupportFragmentManager().findFragmentByTag("changeFlod").getView() != null);
        View ask = screen.getSupportFragmentManager().findFragmentByTag("changeFlod").getView();
        ((EditText) ask.findViewById(R.id.note_et)).setText("体型不达标");
        // Clicking rioght_tv_cancle sends the removal with the typed note, after which the count
        // label is expected to fall from 1 to 0.
        ask.findViewById(R.id.rioght_tv_cancle).performClick();
        Backend.waitFor(() -> "共：0只".contentEquals(count.getText()));

        // A fresh screen shows that the removal was stored, not just reflected in the first
        // screen's label.
        CoreLibActivity again = PartScreens.open(fold111());
        assertEquals("共：0只", ((TextView) again.findViewById(R.id.num_tv)).getText().toString());
        // The card still finds DM0001 in 1号羊舍 and fold 1-1, separated by a full-width space, so
        // the sheep stayed in its fold.
        SheepInfoActivity card = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", "Y__DM0001"));
        Backend.waitFor(() -> "1号羊舍\u30001-1栏".contentEquals(((TextView) card.findViewById(R.id.sheep_info_shed_fold)).getText()));
    }

    /** What CoreLibCountActivity opens for a tapped fold. */
    static android.content.Intent fold111() {
        // The fold's id "111" and its title "1-1栏" go in as the key_id and key_title extras.
        return PartScreens.intent(CoreLibActivity.class).putExtra("key_id", "111").putExtra("key_title", "1-1栏");
    }
}
