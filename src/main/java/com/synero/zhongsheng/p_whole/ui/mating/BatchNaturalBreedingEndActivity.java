/*
 * Lists natural-breeding batches, lets the user select batches and a shed, and asks the server to
 * end breeding for them. A refresh runs at start and after each successful end; it reloads the
 * batch list and updates the total head count. Tapping a row fetches that batch's sheds the first
 * time and toggles its check flag after that. The select flag is set by the row checkbox or by the
 * select-all box. initComponent uses adapter and confirmDialog, which initUI creates, so it
 * depends on initUI having run first.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.breed.V2BatchIdWithShedId;
import com.synero.zhongsheng.model.breed.V2BreedingBatchVo;
import com.synero.zhongsheng.model.breed.V2BreedingBatchVoResult;
import com.synero.zhongsheng.model.sheepinfo.ShedMessageVo;
import com.synero.zhongsheng.model.sheepinfo.ShedMessageVoResult;
import com.synero.zhongsheng.p_whole.ui.mating.adapter.BatchEndNatrualBreedingRLAdapter;
import com.synero.zhongsheng.ui.bind.ConfirmEndNatrualBreedDialog;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BatchNaturalBreedingEndActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.num_tv)
    TextView numTv;
    @BindView(R.id.all_cbx)
    AppCompatCheckBox allCbx;
    @BindView(R.id.natural_breeding_end_btn_end)
    Button naturalBreedingEndBtnEnd;

    /**
     * The adapter is handed this same list instance, so loads clear and refill it in place;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<V2BreedingBatchVo> batches = new ArrayList<>();
    private BatchEndNatrualBreedingRLAdapter adapter;
    private ConfirmEndNatrualBreedDialog confirmDialog;

    @Override
    public int getContentViewId() {
        return R.layout.batch_natural_breeding_end_layout;
    }

    @Override
    public void initComponent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadBatches();
            }
        });
        allCbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every batch's select flag follows the box's new state, whether that is checked
                // or unchecked.
                for (V2BreedingBatchVo batchVo : batches) {
                    batchVo.setSelect(allCbx.isChecked());
                }
                adapter.notifyDataSetChanged();
            }
        });

        adapter.setOnItemClickListener(new BatchEndNatrualBreedingRLAdapter.OnClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes batches directly, so it must match the adapter's current positions.
                String batchId = batches.get(pos).getBatchId();
                V2BreedingBatchVo breedingBatchVo = batches.get(pos);

                if (breedingBatchVo != null) {
                    // A null shed list means this batch's sheds were never loaded. The fetch sets
                    // both the list and the check flag, so the first tap opens the row and later
                    // taps only toggle it. If the fetch fails or returns no list, the field stays
                    // null and the next tap tries again.
                    if (breedingBatchVo.getShedMessageVoList() == null) {
                        loadShedMessages(batchId, pos);
                    } else {
                        breedingBatchVo.setCheck(!breedingBatchVo.isCheck());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onItemCheck(int pos) {
                V2BreedingBatchVo breedingBatchVo = batches.get(pos);
                // The row checkbox acts as single-select: all flags are cleared first, so only the
                // tapped batch ends up selected, even after select-all had marked every batch.
                for (V2BreedingBatchVo batchVo : batches) {
                    batchVo.setSelect(false);
                }
                breedingBatchVo.setSelect(true);
                adapter.notifyDataSetChanged();
            }
        });

        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {

                // The shed is validated before the batches, so if both are missing, the shed
                // prompt is the one the user sees.
                if (confirmDialog.getSelectedShed() == null || TextUtils.isEmpty(confirmDialog.getSelectedShed().getShedId())) {
                    showToast("请选择结束本交配种公羊栏舍");
                    return;
                }

                List<V2BatchIdWithShedId> hasCheckedBatches = new ArrayList<>();
                for (V2BreedingBatchVo batchVo : batches) {
                    if (batchVo.isSelect()) {
                        V2BatchIdWithShedId batchIdWithShedId = new V2BatchIdWithShedId();
                        batchIdWithShedId.setBatchId(batchVo.getBatchId());
                        // Every selected batch is paired with the same shed id, the one chosen in
                        // the dialog.
                        batchIdWithShedId.setShedId(confirmDialog.getSelectedShed().getShedId());
                        hasCheckedBatches.add(batchIdWithShedId);
                    }
                }
                // With nothing selected, no request is sent and the dialog stays open.
                if (hasCheckedBatches.size() == 0) {
                    showToast("请选择结束配种批次");
                    return;
                }
                endBatches(hasCheckedBatches);
            }
        });
    }

    @Override
    public void initData() {
        // autoRefresh fires the refresh listener registered in initComponent, which calls
        // loadBatches.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {
        confirmDialog = new ConfirmEndNatrualBreedDialog();
        // The count label shows zero until a successful load replaces it with the sum.
        numTv.setText("羊总个数：" + 0 + "只");

        adapter = new BatchEndNatrualBreedingRLAdapter(context, batches);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        recyclerview.addItemDecoration(dividerItemDecoration);
        recyclerview.setAdapter(adapter);
        // Only pull-to-refresh is used; the whole list comes in one request, with no paging.
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the end button's click to this activity's content view.
        ButterKnife.bind(this);
    }

    private void loadBatches() {

        HttpMethods.getInstance().getNaturalBreedList(new ProgressSubscriber<V2BreedingBatchVoResult>(new SubscriberOnNextListener<V2BreedingBatchVoResult>() {
            @Override
            public void onNext(V2BreedingBatchVoResult result) {
                // smartRefresh is null-checked because the binding's unbind sets this field to
                // null, and a response can still arrive after that.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                // On a null result or a null list, the previous batches and count stay as they
                // were.
                if (result != null && result.getV2BreedingBatchVoList() != null) {
                    batches.clear();
                    batches.addAll(result.getV2BreedingBatchVoList());

                    // The head count sums getCount over all loaded batches; for example, batches
                    // of 12, 8 and 5 show 25.
                    int total = 0;
                    for(V2BreedingBatchVo vo : batches) {
                        total = total + vo.getCount();
                    }
                    numTv.setText("羊只总个数：" + total + "只");

                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                showToast(e.message);
            }
        }, this.context));
    }

    private void loadShedMessages(String batchId, final int pos) {

        HttpMethods.getInstance().selectFoldShedByBatchId(batchId, new ProgressSubscriber<ShedMessageVoResult>(new SubscriberOnNextListener<ShedMessageVoResult>() {
            @Override
            public void onNext(ShedMessageVoResult result) {
                if (result != null && result.getShedMessageVoList() != null) {
                    // The fetched sheds are copied into a fresh list before being stored on the
                    // batch.
                    List<ShedMessageVo> sheds = new ArrayList<>();
                    sheds.addAll(result.getShedMessageVoList());

                    // Uses the position captured when the row was tapped, and marks the batch as
                    // checked so it shows expanded once the sheds arrive.
                    batches.get(pos).setShedMessageVoList(sheds);
                    batches.get(pos).setCheck(true);
                }
                if(adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, this.context));
    }

    private void endBatches(List<V2BatchIdWithShedId> batchIdWithShedIdList) {

        HttpMethods.getInstance().naturalMatingPedigreeEnd(batchIdWithShedIdList, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                // Success is signalled by a null or empty body. Any other string leaves the dialog
                // open, with no message and no reload.
                if(TextUtils.isEmpty(s)) {
                    if(confirmDialog != null) {
                        confirmDialog.dismiss();
                    }
                    showToast("结束成功");
                    // Reloads the batch list from the server through the refresh listener.
                    smartRefresh.autoRefresh();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @OnClick(R.id.natural_breeding_end_btn_end)
    public void onViewClicked() {
        // The dialog is created in initUI and shown under the tag endDialog.
        if (confirmDialog != null) {
            confirmDialog.show(getSupportFragmentManager(), "endDialog");
        }
    }
}
