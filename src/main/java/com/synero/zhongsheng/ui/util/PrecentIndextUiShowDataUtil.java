/*
 * Fills one metric block: a rounded value, the size of its change, a caption and a direction
 * arrow. The constructor looks up the four child views once from the given layout and keeps the
 * context for loading arrow drawables. On every call, each update method writes the change text,
 * the caption and the arrow, and writes the value text for its supported decimal modes, so the
 * same instance can be refreshed repeatedly. The three update methods share the change and arrow
 * logic and differ only in what follows the value: a count in brackets, a percent sign, or a
 * percent sign plus an optional unit.
 */
package com.synero.zhongsheng.ui.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.junmu.zy.R;

import java.math.BigDecimal;

public class PrecentIndextUiShowDataUtil {

    private TextView percentNumTv;

    private TextView tagTv;

    private ImageView arrowIv;

    private TextView monthNumTv;

    private final Context context;

    public PrecentIndextUiShowDataUtil(LinearLayout linearLayout, Context context) {
        // If the layout lacks any of these ids, findViewById returns null and the first update
        // call fails with a NullPointerException.
        percentNumTv = linearLayout.findViewById(R.id.percent_num_tv);
        tagTv = linearLayout.findViewById(R.id.tag_tv);

        monthNumTv = linearLayout.findViewById(R.id.monm_num_tv);
        arrowIv = linearLayout.findViewById(R.id.arrow_iv);

        this.context = context;
    }


    /**
     * Shows percent together with the count total. Decimal 1 shows a whole number. Decimal 0 shows
     * two places, a percent sign and the total: percent 12.5, total 30 and decimal 0 give
     * "12.5%(30只)".
     */
    public void updateIndexView(Double percent, int total, Double diff, String formatTag, boolean greater, int decimal) {

        if (percent != null) {

            // new BigDecimal(double) keeps the exact binary value, so half-up rounding acts on
            // that value: 2.675 is stored just below 2.675 and rounds to 2.67. A NaN or infinite
            // percent makes this constructor throw NumberFormatException.
            BigDecimal bigDecimal = new BigDecimal(percent);

            BigDecimal percentBigDecimal;

            if (decimal == 1) {
                // Scale 0 rounds halves away from zero, so 12.5 becomes 13 and 12.4 becomes 12.
                percentBigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
            }else {
                percentBigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            }


            // A negative result shows "-". A small negative such as -0.004 rounds to zero at two
            // places and passes this check, showing "0.0%".
            if (percentBigDecimal != null && percentBigDecimal.doubleValue() >= 0) {

                if (decimal == 1) {
                    percentNumTv.setText(percentBigDecimal.intValue() + "");
                } else if (decimal == 0) {
                    // doubleValue drops trailing zeros from the scaled value, so 12.50 prints as
                    // 12.5 and 12.00 as 12.0.
                    percentNumTv.setText(percentBigDecimal.doubleValue() + "%" + "(" + total + "只)" );
                }
            } else {
                percentNumTv.setText("-");
            }

        } else {
            percentNumTv.setText("-");
        }


        //文字升降
        if (diff == null) {
            monthNumTv.setText("-");
        } else {
            // The change is rounded to two places and shown without its sign, so -3.456 shows
            // "3.46" and only the arrow carries the direction. A null diff shows "-" instead.
            BigDecimal diffBigDecimal = new BigDecimal(diff);

            BigDecimal diffBigDecimal2 = diffBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

            monthNumTv.setText(Math.abs(diffBigDecimal2.doubleValue()) + "");

        }

        tagTv.setText(formatTag);

        //箭头升降

        int level = 0;
        // level is -1 for a fall, 1 for a rise, and 0 for a null or zero diff. The null check has
        // to come first because comparing with 0 unboxes diff.
        if (diff != null && diff != 0) {
            if (diff < 0) {
                level = -1;
            } else if (diff > 0) {
                level = 1;
            }

        }

        // The arrow starts hidden, so a zero or null diff leaves no arrow from an earlier call.
        arrowIv.setVisibility(View.INVISIBLE);
        Drawable drawable = null;
        if (level == -1) {
            arrowIv.setVisibility(View.VISIBLE);
            // greater swaps the colour scheme. When it is set, a fall uses the red downward
            // drawable; otherwise it uses the green one.
            if (greater) {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_downward_red_24dp);
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_downward_green_24dp);
            }
            arrowIv.setImageDrawable(drawable);

        } else if (level == 0) {
            arrowIv.setVisibility(View.INVISIBLE);
        } else if (level == 1) {
            arrowIv.setVisibility(View.VISIBLE);
            // For a rise, greater picks the black upward drawable and its absence picks the red
            // one. So the red arrow marks a fall when greater is true and a rise when it is false.
            if (greater) {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_upward_black_24dp);
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_upward_red_24dp);
            }
            arrowIv.setImageDrawable(drawable);
        }
    }

    /**
     * Same as updateIndexView, except that decimal 0 shows only the value and a percent sign, so
     * 8.25 gives "8.25%".
     */
    public void updatePercentView(Double percent, Double diff, String formatTag, boolean greater, int decimal) {

        if (percent != null) {

            BigDecimal bigDecimal = new BigDecimal(percent);

            BigDecimal percentBigDecimal;

            if (decimal == 1) {
                percentBigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
            }else {
                percentBigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            }


            if (percentBigDecimal != null && percentBigDecimal.doubleValue() >= 0) {

                if (decimal == 1) {
                    percentNumTv.setText(percentBigDecimal.intValue() + "");
                } else if (decimal == 0) {
                    percentNumTv.setText(percentBigDecimal.doubleValue() + "%" );
                }
            } else {
                percentNumTv.setText("-");
            }

        } else {
            percentNumTv.setText("-");
        }


        //文字升降
        if (diff == null) {
            monthNumTv.setText("-");
        } else {
            BigDecimal diffBigDecimal = new BigDecimal(diff);

            BigDecimal diffBigDecimal2 = diffBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

            monthNumTv.setText(Math.abs(diffBigDecimal2.doubleValue()) + "");

        }

        tagTv.setText(formatTag);

        //箭头升降

        int level = 0;
        if (diff != null && diff != 0) {
            if (diff < 0) {
                level = -1;
            } else if (diff > 0) {
                level = 1;
            }

        }

        arrowIv.setVisibility(View.INVISIBLE);
        Drawable drawable = null;
        if (level == -1) {
            arrowIv.setVisibility(View.VISIBLE);
            if (greater) {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_downward_red_24dp);
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_downward_green_24dp);
            }
            arrowIv.setImageDrawable(drawable);

        } else if (level == 0) {
            arrowIv.setVisibility(View.INVISIBLE);
        } else if (level == 1) {
            arrowIv.setVisibility(View.VISIBLE);
            if (greater) {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_upward_black_24dp);
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_upward_red_24dp);
            }
            arrowIv.setImageDrawable(drawable);
        }
    }

    /**
     * 显示单位：%
     * @param percent   指标值
     * @param diff      升降幅度
     * @param formatTag 描述信息
     * @param greater   是否反向
     * @param decimal   指标值保留小数位。1：整数， 0：2位小数
     * @param unit      单位，非空时缩小字号并追加在%之后
     */
    public void updatePercentViewWithUnit(Double percent, Double diff, String formatTag, boolean greater, int decimal,String unit) {
        // The 18sp size is set only when unit is non-empty and is never restored here. A later
        // call with an empty unit on the same instance keeps the smaller text.
        if(!TextUtils.isEmpty(unit)){
            percentNumTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }
        if (percent != null) {
            BigDecimal bigDecimal = new BigDecimal(percent);
            BigDecimal percentBigDecimal;
            if (decimal == 1) {
                percentBigDecimal = bigDecimal.setScale(0, BigDecimal.ROUND_HALF_UP);
            }else {
                percentBigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            }
            if (percentBigDecimal != null && percentBigDecimal.doubleValue() >= 0) {
                if (decimal == 1) {
                    percentNumTv.setText(percentBigDecimal.intValue() + "");
                } else if (decimal == 0) {
                    // unit is appended only in two-place mode. Decimal 1 shows the bare whole
                    // number and ignores unit.
                    percentNumTv.setText(percentBigDecimal.doubleValue() + "%" + (unit == null ? "" : unit) );
                }
            } else {
                percentNumTv.setText("-");
            }

        } else {
            percentNumTv.setText("-");
        }
        //文字升降
        if (diff == null) {
            monthNumTv.setText("-");
        } else {
            BigDecimal diffBigDecimal = new BigDecimal(diff);
            BigDecimal diffBigDecimal2 = diffBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            monthNumTv.setText(Math.abs(diffBigDecimal2.doubleValue()) + "");
        }
        tagTv.setText(formatTag);
        //箭头升降
        int level = 0;
        if (diff != null && diff != 0) {
            if (diff < 0) {
                level = -1;
            } else if (diff > 0) {
                level = 1;
            }
        }
        arrowIv.setVisibility(View.INVISIBLE);
        Drawable drawable = null;
        if (level == -1) {
            arrowIv.setVisibility(View.VISIBLE);
            if (greater) {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_downward_red_24dp);
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_downward_green_24dp);
            }
            arrowIv.setImageDrawable(drawable);

        } else if (level == 0) {
            arrowIv.setVisibility(View.INVISIBLE);
        } else if (level == 1) {
            arrowIv.setVisibility(View.VISIBLE);
            if (greater) {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_upward_black_24dp);
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_arrow_upward_red_24dp);
            }
            arrowIv.setImageDrawable(drawable);
        }
    }

}
