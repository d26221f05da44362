package com.synero.zhongsheng.ui.material;

import static com.synero.zhongsheng.ui.PartScreens.intent;
import static com.synero.zhongsheng.ui.PartScreens.material;
import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.ui.carmanagerment.TripApplicationReimbursementActivity;
import com.synero.zhongsheng.ui.carmanagerment.TripDetailActivity;
import com.synero.zhongsheng.ui.carmanagerment.TripTrajectoryActivity;
import com.synero.zhongsheng.ui.material.drug.DrugAddActivity;
import com.synero.zhongsheng.ui.material.drug.DrugInActivity;
import com.synero.zhongsheng.ui.material.drug.DrugLossActivity;
import com.synero.zhongsheng.ui.material.drug.DrugOutActivity;
import com.synero.zhongsheng.ui.material.feed.FeedListActivity;
import com.synero.zhongsheng.model.carmanagement.V2CartTravelMessageVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Part U6: every screen of material, carmanagerment and environment opens. */
@RunWith(RobolectricTestRunner.class)
public class MaterialCarEnvironmentScreensTest {

    @Test
    public void everyScreenOpens() {
        PartScreens.login();
        V2CartTravelMessageVo trip = new V2CartTravelMessageVo(); // a finished trip of the trip list
        trip.setPlanStartTravelTime(new Date());
        trip.setStartTravelTime(new Date());
        trip.setEndTravelTime(new Date());
        // the drug search closes at once while no drug is registered: a drug is registered, and the search opened as the drug stock-in opens it
        DrugAddActivity drug = PartScreens.open(intent(DrugAddActivity.class));
        PartScreens.type(drug, R.id.drug_add_material_name, "阿莫西林");
        PartScreens.click(drug, R.id.drug_add_btn_submit);
        PartScreens.waitForToast("提交成功");
        DrugInActivity drugIn = PartScreens.open(intent(DrugInActivity.class));
        PartScreens.click(drugIn, R.id.drug_in_material_code);
        Intent drugSearch = shadowOf(drugIn).getNextStartedActivityForResult().intent;
        List<Intent> screens = Arrays.asList(
                material(ApiPermission.NEW_MATERIAL_ADD), material(ApiPermission.NEW_FEED_IN), material(ApiPermission.NEW_FEED_OUT),
                material(ApiPermission.NEW_FEED_LOSS), material(ApiPermission.NEW_FEED_LIST), material(ApiPermission.NEW_FEED_INVENTORY),
                material(ApiPermission.NEW_VETERINARY_IN), material(ApiPermission.NEW_D_OUT), material(ApiPermission.TAG_M),
                material(ApiPermission.DRUG_LIST), material(ApiPermission.FEED_ADD), material(ApiPermission.FEED_IN),
                material(ApiPermission.FEED_OUT), material(ApiPermission.FEED_LOSS), material(ApiPermission.MATERIAL_ADD),
                material(ApiPermission.FEED_LIST), material(ApiPermission.VETERINARY_OUT), material(ApiPermission.FEEDING_OUT),
                material(ApiPermission.QUICK_OUTSTOCK),
                tile(ApiPermission.VEHICLE_MANAGEMENT), tile(ApiPermission.START_TRIP_SIMPLE), tile(ApiPermission.TRIP_RECORD_LIST),
                tile(ApiPermission.ENV_UP),
                intent(TripDetailActivity.class).putExtra("bean", trip),
                intent(TripTrajectoryActivity.class).putExtra("bean", trip),
                intent(TripApplicationReimbursementActivity.class).putExtra("bean", trip),
                intent(AddBatchNumberActivity.class).putExtra("id", "1").putExtra("name", "玉米").putExtra("materialType", "1"),
                intent(AddMaterialNewActivity.class).putExtra("tag", "1"),
                drugSearch,
                intent(NewInMaterialAddSpecsActivity.class).putExtra("materialId", "1").putExtra("state", 1),
                intent(DrugAddActivity.class), intent(DrugInActivity.class), intent(DrugLossActivity.class), intent(DrugOutActivity.class),
                intent(FeedListActivity.class));
        assertEquals("[]", PartScreens.openAll(screens).toString());
    }
}
