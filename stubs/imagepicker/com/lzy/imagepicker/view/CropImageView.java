// Stand-in for imagepicker's com.lzy.imagepicker.view.CropImageView (library not served). The app
// only names its crop frame shapes; the stand-in picker does not crop.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
