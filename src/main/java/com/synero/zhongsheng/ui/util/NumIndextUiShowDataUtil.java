package com.synero.zhongsheng.ui.util;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.junmu.zy.R;

public class NumIndextUiShowDataUtil {

    private TextView numTv;
    private TextView monmTagTv;

    /**
     * The layout must contain num_tv and monm_tag_tv. Otherwise setData throws on the null view.
     */
    public NumIndextUiShowDataUtil(LinearLayout layout) {
        numTv = (TextView) layout.findViewById(R.id.num_tv);
        monmTagTv = (TextView) layout.findViewById(R.id.monm_tag_tv);
    }

    public void setData(String tag, int num, String unit) {
        // The number and unit are concatenated: 12 with "kg" shows "12kg", and a null unit shows
        // "12".
        numTv.setText(num + (unit == null ? "" : unit));
        monmTagTv.setText(tag);
    }
}
