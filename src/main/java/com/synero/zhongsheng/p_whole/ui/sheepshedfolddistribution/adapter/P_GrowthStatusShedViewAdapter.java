/*
 * Shows one card per shed with its name and sheep count, an optional alias, a total fold count and
 * a nested list of its fold statuses drawn by FoldDistirListShedAdapter. Views are found once in
 * the holder, and every field is rewritten on each bind because holders are reused across sheds.
 * Item clicks go to a listener that can be set at any time, since it is read when the click
 * happens.
 */
package com.synero.zhongsheng.p_whole.ui.sheepshedfolddistribution.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.synero.zhongsheng.p_whole.model.V2FoldStatus;
import com.synero.zhongsheng.p_whole.model.V2Shed;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.List;

public class P_GrowthStatusShedViewAdapter extends RecyclerView.Adapter<P_GrowthStatusShedViewAdapter.ViewHolder> {
    private final Context context;
    private LayoutInflater inflater;
    private List<V2Shed> shedList;
    private P_GrowthStatusShedViewAdapter.OnItemClickedListener onItemClickedListener;

    /**
     * Receives item clicks; this adapter always passes an empty string.
     */
    public interface OnItemClickedListener {
        void onItemClicked(String url);
    }

    public P_GrowthStatusShedViewAdapter(Context context, List<V2Shed> list){
        this.shedList = list;
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    @Override
    public void onBindViewHolder(P_GrowthStatusShedViewAdapter.ViewHolder holder, int position) {
        V2Shed shed = shedList.get(position);
        // The total is the sum of getNum over the shed's fold statuses, or 0 when the list is
        // null; statuses with 2 and 3 give 共5栏.
        int totalNum= 0;
        if (shed.getV2FoldStatusList()==null){
            totalNum=0;
        }else {
            for (V2FoldStatus f:shed.getV2FoldStatusList()){
                totalNum=totalNum+f.getNum();
            }
        }
        holder.foldNumText.setText("共"+totalNum+"栏");
        holder.growthIcon.setImageResource(R.drawable.she_icon);
        // Name and sheep count go on two lines, for example the name followed by a line reading
        // <40只>.
        holder.tagText.setText(shed.getShedName()+"\n<"+shed.getShedSheepNumber()+"只>");
        // Both branches set visibility, so a reused holder never keeps the alias of the shed it
        // showed before.
        if (!TextUtils.isEmpty(shed.getShedGeneralName())){
            holder.aliasText.setText("("+shed.getShedGeneralName()+")");
            holder.aliasText.setVisibility(View.VISIBLE);
        }else {
            holder.aliasText.setVisibility(View.GONE);
        }
        if (shed.getV2FoldStatusList()!=null){
            // A new adapter and layout manager are created for the nested list on each bind with a list.
            FoldDistirListShedAdapter adapter = new FoldDistirListShedAdapter(context,shed.getV2FoldStatusList());
            holder.foldRecycler.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            holder.foldRecycler.setLayoutManager(layoutManager);
        }else {
            // Clearing the adapter keeps a reused holder from showing the previous shed's
            // statuses.
            holder.foldRecycler.setAdapter(null);
        }

        // A new listener is set on each bind; it checks the field at click time, so a listener set
        // after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickedListener != null) {
                    onItemClickedListener.onItemClicked("");
                }
            }
        });

    }


    @Override
    public P_GrowthStatusShedViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_p_shed_layout, parent, false);
        return new ViewHolder(v);
    }


    public void setOnItemClickedListener(P_GrowthStatusShedViewAdapter.OnItemClickedListener listener) {
        this.onItemClickedListener = listener;
    }


    @Override
    public int getItemCount() {
        // One card per shed; the list is held by reference, so changes to it show only after the
        // adapter is notified.
        return shedList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tagText;
        TextView aliasText;
        private final ImageView growthIcon;
        TextView foldNumText;
        MyRecyclerview foldRecycler;

        public ViewHolder(View itemView) {
            super(itemView);
            tagText = itemView.findViewById(R.id.item_tag_tv);
            aliasText = itemView.findViewById(R.id.item_alias_tv);
            growthIcon = itemView.findViewById(R.id.item_growth_iv);
            foldNumText = itemView.findViewById(R.id.fold_distribution_num);
            foldRecycler = itemView.findViewById(R.id.item_myrecycler);
        }
    }
}
