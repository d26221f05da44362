/*
 * Shows plan figures in a dialog as a four-column grid table of month, value, note and their
 * difference. Two JSON lists of key, value and note entries arrive in the fragment arguments and
 * are parsed in initData. fillTableData then flattens them into the string list tableData, which
 * the grid adapter shows cell by cell. onCreateView binds the views and sizes the title, and each
 * onStart builds the grid once and then rebuilds the table from the parsed fields. When the title
 * equals 产羔, each cell stacks a figure from both lists; otherwise only the first list is used.
 */
package com.synero.zhongsheng.ui.company;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseDialogFragment;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.charts.breed.adapter.FormRlAdapter;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.DensityUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class ShowPlanDetailIndexDialog extends BaseDialogFragment {
    /**
     * Shown in the title text, and compared with 产羔 to choose the two-list layout.
     */
    private String title;
    private String beanJson;
    /**
     * Read from the argument key beanJsonTow and used only by the 产羔 layout.
     */
    private String beanJsonTwo;

    /**
     * Flat cell list read row by row, four cells per row; it is cleared and refilled rather than
     * reassigned, so the instance handed to the adapter in setupRecyclerView stays the one in use.
     */
    private List<String> tableData = new ArrayList<>();
    /**
     * Replaced by the parse result in initData; Gson returns null for a null JSON string, which is
     * why every use checks for null.
     */
    private List<EnumKeyValue> beanList = new ArrayList<>();
    private List<EnumKeyValue> beanListTwo = new ArrayList<>();
    private FormRlAdapter adapter;

    @BindView(R.id.pro_index_title_tv)
    TextView proIndexTitleTv;

    @BindView(R.id.recyclerview)
    MyRecyclerview recyclerview;

    Unbinder unbinder;


    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
        // With no arguments both lists stay empty, and the table shows only the headers and zero
        // totals.
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            beanJson = bundle.getString("beanJson");
            beanJsonTwo = bundle.getString("beanJsonTow");
            beanList = GsonUtil.getInstance().getGson().fromJson(beanJson,
                    new TypeToken<List<EnumKeyValue>>() {
                    }.getType());
            beanListTwo = GsonUtil.getInstance().getGson().fromJson(beanJsonTwo,
                    new TypeToken<List<EnumKeyValue>>() {
                    }.getType());
        }
    }

    @Override
    public void initUI() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.production_plan_task_detail_dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The cast requires the title's parent to be a LinearLayout; the title width is set to the
        // same share of screen width as dialogWidthRatio, a field of the base class.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) proIndexTitleTv.getLayoutParams();
        params.width = (int) (ScreenUtil.getScreenWidth(context.getApplicationContext()) * dialogWidthRatio);
        proIndexTitleTv.setLayoutParams(params);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null until the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void setupRecyclerView() {
        // Four columns match the four cells that each table row adds.
        recyclerview.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new FormRlAdapter(context, tableData, true, 4);
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each cell gets a 1dp gap on its right and bottom; first-column cells add a 2dp
                // left gap and positions 0 to 3, the first row, a 2dp top gap. For example,
                // position 5 is column 1, so it gets only the right and bottom gaps.
                outRect.right = DensityUtil.dip2px(context, 1);
                outRect.bottom = DensityUtil.dip2px(context, 1);

                int column = parent.getChildLayoutPosition(view) % 4;
                int position = parent.getChildLayoutPosition(view);

                if (column == 0) {
                    outRect.left = DensityUtil.dip2px(context, 2);
                }
                if (position == 1 || position == 0 || position == 2 || position == 3) {
                    outRect.top = DensityUtil.dip2px(context, 2);
                }

            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every start, so the grid is built only while it has no adapter;
        // otherwise each start would add another decoration and stack their offsets.
        if (recyclerview.getAdapter() == null) {
            setupRecyclerView();
        }
        fillTableData();
    }
    private void fillTableData() {
        if (proIndexTitleTv != null) {
            proIndexTitleTv.setText(title + "计划指标");
        }
        int beanListTotal = 0;
        int beanListNote = 0;
        int beanListValue = 0;
        int beanListDiff;
        tableData.clear();
        // Five header cells: the first four fill row one, and 合计 starts row two, which the three
        // totals added below complete.
        tableData.add("月份");
        tableData.add("指标任务");
        tableData.add("实际");
        tableData.add("差值");
        tableData.add("合计");
        if (TextUtils.equals("产羔", title)) {
            // Months come only from the first list, in first-seen order with repeats dropped; keys
            // found only in the second list count toward its totals but get no row.
            LinkedHashSet<String> monthSet = new LinkedHashSet<>();
            if (beanList != null) {
                for (EnumKeyValue bean : beanList) {
                    monthSet.add(bean.getKey());
                    // Difference is note minus value, so note 10 and value 7 give 3; summing the
                    // differences equals total note minus total value.
                    beanListDiff = DoubleUtil.stringIntToDouble(bean.getNote()) - DoubleUtil.stringIntToDouble(bean.getValue());
                    beanListTotal += beanListDiff;
                    beanListNote += DoubleUtil.stringIntToDouble(bean.getNote());
                    beanListValue += DoubleUtil.stringIntToDouble(bean.getValue());
                }
            }

            int beanListTotalTwo = 0;
            int beanListNoteTwo = 0;
            int beanListValueTwo = 0;
            int beanListDiffTwo;
            int totalDiff;
            int totalNote;
            int totalValue;
            int totalDiffTwo;
            int totalNoteTwo;
            int totalValueTwo;
            if (beanListTwo != null) {
                for (EnumKeyValue bean : beanListTwo) {
                    beanListDiffTwo = DoubleUtil.stringIntToDouble(bean.getNote()) - DoubleUtil.stringIntToDouble(bean.getValue());
                    beanListTotalTwo += beanListDiffTwo;
                    beanListNoteTwo += DoubleUtil.stringIntToDouble(bean.getNote());
                    beanListValueTwo += DoubleUtil.stringIntToDouble(bean.getValue());

                }
            }
            // Each cell puts the first list's figure with 窝 above the second list's figure with 只,
            // on a new line.
            tableData.add(beanListValue + "窝" + "\n" + beanListValueTwo + "只");
            tableData.add(beanListNote + "窝" + "\n" + beanListNoteTwo + "只");
            tableData.add(beanListTotal + "窝" + "\n" + beanListTotalTwo + "只");
            for (String month : monthSet) {
                tableData.add(month + "月");
                // the last entry with a matching month wins
                totalValue = 0;
                totalNote = 0;
                totalDiff = 0;
                if (beanList != null) {
                    for (EnumKeyValue bean : beanList) {
                        if (TextUtils.equals(month, bean.getKey())) {
                            totalValue = DoubleUtil.stringIntToDouble(bean.getValue());
                            totalNote = DoubleUtil.stringIntToDouble(bean.getNote());
                            totalDiff = DoubleUtil.stringIntToDouble(bean.getNote()) - DoubleUtil.stringIntToDouble(bean.getValue());
                        }
                    }
                }
                // A month that the second list lacks shows 0 in each of its three cells.
                totalValueTwo = 0;
                totalNoteTwo = 0;
                totalDiffTwo = 0;
                if (beanListTwo != null) {
                    for (EnumKeyValue bean : beanListTwo) {
                        if (TextUtils.equals(month, bean.getKey())) {
                            totalValueTwo = DoubleUtil.stringIntToDouble(bean.getValue());
                            totalNoteTwo = DoubleUtil.stringIntToDouble(bean.getNote());
                            totalDiffTwo = DoubleUtil.stringIntToDouble(bean.getNote()) - DoubleUtil.stringIntToDouble(bean.getValue());
                        }
                    }
                }

                tableData.add(totalValue + "窝" + "\n" + totalValueTwo + "只");
                tableData.add(totalNote + "窝" + "\n" + totalNoteTwo + "只");
                tableData.add(totalDiff + "窝" + "\n" + totalDiffTwo + "只");
            }
        } else {
            LinkedHashSet<String> monthSet = new LinkedHashSet<>();
            if (beanList != null) {
                for (EnumKeyValue bean : beanList) {
                    monthSet.add(bean.getKey());
                    beanListDiff = DoubleUtil.stringIntToDouble(bean.getNote()) - DoubleUtil.stringIntToDouble(bean.getValue());
                    beanListTotal += beanListDiff;
                    beanListNote += DoubleUtil.stringIntToDouble(bean.getNote());
                    beanListValue += DoubleUtil.stringIntToDouble(bean.getValue());
                }
            }
            // Totals follow the header order: summed value under 指标任务, summed note under 实际, then
            // the summed difference.
            tableData.add(beanListValue + "");
            tableData.add(beanListNote + "");
            tableData.add(beanListTotal + "");

            // One row per entry, so repeated months give repeated rows; value and note are shown
            // as their raw strings, and a null one prints as null, while the difference uses the
            // parsed numbers.
            if (beanList != null) {
                for (EnumKeyValue bean : beanList) {
                    tableData.add(bean.getKey() + "月");
                    beanListDiff = DoubleUtil.stringIntToDouble(bean.getNote()) - DoubleUtil.stringIntToDouble(bean.getValue());
                    tableData.add(bean.getValue() + "");
                    tableData.add(bean.getNote() + "");
                    tableData.add(beanListDiff + "");
                }
            }
            adapter.notifyDataSetChanged();
        }

    }

}
