package com.synero.zhongsheng.ui.setting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DistrictShedFoldActivityTest {

    /** DistrictShedSettingActivity opens an area with its id, name and groupBoole false. */
    @Test
    public void aShedMovedIntoTheAreaIsSubmittedAndReturnsToTheAreas() {
        PartScreens.login();
        DistrictShedFoldActivity screen = PartScreens.open(PartScreens.intent(DistrictShedFoldActivity.class)
                .putExtra("areaId", "1").putExtra("areaName", "东区").putExtra("groupBoole", false));
        RecyclerView unassigned = screen.findViewById(R.id.all_recyclerview);
        RecyclerView inArea = screen.findViewById(R.id.district_recyclerview);
        Backend.waitFor(() -> unassigned.getAdapter().getItemCount() == 2); // sheds 11 and 12
        int before = inArea.getAdapter().getItemCount();
        PartScreens.layOut(unassigned);
        unassigned.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, unassigned.getAdapter().getItemCount());
        assertEquals(before + 1, inArea.getAdapter().getItemCount());
        PartScreens.click(screen, R.id.district_submit);
        PartScreens.waitForToast("提交成功！");
        Backend.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
    }
}
