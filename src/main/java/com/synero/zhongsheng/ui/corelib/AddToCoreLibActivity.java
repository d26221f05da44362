/*
 * Builds a list of sheep to add to the core herd and submits it with a grade and a remark. Sheep
 * can be added one at a time, by typing an ear tag or by reading an NFC tag, and these add only
 * sheep that are neither sold nor dead. A whole pen can be added after picking it in
 * SelectSheepShedDilaog. The shared adapter holds the collected list: every source adds to it,
 * submit reads it, and both the clear button and a successful submit empty it.
 */
package com.synero.zhongsheng.ui.corelib;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.synero.zhongsheng.model.other.SheepResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.eartag.EarTagOneTextGridAdapter;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class AddToCoreLibActivity extends AbstractNFCActivity implements View.OnClickListener {
    @BindView(R.id.add_core_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.add_core_ear_tag)
    EarTagView earTagView;
    @BindView(R.id.add_core_btn_submit)
    Button btnSubmit;
    @BindView(R.id.add_core_btn_add_fold)
    Button btnAddFold;
    @BindView(R.id.add_core_btn_clear)
    Button btnClear;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.is_one_core_rb)
    RadioButton isOneCoreRb;
    @BindView(R.id.is_tow_core_rb)
    RadioButton isTowCoreRb;
    @BindView(R.id.is_three_core_rb)
    RadioButton isThreeCoreRb;
    @BindView(R.id.is_core_satge_gp)
    RadioGroup isCoreSatgeGp;
    @BindView(R.id.is_core_satge_layout)
    LinearLayout isCoreSatgeLayout;
    @BindView(R.id.note_et)
    EditText noteEt;

    /**
     * Single store of collected sheep; it is created with the activity and attached to the grid in
     * initUI.
     */
    private EarTagOneTextGridAdapter adapter = new EarTagOneTextGridAdapter();
    /**
     * Created in initUI; the chosen pen is read back from it through getFold when loading a pen.
     */
    private SelectSheepShedDilaog foldDialog;

    /**
     * 从羊栏添加羊
     */
    private void loadSheepsFromFold() {
        // The dialog may exist while no pen has been chosen yet, so both null checks are needed,
        // and a blank id is also rejected below.
        if (foldDialog == null || foldDialog.getFold() == null) {
            showToast("请选择羊栏");
            return;
        }
        String foldId = foldDialog.getFold().getFoldId();
        if (StringUtils.isBlank(foldId)) {
            showToast("请选择羊栏");
            return;
        }
        HttpMethods.getInstance().getSheepListByFoldId(foldId, new ProgressSubscriber<SheepListResult>(new SubscriberOnNextListener<SheepListResult>() {
            @Override
            public void onNext(SheepListResult sheepListResult) {
                List<Sheep> sheepList = sheepListResult.getSheepList();
                // A null or empty result only shows a toast; otherwise every returned sheep is
                // appended to the current list.
                if (sheepList == null || sheepList.size() <= 0) {
                    showToast("该羊栏中没有羊");
                } else {
                    adapter.addAll(sheepList);
                    showToast("添加成功");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    private void loadSheepByEarTag(String earTag) {
        HttpMethods.getInstance().getSheepBySheepCode(earTag, false,
                new ProgressSubscriber<SheepResult>(new SubscriberOnNextListener<SheepResult>() {
                    @Override
                    public void onNext(SheepResult sheepResult) {
                        List<Sheep> sheeps = sheepResult.getSheeps();
                        if (sheeps != null && !sheeps.isEmpty()) {
                            // Only the first match is used, even when the lookup returns several
                            // sheep.
                            Sheep sheep = sheeps.get(0);
                            // A sheep is added only if its sale status is not the sold code and
                            // its survival status is not the dead code; otherwise a toast explains
                            // why.
                            if (sheep.getSaleStatus() != SheepSaleStatus.SHEEP_SALE.getCode() && sheep.getSurvivalStatus() != SheepSurvivalStatus.SHEEP_DEATE.getCode()) {
                                adapter.add(sheep);
                            } else {
                                showToast("这只羊已经出售或死亡");
                            }
                        } else {
                            showToast("没有这只羊");
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, this.context));
    }


    @Override
    public void onNfcTagRead(boolean success, final String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // Failed reads are handled only by super. A successful read is posted to the UI thread so
        // the request's progress display and toasts run there.
        if (success) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadSheepByEarTag(sheepCode);
                }
            });

        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_to_core_lib;
    }

    @Override
    public void initComponent() {
        earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // Runs a lookup on every ear tag change; blank input shows a prompt instead of
                // sending a request.
                String earTag = earTagView.getEarTag().toString();
                if (StringUtils.isBlank(earTag)) {
                    showToast("请先输入耳标号");
                    return;
                }
                loadSheepByEarTag(earTag);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        foldDialog = new SelectSheepShedDilaog();
        // The dialog is given the text view that shows the selected pen.
        foldDialog.setShedTextView(sheepFoldContent);
        btnAddFold.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnClear.setOnClickListener(this);

        // Two-column grid of collected sheep.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    private void submit() {
        ArrayList<Sheep> results = adapter.getSheeps();
        if (results.isEmpty()) {
            showToast("请添加羊");
            return;
        }
        // Grade sent to the server, set to 1, 2 or 3 from the checked radio button. For example,
        // if only the second button is checked, it is 2. If none is checked, submit stops with a
        // prompt.
        int certificate = 0;
        if (!isOneCoreRb.isChecked() && !isTowCoreRb.isChecked() && !isThreeCoreRb.isChecked()) {
            showToast("请选择核心群的等级");
            return;
        }
        if (isOneCoreRb.isChecked()) {
            certificate = 1;
        } else if (isTowCoreRb.isChecked()) {
            certificate = 2;
        } else if (isThreeCoreRb.isChecked()) {
            certificate = 3;
        }
        // Ids are sent in the adapter's order.
        String[] sheepIds = new String[results.size()];
        for (int i = 0; i < results.size(); i++) {
            sheepIds[i] = results.get(i).getSheepId();
        }
        // This screen always sends a core type of 2.
        int coreType=2;
        String remark = noteEt.getText().toString();
        HttpMethods.getInstance().inputCoreSheep(sheepIds, certificate, coreType, remark, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }

            @Override
            public void onNext(Object o) {
                showToast("提交成功");
                // The list is cleared only on success, so after an error the same sheep remain and
                // can be submitted again.
                adapter.clear();
            }
        }, this.context));
    }

    @Override
    public void onClick(View v) {
        // Handles the three buttons registered in initUI. The pen selector layout is wired
        // separately through @OnClick.
        switch (v.getId()) {
            case R.id.add_core_btn_add_fold:
                loadSheepsFromFold();
                break;
            case R.id.add_core_btn_clear:
                adapter.clear();
                break;
            case R.id.add_core_btn_submit:
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the selectShedData click handler to this activity's
        // views.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.select_shed_fold_layout)
    public void selectShedData() {
        foldDialog.show(getSupportFragmentManager(), "selectShed");
    }
}
