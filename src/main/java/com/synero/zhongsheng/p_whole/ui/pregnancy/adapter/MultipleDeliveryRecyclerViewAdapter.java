/*
 * Binds a list of DeliveryEwe records to editable rows, one row per ewe. Each bind shows the
 * record's done marker, the ewe and ram ear tags, a delete area, a tally of lambs by gender, the
 * dystocia switch and the dead-lamb count. It then stamps the position as a tag on every
 * interactive view. Clicks and ram-tag edits read that tag back and pass the position to the
 * single OnItemClickedListener. Typing in the dead-count box writes straight into the matching
 * DeliveryEwe through a text watcher.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.delivery.json.DeliveryEwe;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class MultipleDeliveryRecyclerViewAdapter extends RecyclerView.Adapter<MultipleDeliveryRecyclerViewAdapter.ViewHolder> {
    /**
     * Backing list shared with the caller. Positions read from view tags index into it, both for
     * listener callbacks and for the text watcher.
     */
    private List<DeliveryEwe> deliveryEwes;
    private LayoutInflater                     inflater;
    /**
     * Receiver of every row event. If it is null when a row is bound, that row gets no click,
     * long-press or ear-tag handlers.
     */
    private OnItemClickedListener              itemClickedListener;

    public MultipleDeliveryRecyclerViewAdapter(Context context, List<DeliveryEwe> deliveryEwes) {
        inflater = LayoutInflater.from(context);
        this.deliveryEwes = deliveryEwes;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        DeliveryEwe deliveryEwe = deliveryEwes.get(position);
        // The icon is shown on every bind and only its image varies: red when isAlready() is true,
        // green otherwise.
        holder.alreadyBitIcon.setVisibility(View.VISIBLE);
        if(deliveryEwe.isAlready()){
            holder.alreadyBitIcon.setImageResource(R.drawable.little_red_bit);
        }else {
            holder.alreadyBitIcon.setImageResource(R.drawable.litter_green_bit_p);
        }

        // The ewe tag is display-only, while the ram tag stays clickable so it can be edited.
        holder.deliveryEarTag.setClickable(false);

        //可点击编辑
        holder.deliveryRamEarTag.setClickable(true);

        // An empty or null code still sets an EarTag parsed from an empty string, so the view is
        // reset on every bind.
        if(TextUtils.isEmpty(deliveryEwe.getEweCode())){
            holder.deliveryEarTag.setEarTag(EarTag.fromString(""));
        }else {
            holder.deliveryEarTag.setEarTag(EarTag.fromString(deliveryEwe.getEweCode()));
        }

        if(!TextUtils.isEmpty(deliveryEwe.getRamCode())){
            holder.deliveryRamEarTag.setEarTag(EarTag.fromString(deliveryEwe.getRamCode()));
        }else {
            holder.deliveryRamEarTag.setEarTag(EarTag.fromString(""));
        }

        // The delete area is shown only when the record's isShowDelete() flag is set.
        if(deliveryEwe.isShowDelete()){
            holder.deleteLayout.setVisibility(View.VISIBLE);
        }else {
            holder.deleteLayout.setVisibility(View.GONE);
        }

        // Lambs with gender 0 are counted as ewe lambs. Every other value, including a null
        // gender, falls into the second count. For example, genders 0, 1 and null give 1 and 2,
        // shown as 母羔：1只  公羔：2只.
        if(deliveryEwe.getLambs() != null && deliveryEwe.getLambs().size() != 0){
            //说明有羔羊
            int lambEweNum = 0;
            int lambRamNum = 0;
            for (int i = 0; i < deliveryEwe.getLambs().size(); i++) {
                //是母的
                if(deliveryEwe.getLambs().get(i).getGender() != null && deliveryEwe.getLambs().get(i).getGender() == (byte)0){
                    lambEweNum++;
                }else {
                    //是公的
                    lambRamNum++;
                }
            }
            holder.lambNum.setText("母羔：" + lambEweNum + "只  公羔：" + lambRamNum + "只");
        }else {
            holder.lambNum.setText("母羔：" + 0 + "只  公羔：" + 0 + "只");
        }

        // Any non-zero isDystocia() value turns the switch on.
        if(deliveryEwe.isDystocia() == 0){
            holder.dystociaSwitch.setChecked(false);
        } else {
            holder.dystociaSwitch.setChecked(true);
        }

        // The tag must be set before setText. setText fires DeadCountTextWatcher, which reads this
        // tag to pick the record it writes to, so it writes the shown value back into the same
        // record.
        holder.addLambDeadCount.setTag(position);
        holder.addLambDeadCount.setText(deliveryEwe.getDeadCountShow() + "");

        // Handlers read the position from these tags at click time instead of capturing it, so
        // they always report the position of the latest bind.
        holder.itemView.setTag(position);
        holder.deleteTv.setTag(position);
        holder.cancelTv.setTag(position);
        holder.dystociaSwitch.setTag(position);
        holder.deliveryBtnAddLamb.setTag(position);
        holder.lambNum.setTag(position);
        holder.deliveryRamEarTag.setTag(position);

        // New handlers are installed on each bind and replace those from any earlier bind of the
        // same holder.
        if(itemClickedListener != null){
            //长按
            holder.itemView.setOnLongClickListener(new ItemLongLickListener(holder));

            //删除
            holder.deleteTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) holder.deleteTv.getTag();
                    LogUtils.i("--MultipleDeliveryRecyclerViewAdapterdeleteTv=" + position);
                    itemClickedListener.onDeleteClick(position);
                }
            });

            //取消
            holder.cancelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) holder.cancelTv.getTag();
                    LogUtils.i("--MultipleDeliveryRecyclerViewAdaptercancelTv=" + position);
                    itemClickedListener.onCancelClick(position);
                }
            });

            //产程难产
            holder.dystociaSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) holder.dystociaSwitch.getTag();
                    LogUtils.i("--MultipleDeliveryRecyclerViewAdapterdystociaSwitch=" + position);
                    // isChecked() is read inside onClick, after the switch has toggled, so it
                    // reports the new state.
                    itemClickedListener.onDystociaChanged(position,holder.dystociaSwitch.isChecked());
                }
            });

            //添加羔羊
            holder.deliveryBtnAddLamb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) holder.deliveryBtnAddLamb.getTag();
                    LogUtils.i("--MultipleDeliveryRecyclerViewAdapterdeliveryBtnAddLamb=" + position);
                    itemClickedListener.onAddLambClick(position);
                }
            });

            //羔羊数量
            holder.lambNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) holder.lambNum.getTag();
                    LogUtils.i("--MultipleDeliveryRecyclerViewAdapterlambNum=" + position);
                    itemClickedListener.onLambNumClick(position);
                }
            });

            holder.deliveryRamEarTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
                @Override
                public void onEarTagChange() {
                    int position = (int) holder.deliveryRamEarTag.getTag();
                    LogUtils.i("--MultipleDeliveryRecyclerViewAdapterdeliveryRamEarTag=" + position);
                    // Sends the edited ram tag as text. The ewe tag has no change listener.
                    itemClickedListener.onEarTagChange2(position,holder.deliveryRamEarTag.getEarTag().toString());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.item_multiple_delivery_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The watcher is attached here, once per holder, so rebinding does not stack up watchers.
        // It finds its record through the tag set in onBindViewHolder.
        viewHolder.addLambDeadCount.addTextChangedListener(new DeadCountTextWatcher(viewHolder));
        return viewHolder;
    }

    public void setOnItemClickedListener(OnItemClickedListener itemClickedListener) {
        this.itemClickedListener = itemClickedListener;
    }

    @Override
    public int getItemCount() {
        return deliveryEwes.size();
    }

    // Each position gets its own view type, so holders are not shared between positions
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Fields are package-private so the binding class can assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.delivery_ear_tag)
        EarTagView deliveryEarTag;
        @BindView(R.id.delivery_ram_ear_tag)
        EarTagView deliveryRamEarTag;
        @BindView(R.id.dystocia_switch)
        SwitchCompat dystociaSwitch;
        @BindView(R.id.dystocia_clea_type)
        TextView dystociaCleaType;
        @BindView(R.id.add_lamb_dead_count)
        EditText addLambDeadCount;
        @BindView(R.id.lamb_num)
        TextView lambNum;
        @BindView(R.id.delivery_btn_add_lamb)
        TextView deliveryBtnAddLamb;
        @BindView(R.id.cancel_tv)
        TextView cancelTv;
        @BindView(R.id.delete_tv)
        TextView deleteTv;
        @BindView(R.id.already_bit_icon)
        ImageView alreadyBitIcon;
        @BindView(R.id.delete_layout)
        LinearLayout deleteLayout;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching _ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Reports a long press with the position tagged on itemView. Returning false leaves the event
     * unconsumed.
     */
    private class ItemLongLickListener implements View.OnLongClickListener {

        ViewHolder viewHolder;

        public ItemLongLickListener(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public boolean onLongClick(View v) {
            int position = (int) viewHolder.itemView.getTag();
            LogUtils.i("--onLongClick==" + position);
            itemClickedListener.onItemLongClick(position);
            return false;
        }
    }

    /**
     * Keeps each record's dead-lamb count in step with its EditText.
     */
    private class DeadCountTextWatcher implements TextWatcher{

        ViewHolder viewHolder;

        public DeadCountTextWatcher(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The position comes from the tag, so the watcher follows whichever record the holder
            // is bound to right now.
            int position = (int) viewHolder.addLambDeadCount.getTag();
            DeliveryEwe deliveryEwe = deliveryEwes.get(position);
            if(editable != null){
                int count = 0;
                // Empty or non-numeric text stores 0, for example while the field is being
                // cleared. So does a number beyond int range, such as 3000000000.
                try {
                    count = Integer.valueOf(editable.toString());
                } catch (NumberFormatException e) {
                }
                deliveryEwe.setDeadCountShow(count);
            }
        }
    }

    /**
     * Every callback carries the adapter position taken from a view tag. onEarTagChange2 also
     * carries the ram tag's text.
     */
    public interface OnItemClickedListener {
        void onEarTagChange2(int position, String earTag);
        void onDeleteClick(int position);
        void onCancelClick(int position);
        void onDystociaChanged(int position,boolean isChecked);
        void onAddLambClick(int position);
        void onLambNumClick(int position);
        void onItemLongClick(int position);
    }
}
