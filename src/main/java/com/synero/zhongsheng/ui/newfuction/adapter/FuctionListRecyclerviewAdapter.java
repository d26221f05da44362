/*
 * Shows function entries as list rows with a permission's display name and an icon, and opens that
 * permission's screen on tap. Rows are inflated from item_fuction_list_layout into holders bound
 * by ButterKnife. onBindViewHolder fills the text and icon and sets a click listener. The listener
 * resolves the permission from the item at the current adapter position and maps its code to a
 * tag. It then starts the permission's activity from the current activity with the tag and the
 * title. The right_back image is bound but not changed here.
 */
package com.synero.zhongsheng.ui.newfuction.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.AppManager;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.junmu.zy.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FuctionListRecyclerviewAdapter extends RecyclerView.Adapter<FuctionListRecyclerviewAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<NewHomeFuctionBean> items;


    public FuctionListRecyclerviewAdapter(List<NewHomeFuctionBean> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.itemFuctionTv.setText(ApiPermission.getDisplayNameByCode(items.get(position).getPermission()));

        // A resource id of 0 stands for "no icon", which falls back to the launcher icon.
        if (items.get(position).getResId() == 0) {
            holder.itemFuctionList.setImageResource(R.mipmap.ic_launcher);
        } else {
            holder.itemFuctionList.setImageResource(items.get(position).getResId());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果数组越界是-1，直接return
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;

                // The position is looked up at tap time, because the bind-time position can be
                // stale after items move.
                ApiPermission permission = ApiPermission.findByCode(items.get(holder.getAdapterPosition()).getPermission());

                Class activityClass = permission.getActivityClass();

                String tag = permission.getCode();
                String title = permission.getDisplayName();

                // Only permissions that name an activity class lead anywhere; the rest ignore the
                // tap.
                if (activityClass != null) {

                    // First match wins: once the tag is "1", "2" or "3", the later contains checks
                    // cannot match. A code containing "Debris" and neither earlier word ends as
                    // "3", and a code containing none of the three words keeps its full value.
                    if (tag.contains("MaterialFeed")) {

                        tag = "1";
                    }

                    if (tag.contains("Veterinary")) {

                        tag = "2";
                    }
                    if (tag.contains("Debris")) {

                        tag = "3";
                    }
                    Map<String, Object> map = new HashMap<>();
                    map.put("tag", tag);
                    map.put("title", title);

                    AppManager.getInstance().currentActivity().starActivityPutParam(activityClass,map);
                }

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false lets the row take its layout params
        // from the RecyclerView while the adapter leaves attaching to the RecyclerView.
        View view = inflater.inflate(R.layout.item_fuction_list_layout, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_fuction_list)
        ImageView itemFuctionList;
        @BindView(R.id.item_fuction_tv)
        TextView itemFuctionTv;
        @BindView(R.id.right_back)
        ImageView rightBack;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
