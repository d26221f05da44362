/*
 * Shows a list of DeathSheep records as rows in one of two modes, which showDeath fixes when the
 * adapter is created. In death mode a row shows the ewe's death and delivery dates, its shed and
 * fold, and its lambs' codes in a nested two-column grid. In the other mode the row shows the
 * ewe's ear tag and delivery date, and hides the death date, the lamb grid and the top button.
 * Row, button and lamb-tag clicks all go to one optional listener. ViewHolder sets up the nested
 * grid once, and each bind gives it a fresh adapter.
 */
package com.synero.zhongsheng.p_whole.ui.weaning.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.DeathSheep;
import com.synero.zhongsheng.model.LambInfo;
import com.synero.zhongsheng.ui.sheepinfo.adapter.SheepInfoSiblingNumberRecyclerviewAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class WeaningDeathRecyclerviewAdapter extends RecyclerView.Adapter<WeaningDeathRecyclerviewAdapter.ViewHolder> {
    private final Context context;
    private LayoutInflater inflater;
    /**
     * Kept as passed in, not copied. getItemCount reads its size, so it must be non-null, and
     * changes to it show up only after the adapter is notified.
     */
    private List<DeathSheep> sheeps;
    private OnItemClickedListener onItemClickListener;
    /**
     * Chooses the branch for every row. Because it is final, switching modes needs a new adapter.
     */
    private final boolean showDeath;

    public WeaningDeathRecyclerviewAdapter(Context context, List<DeathSheep> sheeps, boolean showDeath) {
        this.inflater = LayoutInflater.from(context);
        this.sheeps = sheeps;
        this.context = context;
        this.showDeath = showDeath;
    }

    @Override
    public WeaningDeathRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the item layout's params while leaving
        // attachment to RecyclerView.
        View view = inflater.inflate(R.layout.item_weaning_death_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WeaningDeathRecyclerviewAdapter.ViewHolder holder, final int position) {
        final DeathSheep sheep = sheeps.get(position);
        // Holds the lamb codes for the nested grid. It stays empty in the non-death mode, so the
        // grid's adapter then has no items.
        final List<String> list = new ArrayList<>();
        list.clear();
        holder.eweEartag.enableInfoClick();
        // Each recycled holder always passes through the same branch, because the mode is fixed
        // per adapter. The visibility set in one branch therefore never needs undoing in the
        // other.
        if (showDeath) {
            holder.eweEartag.setVisibility(View.GONE);
            holder.isDeath.setText("已死亡");
            // A null date shows the "unknown" text. Otherwise the date is formatted as a two-digit
            // year, month and day, separated by dashes.
            holder.deathTime.setText(sheep.getEweDeathTime() == null ? "死亡时间：未知" : "死亡时间：" + DateFormatUtils.format(sheep.getEweDeathTime(), "yy-MM-dd"));
            holder.delivryTime.setText(sheep.getEweDeliveryTime() == null ? "分娩时间：未知" : "分娩时间：" + DateFormatUtils.format(sheep.getEweDeliveryTime(), "yy-MM-dd"));

            // The shed name and fold name are joined with no separator between them.
            holder.foldTv.setText("栏舍:" + sheep.getShedName() + sheep.getFoldName());
            holder.topButton.setText("人工代乳");
            holder.bottomButton.setText("母羊代乳");
            holder.lambEarList.setVisibility(View.VISIBLE);
            // A null lamb list leaves the grid empty instead of failing, and each LambInfo adds
            // one code in list order.
            if (sheep.getLambInfoList() != null) {
                for (LambInfo item : sheep.getLambInfoList()) {
                    list.add(item.getLambCode());
                }
            }
        } else {
            holder.eweEartag.setVisibility(View.VISIBLE);
            holder.eweEartag.setEarTag(EarTag.fromString(sheep.getEweCode()));
            holder.deathTime.setVisibility(View.GONE);
            holder.delivryTime.setText(sheep.getEweDeliveryTime() == null ? "分娩时间：未知" : "分娩时间：" + DateFormatUtils.format(sheep.getEweDeliveryTime(), "yy-MM-dd"));
            holder.foldTv.setText("栏舍:" + sheep.getShedName() + sheep.getFoldName());
            holder.isDeathLamb.setText("已死亡");
            holder.lambEarList.setVisibility(View.GONE);

            holder.topButton.setText("母羊领养");
            holder.bottomButton.setText("转栏配种");
            //已死亡不可领养
            holder.topButton.setVisibility(View.GONE);
        }
        // A new nested adapter is built on every bind and replaces the one left on the recycled
        // holder's grid.
        SheepInfoSiblingNumberRecyclerviewAdapter adapter = new SheepInfoSiblingNumberRecyclerviewAdapter(list, context);
        holder.lambEarList.setAdapter(adapter);
        adapter.setOnItemEartagClickListen(new SheepInfoSiblingNumberRecyclerviewAdapter.OnItemEartagClickListen() {
            @Override
            public void onEartagClick(String eartag, int position) {
                if (onItemClickListener != null) {
                    onItemClickListener.onEartagClick(eartag, position);
                }
            }
        });

        // The listeners capture the position passed to this bind, so they report that value until
        // the row is bound again.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check makes clicks do nothing until a listener has been set.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        holder.topButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onTopButtonClick(position);
                }
            }
        });
        holder.bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onBottomButtonClick(position);
                }
            }
        });


    }

    /**
     * Can be called before or after rows are bound, since each click reads the field at the moment
     * it happens.
     */
    public void setOnItemClickListener(OnItemClickedListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return sheeps.size();
    }

    /**
     * The first three callbacks get the row position. onEartagClick gets a lamb code and its index
     * within that row's grid.
     */
    public interface OnItemClickedListener {
        void onItemClick(int position);

        void onTopButtonClick(int position);

        void onBottomButtonClick(int position);

        void onEartagClick(String eartag, int position);
    }

    /**
     * The fields are package-private so that the binding class in this package can assign them
     * directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ewe_eartag)
        EarTagView eweEartag;
        @BindView(R.id.is_death)
        TextView isDeath;
        @BindView(R.id.death_time)
        TextView deathTime;
        @BindView(R.id.delivry_time)
        TextView delivryTime;
        @BindView(R.id.one_linear)
        LinearLayout oneLinear;
        @BindView(R.id.tow_linear)
        LinearLayout towLinear;
        @BindView(R.id.is_death_lamb)
        TextView isDeathLamb;
        @BindView(R.id.three_linear)
        LinearLayout threeLinear;
        @BindView(R.id.top_button)
        TextView topButton;
        @BindView(R.id.bottom_button)
        TextView bottomButton;
        @BindView(R.id.right_action_layout)
        LinearLayout rightActionLayout;
        @BindView(R.id.fold_tv)
        TextView foldTv;
        @BindView(R.id.lamb_ear_list)
        MyRecyclerview lambEarList;

        ViewHolder(View convertView) {
            super(convertView);
            // Binding must come first, because lambEarList is null until ButterKnife fills it.
            ButterKnife.bind(this, convertView);
            // A two-column grid, with one vertical and one horizontal divider drawable spacing the
            // cells.
            lambEarList.setLayoutManager(new GridLayoutManager(convertView.getContext(), 2));
            DividerItemDecoration itemDecoration = new DividerItemDecoration(convertView.getContext(), DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(convertView.getContext(),R.drawable.transparent_diver_h_shape));
            DividerItemDecoration itemDecoration2 = new DividerItemDecoration(convertView.getContext(), DividerItemDecoration.HORIZONTAL);
            itemDecoration2.setDrawable(ContextCompat.getDrawable(convertView.getContext(),R.drawable.transparent_diver_v_shape));
            // The decorations are added here, once per holder. Adding them in onBindViewHolder
            // would stack another pair on every rebind.
            lambEarList.addItemDecoration(itemDecoration);
            lambEarList.addItemDecoration(itemDecoration2);

        }
    }
}
