/*
 * Lists SamplingSheep entries. Each row shows the entry's sampling number, a fixed positive label
 * and a remove icon. The caller's list is held by reference, so changes to it need a notify call.
 * Tapping a row's icon hands the row's current adapter position and cancel set to true to the
 * registered listener, which decides what to remove.
 */
package com.synero.zhongsheng.ui.blighcheck.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.ui.blighcheck.model.SamplingSheep;
import com.junmu.zy.R;

import java.util.List;

public class PositiveBtachRecyclerviewAdapter extends RecyclerView.Adapter<PositiveBtachRecyclerviewAdapter.ViewHolder> {

  /**
   * Not copied, so getItemCount and binding read it live.
   */
  private List<SamplingSheep> samplingSheepList;
  private LayoutInflater inflater;
  private OnItemClickListner itemClickListener;

  public PositiveBtachRecyclerviewAdapter(List<SamplingSheep> samplingSheepList, Context context) {
    this.samplingSheepList = samplingSheepList;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public PositiveBtachRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new PositiveBtachRecyclerviewAdapter.ViewHolder(inflater.inflate(R.layout.item_positive_layout, parent, false));
  }

  @Override
  public void onBindViewHolder(PositiveBtachRecyclerviewAdapter.ViewHolder holder, int position) {
    holder.positiveBatchNumTagTv.setText(samplingSheepList.get(position).getSamplingNum());
    // Every row gets the same label and icon whatever the entry holds.
    holder.positiveStateTv.setText("阳性");
    holder.actionIv.setImageResource(R.drawable.ic_do_not_disturb_on_black_24dp);
    // The listener is replaced on every bind, so a recycled view carries only the latest row's
    // listener.
    holder.actionIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // cancel is always true. The position is the row's current adapter position.
        int adapterPosition = holder.getAdapterPosition();
        // A row that is being removed or is not yet laid out gives NO_POSITION, and that tap is
        // dropped. Taps made before a listener is set are dropped too.
        if (itemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
          itemClickListener.onItemClick(adapterPosition, true);
        }
      }
    });

  }

  @Override
  public int getItemCount() {
    return samplingSheepList.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.positive_batch_num_tag_tv)
    TextView positiveBatchNumTagTv;
    @BindView(R.id.positive_state_tv)
    TextView positiveStateTv;
    @BindView(R.id.action_iv)
    ImageView actionIv;

    /**
     * ButterKnife.bind sets the fields here, so they are ready before onBindViewHolder uses them.
     */
    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }
  }

  public void setOnItemClickListener(OnItemClickListner listener) {
    this.itemClickListener = listener;
  }

  public interface OnItemClickListner {
    void onItemClick(int tag, boolean cancel);
  }

}
