/*
 * Checks that a shed bound to a person can be bound and then taken back again on the user–shed
 * binding screen. It logs in, registers one more person, and opens the screen three times: to bind
 * a shed, to see it listed and take it back, and to see the list empty. Each opening goes through
 * pickUser, which waits for the person spinner to fill, checks who is offered and picks the
 * registered person. It returns that person's bound-shed list. Only the backend carries the
 * binding from one opening to the next.
 */
package com.synero.zhongsheng.ui.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.login.LoginActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserBindShedListActivityTest {

    /**
     * The farm's sheds and its people, also one registered in the app, are offered; a shed bound to a person is that
     * person's on reopening, and only it; taken from them again, it is no longer theirs on reopening.
     */
    @Test
    public void aShedBoundToAPersonIsListedAsTheirsUntilTakenBack() {
        PartScreens.login();
        // Registered before the screen first opens, so the spinner offers this person too;
        // pickUser expects them as the third name.
        LoginActivityTest.register("钱放牧", "qian");
        UserBindShedListActivity screen = PartScreens.open(tile(ApiPermission.USESR_BIND_SHED_FOLD));
        RecyclerView bound = pickUser(screen);
        // A newly registered person has no shed bound yet.
        assertEquals(0, bound.getAdapter().getItemCount());
        RecyclerView sheds = screen.findViewById(R.id.all_recyclerview);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is laid out before any row is fetched.
        PartScreens.layOut(sheds);
        assertEquals(2, sheds.getAdapter().getItemCount());
        sheds.findViewHolderForAdapterPosition(1).itemView.performClick(); // 2号羊舍
        PartScreens.click(screen, R.id.district_submit);
        PartScreens.waitForToast("提交成功！");

        UserBindShedListActivity reopened = PartScreens.open(tile(ApiPermission.USESR_BIND_SHED_FOLD));
        RecyclerView again = pickUser(reopened);
        // The bound list fills after the person is picked, so the single binding is waited for
        // rather than counted at once.
        Backend.waitFor(() -> again.getAdapter().getItemCount() == 1);
        PartScreens.layOut(again);
        assertEquals("2号羊舍", ((TextView) again.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_single_text)).getText().toString());
        // Tapping the bound shed again and submitting takes it back from the person.
        again.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.click(reopened, R.id.district_submit);
        PartScreens.waitForToast("提交成功！");

        // Third opening: the binding taken back no longer shows for the person.
        RecyclerView last = pickUser(PartScreens.open(tile(ApiPermission.USESR_BIND_SHED_FOLD)));
        assertEquals(0, last.getAdapter().getItemCount());
    }

    /** Picks 钱放牧 among the people offered: the farm's two users and the one registered. */
    private static RecyclerView pickUser(UserBindShedListActivity screen) {
        Spinner users = screen.findViewById(R.id.bind_user_sp);
        // Waiting for more than one entry skips the moment when only entry 0 is there; the loop
        // starts at 1, so entry 0 is never read as a person, and a count of 4 gives the three
        // names checked below.
        Backend.waitFor(() -> users.getAdapter() != null && users.getAdapter().getCount() > 1);
        List<String> offered = new ArrayList<>();
        for (int i = 1; i < users.getAdapter().getCount(); i++) offered.add(users.getAdapter().getItem(i).toString());
        assertEquals(Arrays.asList("演示用户", "场长", "钱放牧"), offered);
        // Position 3 is 钱放牧, the third name read from positions 1 to 3.
        PartScreens.pick(users, 3);
        return screen.findViewById(R.id.district_recyclerview);
    }
}
