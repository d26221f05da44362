/*
 * Adapter for the weak-lamb list. Each row shows the weak lamb's ear tag, the ear tag of the sheep
 * it is bound to, its gender and age in days, and its shed and fold names. It reads V2WeakSheepVo
 * items from the list passed in, held by reference. A click or long click reports only the row's
 * adapter position to the single OnItemClickedListener, which looks the item up in its own list.
 */
package com.synero.zhongsheng.p_whole.ui.weaklamb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.p_whole.model.V2WeakSheepVo;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class WeakLambListAdapter extends RecyclerView.Adapter<WeakLambListAdapter.ViewHolder> {

  private List<V2WeakSheepVo> vos;
  private LayoutInflater inflater;
  private OnItemClickedListener listener;

  public WeakLambListAdapter(Context context,
      List<V2WeakSheepVo> vos) {
    this.inflater = LayoutInflater.from(context);
    this.vos = vos;
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // Uses the holder's adapter position rather than the position argument. The listeners below
    // capture this value, so the reported position is the one from the latest bind.
    final int adapterPosition = holder.getAdapterPosition();
    V2WeakSheepVo materialHistory = vos.get(adapterPosition);
    // These settings are applied again on every bind because holders are recycled and the
    // constructor does not set them.
    holder.bindingLambEar.setCopyState(false);
    holder.bindingLambEar.setTextClickable();
    holder.weakLambEar.setCopyState(false);
    holder.weakLambEar.setTextClickable();
    holder.weakLambEar.setDefaultText("       ");
    holder.bindingLambEar.setDefaultText("      ");
    holder.weakLambEar.setEarTag(EarTag.fromString(materialHistory.getWeakSheepCode()));
    holder.bindingLambEar.setEarTag(EarTag.fromString(materialHistory.getSheepCode()));

    // A null gender leaves out the gender part. Example: gender null and age 30 give only the age
    // text with "30", while a gender code is turned into its description through its byte value.
    String gender = materialHistory.getGender() == null ? ""
        : "性别:" + SheepGender.fromCode(materialHistory.getGender().byteValue()).getDescription();
    String ageStr = "   日龄：" + materialHistory.getAge() + "天";
    holder.shedTimeSexTv.setText(gender + ageStr);
    // The fold text appears only when the shed name is present, and the fold name is added
    // straight after it with no separator. GONE collapses the line when there is no shed.
    if (!TextUtils.isEmpty(materialHistory.getShedName())) {
      holder.foldTv.setText(materialHistory.getShedName() + materialHistory.getFoldName());
      holder.foldTv.setVisibility(View.VISIBLE);
    } else {
      holder.foldTv.setVisibility(View.GONE);
    }

    // Without a bound sheep code the whole bound-tag block is collapsed, though its tag was still
    // set above.
    if (TextUtils.isEmpty(materialHistory.getSheepCode())) {
      holder.bindingLayout.setVisibility(View.GONE);
    } else {
      holder.bindingLayout.setVisibility(View.VISIBLE);
    }

    // Both listeners are replaced on each bind, so a recycled row never reports the position of
    // the item it showed before.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (listener != null) {
          listener.onItemClick(adapterPosition);
        }
      }
    });

    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        if (listener != null) {
          listener.onItemLongClick(adapterPosition);
        }
        // Returning true consumes the long press, so a click does not also fire when the finger
        // lifts.
        return true;
      }
    });
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = inflater.inflate(R.layout.item_weak_lamb_layout, parent, false);
    return new ViewHolder(view);
  }

  public void setOnItemClickedListener(OnItemClickedListener listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return vos.size();
  }

  /**
   * Both callbacks pass only the adapter position, so the receiver needs the same list to find the
   * item.
   */
  public interface OnItemClickedListener {

    void onItemLongClick(int position);

    void onItemClick(int position);
  }

  static class ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.weak_lamb_ear)
    EarTagView weakLambEar;
    @BindView(R.id.binding_lamb_ear)
    EarTagView bindingLambEar;
    @BindView(R.id.shed_fold_tv)
    TextView foldTv;
    @BindView(R.id.shed_time_sex_tv)
    TextView shedTimeSexTv;
    @BindView(R.id.binding_layout)
    LinearLayout bindingLayout;

    /**
     * Binding in the constructor means the five fields exist before the first onBindViewHolder
     * call.
     */
    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
