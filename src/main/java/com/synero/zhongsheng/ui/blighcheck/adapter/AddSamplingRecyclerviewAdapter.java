/*
 * Shows TestingSheepVo entries as rows with an ear tag, a test id, a positive label and an action
 * icon. The adapter keeps the caller's list by reference, so the caller must notify it after
 * changing that list. A tap on a row's icon goes to the registered listener with the row's
 * position and cancel set to true, and the caller decides what changes. hideAction, set at
 * construction, hides the icon.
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

import com.synero.zhongsheng.ui.blighcheck.model.TestingSheepVo;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class AddSamplingRecyclerviewAdapter extends RecyclerView.Adapter<AddSamplingRecyclerviewAdapter.ViewHolder> {

  private List<TestingSheepVo> items;
  private LayoutInflater inflater;
  private final boolean hideAction;
  /**
   * May be null, and icon taps are ignored until a listener is set.
   */
  private OnItemClickListner itemClickListener;

  public AddSamplingRecyclerviewAdapter(List<TestingSheepVo> samplingSheepList, Context context,boolean hideAction) {
    // The list is not copied, so size and items are read from it live.
    this.items = samplingSheepList;
    this.hideAction=hideAction;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public AddSamplingRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so the
    // layout params resolve.
    return new AddSamplingRecyclerviewAdapter.ViewHolder(inflater.inflate(R.layout.item_add_sampling_layout, parent, false));
  }

  @Override
  public void onBindViewHolder(AddSamplingRecyclerviewAdapter.ViewHolder holder, int position) {
    String earTag = items.get(position).getSheepCode();
    holder.itemAddSamplingEarv.setEarTag(EarTag.fromString(earTag));
    holder.samplingNumTv.setText(items.get(position).getTestSheepId());
    // State true shows the remove icon and false shows the add icon.
    holder.actionIv.setImageResource(items.get(position).isState() ? R.drawable.ic_do_not_disturb_on_black_24dp : R.drawable.ic_add_circle_outline_black_24dp);

    // Only a positive value of 1 sets the label. Any other value clears the text.
    if (items.get(position).getPositive()==1){
      holder.positiveTv.setText("阳性");
    } else {
      holder.positiveTv.setText("");
    }
    if (hideAction) {
      holder.actionIv.setVisibility(View.GONE);
    }
    // A new listener replaces the old one on each bind and reports the position this row was bound
    // with.
    holder.actionIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(position, true);
        }
      }
    });

  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Fields are package-private so the ViewHolder binding class can assign them.
   */
  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_add_sampling_earv)
    EarTagView itemAddSamplingEarv;
    @BindView(R.id.sampling_num_tag_tv)
    TextView samplingNumTagTv;
    @BindView(R.id.sampling_num_tv)
    TextView samplingNumTv;
    @BindView(R.id.sampling_positive_tv)
    TextView positiveTv;
    @BindView(R.id.action_iv)
    ImageView actionIv;

    ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      // Runs after binding, since it needs the bound field.
      itemAddSamplingEarv.enableInfoClick();
    }
  }

  public void setOnItemClickListener(OnItemClickListner listener) {
    this.itemClickListener = listener;
  }

  public interface OnItemClickListner {
    /**
     * tag is the row position.
     */
    void onItemClick(int tag, boolean cancel);
  }

}
