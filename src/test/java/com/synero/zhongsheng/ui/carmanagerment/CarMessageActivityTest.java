package com.synero.zhongsheng.ui.carmanagerment;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.junmu.zy.R;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.model.carmanagement.V2CarMassageVo;
import com.synero.zhongsheng.model.carmanagement.V2CarMessageResult;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CarMessageActivityTest {

    @Test
    public void aRegisteredCarIsSavedAndListedAmongTheCars() {
        PartScreens.login();
        CarMessageActivity screen = PartScreens.open(tile(ApiPermission.CAR_MESSAGE));
        PartScreens.type(screen, R.id.license_plate_e_et, "京A12345");
        PartScreens.type(screen, R.id.car_model_et, "皮卡");
        PartScreens.type(screen, R.id.car_brand_et, "长城");
        PartScreens.type(screen, R.id.manned_person_num_et, "5");
        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.waitForToast("保存成功");
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        List<String> plates = new ArrayList<>();
        for (V2CarMassageVo car : cars()) plates.add(car.getCarNumber() + " " + car.getCarBrand());
        assertTrue(plates.toString(), plates.contains("京A12345 长城"));
    }

    @Test
    public void theUsersRegisteredCarIsChangedAndListedWithItsNewBrand() {
        PartScreens.login();
        PartScreens.<com.synero.zhongsheng.model.carmanagement.CarInsertResult>call(s -> HttpMethods.getInstance().insertCarMessage("京B54321", "轿车", "白色", "4", "大众", false, s));
        V2CarMassageVo car = listedCar("京B54321");
        car.setCarId("1"); // the user's car as login hands it over, with its id
        com.synero.zhongsheng.util.LoginUtils.setCarMessage(car);

        CarMessageActivity screen = PartScreens.open(tile(ApiPermission.CAR_MESSAGE));
        assertEquals("京B54321", ((android.widget.EditText) screen.findViewById(R.id.license_plate_e_et)).getText().toString());
        PartScreens.click(screen, R.id.update_layout);
        PartScreens.settle(); // the bound clicks take one per frame
        PartScreens.type(screen, R.id.car_brand_et, "丰田");
        PartScreens.click(screen, R.id.submit_btn);
        PartScreens.waitForToast("修改成功");
        assertEquals("丰田", listedCar("京B54321").getCarBrand());
    }

    /** The car of that plate the app's public car read lists. */
    private static V2CarMassageVo listedCar(String plate) {
        for (V2CarMassageVo c : cars()) if (plate.equals(c.getCarNumber())) return c;
        throw new AssertionError("no car " + plate);
    }

    /** The cars the app's public car read lists. */
    private static List<V2CarMassageVo> cars() {
        List<V2CarMassageVo> cars = PartScreens.<V2CarMessageResult>call(s -> HttpMethods.getInstance().selectPublicCar(s)).getV2CarMassageVoList();
        return cars == null ? new ArrayList<>() : cars;
    }
}
