/*
 * RecyclerView adapter that shows each comparison unit's name with a delete icon, over a list its
 * owner passes in and keeps changing. Delete taps go to an OnItemClickedListener with the holder's
 * current position. The owner then removes the item and sends the notify calls, and the adapter
 * itself never changes the list.
 */
package com.synero.zhongsheng.p_whole;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.CustomConstantBean;
import com.junmu.zy.R;

import java.util.List;

public class CustomConstratRlAdapter extends RecyclerView.Adapter<CustomConstratRlAdapter.ViewHolder> {


    private List<CustomConstantBean> constrantBeans;
    private OnItemClickedListener listener;
    private LayoutInflater inflater;


    public CustomConstratRlAdapter(Context context, List<CustomConstantBean> constrantBeans) {
        this.inflater = LayoutInflater.from(context);
        this.constrantBeans = constrantBeans;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CustomConstantBean constantBean = constrantBeans.get(position);

        holder.itemSingleText.setText(constantBean.getConstrantName());

        holder.deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the icon is tapped, not when the item was bound,
                // because earlier removals shift items. NO_POSITION, for example during a pending
                // removal, is ignored.
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onDeleteClick(pos);
                }

            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_single_text_delete_layout, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        @BindView(R.id.delete_iv)
        ImageView deleteIv;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickedListener {
        void onDeleteClick(int position);
    }

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so it changes as soon as the owner edits that list.
        return constrantBeans.size();
    }
}
