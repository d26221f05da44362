/*
 * Binds a list of breeding builds to rows that each show a ewe category, the build's count and a
 * nested list of breeding reports. Each bind creates a fresh ItemBreedingCategoryAdapter for the
 * nested MyRecyclerview. That adapter's clicks are passed up through this adapter's listener
 * together with the build they came from. The list given to the constructor is stored as the same
 * reference, so changes to it only show after the owner calls one of RecyclerView's notify
 * methods.
 */
package com.synero.zhongsheng.ui.charts.breed.adapter;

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

import com.synero.zhongsheng.model.charts.breed.V2SheepBreedingBuild;
import com.synero.zhongsheng.model.charts.breed.V2SheepBreedingReportVo;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

public class BreededEweUpdateRecyclerViewAdapter extends RecyclerView.Adapter<BreededEweUpdateRecyclerViewAdapter.ViewHolder> {

    private List<V2SheepBreedingBuild> sheepBreedingBuilds;
    private final Context context;

    private LayoutInflater layoutInflater;

    public BreededEweUpdateRecyclerViewAdapter(Context context, List<V2SheepBreedingBuild> items) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        sheepBreedingBuilds = items;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final V2SheepBreedingBuild item = sheepBreedingBuilds.get(position);
        //取其中的一个即可
        String eweName;
        // The category comes from the first report only; a null or empty report list leaves the
        // name empty, which then shows as "未知".
        if (item.getBreedingReportVos() != null && item.getBreedingReportVos().size() != 0){
            eweName = item.getBreedingReportVos().get(0).getEweCategoryName();
        }else {
            eweName = "";
        }
        // For a count of 12 the text is "<已配12只>".
        String sheepnumStr ="<已配"+item.getCount()+"只>";
        holder.sheepNumTv.setText(sheepnumStr);
        if (TextUtils.isEmpty(eweName)){
            holder.sheepCategoryTv.setText("未知");
        }else {
            holder.sheepCategoryTv.setText(eweName);
        }
        // With a null report list the nested adapter is cleared, so a recycled holder doesn't keep
        // showing the previous build's reports. An empty list still gets an adapter, but it has no
        // rows.
        if (item.getBreedingReportVos() != null) {
            ItemBreedingCategoryAdapter adapter = new ItemBreedingCategoryAdapter(context, item.getBreedingReportVos());
            holder.breedingList.setAdapter(adapter);
            holder.breedingList.setLayoutManager(new LinearLayoutManager(context));
            adapter.setOnItemClickedListener(new ItemBreedingCategoryAdapter.OnItemClickedListener() {
                @Override
                public void onItemClicked(int position) {
                    // The field is read when the click happens, so a listener set after the rows
                    // are bound still receives clicks. The build and the inner position together
                    // identify which report of which build was tapped.
                    if (onItemClickedListener != null) {
                        onItemClickedListener.onItemClicked(item, position);
                    }
                }
            });
        } else {
            holder.breedingList.setAdapter(null);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_breeding_chart_list, p, false);
        return new ViewHolder(view);
    }

    private OnItemClickedListener onItemClickedListener;

    public void setOnItemClickedListener(OnItemClickedListener onItemClickedListener) {
        this.onItemClickedListener = onItemClickedListener;
    }

    @Override
    public int getItemCount() {
        return sheepBreedingBuilds.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheep_category_tv)
        TextView sheepCategoryTv;
        @BindView(R.id.sheep_num_tv)
        TextView sheepNumTv;
        @BindView(R.id.breeding_list)
        MyRecyclerview breedingList;
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickedListener {
        void onItemClicked(V2SheepBreedingBuild build, int position);
    }
}
