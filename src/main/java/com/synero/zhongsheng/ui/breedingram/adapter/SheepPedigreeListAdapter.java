/*
 * Shows a list of breeding rams, one card per V2BreedingRamVo, and each card holds a horizontal
 * row of sperm-collection days drawn by a nested TimetableRecyclerviewListAdapter.
 * onBindViewHolder sets the labels, backgrounds and visibility from four inputs: the ram's
 * breeding type, its breeding flag, its start and end dates, and whether the last entry of its
 * sperm list has a morning or afternoon collection. The list passed to the constructor is used as
 * given, so its size drives getItemCount and its order sets the positions. A long press on a card
 * reports the bound position to the listener set through setOnItemClickListener, if there is one.
 */
package com.synero.zhongsheng.ui.breedingram.adapter;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.breedingram.V2BreedingRamVo;
import com.synero.zhongsheng.model.breedingram.V2BreedingRamVoSperm;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SheepPedigreeListAdapter extends RecyclerView.Adapter<SheepPedigreeListAdapter.ViewHolder> {
  /**
   * Backing list, read by position in onBindViewHolder and by size in getItemCount, so it must not
   * be null.
   */
  private List<V2BreedingRamVo> ramVoList;
  /**
   * Kept to build each card's nested timetable adapter.
   */
  private Context context;
  /**
   * Receives long-press positions; while it is null, long presses report nothing.
   */
  public SheepPedigreeListAdapter.OnItemClickListener onItemClickListener;
  private ViewHolder holder;
  private LayoutInflater inflater;
  public SheepPedigreeListAdapter(List<V2BreedingRamVo> ramVoList,Context context){
    this.ramVoList = ramVoList;
    this.context = context;
    inflater =  LayoutInflater.from(context);
  }

  @Override
  public long getItemId(int position) {
    // Uses the adapter position as the item id, so an item's id changes when the list is
    // reordered.
    return position;
  }

  @Override
  public SheepPedigreeListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    // The parent supplies layout params but the view is not attached to it, because RecyclerView
    // attaches item views itself.
    View view = inflater.inflate(R.layout.item_ram_timetable_layout,viewGroup,false);
    holder = new ViewHolder(view);
    return holder;
  }

  @Override
  public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
    // The RecyclerView binds only positions below getItemCount, so this index is in range.
    V2BreedingRamVo v2BreedingRamVo = ramVoList.get(position);
    // A null breeding type hides the status badge and the date views and shows the unknown-type
    // label in the else branch; otherwise the badge is shown, and type 0, 1 or 3 picks the layout.
    if(v2BreedingRamVo.getRamBreedingType() != null) {
      viewHolder.breedState.setVisibility(View.VISIBLE);
      // Type 0 is natural mating: the dates are shown, the collect layout is hidden, and the
      // status follows isBreeding.
      if (v2BreedingRamVo.getRamBreedingType() == 0) {
        viewHolder.breedType.setText("本交配种");
        viewHolder.quality.setVisibility(View.VISIBLE);
        viewHolder.qualityTag.setVisibility(View.VISIBLE);
        viewHolder.breedType.setBackgroundResource(R.drawable.green_circle_rect_shape_8bc34a);
        viewHolder.collectLayout.setVisibility(View.GONE);
        if (!v2BreedingRamVo.isBreeding()) {
          viewHolder.breedState.setBackgroundResource(R.drawable.red_rect_circle_shape);
          viewHolder.breedState.setText("未配种");
          // With neither date set, the ram has no mating record; otherwise each missing date shows
          // as the unknown placeholder, e.g. a start of March 5 with no end gives 03/05--未知.
          if(v2BreedingRamVo.getStartBreeding() == null && v2BreedingRamVo.getEndBreeding() == null){
            viewHolder.quality.setText("没有配过种");
          }else{
            String startString = "未知";
            String endString = "未知";
            if(v2BreedingRamVo.getStartBreeding() != null){
              startString = DateFormatUtils.format(v2BreedingRamVo.getStartBreeding(),"MM/dd");
            }
            if(v2BreedingRamVo.getEndBreeding()!=null){
              endString = DateFormatUtils.format(v2BreedingRamVo.getEndBreeding(),"MM/dd");
            }
            viewHolder.quality.setText(startString +"--"+endString);
          }
          viewHolder.qualityTag.setText("上次配种：");
        } else {
          viewHolder.breedState.setText("正在配种");
          viewHolder.breedState.setBackgroundResource(R.drawable.green_circle_rect_shape_8bc34a);
          String startString = "未知";
          String endText = "未知";
          if(v2BreedingRamVo.getStartBreeding() != null){
            startString = DateFormatUtils.format(v2BreedingRamVo.getStartBreeding(),"MM/dd");
          }
          if(v2BreedingRamVo.getEndBreeding() != null){
            endText = DateFormatUtils.format(v2BreedingRamVo.getEndBreeding(),"MM/dd");
          }
          // While the ram is breeding, only the start date is displayed, e.g. 03/05.
          viewHolder.quality.setText(startString);
          viewHolder.qualityTag.setText("开始配种时间：");
        }
      } else if (v2BreedingRamVo.getRamBreedingType() == 1) {
        viewHolder.breedType.setText("人工授精");
        viewHolder.quality.setVisibility(View.GONE);
        viewHolder.qualityTag.setVisibility(View.GONE);
        viewHolder.breedType.setBackgroundResource(R.drawable.red_rect_circle_shape);
        viewHolder.collectLayout.setVisibility(View.VISIBLE);
        boolean isCollect = false;
        // the latest sperm record decides whether semen was collected
        if(v2BreedingRamVo.getV2BreedingRamVoSpermList() != null && !v2BreedingRamVo.getV2BreedingRamVoSpermList().isEmpty()){
          V2BreedingRamVoSperm lastSperm = v2BreedingRamVo.getV2BreedingRamVoSpermList().get(v2BreedingRamVo.getV2BreedingRamVoSpermList().size()-1);
          // A collection in either the morning or the afternoon counts; an absent or empty list
          // counts as not collected.
          isCollect = lastSperm.isMoSperm() || lastSperm.isAfSperm();
        }else{
          isCollect = false;
        }
        if(isCollect){
          viewHolder.breedState.setText("已采精");
          viewHolder.breedState.setBackgroundResource(R.drawable.green_circle_rect_shape_8bc34a);
        }else{
          viewHolder.breedState.setBackgroundResource(R.drawable.red_rect_circle_shape);
          viewHolder.breedState.setText("未采精");
        }
      }else if(v2BreedingRamVo.getRamBreedingType() == 3){
        viewHolder.breedType.setText("本交配种&人工授精");
        viewHolder.collectLayout.setVisibility(View.VISIBLE);
        viewHolder.quality.setVisibility(View.VISIBLE);
        viewHolder.qualityTag.setVisibility(View.VISIBLE);
        GregorianCalendar greg = new GregorianCalendar();
        boolean isCollect1 = false;
        if(v2BreedingRamVo.getV2BreedingRamVoSpermList() != null && !v2BreedingRamVo.getV2BreedingRamVoSpermList().isEmpty()){
          V2BreedingRamVoSperm lastSperm = v2BreedingRamVo.getV2BreedingRamVoSpermList().get(v2BreedingRamVo.getV2BreedingRamVoSpermList().size()-1);
          isCollect1 = lastSperm.isMoSperm() || lastSperm.isAfSperm();
        }else{
          isCollect1 = false;
        }
        if(isCollect1){
          viewHolder.breedState.setText("已采精");
          viewHolder.breedState.setBackgroundResource(R.drawable.green_circle_rect_shape_8bc34a);
        }else{
          viewHolder.breedState.setBackgroundResource(R.drawable.red_rect_circle_shape);
          viewHolder.breedState.setText("未采精");
        }
        // This block sets breedState again, so for type 3 the badge's final text and background
        // follow isBreeding and not the collection result above.
        if (!v2BreedingRamVo.isBreeding()) {
          viewHolder.breedState.setBackgroundResource(R.drawable.red_rect_circle_shape);
          viewHolder.breedState.setText("未配种");
          if(v2BreedingRamVo.getStartBreeding() == null && v2BreedingRamVo.getEndBreeding() == null){
            viewHolder.quality.setText("没有配过种");
          }else{
            String startString = "未知";
            String endString = "未知";
            if(v2BreedingRamVo.getStartBreeding() != null){
              startString = DateFormatUtils.format(v2BreedingRamVo.getStartBreeding(),"MM/dd");
            }
            if(v2BreedingRamVo.getEndBreeding()!=null){
              endString = DateFormatUtils.format(v2BreedingRamVo.getEndBreeding(),"MM/dd");
            }
            viewHolder.quality.setText(startString +"--"+endString);
          }
          viewHolder.qualityTag.setText("上次配种：");
        } else {
          viewHolder.breedState.setText("正在配种");
          viewHolder.breedState.setBackgroundResource(R.drawable.green_circle_rect_shape_8bc34a);
          String startString = "未知";
          String endText = "未知";
          if(v2BreedingRamVo.getStartBreeding() != null){
            startString = DateFormatUtils.format(v2BreedingRamVo.getStartBreeding(),"MM/dd");
          }
          if(v2BreedingRamVo.getEndBreeding() != null){
            endText = DateFormatUtils.format(v2BreedingRamVo.getEndBreeding(),"MM/dd");
          }
          viewHolder.quality.setText(startString);
          viewHolder.qualityTag.setText("开始配种时间：");
        }
      }
    }else{
      viewHolder.quality.setVisibility(View.GONE);
      viewHolder.qualityTag.setVisibility(View.GONE);
      viewHolder.breedState.setVisibility(View.GONE);
      viewHolder.breedType.setText("配种方式未知");
    }

    // Runs for every card, whatever its breeding type.
    viewHolder.earTag.setTextClickable();
    // A null or empty sheep code is passed on as an empty string.
    viewHolder.earTag.setEarTag(EarTag.fromString(TextUtils.isEmpty(v2BreedingRamVo.getSheepCode())?"":v2BreedingRamVo.getSheepCode()));
    // A new nested adapter is made on each bind, so the inner row always shows this ram's own
    // sperm list; that list may be null, which the nested adapter counts as zero items.
    TimetableRecyclerviewListAdapter timetableRecyclerviewListAdapter = new TimetableRecyclerviewListAdapter(context,v2BreedingRamVo.getV2BreedingRamVoSpermList());
    viewHolder.timtableList.setAdapter(timetableRecyclerviewListAdapter);
    // The listener is set again on each bind, so a recycled view reports the position it was last
    // bound to; returning false marks the long press as not consumed.
    viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        if(onItemClickListener!=null){
          onItemClickListener.onItemLongClick(position);
        }
        return false;
      }
    });
  }

  /**
   * Can be set or replaced at any time, because each card reads this field when it is pressed and
   * so uses the current listener.
   */
  public void setOnItemClickListener(SheepPedigreeListAdapter.OnItemClickListener onItemClickListener){
    this.onItemClickListener = onItemClickListener;
  }

  @Override
  public int getItemCount() {
    return ramVoList.size();
  }

  public interface  OnItemClickListener{
    void onItemLongClick(int position);
  }
  /**
   * Holds one card's views, which the ButterKnife binding fills in.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ear_tag)
    EarTagView earTag;
    @BindView(R.id.breed_type)
    TextView breedType;
    @BindView(R.id.breed_state)
    TextView breedState;
    @BindView(R.id.timtable_list)
    MyRecyclerview timtableList;
    @BindView(R.id.quality_tag)
    TextView qualityTag;
    @BindView(R.id.quality)
    TextView quality;
    @BindView(R.id.collect_layout)
    LinearLayout collectLayout;
    ViewHolder(View itemView) {
      super(itemView);
      // Must come before timtableList is used below, because the binding is what assigns that
      // field.
      ButterKnife.bind(this, itemView);
      // The inner list scrolls sideways, and its dividers are drawn along the same horizontal
      // orientation.
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
      linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
      timtableList.addItemDecoration(new DividerItemDecoration(itemView.getContext(),linearLayoutManager.getOrientation()));
      timtableList.setLayoutManager(linearLayoutManager);
    }

  }
}
