/*
 * Lays out tag labels left to right, wrapping to a new row when the next tag would pass the
 * available width, and lets the user toggle each tag with a tap. setLabels rebuilds the parallel
 * labels and selected lists and one TextView child per label. Each tag's click listener flips the
 * flag at its fixed index and restyles only that view. onMeasure and onLayout walk the children
 * with the same spacing and wrap rule, so the measured height matches where the tags are placed.
 */
package com.synero.zhongsheng.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选标签：标签从左到右排列、放不下时换行，点击标签切换选中状态。
 * getSelectedLabels 按标签顺序返回选中的标签。
 */
public class MultiTagSelectView extends ViewGroup {

    private static final int COLOR_NORMAL_TEXT = 0xFF333333;
    private static final int COLOR_NORMAL_BORDER = 0xFFCCCCCC;
    private static final int COLOR_SELECTED = 0xFF3F8CFF;

    /**
     * These are parallel lists: selected.get(i) is the state of labels.get(i) and of child view i,
     * and setLabels keeps all three the same length.
     */
    private final List<String> labels = new ArrayList<>();
    private final List<Boolean> selected = new ArrayList<>();

    private int spacing;
    private int paddingH;
    private int paddingV;

    public MultiTagSelectView(Context context) {
        this(context, null);
    }

    public MultiTagSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiTagSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixel sizes are fixed here from dp, so every tag shares 8dp spacing, 10dp horizontal
        // padding and 5dp vertical padding.
        spacing = dp(8);
        paddingH = dp(10);
        paddingV = dp(5);
    }

    /**
     * Converts dp to pixels with the display metrics, and the cast truncates. Example: density 1.5
     * and 5dp give 7.5, stored as 7.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 设置标签，原来的标签和选中状态都清除
     */
    public void setLabels(List<String> labelList) {
        labels.clear();
        selected.clear();
        // Clearing the lists and removing the children drops all earlier selection; a null list
        // leaves the view empty.
        removeAllViews();
        if (labelList != null) {
            for (String label : labelList) {
                labels.add(label);
                selected.add(false);
                // The index passed is the label's position, which stays valid because the lists
                // only change here, where every view is rebuilt.
                addView(createTagView(labels.size() - 1));
            }
        }
        requestLayout();
    }

    /**
     * 选中的标签
     */
    public List<String> getSelectedLabels() {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < labels.size(); i++) {
            if (selected.get(i)) {
                result.add(labels.get(i));
            }
        }
        return result;
    }

    /**
     * Each tag view is tied to one fixed list index and starts out unselected.
     */
    private TextView createTagView(final int index) {
        final TextView tv = new TextView(getContext());
        tv.setText(labels.get(index));
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tv.setPadding(paddingH, paddingV, paddingH, paddingV);
        tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        updateTagStyle(tv, false);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored state and restyles only this tag; getSelectedLabels reads the
                // list, not the views.
                boolean newState = !selected.get(index);
                selected.set(index, newState);
                updateTagStyle(tv, newState);
            }
        });
        return tv;
    }

    private void updateTagStyle(TextView tv, boolean isSelected) {
        // A new drawable is built on each call, so tags never share one mutable background.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        if (isSelected) {
            background.setColor(COLOR_SELECTED);
            background.setStroke(dp(1), COLOR_SELECTED);
            tv.setTextColor(Color.WHITE);
        } else {
            background.setColor(Color.WHITE);
            background.setStroke(dp(1), COLOR_NORMAL_BORDER);
            tv.setTextColor(COLOR_NORMAL_TEXT);
        }
        tv.setBackground(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit every tag goes on one line; otherwise a line may use the width
        // inside the horizontal padding.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured against the parent's full specs, not against the space left
            // on the current line.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + spacing + childWidth > maxLineWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + spacing;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? spacing : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // Closes the last line, which the loop never flushes.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;

        // EXACTLY uses the given size; AT_MOST shrinks to the content but never past the given
        // size; UNSPECIFIED uses the content width plus padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge inside the padding and the same first-on-line rule reproduce onMeasure's
        // wrap test, so the tags land where their height was counted.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(left, top, left + childWidth, top + childHeight);
            // Spacing is added after every tag, but the wrap test only checks the tag's own right
            // edge, so trailing spacing never forces a wrap.
            left += childWidth + spacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
