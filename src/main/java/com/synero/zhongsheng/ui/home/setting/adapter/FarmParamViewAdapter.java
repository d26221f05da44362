/*
 * Shows a list of FarmParam settings as editable rows and writes each edit straight back into the
 * same FarmParam objects. The editor for a row is chosen by its key prefix: weight, count, time,
 * ear tag, boolean switch, numeric range, or plain text. Each bind first hides every editor group
 * and removes the listeners an earlier bind saved in view tags, then shows one group, fills it,
 * and saves its new listener in a tag. The bound position is stored in the row's tag last. Every
 * listener writes only while the holder's current adapter position still equals that tag.
 */
package com.synero.zhongsheng.ui.home.setting.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.params.FarmParam;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class FarmParamViewAdapter extends RecyclerView.Adapter<FarmParamViewAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * The caller's list. Edits call setParamValue on its elements, so the caller sees changes
     * without any callback, and getItemCount reads its size on every call.
     */
    private List<FarmParam> params;

    public FarmParamViewAdapter(Context context, List<FarmParam> params) {
        this.inflater = LayoutInflater.from(context);
        this.params = params;
    }

    @Override
    public int getItemCount() {
        return params.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // Holders are recycled, so every optional group starts hidden and only the branch below
        // that matches the key shows its own group.
        viewHolder.layoutTime.setVisibility(View.GONE);
        viewHolder.boolEarLayout.setVisibility(View.GONE);
        viewHolder.rangeLayout.setVisibility(View.GONE);
        // Watchers from an earlier bind are found through tags and removed. Without this, each
        // rebind would leave another watcher on the same EditText, and all of them would fire on
        // the setText calls below.
        TextWatcher watcher = (TextWatcher) viewHolder.layoutTime.getTag(R.id.text_watcher);
        if (watcher != null) {
            viewHolder.day.removeTextChangedListener(watcher);
        }
        viewHolder.layoutValue.setVisibility(View.GONE);
        watcher = (TextWatcher) viewHolder.layoutValue.getTag(R.id.text_watcher);
        if (watcher != null) {
            viewHolder.value.removeTextChangedListener(watcher);
        }

        TextWatcher rangeWatcher = (TextWatcher) viewHolder.startRangeEt.getTag(R.id.text_start_range_watcher);
        if (rangeWatcher != null) {
            viewHolder.startRangeEt.removeTextChangedListener(rangeWatcher);
        }

        rangeWatcher = (TextWatcher) viewHolder.endRangeEt.getTag(R.id.text_end_range_watcher);
        if (rangeWatcher != null) {
            viewHolder.endRangeEt.removeTextChangedListener(rangeWatcher);
        }

        // The previous row's ear-tag listener is detached before this row sets a new ear tag.
        viewHolder.earTag.setOnEarTagChangeListener(null);
        viewHolder.earTag.setDefaultText("请输入耳标前缀");
        viewHolder.layoutEarTag.setVisibility(View.GONE);

        FarmParam param = params.get(position);

        String name = param.getParamName();
        String key = param.getParamKey();
        String value = param.getParamValue();

        // StringUtils.isAnyEmpty treats null and "" alike. A row missing a name, key or value
        // shows only its name, every editor stays hidden, and the position tag is not updated.
        if (StringUtils.isAnyEmpty(name, key, value)) {
            viewHolder.name.setText(name);
            viewHolder.paramExplain.setVisibility(View.GONE);
            return;
        }

        if (!TextUtils.isEmpty(param.getNote())) {
            viewHolder.paramExplain.setVisibility(View.VISIBLE);
            viewHolder.paramExplain.setText("参数解释：" + param.getNote());
        }else {
            viewHolder.paramExplain.setVisibility(View.GONE);
        }

        viewHolder.name.setText(name);
        // A weight is stored as a number and shown divided by 1000 with three decimals, in kg. For
        // example "2500" shows as "2.500", and text that cannot be parsed shows as "0.000".
        if (key.startsWith("weight_")) {
            viewHolder.layoutValue.setVisibility(View.VISIBLE);
            viewHolder.unit.setText("kg");
            float wg = 0;
            try {
                wg = Float.valueOf(value);
            } catch (NumberFormatException e) {

            }
            viewHolder.value.setText(String.format(Locale.CHINA, "%.3f", wg / 1000));
            viewHolder.value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            TextWatcherHelper textWatcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    // getAdapterPosition returns NO_POSITION (-1) while the holder is detached or
                    // removed, so it never equals a stored position and the edit is dropped.
                    int position = viewHolder.getAdapterPosition();
                    Integer bindPosition = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);
                    if (bindPosition != null && bindPosition == position) {
                        Float wg = null;
                        try {
                            // Converts the typed kg back to the stored unit, so "2.5" becomes
                            // 2500.0 and is stored as "2500.0". Text that cannot be parsed, such
                            // as an empty field, leaves the stored value unchanged.
                            wg = Float.valueOf(s.toString());
                            wg *= 1000;
                        } catch (NumberFormatException e) {

                        }
                        if (wg != null) {
                            params.get(position).setParamValue(wg.toString());
                        }
                    }
                }
            };
            // The watcher is added after setText, so showing the initial value does not
            // immediately rewrite the stored one. Otherwise "2500" would round-trip to "2500.0".
            viewHolder.value.addTextChangedListener(textWatcher);
            viewHolder.layoutValue.setTag(R.id.text_watcher, textWatcher);
        } else if (key.startsWith("count_")) {
            viewHolder.layoutValue.setVisibility(View.VISIBLE);
            // Only names containing this substring get a percent unit. All other count rows show
            // no unit.
            if (!TextUtils.isEmpty(name) && name.contains("胎率")) {
                viewHolder.unit.setText("%");
            } else {
                viewHolder.unit.setText(null);
            }
            viewHolder.value.setText(value);
            viewHolder.value.setInputType(InputType.TYPE_CLASS_NUMBER);
            TextWatcherHelper textWatcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        int position = viewHolder.getAdapterPosition();
                        Integer bindPosition = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);
                        if (bindPosition != null && bindPosition == position) {
                            // Count text is stored exactly as typed, and an empty field stores "".
                            params.get(position).setParamValue(s.toString());
                        }
                    }
                }
            };
            viewHolder.value.addTextChangedListener(textWatcher);
            viewHolder.layoutValue.setTag(R.id.text_watcher, textWatcher);
        } else if (key.startsWith("time_")) {
            viewHolder.layoutTime.setVisibility(View.VISIBLE);
            // Keys containing "_md" or "time_d" hold the number as entered. Every other time key
            // is stored in milliseconds and shown in whole days, so 172800000 shows as 2, and
            // integer division drops any partial day.
            boolean isMd = key.contains("_md") || key.contains("time_d");

            long time = 0;
            try {
                time = Long.valueOf(value);
            } catch (NumberFormatException ignore) {
            }
            if (!isMd) {
                //转化为day
                time = time / 24l / 3600000l;
            }
            viewHolder.day.setText(String.valueOf(time));

            TextWatcherHelper textWatcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    int position = viewHolder.getAdapterPosition();
                    Integer bindPosition = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);
                    if (bindPosition != null && bindPosition == position) {
                        // 判断是按照天来输入还是按照M/D
                        boolean isMd = params.get(position).getParamKey().contains("_md") || params.get(position).getParamKey().contains("time_d");
                        // parseTimeValue reverses the bind-time conversion, so typing 2 into a
                        // non-M/D row stores "172800000".
                        params.get(position).setParamValue("" + parseTimeValue(viewHolder.day, null, isMd));
                    }
                }
            };
            // Saved under the same tag id that the start of the next bind reads back, so the
            // watcher can be removed there.
            viewHolder.layoutTime.setTag(R.id.text_watcher, textWatcher);
            viewHolder.day.addTextChangedListener(textWatcher);
        } else if (key.startsWith("ear_tag_")) { //耳标
            viewHolder.layoutEarTag.setVisibility(View.VISIBLE);
            // The value is parsed with EarTag.fromString here and written back with
            // EarTag.toString on every change reported by the view.
            EarTag earTag = EarTag.fromString(value);
            viewHolder.earTag.setEarTag(earTag);
            viewHolder.earTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
                @Override
                public void onEarTagChange() {
                    int position = viewHolder.getAdapterPosition();
                    Integer bindPosition = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);
                    if (bindPosition != null && bindPosition == position) {
                        params.get(position).setParamValue(viewHolder.earTag.getEarTag().toString());
                    }
                }
            });
        } else if (key.startsWith("bol_")) { //bool
            viewHolder.boolEarLayout.setVisibility(View.VISIBLE);

            // Only the exact string "1" turns the switch on. Null, "0" or any other text leaves it
            // off, and toBoolText writes "1" or "0" back.
            if (TextUtils.equals(value, "1")) {
                viewHolder.boolEarSw.setChecked(true);
            } else {
                viewHolder.boolEarSw.setChecked(false);
            }

            viewHolder.boolEarSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int position = viewHolder.getAdapterPosition();
                    Integer bindPosition = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);
                    if (bindPosition != null && bindPosition == position) {
                        params.get(position).setParamValue(toBoolText(isChecked));
                    }
                }
            });
        } else if (key.startsWith("range_")) { //范围
            viewHolder.rangeLayout.setVisibility(View.VISIBLE);
            // Both fields are cleared first, so a value that does not split into exactly two
            // comma-separated parts shows empty boxes instead of a recycled row's text. For
            // example "3,8" fills 3 and 8, while "3" or "1,2,3" fills nothing.
            viewHolder.startRangeEt.setText(null);
            viewHolder.endRangeEt.setText(null);
            if (!TextUtils.isEmpty(value)){
                String[] split = value.split(",");
                if(split.length == 2){
                    viewHolder.startRangeEt.setText(split[0]);
                    viewHolder.endRangeEt.setText(split[1]);
                }
            }
            TextWatcherHelper startRangeTextWatcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    int position = viewHolder.getAdapterPosition();
                    Integer bindPosition = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);
                    if (bindPosition != null && bindPosition == position) {
                        // An edit to either field rebuilds the whole stored value from both
                        // fields, so the two halves are always written together.
                        params.get(position).setParamValue(joinRangeText(viewHolder.startRangeEt, viewHolder.endRangeEt));

                    }
                }
            };
            // Each range field keeps its watcher under its own tag id, so the next bind can remove
            // each one from the matching EditText.
            viewHolder.startRangeEt.setTag(R.id.text_start_range_watcher, startRangeTextWatcher);
            viewHolder.startRangeEt.addTextChangedListener(startRangeTextWatcher);

            TextWatcherHelper endRangeTextWatcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    int position = viewHolder.getAdapterPosition();
                    Integer bindPosition = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);
                    if (bindPosition != null && bindPosition == position) {
                        params.get(position).setParamValue(joinRangeText(viewHolder.startRangeEt, viewHolder.endRangeEt));

                    }
                }
            };
            viewHolder.endRangeEt.setTag(R.id.text_end_range_watcher, endRangeTextWatcher);
            viewHolder.endRangeEt.addTextChangedListener(endRangeTextWatcher);

        } else {
            // Any key without a recognised prefix is edited as free text with no unit.
            viewHolder.layoutValue.setVisibility(View.VISIBLE);
            viewHolder.unit.setText(null);
            viewHolder.value.setText(value);
            viewHolder.value.setInputType(InputType.TYPE_CLASS_TEXT);
            TextWatcherHelper textWatcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        int position = viewHolder.getAdapterPosition();
                        Integer bindPosition = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);
                        if (bindPosition != null && bindPosition == position) {
                            params.get(position).setParamValue(s.toString());
                        }
                    }
                }
            };
            viewHolder.value.addTextChangedListener(textWatcher);
            viewHolder.layoutValue.setTag(R.id.text_watcher, textWatcher);
        }
        // Recorded after every setText above, and compared by each listener before it writes.
        // Events from a holder whose adapter position has since changed are ignored.
        viewHolder.itemView.setTag(R.id.text_watcher_position, position);
    }

    /**
     * Parses the day field as a long and uses 0 for empty or non-numeric text, including numbers
     * outside the long range. Non-M/D values are multiplied by 86400000 to get milliseconds, and a
     * day count above about 1.07e14 overflows the long.
     */
    private long parseTimeValue(EditText day, EditText time, boolean isMd) {
        long t = 0l;
        try {
            t = Long.valueOf(day.getText().toString());
        } catch (NumberFormatException ignore) {
        }
        if (!isMd) {
            t = t * 24l * 3600000l;
        }
        return t;
    }

    private String toBoolText(boolean bol) {
        // Matches the "1" test used when the switch is bound.
        return bol ? "1" : "0";
    }

    /**
     * Each empty or non-numeric field counts as 0, and the two floats are joined with a comma in
     * Float's text form. For example "3" and "" give "3.0,0.0", which the next bind splits back
     * into "3.0" and "0.0".
     */
    private String joinRangeText(EditText start, EditText end) {
        float f1 = 0;
        float f2 = 0;
        try {
            f1 = Float.valueOf(start.getText().toString());

        } catch (NumberFormatException e) {
        }
        try {
            f2 = Float.valueOf(end.getText().toString());
        } catch (NumberFormatException e) {
        }

        return f1 + "," + f2;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached here, because RecyclerView adds the item view to the parent itself.
        View itemView = inflater.inflate(R.layout.item_setting_param, parent, false);

        return new ViewHolder(itemView);
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor and are non-null from then on.
     * onBindViewHolder relies on this.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_setting_param_name)
        TextView name;
        @BindView(R.id.item_setting_param_value)
        EditText value;
        @BindView(R.id.item_setting_param_layout_value)
        ViewGroup layoutValue;

        @BindView(R.id.item_setting_param_day)
        EditText day;
        @BindView(R.id.item_setting_param_layout_time)
        ViewGroup layoutTime;

        @BindView(R.id.item_setting_param_unit)
        TextView unit;

        @BindView(R.id.param_des)
        TextView paramExplain;

        @BindView(R.id.item_setting_param_layout_ear_tag)
        ViewGroup layoutEarTag;
        @BindView(R.id.item_setting_param_ear_tag)
        EarTagView earTag;
        @BindView(R.id.bool_ear_layout)
        LinearLayout boolEarLayout;
        @BindView(R.id.bool_ear_sw)
        SwitchCompat boolEarSw;
        @BindView(R.id.item_setting_param_layout_range)
        LinearLayout rangeLayout;
        @BindView(R.id.item_setting_param_start_range)
        EditText startRangeEt;
        @BindView(R.id.item_setting_param_end_range)
        EditText endRangeEt;

        ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
