package com.synero.zhongsheng.p_whole.ui.update;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.model.V2WeakSheepVo;
import com.synero.zhongsheng.p_whole.ui.weaklamb.InsertWeakLambActivity;
import com.synero.zhongsheng.p_whole.ui.weaklamb.WeakLambListActivity;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Giving a weak lamb code (reported on the weak lamb screen) its sheep's ear tag: accepted, and the weak lamb list shows the code bound to that tag, and unbound again once it is unbound there. */
@RunWith(RobolectricTestRunner.class)
public class UpdateWeakLambEarTagActivityTest {

    @Test
    public void aWeakLambCodeIsBoundToANewEarTag() {
        PartScreens.login();
        InsertWeakLambActivity insert = PartScreens.open(PartScreens.tile(ApiPermission.findByActivity(InsertWeakLambActivity.class)));
        ((EarTagView) insert.findViewById(R.id.weak_lamb_ear)).setEarTag(EarTag.fromString("Y__RG0002"));
        PartScreens.click(insert, R.id.submit_btn);
        PartScreens.waitForToast("添加成功");

        UpdateWeakLambEarTagActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.UPDATE_WEAK_EARTAG));
        ((EarTagView) screen.findViewById(R.id.usi_ear_tag)).setEarTag(EarTag.fromString("Y__RG0002"));
        PartScreens.settle(); // the weak lamb is looked up
        ((EarTagView) screen.findViewById(R.id.usi_new_ear_tag)).setEarTag(EarTag.fromString("Y__DM0006"));
        screen.findViewById(R.id.usi_btn_submit).performClick();
        PartScreens.settle();
        assertEquals("更新羊信息成功", PartScreens.toast());

        WeakLambListActivity list = PartScreens.open(PartScreens.tile(ApiPermission.WEAK_LAMB_LIST));
        assertEquals("Y__DM0006", boundTag(list));

        // unbinding it from the list (a tap on the row, confirmed) leaves the code without an ear tag
        RecyclerView rows = list.findViewById(R.id.clustering_sheep_info_list);
        PartScreens.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        PartScreens.settle();
        assertEquals("", boundTag(PartScreens.open(PartScreens.tile(ApiPermission.WEAK_LAMB_LIST))));
    }

    /** The ear tag the weak lamb list shows bound to the code RG0002. */
    private static String boundTag(WeakLambListActivity list) {
        String bound = null;
        for (V2WeakSheepVo row : ReflectionHelpers.<List<V2WeakSheepVo>>getField(list, "weakSheepList")) {
            if ("Y__RG0002".equals(row.getWeakSheepCode())) bound = row.getSheepCode();
        }
        return bound;
    }
}
