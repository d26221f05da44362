/*
 * Shows the rams currently in natural breeding, with ram, ewe and total counts, and lets the user
 * end one ram's breeding by moving it to another fold. A pull-to-refresh, which initData starts
 * once, calls loadRams; loadRams fills ramList, which the adapter shares, updates the counters and
 * may scroll to the fold passed in the intent. Tapping a row stores that ram's ids and opens the
 * turn-out dialog, whose right button calls submit. A successful submit starts another refresh.
 * Tapping a row's tag loads that fold's ewes into a separate dialog.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.other.SheepListResult;
import com.synero.zhongsheng.model.sheepinfo.V3NaturalBreedRamResult;
import com.synero.zhongsheng.model.sheepinfo.V3NatureBreedRam;
import com.synero.zhongsheng.p_whole.ui.mating.adapter.NatrualBreedingEndNewRLAdapter;
import com.synero.zhongsheng.ui.breed.EndNaruralBreedingTurnTipDialog;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 结束自然交配
 */
public class NaturalBreedingEndNewActivity extends BaseActivity {
    @BindView(R.id.sheep_count_tv)
    TextView sheepCountTv;
    @BindView(R.id.ram_count_tv)
    TextView ramCountTv;
    @BindView(R.id.ewe_count_tv)
    TextView eweCountTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;

    /**
     * Created in initUI; initComponent registers its click listener, so initUI must have run first
     * or that call fails on null.
     */
    private NatrualBreedingEndNewRLAdapter adapter;
    private ShowEweListDialog eweListDialog;
    private EndNaruralBreedingTurnTipDialog turnTipDialog;

    /**
     * The same list instance is handed to the adapter, so code here only mutates it in place and
     * then calls notifyDataSetChanged; replacing the reference would leave the adapter showing the
     * old list.
     */
    private List<V3NatureBreedRam> ramList = new ArrayList<>();
    /**
     * Set from the tapped row in onItemClick and read by submit; both must be non-empty for submit
     * to send a request.
     */
    private String ramSheepId;
    private String foldId;
    /**
     * Fallback target fold for submit when the dialog has no fold selected.
     */
    private String sourceFoldId;
    /**
     * Read once from the "foldId" intent extra; loadRams scrolls to the matching row and then
     * clears it, so later refreshes keep the user's scroll position.
     */
    private String intentFoldId;

    @Override
    public int getContentViewId() {
        return R.layout.end_natrual_breed_new_layout;
    }

    @Override
    public void initComponent() {
        // Load-more is turned off in initUI, so only onRefresh does any work.
        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadRams();
            }
        });
        adapter.setOnClickListener(new NatrualBreedingEndNewRLAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Captures the tapped ram's ids before the dialog opens, because submit reads them
                // from fields after the user confirms.
                sourceFoldId = ramList.get(position).getSourceFoldId();
                foldId = ramList.get(position).getFoldId();
                ramSheepId = ramList.get(position).getRamSheepId();
                String title = "";
                if (ramList.get(position) != null) {
                    // The dialog heading is the shed name followed by the fold name the ram came
                    // from.
                    title = ramList.get(position).getSourceShedName() + ramList.get(position).getSourceFoldName();
                }
                turnTipDialog.setTitleText("结束本交配种");
                turnTipDialog.setDesText("您是否确认结束此配种，结束本交配种时需选择种公羊转出栏舍");
                turnTipDialog.showWithFold(getSupportFragmentManager(), title);
            }

            @Override
            public void onTagClick(int position) {
                V3NatureBreedRam bean = ramList.get(position);
                // Rows without a fold id are ignored, because the ewe query is keyed by fold.
                if (bean != null && !TextUtils.isEmpty(bean.getFoldId())) {
                    loadEweList(bean.getFoldId());
                }

            }
        });

        turnTipDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                turnTipDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // The dialog stays open here; submit dismisses it only after the server accepts
                // the request, so a failed or rejected submit leaves it on screen.
                submit();
            }
        });
    }

    @Override
    public void initData() {
        // Triggers the onRefresh listener, which performs the first loadRams.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        if (getIntent() != null) {
            intentFoldId = getIntent().getStringExtra("foldId");
        }
        adapter = new NatrualBreedingEndNewRLAdapter(context, ramList);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerview.setAdapter(adapter);
        smartRefresh.setEnableLoadMore(false);
        eweListDialog = new ShowEweListDialog();
        turnTipDialog = new EndNaruralBreedingTurnTipDialog();

        // Shows the empty-state layout straight away, because ramList is still empty before the
        // first load.
        EmptyListViewUtil.setEmptyViewState(ramList, publicEmptyLayout, "");
    }

    /**
     * 获取公羊列表的数据
     */
    private void loadRams() {
        // Clears and redraws before the request so old rows are not shown while the new data loads
        // or if the request fails.
        ramList.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        HttpMethods.getInstance().breedRamListSelect(new ProgressSubscriber<>(new SubscriberOnNextListener<V3NaturalBreedRamResult>() {
            @Override
            public void onNext(V3NaturalBreedRamResult breedRamResult) {
                if (null != smartRefresh) {
                    smartRefresh.finishRefresh();
                }

                // A null result, a null list or an empty list all end in the same zeroed counters
                // and empty view.
                if (breedRamResult == null || breedRamResult.getV3NatureBreedRams() == null || breedRamResult.getV3NatureBreedRams().size() == 0) {
                    resetCounts();
                    return;
                }


                ramList.addAll(breedRamResult.getV3NatureBreedRams());
                EmptyListViewUtil.setEmptyViewState(ramList, publicEmptyLayout, "");

                int ramCount = 0;
                int eweCount = 0;
                // Each entry is one ram, and getCount adds that ram's ewes; for example, three
                // rams with counts 5, 0 and 2 show rams 3, ewes 7 and a total of 10.
                for (V3NatureBreedRam item : breedRamResult.getV3NatureBreedRams()) {
                    ramCount++;
                    eweCount += item.getCount();
                }
                sheepCountTv.setText("羊只总个数：" + (ramCount + eweCount) + "只");
                eweCountTv.setText("母羊：" + eweCount + "只");
                ramCountTv.setText("公羊：" + ramCount + "只");

                //刷新数据
                if (adapter != null) {
                    adapter.notifyDataSetChanged();

                    //使适配器滚动到要选中的栏舍。
                    if (!TextUtils.isEmpty(intentFoldId)) {
                        // Stays 0 when no row matches, so the list then shows its top.
                        int pos = 0;

                        for (V3NatureBreedRam item : ramList) {
                            if (TextUtils.equals(item.getFoldId(), intentFoldId)) {
                                // The loop does not stop at the first match, so the last row with
                                // that fold id is the one scrolled to.
                                pos = ramList.indexOf(item);
                            }
                        }
                        recyclerview.scrollToPosition(pos);
                        intentFoldId = "";
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (null != smartRefresh) {
                    smartRefresh.finishRefresh();
                    // The counters are reset only when the refresh layout is still bound, but the
                    // error toast is always shown.
                    resetCounts();
                }
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 把统计数值设置为0
     */
    private void resetCounts() {
        sheepCountTv.setText("羊只总个数：0只");
        eweCountTv.setText("母羊：0只");
        ramCountTv.setText("公羊：0只");
        EmptyListViewUtil.setEmptyViewState(ramList, publicEmptyLayout, "");
    }

    /**
     * 查询母羊列表
     */
    private void loadEweList(String foldId) {
        HttpMethods.getInstance().getSheepCodeBreedingNaturalEnding(foldId, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepListResult>() {
            @Override
            public void onNext(SheepListResult naturalBreedEndingResult) {
                // An empty or missing ewe list shows nothing, with no toast.
                if (naturalBreedEndingResult != null && naturalBreedEndingResult.getSheepList() != null && naturalBreedEndingResult.getSheepList().size() != 0) {
                    eweListDialog.setSheepData(naturalBreedEndingResult.getSheepList(), "参配母羊");
                    eweListDialog.show(getSupportFragmentManager(), "lambs");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * 结束本交配种
     */
    private void submit() {
        String selectId;
        // The fold chosen in the dialog takes priority; otherwise the ram's source fold is the
        // target.
        if (turnTipDialog.getSelectedFold() != null) {
            selectId = turnTipDialog.getSelectedFold().getFoldId();
        } else {
            selectId = sourceFoldId;
        }
        if (TextUtils.isEmpty(selectId)) {
            showToast("请选择公羊栏舍");
            return;
        }
        if (TextUtils.isEmpty(ramSheepId) || TextUtils.isEmpty(foldId)) {
            showToast("数据错误！");
            return;
        }
        // The target must differ from the ram's current fold, so the ram is always moved out; for
        // example, foldId "A" with selectId "A" is rejected here.
        if (StringUtils.isBlank(selectId) || StringUtils.equals(foldId, selectId)) {
            showToast("必须把公羊转出此栏");
            return;
        }

        HttpMethods.getInstance().naturalEndingRam(ramSheepId, foldId, selectId, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                turnTipDialog.dismiss();
                if (null != smartRefresh) {
                    // Reloads the list through onRefresh, so the ended ram disappears from the
                    // list and the counts.
                    smartRefresh.autoRefresh();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated
        // NaturalBreedingEndNewActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
