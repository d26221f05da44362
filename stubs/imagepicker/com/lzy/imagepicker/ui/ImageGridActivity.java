// Stand-in for imagepicker's com.lzy.imagepicker.ui.ImageGridActivity (library not served). There
// is no gallery or camera here: the activity hands back the pictures already chosen in ImagePicker
// (result code 1004 with the list under "extra_result_items"), or cancels when none are, and
// closes.
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public class ImageGridActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<ImageItem> chosen = ImagePicker.getInstance().getSelectedImages();
        if (chosen.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(chosen));
            setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        }
        finish();
    }
}
