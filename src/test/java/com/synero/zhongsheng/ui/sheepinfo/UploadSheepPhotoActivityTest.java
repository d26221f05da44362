package com.synero.zhongsheng.ui.sheepinfo;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.junmu.zy.R;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.synero.zhongsheng.Backend;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.PartScreens;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class UploadSheepPhotoActivityTest {

    /** A front photo picked from the album is saved for the sheep; opened again, the sheep has it and the screen turns to 修改. */
    @Test
    public void aSavedPhotoIsTheSheepsPhotoWhenOpenedAgain() throws IOException {
        PartScreens.login();
        UploadSheepPhotoActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.UPLOAD_SHEEP_PHOTO));
        ((EarTagView) screen.findViewById(R.id.upload_eartag)).setEarTag(EarTag.fromString("Y__DM0004"));
        pickFromAlbum(screen, R.id.front_layout, R.id.front_delete, "front.jpg");
        PartScreens.click(screen, R.id.save_btn);
        PartScreens.waitForToast("保存成功");

        UploadSheepPhotoActivity again = PartScreens.open(PartScreens.tile(ApiPermission.UPLOAD_SHEEP_PHOTO));
        ((EarTagView) again.findViewById(R.id.upload_eartag)).setEarTag(EarTag.fromString("Y__DM0004"));
        TextView save = again.findViewById(R.id.save_btn);
        Backend.waitFor(() -> "修改".contentEquals(save.getText()));
    }

    /** A photo picked for one sheep is not saved for the next sheep whose tag is entered: that sheep has none to save and stays without. */
    @Test
    public void aPhotoPickedForOneSheepIsNotSavedForTheNext() throws IOException {
        PartScreens.login();
        UploadSheepPhotoActivity screen = PartScreens.open(PartScreens.tile(ApiPermission.UPLOAD_SHEEP_PHOTO));
        EarTagView tag = screen.findViewById(R.id.upload_eartag);
        tag.setEarTag(EarTag.fromString("Y__DM0006"));
        pickFromAlbum(screen, R.id.left_layout, R.id.left_delete, "left.jpg");

        tag.setEarTag(EarTag.fromString("Y__DM0007")); // another sheep, without photos
        PartScreens.settle();
        PartScreens.click(screen, R.id.save_btn);
        PartScreens.waitForToast("至少选择一张照片，上传");

        UploadSheepPhotoActivity again = PartScreens.open(PartScreens.tile(ApiPermission.UPLOAD_SHEEP_PHOTO));
        ((EarTagView) again.findViewById(R.id.upload_eartag)).setEarTag(EarTag.fromString("Y__DM0007"));
        PartScreens.settle();
        assertNotEquals("修改", ((TextView) again.findViewById(R.id.save_btn)).getText().toString()); // it has no photo
    }

    /** Picks a picture for the photo box from the album (what the album hands back) and waits until it is compressed and placed. */
    private static void pickFromAlbum(UploadSheepPhotoActivity screen, int box, int deleteIcon, String name) throws IOException {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ImagePicker.getInstance().addSelectedImageItem(0, item, true);
        PartScreens.settle();
        PartScreens.click(screen, box);
        PartScreens.settle();
        screen.getSupportFragmentManager().findFragmentByTag("updateAvatar").getView().findViewById(R.id.from_photo_album).performClick();
        Intent album = PartScreens.started(screen);
        PartScreens.settle();
        ImageGridActivity picker = Robolectric.buildActivity(ImageGridActivity.class, album).create().get();
        shadowOf(screen).receiveResult(album, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        View delete = screen.findViewById(deleteIcon);
        Backend.waitFor(() -> delete.getVisibility() == View.VISIBLE);
    }
}
