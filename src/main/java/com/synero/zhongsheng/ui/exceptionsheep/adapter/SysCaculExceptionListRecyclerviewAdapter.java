/*
 * Renders one row per flagged sheep: its ear tag, shed and fold names, up to four one-character
 * reason labels and a nested reason list. Each message's reason map drives both reason parts. Its
 * size decides how many label slots show, bindReasonTags reduces its keys to short labels, and the
 * same keys feed a TagTextRecyclerviewAdapter for the nested list, whose visibility follows
 * isShow. Taps and long taps are forwarded by position to an OnItemClickListen set through
 * setOnItemClickListener; without one they are ignored.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.SystemExceptionSheepMessage;
import com.synero.zhongsheng.ui.bind.adapter.TagTextRecyclerviewAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SysCaculExceptionListRecyclerviewAdapter extends RecyclerView.Adapter<SysCaculExceptionListRecyclerviewAdapter.ViewHolder> {


    /**
     * Held by reference and may be null, which getItemCount treats as an empty list.
     */
    private List<SystemExceptionSheepMessage> sheepMessages;
    /**
     * Optional and read at click time, so a listener set later still applies to rows that are
     * already bound.
     */
    private OnItemClickListen listener;
    private final LayoutInflater inflater;
    private Context context;


    public SysCaculExceptionListRecyclerviewAdapter(List<SystemExceptionSheepMessage> sheepMessages, Context context) {
        this.sheepMessages = sheepMessages;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

       int i= holder.getAdapterPosition();
        holder.itemEarTag.enableInfoClick();
        // A null or empty sheep code shows an empty tag, so a reused row drops the tag of the
        // sheep it showed before.
        if (!TextUtils.isEmpty(sheepMessages.get(i).getSheepCode())) {
            holder.itemEarTag.setEarTag(EarTag.fromString(sheepMessages.get(i).getSheepCode()));
        } else {
            holder.itemEarTag.setEarTag(EarTag.fromString(""));
        }
        // isShow decides whether the nested reason list is shown. GONE also frees the list's space
        // in the row.
        if (sheepMessages.get(i).isShow()) {
            holder.myRecyclerview.setVisibility(View.VISIBLE);
        } else {
            holder.myRecyclerview.setVisibility(View.GONE);
        }
        // The short labels are rebuilt on every bind; a null reason map shows none.
        bindReasonTags(sheepMessages.get(i).getReasonMap() != null ? sheepMessages.get(i).getReasonMap()
                : Collections.<String, List<String>>emptyMap(), holder);
        // Shed and fold names are joined with no separator.
        holder.shedFoldTv.setText(sheepMessages.get(i).getShedName() + sheepMessages.get(i).getFoldName());
        // The reason map's keys become the nested list's rows in map iteration order; null keys
        // are skipped.
        List<String> tagList = new ArrayList<>();
        if (sheepMessages.get(i).getReasonMap() != null) {
            for (Map.Entry<String, List<String>> entry : sheepMessages.get(i).getReasonMap().entrySet()) {
                if (entry.getKey() != null) {
                    tagList.add(entry.getKey());
                }
            }
            // A new nested adapter and layout manager are made on every bind, so a recycled row
            // never keeps another sheep's reasons.
            TagTextRecyclerviewAdapter tagAdapter = new TagTextRecyclerviewAdapter(tagList,context,sheepMessages.get(i).getReasonMap());
            holder.myRecyclerview.setAdapter(tagAdapter);
            holder.myRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        } else {
            // Without a reason map the nested adapter is removed, so the recycled row shows no
            // stale reasons.
            holder.myRecyclerview.setAdapter(null);
        }

        // Both listeners are replaced on each bind and report the position read at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onItemClick(i);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(listener!=null){
                    listener.onItemLongClick(i);
                }
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_sys_exception_car_layout, viewGroup, false));
    }

    public void setOnItemClickListener(OnItemClickListen listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return sheepMessages == null ? 0 : sheepMessages.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.sheep_ear_tag)
        EarTagView itemEarTag;
        @BindView(R.id.one_tag_tv)
        TextView oneTagTv;
        @BindView(R.id.tow_tag_tv)
        TextView towTagTv;
        @BindView(R.id.three_tag_tv)
        TextView threeTagTv;
        @BindView(R.id.four_tag_tv)
        TextView fourTagTv;
        @BindView(R.id.shed_fold_tv)
        TextView shedFoldTv;
        @BindView(R.id.confirm_dialog_list)
        MyRecyclerview myRecyclerview;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Resets all four label slots to GONE, then shows the first n slots, where n is the map size
     * and null keys are counted too. A map of five or more entries leaves every slot hidden.
     */
    private void bindReasonTags(Map<String, List<String>> reasonMap, ViewHolder holder) {
        holder.oneTagTv.setVisibility(View.GONE);
        holder.towTagTv.setVisibility(View.GONE);
        holder.threeTagTv.setVisibility(View.GONE);
        holder.fourTagTv.setVisibility(View.GONE);
        switch (reasonMap.size()) {
            case 1:
                holder.oneTagTv.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.oneTagTv.setVisibility(View.VISIBLE);
                holder.towTagTv.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.oneTagTv.setVisibility(View.VISIBLE);
                holder.towTagTv.setVisibility(View.VISIBLE);
                holder.threeTagTv.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.oneTagTv.setVisibility(View.VISIBLE);
                holder.towTagTv.setVisibility(View.VISIBLE);
                holder.threeTagTv.setVisibility(View.VISIBLE);
                holder.fourTagTv.setVisibility(View.VISIBLE);
                break;
        }
        List<String> tags = new ArrayList<>();
        // Each non-null key is checked against the keywords in the order below, and the first hit
        // gives its label; a key matching none adds nothing. For example, a key containing both 单
        // and 死 yields 单, and one containing 受 yields 胎.
        for (Map.Entry<String, List<String>> entry : reasonMap.entrySet()) {
            if (entry.getKey() != null) {
                String reason = entry.getKey();
                if (!TextUtils.isEmpty(reason) && reason.contains("单")) {
                    tags.add("单");
                } else if (!TextUtils.isEmpty(reason) && reason.contains("死")) {
                    tags.add("死");
                } else if (!TextUtils.isEmpty(reason) && reason.contains("弱")) {
                    tags.add("弱");
                } else if (!TextUtils.isEmpty(reason) && reason.contains("流")) {
                    tags.add("流");
                } else if (!TextUtils.isEmpty(reason) && reason.contains("受")) {
                    tags.add("胎");
                } else if (!TextUtils.isEmpty(reason) && reason.contains("配种")) {
                    tags.add("配");
                } else if (!TextUtils.isEmpty(reason) && reason.contains("老")) {
                    tags.add("老");
                }
            }
        }
        // Labels fill the slots in order and any past the fourth are dropped; for example, two
        // recognised keys fill the first two slots.
        for (int i = 0; i < tags.size(); i++) {
            switch (i) {
                case 0:
                    holder.oneTagTv.setText(tags.get(0));
                    break;
                case 1:
                    holder.towTagTv.setText(tags.get(1));
                    break;
                case 2:
                    holder.threeTagTv.setText(tags.get(2));
                    break;
                case 3:
                    holder.fourTagTv.setText(tags.get(3));
                    break;
            }
        }
    }

    /**
     * Positions refer to this adapter's own list, as read when the row was bound.
     */
    public interface OnItemClickListen {
        void onItemClick(int position);
        void onItemLongClick(int position);
    }
}
