/*
 * Lists key-value entries by their value text in single-text rows. Taps, but not long presses, go
 * to an optional listener as the row's adapter position. Rows are inflated from the single-text
 * layout. Each bind writes the value and installs a new click listener that reads the listener
 * field and the position at tap time. The entries list is the caller's and is used directly.
 */
package com.synero.zhongsheng.ui.setting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.junmu.zy.R;

import java.util.List;

public class DistrictShedFoldRecyclerviewAdapter extends RecyclerView.Adapter<DistrictShedFoldRecyclerviewAdapter.ViewHolder> {

    private List<EnumKeyValue> items;
    private LayoutInflater inflater;
    private OnItemClickListner listener;

    public DistrictShedFoldRecyclerviewAdapter(List<EnumKeyValue> mdata, Context mcontext){
        super();
        items = mdata;
        inflater = LayoutInflater.from(mcontext);
    }

    @Override
    public void onBindViewHolder(final DistrictShedFoldRecyclerviewAdapter.ViewHolder holder, int position) {
        EnumKeyValue bean = items.get(position);
        // Only the value is shown and the key is not read here, so a listener that needs the key
        // must look up the entry by the reported position.
        holder.itemSingleText.setText(bean.getValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    if(holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                        listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public DistrictShedFoldRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_single_text, parent, false));
    }
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_single_text)
        TextView itemSingleText;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * There is just one callback, so this list has no long-press handling.
     */
    public interface OnItemClickListner {
        void onItemClick(int position);
    }
    public void setOnItemClickListener(OnItemClickListner listener)
    {
        this.listener=listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
