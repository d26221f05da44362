package com.synero.zhongsheng.ui.material;

import static com.synero.zhongsheng.ui.PartScreens.material;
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
public class NewOutMaterialActivityTest {

    @Test
    public void anOutOrderOfTheSeededFeedIsAddedAndSubmitted() {
        PartScreens.login();
        NewOutMaterialActivity screen = PartScreens.open(material(ApiPermission.NEW_FEED_OUT));
        RecyclerView feeds = screen.findViewById(R.id.small_classic_rl); // the ids the binding wires
        Backend.waitFor(() -> feeds.getAdapter().getItemCount() > 0); // the seeded feed of the first category
        PartScreens.layOut(feeds);
        feeds.findViewHolderForAdapterPosition(0).itemView.performClick();
        PartScreens.type(screen, R.id.out_number_et, "20");
        PartScreens.type(screen, R.id.receiver_et, "饲养员甲");
        PartScreens.click(screen, R.id.out_action_add);
        RecyclerView orders = screen.findViewById(R.id.out_odrder_rl);
        assertEquals("the order was not added: " + PartScreens.toast(), 1, orders.getAdapter().getItemCount());

        PartScreens.click(screen, R.id.submit);
        PartScreens.waitForToast("提交成功！");
    }
}
