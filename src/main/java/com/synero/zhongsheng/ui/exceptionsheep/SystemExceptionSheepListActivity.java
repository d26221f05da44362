/*
 * Shows a list of sheep flagged as abnormal, which arrives as a JSON string in the intent extra
 * "datas". From a row the user can either open a fold-transfer dialog or report the sheep for
 * elimination. initUI parses the list, builds the adapter and dialogs and shows the count.
 * initComponent then attaches row callbacks to that adapter, so it needs initUI to have run first.
 * A report passes through shared fields: onEliminate saves the reason, shortTurnDialog saves code,
 * id and row and opens the fold dialog, and the dialog's onSelected calls submitReport, which
 * removes the row once the server accepts the report.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.content.Intent;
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
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.exceptionsheep.SystemExceptionSheep;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.p_whole.model.V2pregnancyReasonVo;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.ShortSelectFoldDialog;
import com.synero.zhongsheng.ui.bind.ShortcutTurnFoldDialog;
import com.synero.zhongsheng.ui.exceptionsheep.adapter.SystemAbnormalEweAdapter;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.CancelEliminSheepDialogUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SystemExceptionSheepListActivity
        extends BaseActivity {

    /**
     * Bound by ButterKnife in onCreate; initUI sets it once to the size of the list taken from the
     * intent.
     */
    @BindView(R.id.exception_sheep_num_tv)
    TextView exceptionSheepNumTv;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    /**
     * Created in initUI; initComponent registers row callbacks on it and submitReport removes
     * reported rows from it.
     */
    private SystemAbnormalEweAdapter systemAbnormalEweAdapter;

    /**
     * Built and given its left and right click handlers in initUI.
     */
    private CancelEliminSheepDialogUtil cancelEliminSheepDialogUtil;

    // 系统异常羊只
    private ShortcutTurnFoldDialog shortcutTurnFoldDialog; // 一键转栏
    private ConfirmTipBoxDialog confirmTipBoxDialog; // 忽略异常的提示框
    private ShortSelectFoldDialog shortSelectFoldDialog; //一键上报的提示框
    /**
     * sheepCode, sheepId and listPosition are written by shortTurnDialog and read by submitReport.
     * The fold dialog's onSelected callback returns only the target and a Fold, so these values
     * have to be kept here between the two steps.
     */
    private String sheepCode;//耳标号
    private String sheepId;//羊只id
    private int listPosition;//列表的位置
    /**
     * Copied from the row in onEliminate and sent with the elimination report in submitReport.
     */
    private String reason;//原因

    private int fromPosition;//转栏羊只的列表位置
    private String fromSheepCode;//转栏羊只的耳标号
    private String exceptionSheepCode;
    /**
     * Never null once initUI has run; it holds an empty list when the intent carries no data.
     */
    private List<SystemExceptionSheep> systemExceptionSheepList;

    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * The right-button handler of cancelEliminSheepDialogUtil returns at once while this is null.
     */
    private V2pregnancyReasonVo v2pregnancyReasonVo;

    @Override
    public int getContentViewId() {
        return R.layout.sys_execeptio_list_layout;
    }

    /**
     * Uses systemAbnormalEweAdapter and shortcutTurnFoldDialog, both created in initUI. Calling
     * this before initUI would dereference null fields.
     */
    @Override
    public void initComponent() {
        // 列表项的一键转栏与一键上报
        systemAbnormalEweAdapter.setOnDeleteListener(new SystemAbnormalEweAdapter.
                OnDeleteListener() {
            @Override
            public void onCancel(int position,
                                 SystemExceptionSheep sheep) {
            }

            // Saves the row position and ear tag, then shows the transfer dialog preset with the
            // same ear tag.
            @Override
            public void onTurnFold(int position, SystemExceptionSheep sheep) {
                // 一键转栏
                fromPosition = position;
                fromSheepCode = sheep.getSheepCode();
                shortcutTurnFoldDialog.setSheepCode(sheep.getSheepCode());
                shortcutTurnFoldDialog.show(getSupportFragmentManager(), "shortcutTurnFold");
            }

            // The reason is saved before the dialog opens because submitReport runs later, from
            // the dialog callback, and reads it from the field.
            @Override
            public void onEliminate(int position,
                                    SystemExceptionSheep sheep) {
                // 一键上报
                listPosition = position;
                reason = sheep.getReason();
                shortTurnDialog(sheep.getSheepCode(), sheep.getSheepId(), position);
            }


        });
    }

    // 一键上报请求
    private void submitReport(String target, String sheepCode, String sheepId) {
        if (StringUtils.isBlank(sheepCode)) {
            showToast("选择建议淘汰羊只");
            return;
        }
        if (StringUtils.isBlank(target)) {
            showToast("请输入定位栏舍");
            return;
        }
        // The report time is the device clock in epoch milliseconds at submission.
        long currentTime = System.currentTimeMillis();
        // ProgressSubscriber wraps the listener below. Success and failure both close the fold
        // dialog, but only success changes the list.
        HttpMethods.getInstance().insertProposalEliminateSheep(target, sheepId, sheepCode, currentTime,
                reason,
                (byte) 0, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        showToast("上报成功");
                        shortSelectFoldDialog.dismiss();
                        // Removes the row saved in listPosition by shortTurnDialog. The count
                        // shown in exceptionSheepNumTv is not changed here.
                        systemAbnormalEweAdapter.removeAt(listPosition);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the row stays in the list and the message from the
                        // ApiException is shown.
                        shortSelectFoldDialog.dismiss();
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * Saves the sheep and row in fields, then shows the fold-selection dialog. submitReport reads
     * these fields when the user makes a choice.
     */
    private void shortTurnDialog
            (String sheepCode, String sheepId, int listPosition) {
        // 一键上报
        shortSelectFoldDialog.setEarTagCode(sheepCode);
        this.sheepCode = sheepCode;
        this.sheepId = sheepId;
        this.listPosition = listPosition;
        shortSelectFoldDialog.show(getSupportFragmentManager(), "shortTurnDialog");
    }


    @Override
    public void initUI() {
        setTitle("异常羊只列表");
        Intent intent = getIntent();
        if (intent != null) {
            // The list arrives as a JSON string. The TypeToken keeps the generic element type so
            // Gson builds SystemExceptionSheep objects, not maps. With no extra or an empty
            // string, an empty list is used.
            String newsJson = intent.getStringExtra("datas");
            if (!TextUtils.isEmpty(newsJson)) {
                Gson gson = GsonUtil.getInstance().getGson();
                systemExceptionSheepList = gson.fromJson(newsJson,
                        new TypeToken<List<SystemExceptionSheep>>() {
                        }.getType());
            }
        }
        // fromJson returns null for JSON "null", and the list stays null when the extra is absent
        // or empty. Both cases fall back to an empty list, so the adapter and count always get a
        // list.
        if (systemExceptionSheepList == null) {
            systemExceptionSheepList = new ArrayList<>();
        }
        // Pull-to-refresh and load-more are both off, because the list comes only from the intent.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setEnableLoadMore(false);
        systemAbnormalEweAdapter = new
                SystemAbnormalEweAdapter(context);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration
                (context, DividerItemDecoration.VERTICAL));
        recyclerview.setAdapter(systemAbnormalEweAdapter);
        // Each dialog is created once here and reused for every row; the row callbacks only set
        // the ear tag before showing it.
        shortcutTurnFoldDialog = new ShortcutTurnFoldDialog();
        shortSelectFoldDialog = new ShortSelectFoldDialog();

        systemAbnormalEweAdapter.addAll(systemExceptionSheepList);
        exceptionSheepNumTv.setText(systemExceptionSheepList.size() + "");

        // Only the target string from the dialog is used; the Fold argument is ignored.
        shortSelectFoldDialog.setListener(new ShortSelectFoldDialog
                .OnCLickDilaogListener() {
            @Override
            public void onSelected(String target, Fold fold) {
                submitReport(target, sheepCode, sheepId);
            }

            @Override
            public void onDismiss() {
            }
        });
        confirmTipBoxDialog = new ConfirmTipBoxDialog();
        confirmTipBoxDialog.setContent("您是否忽略此异常羊只？");
        // initUi must run with the context before the click listener is set and the dialog is
        // used.
        cancelEliminSheepDialogUtil =
                new CancelEliminSheepDialogUtil();
        cancelEliminSheepDialogUtil.initUi(context);
        cancelEliminSheepDialogUtil.setLeftRightOnCLlicke(new
                                                                  CancelEliminSheepDialogUtil.OnCLickListner() {
                                                              @Override
                                                              public void onCLickLeftListner() {

                                                              }

                                                              @Override
                                                              public void onCllickRightListenr() {
                                                                  if (v2pregnancyReasonVo == null) {
                                                                      return;
                                                                  } else {
                                                                      SheepWithCategoryName sheepWithCategoryName = new SheepWithCategoryName();
                                                                      //返回的BreedingMessageVo 对象
                                                                      List listBreedingMessageVo = new ArrayList<>();
                                                                      // Copies the vo's list only when it is non-null, so
                                                                      // the new object gets an empty list rather than
                                                                      // null.
                                                                      if (v2pregnancyReasonVo.getV2pregnancyReasonBreedingMessageVoList() != null) {
                                                                          listBreedingMessageVo.addAll(v2pregnancyReasonVo.getV2pregnancyReasonBreedingMessageVoList());
                                                                      }
                                                                      sheepWithCategoryName.setV2pregnancyReasonBreedingMessageVoList(listBreedingMessageVo);
                                                                      sheepWithCategoryName.setSheepCategoryName(v2pregnancyReasonVo.getSheepCategoryName());
                                                                      // The ear tag comes from the exceptionSheepCode
                                                                      // field, not from v2pregnancyReasonVo.
                                                                      sheepWithCategoryName.setSheepCode(exceptionSheepCode);
                                                                      sheepWithCategoryName.setSheepId(v2pregnancyReasonVo.getSheepId());
                                                                      sheepWithCategoryName.setShedName(v2pregnancyReasonVo.getShedName());
                                                                      sheepWithCategoryName.setReason(v2pregnancyReasonVo.getReason());
                                                                      sheepWithCategoryName.setFoldName(v2pregnancyReasonVo.getFoldName());
                                                                      sheepWithCategoryName.setGrowthStatus(v2pregnancyReasonVo.getGrowthStatus());
                                                                      sheepWithCategoryName.setBreedingRatio(v2pregnancyReasonVo.getBreedingRatio());
                                                                      sheepWithCategoryName.setBreedingDay(v2pregnancyReasonVo.getBreedingDay());
                                                                      sheepWithCategoryName.setFoldId(v2pregnancyReasonVo.getFoldId());
                                                                  }
                                                              }
                                                          });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated
        // SystemExceptionSheepListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
    }
}
