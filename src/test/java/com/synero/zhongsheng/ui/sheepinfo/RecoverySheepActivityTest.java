package com.synero.zhongsheng.ui.sheepinfo;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecoverySheepActivityTest {

    @Test
    public void aListedSheepIsRecoveredIntoAPickedFold() {
        PartScreens.login();
        RecoverySheepActivity screen = PartScreens.open(tile(ApiPermission.SUBMIT_SHEEP_RECOVERY));
        ((EarTagView) screen.findViewById(R.id.add_ear_tag)).setEarTag(EarTag.fromString("Y__DM0004"));
        RecyclerView sheep = screen.findViewById(R.id.need_recovery_rl);
        Backend.waitFor(() -> sheep.getAdapter().getItemCount() == 1);
        PartScreens.click(screen, R.id.select_shed_fold_layout);
        PartScreens.clickRow(screen, "slelectFoldDialog", R.id.select_sheep_fold_recycler, 1);
        PartScreens.clickRow(screen, "foldDialog", R.id.select_sheep_fold_recycler, 0);
        PartScreens.click(screen, R.id.submit);
        PartScreens.waitForToast("提交成功！");
        assertEquals(0, sheep.getAdapter().getItemCount());
        assertEquals("共0只，羊只需要恢复信息", ((TextView) screen.findViewById(R.id.total_tv)).getText().toString());
    }
}
