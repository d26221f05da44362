/*
 * Grid adapter of sheep ear tags that also shows each sheep's category name, growth state and
 * gender. Its items are SheepWithCategoryName objects; the duplicate check treats them as Sheep
 * and compares them by sheep id. While editable, which is the default, a tap on a cell removes it
 * and fires DataNotifycChange, the callback that the other ear-tag grid adapters also use.
 * Otherwise the ear tag's info click is enabled. The duplicate filter, clearing and removal follow
 * the same pattern as the plain ear-tag grid.
 */
package com.synero.zhongsheng.ui.base.eartag;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class EarTagGridAdapterChange extends RecyclerView.Adapter<EarTagGridAdapterChange.ViewHolder> {
    private ArrayList<SheepWithCategoryName> items;
    private boolean editable;
    private DataNotifycChange listener;

    public EarTagGridAdapterChange() {
        this.items = new ArrayList<>();
        editable = true;
    }

    /**
     * This is a linear scan comparing ids with StringUtils.equals, so each add costs one
     * comparison per item already held.
     */
    private boolean containsSheep(Sheep sheep) {
        for (Sheep item : items) {
            if (StringUtils.equals(item.getSheepId(), sheep.getSheepId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A sheep whose id is already present is dropped silently, with no notification.
     */
    public void add(SheepWithCategoryName sheep) {
        if (containsSheep(sheep)) {
            return;
        }
        items.add(sheep);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Null or empty input does nothing; otherwise each element is passed to add in turn, so
     * duplicates are filtered and rows are inserted one at a time.
     */
    public void addAll(List<SheepWithCategoryName> sheepList) {
        if (sheepList == null || sheepList.size() <= 0) {
            return;
        }
        for (SheepWithCategoryName sheep : sheepList) {
            add(sheep);
        }
    }

    public void clear() {
        // The count is taken before clear so the removal range covers every former row.
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public EarTagGridAdapterChange.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_ear_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EarTagGridAdapterChange.ViewHolder holder, int position) {
        final SheepWithCategoryName item = items.get(position);

        // The ear tag is rebuilt from the sheep code on every bind, so recycled holders show the
        // current item.
        EarTag tag = EarTag.fromString(item.getSheepCode());
        holder.earTag.setEarTag(tag);
        holder.varietiesText.setText(item.getSheepCategoryName());
        // The growth type is cast to byte before being passed to SheepGrowthTypeUtil, which fills
        // stateText from it.
        byte growthType = (byte) item.getSheepGrowthType();

        SheepGrowthTypeUtil.setSmallGradTextData(holder.stateText, growthType);
         // The gender code is narrowed with byteValue and mapped through SheepGender.fromCode, and
         // its description gets the 羊 suffix. getGender must not be null, and if fromCode returns
         // null for the code, getDescription throws.
         holder.genderText.setText(SheepGender.fromCode(item.getGender().byteValue()).getDescription() + "羊");
        // editable is read at bind time, so rows bound before a change keep their old click
        // behaviour.
        if (editable) {
            holder.earTag.setClickable(false);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click reads the holder's current position rather than the bound one, and
                    // does nothing when that position is NO_POSITION.
                    RecyclerView.ViewHolder holder = RecyclerViewAdapterUtils.getViewHolder(v);
                    if (holder != null) {
                        int position = holder.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // The captured item is removed from the list by equality, and the
                            // row's current position is announced.
                            items.remove(item);
                            notifyItemRemoved(position);
                            if (listener != null) {
                                listener.onDataChanged();
                            }
                        }
                    }
                }
            });
        } else {
            holder.earTag.enableInfoClick();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        EarTagView earTag;
        private final TextView stateText;
        private final TextView varietiesText;
        private final TextView genderText;

        ViewHolder(View view) {
            super(view);
            container = (RelativeLayout) view.findViewById(R.id.grid_item_container);
            earTag = (EarTagView) view.findViewById(R.id.grid_item_ear_tag);
            stateText = (TextView) view.findViewById(R.id.state_tv);
            varietiesText = (TextView) view.findViewById(R.id.varieties_tv);
            genderText = (TextView) view.findViewById(R.id.gender_tv);
        }
    }

    /**
     * Returns the live list; changes made through it are not announced to RecyclerView.
     */
    public ArrayList<SheepWithCategoryName> getItems() {
        return items;
    }


    public void setListener(DataNotifycChange listener) {
        this.listener = listener;
    }

    /**
     * Only a tap that removes an item fires this callback; add, addAll and clear do not call it.
     */
    public interface DataNotifycChange {
        void onDataChanged();
    }
}
