/*
 * Collects sheep into a five-column grid and submits their codes as a batch waiting to be sold.
 * Sheep arrive three ways: an ear tag typed into the ear tag view, an NFC read, or every sheep in
 * a fold chosen through the shed dialog. Each source calls filterSaleSheepList and adds the
 * results to earTagAdapter, which is the only store of the batch. submit reads the codes from that
 * adapter, sends them, and empties it on success; the clear button empties it without any request.
 */
package com.synero.zhongsheng.ui.sell;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.constant.SheepSaleStatus;
import com.synero.zhongsheng.constant.SheepSurvivalStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.other.SheepListResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.eartag.EarTagGridAdapter;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交待出售列表
 */

public class SubmitWaitSellActivity extends AbstractNFCActivity implements View.OnClickListener {

    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.sell_btn_add_fold)
    Button btnAddFold;
    @BindView(R.id.sell_btn_submit)
    Button btnSubmit;
    @BindView(R.id.sell_btn_clear)
    Button btnClear;
    @BindView(R.id.sell_ear_tag)
    EarTagView earTagView;
    @BindView(R.id.sell_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    /**
     * Shared by all three add paths and by submit; the grid shows this list, and the clear and
     * submit actions empty it.
     */
    private EarTagGridAdapter earTagAdapter = new EarTagGridAdapter();
    /**
     * Created in initUI, so it stays null until then; addSheepFromFold checks for that case.
     */
    private SelectSheepShedDilaog sheepShedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and the fold-layout click handler; the methods below
        // that touch those views depend on it having run.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_submit_wait_sell;
    }

    @Override
    public void initComponent() {
        // Each change of the typed ear tag starts a lookup; a blank value shows a prompt and sends
        // no request.
        earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                String earTag = earTagView.getEarTag().toString();
                if (StringUtils.isBlank(earTag)) {
                    showToast( "请先输入耳标号");
                    return;
                }
                addSheepByEarTag(earTag);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Only the three buttons registered in initUI come through here; the fold-layout click
        // reaches selectShedData through the binding instead.
        switch (v.getId()) {
            case R.id.sell_btn_add_fold:
                addSheepFromFold();
                break;
            case R.id.sell_btn_submit:
                submit();
                break;
            case R.id.sell_btn_clear:
                // Only the local batch is emptied; nothing is sent to the server.
                earTagAdapter.clear();
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // The dialog is given the fold text view, and addSheepFromFold later reads the fold chosen
        // in it through getFold.
        sheepShedDialog = new SelectSheepShedDilaog();
        sheepShedDialog.setShedTextView(sheepFoldContent);
        btnAddFold.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnClear.setOnClickListener(this);

        // With 5 columns, a batch of 12 sheep fills two full rows and two cells of a third.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(earTagAdapter);
    }



    /**
     * The request is sent with an empty fold id and the ear tag, so it filters by tag alone; the
     * reply is checked before anything is added.
     */
    private void addSheepByEarTag(final String earTag) {
        HttpMethods.getInstance().filterSaleSheepList("", earTag, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepListResult>() {
            @Override
            public void onNext(SheepListResult result) {
                List<Sheep> sheepList = result.getSheepList();
                if (sheepList == null || sheepList.isEmpty()) {
                    showToast("没有这只羊");
                    return;
                }
                // Only the first match is used, even if the reply lists several sheep.
                Sheep sheep = sheepList.get(0);
                // A sheep is rejected when its sale status equals the sold code or its survival
                // status equals the dead code; both are compared as byte values against the enums'
                // codes.
                if (sheep.getSaleStatus().byteValue() == SheepSaleStatus.SHEEP_SALE.getCode() || sheep.getSurvivalStatus().byteValue() == SheepSurvivalStatus.SHEEP_DEATE.getCode()) {
                    showToast("这只羊已经出售或死亡");
                    return;
                }
                earTagAdapter.add(sheep);
            }

            @Override
            public void onError(ApiException e) {
                // Lookup failures show the exception's message and leave the batch unchanged.
                showToast(e.message);
            }
        }, context));
    }

    @OnClick(R.id.select_shed_fold_layout)
    public void selectShedData() {
        sheepShedDialog.show(getSupportFragmentManager(), "selectShed");
    }

    private void addSheepFromFold() {
        // A dialog that is not yet created and a dialog with no fold chosen both lead to the same
        // prompt.
        if (sheepShedDialog == null || sheepShedDialog.getFold() == null) {
            showToast("请选择羊栏");
            return;
        }
        String foldId = sheepShedDialog.getFold().getFoldId();
        // A chosen fold whose id is blank is treated the same as no fold.
        if (StringUtils.isBlank(foldId)) {
            showToast("请选择羊栏");
            return;
        }
        // Here the fold id is set and the ear tag is empty, so the reply lists that fold's sheep.
        HttpMethods.getInstance().filterSaleSheepList(foldId, "", new ProgressSubscriber<>(new SubscriberOnNextListener<SheepListResult>() {
            @Override
            public void onNext(SheepListResult result) {
                List<Sheep> sheepList = result.getSheepList();
                if (sheepList == null || sheepList.size() <= 0) {
                    showToast("该羊栏中没有羊");
                    return;
                }
                // The whole reply is added at once; unlike the ear tag path, no sale or survival
                // status is checked here.
                earTagAdapter.addAll(sheepList);
                showToast("添加成功");
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void submit() {
        // An empty batch stops here with a prompt and sends nothing.
        ArrayList<Sheep> sheeps = earTagAdapter.getSheeps();
        if (sheeps.isEmpty()) {
            showToast("请添加羊");
            return;
        }
        // The codes keep the adapter's order: a batch of sheep A, B, C gives an array of three
        // codes in that order.
        String[] sheepCodes = new String[sheeps.size()];
        for (int i = 0; i < sheeps.size(); i++) {
            Sheep sheep = sheeps.get(i);
            sheepCodes[i] = sheep.getSheepCode();
        }
        HttpMethods.getInstance().requestInsertSellSheep(sheepCodes, null, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String value) {
                showToast("提交成功");
                // The batch is emptied only after the server accepts it; on error it stays, so the
                // user can submit again.
                earTagAdapter.clear();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void onNfcTagRead(boolean success, final String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // A failed read is ignored once the base class has handled it. The lookup is posted
        // to the UI thread because it shows toasts and updates the adapter.
        if (success) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    addSheepByEarTag(sheepCode);
                }
            });
        }
    }
}
