/*
 * Shows a two-level list in which each CompanyVo row holds its name and a nested list of its farms
 * drawn by a fresh LockStockFarmInAdapter. Taps on a company name go to onItemClick with the
 * company position. Taps on a farm's selection icon are relayed as onChildItemClick, with the
 * company position first and the farm position second. A single listener field serves both kinds
 * of click and is read when the click happens.
 */
package com.synero.zhongsheng.p_whole.ui.report.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.CompanyVo;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

public class LockStockFarmOutAdapter extends RecyclerView.Adapter<LockStockFarmOutAdapter.ViewHolder> {
    private List<CompanyVo> companyList;
    private Context context;
    private LayoutInflater inflater;
    public OnItemClickListener itemClickListener;

    private ViewHolder lastViewHolder;


    public LockStockFarmOutAdapter(List<CompanyVo> companyList,Context context) {
        this.companyList = companyList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // p is captured at bind time and used by both click handlers below.
        final int p = holder.getAdapterPosition();
        CompanyVo company = companyList.get(p);
        holder.companyTv.setText(company.getCompanyName());
        if (company.getFarmVoList()!=null) {
            // A new child adapter is made on every bind over the company's own farm list. Example:
            // tapping the third farm's icon under the second company calls onChildItemClick(1, 2).
            final LockStockFarmInAdapter adapter = new LockStockFarmInAdapter(company.getFarmVoList(),context);
            holder.childRl.setAdapter(adapter);
            holder.childRl.setLayoutManager(new LinearLayoutManager(context));

            adapter.setOnItemClickListener(new LockStockFarmInAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    OnItemClickListener itemClickListener1 = LockStockFarmOutAdapter.this.itemClickListener;
                    if (itemClickListener1!=null) {
                        itemClickListener1.onChildItemClick(p,position);
                    }
                }
            });
        } else {
            // Without a farm list the nested view gets no adapter, so farms from a recycled row
            // are not shown.
            holder.childRl.setAdapter(null);
        }
        holder.companyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnItemClickListener itemClickListener1 = LockStockFarmOutAdapter.this.itemClickListener;
                if (itemClickListener1!=null) {
                    itemClickListener1.onItemClick(p);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        lastViewHolder = new ViewHolder(inflater.inflate(R.layout.item_out_lock_stock_layout,parent,false));
        // The divider is added once, when the holder is created; adding it in onBindViewHolder
        // would stack another divider on each rebind.
        lastViewHolder.childRl.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        return lastViewHolder;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return companyList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

        void onChildItemClick(int position1, int position2);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.company_tv)
        TextView companyTv;
        @BindView(R.id.child_rl)
        MyRecyclerview childRl;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
