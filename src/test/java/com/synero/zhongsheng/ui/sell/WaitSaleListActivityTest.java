package com.synero.zhongsheng.ui.sell;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ExpandableListView;

import com.junmu.zy.R;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 待出售列表: the sheep reported for sale, by shed and fold. */
@RunWith(RobolectricTestRunner.class)
public class WaitSaleListActivityTest {

    /** A fold folded and unfolded again lists its sheep as tall as before, with one divider a row. */
    @Test
    public void aFoldUnfoldedAgainKeepsItsRowSpacing() {
        PartScreens.login();
        SubmitWaitSellActivityTest.report("Y__DM0002", "Y__DM0003");
        WaitSaleListActivity waiting = PartScreens.open(PartScreens.intent(WaitSaleListActivity.class));
        View screen = waiting.getWindow().getDecorView();
        ExpandableListView sheds = waiting.findViewById(R.id.expandablelist);
        sheds.expandGroup(0); // the first shed
        PartScreens.layOut(screen);
        ExpandableListView folds = sheds.getChildAt(1).findViewById(R.id.child_ecpandablelist); // the row under the shed
        folds.expandGroup(0); // its first fold
        PartScreens.layOut(screen);
        int height = folds.getChildAt(1).findViewById(R.id.child_my_cyclerview).getHeight(); // the fold's sheep
        folds.collapseGroup(0);
        folds.expandGroup(0);
        PartScreens.layOut(screen);
        assertEquals(height, folds.getChildAt(1).findViewById(R.id.child_my_cyclerview).getHeight());
    }
}
