/*
 * Collects sheep into a list for a batch trial report and submits their ear-tag codes to the
 * server. Sheep arrive in three ways. An NFC tag read or a typed ear tag each looks up one sheep
 * by code through addSheepByCode. Choosing a fold in the shed dialog replaces the list with every
 * sheep in that fold. Every path feeds the shared estrusAdapter, whose count is mirrored in the
 * estrusNum label, and submit sends the adapter's codes and clears the list when the server
 * answers with an empty string.
 */
package com.synero.zhongsheng.p_whole.ui.artificialinsemination;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.other.SheepListResult;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.ui.artificialinsemination.adapter.MultiEstrusRecyclerviewAdapterChange;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.breed.model.MultipleEstrusError;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Calendar;

@SuppressLint({"Registered"})
public class TryOnTrialActivity extends AbstractNFCActivity {

    @BindView(R.id.change_fold_ear_tag)
    EarTagView earTagView;

    @BindView(R.id.change_fold_recycler_view)
    RecyclerView recyclerView;
    // Created in initUI and read by loadFoldSheep for the chosen fold's id; initComponent calls a
    // method on it, so it must exist before that runs.
    private SelectSheepShedDilaog sheepShedDialog;

    // Single holder of the selected sheep: its item count drives the label and its getSheeps list
    // is what submit sends.
    private MultiEstrusRecyclerviewAdapterChange estrusAdapter = new MultiEstrusRecyclerviewAdapterChange();

    @BindView(R.id.natural)
    RadioButton natural;

    @BindView(R.id.auxiliary)
    RadioButton auxiliary;

    @BindView(R.id.estrus_type)
    RadioGroup estrusType;

    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;

    @BindView(R.id.estrus_num)
    TextView estrusNum;

    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;

    @BindView(R.id.time_tv)
    TextView timeTv;

    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.insemination_cb)
    CheckBox inseminationCb;
    @BindView(R.id.insemination_layout)
    LinearLayout inseminationLayout;
    @BindView(R.id.loaction_layout)
    LinearLayout loactionLayout;



    // Looks up one sheep by code and appends it unless the server has no record, the sheep is a
    // ram, or its estrus status is 2; each rejection shows a toast instead. The reply arrives
    // later in onNext, so the count is refreshed there and not after the request call.
    private void addSheepByCode(String code) {
        ProgressSubscriber subscriber = new ProgressSubscriber(new SubscriberOnNextListener<SheepMessageResult>() {
            public void onNext(SheepMessageResult result) {
                if (result.getSheepMessageVo() == null) {
                    TryOnTrialActivity.this.showToast("没有这只羊");
                    return;
                }
                SheepMessageResult.SheepMessageVo sheepMessageVo = result.getSheepMessageVo();
                // Only these six fields are copied, because the adapter holds
                // SheepWithCategoryName objects rather than the server's message type.
                SheepWithCategoryName sheep = new SheepWithCategoryName();
                sheep.setGrowthStatus(sheepMessageVo.getGrowthStatus());
                sheep.setGender(sheepMessageVo.getGender());
                sheep.setSheepCategoryName(sheepMessageVo.getSheepCategoryName());
                sheep.setSheepCode(sheepMessageVo.getSheepCode());
                sheep.setSheepId(sheepMessageVo.getSheepId());
                sheep.setEstrusStatus(sheepMessageVo.getEstrusStatus());

                if (sheep.getGender().byteValue() != SheepGender.RAM.getCode()) {
                    // A missing estrus status counts as addable: null or 1 is added, while 2 is
                    // refused with a toast.
                    if (sheep.getEstrusStatus() == null || sheep.getEstrusStatus().byteValue() != 2) {
                        TryOnTrialActivity.this.estrusAdapter.addSheep(sheep);
                        TryOnTrialActivity.this.updateEstrusCount(TryOnTrialActivity.this.estrusAdapter.getItemCount());
                        return;
                    }
                    TryOnTrialActivity.this.showToast("已上报试情");
                    return;
                }else if(sheep.getGender().byteValue() == SheepGender.RAM.getCode()) {
                    TryOnTrialActivity.this.showToast("这只羊为公羊");
                } else {
                    TryOnTrialActivity.this.showToast("这只羊已经出售或死亡");
                }
            }

            public void onError(ApiException e) {
                TryOnTrialActivity.this.showToast(e.message);
            }
        }, this.context);
        HttpMethods.getInstance().getSimpleSheepMessageByCode(code,subscriber);
    }

    /**
     * 加载栏下羊
     */
    private void loadFoldSheep() {

        // Starts empty so that a missing dialog and a dialog with no chosen fold both end at the
        // isEmpty check below.
        String foldId = "";
        if (sheepShedDialog != null && sheepShedDialog.getFold() != null) {
            foldId = sheepShedDialog.getFold().getFoldId();
        }

        if (TextUtils.isEmpty(foldId)) {
            return;
        }
        // The list is cleared before the request, so sheep added earlier by tag are dropped even
        // if the request then fails.
        estrusAdapter.clearSheeps();

        // 获取栏下羊
        ProgressSubscriber subscriber = new ProgressSubscriber(new SubscriberOnNextListener<SheepListResult>() {
            public void onNext(SheepListResult result) {
                if (result == null) {
                    showToast("没有数据");
                    return;
                }
                // Unlike addSheepByCode, no gender or estrus filter is applied and estrus status
                // is not copied, so every sheep in the fold is added.
                for (Sheep sheepMessageVo : result.getSheepList()) {
                    SheepWithCategoryName sheep = new SheepWithCategoryName();
                    sheep.setGrowthStatus(sheepMessageVo.getGrowthStatus());
                    sheep.setGender(sheepMessageVo.getGender());
                    sheep.setSheepCategoryName(sheepMessageVo.getSheepCategoryName());
                    sheep.setSheepCode(sheepMessageVo.getSheepCode());
                    sheep.setSheepId(sheepMessageVo.getSheepId());
                    estrusAdapter.addSheep(sheep);
                }
                // The label is refreshed once after the loop rather than once per sheep.
                updateEstrusCount(estrusAdapter.getItemCount());
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, this.context);
        HttpMethods.getInstance().getSheepByFoldIdAndKey(foldId, "", subscriber);
    }


    /**
     * 提交试情
     */
    private void submit() {

        ArrayList<SheepWithCategoryName> sheeps = estrusAdapter.getSheeps();
        if (sheeps.size() < 1) {
            showToast("请添加羊");
            return;
        }

        // Only codes are sent; for example, three listed sheep give a three-element array in list
        // order.
        String[] sheepCodes = new String[sheeps.size()];
        for (int i = 0; i < sheeps.size(); i++) {
            sheepCodes[i] = sheeps.get(i).getSheepCode();
        }

        ProgressSubscriber subscriber = new ProgressSubscriber(new SubscriberOnNextListener<String>() {
            public void onNext(String result) {
                // Only an empty response counts as success; any non-empty string leaves the list
                // as it is and shows no toast.
                if (TextUtils.isEmpty(result)) {
                    showToast("上报成功");
                    estrusAdapter.clearSheeps();
                    // Writes the same text that updateEstrusCount(0) would produce.
                    estrusNum.setText("共0只");
                }
            }

            public void onError(ApiException e) {
                MultipleEstrusError partialFailSheepCodes = (MultipleEstrusError) e.getData();
                // Both branches show the server message, and they differ only by the colon.
                if (e.code == 1) {
                    showToast("上报失败:"+e.message);
                } else {
                    showToast( "上报失败"+e.message);
                }
            }

        }, this.context);
        HttpMethods.getInstance().requestSubmitMultiTrial(sheepCodes,subscriber);
    }

    @Override
    public void onNfcTagRead(final boolean success, final String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // Adapter and toast work is posted to the UI thread instead of running in the callback's
        // own context.
        if (success) {
            TryOnTrialActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    TryOnTrialActivity.this.addSheepByCode(sheepCode);
                }
            });
        }
    }

    public int getContentViewId() {
        return R.layout.try_on_trial_layout;
    }

    // initUI creates sheepShedDialog, so it must already have run or this method throws
    // NullPointerException.
    public void initComponent() {
        estrusAdapter.setChangeListener(new MultiEstrusRecyclerviewAdapterChange.DataNotifycChange() {
            @Override
            public void onChanged() {
                // Keeps the label in step with changes the adapter reports itself, not only with
                // those made from this class.
                TryOnTrialActivity.this.updateEstrusCount(estrusAdapter.getItemCount());
            }
        });

        sheepShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                // The fold argument is ignored; loadFoldSheep reads the fold back from the dialog.
                loadFoldSheep();
            }
        });
    }

    // Sets up a vertical list with dividers between rows, backed by the shared adapter.
    public void initData() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context);
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL));
        this.recyclerView.setAdapter(this.estrusAdapter);


    }

    public void initUI() {
        sheepShedDialog = new SelectSheepShedDilaog();
        sheepShedDialog.setShedTextView(sheepFoldContent);

        // The text uses a 24-hour clock plus a half-day suffix, so 14:30 gives amPm 1 and ends
        // with "(下午)". The clock is read twice, and the two readings can differ slightly.
        String strTime = TimeFormatUtils.getStrTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        // Holds Calendar.AM_PM: 0 before noon and 1 from noon on.
        int amPm = calendar.get(Calendar.AM_PM);
        StringBuilder sb = new StringBuilder();
        sb.append(strTime);
        sb.append(amPm == Calendar.AM ? "(上午)" : "(下午)");

        timeTv.setText(sb.toString());


        // A blank ear tag produces a prompt toast instead of a lookup.
        this.earTagView.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            public void onEarTagChange() {
                String earTag = TryOnTrialActivity.this.earTagView.getEarTag().toString();
                if (StringUtils.isBlank(earTag)) {
                    TryOnTrialActivity.this.showToast("请先输入耳标号");
                } else {
                    TryOnTrialActivity.this.addSheepByCode(earTag);
                }
            }
        });
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates TryOnTrialActivity_ViewBinding, which fills the view fields and attaches the two
        // click handlers.
        ButterKnife.bind(this);


    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        submit();
    }


    @OnClick(R.id.select_shed_fold_layout)
    public void selectShedData() {
        // The dialog is shown as a fragment under the tag "selectShed".
        sheepShedDialog.show(this.getSupportFragmentManager(), "selectShed");
    }

    // Formats the label as 共N只, so a count of 3 gives 共3只.
    public void updateEstrusCount(int count) {

        estrusNum.setText("共" + count + "只");
    }

}
