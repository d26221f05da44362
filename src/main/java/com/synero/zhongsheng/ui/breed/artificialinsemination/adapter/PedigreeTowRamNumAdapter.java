/*
 * Shows a list of ExcessiveVo values, one row each with an optional ear tag and a pedigree text.
 * The list is held by reference, not copied. The showSheepCode flag is fixed at construction and
 * decides for every row whether the ear tag is shown. The row count follows the list size, so the
 * caller must notify the adapter after changing the list.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.breed.artificialinsemination.model.ExcessiveVo;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class PedigreeTowRamNumAdapter extends RecyclerView.Adapter<PedigreeTowRamNumAdapter.ViewHolder> {

    private List<ExcessiveVo> vos;

    private final boolean showSheepCode;
    private LayoutInflater inflater;
    private ViewHolder lastHolder;

    public PedigreeTowRamNumAdapter(List<ExcessiveVo> excessiveVos, Context context, boolean showSheepCode) {
        vos = excessiveVos;
        this.showSheepCode = showSheepCode;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ExcessiveVo vo = vos.get(position);
        // Visibility is set in both branches, so a recycled row always matches the flag. A null or
        // empty code reaches EarTag.fromString as "".
        if (showSheepCode) {
            holder.sheepCode.setVisibility(View.VISIBLE);
            holder.sheepCode.setEarTag(EarTag.fromString(TextUtils.isEmpty(vo.getSheepCode()) ? "" : vo.getSheepCode()));
        } else {
            holder.sheepCode.setVisibility(View.GONE);
        }
        // A null or empty value shows 未知.
        holder.pedigreeTv.setText(TextUtils.isEmpty(vo.getVal()) ? "未知" : vo.getVal());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        lastHolder = new ViewHolder(inflater.inflate(R.layout.item_ram_eartag_pedigree, viewGroup, false));

        return lastHolder;
    }

    @Override
    public int getItemCount() {
        return vos.size();
    }

    /**
     * The position is returned as the id. This only matters if stable ids are enabled, and this
     * adapter does not enable them itself.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sheep_code)
        EarTagView sheepCode;
        @BindView(R.id.pedigree_tv)
        TextView pedigreeTv;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // This is set once per holder at creation, so recycled rows keep it.
            sheepCode.setTextClickable();
        }
    }
}
