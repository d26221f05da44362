package com.synero.zhongsheng.ui.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DistrictLeaderSettingActivityTest {

    /** The leader of 一区 (the demo user) takes a user into the area and submits: on reopening the area lists that member, once after submitting again. */
    @Test
    public void aMemberTakenIntoTheAreaIsThereOnReopening() {
        PartScreens.login();
        DistrictLeaderSettingActivity screen = PartScreens.open(tile(ApiPermission.DISTRICT_MEMBER));
        RecyclerView users = screen.findViewById(R.id.all_recyclerview);
        Backend.waitFor(() -> users.getAdapter().getItemCount() > 0);
        PartScreens.layOut(users);
        users.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.click(screen, R.id.district_submit);
        PartScreens.waitForToast("提交成功！");

        DistrictLeaderSettingActivity again = PartScreens.open(tile(ApiPermission.DISTRICT_MEMBER));
        RecyclerView members = again.findViewById(R.id.district_recyclerview);
        Backend.waitFor(() -> members.getAdapter().getItemCount() > 0);
        PartScreens.click(again, R.id.district_submit);
        PartScreens.waitForToast("提交成功！");
        again = PartScreens.open(tile(ApiPermission.DISTRICT_MEMBER));
        RecyclerView reopened = again.findViewById(R.id.district_recyclerview);
        Backend.waitFor(() -> reopened.getAdapter().getItemCount() > 0);
        PartScreens.layOut(reopened);
        assertEquals(1, reopened.getAdapter().getItemCount());
        assertEquals("演示用户", ((TextView) reopened.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.district_leader)).getText().toString());
    }
}
