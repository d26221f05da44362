/*
 * Lists materials as selectable tags in a RecyclerView and reports a tap's row index to a
 * listener. Each row is drawn as checked or unchecked from its MaterialInVo's isCheck flag at bind
 * time. A caller that changes isCheck must therefore notify the adapter before the new colours
 * appear.
 */
package com.synero.zhongsheng.ui.material.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.material.model.MaterialInVo;
import com.junmu.zy.R;

import java.util.List;

public class NewOutSmallClassicMaterialRlAdapter extends RecyclerView.Adapter<NewOutSmallClassicMaterialRlAdapter.ViewHolder> {
    private List<MaterialInVo> materials;
    public NewOutSmallClassicMaterialRlAdapter.OnItemClickListener onItemClickListener;

    private Context context;
    private LayoutInflater inflater;

    public NewOutSmallClassicMaterialRlAdapter(List<MaterialInVo> materials, Context context) {
        this.materials = materials;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Captured for the click handler, so a tap reports the index the row had when it was last
        // bound.
        int positionF = holder.getAdapterPosition();


        MaterialInVo material = materials.get(position);

        holder.tv.setText(material.getMaterialName());
        // Both branches set both text colour and background. Rows are recycled, so a row last
        // shown as checked would otherwise keep white text on the green state background.
        if (material.isCheck()) {
            holder.tv.setTextColor(ContextCompat.getColor(context,R.color.white));
            holder.tv.setBackground(ContextCompat.getDrawable(context,R.drawable.green_state_shape));
        }else {
            holder.tv.setBackground(ContextCompat.getDrawable(context,R.drawable.green_def_shape));
            holder.tv.setTextColor(ContextCompat.getColor(context,R.color.black));

        }

        // A tap anywhere on the row, not only on its text, reaches the listener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(positionF);
                }
            }
        });


    }

    @Override
    public NewOutSmallClassicMaterialRlAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return lastViewHolder = new NewOutSmallClassicMaterialRlAdapter.ViewHolder(inflater.inflate(R.layout.item_new_small_classic_out_layout, parent, false));
    }

    private NewOutSmallClassicMaterialRlAdapter.ViewHolder lastViewHolder;

    public void setOnItemClickListener(NewOutSmallClassicMaterialRlAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);


        }
    }

    /**
     * The only callback, given the tapped row's index. The adapter itself never changes isCheck.
     */
    public interface OnItemClickListener {

        void onItemClick(int position);

    }

}
