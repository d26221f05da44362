/*
 * Shows a list of strings as stacked white rows inside a given LinearLayout, under a caption built
 * from a date range and a tag. The constructor fixes the range, the tag and the target views. Each
 * show call clears the layout, rewrites the caption and adds one padded TextView row per string.
 */
package com.synero.zhongsheng.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class RangeAnalysisRateUtil {

    private LinearLayout parentLayout;
    /**
     * Epoch milliseconds, formatted as yyyy/MM/dd for the caption.
     */
    private long startTime,endtTime;
    private String tagStr;
    private TextView tagTv;
    private List<String> itemDatas = new ArrayList<>();
    private final Context context;

    public RangeAnalysisRateUtil(Context context, LinearLayout parentLayout,long startTime,long endtTime,String tagStr, TextView tagTv){
        this.parentLayout =parentLayout;
        this.startTime =startTime;
        this.endtTime =endtTime;
        this.tagStr =tagStr;
        this.tagTv =tagTv;
        this.context = context;
    }

    public void show(List<String> strings) {
        // Removing the old views first makes each call replace the previous rows instead of
        // appending to them.
        parentLayout.removeAllViews();
        // The caption is the start date, a hyphen, the end date, a space, and then tagStr.
        tagTv.setText(DateFormatUtils.format(startTime,"yyyy/MM/dd") + "-" +DateFormatUtils.format(endtTime,"yyyy/MM/dd") +  " " +tagStr );
        int size = strings == null? 0 :strings.size();
        // The caption is still updated when there is nothing to list, and both null and empty
        // input leave the layout with no rows.
        if (size == 0) {
            return;
        }
        for (String itemData : strings) {


            LinearLayout linearLayout = new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 1dp bottom margin leaves a thin gap between consecutive white rows.
            layoutParams.setMargins(0,0,0,DensityUtil.dip2px(context,1));
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setBackgroundColor(Color.WHITE);
            TextView textView = new TextView(context);
            textView.setTextAppearance(context,R.style.myTextViewStyle);
            // This size is set after the style is applied, so 16sp overrides any size the style
            // sets.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setPadding(DensityUtil.dip2px(context,20),DensityUtil.dip2px(context,3),DensityUtil.dip2px(context,10),DensityUtil.dip2px(context,3));
            textView.setText(itemData);
            linearLayout.addView(textView);
            parentLayout.addView(linearLayout);

        }
    }
}
