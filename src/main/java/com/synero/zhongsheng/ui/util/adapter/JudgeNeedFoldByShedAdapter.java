/*
 * Lists folds as one styled text item per fold name and reports taps by position.
 * onCreateViewHolder inflates the shared single-text row, and the holder styles it.
 * onBindViewHolder sets the name and a click handler, then tags itemView with the position that
 * the handler reads on a tap. What a tap does is left to the OnClickListener.
 */
package com.synero.zhongsheng.ui.util.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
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

public class JudgeNeedFoldByShedAdapter extends RecyclerView.Adapter<JudgeNeedFoldByShedAdapter.ViewHolder> {

    private List<Fold> folds;
    private Context context;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnClickListener listener;

    public JudgeNeedFoldByShedAdapter(Context con, List<Fold> fs){
        this.context = con;
        this.folds = fs;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        final Fold fold = folds.get(position);
        viewHolder.itemSingleText.setText(fold.getFoldName());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onItemClick((Integer) viewHolder.itemView.getTag());
                }
            }
        });

        // The tag is set after the handler is attached. The handler reads it on each tap, so a
        // recycled holder reports its latest position.
        viewHolder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view  = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_single_text,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return folds.size();
    }



    /**
     * This class is non-static so its constructor can use the adapter's context for the background
     * drawable. Padding is 5 pixels per side, and setTextSize(15) means 15 sp.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_single_text)
        TextView itemSingleText;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this,convertView);
            itemSingleText.setPadding(5,5,5,5);
            itemSingleText.setTextSize(15);
            itemSingleText.setBackground( ContextCompat.getDrawable(context,R.drawable.line_gray_round_rect_shape));
        }

    }

    public void setClickListener(OnClickListener lis){
        this.listener = lis;
    }
    public interface OnClickListener{
        void onItemClick(int pos);
    }

}
