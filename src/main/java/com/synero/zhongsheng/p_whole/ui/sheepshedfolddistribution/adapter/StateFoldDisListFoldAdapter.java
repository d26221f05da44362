/*
 * Shows a list of V2fold entries as single-line text rows, each displaying only the fold name, and
 * forwards row taps to an optional listener. It mirrors StateFoldDisListAdapter but sets a larger
 * text size and keeps the text view's default gravity instead of forcing left alignment.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.V2fold;
import com.junmu.zy.R;

import java.util.List;

public class StateFoldDisListFoldAdapter extends RecyclerView.Adapter<StateFoldDisListFoldAdapter.ViewHolder> {

    private List<V2fold> items;
    private Context context;
    private LayoutInflater inflater;

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    /**
     * Optional; while it is null, row taps do nothing.
     */
    public OnItemClickListener onItemClickListener;

    public StateFoldDisListFoldAdapter(List<V2fold> items, Context context) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(StateFoldDisListFoldAdapter.ViewHolder viewHolder, final int position) {
        V2fold object = items.get(position);

        viewHolder.itemSingleText.setPadding(5, 3, 5, 3);
        // A plain number passed to setTextSize is read as scaled pixels, so this is 15sp, while
        // the padding above is in raw pixels.
        viewHolder.itemSingleText.setTextSize(15);
        viewHolder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.line_gray_round_rect_shape));
        viewHolder.itemSingleText.setText(object.getFoldName());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The index is the position passed at bind time, matching the entry read from
                    // items above.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    private ViewHolder lastViewHolder;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        lastViewHolder = new ViewHolder(inflater.inflate(R.layout.item_single_text, viewGroup, false));
        return lastViewHolder;
    }

    @Override
    public int getItemCount() {
        // Treats a null list as zero rows.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
