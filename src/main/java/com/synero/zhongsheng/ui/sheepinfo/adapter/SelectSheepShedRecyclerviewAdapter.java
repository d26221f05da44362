/*
 * Lists sheds by name and hands the tapped Shed object to one listener. The caller's list is held
 * by reference, and rows use the same single-text layout as the fold chooser. A handler is
 * attached only to rows bound after a listener was set, and it finds the item by the row's
 * position at tap time.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.Shed;
import com.junmu.zy.R;

import java.util.List;

public class SelectSheepShedRecyclerviewAdapter extends RecyclerView.Adapter<SelectSheepShedRecyclerviewAdapter.ViewHolder>{

    private List<Shed> items;
    private final LayoutInflater inflater;

    public SelectSheepShedRecyclerviewAdapter(List<Shed> items, Context context){
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Only the shed name is displayed; the whole Shed goes to the listener on a tap.
        holder.itemSingleText.setText(items.get(position).getShedName());
        // A listener set after a row was bound takes effect for that row only when the row is
        // bound again.
        if(listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reading the position at tap time keeps the result right after items move,
                    // and NO_POSITION makes the tap do nothing.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    listener.onItemClick(items.get(pos));
                }
            });
        }
    }

    @Override
    public SelectSheepShedRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so RecyclerView adds the row itself with the
        // parent's layout params.
        View inflate = inflater.inflate(R.layout.item_single_text, parent, false);
        return new ViewHolder(inflate);
    }
    private OnItemClickListen listener;

    public void setOnItemClickListen(OnItemClickListen listener){
        this.listener = listener;
    }

    public interface OnItemClickListen{
        void onItemClick(Shed shed);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
