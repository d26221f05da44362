/*
 * Checks that confirming a forced wean once does not carry over to the next submit. One ewe is
 * weaned with force, another is scanned onto the same screen, and the screen is submitted again.
 * The force dialog must come back, and the second ewe must still be listed.
 */
package com.synero.zhongsheng.ui.wean.ewe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EweWeaningActivityForceTest {

    /** A ewe weaned by force: the next list of a ewe not in lactation is asked about again, not weaned at once. */
    @Test
    public void forcingOneListDoesNotForceTheNext() {
        PartScreens.login();
        // wean submits Y__DM0003, confirms the force dialog and waits for 操作成功, leaving the same
        // screen open for the next scan.
        EweWeaningActivity screen = EweWeaningActivityTest.wean("Y__DM0003");
        RecyclerView ewes = screen.findViewById(R.id.sheep_list);
        ((EarTagView) screen.findViewById(R.id.sheep_info_ear_tag)).setEarTag(EarTag.fromString("Y__DM0005"));
        // Waits until the list holds exactly the one newly scanned ewe before submitting.
        Backend.waitFor(() -> ewes.getAdapter().getItemCount() == 1);
        PartScreens.settle();

        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.settle();

        // The boxDialog fragment being present again shows that the app asks once more; a count of
        // 1 shows the ewe was not weaned without asking.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("boxDialog"));
        assertEquals(1, ewes.getAdapter().getItemCount());
    }
}
