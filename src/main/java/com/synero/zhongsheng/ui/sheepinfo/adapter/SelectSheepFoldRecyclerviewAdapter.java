/*
 * Lists folds by name and passes the tapped Fold object to one listener. The caller's list is held
 * by reference. Rows use the single-text layout bound by ButterKnife. A handler is attached only
 * when a listener exists and the holder has a position at bind time.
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

import com.synero.zhongsheng.model.Fold;
import com.junmu.zy.R;

import java.util.List;

public class SelectSheepFoldRecyclerviewAdapter extends RecyclerView.Adapter<SelectSheepFoldRecyclerviewAdapter.ViewHolder>{

    private List<Fold> items;
    private final LayoutInflater inflater;

    public SelectSheepFoldRecyclerviewAdapter(List<Fold> items, Context context){
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Only the fold name is shown; the rest of the Fold is handed over on a tap.
        holder.itemSingleText.setText(items.get(position).getFoldName());
        // -1 means the holder has no adapter position
        if(listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // Rows bound before setOnItemClickListen is called get no handler until they are bound
            // again.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read again at tap time, so the Fold matches where the row is
                    // now, and a tap while the row has no position does nothing.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The list is indexed at tap time, so the listener receives the Fold held
                    // there at that moment.
                    listener.onItemClick(items.get(adapterPosition));
                }
            });
        }
    }

    @Override
    public SelectSheepFoldRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_single_text, parent, false);
        return new ViewHolder(inflate);
    }
    private OnItemClickListen listener;

    public void setOnItemClickListen(OnItemClickListen listener){
        this.listener = listener;
    }

    public interface OnItemClickListen{
        void onItemClick(Fold fold);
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
