/*
 * Lists breeding-ram records, one row per entry in the list given to the constructor, showing the
 * ram's ear tag, its count of ewes, shed and fold, breed date and a signed day count.
 * onBindViewHolder fills a row and stores its position as the item view's tag. The row click and
 * the ewe-count click read that tag and report it through the optional OnClickListener.
 */
package com.synero.zhongsheng.p_whole.ui.mating.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sheepinfo.V3NatureBreedRam;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class NatrualBreedingEndNewRLAdapter extends RecyclerView.Adapter<NatrualBreedingEndNewRLAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy; it must not be null, since getItemCount calls size on
     * it.
     */
    private List<V3NatureBreedRam> ramList;

    /**
     * Null until setOnClickListener is called; clicks are ignored while it is null.
     */
    private OnClickListener clickListener;

    public NatrualBreedingEndNewRLAdapter(Context context, List<V3NatureBreedRam> ramList) {
        this.ramList = ramList;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        V3NatureBreedRam ram = ramList.get(position);
        // The ear tag view is made clickable on every bind, before its text is set.
        holder.ramEarTv.setTextClickable();
        // A null or empty ram code shows empty default text instead of parsing a tag.
        if (TextUtils.isEmpty(ram.getRamSheepCode())){
            holder.ramEarTv.setDefaultText("");
        }else{
            holder.ramEarTv.setEarTag(EarTag.fromString(ram.getRamSheepCode()));
        }
        holder.eweNumTagTv.setText("参配母羊：" + ram.getCount() + "只");
        // Shed and fold names are joined with no separator, and a null name adds nothing; for
        // example, shed "A" with a null fold gives just "A".
        holder.breedShedFoldTv.setText("参配栏：" + (ram.getShedName() == null ? "" : ram.getShedName()) + (ram.getFoldName() == null ? "" : ram.getFoldName()));
        // The date is formatted as yyyy-MM-dd; a null date shows the unknown placeholder after the
        // label.
        holder.breedTimeTv.setText(ram.getBreedTime() != null ? "时间：" + DateFormatUtils.format(ram.getBreedTime(), "yyyy-MM-dd") : "时间：未知");

        // The sign of getTime chooses the wording: negative and positive values pick two different
        // prefixes, and zero picks a prompt with no number.
        String verb = "";
        if (ram.getTime() < 0){
            verb = "超过";
        }else if (ram.getTime() > 0){
            verb = "还剩";
        }else {
            verb = "请结束配种";
        }

        // Only a non-zero time gets a number, shown as its absolute value plus a day unit. For
        // example, -3 gives the negative prefix, then 3 and the unit; 0 gives just the prompt.
        holder.warmTimeTv.setText(verb + (ram.getTime() == 0 ? "" : (Math.abs(ram.getTime()) + "天")));
        // The listeners read the tag when clicked, not when they are set, so the setTag at the end
        // of this method is in place by then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null){
                    clickListener.onItemClick((Integer) holder.itemView.getTag());
                }
            }
        });

        holder.eweNumTagTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null){
                    clickListener.onTagClick((Integer) holder.itemView.getTag());
                }
            }
        });
        // Set on every bind so a recycled holder reports its new position rather than the old one.
        holder.itemView.setTag(position);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the parent's context with attachToRoot false.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_end_natural_new_layout, parent, false);
        return new ViewHolder(view);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ram_tag_tv)
        TextView ramTagTv;
        @BindView(R.id.ram_ear_tv)
        EarTagView ramEarTv;
        @BindView(R.id.ewe_num_tag_tv)
        TextView eweNumTagTv;
        @BindView(R.id.breed_shed_fold_tv)
        TextView breedShedFoldTv;

        @BindView(R.id.breed_time_tv)
        TextView breedTimeTv;

        @BindView(R.id.warm_time_tv)
        TextView warmTimeTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * onTagClick fires for the ewe-count text and onItemClick for the whole row; both receive the
     * position from the row's tag.
     */
    public interface OnClickListener{
        void onTagClick(int position);
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return ramList.size();
    }

}
