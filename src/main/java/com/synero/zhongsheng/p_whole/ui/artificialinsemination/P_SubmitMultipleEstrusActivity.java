/*
 * Builds a list of ewes, each found by NFC read or by ear-tag entry, and reports estrus for all of
 * them in one request. Every lookup goes through loadSheepMessage. It sends sheep whose
 * elimination status is 1 or 2 to a cancel-elimination dialog, rejects rams and duplicates, and
 * otherwise adds the sheep to the adapter and refreshes the count label. submit turns the
 * adapter's sheep into one EstrusVo each, all sharing the chosen estrus type, fold and
 * insemination flag, and clears the list once the server accepts it. The view fields are filled by
 * ButterKnife.bind in onCreate, and initUI creates the two dialog helpers that loadSheepMessage
 * and submit use.
 */
package com.synero.zhongsheng.p_whole.ui.artificialinsemination;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.FramType;
import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.ui.artificialinsemination.adapter.MultiEstrusRecyclerviewAdapterChange;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.breed.artificialinsemination.model.EstrusVo;
import com.synero.zhongsheng.ui.breed.model.MultipleEstrusError;
import com.synero.zhongsheng.util.CancelEliminSheepDialogUtil;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TimeFormatUtils;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressLint("Registered")
public class P_SubmitMultipleEstrusActivity extends AbstractNFCActivity {
    @BindView(R.id.change_fold_ear_tag)
    EarTagView earTagView;
    @BindView(R.id.change_fold_recycler_view)
    RecyclerView recyclerView;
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
    /**
     * Created in initUI; the fold chosen in it supplies the foldId in submit, and it writes the
     * chosen shed into sheepFoldContent.
     */
    private SelectSheepShedDilaog shedDialog;
    /**
     * Holds the sheep to report; duplicate checks, the count label, the back-press prompt and the
     * submit payload all read from this adapter.
     */
    private MultiEstrusRecyclerviewAdapterChange adapter=new MultiEstrusRecyclerviewAdapterChange();
    /**
     * Created in initUI; loadSheepMessage hands it the id of an eliminated sheep before showing
     * its dialog.
     */
    private CancelEliminSheepDialogUtil eliminDialogUtil;
    /**
     * Rebuilt as a new object on every lookup that finds a sheep, so it always reflects the most
     * recent lookup.
     */
    private SheepWithCategoryName selectedSheep;
    /**
     * Keeps the sheep the elimination dialog was opened for, so the right-button callback adds
     * that sheep even if a later lookup has replaced selectedSheep.
     */
    private SheepWithCategoryName eliminSheep;

    /**
     * Fetches one sheep by ear tag and id and decides its fate. Not found gives a toast.
     * Elimination status 1 or 2 opens the dialog without adding. A ram gives a toast. A sheep
     * already listed gives the duplicate toast. Anything else is added and the count is updated.
     */
    private void loadSheepMessage(String earTag,String sheepId) {
        HttpMethods.getInstance().getSheepEstruMessageByCode(earTag, sheepId,
                new ProgressSubscriber<SheepMessageResult>(new SubscriberOnNextListener<SheepMessageResult>() {
                    @Override
                    public void onNext(SheepMessageResult result) {
                        SheepMessageResult.SheepMessageVo sheepMessageVo = result.getSheepMessageVo();
                        if (sheepMessageVo != null) {
                            selectedSheep = new SheepWithCategoryName();
                            selectedSheep.setGrowthStatus(sheepMessageVo.getGrowthStatus());
                            selectedSheep.setGender(sheepMessageVo.getGender());
                            selectedSheep.setSheepCategoryName(sheepMessageVo.getSheepCategoryName());
                            selectedSheep.setSheepCode(sheepMessageVo.getSheepCode());
                            selectedSheep.setSheepId(sheepMessageVo.getSheepId());
                            // The status is a boxed Byte, so it is checked for null before the
                            // comparisons unbox it; a null status counts as not eliminated.
                            Byte eliminateStatus = sheepMessageVo.getEliminateStatus();
                            if (eliminateStatus != null && (eliminateStatus == 1||eliminateStatus==2)) {
                                List<String> ids = new ArrayList<>();
                                ids.add(selectedSheep.getSheepId());
                                eliminSheep = selectedSheep;
                                eliminDialogUtil.setSheepIds(ids);
                                eliminDialogUtil.getDialog().show(getSupportFragmentManager(), "eliminDialog");
                            }else{
                                if(selectedSheep.getGender()!= SheepGender.RAM.getCode()){
                                    boolean show=false;
                                    // Duplicates are matched by sheepId with TextUtils.equals, so
                                    // scanning the same tag twice leaves the count unchanged on
                                    // the second scan. The loop has no break, so it runs over the
                                    // whole list.
                                    for (SheepWithCategoryName sheep:adapter.getSheeps()) {
                                        if(TextUtils.equals(sheep.getSheepId(),selectedSheep.getSheepId())){
                                            showToast("此列表已有此羊只！");
                                            show=true;
                                        }
                                    }
                                    if(!show){
                                        adapter.addSheep(selectedSheep);
                                        updateEstrusNum(adapter.getItemCount());
                                    }
                                }else if(selectedSheep.getGender()== SheepGender.RAM.getCode()){
                                    showToast("这只羊为公羊");
                                }
                            }

                        }else{
                            showToast("没有这只羊");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    @Override
    public void onNfcTagRead(final boolean success, final String sheepCode, final String sheepId, final String nfcUid) {
        // The base class gets to handle the read first; the lookup only runs when it reports
        // success.
        super.onNfcTagRead(success,sheepCode,sheepId,nfcUid);
        if (success) {
            // loadSheepMessage shows toasts and changes the adapter, so it is posted to the UI
            // thread. sheepCode is passed where the ear tag goes.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadSheepMessage(sheepCode, sheepId);
                }
            });
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.p_mulite_estru_layout;
    }

    @Override
    public void initComponent() {
        // Keeps the count label in step whenever the adapter reports its own data change, not only
        // after adds done here.
        adapter.setChangeListener(new MultiEstrusRecyclerviewAdapterChange.DataNotifycChange() {
            @Override
            public void onChanged() {
                updateEstrusNum(adapter.getItemCount());
            }
        });
    }

    @Override
    public void initData() {
        // Vertical list with a divider between rows; the adapter is the field created with the
        // activity, so sheep added before this point still show.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initUI() {
        eliminDialogUtil=new CancelEliminSheepDialogUtil();
        eliminDialogUtil.initUi(context);
        // The left button adds no behaviour of its own; the sheep stays off the list.
        eliminDialogUtil.setLeftRightOnCLlicke(new CancelEliminSheepDialogUtil.OnCLickListner() {
            @Override
            public void onCLickLeftListner() {

            }

            // Adds the sheep the dialog was opened for once the elimination has been cancelled.
            // The gender and duplicate checks from loadSheepMessage's else branch are run here too.
            @Override
            public void onCllickRightListenr() {
                if (eliminSheep.getGender() == SheepGender.RAM.getCode()) {
                    showToast("这只羊为公羊");
                    return;
                }
                for (SheepWithCategoryName sheep : adapter.getSheeps()) {
                    if (TextUtils.equals(sheep.getSheepId(), eliminSheep.getSheepId())) {
                        showToast("此列表已有此羊只！");
                        return;
                    }
                }
                adapter.addSheep(eliminSheep);
                updateEstrusNum(adapter.getItemCount());
            }
        });
        // The inherited confirm dialog is the one onBackPressed shows; its right button finishes
        // the activity and drops the unsaved list.
        confirmTipBoxDialog.setContent("您是否退出上报发情页面，退出后所填信息会清空？");
        confirmTipBoxDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmTipBoxDialog.dismiss();
            }

            @Override
            public void rightClick() {
                finish();
            }
        });

        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(sheepFoldContent);

        // Shows the current time followed by a morning or afternoon marker taken from
        // Calendar.AM_PM; for example 14:05 falls in PM and gets the afternoon marker. submit does
        // not read this label.
        String format = "yyyy-MM-dd HH:mm";
        String currentTime = TimeFormatUtils.getStrTime(System.currentTimeMillis(), format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        String flag;

        if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
            flag = "(上午)";
        } else {
            flag = "(下午)";
        }
        currentTime += flag;
        timeTv.setText(currentTime);

        // Ear-tag entry path: once the helper reports a result, the typed tag and the looked-up id
        // go through the same loadSheepMessage checks as an NFC read.
        new GetSheepMessageByEartagUtil(earTagView, context).setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessage) {
                String eartag = earTagView.getEarTag().toString();
                // A toast and stop happen only when the tag is blank, a result exists and that
                // result has no sheep id; any other case goes on to the lookup.
                if (StringUtils.isBlank(eartag) && sheepMessage != null && TextUtils.isEmpty(sheepMessage.getSheepId())) {
                    showToast("请先输入耳标号");
                    return;
                }
                loadSheepMessage(eartag, sheepMessage.getSheepId());
            }

            @Override
            public void onDataChangeFail(String errorTem) {

            }
        });
        // The fold row is shown only on grouping farms, the same condition under which submit
        // requires a fold.
        if(FramType.isGroupingFarm()){
            loactionLayout.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onBackPressed() {
        // With at least one sheep listed, back asks for confirmation first; with an empty list it
        // finishes at once.
        if(adapter!=null&&adapter.getSheeps()!=null&&adapter.getSheeps().size()>0){
            confirmTipBoxDialog.show(getSupportFragmentManager(),"showtripDialog");
        }else{
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        submit();

    }

    /**
     * On grouping farms a fold with a non-empty id is required. On other farms location stays ""
     * and is still sent as each record's foldId. An empty list stops with a toast before any
     * request is made.
     */
    private void submit() {
        String location="";
        if(FramType.isGroupingFarm()){
            if(shedDialog==null||shedDialog.getFold()==null){
                showToast("请选择栏舍");
                return ;
            }
            location=shedDialog.getFold().getFoldId();
            if(TextUtils.isEmpty(location)){
                showToast("请选择栏舍");
                return ;
            }
        }

        ArrayList<SheepWithCategoryName> sheeps = adapter.getSheeps();
        if (sheeps.size() < 1) {
            showToast("请添加羊");
            return;
        }
        String[] sheepCodes = new String[sheeps.size()];
        List<EstrusVo> estrusVoList = new ArrayList<>();
        for (int i = 0; i < sheeps.size(); i++) {
            String sheepCode = sheeps.get(i).getSheepCode();
            String sheepId = sheeps.get(i).getSheepId();
            EstrusVo estrusVo = new EstrusVo();
            estrusVo.setSheepCode(sheepCode);
            estrusVo.setSheepId(sheepId);
            // Type defaults to 0 and becomes 1 if natural is checked or 2 if auxiliary is checked;
            // with neither radio checked the record goes out with 0.
            estrusVo.setType(0);
            estrusVo.setFoldId(location);
            if (natural.isChecked()) estrusVo.setType(1);
            else if (auxiliary.isChecked()) estrusVo.setType(2);

            estrusVoList.add(estrusVo);
            // Insemination is 1 when the box is checked and 2 when it is not. It is set after the
            // add, but on the same object, so the listed record carries it.
            estrusVo.setInsemination(inseminationCb.isChecked() ? (byte)1:(byte)2);
        }
        // All records go in a single request. On success the list is cleared and the label reset
        // to zero; on failure the list is kept, so the user can submit again.
        HttpMethods.getInstance().requestMultiStrousList(estrusVoList, new
                ProgressSubscriber<>(new SubscriberOnNextListener<MultipleEstrusError>() {
                    @Override
                    public void onNext(MultipleEstrusError result) {
                        showToast("上报成功");
                        adapter.clearSheeps();
                        estrusNum.setText("共0只");
                    }

                    @Override
                    public void onError(ApiException e) {
                        MultipleEstrusError data = (MultipleEstrusError) e.getData();
                        // Code 1 and every other code both show the server message in a toast;
                        // only the prefix text differs.
                        switch (e.code){
                            case 1:
                                showToast("上报失败:"+e.message);
                                break;
                            default:
                                    showToast("上报失败"+e.message);
                        }

                    }
                }, context));
    }

    /**
     * For example, 3 sheep makes the label "共3只".
     */
    public void updateEstrusNum(int num) {
        estrusNum.setText("共" + num + "只");
    }

    /**
     * Opens the shed picker; the pick is written to sheepFoldContent and read back in submit
     * through getFold.
     */
    @OnClick({R.id.select_shed_fold_layout})
    public void selectShedData() {
        shedDialog.show(getSupportFragmentManager(), "selectShed");
    }

}
