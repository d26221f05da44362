/*
 * Lists remark strings as single text rows in fixed 15sp gray text and reports a click on a row to
 * an optional listener, passing that row's string. The listener must be set before rows are bound,
 * because click handlers are attached only during binding and only while it is non-null.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.junmu.zy.R;

import java.util.List;

public class OperateRemarkRlAdapter extends RecyclerView.Adapter<OperateRemarkRlAdapter.ViewHolder>{

    /**
     * Held by reference; a null list makes getItemCount throw.
     */
    private List<String> items;
    private final LayoutInflater inflater;
    private Context context;
    private OnItemClickListen listener;

    public OperateRemarkRlAdapter(List<String> remarks, Context context) {
        this.items = remarks;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }



    @Override
    public OperateRemarkRlAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OperateRemarkRlAdapter.ViewHolder(inflater.inflate(R.layout.item_single_text
                        ,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(final OperateRemarkRlAdapter.ViewHolder holder, final int i) {
        holder.itemSingleText.setText(items.get(i));
        holder.itemSingleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        holder.itemSingleText.setTextColor(ContextCompat.getColor(context.getApplicationContext(),R.color.gray_6));
        // A row bound while no listener is set gets no click handler, and a recycled row keeps any
        // handler it had before. The handler reads the field at click time, so a later setListener
        // redirects clicks, and the inner check covers a listener later set to null.
        if(listener!=null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Uses the position captured at bind time, not the holder's current
                        // position, to pick the string.
                        listener.onItemClick(items.get(i));
                    }
                }
            });
        }
    }

    public interface OnItemClickListen{
        void  onItemClick(String item);
    }

    public void setListener(OnItemClickListen listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
