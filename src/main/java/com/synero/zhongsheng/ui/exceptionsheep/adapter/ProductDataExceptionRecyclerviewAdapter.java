/*
 * Shows a list of function entries as icon-and-label rows and opens the screen tied to a tapped
 * entry. Each entry's permission code is resolved through ApiPermission twice: once at bind time
 * for the label, and again at click time for the activity class, code and display name. The click
 * handler passes a tag and a title, together with that class, to the current activity from
 * AppManager to start the target screen.
 */
package com.synero.zhongsheng.ui.exceptionsheep.adapter;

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

public class ProductDataExceptionRecyclerviewAdapter extends RecyclerView.Adapter<ProductDataExceptionRecyclerviewAdapter.ViewHolder>{
    /**
     * Held by reference, not copied, so changes to the caller's list show only after the adapter
     * is notified.
     */
    private List<NewHomeFuctionBean> functionList;
    private LayoutInflater inflater;

    /**
     * constructor
     * @param pioneerFuctionList
     *            container data
     * @param context
     *            context
     */
    public ProductDataExceptionRecyclerviewAdapter(List<NewHomeFuctionBean> pioneerFuctionList, Context context) {
        this.functionList = pioneerFuctionList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ProductDataExceptionRecyclerviewAdapter.ViewHolder holder, int i) {
        holder.newHomeContentTv.setText(ApiPermission.getDisplayNameByCode(functionList.get(i).getPermission()));
        // A resId of 0 means no icon was set, so the launcher icon is shown instead.
        if (functionList.get(i).getResId()==0){
            holder.newHomeContentIv.setImageResource(R.mipmap.ic_launcher);
        }else {
            holder.newHomeContentIv.setImageResource(functionList.get(i).getResId());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again when tapped, not captured at bind, because the row
                // may have moved since. NO_POSITION means the row is being removed, so the tap is
                // ignored.
                if(holder.getAdapterPosition()==RecyclerView.NO_POSITION)return;
                ApiPermission permission= ApiPermission.findByCode(functionList.get(holder.getAdapterPosition()).getPermission());
                Class<?> clazz=permission.getActivityClass();
                String tag=permission.getCode();
                String title=permission.getDisplayName();
                // Entries whose permission has no activity class do nothing on tap.
                if(clazz != null){
                    // Only the first match counts: once tag becomes a digit, the later contains
                    // checks fail. So a code containing "Veterinary" ends as "2", and a code with
                    // none of the three words is passed on unchanged.
                    if(tag.contains("MaterialFeed")){
                        tag="1";
                    }
                    if(tag.contains("Veterinary")){
                        tag="2";
                    }
                    if(tag.contains("Debris")){
                        tag="3";
                    }
                    LogUtils.i("--activity=="+clazz.getName()+"=permission="+permission.getCode());
                    Map<String,Object> objectMap = new HashMap<>();
                    objectMap.put("tag",tag);
                    objectMap.put("title",title);
                    AppManager.getInstance().currentActivity().starActivityPutParam(clazz,objectMap);
                }

            }
        });
    }

    @Override
    public ProductDataExceptionRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Rows are inflated with the parent for layout params but not attached, since RecyclerView
        // attaches them itself.
        return new ProductDataExceptionRecyclerviewAdapter.ViewHolder(inflater.inflate(R.layout.item_new_home_content_recyclerview,viewGroup,false));
    }

    @Override
    public int getItemCount() {
        return functionList.size();
    }

    /**
     * The fields are filled by ButterKnife.bind in the constructor, so they are set before
     * onBindViewHolder reads them.
     */
    static
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.new_home_content_iv)
        ImageView newHomeContentIv;
        @BindView(R.id.new_home_content_tv)
        TextView newHomeContentTv;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
