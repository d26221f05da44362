/*
 * Shows folds as outlined chips whose text joins the shed name and the fold name, and reports a
 * tap to one listener. The tap carries the position captured when the row was bound. The listener
 * can be set through setOnItemClickListener or directly, since the field is public. getItemId
 * returns the position, so an item's id follows its place in the list.
 */
package com.synero.zhongsheng.ui.experiment.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.Fold;
import com.junmu.zy.R;

import java.util.List;

public class NeedGroupFoldListAdapter extends RecyclerView.Adapter<NeedGroupFoldListAdapter.ViewHolder> {
    private List<Fold> folds;
    private LayoutInflater inflater;
    public OnItemClickListener listener;
    /**
     * Holds the holder most recently created by onCreateViewHolder.
     */
    private NeedGroupFoldListAdapter.ViewHolder currentHolder;
    private Context context;


    public NeedGroupFoldListAdapter(List<Fold> folds, Context context) {
        this.folds = folds;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final NeedGroupFoldListAdapter.ViewHolder holder, final int position) {
        final Fold fold = folds.get(position);

        // setPadding takes pixels, so the inset is 5 px by 3 px whatever the screen density.
        holder.itemSingleText.setPadding(5, 3, 5, 3);

        holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.line_gray_round_rect_shape));

        // An empty or null shed name adds nothing, and there is no separator. For example, shed
        // "A" with fold "3" gives "A3", while a null shed gives "3".
        holder.itemSingleText.setText((TextUtils.isEmpty(fold.getShedName()) ? "" : fold.getShedName()) + fold.getFoldName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Uses the position as of this bind, not getAdapterPosition.
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public NeedGroupFoldListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_single_text, parent, false);
        currentHolder = new NeedGroupFoldListAdapter.ViewHolder(inflate);
        return currentHolder;
    }

    public void setOnItemClickListener(NeedGroupFoldListAdapter.OnItemClickListener li) {
        listener = li;
    }

    @Override
    public int getItemCount() {
        return folds.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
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
