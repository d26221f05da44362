/*
 * Shows each entry of a list as an ear tag built from its lamb code. onCreateViewHolder inflates
 * the row and its holder binds the EarTagView. onBindViewHolder then sets the text size, parses
 * the code with EarTag.fromString and turns on the view's info click.
 */
package com.synero.zhongsheng.ui.sheepinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sheepinfo.SheepIdAndSheepCode;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class SheepInfoProductChildRecyclerviewAdapter extends RecyclerView.Adapter<SheepInfoProductChildRecyclerviewAdapter.ViewHolder> {

    private List<SheepIdAndSheepCode> sheepIdAndCodes;

    private final LayoutInflater inflater;


    /**
     * Keeps the list by reference; the context is used only to get the inflater.
     */
    public SheepInfoProductChildRecyclerviewAdapter(List<SheepIdAndSheepCode> sheepIdAndCodes, Context context) {
        this.sheepIdAndCodes = sheepIdAndCodes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(SheepInfoProductChildRecyclerviewAdapter.ViewHolder holder, final int position) {
        // The size is given in scaled pixels, so it follows the user's font scale setting.
        holder.earTagView.getTvTag().setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        holder.earTagView.setEarTag(EarTag.fromString(sheepIdAndCodes.get(position).getLambCode()));
        holder.earTagView.enableInfoClick();
        if (onItemClickListen != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    @Override
    public SheepInfoProductChildRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout params on the XML root are not applied and the
        // layout manager supplies default ones.
        View view = inflater.inflate(R.layout.item_sheepinfo_child_single_eartagview, null, false);
        return new SheepInfoProductChildRecyclerviewAdapter.ViewHolder(view);
    }

    public interface OnItemClickListen {

    }

    private SheepInfoProductChildRecyclerviewAdapter.OnItemClickListen onItemClickListen;


    @Override
    public int getItemCount() {
        // The list is read live, so it must not be null and changes to it need a notify call.
        return sheepIdAndCodes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.single_ear_tag)
        EarTagView earTagView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
