/*
 * Wires a sort header made of a label and an arrow icon so that each tap on the label's parent row
 * cycles a three-step sort state and tells a registered listener. The constructor only stores the
 * views and text, and initDataUi must run before taps do anything; the listener can be set before
 * or after, since it is read at click time.
 */
package com.synero.zhongsheng.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.junmu.zy.R;

public class SortLayoutUtil {

    private OnClickListenerSort onSortClickListen;
    private final String sortContentStr;
    private TextView sortTagTv;
    private ImageView sortIv;

    private LinearLayout linearLayout;

    /**
     * Starts at 0; each handled tap moves it 0 to 1 to 2 and back to 0.
     */
    private int state;  //0,1,2  默认排序，升序，降序

    public SortLayoutUtil(TextView tvContent, ImageView ivSort, String sortStr) {
        sortTagTv = tvContent;
        sortIv = ivSort;
        sortContentStr = sortStr;
    }

    public void initDataUi() {
        sortTagTv.setText(sortContentStr);

        // The label's parent must be a LinearLayout, or this cast throws ClassCastException.
        linearLayout = (LinearLayout) sortTagTv.getParent();

        linearLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // With no listener set, taps change neither the state nor the icon.
                if (onSortClickListen != null) {

                    if (state == 0) {
                        state = 1;
                        sortIv.setImageResource(R.drawable.arrow_sort_up);
                    } else if (state == 1) {
                        state = 2;
                        sortIv.setImageResource(R.drawable.arrow_sort_down);
                    } else if (state == 2) {
                        state = 0;
                        sortIv.setImageResource(R.drawable.arrow_sort_default);
                    } else {
                        return;
                    }

                    // Reports the new state, so three taps from the start report 1, then 2, then
                    // 0.
                    onSortClickListen.onClickListener(state);
                }
            }
        });


    }

    public void setOnSortClickListen(OnClickListenerSort onSortClickListen) {
        this.onSortClickListen = onSortClickListen;
    }

    public interface OnClickListenerSort {
        void onClickListener(int state);
    }

}
