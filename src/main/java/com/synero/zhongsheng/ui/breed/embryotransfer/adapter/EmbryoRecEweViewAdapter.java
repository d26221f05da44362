/*
 * A RecyclerView adapter for the recipient ewes in an embryo transfer. Each row shows an ear tag,
 * an editable embryo count, an editable note, a grade summary and a delete button. Every item
 * keeps a list of Grade objects, created on the first grade selection with one entry per embryo,
 * and count edits later grow or trim that list. The host activity's grade dialog edits the list in
 * place. Whenever items are added or removed, or a count, note or grade changes, the summed count
 * is sent to the total listener. Text watchers are stored as view tags, so a recycled row drops
 * its old watchers before it is bound again.
 */
package com.synero.zhongsheng.ui.breed.embryotransfer.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.breed.embryo.json.RecipientEwe;
import com.synero.zhongsheng.model.breed.embryo.json.RecipientSheep;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.synero.zhongsheng.ui.bind.EmbryoGradeDialog;
import com.synero.zhongsheng.ui.breed.embryotransfer.EmbryoTransferActivity;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class EmbryoRecEweViewAdapter extends BaseArrayRecyclerViewAdapter<RecipientSheep, EmbryoRecEweViewAdapter.ViewHolder> {
    /**
     * Receives the summed embryo count after each change. It may be null, in which case no total
     * is computed.
     */
    private OnTotalChangedListener totalChangedListener;
    /**
     * Also used as the host activity: the grade selector casts it to EmbryoTransferActivity, so
     * the adapter must be created with that activity.
     */
    private Context context;

    public interface OnTotalChangedListener {
        void onTotalChanged(int total);
    }

    public EmbryoRecEweViewAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setOnTotalChangedListener(OnTotalChangedListener listener) {
        totalChangedListener = listener;
    }

    /**
     * Sums getCount over all items. With no items the listener receives zero.
     */
    private void notifyTotalChanged() {
        if (totalChangedListener != null) {
            int total = 0;

            if (isEmpty()) {
                totalChangedListener.onTotalChanged(total);
                return;
            }

            // For items with counts 2, 0 and 3, the listener receives 5.
            for (RecipientSheep animalCode : getItems()) {
                total += animalCode.getCount();
            }

            totalChangedListener.onTotalChanged(total);
        }
    }

    /**
     * Joins grade states as letters separated by +: states 1, 2 and 3 become A, B and C, and any
     * other state gives an empty segment. So [1, 2] gives "A+B", [1, 0, 3] gives "A++C", and a
     * null or empty list gives "".
     */
    private String gradeSummary(List<RecipientEwe.Grade> grades) {
        if (grades == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (RecipientEwe.Grade grade : grades) {
            String part = "";
            if (grade.getState() == 1) {
                part = "A";
            }
            if (grade.getState() == 2) {
                part = "B";
            }
            if (grade.getState() == 3) {
                part = "C";
            }
            builder.append(part).append("+");
        }
        // Drops the trailing + left after the last grade.
        if (builder.length() > 0) {
            builder.deleteCharAt(builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Adding an item reports the new total right away.
     */
    @Override
    public void add2(RecipientSheep recipientSheep) {
        super.add2(recipientSheep);
        notifyTotalChanged();
    }

    /**
     * Binds one row and rewires its listeners. A recycled holder still carries its old watchers as
     * tags, and these are removed before setText, so rebinding does not write the new text into
     * the previous item.
     */
    @Override
    protected void onBindItem(final ViewHolder holder, final RecipientSheep embryoRecEwe) {
        String code = embryoRecEwe.getRecipientEweCode();
        holder.earTag.setEarTag(EarTag.fromString(code));
        holder.earTag.setClickable(false);
        holder.embryoGradeContent.setText(gradeSummary(embryoRecEwe.getGrades()));
        // Captured at bind time only to fill the count field. The grade click reads the current
        // count from the list instead, because edits change it after binding.
        final int count = embryoRecEwe.getCount();
        holder.btnDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes this exact item object rather than a position, then reports the new
                // total.
                remove2(embryoRecEwe);
                notifyTotalChanged();
            }
        });
        //胚胎等级
        holder.embryoGradeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current count by adapter position. With zero embryos, a toast asks for
                // a count and no dialog opens.
                int count = getItems().get(holder.getAdapterPosition()).getCount();
                if(count==0){
                    ToastUtils.showToast(context.getApplicationContext(),"请输入胚胎个数");
                    return;
                }
                // The grade list is created on first use with one blank Grade per embryo, so a
                // count of 3 gives three entries. After that, the count watcher keeps its size in
                // step with the count.
                if(getItems().get(holder.getAdapterPosition()).getGrades()==null){
                    List<RecipientEwe.Grade> list = new ArrayList<>();
                    for(int i=0;i<count;i++){
                        RecipientEwe.Grade grade = new RecipientEwe.Grade();
                        list.add(grade);
                    }
                    getItems().get(holder.getAdapterPosition()).setGrades(list);
                }
                ((EmbryoTransferActivity)context).gradeDialog.setGrades(getItems().get(holder.getAdapterPosition()).getGrades());
                ((EmbryoTransferActivity)context).gradeDialog.show(((EmbryoTransferActivity)context).getSupportFragmentManager(),"selectembryo");
                ((EmbryoTransferActivity)context).gradeDialog.setDialogListener(new EmbryoGradeDialog.OnCLickDilaogListener() {
                    // The dialog edits the item's own grade list, so on confirm that same list is
                    // read back and shown in the same A/B/C with + format as gradeSummary.
                    @Override
                    public void onConfirm() {
                        StringBuilder builder = new StringBuilder();
                        for(RecipientEwe.Grade grade:getItems().get(holder.getAdapterPosition()).getGrades()){
                            String grades = "";
                            if (grade.getState() == 1) {
                                grades = "A";
                            }
                            if (grade.getState() == 2) {
                                grades = "B";
                            }
                            if (grade.getState() == 3) {
                                grades = "C";
                            }
                            builder.append(grades).append("+");
                        }

                        if(!TextUtils.isEmpty(builder.toString())){
                            builder.deleteCharAt(builder.toString().length()-1);
                        }

                        holder.embryoGradeContent.setText(builder.toString());
                        notifyTotalChanged();
                    }
                });
            }
        });

        // The watcher stored under the text_watcher tag is the one attached on an earlier bind of
        // this holder. Removing it first stops setText from firing it.
        TextWatcher amountTextWatcher = (TextWatcher) holder.count.getTag(R.id.text_watcher);
        if (amountTextWatcher != null) {
            holder.count.removeTextChangedListener(amountTextWatcher);
        }
        // Written while no watcher is attached, so showing the bound value does not change the
        // model.
        holder.count.setText(String.valueOf(count));
        amountTextWatcher = new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                int adapterPosition = holder.getAdapterPosition();
                // -1 means the holder is no longer bound to a position, so the edit is ignored.
                if (adapterPosition == -1) {
                    return;
                }
                //确保改变的是同一个item
                Integer pos = (Integer) holder.itemView.getTag(R.id.text_watcher_position);
                // The position tag is written at the end of each bind. If it differs from the
                // current adapter position, the edit is not applied to the list.
                if (pos != null && pos == adapterPosition) {
                    int lastNum = getItems().get(adapterPosition).getCount();
                    // Clearing the field writes "0", which fires this watcher again, and that
                    // inner call records a count of zero.
                    if(TextUtils.isEmpty(s.toString())){
                        holder.count.setText("0");
                    }else{
                        getItems().get(adapterPosition).setCount(Integer.valueOf(s.toString()));
                    }

                    int newNum = getItems().get(adapterPosition).getCount();

                    //如果等级list存在的话
                    if(getItems().get(adapterPosition).getGrades()!=null){
                        //新的个数大于老的个数 新增对象
                        if(lastNum<newNum){
                            // Growing the count from 2 to 5 appends three blank grades at the end.
                            int number = newNum-lastNum;
                            for(int i=0;i<number;i++){
                                RecipientEwe.Grade grade = new RecipientEwe.Grade();
                                getItems().get(adapterPosition).getGrades().add(grade);
                            }
                        }
                        //新的个数小于老的个数 删除末尾对象
                        else{
                            // Shrinking the count from 5 to 2 removes the last three grades, and
                            // equal counts remove nothing. If the list holds fewer entries than
                            // the drop, it is left as is and no total is reported.
                            int number = lastNum-newNum;
                            //如果数量太多，已经超过
                            if(getItems().get(adapterPosition).getGrades().size()<number){
                                return;
                            }

                            for(int i=0;i<number;i++){
                                getItems().get(adapterPosition).getGrades().remove(getItems().get(adapterPosition).getGrades().size()-1);
                            }
                        }

                    }

                    notifyTotalChanged();
                }
            }
        };
        // Kept as a tag so the next bind of this holder can detach it.
        holder.count.addTextChangedListener(amountTextWatcher);
        holder.count.setTag(R.id.text_watcher, amountTextWatcher);

        // The note watcher is tagged under its own key, so the two watchers on a row are found and
        // removed separately.
        TextWatcher noteTextWatcher = (TextWatcher) holder.noteEt.getTag(R.id.note_et);
        if (noteTextWatcher != null) {
            holder.noteEt.removeTextChangedListener(noteTextWatcher);
        }
        // Set before the new watcher is attached, so loading the note does not write it back.
        holder.noteEt.setText(embryoRecEwe.getNote());
        noteTextWatcher = new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                int adapterPosition = holder.getAdapterPosition();
                //确保改变的是同一个item
                Integer pos = (Integer) holder.itemView.getTag(R.id.text_watcher_position);
                if (pos != null && pos == adapterPosition) {
                    try {
                        // Each keystroke stores the full note text on the item at this position.
                        getItems().get(adapterPosition).setNote(s.toString());

                        notifyTotalChanged();
                    } catch (NumberFormatException e) {

                    }
                }
            }
        };
        holder.noteEt.addTextChangedListener(noteTextWatcher);
        holder.noteEt.setTag(R.id.note_et, noteTextWatcher);

        // Written last, after both fields' text is set. Both watchers compare it with the current
        // adapter position.
        holder.itemView.setTag(R.id.text_watcher_position, holder.getAdapterPosition());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without being attached to the parent, because the RecyclerView
        // attaches them itself.
        View itemView = inflater.inflate(R.layout.item_embryo_rec_ewe, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * ButterKnife binds the views in the constructor, and the adapter sets their content and
     * listeners on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_embryo_ear_tag)
        EarTagView earTag;//耳标
        @BindView(R.id.item_embryo_btn_del)
        ImageView btnDel;//移除动物
        @BindView(R.id.item_embryo_count)
        EditText count;//胚胎个数
        @BindView(R.id.note_et)
        EditText noteEt;//备注
        @BindView(R.id.embryo_grade_content)
        TextView embryoGradeContent;
        @BindView(R.id.embryo_grade_select)
        TextView embryoGradeSelect;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
