/*
 * Lists sheep as rows of ear tags, each built from the sheep's code through EarTag.fromString. Row
 * clicks are reported to an OnItemClickListen using the row's adapter position.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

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

/**
 * 选择母羊列表项适配器<br>
 */
public class DialogEweListAdapter extends RecyclerView.Adapter<DialogEweListAdapter.ViewHolder> {

    private List<Sheep> sheepList;
    private LayoutInflater inflater;

    public DialogEweListAdapter(List<Sheep> sheepList, Context context){
        this.sheepList = sheepList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Sheep sheep = sheepList.get(position);
        // For a null entry setEarTag is skipped, but the text is still made clickable.
        if (sheep!=null){
            holder.singleEarTagView.setEarTag(EarTag.fromString(sheep.getSheepCode()));
        }
        holder.singleEarTagView.setTextClickable();
        // The handler is attached only if a listener is already set when the row binds.
        // setOnItemClickListener must therefore be called before rows are bound.
        if(listener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This value is read at click time. It can be RecyclerView.NO_POSITION (-1)
                    // while the row is being removed.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_single_eartag_layout,parent,false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListen listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return sheepList.size();
    }

    /**
     * The class is static, so it holds no reference to the adapter.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.single_ear_tag_view)
        EarTagView singleEarTagView;

        ViewHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    // 点击事件
    public interface OnItemClickListen{
        void onItemClick(int position);
    }

    private OnItemClickListen listener;
}
