/*
 * Shows how many animals entered and left one breeding group over a chosen time range, as two
 * three-column tables with totals; the group is picked by the "type" argument. loadData sends the
 * selector's start and end times with the type to the server. On success, bindData clears the two
 * item lists and refills them through sumCounts and fillTable. It then notifies the adapters that
 * were given those same lists. Because timeSelector is built in initUI and loadData reads it,
 * initUI must have run before initData; views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.synero.zhongsheng.ui.charts.breed;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.charts.breed.adapter.FormRlAdapter;
import com.synero.zhongsheng.util.DensityUtil;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.SelectStart2EndTimeUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.google.gson.internal.LinkedTreeMap;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 繁育群调入、调出统计
 */
public class BreedingGroupChangeFragment extends BaseFragment {

    /**
     * Holds the binding made in onCreateView so onDestroyView can clear the bound view fields.
     */
    Unbinder unbinder45;

    @BindView(R.id.time_tag_tv)
    TextView timeTagTv;
    @BindView(R.id.start_time_tv)
    TextView startTimeTv;
    @BindView(R.id.start_time_linear)
    LinearLayout startTimeLinear;
    @BindView(R.id.end_time_tv)
    TextView endTimeTv;
    @BindView(R.id.end_time_linear)
    LinearLayout endTimeLinear;
    @BindView(R.id.in_total_tag)
    TextView inTotalTag;
    @BindView(R.id.in_analysis_rl)
    MyRecyclerview inAnalysisRl;
    @BindView(R.id.out_total_tag)
    TextView outTotalTag;
    @BindView(R.id.out_analysis_rl)
    MyRecyclerview outAnalysisRl;
    @BindView(R.id.now_livestock_num_tag)
    TextView nowLivestockNumTag;

    /**
     * Flat cell lists for the in and out tables. bindData clears and refills these same instances,
     * then notifies the adapters they were handed to in initUI.
     */
    private FormRlAdapter inAdapter, outAdapter;
    private List<String> inItems = new ArrayList<>();
    private List<String> outItems = new ArrayList<>();

    /**
     * Supplies the start and end times, as longs, that loadData sends; it is created in initUI.
     */
    private SelectStart2EndTimeUtil timeSelector;

    @Override
    public void initData() {
        // 接收种母(type==0)，种公(type==1)的育种变化信息
        int type = getArguments().getInt("type", 0);
        loadData(type);
    }

    /**
     * Appends one table to items, three cells per row to match the three-column grid. The header
     * row comes first, then for each entry its "key" as the reason, its "value" as a count with 只
     * appended, and its share of total as a percentage. A null dataList adds only the header row.
     * Example: value "3" with a total of 12 gives "3只" and a share built from 3/12 = 0.25 times
     * 100, i.e. 25 percent.
     */
    private void fillTable(List<String> items, ArrayList<LinkedTreeMap<String, String>> dataList, int total) {
        items.add("原因");
        items.add("只数");
        items.add("占比");
        if (dataList != null) {
            for (LinkedTreeMap<String, String> it : dataList) {

                items.add(it.get("key"));

                int count = DoubleUtil.stringIntToDouble(it.get("value"));
                items.add(count + "只");
                // [数量/(转入总数量或者转出总数量)]*100%
                double div = DoubleUtil.div(count, total, 4);
                items.add(DoubleUtil.mul(div, 100.00) + "%");
            }
        }
    }

    /**
     * Requests the changes for the given type between the selector's start and end times. A
     * non-null result goes to bindData, and any ApiException message is shown as a toast.
     */
    private void loadData(int type) {
        long startTime = timeSelector.getStartTimeLong();
        long endTime = timeSelector.getEndTimeLong();

        HttpMethods.getInstance().getBreedingGroupChanges(startTime, endTime, type, new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, Object>>() {
            @Override
            public void onNext(Map<String, Object> map) {
                // A null map leaves the previous tables and totals on screen.
                if (map != null) {
                    bindData(map);
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 用来计算转入转出总数
     */
    private int sumCounts(ArrayList<LinkedTreeMap<String, String>> dataList) {
        // Returns 0 for a null list. Otherwise it adds each entry's "value" as converted by
        // DoubleUtil.stringIntToDouble, e.g. values "2" and "5" give 7; fillTable divides by this
        // total.
        int total = 0;
        if (dataList == null) {
            return total;
        }
        for (LinkedTreeMap<String, String> it : dataList) {
            int count = DoubleUtil.stringIntToDouble(it.get("value"));

            total += count;
        }
        return total;
    }

    /**
     * Clearing both lists first stops rows from an earlier range from piling up when the data is
     * reloaded.
     */
    private void bindData(Map<String, Object> map) {
        inItems.clear();
        outItems.clear();

        // 当前繁殖羊数量
        Double breedingCount = (Double) map.get("breedingSheepCount");
        // Gson reads JSON numbers held as Object into Double, hence the Double read above; a
        // missing count shows as 0.
        nowLivestockNumTag.setText("繁育群共：" + (breedingCount == null ?0:breedingCount.intValue()) + " 只");

        // 转入
        ArrayList<LinkedTreeMap<String, String>> turnIn = (ArrayList<LinkedTreeMap<String, String>>) map.get("turnIn");
        // 转出
        ArrayList<LinkedTreeMap<String, String>> turnOut = (ArrayList<LinkedTreeMap<String, String>>) map.get("turnOut");

        // Totals are computed before fillTable because each row's percentage divides by them.
        int inCounts = sumCounts(turnIn);
        int outCounts = sumCounts(turnOut);
        inTotalTag.setText("调入 繁育群共：" + inCounts + " 只");
        outTotalTag.setText("调出 繁育群共：" + outCounts + " 只");

        fillTable(inItems, turnIn, inCounts);
        fillTable(outItems, turnOut, outCounts);

        // Adapters are notified only after both lists are fully rebuilt.
        inAdapter.notifyDataSetChanged();
        outAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentViewId() {
        return R.layout.breeding_group_change_record_layout;
    }

    @Override
    public void initComponent() {

        // Picking a start time reloads with the current type, read again from the arguments.
        timeSelector.setOnStartTimeListen(new SelectStart2EndTimeUtil.OnStartTimeListener() {
            @Override
            public void onClickSelectStartListne() {
                int type = getArguments().getInt("type", 0);
                loadData(type);
            }
        });
        timeSelector.setOnEndtTimeListen(new SelectStart2EndTimeUtil.OnEndTimeListener() {
            @Override
            public void onClickSelectEndtListne() {
            }
        });
    }

    @Override
    public void initUI() {
        // Must exist before loadData runs, since loadData reads its start and end times.
        timeSelector = new SelectStart2EndTimeUtil();
        timeSelector.setPushNaturalMonth(-1);
        timeSelector.initData(context, startTimeTv,endTimeTv);
        // 调入
        inAnalysisRl.setLayoutManager(new GridLayoutManager(context, 3) );
        inAdapter = new FormRlAdapter(context, inItems, true, 3);
        inAnalysisRl.setAdapter(inAdapter);
        inAnalysisRl.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                //每个格子都设一个右边和底部的间距

                outRect.right = DensityUtil.dip2px(context, 1);
                outRect.bottom = DensityUtil.dip2px(context, 1);
                //第一列的格子设左边间距为2dp
                if (parent.getChildLayoutPosition(view) % 3 == 0) {
                    outRect.left = DensityUtil.dip2px(context, 2);
                }
                //第一排的格子设上间距为2dp
                if (parent.getChildLayoutPosition(view) == 1 || parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 2) {
                    // Positions 0, 1 and 2 are always the header cells, because fillTable adds
                    // those three first.
                    outRect.top = DensityUtil.dip2px(context, 2);
                }

            }
        });

        // 调出
        outAnalysisRl.setLayoutManager(new GridLayoutManager(context, 3) );
        // Same grid and spacing as the in table, but with its own adapter and list.
        outAdapter = new FormRlAdapter(context, outItems, true, 3);
        outAnalysisRl.setAdapter(outAdapter);
        outAnalysisRl.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                //每个格子都设一个右边和底部的间距

                outRect.right = DensityUtil.dip2px(context, 1);
                outRect.bottom = DensityUtil.dip2px(context, 1);
                //第一列的格子设左边间距为2dp
                if (parent.getChildLayoutPosition(view) % 3 == 0) {
                    outRect.left = DensityUtil.dip2px(context, 2);
                }
                //第一排的格子设上间距为2dp
                if (parent.getChildLayoutPosition(view) == 1 || parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 2) {
                    outRect.top = DensityUtil.dip2px(context, 2);
                }

            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after the base class has produced the view, so the bound fields are valid only from
        // here until onDestroyView.
        unbinder45 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; calling unbind again on the same binding throws
        // IllegalStateException.
        unbinder45.unbind();
    }
}
