package com.synero.zhongsheng.ui.carmanagerment;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TripApplicationReimbursementActivityTest {

    /** An ended trip counts on 车辆管理, as not reimbursed until submitted for reimbursement from the trip list. */
    @Test
    public void anEndedTripInTheUsersOwnCarIsSubmittedForReimbursementFromTheTripListAndItsTrajectoryOpens() {
        PartScreens.login();
        CarMessageActivityTest.register("晋K5836", "轿车", "大众"); // the user's own car
        StartTripSimpleActivityTest.startTrip(false);
        StartTripSimpleActivityTest.endTrip();
        String trip = StartTripSimpleActivityTest.tripRow(R.id.application_number_content_tv);
        // 车辆管理: this month's and all mileage, trips, mileage reimbursement was applied for and not (1200 to 1288 km)
        assertEquals("88.0|88.0|1|0.0|88.0", vehicleFigures());

        DrivingRecordListActivity list = PartScreens.open(tile(ApiPermission.TRIP_RECORD_LIST));
        StartTripSimpleActivityTest.row(list).findViewById(R.id.trip_action_tv).performClick(); // 申请报销
        TripApplicationReimbursementActivity screen = PartScreens.open(shadowOf(list).getNextStartedActivityForResult().intent);
        // the trip as the server tells it: its car's plate, where it started and ended, what the meter ran (1200 to 1288)
        assertEquals("晋K5836|内蒙古包头市昆都仑区钢铁大街|包头|88.0Km", told(screen));
        PartScreens.type(screen, R.id.reply_et, "请报销油费");
        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.waitForToast("成功");
        assertEquals("88.0|88.0|1|88.0|0.0", vehicleFigures());

        PartScreens.click(screen, R.id.trajectory);
        TripTrajectoryActivity trajectory = PartScreens.open(PartScreens.started(screen));
        assertTrue(PartScreens.texts(trajectory), PartScreens.shows(trajectory, trip));

        // the trip's detail, opened from the trip list, shows what the reimbursement said
        list = PartScreens.open(tile(ApiPermission.TRIP_RECORD_LIST));
        StartTripSimpleActivityTest.row(list).performClick();
        TripDetailActivity detail = PartScreens.open(shadowOf(list).getNextStartedActivityForResult().intent);
        assertEquals("请报销油费", ((EditText) detail.findViewById(R.id.reply_et)).getText().toString());
        assertEquals("晋K5836|内蒙古包头市昆都仑区钢铁大街|包头|88.0Km", told(detail));
        assertEquals("私车", ((TextView) detail.findViewById(R.id.use_car_type_tv)).getText().toString());
    }

    /** 车辆管理's figures: 本月里程, 历史总里程, 行程数量, 已报销里程, 未报销里程. */
    private static String vehicleFigures() {
        VehicleManagementActivity home = PartScreens.open(tile(ApiPermission.VEHICLE_MANAGEMENT));
        Backend.waitFor(() -> ((TextView) home.findViewById(R.id.month_mileage_tv)).getText().length() > 0);
        StringBuilder out = new StringBuilder();
        for (int id : new int[]{R.id.month_mileage_tv, R.id.total_mileage_tv, R.id.trips_number_tv, R.id.reimbursed_mil_tv, R.id.unreimbursed_mil_tv}) {
            out.append(out.length() == 0 ? "" : "|").append(((TextView) home.findViewById(id)).getText());
        }
        return out.toString();
    }

    /** A trip screen's plate, start and end places and mileage. */
    private static String told(Activity screen) {
        StringBuilder out = new StringBuilder();
        for (int id : new int[]{R.id.license_plate_num_tv, R.id.start_address_content_tv, R.id.end_address_content_tv, R.id.actual_mil_tv}) {
            out.append(out.length() == 0 ? "" : "|").append(((TextView) screen.findViewById(id)).getText());
        }
        return out.toString();
    }
}
