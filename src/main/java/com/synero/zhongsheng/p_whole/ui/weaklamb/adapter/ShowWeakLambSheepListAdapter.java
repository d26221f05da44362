/*
 * Adapter for the sheep picker grid. Each row shows one SelectSheep's ear tag and a check icon
 * that is visible only while that sheep is checked. It reads the caller's list by reference and
 * never changes check state itself. The owner toggles states on the objects and calls
 * notifyDataSetChanged. A tap on the ear tag text or on the whole row goes to the single
 * OnItemClickListener, with the bound position and the sheep at that position.
 */
package com.synero.zhongsheng.p_whole.ui.weaklamb.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.p_whole.model.SelectSheep;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class ShowWeakLambSheepListAdapter extends RecyclerView.Adapter<ShowWeakLambSheepListAdapter.ViewHolder> {

  private List<SelectSheep> sheepList;

  /**
   * When null, taps on rows are ignored.
   */
  public OnItemClickListener itemClickListener;
  private Context context;
  private ViewHolder lastViewHolder;
  private LayoutInflater inflater;

  public ShowWeakLambSheepListAdapter(List<SelectSheep> sheepList, Context context) {
    this.sheepList = sheepList;
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {

    SelectSheep selectSheep = sheepList.get(position);
    // INVISIBLE rather than GONE keeps the icon's space, so a row does not shift when it is
    // checked or unchecked.
    if (selectSheep.isCheckState()) {
      holder.deleteIcon.setVisibility(View.VISIBLE);
    } else {
      holder.deleteIcon.setVisibility(View.INVISIBLE);
    }
    holder.deleteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.selection_on_icon));
    holder.earTag.setTextClickable();
    // A null or empty code hides the tag but keeps its space. A recycled holder keeps the tag it
    // had before, hidden.
    if(!TextUtils.isEmpty(selectSheep.getSheepCode())) {
      holder.earTag.setVisibility(View.VISIBLE);
      holder.earTag.setEarTag(EarTag.fromString(selectSheep.getSheepCode()));
    } else {
      holder.earTag.setVisibility(View.INVISIBLE);
    }
    // Both listeners are replaced on every bind, so a recycled holder reports its new position.
    // The position is fixed at bind time, and the sheep is looked up again from the list when the
    // tap happens.
    holder.earTag.setOnClickTextView(new EarTagView.OnClickTextView() {
      @Override
      public void onTextClick() {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(position, sheepList.get(position));
        }
      }
    });

    holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (itemClickListener != null) {
            itemClickListener.onItemClick(position, sheepList.get(position));
          }
        }
    });
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_select_sheep_layout, viewGroup, false));
    lastViewHolder = holder;
    return holder;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.itemClickListener = listener;
  }

  @Override
  public int getItemCount() {
    // The count comes from the list each time, so after items are added or removed in place the
    // owner only has to notify.
    return sheepList.size();
  }

  @Override
  public long getItemId(int position) {
    // Ids equal positions, so an id follows the row slot and not the sheep in it.
    return position;
  }

  public interface OnItemClickListener {
    void onItemClick(int position, SelectSheep sheep);
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.ear_tag)
    EarTagView earTag;
    @BindView(R.id.one_tv)
    TextView oneTv;
    @BindView(R.id.tow_tv)
    TextView towTv;
    @BindView(R.id.three_tv)
    TextView threeTv;
    @BindView(R.id.delete_icon)
    ImageView deleteIcon;
    @BindView(R.id.layout_parent)
    ConstraintLayout layoutParent;

    /**
     * Binding happens in the constructor, so every field is set before the first onBindViewHolder.
     * Copying is turned off and the text made clickable once per holder, and bind sets
     * clickability again on each call.
     */
    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
      earTag.setCopyState(false);
      earTag.setTextClickable();
    }
  }
}
