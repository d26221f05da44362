/*
 * A RadioGroup that places its buttons left to right and wraps to a new line when the next one
 * would pass the right edge, instead of keeping them in one row or column. onMeasure walks the
 * children to find the widest line and the sum of the line heights. onLayout repeats the same walk
 * to place each child, so the wrapping rules in the two methods must change together. Each child's
 * footprint includes its margins, and every child must carry MarginLayoutParams because both
 * passes cast to that type.
 */
package com.synero.zhongsheng.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

public class FlowRadioGroup extends RadioGroup{
    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        int childCount = getChildCount();
        int left =getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for(int index = 0; index < childCount; index++){
            View childView = getChildAt(index);
            ViewGroup.MarginLayoutParams childLayoutParams = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
            // Wraps when the child plus its margins and the right padding would pass the group's
            // width (r - l). The new line starts back at the left padding and moves down by the
            // tallest child of the previous line.
            if(left + childLayoutParams.leftMargin + childView.getMeasuredWidth() + childLayoutParams.rightMargin + getPaddingRight() > r - l){
                left = getPaddingLeft();
                top = top + lineHeight;
                lineHeight = (getChildAt(index).getMeasuredHeight() + childLayoutParams.topMargin + childLayoutParams.bottomMargin);
            }else{
                lineHeight = Math.max(lineHeight, childView.getMeasuredHeight() + childLayoutParams.topMargin + childLayoutParams.bottomMargin);
            }
            // Margins sit inside each child's slot, so the child's own box starts after its left
            // and top margins.
            int left_layout = left + childLayoutParams.leftMargin;
            int top_layout = top + childLayoutParams.topMargin;
            childView.layout(left_layout, top_layout, left_layout + childView.getMeasuredWidth(), top_layout + childView.getMeasuredHeight());

            left = left + childLayoutParams.leftMargin + childView.getMeasuredWidth() + childLayoutParams.rightMargin;

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = View.MeasureSpec.getMode(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = View.MeasureSpec.getMode(heightMeasureSpec);

        // Children are measured with the group's own specs first, because the loop below reads
        // their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int childCount = getChildCount();
        int maxWidth = 0;
        int maxHeight = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        for(int index = 0; index < childCount; index++){
            View childView = getChildAt(index);
            ViewGroup.MarginLayoutParams childLayoutParams = (ViewGroup.MarginLayoutParams) childView.getLayoutParams();
            int childWith = childView.getMeasuredWidth() + childLayoutParams.leftMargin + childLayoutParams.rightMargin;
            int childHeght = childView.getMeasuredHeight() + childLayoutParams.topMargin + childLayoutParams.bottomMargin;
            // Example: a width of 300 with no padding and three children 120 wide and 40 tall. The
            // first two fit in 240, but the third would make 360, so it wraps; the widest line is
            // 240 and the total height is 80.
            if(lineWidth + childWith + getPaddingLeft() + getPaddingRight() > width){
                maxWidth = Math.max(lineWidth, maxWidth);
                lineWidth = 0 + childWith;

                maxHeight = maxHeight + lineHeight;
                lineHeight = childHeght;
            }else{
                lineWidth = lineWidth + childWith;
                lineHeight = Math.max(lineHeight, childHeght);
            }
            // The last child closes its line here, because no later child will trigger the wrap
            // branch. With no children the loop never runs, and the size is just the padding.
            if(index == childCount - 1){
                maxWidth = Math.max(lineWidth, maxWidth);
                maxHeight = maxHeight + lineHeight;
            }
        }
        int childWidth = maxWidth + getPaddingLeft() + getPaddingRight();
        int childHeight = maxHeight + getPaddingTop() + getPaddingBottom();
        // An EXACTLY spec keeps the size the parent asked for, while AT_MOST and UNSPECIFIED take
        // the content size plus padding.
        setMeasuredDimension((modeWidth == View.MeasureSpec.EXACTLY) ? width : childWidth,
                (modeHeight == View.MeasureSpec.EXACTLY) ? height : childHeight);
    }
}
