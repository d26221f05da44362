/*
 * Exercises the parameter settings screen in two modes, chosen by the permission tile it is opened
 * from: growth parameters and ear-tag rule parameters. The first test edits the first row's value,
 * saves, and reopens the screen to see the stored value come back formatted with three decimals.
 * The second sets the lamb tag prefix, saves, then goes to the lambing screen to check the tag its
 * add-lamb form proposes. The helpers weight and offered find the views these steps need, and each
 * waits or settles before it returns.
 */
package com.synero.zhongsheng.ui.home.setting;

import static com.synero.zhongsheng.ui.PartScreens.tile;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SheepCategoryParamsSettingsActivityTest {

    /** The farm's breed loads first and with it the breed's growth parameters (the seeded weaning weight, 15 kg). */
    @Test
    public void aChangedWeaningWeightIsSavedAndShownSoAgain() {
        PartScreens.login();
        SheepCategoryParamsSettingsActivity screen = PartScreens.open(tile(ApiPermission.SETTING_SHEEP_CATEGORY_PARAM));
        // weight() waits for the first row and lays out the list, so the text goes into the field
        // of a bound view holder.
        weight(screen).setText("16.5");
        PartScreens.click(screen, R.id.sheep_category_param_save);
        PartScreens.waitForToast("修改成功");

        SheepCategoryParamsSettingsActivity again = PartScreens.open(tile(ApiPermission.SETTING_SHEEP_CATEGORY_PARAM));
        // The saved 16.5 is expected back as "16.500", so the check compares the formatted text,
        // and contentEquals compares it directly with the CharSequence.
        Backend.waitFor(() -> "16.500".contentEquals(weight(again).getText()));
    }

    /**
     * 耳标规则参数: the lamb tag's prefix set to TS is saved; 接产's add-lamb form then offers the next TS tag after the one a
     * lambing registered, and the one after it once that is in the form.
     */
    @Test
    public void theLambTagRuleSetHereNumbersTheNextLambTag() {
        PartScreens.login();
        SheepCategoryParamsSettingsActivity screen = PartScreens.open(tile(ApiPermission.SETTING_EARTAG_PARAM));
        RecyclerView rows = screen.findViewById(R.id.sheep_category_param_recycler);
        // Exactly one row is expected for the ear-tag rule, and it is then set on the holder at
        // position 0.
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // findViewHolderForAdapterPosition only returns holders for children that are already laid
        // out, hence this call before it.
        PartScreens.layOut(rows);
        ((EarTagView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_setting_param_ear_tag)).setEarTag(EarTag.fromString("Y__TS"));
        // The screen is settled before saving, so the change made on the EarTagView is in place
        // when save runs.
        PartScreens.settle();
        PartScreens.click(screen, R.id.sheep_category_param_save);
        PartScreens.waitForToast("修改成功");

        // Per the class comment, a lambing that registered Y__TS0001 sets the number the form
        // counts on from, so the next tag offered is 0002.
        P_DeliveryPageActivityTest.lamb("Y__DM0004", "Y__TS0001");
        P_DeliveryPageActivity lambing = PartScreens.open(tile(ApiPermission.P_DELIVERY));
        ((EarTagView) lambing.findViewById(R.id.delivery_ear_tag)).setEarTag(EarTag.fromString("Y__DM0004"));
        PartScreens.settle();
        Dialog form = offered(lambing);
        // With Y__TS0001 already registered, the form offers 0002; once this lamb is in the form,
        // opening the form again offers 0003.
        assertEquals("Y__TS0002", ((EarTagView) form.findViewById(R.id.add_lamb_ear_tag)).getEarTag().toString());
        ((RadioGroup) form.findViewById(R.id.add_lamb_body_status)).check(R.id.add_lamb_body_status_excellent);
        ((EditText) form.findViewById(R.id.add_lamb_birth_weight)).setText("3.2");
        // Body status and birth weight are filled before ok_radio and add, so the lamb enters the
        // form and the next offered() counts past it.
        form.findViewById(R.id.ok_radio).performClick();
        form.findViewById(R.id.add_lamb_btn_add).performClick();
        PartScreens.settle();
        assertEquals("Y__TS0003", ((EarTagView) offered(lambing).findViewById(R.id.add_lamb_ear_tag)).getEarTag().toString());
    }

    /** 接产's add-lamb form, opened, with the tag it was offered. */
    private static Dialog offered(P_DeliveryPageActivity lambing) {
        lambing.findViewById(R.id.delivery_btn_add_lamb).performClick();
        // The dialog is taken right after the click, then settled, so the tag it proposes has
        // loaded before the caller reads it.
        Dialog form = ShadowDialog.getLatestDialog();
        PartScreens.settle();
        return form;
    }

    private static EditText weight(SheepCategoryParamsSettingsActivity screen) {
        // The wait below is on the adapter's item count, not on child views, because the rows are
        // only laid out after it.
        RecyclerView rows = screen.findViewById(R.id.sheep_category_param_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() > 0); // the weaning weight first (orderBy 1)
        PartScreens.layOut(rows);
        // Returns the value field of the first row, which the class comment names as the weaning
        // weight.
        return rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_setting_param_value);
    }
}
