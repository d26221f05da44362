package com.synero.zhongsheng.ui.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DistrictLeaderSettingActivityTest {

    /**
     * The leader of 一区 (the demo user) takes a user registered in the app into the area and submits: on reopening the
     * area lists that member by name, once after submitting again, and no longer offers them; taken out again and
     * submitted, the area has no member on reopening and offers them again.
     */
    @Test
    public void aMemberTakenIntoTheAreaIsThereOnReopeningUntilTakenOut() {
        PartScreens.login();
        LoginActivityTest.register("赵牧羊", "zhao");
        DistrictLeaderSettingActivity screen = PartScreens.open(tile(ApiPermission.DISTRICT_MEMBER));
        RecyclerView users = screen.findViewById(R.id.all_recyclerview);
        Backend.waitFor(() -> users.getAdapter().getItemCount() == 3); // the farm's two users and the one registered
        assertEquals("赵牧羊", name(users, 2, R.id.item_single_text));
        users.findViewHolderForAdapterPosition(2).itemView.performClick();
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
        assertEquals(1, reopened.getAdapter().getItemCount());
        assertEquals("赵牧羊", name(reopened, 0, R.id.district_leader));
        assertEquals(2, ((RecyclerView) again.findViewById(R.id.all_recyclerview)).getAdapter().getItemCount());

        reopened.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.click(again, R.id.district_submit);
        PartScreens.waitForToast("提交成功！");
        DistrictLeaderSettingActivity last = PartScreens.open(tile(ApiPermission.DISTRICT_MEMBER));
        RecyclerView freed = last.findViewById(R.id.all_recyclerview);
        Backend.waitFor(() -> freed.getAdapter().getItemCount() == 3);
        assertEquals(0, ((RecyclerView) last.findViewById(R.id.district_recyclerview)).getAdapter().getItemCount());
    }

    private static String name(RecyclerView list, int row, int text) {
        PartScreens.layOut(list);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(text)).getText().toString();
    }
}
