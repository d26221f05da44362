/*
 * Backs a single-choice color grid: each list position is a TagColor ordinal, and every constant
 * but the last gets a swatch. The chosen ordinal lives in selectedIndex. A click on another swatch
 * stores it, redraws every item so only one check mark remains, and notifies the listener.
 * setSelectedColor changes it without notifying, and getSelectedColor maps the stored ordinal back
 * to a TagColor.
 */
package com.synero.zhongsheng.view.eartag;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.junmu.zy.R;

/**
 * 颜色选择界面的适配器
 *
 */
public class ColorViewAdapter extends RecyclerView.Adapter<ColorViewAdapter.ViewHolder> {
    /**
     * Ordinal of the chosen TagColor; 0 selects the first constant, YELLOW, until setSelectedColor
     * or a click changes it.
     */
    private int selectedIndex = 0;

    private OnSelectedColorChangedByClickListener selectedColorListener;

    /**
     * 绑定了颜色的View
     *
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView;
        }
    }

    /**
     * 更新UI
     */
    private void bindColorView(TextView textView, int position) {
        // Only the item whose position equals selectedIndex shows the check mark; all others are
        // cleared, which matters because recycled views keep their old text.
        textView.setText(selectedIndex == position ? "√" : "");

        TagColor tagColor = TagColor.values()[position];
        int colorValue = tagColor.getColorValue();

        // BLACK gets the same white-on-dark text that refreshTagView in EarTagView uses; every
        // other swatch gets dark text.
        int textColor = (tagColor == TagColor.BLACK) ? 0xffffffff : 0xff000000;
        textView.setTextColor(textColor);
        textView.setBackgroundColor(colorValue);
    }

    /**
     * 获取当前选中的颜色
     */
    public TagColor getSelectedColor() {
        int index = selectedIndex;
        return TagColor.values()[index];
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TextView textView = holder.textView;
        bindColorView(textView, position);
        // The click handler closes over this position; the item count comes from the enum, so
        // positions stay fixed.
        final int index = position;
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 颜色选择界面的选择规则：只能选中一个颜色，其他颜色不选中
                //如果点击位与当前索引位不一致
                if (selectedIndex != index) {
                    //刷新选择记录
                    selectedIndex = index;

                    //刷新HolderView
                    bindColorView(textView, position);

                    //刷新整个List
                    notifyDataSetChanged();
                    //颜色改变事件
                    if (selectedColorListener != null) {
                        selectedColorListener.onColorPicked();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        //不显示最后的黑色
        return TagColor.values().length - 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The inflated layout's root must be a TextView, because ViewHolder casts itemView
        // directly.
        View tv = inflater.inflate(R.layout.item_color_picker, parent, false);
        return new ViewHolder(tv);
    }

    /**
     * 设置当前被选中的颜色
     */
    public void setSelectedColor(TagColor color) {
        // Uses the ordinal as the index, so BLACK, the last constant, selects a position no item
        // shows, while getSelectedColor still returns BLACK; no listener call happens here.
        int index = color.ordinal();
        selectedIndex = index;
        notifyDataSetChanged();
    }

    /**
     * 点击选中颜色，确定了颜色值
     */
    public void setSelectedColorChangedListener(OnSelectedColorChangedByClickListener
                                                        listener) {
        this.selectedColorListener = listener;
    }

    /**
     * 颜色选择界面颜色 点击颜色后事件
     *
     */
    public interface OnSelectedColorChangedByClickListener {
        /**
         * 颜色点击事件
         */
        void onColorPicked();

    }

}
