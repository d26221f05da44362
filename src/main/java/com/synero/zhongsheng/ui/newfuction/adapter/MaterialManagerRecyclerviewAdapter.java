/*
 * Shows function entries as material tiles with a permission's display name and an icon loaded
 * through Glide, and opens that permission's screen on tap. onCreateViewHolder inflates
 * item_material_manager into a holder bound by ButterKnife. onBindViewHolder fills it and sets a
 * click listener that resolves the permission from the current adapter position. The listener maps
 * the code to a tag and starts the permission's activity from the current activity. Besides the
 * tag and the title, it also passes the original code.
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

import com.bumptech.glide.Glide;
import com.synero.zhongsheng.AppManager;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.junmu.zy.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialManagerRecyclerviewAdapter extends RecyclerView.Adapter<MaterialManagerRecyclerviewAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<NewHomeFuctionBean> items;
    /**
     * Kept because Glide.with needs a context at every bind, not only at construction.
     */
    private Context context;

    public MaterialManagerRecyclerviewAdapter(List<NewHomeFuctionBean> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.newHomeContentTv.setText(ApiPermission.getDisplayNameByCode(items.get(position).getPermission()));

        // The item's resource id goes to Glide as it is, with no special case for 0.
        Glide.with(context).load(items.get(position).getResId()).into(holder.newHomeContentIv);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果数组越界是-1，直接return
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;

                // The item is read at the adapter position current at tap time, not the bind-time
                // position.
                ApiPermission permission = ApiPermission.findByCode(items.get(holder.getAdapterPosition()).getPermission());

                Class activityClass = permission.getActivityClass();

                String tag = permission.getCode();
                String title = permission.getDisplayName();

                if (activityClass != null) {

                    // Order matters: the first matching word sets the tag to a digit, and later
                    // checks cannot match a digit.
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
                    // The full code goes in as "value" because "tag" may have been replaced by
                    // "1", "2" or "3" above, so the started screen can still see the original
                    // code.
                    map.put("value", permission.getCode());
                    map.put("title", title);

                    AppManager.getInstance().currentActivity().starActivityPutParam(activityClass,map);
                }

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without a parent view group.
        View view = inflater.inflate(R.layout.item_material_manager, null);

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
            ButterKnife.bind(this, view);
        }
    }


}
