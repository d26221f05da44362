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

    @Test
    public void aRegisteredCarIsTheUsersCarFromThenOnAndIsListedWithItsChange() {
        PartScreens.login();
        register("京A12345", "皮卡", "长城");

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
