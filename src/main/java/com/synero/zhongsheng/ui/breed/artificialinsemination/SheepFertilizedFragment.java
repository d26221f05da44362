/*
 * Records an artificial insemination for one ewe. The user enters the ewe tag, the fragment looks
 * up the ewe and her estrus record, lists the rams with collected semen grouped by pedigree, and
 * submits the chosen ram, collection log and standard dose. The ewe tag listener sets eweSheepId
 * and calls loadEstrusInfo, which fills the estrus time, pedigree, last ram and ancestor tags and
 * then calls checkInbreeding to annotate every listed ram with a coefficient against this ewe.
 * Clicking a ram in the grid sets ramEarTag, remainVolume and collectLogId; submitInsemination
 * reads those fields, may ask for forced insemination when the dose exceeds the remaining volume,
 * and on success clears the form and reloads the ram list. All shared state lives in fields, so
 * loadCollectRams must have filled ramList before checkInbreeding has anything to send.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.breed.EstrusOrAiEwe;
import com.synero.zhongsheng.model.breed.PedigreeSpermRam;
import com.synero.zhongsheng.model.breed.SemenCollectResult;
import com.synero.zhongsheng.model.breed.SemenCollectionLogWithSheepCode;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.NFCInterface;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.breed.artificialinsemination.adapter.CollectRamsListAdapter;
import com.synero.zhongsheng.ui.inbreeding.model.MatingRamWithEweResult;
import com.synero.zhongsheng.ui.inbreeding.model.QueryInbreedingRequestBody;
import com.synero.zhongsheng.util.DoubleUtil;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.time.DateFormatUtils;

public class SheepFertilizedFragment extends BaseFragment implements View.OnClickListener, NFCInterface {


    @BindView(R.id.btStart)
    Button btStart;
    @BindView(R.id.earTagView)
    EarTagView earTagView;

    private View dialogView;

    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvMessage)
    TextView tvMessage;

    @BindView(R.id.grandfrather)
    EarTagView grandfrather;
    @BindView(R.id.materGrandfrather)
    EarTagView materGrandfrather;
    @BindView(R.id.frather)
    EarTagView frather;
    @BindView(R.id.ramEarTag)
    EarTagView ramEarTag;

    @BindView(R.id.collectRamLayout)
    LinearLayout collectRamLayout;

    @BindView(R.id.standardNumTv)
    EditText standardNumTv;

    @BindView(R.id.standardLayout)
    LinearLayout standardLayout;

    @BindView(R.id.collectRamsList)
    RecyclerView collectRamsList;

    /**
     * Shares the ramList instance, so ramList is cleared and refilled in place, never replaced,
     * and notifyDataSetChanged follows each change.
     */
    private CollectRamsListAdapter collectRamsAdapter;

    @BindView(R.id.grandFatherLayout)
    LinearLayout grandFatherLayout;
    @BindView(R.id.fatherLayout)
    LinearLayout fatherLayout;
    @BindView(R.id.collectRamsNumTv)
    TextView collectRamsNumTv;
    @BindView(R.id.collectRamsListLayout)
    LinearLayout collectRamsListLayout;

    /**
     * One entry per pedigree, each holding every collection log with that pedigree; read by the
     * adapter, by checkInbreeding and by the grid click handler.
     */
    private List<PedigreeSpermRam> ramList = new ArrayList<>();

    private EarTagView nfcEarTagView;
    private boolean nfcMode;

    @BindView(R.id.lastTimeRamTv)
    TextView lastTimeRamTv;
    @BindView(R.id.lastRamEarTag)
    EarTagView lastRamEarTag;
    @BindView(R.id.lastRamLayout)
    LinearLayout lastRamLayout;

    private String eweSheepId;
    private String ramSheepId;

    /**
     * Remaining semen of the grid entry clicked last, compared with the standard dose in
     * submitInsemination; reset to 0 after a successful submit.
     */
    private float remainVolume;

    private ConfirmTipBoxDialog confirmTipDialog2;
    /**
     * Ram code held while confirmTipDialog2 is open, written back into ramEarTag if the user
     * confirms the change.
     */
    private String pendingRamCode;

    private boolean confirmedChange;

    /**
     * True once an estrus lookup gets past the eliminated-status checks and false after a failed
     * lookup; a status of 1 returns before it is set.
     */
    private boolean estrusLoaded;

    //授精成功后置为 true
    private boolean needRefresh;

    /**
     * Collection log of the grid entry clicked last, sent with the insemination; a successful
     * submit does not clear it.
     */
    private String collectLogId;
    /**
     * Estrus record of the current ewe, or null when the lookup returned nothing or failed; its
     * estrusLogId is sent with the submit.
     */
    EstrusOrAiEwe estrusInfo;

    /**
     * Sorted by String.compareTo, so groups appear in natural string order and the empty pedigree,
     * used for rams without one, sorts first; e.g. {"B", "", "A"} iterates as "", "A", "B".
     */
    private Set<String> pedigreeSet = new TreeSet<String>(new Comparator<String>() {
        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }
    });

    /**
     * Set only by the "是" button of the force dialog; it lets submitInsemination skip the dose
     * check and is sent to the server as the force flag.
     */
    private boolean forceCollect;

    /**
     * Queries the estrus and insemination record of the ewe now in earTagView; searchFlag is
     * passed through unchanged, and nothing is sent when the tag is blank.
     */
    private void loadEstrusInfo(final int searchFlag) {
        final String sheepCode = earTagView.getEarTag().toString();

        if (StringUtils.isBlank(sheepCode)) {
            return;
        }
        HttpMethods.getInstance().getSheepSpermMessage(searchFlag,
                sheepCode, new ProgressSubscriber<>(new SubscriberOnNextListener<EstrusOrAiEwe>() {
                    @Override
                    public void onNext(EstrusOrAiEwe info) {
                        // A null record only drops estrusInfo; labels and tags keep what the
                        // previous ewe left in them.
                        if (info == null) {
                            estrusInfo = null;
                            return;
                        }

                        estrusInfo = info;
                        // A missing estrus date shows "无" and a missing pedigree shows "未知".
                        tvTime.setText(estrusInfo.getEstrusDate() != null ? DateFormatUtils.format(estrusInfo.getEstrusDate(), "MM-dd HH:mm") : "无");
                        tvMessage.setText(TextUtils.isEmpty(estrusInfo.getPedigree()) ? "未知" : estrusInfo.getPedigree());

                        // The last-ram row is shown only when the record names a ram; otherwise it
                        // is cleared and hidden.
                        if (!TextUtils.isEmpty(estrusInfo.getRamCode())) {
                            lastRamEarTag.setEarTag(EarTag.fromString(estrusInfo.getRamCode()));
                            lastRamLayout.setVisibility(View.VISIBLE);
                        } else {
                            lastRamEarTag.setEarTag(EarTag.fromString(""));
                            lastRamLayout.setVisibility(View.GONE);
                        }

                        // Clears any ram chosen for the previous ewe, so a ram has to be picked
                        // again after each lookup.
                        ramEarTag.setEarTag(EarTag.fromString(""));
                        // Status 1 asks the user to confirm and returns at once, leaving
                        // estrusLoaded, the ancestor tags and the inbreeding coefficients
                        // untouched. Status 2 only shows a warning and falls through to the rest
                        // of the loading.
                        if (info.getEliminateStatus() != null && info.getEliminateStatus().byteValue() == 1) {
                            confirmTipDialog.setContent("此羊已上报建议淘汰，是否继续操作");
                            confirmTipDialog.show(getFragmentManager(), "conifrmDialog");
                            return;
                        } else if (info.getEliminateStatus() != null && info.getEliminateStatus().byteValue() == 2) {
                            tipDialog.setTipContent("此羊已淘汰，若需操作，请先恢复羊只信息！");
                            tipDialog.show(getFragmentManager(), "warmDialog");
                        }
                        estrusLoaded = true;

                        // Each of the three ancestor tags is set from the record or cleared, so no
                        // tag from an earlier ewe stays; when getGenerationFather is null, all
                        // three keep their old values.
                        if (info.getGenerationFather() != null) {
                            if (!TextUtils.isEmpty(info.getGenerationFather().geteRamCode())) {
                                materGrandfrather.setEarTag(EarTag.fromString(info.getGenerationFather().geteRamCode()));
                            } else {
                                materGrandfrather.setEarTag(EarTag.fromString(""));
                            }

                            if (!TextUtils.isEmpty(info.getGenerationFather().getrRamCode())) {
                                grandfrather.setEarTag(EarTag.fromString(info.getGenerationFather().getrRamCode()));
                            } else {
                                grandfrather.setEarTag(EarTag.fromString(""));
                            }

                            if (!TextUtils.isEmpty(info.getGenerationFather().getRamCode())) {
                                frather.setEarTag(EarTag.fromString(info.getGenerationFather().getRamCode()));
                            } else {
                                frather.setEarTag(EarTag.fromString(""));
                            }
                        }

                        // Runs after the ewe's data is in, so the coefficients shown belong to the
                        // ewe just loaded.
                        checkInbreeding();
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The error clears the record, so a later submit sends an empty estrus log
                        // id.
                        estrusLoaded = false;
                        estrusInfo = null;
                        showToast(e.message);
                    }
                }, context, false));
    }

    /**
     * Sends the current ewe and every ram code in ramList to the inbreeding service, then writes
     * each returned coefficient onto the matching entries. Does nothing when ramList is empty or
     * the ewe tag is blank.
     */
    private void checkInbreeding() {
        QueryInbreedingRequestBody body = new QueryInbreedingRequestBody();
        List<String> ramCodes = new ArrayList<>();
        if (ramList != null && ramList.size() != 0) {
            for (PedigreeSpermRam spermRam : ramList) {
                // A ram with several collection logs is added once per log, so its code can occur
                // more than once in the request.
                for (SemenCollectionLogWithSheepCode item : spermRam.getWithSheepCodes()) {
                    ramCodes.add(item.getSheepCode());
                }
            }

            List<String> eweCodes = new ArrayList<>();

            if (earTagView != null) {
                String eweCode = earTagView.getEarTag().toString();
                if (TextUtils.isEmpty(eweCode)) {
                    return;
                }
                eweCodes.add(eweCode);

                body.setEweCode(eweCodes);
                body.setRamCode(ramCodes);

                HttpMethods.getInstance().getInbreedingNumByRamAndEwe(body, new ProgressSubscriber<>(new SubscriberOnNextListener<MatingRamWithEweResult>() {
                    @Override
                    public void onNext(MatingRamWithEweResult matingRamWithEweResult) {
                        List<MatingRamWithEweResult.MatingRamWithEweResultBean> inbreedingResults = matingRamWithEweResult.getMatingRamWithEweResultList();
                        // Matching is by sheep code across all groups, so every log of the same
                        // ram gets the same coefficient; entries missing from the result keep
                        // their previous value.
                        for (MatingRamWithEweResult.MatingRamWithEweResultBean item : inbreedingResults) {
                            for (PedigreeSpermRam spermRam : ramList) {
                                for (SemenCollectionLogWithSheepCode bean : spermRam.getWithSheepCodes()) {
                                    if (TextUtils.equals(item.getSheepCode(), bean.getSheepCode())) {
                                        bean.setRamCoefficient(item.getRamCoefficient());
                                    }
                                }
                            }
                        }
                        collectRamsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
            }
        }
    }

    /**
     * Reloads all rams with remaining semen, groups them by pedigree into ramList, and updates the
     * summary line with the ram count and the total remaining volume.
     */
    private void loadCollectRams() {
        HttpMethods.getInstance().getAllSemen(new ProgressSubscriber<>(new SubscriberOnNextListener<SemenCollectResult>() {
            @Override
            public void onNext(SemenCollectResult result) {
                // Both collections are cleared before the null check, so an empty result also
                // empties the grid.
                ramList.clear();
                pedigreeSet.clear();
                if (result == null) {
                    collectRamsNumTv.setText("采精公羊：0只  总剩余精液：0ml");
                    showToast("没有采精公羊");
                    return;
                }
                List<SemenCollectionLogWithSheepCode> withSheepCodes = result.getSemenCollectionLogWithSheepCodeList();
                float total = 0;
                Set<String> ramCodeSet = new HashSet<>();

                if (withSheepCodes != null) {
                    for (SemenCollectionLogWithSheepCode item : withSheepCodes) {
                        // Null pedigrees become "" first, so the TextUtils.equals grouping below
                        // puts them under the "" key of pedigreeSet.
                        if (item.getPedigree() == null) {
                            item.setPedigree("");
                        }
                    }
                    for (SemenCollectionLogWithSheepCode item : withSheepCodes) {
                        // The summary count uses this set, so a ram with several logs counts once:
                        // logs for R1, R1 and R2 give "2只".
                        ramCodeSet.add(item.getSheepCode());
                        if (TextUtils.isEmpty(item.getPedigree())) {
                            pedigreeSet.add("");
                        } else {
                            pedigreeSet.add(item.getPedigree());
                        }
                        // Null remain values are skipped and add nothing to the total.
                        if (item.getRemain() != null) {
                            total = (float) DoubleUtil.sum(total, item.getRemain().floatValue());
                        }
                    }

                    // One group per distinct pedigree, in sorted order; count is the number of
                    // logs in the group, not the number of distinct rams.
                    for (String str : pedigreeSet) {
                        PedigreeSpermRam bean = new PedigreeSpermRam();
                        int count = 0;
                        // This local list shadows the field, which is why the field is reached
                        // through SheepFertilizedFragment.this below.
                        List<SemenCollectionLogWithSheepCode> ramList = new ArrayList<>();
                        for (SemenCollectionLogWithSheepCode item : withSheepCodes) {
                            if (TextUtils.equals(str, item.getPedigree())) {
                                count = count + 1;
                                ramList.add(item);
                            }
                        }
                        bean.setNum(count);
                        bean.setPedigree(str);
                        bean.setWithSheepCodes(ramList);
                        SheepFertilizedFragment.this.ramList.add(bean);
                    }
                }
                if (SheepFertilizedFragment.this.ramList.size() != 0) {
                    // Two decimals with at least one integer digit: a total of 0.5 shows as "0.50"
                    // and 3 as "3.00".
                    DecimalFormat df = new DecimalFormat("##0.00");
                    collectRamsNumTv.setText("采精公羊：" + ramCodeSet.size() + "只  总剩余精液：" + df.format(total) + "ml");
                } else {
                    collectRamsNumTv.setText("采精公羊：0只  总剩余精液：0ml");
                }

                collectRamsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Inflates the dose dialog layout and routes its two buttons to onClick.
     */
    private void initSpermDialog() {
        dialogView = View.inflate(context, R.layout.sheep_sperm_dialog_item, null);
        Button select = dialogView.findViewById(R.id.sperm_btn_yes);
        Button cancel = dialogView.findViewById(R.id.sperm_btn_no);
        EditText number = dialogView.findViewById(R.id.et_num);

        select.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Shown when the dose exceeds the selected ram's remaining volume. Confirming sets
     * forceCollect and runs submitInsemination again; cancelling leaves forceCollect false.
     */
    private void showForceCollectDialog() {
        new AlertDialog.Builder(context)
                .setTitle("是否要强制授精？")
                .setMessage("此公羊精液不足，是否强制授精")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        forceCollect = true;
                        submitInsemination();
                    }
                })
                .setNegativeButton("取消", null)
                .create().show();
    }

    /**
     * Validates the form and posts the insemination; on success it resets the form and reloads
     * both the activity data and the ram list.
     */
    private void submitInsemination() {
        if (TextUtils.isEmpty(eweSheepId)) {
            showToast("母羊耳号不能为空");
            return;
        }

        // A blank dose field skips every ram and dose check below and submits 0; text that is not
        // a number makes parseFloat throw.
        float standardNum = 0;

        if (!TextUtils.isEmpty(standardNumTv.getText().toString())) {
            standardNum = Float.parseFloat(standardNumTv.getText().toString());

            if (TextUtils.isEmpty(ramSheepId)) {
                showToast("请选择输精公羊");
                return;
            }

            if (standardNum == 0) {
                showToast("请输入标准输精量");
                return;
            }

            if (TextUtils.isEmpty(collectLogId) && TextUtils.isEmpty(ramSheepId)) {
                showToast("请选择输精公羊");
                return;
            }

            // Example: a dose of 0.5 with 0.3 ml remaining and forceCollect false opens the force
            // dialog; after "是" the same values pass, because forceCollect is now true.
            if (standardNum > remainVolume && !forceCollect) {
                showForceCollectDialog();
                return;
            }
        }

        // Empty rather than null when no estrus record is loaded.
        String estrusLogId = "";
        if (estrusInfo != null) {
            estrusLogId = estrusInfo.getEstrusLogId();
        }

        HttpMethods.getInstance().submitSheepsSperm(forceCollect, eweSheepId, ramSheepId,
                collectLogId, estrusLogId, standardNum, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String o) {
                        ToastUtils.showToast(App.getInstance(), "授精成功");

                        // dismissDialog is the same call the dose dialog's cancel button makes.
                        dismissDialog();

                        //重置
                        ramEarTag.setEarTag(EarTag.fromString(""));
                        earTagView.setEarTag(EarTag.fromString(""));
                        grandfrather.setEarTag(EarTag.fromString(""));
                        materGrandfrather.setEarTag(EarTag.fromString(""));
                        frather.setEarTag(EarTag.fromString(""));
                        lastRamEarTag.setEarTag(EarTag.fromString(""));
                        tvTime.setText("");
                        tvMessage.setText("");

                        setEweEarTag(earTagView.getEarTag().toString());
                        // forceCollect is cleared after every submit attempt, so the next ewe
                        // needs its own confirmation.
                        forceCollect = false;

                        // The ram id, ewe id and remaining volume are cleared so the next submit
                        // cannot reuse them; collectLogId is kept.
                        confirmedChange = false;
                        remainVolume = 0;
                        eweSheepId = "";
                        ramSheepId = "";

                        //刷新Activity的数据
                        needRefresh = true;
                        ((ArtificialInseminationActivity) getActivity()).initData();

                        //刷新采精公羊的剩余值
                        loadCollectRams();

                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                        // On failure the ram tag is cleared as well, so the ram must be picked
                        // again before retrying.
                        forceCollect = false;
                        ramEarTag.setEarTag(EarTag.fromString(""));
                    }
                }, context));
    }

    @Override
    public void onFoldSelected(Fold fold, String nfcUid) {

    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            EarTagView view;
            // In NFC mode, a read with no target view is dropped rather than written into the ewe
            // tag. Reads where success is false are ignored.
            if (nfcMode) {
                view = nfcEarTagView;
                if (view == null) return;
            } else {
                view = earTagView;
            }
            view.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_sheep_fertilized;
    }

    /**
     * Both buttons of the base confirm dialog only close it; neither resumes the loading that
     * loadEstrusInfo stopped on eliminated status 1.
     */
    @Override
    public void initComponent() {
        confirmTipDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                if (confirmTipDialog != null && confirmTipDialog.isVisible()) {
                    confirmTipDialog.dismiss();
                }
            }

            @Override
            public void rightClick() {
                if (confirmTipDialog != null && confirmTipDialog.isVisible()) {
                    confirmTipDialog.dismiss();
                }
            }
        });
    }

    /**
     * Only the ram grid is loaded here; the ewe's data waits for a tag to be entered.
     */
    @Override
    public void initData() {
        loadCollectRams();
    }

    /**
     * Sets up the views, the two tag lookups, and the ram grid with its click and
     * change-confirmation handlers.
     */
    @Override
    public void initUI() {
        confirmTipDialog2 = new ConfirmTipBoxDialog();
        confirmTipDialog2.setContent("这次授精公羊与第一次授精公羊不一致，是否继续？");

        grandfrather.setIsShowStr(false);
        materGrandfrather.setIsShowStr(false);
        frather.setIsShowStr(false);
        lastRamEarTag.setIsShowStr(false);
        lastRamEarTag.setTextClickable();
        frather.enableInfoClick();
        grandfrather.enableInfoClick();
        materGrandfrather.enableInfoClick();


        collectRamLayout.setVisibility(View.VISIBLE);
        standardLayout.setVisibility(View.VISIBLE);
        collectRamsListLayout.setVisibility(View.VISIBLE);
        grandFatherLayout.setVisibility(View.GONE);
        fatherLayout.setVisibility(View.VISIBLE);

        btStart.setText("提交");

        // A successful ewe lookup stores her id and reloads her estrus record with searchFlag 1; a
        // failed lookup leaves eweSheepId unchanged.
        new GetSheepMessageByEartagUtil(earTagView, context).setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMsgVo) {
                if (sheepMsgVo != null) {
                    eweSheepId = sheepMsgVo.getSheepId();
                    loadEstrusInfo(1);
                }
            }

            @Override
            public void onDataChangeFail(String errorTag) {
            }
        });

        // The ram lookup only stores ramSheepId, which submitInsemination requires whenever a dose
        // is entered.
        new GetSheepMessageByEartagUtil(false, ramEarTag, context).setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMsgVo) {
                if (sheepMsgVo != null) {
                    ramSheepId = sheepMsgVo.getSheepId();
                }
            }

            @Override
            public void onDataChangeFail(String errorTag) {
            }
        });

        initSpermDialog();

        btStart.setOnClickListener(this);

        // The grid has 4 columns on tablets and 3 otherwise.
        final int spanCount = App.getInstance().isTablet() ? 4 : 3;
        collectRamsAdapter = new CollectRamsListAdapter(ramList, context);
        collectRamsList.setLayoutManager(new GridLayoutManager(context, spanCount));
        collectRamsList.setAdapter(collectRamsAdapter);

        DividerItemDecoration vDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        vDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_transparent_5_dp_h_shape));

        DividerItemDecoration hDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        hDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_item_decoration_transparent_10dp_shape));

        collectRamsList.addItemDecoration(vDecoration);
        collectRamsList.addItemDecoration(hDecoration);

        collectRamsAdapter.setOnItemClickListener(new CollectRamsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int parentPosition, int childPosition) {
                float standardNum = 0;

                if (!TextUtils.isEmpty(standardNumTv.getText().toString())) {
                    standardNum = Float.parseFloat(standardNumTv.getText().toString());
                }

                // A dose must be entered before a ram can be picked; a blank or 0 field stops the
                // click here.
                if (standardNum == 0) {
                    showToast("请输入标准输精量");
                    return;
                }

                // Selection is by sheep code, so picking a ram marks all of its logs in every
                // group and clears any other selection, leaving at most one ram selected.
                SemenCollectionLogWithSheepCode bean = ramList.get(parentPosition).getWithSheepCodes().get(childPosition);
                for (PedigreeSpermRam spermRam : ramList) {
                    for (SemenCollectionLogWithSheepCode item : spermRam.getWithSheepCodes()) {
                        // 点击已选中的公羊时取消选中
                        if (TextUtils.equals(item.getSheepCode(), bean.getSheepCode()) && !item.isSelected()) {
                            item.setSelected(true);
                            String ramCode = item.getSheepCode();
                            if (!TextUtils.isEmpty(ramCode)) {
                                ramEarTag.setEarTag(EarTag.fromString(ramCode));
                            }
                        } else {
                            item.setSelected(false);
                        }
                    }
                }
                // remainVolume and collectLogId come from the clicked entry itself, whether the
                // click selected it or cleared it.
                if (bean != null) {
                    remainVolume = bean.getRemain() != null ? bean.getRemain().floatValue() : 0;
                    collectLogId = bean.getCollectLogId();
                } else {
                    remainVolume = 0;
                }
                collectRamsAdapter.notifyDataSetChanged();

                // Compares the last ram from the estrus record with the ram now in ramEarTag; the
                // confirm dialog opens only when both codes are non-empty and differ, e.g. last
                // "R1" and picked "R2".
                String prevRamCode = "";
                String currentRamCode = "";

                if (lastRamEarTag != null) {
                    prevRamCode = lastRamEarTag.getEarTag().toString();
                }

                currentRamCode = ramEarTag.getEarTag().toString();

                if (!TextUtils.equals(prevRamCode, currentRamCode)) {
                    if (!TextUtils.isEmpty(prevRamCode) && !TextUtils.isEmpty(currentRamCode)) {
                        confirmTipDialog2.show(getFragmentManager(), "confirmtip");
                        pendingRamCode = currentRamCode;
                    }
                }
            }
        });

        confirmTipDialog2.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                // Declining clears the ram tag, so the changed ram is not submitted.
                ramEarTag.setEarTag(EarTag.fromString(""));
                confirmTipDialog2.dismiss();
            }

            @Override
            public void rightClick() {
                // Confirming restores the pending ram code and submits at once, with no second
                // press of the submit button.
                confirmedChange = true;
                confirmTipDialog2.dismiss();

                ramEarTag.setEarTag(EarTag.fromString(pendingRamCode));
                submitInsemination();
            }
        });
    }

    /**
     * Empty codes are ignored, so the current ewe tag stays.
     */
    public void setEweEarTag(String sheepId) {
        if (!TextUtils.isEmpty(sheepId)) {
            earTagView.setEarTag(EarTag.fromString(sheepId));
        }
    }

    /**
     * The select button and the dose dialog's confirm button both submit; the dose dialog's cancel
     * button only closes it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_btn:
            case R.id.sperm_btn_yes:
                submitInsemination();
                break;

            case R.id.sperm_btn_no:
                dismissDialog();
                break;
        }
    }

    Unbinder unbinder38;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder38 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view references once the fragment's view is destroyed.
        unbinder38.unbind();
    }
}
