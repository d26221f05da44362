/*
 * Lists function entries as grid items, each with an icon, a label derived from its permission,
 * and an optional count badge. A click either hands the position to the registered listener or
 * resolves the item's permission code through ApiPermission to an activity class. That activity is
 * opened from the current activity with tag, title and farm id. For two permissions on farm type
 * 5, data is loaded through the operation dialog helper instead.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.AppManager;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.synero.zhongsheng.ui.util.SelectOperationDialogUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.junmu.zy.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelRecyclerviewAdapter extends RecyclerView.Adapter<ModelRecyclerviewAdapter.ViewHolder> {
    private List<NewHomeFuctionBean> items;
    private Context context;
    private OnItemClickedListener listener;
    private LayoutInflater inflater;
    /**
     * Passed to every launched activity in its parameter map under "farmId".
     */
    private final String farmId;
    /**
     * May be null; the two farm type 5 branches then fall through to starting the activity.
     */
    private final SelectOperationDialogUtil operationDialogUtil;

    public ModelRecyclerviewAdapter(List<NewHomeFuctionBean> items, Context context, String farmId, SelectOperationDialogUtil operationDialogUtil) {
        this.items = items;
        this.context = context;
        this.farmId = farmId;
        this.operationDialogUtil = operationDialogUtil;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_model_fuction_layout, null));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.newHomeContentTv.setText(ApiPermission.getDisplayNameByCode(items.get(position).getPermission()));
        // A resource id of 0 means no icon, so the launcher icon is shown in its place.
        holder.newHomeContentIv.setImageResource(items.get(position).getResId() == 0 ? R.mipmap.ic_launcher : items.get(position).getResId());
        // A count of 0 hides the badge; any other value, e.g. 3, shows as "3". Setting GONE also
        // resets a recycled holder that earlier showed a count.
        if (items.get(position).getCount() != 0){
            holder.rightNumTg.setVisibility(View.VISIBLE);
            holder.rightNumTg.setText(items.get(position).getCount()+"");
        }else {
            holder.rightNumTg.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reads the holder's current adapter position, not the bound position,
                // which may be stale after items move. -1 means the holder is no longer tied to an
                // item, so the click is dropped.
                if (holder.getAdapterPosition() == -1)
                    return;
                // Items of function type 2 are handed to the listener. Nothing happens if no
                // listener is registered.
                if (items.get(holder.getAdapterPosition()).getFuctionType() == 2) {
                    if (listener != null)
                        listener.onItemClicked(holder.getAdapterPosition());
                } else {
                    String permission = items.get(holder.getAdapterPosition()).getPermission();
                    ApiPermission apiPermissionm = ApiPermission.findByCode(permission);
                    Class activityCalss = apiPermissionm.getActivityClass();
                    String tag = apiPermissionm.getCode();
                    String title = apiPermissionm.getDisplayName();
                    // Permissions with no activity class do nothing on click.
                    if (activityCalss != null) {
                        // The checks run in order on the updated tag, so the first match wins. A
                        // code containing "MaterialFeed" becomes "1", and the later contains
                        // checks then test "1" and fail. Codes matching none of the three keep the
                        // full code as the tag.
                        if (tag.contains("MaterialFeed"))
                            tag = "1";
                        if (tag.contains("Veterinary"))
                            tag = "2";
                        if (tag.contains("Debris"))
                            tag = "3";
                        Map<String, Object> map = new HashMap<>();
                        map.put("tag", tag);
                        map.put("title", title);
                        map.put("farmId", farmId);
                        // Only these two permissions add the "bigEpdemic" flag to the map.
                        if (TextUtils.equals(permission, ApiPermission.TASK_EPIDEMIC.getCode())
                                || TextUtils.equals(permission, ApiPermission.W_S_ANTIEPIDEMIC.getCode())) {
                            map.put("bigEpdemic", new Boolean(true));
                        }
                        // user may be null; both special branches then fall through to the
                        // activity launch.
                        User user = LoginUtils.getUser();
                        // For W_SITUATION on farm type 5 with a helper present, shed remarks are
                        // loaded with the current time instead of launching an activity.
                        // INIT_SITUATION under the same conditions loads livestock.
                        if (TextUtils.equals(ApiPermission.W_SITUATION.getCode(), permission) && user != null && user.getFarmType() == 5
                                && null != operationDialogUtil) {
                            operationDialogUtil.loadShedRemarks(System.currentTimeMillis(), context);
                        } else if (TextUtils.equals(ApiPermission.INIT_SITUATION.getCode(), permission) && user != null && user.getFarmType() == 5
                                && null != operationDialogUtil) {
                            operationDialogUtil.loadLiveStock(context);
                        } else {
                            // Starts the activity from whatever activity AppManager reports as
                            // current, not from the adapter's context.
                            AppManager.getInstance().currentActivity().starActivityPutParam(activityCalss, map);
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.new_home_content_iv)
        ImageView newHomeContentIv;
        @BindView(R.id.new_home_content_tv)
        TextView newHomeContentTv;
        @BindView(R.id.right_num_tg)
        TextView rightNumTg;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickedListener {
        void onItemClicked(int position);
    }

}
