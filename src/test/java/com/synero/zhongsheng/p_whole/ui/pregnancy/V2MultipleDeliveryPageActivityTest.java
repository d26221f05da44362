package com.synero.zhongsheng.p_whole.ui.pregnancy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.breed.artificialinsemination.ArtificialInseminationActivity;
import com.synero.zhongsheng.ui.home.setting.SheepCategoryParamsSettingsActivity;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

/**
 * Fast lambing: a ewe inseminated in the app loads with the ram of her insemination, a lamb is added to her, and the
 * lambing in a fold is accepted and is in 分娩记录表.
 */
@RunWith(RobolectricTestRunner.class)
public class V2MultipleDeliveryPageActivityTest {

    @Test
    public void anInseminatedEweLambsOneLamb() {
        PartScreens.login();
        inseminate("Y__DM0008", "Y__DM0001");

        V2MultipleDeliveryPageActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_MU_DELIVERY));
        RecyclerView ewes = screen.findViewById(R.id.delivery_recycler_view);
        screen.onNfcTagRead(true, "Y__DM0008", "1008", "E0040008");
        PartScreens.settle();
        assertEquals("toast: " + PartScreens.toast(), 1, ewes.getAdapter().getItemCount());

        ewes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        ewes.layout(0, 0, 1080, ewes.getMeasuredHeight());
        ewes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delivery_btn_add_lamb).performClick();
        PartScreens.settle();
        Dialog form = addLambForm();
        ((EarTagView) form.findViewById(R.id.add_lamb_ear_tag)).setEarTag(EarTag.fromString("Y__DM9101"));
        ((RadioGroup) form.findViewById(R.id.add_lamb_body_status)).check(R.id.add_lamb_body_status_excellent);
        ((EditText) form.findViewById(R.id.add_lamb_birth_weight)).setText("3.5");
        PartScreens.settle();
        form.findViewById(R.id.add_lamb_btn_add).performClick();
        PartScreens.settle();
        assertFalse("toast: " + PartScreens.toast(), form.isShowing());

        PartScreens.pickFold(screen, screen.findViewById(R.id.select_shed_fold_layout));
        screen.findViewById(R.id.delivery_btn_submit).performClick();
        PartScreens.settle();
        assertEquals("提交成功", PartScreens.toast());
        assertEquals(0, ewes.getAdapter().getItemCount());

        // the ewe and the ram of her insemination, her lamb
        List<String> row = P_DeliveryPageActivityTest.lambingReport().get(0);
        assertEquals(Arrays.asList("Y__DM0008", "Y__DM0001"), row.subList(0, 2));
        assertEquals(Arrays.asList("DM9101\n", "0", "1"), row.subList(3, 6));
    }

    /**
     * The tags 快速接产 proposes for a ewe's lambs: a second lamb gets another tag than the first, still unused, and once the form
     * is opened again the first one is proposed again (the tags proposed before are freed).
     */
    @Test
    public void proposedLambTagsDifferAndAreFreedWhenTheFormOpensAgain() {
        PartScreens.login();
        V2MultipleDeliveryPageActivity screen = withEwe();
        String first = proposed(screen), second = proposed(screen);
        assertNotEquals(first, second);
        assertEquals(first, proposed(withEwe()));
    }

    /** A ewe with no breeding record is listed all the same, for her ram to be typed in. */
    @Test
    public void aEweWithNoBreedingRecordIsListed() {
        PartScreens.login();
        V2MultipleDeliveryPageActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_MU_DELIVERY));
        screen.onNfcTagRead(true, "Y__DM0003", null, null);
        PartScreens.settle();
        assertEquals("toast: " + PartScreens.toast(), 1, ((RecyclerView) screen.findViewById(R.id.delivery_recycler_view)).getAdapter().getItemCount());
    }

    /** A ewe typed in over a ewe's ram is refused as she is typed, so the lambing asks for a ram and is not sent with her. */
    @Test
    public void aEweTypedAsTheRamIsNotSent() {
        PartScreens.login();
        inseminate("Y__DM0006", "Y__DM0001");
        V2MultipleDeliveryPageActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_MU_DELIVERY));
        RecyclerView ewes = screen.findViewById(R.id.delivery_recycler_view);
        screen.onNfcTagRead(true, "Y__DM0006", null, null);
        PartScreens.settle();
        PartScreens.layOut(ewes);
        ((EarTagView) ewes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delivery_ram_ear_tag)).setEarTag(EarTag.fromString("Y__DM0004"));
        PartScreens.settle();
        assertEquals("这只羊是母羊！", PartScreens.toast());
        PartScreens.layOut(ewes);
        ewes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delivery_btn_add_lamb).performClick();
        PartScreens.settle();
        Dialog form = addLambForm();
        ((EarTagView) form.findViewById(R.id.add_lamb_ear_tag)).setEarTag(EarTag.fromString("Y__DM9103"));
        ((RadioGroup) form.findViewById(R.id.add_lamb_body_status)).check(R.id.add_lamb_body_status_excellent);
        ((EditText) form.findViewById(R.id.add_lamb_birth_weight)).setText("3.5");
        PartScreens.settle();
        form.findViewById(R.id.add_lamb_btn_add).performClick();
        PartScreens.settle();

        PartScreens.pickFold(screen, screen.findViewById(R.id.select_shed_fold_layout));
        screen.findViewById(R.id.delivery_btn_submit).performClick();
        PartScreens.settle();
        assertEquals("请添加配种公羊", PartScreens.toast());
        assertEquals(1, ewes.getAdapter().getItemCount());
    }

    /** After a breed is picked on a ewe's add-lamb form, the next ewe read is listed beside her. */
    @Test
    public void theNextEweIsListedAfterABreedIsPicked() {
        PartScreens.login();
        V2MultipleDeliveryPageActivity screen = withEwe();
        RecyclerView ewes = screen.findViewById(R.id.delivery_recycler_view);
        PartScreens.layOut(ewes);
        ewes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delivery_btn_add_lamb).performClick();
        PartScreens.settle();
        addLambForm().findViewById(R.id.sheep_varieties_content).performClick();
        PartScreens.clickRow(screen, "varietiesDialog", R.id.select_sheep_fold_recycler, 0);
        addLambForm().dismiss();
        screen.onNfcTagRead(true, "Y__DM0003", null, null);
        PartScreens.settle();
        assertEquals("toast: " + PartScreens.toast(), 2, ewes.getAdapter().getItemCount());
    }

    /** 快速接产 opened, with the ewe Y__DM0004 read in. */
    private static V2MultipleDeliveryPageActivity withEwe() {
        V2MultipleDeliveryPageActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_MU_DELIVERY));
        RecyclerView ewes = screen.findViewById(R.id.delivery_recycler_view);
        screen.onNfcTagRead(true, "Y__DM0004", "1004", "E0040004");
        PartScreens.settle();
        assertEquals("toast: " + PartScreens.toast(), 1, ewes.getAdapter().getItemCount());
        return screen;
    }

    /** The tag proposed when the ewe's add-lamb form opens (the form then closed). */
    private static String proposed(V2MultipleDeliveryPageActivity screen) {
        RecyclerView ewes = screen.findViewById(R.id.delivery_recycler_view);
        PartScreens.layOut(ewes);
        ewes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delivery_btn_add_lamb).performClick();
        PartScreens.settle();
        Dialog form = addLambForm();
        String tag = ((EarTagView) form.findViewById(R.id.add_lamb_ear_tag)).getEarTag().toString();
        assertFalse("no tag proposed", tag.isEmpty());
        form.dismiss();
        PartScreens.settle();
        return tag;
    }

    /** The add-lamb form shown (the newest dialog holding it: a request's progress dialog may come after it). */
    private static Dialog addLambForm() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).findViewById(R.id.add_lamb_ear_tag) != null) return shown.get(i);
        throw new AssertionError("no add-lamb form");
    }

    /** A lamb's birth weight is checked against the range of the breed's 初生重范围 (羊生长参数), as changed on its screen. */
    @Test
    public void aLambWeighingOutsideTheBirthWeightRangeSetIsQueried() {
        PartScreens.login();
        SheepCategoryParamsSettingsActivity growth = PartScreens.open(PartScreens.tile(ApiPermission.SETTING_SHEEP_CATEGORY_PARAM));
        RecyclerView rows = growth.findViewById(R.id.sheep_category_param_recycler);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        PartScreens.layOut(rows);
        View range = rows.findViewHolderForAdapterPosition(1).itemView;
        ((EditText) range.findViewById(R.id.item_setting_param_start_range)).setText("2");
        ((EditText) range.findViewById(R.id.item_setting_param_end_range)).setText("4");
        PartScreens.click(growth, R.id.sheep_category_param_save);
        PartScreens.waitForToast("修改成功");
        inseminate("Y__DM0005", "Y__DM0001");

        V2MultipleDeliveryPageActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_MU_DELIVERY));
        RecyclerView ewes = screen.findViewById(R.id.delivery_recycler_view);
        screen.onNfcTagRead(true, "Y__DM0005", null, null);
        PartScreens.settle();
        PartScreens.layOut(ewes);
        ewes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delivery_btn_add_lamb).performClick();
        PartScreens.settle();
        Dialog form = addLambForm();
        ((EarTagView) form.findViewById(R.id.add_lamb_ear_tag)).setEarTag(EarTag.fromString("Y__DM9102"));
        ((EditText) form.findViewById(R.id.add_lamb_birth_weight)).setText("5");
        form.findViewById(R.id.add_lamb_btn_add).performClick();
        assertTrue(PartScreens.dialogTexts(screen, "tipBox").contains("此羔羊体重超范围了（2.0-4.0）"));
    }

    /** Inseminates the ewe with the ram on 人工授精 and checks it is accepted. */
    public static void inseminate(String ewe, String ram) {
        ArtificialInseminationActivity insemination = PartScreens.open(PartScreens.tile(ApiPermission.ARTIFICIAL_INSEMINATION));
        View page = ReflectionHelpers.<Fragment>getField(insemination, "sheepFertilizedFragment").getView();
        ((EarTagView) page.findViewById(R.id.ai_start_ear_tag)).setEarTag(EarTag.fromString(ewe));
        PartScreens.settle(); // the ewe is looked up
        ((EarTagView) page.findViewById(R.id.ram_ear_tag)).setEarTag(EarTag.fromString(ram));
        PartScreens.settle(); // the ram is looked up
        page.findViewById(R.id.select_btn).performClick();
        PartScreens.waitForToast("授精成功");
    }
}
