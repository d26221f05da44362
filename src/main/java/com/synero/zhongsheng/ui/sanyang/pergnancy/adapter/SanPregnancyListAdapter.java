/*
 * Grid adapter over a list of ear-tag strings that is meant to be paired with a second instance,
 * so tags can move between the two lists. addTag skips a tag that is already present in this list
 * or in the linked one. In clickable mode, a tap moves the tag to the linked adapter and asks the
 * hosting activity to recount sheep, and a long press removes the tag after a confirmation dialog.
 * setLinkedAdapter must be called before any add or tap, because both paths read the linked
 * adapter.
 */
package com.synero.zhongsheng.ui.sanyang.pergnancy.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.synero.zhongsheng.ui.sanyang.pergnancy.SanPregnancyAddActivity;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class SanPregnancyListAdapter extends RecyclerView.Adapter<SanPregnancyListAdapter.ViewHolder> {

    /**
     * Backing list in display order; getTags hands out this same list object, so outside changes
     * bypass the notifications.
     */
    private ArrayList<String> tags = new ArrayList<>();
    private SanPregnancyListAdapter linkedAdapter = null;
    private boolean clickable = true;
    /**
     * Used for the dialog and its ear-tag view; the tap handler casts it to
     * SanPregnancyAddActivity, so the adapter must be created with that activity.
     */
    private Context context;

    public SanPregnancyListAdapter(Context context) {

        this.context = context;
    }

    /**
     * Compares with StringUtils.equals across both lists, so a tag shown on either side counts as
     * present; the cost is linear in the combined size.
     */
    private boolean containsTag(String tag1) {
        for (String tag : this.tags) {
            if (StringUtils.equals(tag, tag1)) {
                return true;
            }
        }
        for (String tag : this.linkedAdapter.getTags()) {
            if (StringUtils.equals(tag, tag1)) {
                return true;
            }
        }
        return false;
    }

    private void showRemoveDialog(final String tag, final View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        EarTagView tagView = new EarTagView(context);
        tagView.setEarTag(EarTag.fromString(tag));
        tagView.enableInfoClick();
        tagView.setGravity(Gravity.CENTER);
        builder.setTitle("是否从列表中移除这只羊？");
        builder.setView(tagView);
        builder.setPositiveButton("移除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The holder and its position are read when the user confirms, not when the dialog
                // opens, because rows may have shifted meanwhile; NO_POSITION means the row is
                // gone, and nothing is removed.
                final RecyclerView.ViewHolder vh = RecyclerViewAdapterUtils.getViewHolder(view);
                if (vh != null) {
                    final int position = vh.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        tags.remove(tag);
                        notifyItemRemoved(position);
                    }
                }
            }
        });
        builder.setNegativeButton("不移除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    public void addTag(String tag) {
        if (!containsTag(tag)) {
            this.tags.add(tag);
            // The tag was appended, so its index is size minus one: with two tags present, the
            // third lands at index 2.
            notifyItemInserted(this.tags.size() - 1);
        }
    }

    public void addTags(List<String> tags) {
        // Null or empty input adds nothing; every tag goes through addTag, so duplicates are
        // skipped. For example, ["A","A","B"] on two empty lists adds A and then B.
        if (tags != null && tags.size() > 0) {
            for (String tag : tags) {
                addTag(tag);
            }
        }
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public void clearTags() {
        int size = this.tags.size();
        this.tags.clear();
        // The size is captured before clearing, because after clear it would be zero and the
        // notification would cover no rows.
        notifyItemRangeRemoved(0, size);
    }

    public ArrayList<String> getTags() {
        return tags;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final String tag = this.tags.get(position);
        EarTag earTag = EarTag.fromString(tag);
        holder.earTag.setEarTag(earTag);
        // The ear tag stops taking clicks so that the container receives the tap and the long
        // press.
        if (clickable) {
            holder.earTag.setClickable(false);
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecyclerView.ViewHolder vh = RecyclerViewAdapterUtils.getViewHolder(v);
                    if (vh != null) {
                        // Shadows the bind-time position with the current adapter position, since
                        // items can shift after this row was bound.
                        int position = vh.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            tags.remove(tag);
                            // The tag leaves this list first: when the two adapters are linked to
                            // each other, the linked addTag also checks this list and would skip a
                            // tag that was still here.
                            linkedAdapter.addTag(tag);
                            notifyItemRemoved(position);
                            linkedAdapter.notifyDataSetChanged();
                            ((SanPregnancyAddActivity) context).updateSheepCount();
                        }
                    }
                }
            });
            holder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showRemoveDialog(tag, v);
                    // Returning true consumes the long press, so the tap listener does not also
                    // fire.
                    return true;
                }
            });
        } else {
            holder.earTag.enableInfoClick();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_ear_tag, parent, false);
        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        EarTagView earTag;

        ViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.grid_item_container);
            earTag = itemView.findViewById(R.id.grid_item_ear_tag);
        }
    }

    /**
     * Removes only the first exact match and notifies its index, or returns false when the tag is
     * absent; unlike addTag, it looks only at this list.
     */
    public boolean removeTag(String tag) {
        for (int i = 0; i < this.tags.size(); i++) {
            if (this.tags.get(i).equals(tag)) {
                this.tags.remove(this.tags.get(i));
                notifyItemRemoved(i);
                return true;
            }
        }
        return false;
    }

    public void setLinkedAdapter(SanPregnancyListAdapter adapter) {
        this.linkedAdapter = adapter;
    }
}
