/*
 * Shows today's pregnancy-check census: pregnant and not-pregnant counts, a conception rate, the
 * list of not-pregnant records and one summary row per breeding group. loadPregnancyData requests
 * the data only while needsRefresh is true. Its listener resets the counters, refills the four
 * backing lists from the one, tow and nature groups, writes the totals and the rate, notifies the
 * adapters and reapplies visibility. initUI creates the adapters, onCreateView binds the views
 * that onDestroyView unbinds, and tapping a section header flips a flag that updateListVisibility
 * turns into shown or hidden lists.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.p_whole.model.TodayPregnancyResult;
import com.synero.zhongsheng.p_whole.model.V2PregnancyTimeWithCountVo;
import com.synero.zhongsheng.p_whole.model.V2pregnancyMessageCountVo;
import com.synero.zhongsheng.p_whole.model.V2pregnancyMessageVo;
import com.synero.zhongsheng.p_whole.ui.pregnancy.adapter.PregnancyCensusAdapter;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class P_PregnancyCensusFragment extends BaseFragment{
    @BindView(R.id.already_num)
    TextView alreadyNum;
    @BindView(R.id.no_num)
    TextView noNum;
    @BindView(R.id.one_pregnancy_list)
    MyRecyclerview onePregnancyList;
    @BindView(R.id.one_pregnancy_no_data)
    TextView onePregnancyNoData;
    /**
     * Shown whenever the one or tow list is shown, and never hidden by this class.
     */
    @BindView(R.id.artificial_breed)
    LinearLayout artificialBreed;
    @BindView(R.id.tow_pregnancy_list)
    MyRecyclerview towPregnancyList;
    @BindView(R.id.tow_pregnancy_no_data)
    TextView towPregnancyNoData;
    @BindView(R.id.no_pregnancy_list)
    RecyclerView noPregnancyList;
    @BindView(R.id.no_pregnancy_no_data)
    TextView noPregnancyNoData;
    @BindView(R.id.fertility_rate)
    TextView fertilityRate;
    @BindView(R.id.back_pregnancy_list)
    MyRecyclerview backPregnancyList;
    @BindView(R.id.back_pregnancy_no_data)
    TextView backPregnancyNoData;

    /**
     * Created in initUI. Until then the adapters are null and the load listener skips notifying
     * them.
     */
    private PregnancyCensusAdapter noPregnancyAdapter;
    /**
     * Not-pregnant records from all three groups, appended in the order one, tow, nature on each
     * load.
     */
    List<V2pregnancyMessageVo> noPregnancyItems = new ArrayList<>();
    /**
     * Each summary list is cleared on every load and then gets at most one row, built from its
     * group's counts. backPregnancyItems is filled from the nature group.
     */
    List<V2PregnancyTimeWithCountVo> backPregnancyItems = new ArrayList<>();
    private PregnancyBatchListAdapter backPregnancyAdapter;
    List<V2PregnancyTimeWithCountVo> onePregnancyItems = new ArrayList<>();
    private PregnancyBatchListAdapter onePregnancyAdapter;
    List<V2PregnancyTimeWithCountVo> towPregnancyItems = new ArrayList<>();
    private PregnancyBatchListAdapter towPregnancyAdapter;


    @BindView(R.id.back_pregnancy_layout)
    LinearLayout backPregnancyLayout;
    @BindView(R.id.tow_pregnancy_layout)
    LinearLayout towPregnancyLayout;
    @BindView(R.id.one_pregnancy_layout)
    LinearLayout onePregnancyLayout;
    @BindView(R.id.no_pregnancy_layout)
    LinearLayout noPregnancyLayout;
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView needs it to clear the bound
     * fields.
     */
    Unbinder unbinder23;
    private int pregnantCount;//已怀孕的数量
    private int notPregnantCount;//未怀孕的数量
    private int totalCount;//总数量
    /**
     * Starts true and is set false only after a successful load while noPregnancyAdapter exists.
     * Nothing in this class sets it back, so callers must reset it to force another request.
     */
    public boolean needsRefresh = true;
    /**
     * Section flags read by updateListVisibility; only the not-pregnant list starts open. Each
     * non-null load sets the one, tow and back flags to whether that group came back, overriding
     * any tap, while noPregnancyVisible changes only on taps.
     */
    private boolean noPregnancyVisible = true;
    private boolean onePregnancyVisible = false;
    private boolean towPregnancyVisible = false;
    private boolean backPregnancyVisible = false;

    /**
     * Applies the four flags to the lists only; the header layouts stay visible either way. Hiding
     * both the one and tow lists leaves artificialBreed as it was, so once it is shown it stays
     * shown.
     */
    private void updateListVisibility() {
        if(noPregnancyVisible) {
            noPregnancyList.setVisibility(View.VISIBLE);
        }else {
            noPregnancyList.setVisibility(View.GONE);
        }
        if(backPregnancyVisible) {
            backPregnancyList.setVisibility(View.VISIBLE);
        }else {
            backPregnancyList.setVisibility(View.GONE);
        }
        if(onePregnancyVisible) {
            artificialBreed.setVisibility(View.VISIBLE);
            onePregnancyList.setVisibility(View.VISIBLE);
        }else {
            onePregnancyList.setVisibility(View.GONE);
        }
        if(towPregnancyVisible) {
            artificialBreed.setVisibility(View.VISIBLE);
            towPregnancyList.setVisibility(View.VISIBLE);
        }else {
            towPregnancyList.setVisibility(View.GONE);
        }
    }

    /**
     * needsRefresh is cleared only inside onNext, so a second call made before the first response
     * arrives sends another request.
     */
    public void loadPregnancyData() {
        if (!needsRefresh) {
            return; // 如果不需要刷新，直接返回
        }

        SubscriberOnNextListener<TodayPregnancyResult> listener = new SubscriberOnNextListener<TodayPregnancyResult>() {
            @Override
            public void onNext(TodayPregnancyResult result) {
                // onDestroyView unbinding nulls the fields, so a response that arrives after the
                // view is gone returns here without touching any views.
                if (alreadyNum == null) {
                    return;
                }
                // Counters and lists are reset before reading, so a reload replaces the previous
                // figures rather than adding to them.
                pregnantCount = 0;
                notPregnantCount = 0;
                totalCount = 0;
                noPregnancyItems.clear();
                onePregnancyItems.clear();
                towPregnancyItems.clear();
                backPregnancyItems.clear();
                // With a null result everything stays cleared, but no text, adapter or visibility
                // is updated.
                if (result != null) {
                    V2pregnancyMessageCountVo v2onePregnancy = result.getV2onePregnancyMessageCountVo();
                    V2pregnancyMessageCountVo v2towPregnancy = result.getV2TwoPregnancyMessageCountVo();
                    V2pregnancyMessageCountVo v2naturePregnancy = result.getNaturePregnancyMessageCountVo();
                    // A group's not-pregnant count is the size of its false-pregnancy list, taken
                    // as 0 when the list is null; its pregnant count is getSuccessCount. A missing
                    // group adds nothing and its list is hidden.
                    if (v2onePregnancy != null) {
                        pregnantCount += v2onePregnancy.getSuccessCount();
                        if (v2onePregnancy.getV2falsePregnancyMessageVoList() != null) {
                            notPregnantCount += v2onePregnancy.getV2falsePregnancyMessageVoList().size();
                            noPregnancyItems.addAll(v2onePregnancy.getV2falsePregnancyMessageVoList());
                        }
                        V2PregnancyTimeWithCountVo v2PregnancyTimeWithCountVo = new V2PregnancyTimeWithCountVo();
                        v2PregnancyTimeWithCountVo.setNotPregnantCount(v2onePregnancy.getV2falsePregnancyMessageVoList() == null
                                ? 0 : v2onePregnancy.getV2falsePregnancyMessageVoList().size());
                        v2PregnancyTimeWithCountVo.setPregnantCount(v2onePregnancy.getSuccessCount());
                        onePregnancyItems.add(v2PregnancyTimeWithCountVo);
                        onePregnancyVisible = true;
                    }else {
                        onePregnancyVisible = false;
                    }
                    if (v2towPregnancy != null) {
                        pregnantCount += v2towPregnancy.getSuccessCount();
                        if (v2towPregnancy.getV2falsePregnancyMessageVoList() != null) {
                            notPregnantCount += v2towPregnancy.getV2falsePregnancyMessageVoList().size();
                            noPregnancyItems.addAll(v2towPregnancy.getV2falsePregnancyMessageVoList());
                        }
                        V2PregnancyTimeWithCountVo v2PregnancyTimeWithCountVo = new V2PregnancyTimeWithCountVo();
                        v2PregnancyTimeWithCountVo.setNotPregnantCount(v2towPregnancy.getV2falsePregnancyMessageVoList() == null
                                ? 0 : v2towPregnancy.getV2falsePregnancyMessageVoList().size());
                        v2PregnancyTimeWithCountVo.setPregnantCount(v2towPregnancy.getSuccessCount());
                        towPregnancyItems.add(v2PregnancyTimeWithCountVo);
                        towPregnancyVisible = true;
                    }else {
                        towPregnancyVisible = false;
                    }
                    // The nature group feeds the back list and its flag.
                    if (v2naturePregnancy != null) {
                        pregnantCount += v2naturePregnancy.getSuccessCount();
                        if (v2naturePregnancy.getV2falsePregnancyMessageVoList() != null) {
                            notPregnantCount += v2naturePregnancy.getV2falsePregnancyMessageVoList().size();
                            noPregnancyItems.addAll(v2naturePregnancy.getV2falsePregnancyMessageVoList());
                        }
                        V2PregnancyTimeWithCountVo v2PregnancyTimeWithCountVo = new V2PregnancyTimeWithCountVo();
                        v2PregnancyTimeWithCountVo.setNotPregnantCount(v2naturePregnancy.getV2falsePregnancyMessageVoList() == null
                                ? 0 : v2naturePregnancy.getV2falsePregnancyMessageVoList().size());
                        v2PregnancyTimeWithCountVo.setPregnantCount(v2naturePregnancy.getSuccessCount());
                        backPregnancyItems.add(v2PregnancyTimeWithCountVo);
                        backPregnancyVisible = true;
                    }else {
                        backPregnancyVisible = false;
                    }
                    alreadyNum.setText("" + pregnantCount);
                    noNum.setText("" + notPregnantCount);
                    // Example: the one group has 8 successes and 2 false records, tow is null, and
                    // nature has 3 and 1. That gives pregnantCount 11 and notPregnantCount 3, so
                    // totalCount is 14 and the rate below is 11/14, about 0.7857, shown as 78.6%.
                    totalCount = notPregnantCount + pregnantCount;
                    // 0/0 gives NaN when there is no data at all
                    float fertility = (float) pregnantCount / totalCount;
                    // NaN happens only when both counts are 0. The label then shows its prefix
                    // with no number.
                    if (Float.isNaN(fertility)) {
                        fertilityRate.setText("受胎率：");
                    } else {
                        // The pattern keeps one decimal and at least one integer digit, so half a
                        // percent prints as 0.5 and a full rate as 100.0.
                        DecimalFormat df = new DecimalFormat("##0.0");
                        fertilityRate.setText("受胎率：" + df.format(fertility * 100) + "%");
                    }
                    if(noPregnancyItems.size() == 0) {
                        noPregnancyNoData.setVisibility(View.VISIBLE);
                    }else {
                        noPregnancyNoData.setVisibility(View.GONE);
                    }
                    // needsRefresh is cleared only when this adapter exists, so a load that
                    // finishes before initUI leaves it true and the next call fetches again.
                    if (noPregnancyAdapter != null) {
                        noPregnancyAdapter.notifyDataSetChanged();
                        needsRefresh = false;
                    }
                    if (onePregnancyAdapter != null) {
                        onePregnancyAdapter.notifyDataSetChanged();
                    }
                    if (towPregnancyAdapter != null) {
                        towPregnancyAdapter.notifyDataSetChanged();
                    }
                    if (backPregnancyAdapter != null) {
                        backPregnancyAdapter.notifyDataSetChanged();
                    }
                    updateListVisibility();
                }
            }

            // A failed request changes nothing; needsRefresh stays true, so the next
            // loadPregnancyData call requests again.
            @Override
            public void onError(ApiException e) {
            }
        };

        ProgressSubscriber<TodayPregnancyResult> subscriber = new ProgressSubscriber<>(listener, context.getApplicationContext());
        HttpMethods.getInstance().requestTodayPregnancyList(subscriber);
    }

    @Override
    public int getContentViewId() {
        return R.layout.p_pregnancy_census_layout;
    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {
    }

    /**
     * Each adapter is given the same list object that the load listener clears and refills. The
     * final updateListVisibility applies the starting flags, leaving only the not-pregnant list
     * open.
     */
    @Override
    public void initUI() {
        noPregnancyAdapter = new PregnancyCensusAdapter(noPregnancyItems, getContext().getApplicationContext());
        noPregnancyList.setAdapter(noPregnancyAdapter);
        noPregnancyList.setLayoutManager(new LinearLayoutManager(context));
        noPregnancyList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        backPregnancyAdapter = new PregnancyBatchListAdapter(backPregnancyItems, getContext().getApplicationContext());
        backPregnancyList.setAdapter(backPregnancyAdapter);
        backPregnancyList.setLayoutManager(new LinearLayoutManager(context));
        backPregnancyList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        onePregnancyAdapter = new PregnancyBatchListAdapter(onePregnancyItems, getContext().getApplicationContext());
        onePregnancyList.setAdapter(onePregnancyAdapter);
        onePregnancyList.setLayoutManager(new LinearLayoutManager(context));
        onePregnancyList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        towPregnancyAdapter = new PregnancyBatchListAdapter(towPregnancyItems, getContext().getApplicationContext());
        towPregnancyList.setAdapter(towPregnancyAdapter);
        towPregnancyList.setLayoutManager(new LinearLayoutManager(context));
        towPregnancyList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        updateListVisibility();
    }
    /**
     * Binds the views after the base class builds the view, and keeps the Unbinder for
     * onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder23 = ButterKnife.bind(this, onCreateView);
        return onCreateView;
    }

    /**
     * Unbinding nulls the bound fields, which the alreadyNum check in the load listener relies on
     * to skip late responses.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder23.unbind();
    }

    /**
     * Only defers to the base class; no reload is triggered here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each header tap flips its section's flag and then redraws all four lists. Example: with
     * noPregnancyVisible true, a tap on no_pregnancy_layout hides that list. A second tap shows it
     * again and, if noPregnancyItems is empty, also shows a toast.
     */
    @OnClick({R.id.back_pregnancy_layout, R.id.tow_pregnancy_layout, R.id.one_pregnancy_layout, R.id.no_pregnancy_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case  R.id.no_pregnancy_layout:
                if (noPregnancyVisible) {
                    noPregnancyVisible = false;
                } else {
                    noPregnancyVisible = true;
                    if (noPregnancyItems.size() == 0) {
                        showToast("没有未妊娠羊只！");
                    }
                }
                break;
            // A tap can open the one, tow or back list even when the last load left it empty. The
            // next non-null load resets the flag to match the data.
            case R.id.one_pregnancy_layout:
                if (onePregnancyVisible) {
                    onePregnancyVisible = false;
                } else {
                     onePregnancyVisible = true;
                }
                break;
            case R.id.tow_pregnancy_layout:
                if (towPregnancyVisible) {
                    towPregnancyVisible = false;
                } else {
                    towPregnancyVisible = true;
                }
                break;
            case R.id.back_pregnancy_layout:
                if (backPregnancyVisible) {
                    backPregnancyVisible = false;
                } else {
                    backPregnancyVisible = true;
                }
                break;
        }
        updateListVisibility(); // 更新UI显示状态
    }
}
