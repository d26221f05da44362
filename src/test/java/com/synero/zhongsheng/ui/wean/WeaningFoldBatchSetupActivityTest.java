package com.synero.zhongsheng.ui.wean;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.farm.BatchAddActivity;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Year;
import java.util.Arrays;

/** 断奶羊羔栏设定: a lamb entered into the weaned-lamb batch goes, with its batch, into the shed set for it (its first fold). */
@RunWith(RobolectricTestRunner.class)
public class WeaningFoldBatchSetupActivityTest {

    @Test
    public void theLambsOfABatchGoToTheShedSetForThem() {
        PartScreens.login();
        BatchAddActivity add = PartScreens.open(tile(ApiPermission.BACH_ADD));
        PartScreens.type(add, R.id.sheep_code_et, "DM0009"); // in 2-2栏
        PartScreens.type(add, R.id.age_et, "60");
        PartScreens.pick((Spinner) add.findViewById(R.id.way_sp), 1); // 购入
        PartScreens.pick((Spinner) add.findViewById(R.id.type_sp), 0); // 羔羊: the weaned-lamb batch of the year
        add.findViewById(R.id.submit_tn).performClick();
        PartScreens.waitForToast("添加成功");

        WeaningFoldBatchSetupActivity screen = PartScreens.open(tile(ApiPermission.BATCH_WEANING_SET));
        PartScreens.click(screen, R.id.public_batch_code_layout);
        int batch = Arrays.asList(PartScreens.dialogTexts(screen, "batchDialog").split("\n")).indexOf("W" + Year.now() + "-01");
        PartScreens.clickRow(screen, "batchDialog", R.id.select_batch_code_rl, batch);
        RecyclerView sheds = screen.findViewById(R.id.selec_need_fold_more_content_rl);
        PartScreens.layOut(sheds);
        sheds.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sheep_fold_content).performClick();
        PartScreens.clickRow(screen, "selectShed", R.id.select_sheep_fold_recycler, 0); // 1号羊舍
        PartScreens.settle();
        PartScreens.click(screen, R.id.submit_tn);
        PartScreens.waitForToast("提交成功");

        assertEquals("1号羊舍\u30001-1栏", ((TextView) P_DeliveryPageActivityTest.cardTab("Y__DM0009", "系谱").findViewById(R.id.sheep_info_shed_fold)).getText().toString());
    }
}
