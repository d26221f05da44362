package com.synero.zhongsheng.p_whole.ui.coreLib;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.home.setting.CoreGroupSheepParamsSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The core flock changes waiting to be confirmed: a ewe whose litter meets the breed's core index (产羔数, seeded 2 to 3) is proposed
 * on the 调入 tab and, agreed (同意), is in the core flock; once the index is raised above her litter she is proposed on the 调出 tab,
 * and refused (不同意) she leaves that list.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreWaitConfirmRecordActivityTest {

    @Test
    public void aEweAgreedIntoTheCoreFlockIsRefusedOutOnceTheIndexRises() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__DM9201", "Y__DM9202"); // twins
        assertEquals(1, rows(waiting(0)).getAdapter().getItemCount());
        answerFirst(0, R.id.agree_wait_tv);
        assertEquals(0, rows(waiting(0)).getAdapter().getItemCount());

        CoreGroupSheepParamsSettingsActivity index = PartScreens.open(PartScreens.tile(ApiPermission.CORE_GROUP_P));
        RecyclerView params = index.findViewById(R.id.sheep_category_param_recycler);
        Backend.waitFor(() -> params.getAdapter().getItemCount() == 2);
        PartScreens.layOut(params);
        ((EditText) params.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_setting_param_start_range)).setText("3"); // 产羔数 3 to 3
        PartScreens.click(index, R.id.sheep_category_param_save);
        PartScreens.waitForToast("修改成功");
        assertEquals(1, rows(waiting(1)).getAdapter().getItemCount());
        answerFirst(1, R.id.cancel_wait_tv);
        assertEquals(0, rows(waiting(1)).getAdapter().getItemCount());
    }

    /** Opens the screen; its tab (0 调入, 1 调出) once the list has replaced its four placeholder rows. */
    private static Fragment waiting(int tab) {
        CoreWaitConfirmRecordActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.CORE_WAIT_CHANGE_RECORD));
        Fragment page = ReflectionHelpers.<List<Fragment>>getField(screen, "fragments2").get(tab);
        Backend.waitFor(() -> rows(page).getAdapter().getItemCount() != 4);
        return page;
    }

    private static RecyclerView rows(Fragment tab) {
        return tab.getView().findViewById(R.id.wait_confirm_rl);
    }

    /** Taps 同意 or 不同意 on the first change of the tab and confirms. */
    public static void answerFirst(int tab, int button) {
        Fragment page = waiting(tab);
        PartScreens.layOut(rows(page));
        rows(page).findViewHolderForAdapterPosition(0).itemView.findViewById(button).performClick();
        PartScreens.settle();
        page.getFragmentManager().findFragmentByTag("confirmDialog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
    }
}
