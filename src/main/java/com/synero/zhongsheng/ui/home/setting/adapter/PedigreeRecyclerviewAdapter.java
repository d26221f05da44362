/*
 * Shows each pedigree code from a list the caller supplies in a square card one fifth of the
 * screen width. The adapter keeps a reference to that list rather than a copy, and reads it for
 * both the item count and every bind. A long press passes the row's current adapter position to an
 * optional listener, which can look the record up in the same list.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.Pedigree;
import com.synero.zhongsheng.util.ScreenUtil;
import com.junmu.zy.R;

import java.util.List;

public class PedigreeRecyclerviewAdapter extends RecyclerView.Adapter<PedigreeRecyclerviewAdapter.ViewHolder> {

    private List<Pedigree> pedigrees;
    private LayoutInflater inflater;
    private OnItemClickListner onItemClickListener;

    public PedigreeRecyclerviewAdapter(List<Pedigree> pedigrees, Context context) {
        this.pedigrees = pedigrees;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position is used only to read the item, and the long-press handler asks the holder
        // for its position again at press time.
        Pedigree pedigree = pedigrees.get(position);
        holder.pedigreeTv.setText(pedigree.getPedigreeCode());

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // NO_POSITION is skipped because a row that is being removed or is not yet laid
                // out has no valid index to report.
                if (onItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemLongClick(holder.getAdapterPosition());
                }
                // Returning false leaves the long press unconsumed, so the view's default
                // long-press handling still runs.
                return false;
            }
        });
    }

    @Override
    public PedigreeRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No parent is passed, so the root's layout params from the XML are not applied when it is
        // inflated.
        View view = inflater.inflate(R.layout.item_pedigree_layout, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListner onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return pedigrees.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pedigree_tv)
        TextView pedigreeTv;
        @BindView(R.id.card_view)
        CardView cardView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The cast needs the card's parent in the layout to be a LinearLayout, and otherwise
            // throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            // On a screen 1080 pixels wide this gives 216 by 216, a square card.
            layoutParams.width=(int) (ScreenUtil.getScreenWidth(itemView.getContext())*0.2);
            layoutParams.height=(int) (ScreenUtil.getScreenWidth(itemView.getContext())*0.2);
            cardView.setLayoutParams(layoutParams);
        }
    }

    public interface OnItemClickListner {
        void onItemLongClick(int position);
    }
}
