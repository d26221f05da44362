/*
 * Lists sheep with their ear tag and core grade; each row offers a delete icon and a tap that
 * reports the sheep's code. The adapter reads straight from the list passed to its constructor, so
 * the caller owns that list and must notify the adapter after changing it. Delete taps pass the
 * row's current adapter position to DeleteListener. Item taps pass the sheep code to a
 * CoreSheepViewBinder.OnItemClickedListener. Both listeners are optional, and taps are ignored
 * while they are unset.
 */
package com.synero.zhongsheng.ui.corelib.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SheepCore;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.ui.corelib.viewbinder.CoreSheepViewBinder;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class CoreListAdapter extends RecyclerView.Adapter<CoreListAdapter.ViewHolder> {
    private List<Sheep> sheepList = new ArrayList<>();
    private DeleteListener deleteListener;
    private CoreSheepViewBinder.OnItemClickedListener itemClickListener;

    public CoreListAdapter(List<Sheep> sheepList, Context context) {
        this.sheepList = sheepList;
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        Sheep sheep = sheepList.get(position);
        EarTag earTag = EarTag.fromString(sheep.getSheepCode());
        holder.singleEartagView.setEarTag(earTag);
        // Clearing the text for a core code that SheepCore does not recognise matters because
        // holders are reused; without it, a recycled row would keep the previous sheep's grade.
        if(SheepCore.fromCode(sheep.getCore())==null){
            holder.gradeTv.setText("");
        }else {
            holder.gradeTv.setText(SheepCore.fromCode(sheep.getCore()).getDescription());
        }
        // The position is read when the icon is tapped, not captured at bind time, so it stays
        // correct after earlier rows are removed.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(deleteListener!=null){
                    deleteListener.onDelete(holder.getAdapterPosition());
                }
            }
        });
        // A tap on the card, or on its ear tag text, reports the sheep's code.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClicked(sheep.getSheepCode());
                }
            }
        });
        // Text taps inside the ear tag view are forwarded as a click on the whole row, so both
        // routes reach the same item listener.
        holder.singleEartagView.setOnClickTextView(new EarTagView.OnClickTextView() {
            @Override
            public void onTextClick() {
                holder.itemView.performClick();
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cor_list_layout, parent, false);
        return new ViewHolder(view);
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setItemClickListener(CoreSheepViewBinder.OnItemClickedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return sheepList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.single_eartag_view)
        EarTagView singleEartagView;
        @BindView(R.id.grade_tv)
        TextView gradeTv;
        @BindView(R.id.delete)
        ImageView delete;

        ViewHolder( View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Turns off the ear tag view's own click handling and makes only its text clickable;
            // onBindViewHolder then redirects that text click to the row.
            singleEartagView.setClickEnable(false);
            singleEartagView.setTextClickable();
        }
    }
    /**
     * Receives the adapter position of the row whose delete icon was tapped; this adapter does not
     * change its list itself, so removing the item and notifying the adapter falls to the
     * implementer.
     */
    public interface DeleteListener{
        void onDelete(int position);
    }
}
