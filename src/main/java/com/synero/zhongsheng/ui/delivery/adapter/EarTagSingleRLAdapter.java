/*
 * Shows one ear tag per Sheep in a list that the adapter keeps by reference. Taps on the tag view
 * or on the whole row report that Sheep to the listener. The tag view checks for a listener when
 * it is clicked. The row handler is attached only if a listener already existed when the row was
 * bound.
 */
package com.synero.zhongsheng.ui.delivery.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class EarTagSingleRLAdapter extends RecyclerView.Adapter<EarTagSingleRLAdapter.ViewHolder> {

    private OnItemClickedListener listener;

    public interface OnItemClickedListener {
        void onItemClicked(Sheep sheep);
    }

    private LayoutInflater inflater;

    private List<Sheep> sheeps;

    public EarTagSingleRLAdapter(Context context, List<Sheep> sheeps) {
        this.inflater = LayoutInflater.from(context);
        this.sheeps = sheeps;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Sheep sheep = sheeps.get(position);
        holder.singleEarTagView.setEarTag(EarTag.fromString(sheep.getSheepCode()));
        // This handler reads the listener at click time, so taps on the tag work even when the
        // listener is set after the row was bound.
        holder.singleEarTagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClicked(sheep);
                }
            }
        });

        // Unlike the tag handler, this one is attached only when a listener was already present
        // during binding.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClicked(sheep);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View earTagItem = inflater.inflate(R.layout.item_single_eartag_layout, parent, false);
        return new ViewHolder(earTagItem);
    }


    public void setOnItemClickedListener(OnItemClickedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return sheeps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

       /**
        * Left non-private so the generated binding class can assign it.
        */
       @BindView(R.id.single_ear_tag_view) EarTagView singleEarTagView;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills singleEarTagView from the inflated row through the matching _ViewBinding
            // class.
            ButterKnife.bind(this, itemView);
        }
    }
}
