/*
 * Draws one cell for each V2BreedingRamVoSperm in a ram's sperm-collection timetable. Each cell
 * shows the day of the month, plus a morning tag and an afternoon tag whose colors show whether
 * semen was collected in that half of the day. The list given to the constructor is read by index
 * when a cell is bound and by size for the count, and a null list counts as empty.
 */
package com.synero.zhongsheng.ui.breedingram.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.breedingram.V2BreedingRamVoSperm;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class TimetableRecyclerviewListAdapter extends RecyclerView.Adapter<TimetableRecyclerviewListAdapter.ViewHolder> {
  private LayoutInflater inflater;
  /**
   * May be null; getItemCount then returns 0, so onBindViewHolder is never called.
   */
  private List<V2BreedingRamVoSperm> sperms;


  public TimetableRecyclerviewListAdapter(Context context , List<V2BreedingRamVoSperm> sperms){
    inflater = LayoutInflater.from(context);
    this.sperms = sperms;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // Inflated without a parent, so the item root's layout params are not resolved against the
    // RecyclerView.
    View view = inflater.inflate(R.layout.item_timetable_layout,null,false);
    ViewHolder viewHolder = new ViewHolder(view);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(ViewHolder viewHolder, int i) {
    V2BreedingRamVoSperm sperm = sperms.get(i);
    // Two-digit day of the month, e.g. a record for the 7th shows 07.
    String dayString = DateFormatUtils.format(sperm.getSpermDate(),"dd");
    if(!TextUtils.isEmpty(dayString)){
      viewHolder.timeTag.setText(dayString);
    }
    sperm.getDay();
    boolean isMorning = sperm.isMoSperm();
    boolean isAfternoon = sperm.isAfSperm();
    // Both: top green, bottom green. Morning only: top green, bottom red. Afternoon only: top plain,
    // bottom green. Neither: top plain, bottom red.
    if(isAfternoon && isMorning){
      viewHolder.monringTag.setBackgroundResource(R.drawable.top_green_shape);
      viewHolder.afternoonTag.setBackgroundResource(R.drawable.bottom_green_shape);
      return;
    }else if(isMorning){
      viewHolder.monringTag.setBackgroundResource(R.drawable.top_green_shape);
    }else if(isAfternoon){
      viewHolder.monringTag.setBackgroundResource(R.drawable.top_shape);
      viewHolder.afternoonTag.setBackgroundResource(R.drawable.bottom_green_shape);
      return;
    }else{
      viewHolder.monringTag.setBackgroundResource(R.drawable.top_shape);
    }
    viewHolder.afternoonTag.setBackgroundResource(R.drawable.bottom_red_shape);
  }

  @Override
  public int getItemCount() {
    return sperms == null ? 0 : sperms.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.time_tag)
    TextView timeTag;
    @BindView(R.id.monring_tag)
    TextView monringTag;
    @BindView(R.id.afternoon_tag)
    TextView afternoonTag;
    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

  }
}
