package com.synero.zhongsheng.p_whole.ui.weaning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.p_whole.ui.pregnancy.P_DeliveryPageActivityTest;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dead-lamb ewes (死胎母羊列表, from its tile): a ewe whose lambing brought only a lamb dead at birth is listed and counted. */
@RunWith(RobolectricTestRunner.class)
public class DeathkLambEweSheepListActivityTest {

    @Test
    public void theEweWithADeadLambIsListed() {
        PartScreens.login();
        P_DeliveryPageActivityTest.lamb("Y__DM0004", 1, R.id.ok_radio);
        DeathkLambEweSheepListActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.DEATH_LAMB_EWE_LIST));
        RecyclerView ewes = screen.findViewById(R.id.clustering_sheep_info_list);
        PartScreens.layOut(ewes);
        assertEquals(1, ewes.getAdapter().getItemCount());
        assertTrue(PartScreens.shows(screen, "DM0004"));
        assertTrue(PartScreens.shows(screen, "死胎母羊数共：1只")); // the header counts her
    }
}
