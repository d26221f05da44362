package com.synero.zhongsheng.ui.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
public class DistrictShedFoldActivityTest {

    /**
     * The administrator puts 1号羊舍 into the farm's area 一区: the area reads 共1舍 and, opened again, holds the shed
     * and no longer offers it; taken back out, the area reads 共0舍 and holds nothing when opened again.
     */
    @Test
    public void aShedPutIntoTheAreaAndTakenBackOutIsKept() {
        PartScreens.login();
        PartScreens.login("admin", "admin123");
        DistrictShedSettingActivity areas = PartScreens.open(tile(ApiPermission.DISTRICT_NAME));
        DistrictShedFoldActivity screen = openArea(areas);
        RecyclerView unassigned = screen.findViewById(R.id.all_recyclerview);
        Backend.waitFor(() -> unassigned.getAdapter().getItemCount() == 2); // sheds 11 and 12
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.district_recyclerview)).getAdapter().getItemCount());
        PartScreens.layOut(unassigned);
        unassigned.findViewHolderForAdapterPosition(0).itemView.performClick();
        submit(areas, screen, "共1舍(无)");

        DistrictShedFoldActivity again = openArea(areas);
        RecyclerView held = again.findViewById(R.id.district_recyclerview);
        Backend.waitFor(() -> held.getAdapter().getItemCount() == 1);
        assertEquals("1号羊舍", name(held, 0));
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.all_recyclerview)).getAdapter().getItemCount());
        assertEquals("2号羊舍", name(again.findViewById(R.id.all_recyclerview), 0));
        held.findViewHolderForAdapterPosition(0).itemView.performClick();
        submit(areas, again, "共0舍(无)");

        DistrictShedFoldActivity reopened = openArea(areas);
        Backend.waitFor(() -> ((RecyclerView) reopened.findViewById(R.id.all_recyclerview)).getAdapter().getItemCount() == 2);
        assertEquals(0, ((RecyclerView) reopened.findViewById(R.id.district_recyclerview)).getAdapter().getItemCount());
    }

    /** Taps 一区 in the area list: the shed screen it opens (with the area's id, name and groupBoole false). */
    private static DistrictShedFoldActivity openArea(DistrictShedSettingActivity areas) {
        RecyclerView list = areas.findViewById(R.id.recyclerview);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 1);
        PartScreens.layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return PartScreens.open(PartScreens.started(areas));
    }

    /** Submits the area's sheds; the screen returns OK to the area list, which reloads and reads the count. */
    private static void submit(DistrictShedSettingActivity areas, DistrictShedFoldActivity screen, String count) {
        PartScreens.click(screen, R.id.district_submit);
        PartScreens.waitForToast("提交成功！");
        Backend.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(areas).receiveResult(screen.getIntent(), Activity.RESULT_OK, new Intent());
        Backend.waitFor(() -> PartScreens.shows(areas, count));
    }

    private static String name(RecyclerView sheds, int row) {
        PartScreens.layOut(sheds);
        return ((TextView) sheds.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_single_text)).getText().toString();
    }
}
