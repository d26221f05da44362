/*
 * Shows WarningSheep rows with an ear tag, a status line and a second line whose text depends on
 * the type given to the constructor. The status is built from each sheep's big and growth types. A
 * tap on a row reports the row's position, which is stored as the item view's tag, to an optional
 * listener. The holder hides the delete icon and sets a white background once, since the row
 * layout is shared with other screens.
 */
package com.synero.zhongsheng.p_whole.ui.waring.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.WarningSheep;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class WarningSheepRLAdapter extends RecyclerView.Adapter<WarningSheepRLAdapter.ViewHolder> {

    private List<WarningSheep> sheeps;
    private OnClickListener listener;
    private Context context;
    /**
     * 1 shows days left, 2 shows the fixed text field, 3 shows days over; any other value sets no
     * text on the second line.
     */
    private final int type; // 1 剩余天数，2 固定文本，3 超出天数
    private final String text;

    public WarningSheepRLAdapter(Context context, List<WarningSheep> list, int type, String text) {

        this.context = context;
        this.sheeps = list;
        this.type = type;
        this.text = text;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        WarningSheep sheep = sheeps.get(position);

        holder.earTag.setTextClickable();
        // A null or empty code shows empty default text instead of being parsed as an ear tag.
        if (TextUtils.isEmpty(sheep.getSheepCode())) {
            holder.earTag.setDefaultText("");
        } else {
            EarTag fromString = EarTag.fromString(sheep.getSheepCode());
            holder.earTag.setEarTag(fromString);
        }

        // Both type values must be non-null, since byteValue is called on each before the status
        // string is looked up.
        holder.oneTv.setText("状态：" + SheepGrowthTypeUtil.getBigAndSmallGradeStrByType(sheep.getSheepBigType().byteValue(), sheep.getSheepGrowthType().byteValue()));
        if (type == 1){
            // With getDay() of 5, type 1 shows "剩 5 天" and type 3 shows "超 5 天".
            holder.towTv.setText("剩 " + sheep.getDay() + " 天");
        }else if (type == 2){
            holder.towTv.setText(text);
        }else if (type == 3){
            holder.towTv.setText("超 " + sheep.getDay() + " 天");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position comes from the tag, which is cast to Integer and unboxed, so it
                    // is the index from the last bind rather than the current adapter position.
                    listener.onItemClick((Integer) holder.itemView.getTag());
                }
            }
        });
        // The tag is set on every bind, so a recycled row always carries the position it now shows
        // before any tap can read it.
        holder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated from the parent's context; the stored context is used only for
        // the background.
        View articalView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_eartag_3_tv_layout, parent, false);
        return new ViewHolder(articalView);
    }

    /**
     * 暴露接口的方法
     *
     * @param listenerCode
     */
    public void setOnItemClickListener(OnClickListener listenerCode) {
        this.listener = listenerCode;
    }

    @Override
    public int getItemCount() {
        return sheeps.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ear_tag)
        EarTagView earTag;
        @BindView(R.id.one_tv)
        TextView oneTv;
        @BindView(R.id.tow_tv)
        TextView towTv;
        @BindView(R.id.three_tv)
        TextView threeTv;
        @BindView(R.id.btn_tv)
        TextView btnTv;
        @BindView(R.id.delete_icon)
        ImageView deleteIcon;
        @BindView(R.id.parent_layout)
        ConstraintLayout parentLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            deleteIcon.setVisibility(View.GONE);
            // The holder is an inner class, so it can read the adapter's context field to load the
            // white background.
            parentLayout.setBackground(ContextCompat.getDrawable(context, R.color.white));
        }
    }

    /**
     * position is the index taken from the tapped row's tag.
     */
    public interface OnClickListener {
        void onItemClick(int position);
    }
}
