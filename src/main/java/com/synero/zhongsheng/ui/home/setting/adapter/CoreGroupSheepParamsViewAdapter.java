/*
 * Shows a list of CoreIndexMessage entries as editable rows and writes the user's edits back into
 * the same objects in the list passed to the constructor. Each entry's type byte picks one of two
 * row kinds: a single value box, or a start and end pair stored as one comma-joined string.
 * Binding fills the boxes from the stored value, and the watchers attached afterwards turn later
 * typing into new stored values. Units "只" and "天" are treated as whole numbers, and any other
 * unit, or no unit, allows decimals.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.params.CoreIndexMessage;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.junmu.zy.R;

import java.util.List;

public class CoreGroupSheepParamsViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the type bytes that onCreateViewHolder handles, because getItemViewType returns
     * each entry's byte unchanged.
     */
    private static final int SINGLE_EDIT_TYPE = 1;//单个数据编辑
    private static final int RANG_TYPE = 2;//区间数据编辑

    private LayoutInflater inflater;
    /**
     * The caller's own list object is held here, so when the watchers call setCoreIndexValue the
     * caller's entries change directly.
     */
    private List<CoreIndexMessage> indexMessages;

    public CoreGroupSheepParamsViewAdapter(Context context, List<CoreIndexMessage> mSettingParams) {
        this.inflater = LayoutInflater.from(context);
        this.indexMessages = mSettingParams;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case RANG_TYPE:
                View rangeView = inflater.inflate(R.layout.item_rang_layout, parent, false);
                return new RangeViewHolder(rangeView);
            case SINGLE_EDIT_TYPE:
                View view = inflater.inflate(R.layout.item_type_single_edit_layout, parent, false);
                return new ViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {

        final CoreIndexMessage indexMessage = indexMessages.get(i);
        if (viewHolder instanceof ViewHolder) {
            final ViewHolder holder = (ViewHolder) viewHolder;
            bindLabels(holder.paramExplain, holder.unit, holder.name, indexMessage);
            // The previous watcher is stored as a tag on the EditText so that it can be removed
            // here. Without this step, setText would fire the watcher and rewrite the entry, and a
            // recycled holder would gain one more watcher on each bind.
            TextWatcher textWatcher = (TextWatcher) holder.value.getTag(R.id.text_watcher);
            if (textWatcher != null) {
                holder.value.removeTextChangedListener(textWatcher);
            }//在setText之前，去掉TextWatcher

            String value = indexMessage.getCoreIndexValue();
            // The text shown is the parsed stored value. With no unit or a decimal unit it is
            // parsed as a float, and with "只" or "天" as an integer. Text that is not a number
            // shows 0.0. For example, a stored "2.5" with unit "kg" shows "2.5".
            if (TextUtils.isEmpty(indexMessage.getCoreIndexUnit())) {
                holder.value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                float f = 0;
                try {
                    f = Float.valueOf(value);
                } catch (NumberFormatException e) {
                }
                holder.value.setText(f + "");
            } else {
                if (TextUtils.equals(indexMessage.getCoreIndexUnit(), "只")
                        || TextUtils.equals(indexMessage.getCoreIndexUnit(), "天")) {//整数单位
                    holder.value.setInputType(InputType.TYPE_CLASS_NUMBER);
                    float f = 0;
                    try {
                        f = Integer.valueOf(value);
                    } catch (NumberFormatException e) {
                    }
                    holder.value.setText(f + "");
                } else {
                    holder.value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    float f = 0;
                    try {
                        f = Float.valueOf(value);
                    } catch (NumberFormatException e) {
                    }
                    holder.value.setText(f + "");
                }
            }


            // The watcher writes only when the row's position tag equals the holder's current
            // adapter position. This stops a moved, rebound or detached holder (position -1) from
            // writing into the wrong entry. Empty text is ignored, so clearing the box keeps the
            // last stored value.
            textWatcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    int position = viewHolder.getAdapterPosition();
                    Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);
                    if (tag == null || tag != position) return;
                    String value = s.toString();
                    if (!TextUtils.isEmpty(value)) {
                        CoreIndexMessage indexMessage = indexMessages.get(position);
                        indexMessage.setCoreIndexValue(value.toString());
                    }
                }
            };
            holder.value.addTextChangedListener(textWatcher);
            holder.value.setTag(R.id.text_watcher, textWatcher);

        } else if (viewHolder instanceof RangeViewHolder) {
            final RangeViewHolder rangeHolder = (RangeViewHolder) viewHolder;

            bindLabels(rangeHolder.paramExplain, rangeHolder.unit, rangeHolder.name, indexMessage);

            if (!TextUtils.isEmpty(indexMessage.getCoreIndexUnit()) && (TextUtils.equals(indexMessage.getCoreIndexUnit(), "只")
                    || TextUtils.equals(indexMessage.getCoreIndexUnit(), "天"))) {//整数单位
                rangeHolder.startRangeEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                rangeHolder.endRangeEt.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                rangeHolder.startRangeEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                rangeHolder.endRangeEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            }

            TextWatcher textWatcherStart = (TextWatcher) rangeHolder.startRangeEt.getTag(R.id.text_start_range_watcher);

            if (textWatcherStart != null) {
                rangeHolder.startRangeEt.removeTextChangedListener(textWatcherStart);
            }//在setText之前，去掉TextWatcher

            TextWatcher textWatcherEnd = (TextWatcher) rangeHolder.endRangeEt.getTag(R.id.text_end_range_watcher);

            if (textWatcherEnd != null) {
                rangeHolder.endRangeEt.removeTextChangedListener(textWatcherEnd);
            }//在setText之前，去掉TextWatcher

            String indexValue = indexMessage.getCoreIndexValue();

            // Only a value with exactly two comma-separated parts fills the fields, for example
            // "1,5". Any other value leaves both fields empty.
            rangeHolder.startRangeEt.setText("");
            rangeHolder.endRangeEt.setText("");
            if (!TextUtils.isEmpty(indexValue)) {
                String[] values = indexValue.split(",");
                if (values.length == 2) {
                    rangeHolder.startRangeEt.setText(values[0]);
                    rangeHolder.endRangeEt.setText(values[1]);
                }
            }

            // Both range watchers rebuild the whole value from both boxes on every change, so
            // editing either side rewrites the pair; formatRange decides how each side is parsed.
            textWatcherStart = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    int position = viewHolder.getAdapterPosition();
                    Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);
                    if (tag == null || tag != position) return;

                    CoreIndexMessage indexMessage = indexMessages.get(position);
                    indexMessage.setCoreIndexValue(formatRange(rangeHolder.startRangeEt, rangeHolder.endRangeEt, indexMessages.get(position).getCoreIndexUnit()));

                }
            };

            rangeHolder.startRangeEt.setTag(R.id.text_start_range_watcher, textWatcherStart);
            rangeHolder.startRangeEt.addTextChangedListener(textWatcherStart);

            textWatcherEnd = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    int position = viewHolder.getAdapterPosition();
                    Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);
                    if (tag == null || tag != position) return;

                    CoreIndexMessage indexMessage = indexMessages.get(position);
                    indexMessage.setCoreIndexValue(formatRange(rangeHolder.startRangeEt, rangeHolder.endRangeEt, indexMessages.get(position).getCoreIndexUnit()));

                }
            };
            rangeHolder.endRangeEt.setTag(R.id.text_end_range_watcher, textWatcherEnd);
            rangeHolder.endRangeEt.addTextChangedListener(textWatcherEnd);
        }
        // The position tag is set last, after every watcher is attached. Watchers compare it with
        // getAdapterPosition, and until the first bind finishes the tag is null, so they write
        // nothing.
        viewHolder.itemView.setTag(R.id.text_watcher_position, i);
    }

    @Override
    public int getItemCount() {
        return indexMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's type byte goes out as the view type unchanged, and onCreateViewHolder
        // matches it against SINGLE_EDIT_TYPE and RANG_TYPE.
        byte coreIndexType = indexMessages.get(position).getCoreIndexType();
        return coreIndexType;
    }


    /**
     * Row for one editable value; ButterKnife.bind fills the annotated fields in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_setting_param_name)
        TextView name;
        @BindView(R.id.item_setting_param_day)
        EditText value;
        @BindView(R.id.item_setting_param_unit)
        TextView unit;
        @BindView(R.id.param_des)
        TextView paramExplain;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Row with start and end boxes, for an entry whose value holds a comma-joined pair.
     */
    static class RangeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_setting_param_name)
        TextView name;
        @BindView(R.id.item_setting_param_unit)
        TextView unit;
        @BindView(R.id.item_setting_param_start_range)
        EditText startRangeEt;
        @BindView(R.id.item_setting_param_end_range)
        EditText endRangeEt;
        @BindView(R.id.param_des)
        TextView paramExplain;


        RangeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Parses one box into an Integer for unit "只" or "天" and into a Float for any other unit. Text
     * that is not a number, including an empty box, keeps the default Float 0.0. For unit "天",
     * "1.5" fails the Integer parse and gives 0.0.
     */
    private Object parseValue(EditText editText, String unit) {
        Object targetText = 0.0F;
        if (!TextUtils.isEmpty(unit) && (TextUtils.equals(unit, "只")
                || TextUtils.equals(unit, "天"))) {
            try {
                targetText = Integer.valueOf(editText.getText().toString());
            } catch (NumberFormatException e) {
            }
        } else {
            try {
                targetText = Float.valueOf(editText.getText().toString());
            } catch (NumberFormatException e) {
            }
        }
        return targetText;
    }

    /**
     * Joins the two parsed sides with a comma using their toString forms, so the result splits
     * back into two parts on the next bind. Unit "kg" with "1.5" and "2" gives "1.5,2.0", and unit
     * "只" with "3" and "7" gives "3,7".
     */
    private String formatRange(EditText start, EditText end, String unit) {
        Object startText = parseValue(start, unit);
        Object endText = parseValue(end, unit);
        return startText + "," + endText;
    }

    /**
     * Sets the name text, and shows the unit view only when the entry has a unit, hiding it when
     * the unit is null or empty.
     */
    private void bindLabels(TextView paramExplain, TextView unit, TextView name, CoreIndexMessage indexMessage) {
        String indexUnit = indexMessage.getCoreIndexUnit();
        String indexName = indexMessage.getCoreIndexName();

        String explain = "";
        if (!TextUtils.isEmpty(explain)) {
            paramExplain.setVisibility(View.VISIBLE);
            paramExplain.setText("参数解释：" + explain);
        } else {
            paramExplain.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(indexUnit)) {
            unit.setVisibility(View.VISIBLE);
            unit.setText(indexUnit);
        } else {
            unit.setVisibility(View.GONE);
        }
        name.setText(indexName);
    }

}
