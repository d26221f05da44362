/*
 * Shows one editable row per SheepCategoryParam in a RecyclerView and writes user edits straight
 * back into the elements of the list it was given. onBindViewHolder picks one input section by the
 * key's prefix: weight_, count_, time_, ear_tag_, bol_ or range_, with plain text as the fallback.
 * It converts the stored string into what the widgets show and attaches listeners that convert
 * widget state back and call setParamValue. Holders are recycled, so state passes between binds
 * through view tags: text watchers are kept under tag ids so the next bind can detach them, and
 * itemView carries the bound position under R.id.text_watcher_position. Old listeners are removed
 * before widgets are refilled, new ones are attached after, and the position tag is written last.
 * Listeners write only while that tag matches the position they expect.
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
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.model.params.SheepCategoryParam;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class SheepCategoryParamViewAdapter extends RecyclerView.Adapter<SheepCategoryParamViewAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * This is the caller's list, not a copy. getItemCount and onBindViewHolder read it by index,
     * and the listeners change its elements in place through setParamValue.
     */
    private List<SheepCategoryParam> paramList;

    public SheepCategoryParamViewAdapter(Context context, List<SheepCategoryParam> paramList) {
        this.inflater = LayoutInflater.from(context);
        this.paramList = paramList;
    }

    /**
     * 当前布局时间以天为单位，内部统一用毫秒
     */
    private long readTimeMillis(EditText dayLayout, EditText millisLayout, boolean isMillis) {
        // The day field is parsed as a long. Empty text, non-numeric text or a number too large
        // for a long leaves 0. When the flag is true the number is returned as typed. Otherwise it
        // is multiplied by 86,400,000, so 3 becomes 259,200,000.
        long result = 0;

        try {
            result = Long.valueOf(dayLayout.getText().toString());
        } catch (NumberFormatException ignored) {
        }

        return isMillis ? result : result * 24 * 60 * 60 * 1000;
    }

    private Object readRangeValue(EditText rangeET, String key) {
        // The result is null when the key matches neither prefix or the text does not parse. The
        // joinRangeValues helpers concatenate it as is, so an empty field becomes the text null in
        // the stored value.
        Object value = null;

        try {
            // range_3d is tested first because such keys also start with range; reversing the
            // order would parse them as Float.
            if (key.startsWith("range_3d")) {
                // Under a range_3d key a decimal such as 1.5 fails Integer parsing and yields
                // null.
                value = Integer.valueOf(rangeET.getText().toString());
            } else if (key.startsWith("range")) {
                value = Float.valueOf(rangeET.getText().toString());
            }
        } catch (NumberFormatException ignored) {
        }

        return value;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout is used for every row and holds every section. onBindViewHolder only
        // switches their visibility, and attachToRoot is false because RecyclerView adds the view
        // itself.
        View v = inflater.inflate(R.layout.item_setting_param, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // Binding runs again whenever the holder is recycled or notifyItemChanged is called for
        // this row.
        final SheepCategoryParam param = paramList.get(position);

        // 隐藏各种数据类型的布局
        viewHolder.layoutTime.setVisibility(View.GONE);
        // A recycled holder still shows the previous row's section, so all sections start hidden.
        // The branches below show at most one again.
        viewHolder.layoutValue.setVisibility(View.GONE);
        viewHolder.layoutEarTag.setVisibility(View.GONE);
        viewHolder.boolEarLayout.setVisibility(View.GONE);
        viewHolder.rangeLayout.setVisibility(View.GONE);

        // 清空所有监听
        TextWatcher textWatcher = (TextWatcher) viewHolder.layoutTime.getTag(R.id.text_watcher);
        // Watchers are found through the tags set when they were attached further down this
        // method. Removing them first stops the setText calls below from firing a watcher made for
        // an earlier row, and stops watchers from piling up on a recycled EditText.
        if (textWatcher != null) viewHolder.day.removeTextChangedListener(textWatcher);
        textWatcher = (TextWatcher) viewHolder.layoutValue.getTag(R.id.text_watcher);
        if (textWatcher != null) viewHolder.value.removeTextChangedListener(textWatcher);
        textWatcher = (TextWatcher) viewHolder.startRangeEt.getTag(R.id.text_start_range_watcher);
        if (textWatcher != null) viewHolder.startRangeEt.removeTextChangedListener(textWatcher);
        textWatcher = (TextWatcher) viewHolder.itemSettingParamValueRange.getTag(R.id.text_value_range_watcher);
        if (textWatcher != null) viewHolder.itemSettingParamValueRange.removeTextChangedListener(textWatcher);
        textWatcher = (TextWatcher) viewHolder.endRangeEt.getTag(R.id.text_end_range_watcher);
        if (textWatcher != null) viewHolder.endRangeEt.removeTextChangedListener(textWatcher);

        // The three ear tag views get their listeners removed and their placeholder reset for
        // every row, not only ear tag rows, because any holder may later be rebound to one.
        viewHolder.earTag.setOnEarTagChangeListener(null);
        viewHolder.earTag.setDefaultText("请输入耳标前缀");
        viewHolder.itemSettingParamCoreEarTag.setOnEarTagChangeListener(null);
        viewHolder.itemSettingParamCoreEarTag.setDefaultText("请输入耳标前缀");
        viewHolder.itemSettingParamMeasureEarTag.setOnEarTagChangeListener(null);
        viewHolder.itemSettingParamMeasureEarTag.setDefaultText("请输入耳标前缀");

        String name = param.getParamName();
        String key = param.getParamKey();
        final String value = param.getParamValue();

        // 设置说明
        if (TextUtils.isEmpty(param.getNote())) {
            viewHolder.paramExplain.setVisibility(View.GONE);
        } else {
            viewHolder.paramExplain.setVisibility(View.VISIBLE);
            viewHolder.paramExplain.setText("参数解释：" + param.getNote());
        }

        viewHolder.name.setText(name);

        // When StringUtils.isAnyEmpty(name, key) returns true or the value is null, the row returns here with every value
        // section hidden and no new listeners attached.
        if (StringUtils.isAnyEmpty(name, key) || value == null) return;

        // The prefix tests run in order and the first match wins. A key matching none of them
        // falls through to the plain text section at the end.
        if (key.startsWith("weight_")) {
            viewHolder.layoutValue.setVisibility(View.VISIBLE);

            // 布局
            viewHolder.unit.setText("kg");

            // 重量控件的数据是以g为单位处理的
            float weightFloat = 0;

            try {
                weightFloat = Float.valueOf(value);
            } catch (NumberFormatException ignored) {
            }

            // The stored value is divided by 1000 and shown with three decimals. Stored 2500 shows
            // 2.500, and text that does not parse shows 0.000.
            viewHolder.value.setText(String.format(Locale.CHINA, "%.3f", weightFloat / 1000f));
            viewHolder.value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // 数字监听
            TextWatcherHelper watcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    // itemView's tag holds the position written at the end of the last bind. The
                    // watcher writes only when that matches the holder's current adapter position;
                    // before the first bind the tag is null and nothing is written.
                    Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);
                    // 调用adapter刷新数据后，可能viewHolde绑定的数据会错乱
                    if (tag != null && tag == adapterPosition) {
                        Float result = null;

                        try {
                            // Typed kilograms go back to grams: 2.5 becomes the Float 2500.0,
                            // stored as the text 2500.0. Empty or unparsable text leaves the
                            // stored value unchanged.
                            result = Float.valueOf(s.toString()) * 1000;
                        } catch (NumberFormatException ignored) {
                        }

                        if (result != null) {
                            paramList.get(adapterPosition).setParamValue(result.toString());
                        }

                    }
                }
            };
            viewHolder.value.addTextChangedListener(watcher);
            // The watcher is tagged on the container, which is where the cleanup step looks for
            // it. The count and fallback branches share this slot because they also use the value
            // field.
            viewHolder.layoutValue.setTag(R.id.text_watcher, watcher);
        } else if (key.startsWith("count_")) {
            viewHolder.layoutValue.setVisibility(View.VISIBLE);

            // 布局
            viewHolder.unit.setText(null);

            // The value is shown unconverted, and the input type allows digits only.
            viewHolder.value.setText(value);
            viewHolder.value.setInputType(InputType.TYPE_CLASS_NUMBER);
            // 数字监听
            TextWatcherHelper watcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);
                        // 调用adapter刷新数据后，可能viewHolde绑定的数据会错乱
                        if (tag != null && tag == adapterPosition) {
                            // The text is stored exactly as typed, including an empty string when
                            // the field is cleared.
                            paramList.get(adapterPosition).setParamValue(s.toString());
                        }

                    }
                }
            };
            viewHolder.value.addTextChangedListener(watcher);
            viewHolder.layoutValue.setTag(R.id.text_watcher, watcher);

        } else if (key.startsWith("time_")) {
            viewHolder.layoutTime.setVisibility(View.VISIBLE);

            // Keys containing _md or time_d hold their number as is. Any other time key holds
            // milliseconds, which are shown as whole days.
            boolean isDay = key.contains("_md") || key.contains("time_d");

            long millis = 0;

            try {
                millis = Long.valueOf(value);
            } catch (NumberFormatException ignored) {
            }

            // Integer division drops any part of a day. Stored 90,000,000 shows 1, and an
            // unparsable value shows 0.
            long timeMillis = isDay ? millis : millis / 24 / (60 * 60 * 1000);

            viewHolder.day.setText(String.valueOf(timeMillis));
            // 时间监听
            TextWatcherHelper watcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);
                    if (tag != null && tag == adapterPosition) {
                        // The flag is recomputed from the key of the element at the current
                        // position, rather than from the key this bind saw.
                        boolean isDay = paramList.get(adapterPosition).getParamKey().contains("_md") || paramList.get(adapterPosition).getParamKey().contains("time_d");

                        // readTimeMillis turns the typed days back into the stored form, and
                        // concatenating with an empty string makes it text. Typing 2 under a plain
                        // time_ key stores 172800000.
                        paramList.get(adapterPosition).setParamValue(readTimeMillis(viewHolder.day, null, isDay) + "");
                    }
                }
            };
            viewHolder.layoutTime.setTag(R.id.text_watcher, watcher);

            viewHolder.day.addTextChangedListener(watcher);

        } else if (key.startsWith("ear_tag_")) {
            viewHolder.layoutEarTag.setVisibility(View.VISIBLE);


            // The stored value has up to five semicolon-separated parts, in the order
            // buildEarTagValue writes them: main tag, three flag digits, spinner text, core tag,
            // measure tag. split drops trailing empty parts, so a value whose last parts are empty
            // gives fewer than five.
            String[] values = value.split(";");
            // 布局
            EarTag earTag = EarTag.fromString(values[0]);
            viewHolder.earTag.setEarTag(earTag);

            // With all five parts, core and measure tags are rebuilt from parts 3 and 4. A part
            // without a __ suffix borrows the suffix of the main tag: main A__7 with core part B
            // gives core B__7.
            if (values.length == 5){
                String firstCode = values[0];
                String coreCode = "";
                String measureCode = "";
                if (!TextUtils.isEmpty(firstCode)){
                    String[] coreAndMeasuresCode  = firstCode.split("__");

                    // If the main tag does not split into exactly two pieces, core and measure
                    // stay empty.
                    if(coreAndMeasuresCode.length == 2){
                        String[] coreArray = values[3].split("__");
                        if (coreArray.length == 2){
                            coreCode = values[3];
                        }else {
                            coreCode = coreArray[0] + "__" + coreAndMeasuresCode[1];
                        }
                        String[] measureArray = values[4].split("__");
                        if (measureArray.length == 2){
                            measureCode = values[4];
                        }else {
                            measureCode = measureArray[0] + "__" + coreAndMeasuresCode[1];
                        }
                    }
                }else {
                    // An empty main tag gives empty core and measure tags as well.
                    coreCode = values[0];
                    measureCode = values[0];
                }

                earTag = EarTag.fromString(coreCode);
                viewHolder.itemSettingParamCoreEarTag.setEarTag(earTag);

                earTag = EarTag.fromString(measureCode);
                viewHolder.itemSettingParamMeasureEarTag.setEarTag(earTag);
            }else{
                // With fewer than five parts, both extra views show the main tag.
                earTag = EarTag.fromString(values[0]);
                viewHolder.itemSettingParamCoreEarTag.setEarTag(earTag);
                viewHolder.itemSettingParamMeasureEarTag.setEarTag(EarTag.fromString(values[0]));
            }

            // The position is captured once here, and the ear tag, checkbox and spinner listeners
            // below compare the position tag against this value rather than the live adapter
            // position.
            int adapPositon = viewHolder.getAdapterPosition();
            viewHolder.earTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
                @Override
                public void onEarTagChange() {
                    Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);

                    if (tag != null && tag == adapPositon) {
                        // The main tag text comes from earTagText, which falls back to a color
                        // prefix when the tag's text is empty.
                        String mainEarTagText = earTagText(viewHolder.earTag);
                        paramList.get(adapPositon).setParamValue(buildEarTagValue(mainEarTagText,
                                viewHolder.CheckBox.isChecked(),viewHolder.doubCheckBox.isChecked(),viewHolder.districtCheckBox.isChecked(),
                                viewHolder.spinnerNum.getSelectedItem().toString(),
                                viewHolder.itemSettingParamCoreEarTag.getEarTag().toString(),viewHolder.itemSettingParamMeasureEarTag.getEarTag().toString()));
                        // Rebinding the row re-parses the new stored value, so the core and
                        // measure views pick up any suffix borrowed from the new main tag.
                        notifyItemChanged(tag);
                    }
                }
            });
            viewHolder.itemSettingParamCoreEarTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
                @Override
                public void onEarTagChange() {
                    Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);

                    if (tag != null && tag == adapPositon) {
                        // The core and measure listeners take the main tag's plain text and do not
                        // trigger a rebind.
                        paramList.get(adapPositon).setParamValue(buildEarTagValue(viewHolder.earTag.getEarTag().toString(),
                                viewHolder.CheckBox.isChecked(),viewHolder.doubCheckBox.isChecked(),viewHolder.districtCheckBox.isChecked(),
                                viewHolder.spinnerNum.getSelectedItem().toString(),
                                viewHolder.itemSettingParamCoreEarTag.getEarTag().toString(),viewHolder.itemSettingParamMeasureEarTag.getEarTag().toString()));

                    }
                }
            });
            viewHolder.itemSettingParamMeasureEarTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
                @Override
                public void onEarTagChange() {
                    Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);

                    if (tag != null && tag == adapPositon) {
                        paramList.get(adapPositon).setParamValue(buildEarTagValue(viewHolder.earTag.getEarTag().toString(),
                                viewHolder.CheckBox.isChecked(),viewHolder.doubCheckBox.isChecked(),viewHolder.districtCheckBox.isChecked(),
                                viewHolder.spinnerNum.getSelectedItem().toString(),
                                viewHolder.itemSettingParamCoreEarTag.getEarTag().toString(),viewHolder.itemSettingParamMeasureEarTag.getEarTag().toString()));
                    }
                }
            });

            String prefix1 = "";
            String prefix2 = "";
            String result = "";

            String isSele = "";
            // The second part carries the three flag digits; a missing or blank part leaves the
            // defaults below.
            if (values.length > 1 && !StringUtils.isBlank(values[1])) {
                isSele = values[1];
            }

            if (!TextUtils.isEmpty(isSele)){
                int length = isSele.length();
                if (!TextUtils.isEmpty(isSele)){
                    // The digits are read in the order buildEarTagValue writes them: the first is
                    // the CheckBox flag, the second the doubCheckBox flag and the third the
                    // districtCheckBox flag. So 101 gives result 1, prefix1 0 and prefix2 1.
                    if (length==3){
                        prefix2  = isSele.substring(2);
                        prefix1 = isSele.substring(1,2);
                        result = isSele.substring(0,1);

                    }else {
                        prefix1  = "";
                        prefix2 = "";
                        result = "";
                    }
                    // Two digits fill result and prefix1, and one digit fills only result. Any
                    // length other than one to three leaves all three empty.
                    if (length == 2){
                        prefix2 = "";
                        prefix1 = isSele.substring(1);
                        result = isSele.substring(0,1);
                    }
                    if (length == 1){
                        prefix2 = "";
                        prefix1 = "";
                        result = isSele;
                    }
                }else {
                    prefix2 = "";
                    prefix1 = "";
                    result = "";
                }
            }
            boolean isFemale = false;
            boolean isDouble = false;
            boolean isOther = true;

            // The flags are applied only when all three digits were present. For 101 this gives
            // CheckBox on, doubCheckBox off and districtCheckBox on; shorter input keeps CheckBox
            // on and the other two off.
            if (!TextUtils.isEmpty(prefix2)) {
                isFemale = TextUtils.equals("0",prefix2)?false :TextUtils.equals("1",prefix2)?true:false;
                isDouble = TextUtils.equals("0",prefix1)?false :TextUtils.equals("1",prefix1)?true:false;
                isOther = TextUtils.equals("0",result)?false :true;
            }
            // Listeners are detached before the stored state is pushed into the widgets, so
            // restoring the checks and the selection does not write back into the list.
            viewHolder.CheckBox.setOnCheckedChangeListener(null);
            viewHolder.doubCheckBox.setOnCheckedChangeListener(null);
            viewHolder.districtCheckBox.setOnCheckedChangeListener(null);
            viewHolder.spinnerNum.setOnItemSelectedListener(null);
            viewHolder.CheckBox.setChecked(isOther);
            viewHolder.doubCheckBox.setChecked(isDouble);
            viewHolder.districtCheckBox.setChecked(isFemale);

            int spinnerNum = 1;
            if (values.length > 2 && !StringUtils.isBlank(values[2])) {
                // The third part is turned into a spinner index by subtracting 3, so 5 selects
                // index 2. Index 1 is the default when the part is missing. Text that is not an
                // integer throws NumberFormatException out of this bind.
                spinnerNum = Integer.parseInt(values[2]) - 3;
            }
            viewHolder.spinnerNum.setSelection(spinnerNum);

            // Each checkbox listener uses the callback's isChecked for its own box and reads the
            // other widgets' current state, then rewrites the whole stored value.
            viewHolder.CheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);

                    if (tag != null && tag == adapPositon) {
                        paramList.get(adapPositon).setParamValue(buildEarTagValue(viewHolder.earTag.getEarTag().toString(),
                                isChecked, viewHolder.doubCheckBox.isChecked(), viewHolder.districtCheckBox.isChecked(),
                                viewHolder.spinnerNum.getSelectedItem().toString(),
                                viewHolder.itemSettingParamCoreEarTag.getEarTag().toString(),viewHolder.itemSettingParamMeasureEarTag.getEarTag().toString()));
                    }
                }
            });
            viewHolder.districtCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);

                    if (tag != null && tag == adapPositon) {
                        paramList.get(adapPositon).setParamValue(buildEarTagValue(viewHolder.earTag.getEarTag().toString(),
                                viewHolder.CheckBox.isChecked(),viewHolder.doubCheckBox.isChecked(),isChecked,
                                viewHolder.spinnerNum.getSelectedItem().toString(),
                                viewHolder.itemSettingParamCoreEarTag.getEarTag().toString(),viewHolder.itemSettingParamMeasureEarTag.getEarTag().toString()));
                    }
                }
            });
            viewHolder.doubCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);

                    if (tag != null && tag == adapPositon) {
                        paramList.get(adapPositon).setParamValue(buildEarTagValue(viewHolder.earTag.getEarTag().toString(),
                                viewHolder.CheckBox.isChecked(),isChecked,viewHolder.districtCheckBox.isChecked(),
                                viewHolder.spinnerNum.getSelectedItem().toString(),
                                viewHolder.itemSettingParamCoreEarTag.getEarTag().toString(),viewHolder.itemSettingParamMeasureEarTag.getEarTag().toString()));
                    }
                }
            });
            // A new spinner selection rewrites the value with the selected item's text as the
            // third part. Clearing the selection changes nothing.
            viewHolder.spinnerNum.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);

                    if (tag != null && tag == adapPositon) {
                        paramList.get(adapPositon).setParamValue(buildEarTagValue(viewHolder.earTag.getEarTag().toString(),
                                viewHolder.CheckBox.isChecked(),viewHolder.doubCheckBox.isChecked(),viewHolder.districtCheckBox.isChecked(),
                                viewHolder.spinnerNum.getSelectedItem().toString(),
                                viewHolder.itemSettingParamCoreEarTag.getEarTag().toString(),viewHolder.itemSettingParamMeasureEarTag.getEarTag().toString()));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else if (key.startsWith("bol_")) {
            viewHolder.boolEarLayout.setVisibility(View.VISIBLE);
            // 布局
            if (TextUtils.equals(value, "1")) {
                viewHolder.boolEarSw.setChecked(true);
            } else {
                viewHolder.boolEarSw.setChecked(false);
            }
            viewHolder.boolEarSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);

                    if (tag != null && tag == adapterPosition) {
                        // The switch state is stored as 1 for on and 0 for off.
                        paramList.get(adapterPosition).setParamValue(boolToFlag(isChecked));
                    }

                }
            });

        } else if (key.startsWith("range_")) {
            // N-M
            viewHolder.rangeLayout.setVisibility(View.VISIBLE);
            // xD 只有获取范围为3D时才有三个编辑框
            if (key.startsWith("range_3d")) {
                // The middle field appears only for range_3d keys; other range keys use just start
                // and end.
                viewHolder.itemSettingParamValueRange.setVisibility(View.VISIBLE);
            } else {
                viewHolder.itemSettingParamValueRange.setVisibility(View.GONE);
            }

            // Fields are emptied so a recycled holder does not keep the previous row's numbers.
            // The watchers were removed above, so clearing writes nothing to the list.
            viewHolder.startRangeEt.setText(null);
            viewHolder.itemSettingParamValueRange.setText(null);
            viewHolder.endRangeEt.setText(null);
            // 参数值不为空
            if (!TextUtils.isEmpty(value)) {
                // Two parts fill start and end; three parts fill start, middle and end. Any other
                // count leaves the fields empty.
                String[] split = value.split(",");

                if (split.length == 2) {
                    viewHolder.startRangeEt.setText(split[0]);
                    viewHolder.endRangeEt.setText(split[1]);
                } else if (split.length == 3) {
                    viewHolder.startRangeEt.setText(split[0]);
                    viewHolder.itemSettingParamValueRange.setText(split[1]);
                    viewHolder.endRangeEt.setText(split[2]);
                }
            }

            // 中间值监听
            TextWatcherHelper watcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);

                    if (tag != null && tag == adapterPosition) {
                        // The middle watcher always joins three parts. This field is shown only
                        // for range_3d keys.
                        paramList.get(adapterPosition).setParamValue(joinRangeValues3(viewHolder.startRangeEt, viewHolder.itemSettingParamValueRange, viewHolder.endRangeEt, key));

                    }

                }
            };
            viewHolder.itemSettingParamValueRange.setTag(R.id.text_value_range_watcher, watcher);
            viewHolder.itemSettingParamValueRange.addTextChangedListener(watcher);

            // 起始值监听
            watcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);

                    if (tag != null && tag == adapterPosition) {
                        // Start and end watchers pick two or three parts from the key. Start 1 and
                        // end 3 under a plain range key store 1.0,3.0; under range_3d, start 1,
                        // middle 2 and end 3 store 1,2,3.
                        if (key.startsWith("range_3d")) {
                            paramList.get(adapterPosition).setParamValue(
                                    joinRangeValues3(viewHolder.startRangeEt, viewHolder.itemSettingParamValueRange, viewHolder.endRangeEt, key)
                            );
                        } else {
                            paramList.get(adapterPosition).setParamValue(
                                    joinRangeValues2(viewHolder.startRangeEt, viewHolder.endRangeEt, key)
                            );
                        }

                    }

                }
            };

            // Each range field keeps its watcher under its own tag id, matching the ids the
            // cleanup step reads.
            viewHolder.startRangeEt.setTag(R.id.text_start_range_watcher, watcher);
            viewHolder.startRangeEt.addTextChangedListener(watcher);

            // 结束值监听
            watcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    int adapterPosition = viewHolder.getAdapterPosition();
                    Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);

                    if (tag != null && tag == adapterPosition) {
                        if (key.startsWith("range_3d")) {
                            paramList.get(adapterPosition).setParamValue(
                                    joinRangeValues3(viewHolder.startRangeEt, viewHolder.itemSettingParamValueRange, viewHolder.endRangeEt, key)
                            );
                        } else {
                            paramList.get(adapterPosition).setParamValue(
                                    joinRangeValues2(viewHolder.startRangeEt, viewHolder.endRangeEt, key)
                            );
                        }

                    }

                }
            };

            viewHolder.endRangeEt.setTag(R.id.text_end_range_watcher, watcher);
            viewHolder.endRangeEt.addTextChangedListener(watcher);

        } else {
            // Unknown prefixes are edited as free text with no unit and no conversion.
            viewHolder.layoutValue.setVisibility(View.VISIBLE);


            viewHolder.unit.setText(null);

            viewHolder.value.setText(value);
            viewHolder.value.setInputType(InputType.TYPE_CLASS_TEXT);
            TextWatcherHelper watcher = new TextWatcherHelper() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        int adapterPosition = viewHolder.getAdapterPosition();
                        Integer tag = (Integer) viewHolder.itemView.getTag(R.id.text_watcher_position);

                        if (tag != null && tag == adapterPosition) {
                            paramList.get(adapterPosition).setParamValue(s.toString());

                        }

                    }
                }
            };
            viewHolder.value.addTextChangedListener(watcher);
            viewHolder.layoutValue.setTag(R.id.text_watcher, watcher);
        }

        // Written last so every listener set up above compares against the position just bound.
        // Rows that return early never reach this line, so their tag keeps the previous position,
        // or null on first use.
        viewHolder.itemView.setTag(R.id.text_watcher_position, position);
    }

    private String earTagText(EarTagView eartag) {
        String prefix = "";

        // When the tag's text is empty, the result is its color code followed by __ if a color is
        // set, or empty if not. Otherwise the tag's own text is used.
        if (eartag.getEarTag() == null || TextUtils.isEmpty(eartag.getEarTag().toString())) {
            if (eartag.getEarTag().getColor() != null) {
                prefix = eartag.getEarTag().getColor().getCode() + "__";
            } else {
                prefix = "";
            }
        } else {
            prefix = eartag.getEarTag().toString();
        }

        return prefix;
    }

    private String boolToFlag(boolean isChecked) {
        return isChecked ? "1" : "0";
    }

    private String joinRangeValues3(EditText start, EditText neiRong, EditText end, String key) {
        // Produces start,middle,end from readRangeValue, with null for any field that is empty or
        // does not parse.
        return readRangeValue(start, key) + "," + readRangeValue(neiRong, key) + "," + readRangeValue(end, key);
    }

    private String buildEarTagValue(String earTagText, boolean isSele,boolean isDouble, boolean isFemale, String breedName,String coreEarTagText,String measuerEarTagText) {
        // Writes main;flags;spinner;core;measure. The flags are 1 or 0 in the order select,
        // double, female, and null or empty core and measure texts become empty parts. Main X,
        // flags true, false, true, spinner 5 and empty extras give X;101;5;; which splits back
        // into three parts.
        return earTagText + ";" +
                (isSele ? "1" : "0") +
                (isDouble ? "1" : "0") +
                (isFemale ? "1" : "0") +
                ";" + breedName + ";"+(TextUtils.isEmpty(coreEarTagText)?"":coreEarTagText)+";"+ (TextUtils.isEmpty(measuerEarTagText)?"":measuerEarTagText);
    }

    private String joinRangeValues2(EditText start, EditText end, String key) {
        // Produces start,end. Under a plain range key, typing 2 and 4 gives 2.0,4.0 because Float
        // text keeps a decimal.
        return readRangeValue(start, key) + "," + readRangeValue(end, key);
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list on each call, so its size must not change without
        // notifying the adapter.
        return paramList.size();
    }

    /**
     * Holds one row's widgets. All of them are filled by ButterKnife.bind in the constructor and
     * reused across binds.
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

        @BindView(R.id.item_setting_param_layout_ear_tag)
        ViewGroup layoutEarTag;
        @BindView(R.id.item_setting_param_ear_tag)
        EarTagView earTag;
        @BindView(R.id.rb_item_setting_param_sele)
        CheckBox CheckBox;
        @BindView(R.id.rb_item_setting_param_double)
        CheckBox doubCheckBox;
        @BindView(R.id.rb_item_setting_param_district)
        CheckBox districtCheckBox;
        @BindView(R.id.sp_item_setting_param_num)
        Spinner spinnerNum;
        @BindView(R.id.param_des)
        TextView paramExplain;
        @BindView(R.id.bool_ear_sw)
        SwitchCompat boolEarSw;
        @BindView(R.id.bool_ear_layout)
        LinearLayout boolEarLayout;
        @BindView(R.id.item_setting_param_core_ear_tag)
        EarTagView itemSettingParamCoreEarTag;
        @BindView(R.id.core_ear_tag_tv)
        TextView coreEarTagTv;
        @BindView(R.id.item_setting_param_measure_ear_tag)
        EarTagView itemSettingParamMeasureEarTag;
        @BindView(R.id.measure_ear_tag_tv)
        TextView measureEarTagTv;
        @BindView(R.id.item_setting_param_layout_range)
        LinearLayout rangeLayout;
        @BindView(R.id.item_setting_param_start_range)
        EditText startRangeEt;
        @BindView(R.id.item_setting_param_end_range)
        EditText endRangeEt;
        @BindView(R.id.item_setting_param_value_range)
        EditText itemSettingParamValueRange;
        @BindView(R.id.range_tag_tv)
        TextView rangeTagTv;

        ViewHolder(View itemView) {
            super(itemView);
            // After this call every @BindView field is non-null, or construction has thrown
            // because the layout lacks one of the ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
