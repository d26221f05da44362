package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToBePregnancyDefinitionActivityTest {

    @Test
    public void aFoldOfTheChosenShedIsDefinedEmptyAfterConfirming() {
        PartScreens.login();
        defineEmpty();
    }

    /** Defines the first fold of 2号羊舍 (2-1栏) empty through 空栏定义; the form then holds no fold. */
    public static void defineEmpty() {
        ToBePregnancyDefinitionActivity screen = PartScreens.open(tile(ApiPermission.P_EMPTY_DEFINITION));
        PartScreens.click(screen, R.id.fold_tow);
        PartScreens.clickRow(screen, "selectShed2", R.id.select_sheep_fold_recycler, 1);
        RecyclerView shedFolds = screen.findViewById(R.id.shed_definition_fold_list);
        RecyclerView chosen = screen.findViewById(R.id.need_definition_fold_list);
        Backend.waitFor(() -> shedFolds.getAdapter().getItemCount() == 2);
        tapRow(shedFolds, 0);
        assertEquals(1, chosen.getAdapter().getItemCount());
        PartScreens.click(screen, R.id.submit_btn);
        Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("confirmRamdialog") != null);
        screen.getSupportFragmentManager().findFragmentByTag("confirmRamdialog").getView().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.waitForToast("操作成功");
        assertEquals(0, chosen.getAdapter().getItemCount());
    }

    private static void tapRow(RecyclerView rv, int pos) {
        PartScreens.layOut(rv);
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }
}
