/*
 * Lists the breeding records of a sheep flagged as an exception, one row per BreedRecord. The
 * second text line shows either a ram's ear tag or an operator text, chosen by isOperator. The
 * first line shows the breeding date or a fallback text. Row taps report the holder's current
 * adapter position to the optional listener. The records list is held by reference, so callers
 * change it and then notify the adapter.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.exceptionsheep.SystemExceptionSheep;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SystemExceptionBreedingListAdapter extends RecyclerView.Adapter<SystemExceptionBreedingListAdapter.ViewHolder> {


  private LayoutInflater inflater;
  private ViewHolder viewHolder;
  private List<SystemExceptionSheep.BreedRecord> records;
  /**
   * Switches the row texts between operator wording and ram wording; it is false unless something
   * in this class sets it.
   */
  private boolean isOperator;

  public OnItemClickListener onItemClickListener;

  public SystemExceptionBreedingListAdapter(List<SystemExceptionSheep.BreedRecord> records, Context context) {
    this.records=records;
    inflater = LayoutInflater.from(context);
  }
  public interface OnItemClickListener {
    void onItemClick(int position);
  }

  @Override
  public void onBindViewHolder(final ViewHolder holder, final int position) {
    SystemExceptionSheep.BreedRecord record = records.get(position);
    // There are three cases. With a ram code, the row shows either the operator text or the ram's
    // ear tag. Without a code, the ear tag is hidden and either the record's exception message or
    // an unknown text is shown.
    if(!TextUtils.isEmpty(record.getRamCode())){
      if(isOperator){
        holder.towTv.setText("操作人："+record.getRamCode());
        holder.towEarTag.setVisibility(View.GONE);
      }else {
        holder.towTv.setText("公羊：");
        holder.towEarTag.setVisibility(View.VISIBLE);
        // The ear tag view is made visible here because other rows hide it, and a recycled row may
        // arrive hidden.
        holder.towEarTag.setEarTag(EarTag.fromString(record.getRamCode()));
      }
    }else {
      holder.towEarTag.setVisibility(View.GONE);
      // A record marked all-exception shows its own message instead of the unknown text.
      if(record.isAllException()){
        holder.towTv.setText(record.getExceptionMessage());
      }else {
        if(isOperator){
          holder.towTv.setText("操作人：未知");
        }else {
          holder.towTv.setText("公羊：未知");
        }
      }
    }

    // Both a null time and a time of 0 ms count as missing, so an epoch-zero date never appears as
    // a real date.
    if(record.getBreedingTime()!=null && record.getBreedingTime().getTime()!=0){
      // The date is formatted as year-month-day, with no time part.
      holder.oneTv.setText(DateFormatUtils.format(record.getBreedingTime(),"yyyy-MM-dd"));
    }else {
      if(isOperator){
        holder.oneTv.setText("流产时间：未知");
      }else {
        holder.oneTv.setText("配种时间：未知");
      }
    }

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The position is read at click time, so it reflects moves since binding. NO_POSITION,
        // which occurs while a row is being removed or laid out, is skipped.
        if(onItemClickListener!=null && holder.getAdapterPosition()!=RecyclerView.NO_POSITION) {
          onItemClickListener.onItemClick(holder.getAdapterPosition());
        }
      }
    });


  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    viewHolder = new ViewHolder(inflater.inflate(R.layout.item_eartag_tv_eartag_layout, parent, false));
    return viewHolder;
  }

  @Override
  public int getItemCount() {
    return records.size();
  }

  @Override
  public long getItemId(int position) {
    // The item id is simply the row index.
    return position;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ear_tag)
    EarTagView earTag;
    @BindView(R.id.one_tv)
    TextView oneTv;
    @BindView(R.id.tow_tv)
    TextView towTv;
    @BindView(R.id.tow_ear_tag)
    EarTagView towEarTag;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      // The first ear tag view is made clickable once, when the holder is created, rather than on
      // each bind.
      earTag.setTextClickable();
    }
  }

}
