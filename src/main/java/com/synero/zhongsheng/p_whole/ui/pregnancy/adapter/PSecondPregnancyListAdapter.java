/*
 * Keeps an ordered list of ear tag strings and shows each one as an ear tag cell for a
 * P_SecondaryPregnancyAddFragment. Two instances are linked through setParentAdapter: addItem
 * skips a tag that is already in this list or in the parent's. While removable, a click moves a
 * tag into the parent, and a long click asks before dropping it. After either change the
 * fragment's updateSheepCount runs, so its count follows the lists.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.synero.zhongsheng.p_whole.ui.pregnancy.P_SecondaryPregnancyAddFragment;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;
import com.junmu.zy.R;

import java.util.ArrayList;

public class PSecondPregnancyListAdapter extends RecyclerView.Adapter<PSecondPregnancyListAdapter.ViewHolder> {

    private P_SecondaryPregnancyAddFragment fragment;
    private Context context;
    private ArrayList<String> items = new ArrayList<>();
    /**
     * Must be set before addItem or a removable click, since both read it without a null check.
     */
    private PSecondPregnancyListAdapter parentAdapter = null;
    /**
     * Nothing in this class changes it, so the click-to-move and long-press branch is the one that
     * runs.
     */
    private boolean removable = true;

    public PSecondPregnancyListAdapter(P_SecondaryPregnancyAddFragment fragment ,Context context) {
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * Compares with StringUtils.equals against both this list and the parent's, which keeps
     * addItem from putting one tag into both lists.
     */
    private boolean containsItem(String earTag) {
        for (String item : items) {
            if (StringUtils.equals(item, earTag)) return true;
        }
        for (String item : parentAdapter.getItems()) {
            if (StringUtils.equals(item, earTag)) return true;
        }
        return false;
    }

    private void showRemoveDialog(final String earTag, final View anchor) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        EarTagView tagbox = new EarTagView(context);
        tagbox.setEarTag(EarTag.fromString(earTag));
        tagbox.enableInfoClick();
        tagbox.setGravity(Gravity.CENTER);
        builder.setTitle("是否从列表中移除这只羊？");
        builder.setView(tagbox);
        builder.setPositiveButton("移除", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface di, int i) {
                // The position is read again when the button is pressed, because rows may have
                // moved since the dialog opened. NO_POSITION means the row is gone, so nothing is
                // removed.
                RecyclerView.ViewHolder holder = RecyclerViewAdapterUtils.getViewHolder(anchor);
                if (holder != null) {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        // Removes the first equal string by value, while the notification uses the
                        // holder's position.
                        items.remove(earTag);
                        notifyItemRemoved(position);
                    }
                    // The count is refreshed even when nothing was removed.
                    if(fragment != null){
                        fragment.updateSheepCount();
                    }
                }
            }
        });
        builder.setNegativeButton("不移除", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    public void addItem(String earTag) {
        // A duplicate is ignored without notice. A new tag goes to the end, so the inserted index
        // is size minus one; for example, the fourth add notifies index 3.
        if(!containsItem(earTag)) {
            items.add(earTag);
            notifyItemInserted(items.size() - 1);
        }
    }

    public void clearItems() {
        // The size is taken before clearing, because afterwards it would be 0 and the range notice
        // would cover nothing.
        int count = items.size();
        items.clear();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the list field itself, so changes made by callers skip the notify calls.
     */
    public ArrayList<String> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        final String earTag = items.get(i);
        EarTag tag = EarTag.fromString(earTag);
        holder.earTag.setEarTag(tag);
        // earTag clicks are turned off so the tap goes to the container.
        if(removable) {
            holder.earTag.setClickable(false);
            holder.container.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    RecyclerView.ViewHolder holder = RecyclerViewAdapterUtils.getViewHolder(view);
                    if (holder != null) {
                        int position = holder.getAdapterPosition();
                        if (position != RecyclerView.NO_POSITION) {
                            // The tag is moved here: it is removed from this list and added to the
                            // parent unless the parent already has it. The parent then gets a full
                            // refresh on top of its own insert notice.
                            items.remove(earTag);
                            parentAdapter.addItem(earTag);
                            notifyItemRemoved(position);
                            parentAdapter.notifyDataSetChanged();
                            fragment.updateSheepCount();
                        }
                    }
                }
            });
            holder.container.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    showRemoveDialog(earTag, view);
                    return true;
                }
            });
        } else
            holder.earTag.enableInfoClick();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item_ear_tag, parent, false);
        return new ViewHolder(item);
    }

    public boolean removeItem(String earTag) {
        for(int i = 0; i < items.size(); i++) {
            // Uses String.equals, unlike containsItem, and stops at the first match. Returns false
            // when the tag is absent.
            if(items.get(i).equals(earTag)) {
                items.remove(items.get(i));
                notifyItemRemoved(i);
                return true;
            }
        }
        return false;
    }
    public void setParentAdapter(PSecondPregnancyListAdapter parentAdapter) {
        this.parentAdapter = parentAdapter;
    }
    class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout container;
        EarTagView earTag;

        ViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout)itemView.findViewById(R.id.grid_item_container);
            earTag = (EarTagView)itemView.findViewById(R.id.grid_item_ear_tag);
        }

    }

}
