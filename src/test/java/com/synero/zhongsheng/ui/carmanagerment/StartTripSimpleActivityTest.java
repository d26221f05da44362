package com.synero.zhongsheng.ui.carmanagerment;

import static com.synero.zhongsheng.ui.PartScreens.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.junmu.zy.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class StartTripSimpleActivityTest {

    @Test
    public void aTripStartedWithAPhotoIsListedAsRunningAndEndedAsEnded() {
        PartScreens.login();
        StartTripSimpleActivity start = startTrip(true);
        assertEquals("内蒙古包头市昆都仑区钢铁大街", ((TextView) start.findViewById(R.id.trip_start_tv)).getText().toString()); // where the car platform locates the farm's GPS car
        assertTrue("the start screen stays open", start.isFinishing());
        assertEquals("行驶中", tripRow(R.id.audited_situation));

        assertTrue("the end screen stays open", endTrip().isFinishing());
        assertEquals("已结束", tripRow(R.id.audited_situation));
    }

    /** Starts a trip on the start screen with the farm's public GPS car (or the user's own), a meter photo and a start mileage. */
    static StartTripSimpleActivity startTrip(boolean publicCar) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        StartTripSimpleActivity screen = PartScreens.open(tile(ApiPermission.START_TRIP_SIMPLE));
        ConfirmStartTripDialog dialog = (ConfirmStartTripDialog) confirm(screen, "startDialog");
        if (publicCar) dialog.getPublicCb().performClick();
        PartScreens.settle();
        takePhoto(screen, dialog.getFrontIv(), dialog.getFrontDeleteIv());
        ((EditText) dialog.getDialog().findViewById(R.id.start_mile_et)).setText("1200");
        ((EditText) dialog.getDialog().findViewById(R.id.trip_end_tv)).setText("包头");
        dialog.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
        return screen;
    }

    /** Opens the first trip of the trip list and ends it with its reason, a meter photo and an end mileage. */
    static StartTripSimpleActivity endTrip() {
        DrivingRecordListActivity list = PartScreens.open(tile(ApiPermission.TRIP_RECORD_LIST));
        row(list).performClick();
        StartTripSimpleActivity screen = PartScreens.open(shadowOf(list).getNextStartedActivityForResult().intent);
        BaseConfirmDialog dialog = confirm(screen, "sureTripMessage");
        ((EditText) dialog.getDialog().findViewById(R.id.trip_case_et)).setText("送疫苗");
        ((EditText) dialog.getDialog().findViewById(R.id.start_mile_et)).setText("1288");
        takePhoto(screen, ((ConfirmEndTripDialog) dialog).getFrontIv(), ((ConfirmEndTripDialog) dialog).getFrontDeleteIv());
        dialog.getDialog().findViewById(R.id.rioght_tv_cancle).performClick();
        PartScreens.settle();
        return screen;
    }

    /** The text of a view of the first row of the trip list (DrivingRecordListActivity). */
    static String tripRow(int id) {
        return ((TextView) row(PartScreens.open(tile(ApiPermission.TRIP_RECORD_LIST))).findViewById(id)).getText().toString();
    }

    static View row(DrivingRecordListActivity list) {
        RecyclerView rows = list.findViewById(R.id.driving_record_recyclerview);
        PartScreens.layOut(rows);
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Taps the screen's action button and returns the confirm dialog it shows. */
    private static BaseConfirmDialog confirm(FragmentActivity screen, String tag) {
        PartScreens.click(screen, R.id.action_btn);
        PartScreens.settle();
        return (BaseConfirmDialog) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Taps the dialog's photo and takes a picture of the meter with the camera screen it opens; waits until its delete button shows it placed. */
    private static void takePhoto(FragmentActivity screen, View photo, View delete) {
        File meter = new File(screen.getCacheDir(), "meter.jpg");
        try (FileOutputStream out = new FileOutputStream(meter)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ImageItem picture = new ImageItem();
        picture.path = meter.getPath();
        ImagePicker.getInstance().getSelectedImages().clear();
        ImagePicker.getInstance().addSelectedImageItem(0, picture, true);
        photo.performClick();
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        ImageGridActivity camera = Robolectric.buildActivity(ImageGridActivity.class, started).setup().get();
        shadowOf(screen).receiveResult(started, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        Backend.waitFor(() -> delete.getVisibility() == View.VISIBLE); // the picture is compressed and placed
    }
}
