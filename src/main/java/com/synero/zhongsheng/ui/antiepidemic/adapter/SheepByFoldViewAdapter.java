/*
 * Keeps a list of sheep without repeated ids and shows each one as an ear-tag row in a
 * RecyclerView. Sheep enter through addSheep or addSheeps, which skip any id already present, and
 * leave through clear; each change sends the matching insert or range-removed notice, so only the
 * affected rows update. Binding parses the sheep code into an EarTag and sends taps on the tag
 * text, the tag view and, when itemClickable is true, the whole row to one listener with the row's
 * position.
 */
package com.synero.zhongsheng.ui.antiepidemic.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SheepByFoldViewAdapter extends RecyclerView.Adapter<SheepByFoldViewAdapter.ViewHolder>{

    private ArrayList<Sheep> sheeps = new ArrayList<>();
    /**
     * Controls only the row-level tap handler; taps on the ear-tag text and view are wired
     * whatever its value.
     */
    private boolean itemClickable = true;
    private OnClickListener listener;

    /**
     * 判断是否重复添加
     */
    private boolean containsSheep(Sheep sheep) {
        // A linear scan, so each add costs O(n) and adding n sheep costs O(n²); TextUtils.equals
        // also counts two null ids as equal.
        for (Sheep sheep1 : sheeps) {
            if (TextUtils.equals(sheep1.getSheepId(), sheep.getSheepId())) return true;
        }
        return false;
    }

    /**
     * 添加一个羊只
     */
    public void addSheep(Sheep sheep) {
        if (!containsSheep(sheep)) {
            sheeps.add(sheep);
            // The new sheep is always appended, so its index is size - 1; adding to a list of 3
            // inserts at index 3.
            notifyItemInserted(sheeps.size() - 1);
        }
    }

    /**
     * 添加多个羊只
     *
     * @param sheeps 羊只
     */
    public void addSheeps(List<Sheep> sheeps) {
        // A null or empty list is ignored, and repeats inside the given list are dropped as well
        // because each sheep goes through addSheep.
        if (sheeps != null && sheeps.size() > 0) {
            for (Sheep sheep : sheeps) {
                addSheep(sheep);
            }
        }
    }

    /**
     * 清空
     */
    public void clear() {
        // The size is read before clearing so the removal notice covers every row that was shown;
        // an empty list gives a range of zero.
        int size = sheeps.size();
        sheeps.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Returns the live backing list, so edits made through it skip both the duplicate check and
     * the change notices.
     */
    public ArrayList<Sheep> getSheeps() {
        return sheeps;
    }

    @Override
    public int getItemCount() {
        return sheeps.size();
    }

    @Override
    public void onBindViewHolder(SheepByFoldViewAdapter.ViewHolder viewHolder, int position) {
        // This position is captured by the three click handlers below and is the value they report
        // to the listener.
        final int adapterPosition = viewHolder.getAdapterPosition();
        EarTag earTag = EarTag.fromString(sheeps.get(adapterPosition).getSheepCode());
        viewHolder.earTagView.setEarTag(earTag);
        viewHolder.earTagView.setTextClickable();
        viewHolder.earTagView.getTvTag().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick2(adapterPosition);
                }
            }
        });
        viewHolder.earTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick2(adapterPosition);
                }
            }
        });

        if (itemClickable) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onClick2(adapterPosition);
                    }
                }
            });
        }
    }

    @Override
    public SheepByFoldViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_medicine_sheep, viewGroup, false);
        return new SheepByFoldViewAdapter.ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        EarTagView earTagView;
        TextView timeView;

        ViewHolder(View itemView) {
            super(itemView);
            earTagView = itemView.findViewById(R.id.item_medicine_sheep_ear_tag);
            timeView = itemView.findViewById(R.id.item_medicine_sheep_time);
            // The time view in the shared row layout is hidden for every row this adapter creates.
            timeView.setVisibility(View.GONE);
        }

    }

    public interface OnClickListener {

        void onClick2(int position);

    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }
}
