/*
 * Opens the lamb weaning screen under Robolectric with lambs built by lamb(), passed in the
 * extra_sheep_list extra, and then checks its list and weaning form. An NFC tag read with a lamb's
 * code opens the form for that lamb, and a weight plus the success button wean it. The rows are
 * read through the RecyclerView's adapter, and each test logs in first.
 */
package com.synero.zhongsheng.ui.wean.lamb;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.weanlamb.WaitWeanLamb;
import com.synero.zhongsheng.ui.PartScreens;

import me.drakeet.multitype.MultiTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LambWeaningActivityTest {

    @Test
    public void aWeanedLambLeavesTheList() {
        PartScreens.login();
        ArrayList<WaitWeanLamb> lambs = new ArrayList<>();
        lambs.add(lamb("1005", "DM0005"));
        lambs.add(lamb("1006", "DM0006"));
        LambWeaningActivity screen = PartScreens.open(PartScreens.intent(LambWeaningActivity.class)
                .putExtra("extra_sheep_list", lambs));
        RecyclerView list = screen.findViewById(R.id.lamb_weaning_recycler_view);
        // Counted rather than fixed, because the list also holds a row for the fold; weaning
        // DM0005 should remove exactly one row.
        int rows = list.getAdapter().getItemCount();

        screen.onNfcTagRead(true, "DM0005", null, null);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.weaning_form_weight)).setText("15.5");
        form.findViewById(R.id.weaning_form_btn_success).performClick();
        PartScreens.waitForToast("操作成功");

        // DM0006 remains, so its fold row stays and only the weaned lamb's row goes.
        assertEquals(rows - 1, list.getAdapter().getItemCount());
    }

    @Test
    public void twinsStayAndTheOlderTimeComesFirst() {
        PartScreens.login();
        long now = System.currentTimeMillis();
        ArrayList<WaitWeanLamb> lambs = new ArrayList<>();
        lambs.add(lamb("1005", "DM0005"));
        lambs.add(lamb("1006", "DM0006"));
        lambs.add(lamb("1007", "DM0007"));
        lambs.get(0).setTime(now);
        // 30 × 86,400,000 = 2,592,000,000 ms, which is above Integer.MAX_VALUE (2,147,483,647);
        // the L suffix keeps the product in long.
        lambs.get(1).setTime(now - 30L * 86400000L); // more apart than an int holds in ms
        lambs.get(2).setTime(now);
        LambWeaningActivity screen = PartScreens.open(PartScreens.intent(LambWeaningActivity.class)
                .putExtra("extra_sheep_list", lambs));
        RecyclerView list = screen.findViewById(R.id.lamb_weaning_recycler_view);
        List<?> rows = ((MultiTypeAdapter) list.getAdapter()).getItems();

        assertEquals(4, rows.size()); // the fold's row and its three lambs
        // DM0006 was added second but has the oldest time, so it comes right after the fold row at
        // index 0.
        assertEquals("DM0006", ((WaitWeanLamb) rows.get(1)).getSheepCode());
    }

    /** A weight typed from its decimal point, first below the standard 12 kg and then up to it, leaves the form's actions shown. */
    @Test
    public void aWeightTypedUpToTheStandardLeavesTheActionsShown() {
        PartScreens.login();
        ArrayList<WaitWeanLamb> lambs = new ArrayList<>();
        lambs.add(lamb("1005", "DM0005"));
        LambWeaningActivity screen = PartScreens.open(PartScreens.intent(LambWeaningActivity.class)
                .putExtra("extra_sheep_list", lambs));

        screen.onNfcTagRead(true, "DM0005", null, null);
        Dialog form = ShadowDialog.getLatestDialog();
        EditText weight = form.findViewById(R.id.weaning_form_weight);
        weight.setText("."); // the first key of ".5"
        weight.setText("1"); // the first key of "15": below the standard
        weight.setText("15");

        // Checked only after the final "15", so whatever the form showed for "." and "1" must have
        // been undone.
        assertEquals(View.VISIBLE, form.findViewById(R.id.weaning_action_layout).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.weaning_form_warning).getVisibility());
    }

    /**
     * Every lamb gets shed 12 and fold 121, so the lambs of one test share a single fold row. The
     * weight 12f matches the 12 kg standard that the third test names, and the birth time lies 60
     * days back.
     */
    private static WaitWeanLamb lamb(String id, String code) {
        Shed shed = new Shed();
        shed.setShedId("12");
        shed.setShedName("2号羊舍");
        Fold fold = new Fold();
        fold.setFoldId("121");
        fold.setFoldName("2-1栏");
        WaitWeanLamb lamb = new WaitWeanLamb();
        lamb.setSheepId(id);
        lamb.setSheepCode(code);
        lamb.setShed(shed);
        lamb.setFold(fold);
        lamb.setHeavy(12f);
        lamb.setTime(System.currentTimeMillis());
        // 60 × 86,400,000 = 5,184,000,000 ms, which only fits in long arithmetic.
        lamb.setBirthTime(new Date(System.currentTimeMillis() - 60L * 86400000L));
        return lamb;
    }
}
