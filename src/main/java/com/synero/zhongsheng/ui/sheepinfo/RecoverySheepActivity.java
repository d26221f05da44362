/*
 * Builds a list of sheep, one for each ear tag entered or read over NFC, and submits their ids
 * together with a chosen fold as a recovery request. An NFC read only fills the ear tag view.
 * GetSheepMessageByEartagUtil turns the tag into a sheep record, which is added unless its id is
 * already listed. Tapping an item removes it, and a successful submit empties the list. Every
 * change to the list is followed by an adapter refresh and a new total line.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.sheepinfo.adapter.RecoverySheepRlAdapter;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class RecoverySheepActivity extends AbstractNFCActivity {
    /**
     * The annotated fields are filled by ButterKnife.bind in onCreate, only after super.onCreate
     * returns, and stay null until then.
     */
    @BindView(R.id.add_ear_tag)
    EarTagView addEarTag;
    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.total_tv)
    TextView totalTv;
    @BindView(R.id.need_recovery_rl)
    RecyclerView needRecoveryRl;

    /**
     * Both are created in initUI; the listeners set in initComponent dereference both, so initUI
     * must have run first.
     */
    private RecoverySheepRlAdapter recoveryAdapter;
    private SelectSheepShedDilaog shedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * One list is shared by the adapter, the lookup callback, the remove listener and the submit
     * handler; its size feeds the total text.
     */
    List<SheepMessageResult.SheepMessageVo> sheepList = new ArrayList<>();

    /**
     * Example: a size of 3 gives "共3只，羊只需要恢复信息".
     */
    private void updateTotalText(int size) {
        StringBuilder sb = new StringBuilder();
        sb.append("共");
        sb.append(size);
        sb.append("只，羊只需要恢复信息");
        totalTv.setText(sb.toString());
    }

    private void submitRecovery(List<String> list, String foldId) {
        // ProgressSubscriber wraps the listener along with the activity context, and the result or
        // error is delivered through the two callbacks below.
        HttpMethods.getInstance().submitSheepRecovery(list, foldId, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                // Success is signalled by an empty or null result string; only then is the list
                // cleared and the total reset to 0. A non-empty result changes nothing.
                if (TextUtils.isEmpty(result)) {
                    sheepList.clear();
                    recoveryAdapter.notifyDataSetChanged();
                    updateTotalText(sheepList.size());
                    ToastUtils.showToast(context.getApplicationContext(), "提交成功！");
                }
            }

            @Override
            public void onError(ApiException apiException) {
                // An error with an empty message shows no toast.
                if (!TextUtils.isEmpty(apiException.message)) {
                    ToastUtils.showToast(context.getApplicationContext(), apiException.message);
                }
            }
        }, this.context));
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // Any non-empty code is shown, whatever the success flag; a sheep enters the list only
        // through the listener registered in initUI.
        if (!TextUtils.isEmpty(sheepCode)) {
            this.addEarTag.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.recovery_sheep_layout;
    }

    @Override
    public void initComponent() {

        this.selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedDialog.show(getSupportFragmentManager(), "slelectFoldDialog");
            }
        });

        this.recoveryAdapter.setOnItemClickListener(new RecoverySheepRlAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes sheepList directly, so the adapter must show items in list
                // order.
                sheepList.remove(position);
                recoveryAdapter.notifyDataSetChanged();
                updateTotalText(sheepList.size());
            }
        });
        this.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list sends nothing and shows no message.
                if (sheepList.size() == 0) {
                    return;
                }
                // Collects the sheep ids in list order into a raw ArrayList, which is passed where
                // a List<String> is expected.
                ArrayList arrayList = new ArrayList();
                for (SheepMessageResult.SheepMessageVo sheepMessageVo : sheepList) {
                    arrayList.add(sheepMessageVo.getSheepId());
                }
                // Both a selected fold and a non-empty fold id are required; otherwise a prompt
                // asks for a fold and nothing is sent.
                if (shedDialog.getFold() != null && !TextUtils.isEmpty(shedDialog.getFold().getFoldId())) {
                    submitRecovery(arrayList, shedDialog.getFold().getFoldId());
                } else {
                    showToast("请选择栏舍！");
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        this.shedDialog = new SelectSheepShedDilaog();
        this.shedDialog.setShedTextView(sheepFoldContent);
        this.recoveryAdapter = new RecoverySheepRlAdapter(sheepList, this.context);
        // Two columns per row.
        this.needRecoveryRl.setLayoutManager(new GridLayoutManager(this.context, 2));
        // Both gaps of the grid get a transparent divider.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.context, DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
        DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration2.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
        this.needRecoveryRl.addItemDecoration(dividerItemDecoration2);
        this.needRecoveryRl.addItemDecoration(dividerItemDecoration);
        this.needRecoveryRl.setAdapter(recoveryAdapter);

        // The helper reports a found sheep through onDataChange and a failure through
        // onDataChangeFail, which is empty, so a failed lookup adds nothing and shows nothing.
        new GetSheepMessageByEartagUtil(addEarTag, context, true).setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                // A null record is ignored.
                if (sheepMessageVo != null) {
                    // Duplicates are matched by sheep id: reading the same sheep again shows a
                    // toast and leaves the list and total unchanged.
                    for (SheepMessageResult.SheepMessageVo itme : sheepList) {
                        if (TextUtils.equals(itme.getSheepId(), sheepMessageVo.getSheepId())) {
                            showToast("列表已有此羊");
                            return;
                        }
                    }
                    sheepList.add(sheepMessageVo);
                    recoveryAdapter.notifyDataSetChanged();
                    updateTotalText(sheepList.size());
                }
            }

            @Override
            public void onDataChangeFail(String s) {

            }
        });
    }
}
