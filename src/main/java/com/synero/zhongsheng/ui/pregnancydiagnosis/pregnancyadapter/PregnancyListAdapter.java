/*
 * Holds the sheep shown as ear-tag grid cells in a RecyclerView, and keeps the list and the
 * adapter's change notifications in step on every add, remove and clear. Two adapters can be
 * linked with setOtherAdapter so that adding with prevent set skips any sheep whose code is
 * already in either list. When removable is true, tapping a cell passes its current position and
 * sheep to the OnClickListener, and long-pressing opens a dialog that removes it after
 * confirmation; otherwise each tag opens its own info on click.
 */
package com.synero.zhongsheng.ui.pregnancydiagnosis.pregnancyadapter;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepAndCategoryName;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.h6ah4i.android.widget.advrecyclerview.utils.RecyclerViewAdapterUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PregnancyListAdapter extends RecyclerView.Adapter<PregnancyListAdapter.ViewHolder>{

    private ArrayList<SheepAndCategoryName> sheepList;

    private Context context;
    private PregnancyListAdapter otherAdapter = null;

    private OnClickListener clickListener;
    /**
     * Picks the click behaviour in onBindViewHolder; it is never changed in this class, so cells
     * always take the removable branch.
     */
    private boolean removable = true;

    public PregnancyListAdapter(Context context){
        this.sheepList = new ArrayList<>();
        this.context = context;
    }

    // Looks for the sheep code in this list and in the other adapter's list
    private boolean containsSheep(SheepAndCategoryName sheep,boolean prevent){
        // With prevent false the lookup is skipped and duplicates are added; matching is on sheep
        // code only, through null-tolerant StringUtils.equals.
        if (prevent){
            for (SheepAndCategoryName item : sheepList){
                if (StringUtils.equals(item.getSheepCode(),sheep.getSheepCode())){
                    return true;
                }
            }
            // With prevent true the linked adapter must already be set through setOtherAdapter
            // before this runs.
            for (SheepAndCategoryName item : otherAdapter.getSheepList()){
                if (StringUtils.equals(item.getSheepCode(),sheep.getSheepCode())){
                    return true;
                }
            }
        }
        return false;
    }

    public void addSheep(SheepAndCategoryName sheep , boolean prevent){
        if (!containsSheep(sheep,prevent)) {
            sheepList.add(sheep);
            // The new item is always appended, so its index is size - 1; a list of 3 becomes 4 and
            // index 3 is notified.
            notifyItemInserted(sheepList.size() - 1);
        }
    }

    /**
     * Null or empty input does nothing; each item goes through addSheep in order, so with prevent
     * set a code repeated inside the input is kept only once.
     */
    public void addSheeps(List<SheepAndCategoryName> list , boolean prevent){
        if (list != null && list.size() > 0){
            for (SheepAndCategoryName item : list){
                addSheep(item,prevent);
            }
        }
    }

    private   void showRemoveDialog(final SheepAndCategoryName sheep, final View view){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        EarTagView earTagView = new EarTagView(context);
        earTagView.setEarTag(EarTag.fromString(sheep.getSheepCode()));
        earTagView.enableInfoClick();
        earTagView.setGravity(Gravity.CENTER);
        builder.setTitle("是否从列表中移除这只羊？");
        builder.setView(earTagView);
        builder.setPositiveButton("移除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The position is looked up when the user confirms, not when the dialog opened,
                // because the row may have moved meanwhile; NO_POSITION means the holder is not
                // bound to a current position, and then nothing is removed.
                RecyclerView.ViewHolder viewHolder = RecyclerViewAdapterUtils.getViewHolder(view);
                if (viewHolder != null){
                    int adapterPosition = viewHolder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION){
                        // Removes by object rather than by index, then notifies the holder's
                        // current index so the animation matches the row that was removed.
                        sheepList.remove(sheep);
                        notifyItemRemoved(adapterPosition);
                    }
                }
            }
        });
        builder.setNegativeButton("不移除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    public void clearSheeps(){
        // The size is saved before clearing because afterwards it is 0 and the range notification
        // would cover nothing.
        int size = sheepList.size();
        sheepList.clear();
        notifyItemRangeRemoved(0,size);
    }


    @Override
    public int getItemCount() {
        return sheepList.size();
    }

    public ArrayList<SheepAndCategoryName> getSheepList() {
        return sheepList;
    }

    @Override
    public void onBindViewHolder(PregnancyListAdapter.ViewHolder viewHolder, int i) {
        final SheepAndCategoryName sheep = sheepList.get(i);
        EarTag earTag = EarTag.fromString(sheep.getSheepCode());
        viewHolder.earTag.setEarTag(earTag,sheep.isException());

        if (removable){
            // The tag is made non-clickable so the container's listeners below handle taps on the
            // cell.
            viewHolder.earTag.setClickable(false);
            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecyclerView.ViewHolder viewHolder = RecyclerViewAdapterUtils.getViewHolder(v);
                    if (viewHolder == null) {
                        return;
                    }

                    // Reads the live adapter position instead of the bound index i, which goes
                    // stale after inserts and removes.
                    final int position = viewHolder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (clickListener != null){
                        clickListener.onItemClick(position,sheep);
                    }
                }
            });

            viewHolder.container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showRemoveDialog(sheep,v);
                    // Returning true consumes the long press so no plain click follows it.
                    return true;
                }
            });
        }else {
            viewHolder.earTag.enableInfoClick();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.grid_item_ear_tag, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * Removes only the first sheep whose code matches and notifies that index; returns false when
     * no code matches.
     */
    public boolean removeSheep(String sheepCode){
        for (int i = 0;i < sheepList.size();i++){
            if (sheepList.get(i).getSheepCode().equals(sheepCode)){
                sheepList.remove(sheepList.get(i));
                notifyItemRemoved(i);
                return true;
            }
        }
        return false;
    }

    public void setOtherAdapter(PregnancyListAdapter otherAdapter) {
        this.otherAdapter = otherAdapter;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener{
        public void onItemClick(int position,SheepAndCategoryName sheepAndCategoryName);
    }

    /**
     * Finds the cell container and its ear-tag view in the grid_item_ear_tag layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout container;
        EarTagView earTag;

        ViewHolder(View itemView) {
            super(itemView);
            container = (RelativeLayout) itemView.findViewById(R.id.grid_item_container);
            earTag = (EarTagView) itemView.findViewById(R.id.grid_item_ear_tag);
        }
    }
}
