/*
 * Shows function entries as grid tiles, each with a permission's display name and an icon, and
 * opens that permission's screen on tap. onCreateViewHolder inflates the item layout into a holder
 * whose views ButterKnife binds, and onBindViewHolder fills the holder from the item at that
 * position and sets a click listener. On tap, the listener looks the permission up again from the
 * item at the current adapter position and turns its code into a tag. It then starts the
 * permission's activity from the current activity, passing the tag and the title as parameters.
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
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FuctionGridRecyclerviewAdapter extends RecyclerView.Adapter<FuctionGridRecyclerviewAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<NewHomeFuctionBean> items;


    public FuctionGridRecyclerviewAdapter(List<NewHomeFuctionBean> items, Context context) {
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.newHomeContentTv.setText(ApiPermission.getDisplayNameByCode(items.get(position).getPermission()));

        // A resource id of 0 means the item has no icon, so the launcher icon is shown instead.
        if (items.get(position).getResId() == 0) {
            holder.newHomeContentIv.setImageResource(R.mipmap.ic_launcher);
        } else {
            holder.newHomeContentIv.setImageResource(items.get(position).getResId());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果数组越界是-1，直接return
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;

                // The position is read at tap time rather than taken from bind time, so items
                // moved after binding still open the right entry.
                ApiPermission permission = ApiPermission.findByCode(items.get(holder.getAdapterPosition()).getPermission());

                Class activityClass = permission.getActivityClass();

                String tag = permission.getCode();
                String title = permission.getDisplayName();

                // Permissions with no activity class do nothing on tap.
                if (activityClass != null) {

                    // The checks run in order and each one replaces the whole tag, so the first
                    // match wins. A code containing "MaterialFeed" becomes "1", and the later
                    // checks then test "1" and fail. A code matching none of the three is passed
                    // on unchanged.
                    if (tag.contains("MaterialFeed")) {

                        tag = "1";
                    }

                    if (tag.contains("Veterinary")) {

                        tag = "2";
                    }
                    if (tag.contains("Debris")) {

                        tag = "3";
                    }
                    LogUtils.i("--activity==" + activityClass.getName() + "=permission=" + permission.getCode());
                    Map<String, Object> map = new HashMap<>();
                    map.put("tag", tag);
                    map.put("title", title);
                    // The new screen is started from whatever activity AppManager reports as
                    // current, not from the adapter's context.
                    AppManager.getInstance().currentActivity().starActivityPutParam(activityClass, map);
                }

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_new_home_content_recyclerview, viewGroup, false);

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.new_home_content_iv)
        ImageView newHomeContentIv;
        @BindView(R.id.new_home_content_tv)
        TextView newHomeContentTv;

        ViewHolder(View view) {
            super(view);
            // Fills the fields through the generated binding class, so the views exist before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, view);
        }
    }


}
