package com.synero.zhongsheng.ui.carmanagerment;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarMessageActivityTest {

    /** Each field left empty is refused by its name; filled in turn, the car is registered, the user's car from then on. */
    @Test
    public void aRegisteredCarIsTheUsersCarFromThenOnAndIsListedWithItsChange() {
        PartScreens.login();
        CarMessageActivity form = PartScreens.open(tile(ApiPermission.CAR_MESSAGE));
        String[][] fields = {{"车牌号", "京A12345"}, {"车型", "皮卡"}, {"品牌", "长城"}, {"载人数", "5"}};
        int[] ids = {R.id.license_plate_e_et, R.id.car_model_et, R.id.car_brand_et, R.id.manned_person_num_et};
        for (int i = 0; i < ids.length; i++) {
            PartScreens.click(form, R.id.submit_btn);
            PartScreens.waitForToast("请输入" + fields[i][0]);
            PartScreens.type(form, ids[i], fields[i][1]);
            PartScreens.settle();
        }
        PartScreens.click(form, R.id.submit_btn);
        PartScreens.waitForToast("保存成功");

        // opened again, the screen shows the user's car, to be changed
        CarMessageActivity screen = PartScreens.open(tile(ApiPermission.CAR_MESSAGE));
        assertEquals("京A12345", ((EditText) screen.findViewById(R.id.license_plate_e_et)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.update_layout).getVisibility());
        PartScreens.click(screen, R.id.update_layout);
        PartScreens.settle(); // the bound clicks take one per frame
        PartScreens.type(screen, R.id.license_plate_e_et, "京A12346");
        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.waitForToast("修改成功");

        // the cars the start of a trip offers: the farm's GPS car and the user's car, changed
        assertEquals(Arrays.asList("蒙B·G8801", "京A12346"), startTripCars());
    }

    /** Registers the user's own car on 车辆信息 (5 seats). */
    static void register(String plate, String model, String brand) {
        CarMessageActivity screen = PartScreens.open(tile(ApiPermission.CAR_MESSAGE));
        PartScreens.type(screen, R.id.license_plate_e_et, plate);
        PartScreens.type(screen, R.id.car_model_et, model);
        PartScreens.type(screen, R.id.car_brand_et, brand);
        PartScreens.type(screen, R.id.manned_person_num_et, "5");
        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.waitForToast("保存成功");
    }

    /** The plates the start-trip dialog (StartTripSimpleActivity) lists for its car choice. */
    private static List<String> startTripCars() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StartTripSimpleActivity trip = PartScreens.open(tile(ApiPermission.START_TRIP_SIMPLE));
        PartScreens.click(trip, R.id.action_btn);
        PartScreens.settle();
        ConfirmStartTripDialog dialog = (ConfirmStartTripDialog) trip.getSupportFragmentManager().findFragmentByTag("startDialog");
        Spinner cars = dialog.getDialog().findViewById(R.id.license_plate_num_sp);
        List<String> plates = new ArrayList<>();
        for (int i = 0; i < cars.getCount(); i++) plates.add(String.valueOf(cars.getItemAtPosition(i)));
        return plates;
    }
}
