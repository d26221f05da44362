package com.synero.zhongsheng.ui.material;

import static com.synero.zhongsheng.ui.PartScreens.material;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewInventoryMaterialActivityTest {

    @Test
    public void aStockTakeOfTheSeededFeedIsSubmitted() {
        PartScreens.login();
        NewInventoryMaterialActivity screen = PartScreens.open(material(ApiPermission.NEW_FEED_INVENTORY));
        RecyclerView feeds = screen.findViewById(R.id.small_classic_rl); // the ids the binding wires
        Backend.waitFor(() -> feeds.getAdapter().getItemCount() > 0); // the seeded feed of the first category
        PartScreens.layOut(feeds);
        feeds.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.settle();
        assertEquals("演示玉米", ((TextView) screen.findViewById(R.id.name_tv)).getText().toString());

        PartScreens.type(screen, R.id.out_number_et, "-20"); // 20 kg short
        PartScreens.type(screen, R.id.money_et, "40");
        PartScreens.click(screen, R.id.submit);
        PartScreens.waitForToast("提交成功！");
    }
}
