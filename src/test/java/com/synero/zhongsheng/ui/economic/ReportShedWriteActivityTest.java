package com.synero.zhongsheng.ui.economic;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Report entry: a shed's mating report is filled in and submitted, and the shed's row in 报表录入 then lists it. */
@RunWith(RobolectricTestRunner.class)
public class ReportShedWriteActivityTest {

    @Test
    public void aSubmittedReportIsListedUnderItsShed() {
        PartScreens.login();
        ReportShedWriteActivity sheds = PartScreens.open(PartScreens.tile(ApiPermission.W_SITUATION));
        assertTrue(PartScreens.shows(sheds, "1号羊舍"));
        RecyclerView rows = sheds.findViewById(R.id.recyclerview);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
        // the types a shed holding only open ewes and rams offers: 死亡 转出 转入 配种 ...
        PartScreens.clickRow(sheds, "selectType", R.id.select_sheep_fold_recycler, 3);

        ReportOpreationRecordActivity report = PartScreens.open(PartScreens.started(sheds));
        RecyclerView stages = report.findViewById(R.id.operation_rl);
        PartScreens.layOut(stages);
        // the stages a mating touches; 空怀母羊 (yesterday 2) is the fourth
        EditText mated = stages.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.operation_num_et);
        mated.requestFocus();
        mated.setText("2");
        PartScreens.settle();
        PartScreens.click(report, R.id.submit_btn);
        PartScreens.waitForToast("提交成功");

        ReportShedWriteActivity again = PartScreens.open(PartScreens.tile(ApiPermission.W_SITUATION));
        assertTrue(PartScreens.texts(again), PartScreens.shows(again, "配种：  "));
    }
}
