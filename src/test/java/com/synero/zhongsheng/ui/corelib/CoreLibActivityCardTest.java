/*
 * Checks that tapping a row of the core-library list for fold 1-1 opens that sheep's card. The
 * test signs in and adds DM0001 to the core library with the helper from AddToCoreLibActivityTest.
 * It opens the list with the intent CoreLibActivityTest builds and clicks the first row. It then
 * opens the activity that the click started and waits for the card to show the sheep's shed and
 * fold.
 */
package com.synero.zhongsheng.ui.corelib;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreLibActivityCardTest {

    /** A sheep tapped in the core list opens its sheep card. */
    @Test
    public void aTappedSheepOpensItsCard() {
        PartScreens.login();
        AddToCoreLibActivityTest.addToCoreLib("Y__DM0001");
        CoreLibActivity screen = PartScreens.open(CoreLibActivityTest.fold111());
        RecyclerView list = screen.findViewById(R.id.core_lib_recycler);
        // The list is laid out first because a RecyclerView has no view holder for position 0
        // until it has laid out its children, so the lookup below would return null.
        PartScreens.layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        SheepInfoActivity card = PartScreens.open(PartScreens.started(screen));
        Backend.waitFor(() -> "1号羊舍\u30001-1栏".contentEquals(((TextView) card.findViewById(R.id.sheep_info_shed_fold)).getText()));
    }
}
