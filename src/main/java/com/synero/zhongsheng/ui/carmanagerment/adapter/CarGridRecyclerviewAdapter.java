/*
 * Shows a grid of vehicle-management functions and opens the matching screen when one is tapped.
 * Each NewHomeFuctionBean supplies a permission code and an icon resource. onBindViewHolder turns
 * the code into a label through ApiPermission and attaches a click handler. On a tap, the code is
 * resolved to an ApiPermission, and a tag and title are put into an Intent. The host activity then
 * starts the screen.
 */
package com.synero.zhongsheng.ui.carmanagerment.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.carmanagerment.CarMessageActivity;
import com.synero.zhongsheng.ui.carmanagerment.DrivingRecordListActivity;
import com.synero.zhongsheng.ui.carmanagerment.StartTripSimpleActivity;
import com.synero.zhongsheng.ui.carmanagerment.VehicleManagementActivity;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarGridRecyclerviewAdapter extends RecyclerView.Adapter<CarGridRecyclerviewAdapter.ViewHolder> {

    private List<NewHomeFuctionBean> items;
    private LayoutInflater inflater;
    private Context context;

    public CarGridRecyclerviewAdapter(List<NewHomeFuctionBean> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public CarGridRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //定义视图
        ViewHolder holder;

        //加载view
        View view = inflater.inflate(R.layout.item_new_home_content_recyclerview, null);

        //设置holder,关联view
        holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(CarGridRecyclerviewAdapter.ViewHolder holder, int position) {
        holder.newHomeContentTv.setText(ApiPermission.getDisplayNameByCode(items.get(position).getPermission()));
        // A resource id of 0 means the item has no icon of its own, so the launcher icon is shown
        // instead.
        if (items.get(position).getResId() == 0){
            holder.newHomeContentIv.setImageResource(R.mipmap.ic_launcher);
        }else {
            holder.newHomeContentIv.setImageResource(items.get(position).getResId());

        }

        //监听图标,获取title标签跳转
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //位置失效时不处理点击
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION (-1) appears while the row is being removed or before a layout pass.
                // Indexing items with it would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }

                ApiPermission apiPermission = ApiPermission.findByCode(items.get(holder.getAdapterPosition()).getPermission());
                Class activity = apiPermission.getActivityClass();
                String tag = apiPermission.getCode();
                String title = apiPermission.getDisplayName();
                // A mapped activity class only decides whether the tap reacts. The screen that
                // actually starts is picked by the switch below.
                if (activity != null) {
                    // The code is reduced to a short tag by substring: for example, a code
                    // containing MaterialFeed becomes "1". Later checks run on the new tag, so
                    // once a check replaces it the remaining checks cannot match. Codes containing
                    // none of the three words keep their full code as the tag.
                    if (tag.contains("MaterialFeed")) {
                        tag = "1";
                    }
                    if (tag.contains("Veterinary")) {
                        tag = "2";
                    }
                    if (tag.contains("Debris")) {
                        tag = "3";
                    }
                    LogUtils.i("--activity==" + activity.getName() + "=permission=" + apiPermission.getCode());

                    Map<String, String> params = new HashMap<>();
                    params.put("tag", tag);
                    params.put("title", title);
                    // The constructor's context is cast to VehicleManagementActivity to start the
                    // screen, so any other context makes the tap throw ClassCastException. The
                    // result returns to that activity under request code 305.
                    Intent intent = new Intent();
                    // Only these three codes choose a target class.
                    switch (apiPermission.getCode()){
                        case "api:app.startTripSimple:insert":
                            //启程
                            intent.setClass(context,StartTripSimpleActivity.class);
                            break;
                        case "api:app.tripsRecordList:list":
                            //行驶记录
                            intent.setClass(context, DrivingRecordListActivity.class);
                            break;
                        case "api:app.carMessage:insert":
                            //车辆信息
                            intent.setClass(context, CarMessageActivity.class);
                            break;
                    }
                    // The tag and title are sent as string extras under the keys "tag" and
                    // "title".
                    for (Map.Entry<String, String> entry : params.entrySet()) {
                        intent.putExtra(entry.getKey(), entry.getValue());
                    }

                    ((VehicleManagementActivity) context).startActivityForResult(intent, 305);
                }

            }
        });

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the icon and label of one grid cell. The constructor binds both through
     * CarGridRecyclerviewAdapter$ViewHolder_ViewBinding.
     */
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
