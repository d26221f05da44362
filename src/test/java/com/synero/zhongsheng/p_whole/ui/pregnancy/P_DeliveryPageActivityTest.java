package com.synero.zhongsheng.p_whole.ui.pregnancy;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.sheepinfo.SheepInfoActivity;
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
 * Lambing: the ewe's ear tag brings her mating's ram and the lamb breed, two lambs are added, and the lambing in a fold
 * is accepted; it is then in 分娩记录表, on the ewe's card (繁殖, and she is in the lambing fold) and each lamb has a card
 * of its own with its dam and sire (系谱).
 */
@RunWith(RobolectricTestRunner.class)
public class P_DeliveryPageActivityTest {

    @Test
    public void aEweLambsTwoLambsThatReadBackInTheReportAndOnTheCards() {
        PartScreens.login();
        lamb("Y__DM0004", "Y__DM9102", "Y__DM9103");

        // 母羊, 公羊, 接产时间, 羊羔号, 死胎数, 同胞数, 接产栏舍, 操作人
        List<String> row = lambingReport().get(0);
        assertEquals(Arrays.asList("Y__DM0004", "Y__DM0001"), row.subList(0, 2));
        assertEquals(Arrays.asList("DM9102\nDM9103\n", "0", "2", "1号羊舍1-1栏", "演示用户"), row.subList(3, 8));
        View ewe = cardTab("Y__DM0004", "繁殖");
        assertEquals("总胎次：1", ((TextView) ewe.findViewById(R.id.parity_messge)).getText().toString());
        assertEquals("1号羊舍\u30001-1栏", ((TextView) ewe.findViewById(R.id.sheep_info_shed_fold)).getText().toString()); // moved from 1-2栏
        View lamb = cardTab("Y__DM9103", "系谱");
        assertEquals("1号羊舍\u30001-1栏", ((TextView) lamb.findViewById(R.id.sheep_info_shed_fold)).getText().toString());
        assertEquals("Y__DM0004", ((EarTagView) lamb.findViewById(R.id.sheep_pedigree_p_ewe)).getEarTag().toString());
        assertEquals("Y__DM0001", ((EarTagView) lamb.findViewById(R.id.sheep_pedigree_p_ram)).getEarTag().toString());
    }

    /** A lamb refused until its birth appraisal (出生鉴定) is chosen is listed by the next 添加 once it is. */
    @Test
    public void aLambRefusedForItsAppraisalIsListedOnceItIsChosen() {
        PartScreens.login();
        P_DeliveryPageActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_DELIVERY));
        screen.findViewById(R.id.delivery_btn_add_lamb).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        PartScreens.settle();
        ((EarTagView) form.findViewById(R.id.add_lamb_ear_tag)).setEarTag(EarTag.fromString("Y__DM9201"));
        PartScreens.settle();
        ((EditText) form.findViewById(R.id.add_lamb_birth_weight)).setText("3.2");
        form.findViewById(R.id.add_lamb_btn_add).performClick();
        assertEquals("请选择出生鉴定", PartScreens.toast());
        form.findViewById(R.id.ok_radio).performClick();
        form.findViewById(R.id.add_lamb_btn_add).performClick();
        PartScreens.settle();
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.delivery_recycler_view)).getAdapter().getItemCount());
    }

    /** A lambing date picked on the 31st of a month, then one in a shorter month, is taken as picked. */
    @Test
    public void aDateInAShorterMonthCanFollowTheThirtyFirst() {
        PartScreens.login();
        P_DeliveryPageActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_DELIVERY));
        for (int[] day : new int[][] {{0, 31}, {1, 28}}) {
            screen.findViewById(R.id.date_layout).performClick();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(2026, day[0], day[1]);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            PartScreens.settle();
        }
        assertEquals("26/02/28", ((TextView) screen.findViewById(R.id.delivery_btn_date)).getText().toString());
    }

    /** Lambs a ewe of a mating on 接产 in 1-1栏, with the lambs given (each a healthy 3.2 kg), and checks it is accepted. */
    public static void lamb(String ewe, String... lambTags) {
        lamb(ewe, 0, R.id.ok_radio, lambTags);
    }

    /** The same, with the lambs dead at birth typed and each lamb given of the birth appraisal (出生鉴定) of that radio button. */
    public static void lamb(String ewe, int dead, int appraisal, String... lambTags) {
        P_DeliveryPageActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.P_DELIVERY));
        ((EarTagView) screen.findViewById(R.id.delivery_ear_tag)).setEarTag(EarTag.fromString(ewe));
        PartScreens.settle();
        assertEquals("羔羊品种：湖羊", PartScreens.toast());
        assertEquals("Y__DM0001", ((EarTagView) screen.findViewById(R.id.delivery_ram_ear_tag)).getEarTag().toString());
        if (dead > 0) {
            PartScreens.type(screen, R.id.add_lamb_dead_count, String.valueOf(dead));
        }

        for (String lamb : lambTags) {
            screen.findViewById(R.id.delivery_btn_add_lamb).performClick();
            Dialog form = ShadowDialog.getLatestDialog();
            PartScreens.settle();
            ((EarTagView) form.findViewById(R.id.add_lamb_ear_tag)).setEarTag(EarTag.fromString(lamb));
            PartScreens.settle();
            assertEquals("此耳标号可用", PartScreens.toast());
            ((RadioGroup) form.findViewById(R.id.add_lamb_body_status)).check(R.id.add_lamb_body_status_excellent);
            ((EditText) form.findViewById(R.id.add_lamb_birth_weight)).setText("3.2");
            form.findViewById(appraisal).performClick(); // birth appraisal
            form.findViewById(R.id.add_lamb_btn_add).performClick();
            PartScreens.settle();
        }
        RecyclerView lambs = screen.findViewById(R.id.delivery_recycler_view);
        assertEquals("toast: " + PartScreens.toast(), lambTags.length, lambs.getAdapter().getItemCount());

        PartScreens.pickFold(screen, screen.findViewById(R.id.select_shed_fold_layout)); // 1-1栏
        screen.findViewById(R.id.delivery_btn_submit).performClick();
        PartScreens.settle();
        assertEquals("提交成功", PartScreens.toast());
        assertEquals(0, lambs.getAdapter().getItemCount());
    }

    /** The rows of 分娩记录表 (DeliveryFormActivity), as its table shows them. */
    public static List<List<String>> lambingReport() {
        Object table = ReflectionHelpers.getField(PartScreens.open(PartScreens.tile(ApiPermission.DELIVERY_FORM)), "excelFragment");
        return ReflectionHelpers.getField(ReflectionHelpers.getField(table, "adapter"), "majorData");
    }

    /** A sheep's card with its tab of that title open, as laid out. */
    public static View cardTab(String sheep, String tab) {
        SheepInfoActivity card = PartScreens.open(PartScreens.intent(SheepInfoActivity.class).putExtra("extra_sheep_code", sheep));
        ViewGroup tabs = card.findViewById(R.id.select_group);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (tab.contentEquals(((RadioButton) tabs.getChildAt(i)).getText())) tabs.getChildAt(i).performClick();
        }
        PartScreens.settle();
        View root = card.getWindow().getDecorView();
        PartScreens.layOut(root);
        return root;
    }
}
