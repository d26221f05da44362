/*
 * Adds a prescription and checks the list screen's two tabs. The new prescription appears only
 * under available. Removing it there empties that tab, and a freshly opened list shows it under
 * stopped instead. The list helper finds each tab's RecyclerView by collecting the
 * AvailablePrescriptionFragment instances in the order the fragment manager returns them, so index
 * 0 is taken as available and index 1 as stopped.
 */
package com.synero.zhongsheng.ui.treatment;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.treatment.fragment.AvailablePrescriptionFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PrescriptionListActivityTest {

    @Test
    public void aNewPrescriptionIsAvailableOnlyAndMovesToTheStoppedTabWhenStopped() {
        PartScreens.login();
        AddPrescriptionActivity add = PartScreens.open(tile(ApiPermission.ADD_PRESCRIPTION));
        PartScreens.type(add, R.id.prescription_name_et, "青霉素方");
        PartScreens.type(add, R.id.prescription_content_et, "青霉素 80万单位 肌注");
        PartScreens.click(add, R.id.prescription_submit_btn);
        PartScreens.waitForToast("提交成功");

        PrescriptionListActivity screen = PartScreens.open(tile(ApiPermission.PRESCRIPTION_LIST));
        RecyclerView available = list(screen, 0);
        // The rows arrive after the screen opens, so the test waits for them before checking that
        // the stopped tab is empty.
        Backend.waitFor(() -> available.getAdapter().getItemCount() == 1);
        assertEquals(0, list(screen, 1).getAdapter().getItemCount());
        // The list is laid out before asking for the view holder, which is null for rows that are
        // not laid out.
        PartScreens.layOut(available);
        available.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_remove).performClick();
        Backend.waitFor(() -> available.getAdapter().getItemCount() == 0);

        PrescriptionListActivity again = PartScreens.open(tile(ApiPermission.PRESCRIPTION_LIST));
        assertEquals(0, list(again, 0).getAdapter().getItemCount());
        assertEquals(1, list(again, 1).getAdapter().getItemCount());
    }

    /** The list of tab i: 0 available, 1 stopped. */
    private static RecyclerView list(PrescriptionListActivity screen, int i) {
        List<Fragment> tabs = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Both tabs are of this type, so which one is index 0 depends on the order
            // getFragments lists them in. Fragments of other types are skipped.
            if (f instanceof AvailablePrescriptionFragment) tabs.add(f);
        }
        return tabs.get(i).getView().findViewById(R.id.base_relist);
    }
}
