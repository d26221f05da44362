/*
 * Shows one editable row per material in a RecyclerView and writes what the user types back into
 * the caller's list. Each row has five EditTexts, numbered 1 to 5: warehousing, consume, loss,
 * roll-in and roll-out. A text watcher on the focused field calls updateNumber, which stores the
 * raw text on the row's MaterialMessageDo. recalculateRestock then recomputes the restock number
 * and requests a payload-only rebind that rewrites the result cell. Watchers find their row
 * through the itemView tag set in onBindViewHolder. They stay attached only while a field has
 * focus, so text set during binding is not written back.
 */
package com.synero.zhongsheng.ui.economic.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.sell.MaterialMessageDo;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.synero.zhongsheng.util.DoubleUtil;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 物资上报录入列表
 */
public class ReportMaterialInsertRLAdapter extends RecyclerView.Adapter<ReportMaterialInsertRLAdapter.ViewHolder> {
    /**
     * Marker passed to notifyItemChanged. The payload onBindViewHolder checks for this exact
     * object to do a partial refresh.
     */
    private static final Object RESTOCK_PAYLOAD = new Object();
    /**
     * The constructor replaces this with the caller's own list, so entered values land in the
     * caller's objects with no separate read step.
     */
    private List<MaterialMessageDo> materials = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public ReportMaterialInsertRLAdapter(Context context, List<MaterialMessageDo> materials) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.materials = materials;
    }

    /**
     * oneEt to fiveEt hold the numbers for field types 1 to 5, and sixTv shows the computed
     * restock number.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.type_tv)
        TextView typeTv;
        @BindView(R.id.one_et)
        EditText oneEt;
        @BindView(R.id.tow_et)
        EditText towEt;
        @BindView(R.id.three_et)
        EditText threeEt;
        @BindView(R.id.four_et)
        EditText fourEt;
        @BindView(R.id.five_et)
        EditText fiveEt;
        @BindView(R.id.six_tv)
        TextView sixTv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private ViewHolder lastHolder;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.report_material_insert_item, viewGroup, false));
        lastHolder = holder;
        return holder;
    }

    /**
     * type is the field number passed by bindEditText; any other value stores nothing but still
     * triggers a recalculation. The text is stored exactly as typed, including "" or "1.", and is
     * only parsed when the total is computed.
     */
    private void updateNumber(int type, String value, int position) {
        switch (type) {
            case 1:
                materials.get(position).setWarehousingNumber(value+"");
                break;
            case 2:
                materials.get(position).setConsumeNumber(value+"");
                break;
            case 3:
                materials.get(position).setLoss(value+"");
                break;
            case 4:
                materials.get(position).setRollInNumber(value+"");
                break;
            case 5:
                materials.get(position).setRollOutNumber(value+"");
                break;
        }
        recalculateRestock(position);
    }

    /**
     * Reads all five stored strings of the row each time, not just the changed one, so the result
     * always reflects the current contents of every field.
     */
    private void recalculateRestock(int position) {
        double restockNumber = 0;
        //入库数量，入栏数量为加，消耗量、损耗量和出栏数量为减
        restockNumber = DoubleUtil.sum(restockNumber,parseNumber(materials.get(position).getWarehousingNumber()));
        restockNumber = DoubleUtil.sum(restockNumber,parseNumber(materials.get(position).getRollInNumber()));
        // Subtracts consume + loss + roll-out in one step. Any empty or unparsable field counts as
        // 0 through parseNumber.
        restockNumber = DoubleUtil.sum(restockNumber,-DoubleUtil.sum(DoubleUtil.sum(DoubleUtil.sum(0,parseNumber(materials.get(position).getConsumeNumber())),parseNumber(materials.get(position).getLoss())),parseNumber(materials.get(position).getRollOutNumber())));
        //上次结转库存
        restockNumber = DoubleUtil.sum(restockNumber,materials.get(position).getYesterdayRestockForageNumber());
        // Example: warehousing "10", roll-in "2", consume "3", loss "0.5", roll-out "1" and a
        // carried-over 20 give 10 + 2 − 4.5 + 20 = 27.5. That sum passes through
        // preventionScientificCounting with scale 2 and is stored as the restock number.
        materials.get(position).setRestockForageNumber(DoubleUtil.preventionScientificCounting(restockNumber,2).doubleValue());
        // This refreshes only sixTv of the row so it shows the new restock value.
        notifyItemChanged(position, RESTOCK_PAYLOAD);
    }

    //转化数字，转化失败返回0.0
    private double parseNumber(String value) {
        // Null and "" return 0.0 without attempting a parse.
        if (TextUtils.isEmpty(value)) {
            return 0.0;
        }
        double number = 0.0;
        try {
            // Double.parseDouble accepts partial entries such as "1." or "-2". Text it rejects,
            // such as a lone "." or "-", lands in the catch, and the method returns 0.0.
            number = Double.parseDouble(value);
        }catch (NumberFormatException e){
            e.printStackTrace();
            if(TextUtils.equals(".",value)){
                return 0.0;
            }
            value.contains(".");
        }
        return number;
    }

    /**
     * Partial rebind: when RESTOCK_PAYLOAD is present, only sixTv is rewritten. The EditTexts keep
     * their text, cursor and watchers, which matters because this rebind is requested from inside
     * a watcher while the user types. Any other call falls through to the base class, which runs
     * the full two-argument bind.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i, List<Object> payloads) {
        if (payloads.contains(RESTOCK_PAYLOAD)) {
            viewHolder.sixTv.setText(DoubleUtil.preventionScientificCounting(materials.get(i).getRestockForageNumber(),2)+"");
        } else {
            super.onBindViewHolder(viewHolder, i, payloads);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final MaterialMessageDo materialMessageDo = materials.get(i);
        // Odd indices (1, 3, 5, i.e. the second, fourth and sixth rows) get lightgray, the rest
        // white. Example: i = 1 gives (1+1)%2 == 0, so lightgray. Both branches set all seven
        // views, so a recycled holder never keeps its previous row's color.
        if((i+1)%2==0){
            viewHolder.typeTv.setBackgroundColor(ContextCompat.getColor(context, R.color.lightgray));
            viewHolder.oneEt.setBackgroundColor(ContextCompat.getColor(context, R.color.lightgray));
            viewHolder.towEt.setBackgroundColor(ContextCompat.getColor(context,R.color.lightgray));
            viewHolder.threeEt.setBackgroundColor(ContextCompat.getColor(context,R.color.lightgray));
            viewHolder.fourEt.setBackgroundColor(ContextCompat.getColor(context,R.color.lightgray));
            viewHolder.fiveEt.setBackgroundColor(ContextCompat.getColor(context,R.color.lightgray));
            viewHolder.sixTv.setBackgroundColor(ContextCompat.getColor(context,R.color.lightgray));
        }else {
            viewHolder.typeTv.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            viewHolder.oneEt.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            viewHolder.towEt.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            viewHolder.threeEt.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            viewHolder.fourEt.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            viewHolder.fiveEt.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
            viewHolder.sixTv.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        }
        viewHolder.typeTv.setText(materialMessageDo.getForageName());
        // These field numbers must match the cases in updateNumber, or a value would be stored
        // under the wrong quantity.
        bindEditText(1,materialMessageDo.getWarehousingNumber(),viewHolder.oneEt,viewHolder);
        bindEditText(2,materialMessageDo.getConsumeNumber(),viewHolder.towEt,viewHolder);
        bindEditText(3,materialMessageDo.getLoss(),viewHolder.threeEt,viewHolder);
        bindEditText(4,materialMessageDo.getRollInNumber(),viewHolder.fourEt,viewHolder);
        bindEditText(5,materialMessageDo.getRollOutNumber(),viewHolder.fiveEt,viewHolder);
        viewHolder.sixTv.setText(DoubleUtil.preventionScientificCounting(materialMessageDo.getRestockForageNumber(),2)+"");
        // Watchers read this position at edit time. It is reset on every full bind, so a recycled
        // holder writes into the row it now shows.
        viewHolder.itemView.setTag(i);
    }

    /**
     * Does nothing when editText is null. A stored null, "" or exactly "0" is shown as an empty
     * field; other text such as "0.0" is shown unchanged.
     */
    private void bindEditText(final int type, String value, final EditText editText , final ViewHolder holder) {
        if(editText != null){
            if (TextUtils.isEmpty(value)||TextUtils.equals(value,"0")) {
                value = "";
            }
            // The watcher from this view's previous bind is kept in its tag. Removing it before
            // setText stops the new text from being written into the row the holder showed before.
            if (editText.getTag() instanceof TextWatcherHelper) {
                editText.removeTextChangedListener((TextWatcherHelper) editText.getTag());
            }
            editText.setText(value);
            // Places the cursor after the last character, or at 0 for an empty field.
            editText.setSelection(!TextUtils.isEmpty(value)?value.length():0);
            final TextWatcherHelper textWatcherHelper = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Looks the position up when the edit happens rather than capturing i, so
                    // input goes to the row the holder currently displays.
                    int position = (int) holder.itemView.getTag();
                    updateNumber(type, editable.toString(), position);
                }
            };
            // Stored so the next bind of this view can find and detach this watcher.
            editText.setTag(textWatcherHelper);
            // Replaces the listener from the previous bind, so focus changes add or remove only
            // the newest watcher.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    if(b){
                        editText.addTextChangedListener(textWatcherHelper);
                    }else {
                        editText.removeTextChangedListener(textWatcherHelper);
                    }
                }
            });
            // A field that keeps focus across a full rebind gets no new focus event, so the
            // watcher is attached here directly.
            if (editText.hasFocus()) {
                editText.addTextChangedListener(textWatcherHelper);
            }
        }
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }


}
