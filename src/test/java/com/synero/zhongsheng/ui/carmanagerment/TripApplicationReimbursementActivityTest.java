package com.synero.zhongsheng.ui.carmanagerment;

import static com.synero.zhongsheng.ui.PartScreens.intent;

import com.junmu.zy.R;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelMessageVo;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TripApplicationReimbursementActivityTest {

    @Test
    public void anApprovedTripIsSubmittedForReimbursement() {
        PartScreens.login();
        V2CartTravelMessageVo trip = new V2CartTravelMessageVo(); // an approved, finished trip of the driving record list
        trip.setCarRouteCode("YC20261201001");
        trip.setAdult(true);
        trip.setPlanStartTravelTime(new Date());
        trip.setStartTravelTime(new Date());
        trip.setEndTravelTime(new Date());
        TripApplicationReimbursementActivity screen = PartScreens.open(intent(TripApplicationReimbursementActivity.class).putExtra("bean", trip));
        PartScreens.type(screen, R.id.reply_et, "送疫苗往返");
        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.waitForToast("成功");
    }
}
