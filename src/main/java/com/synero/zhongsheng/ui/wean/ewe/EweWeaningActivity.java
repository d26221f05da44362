/*
 * Screen for reporting ewes as weaned. A successful NFC read sets the ear tag view, and that view
 * is passed to GetSheepMessageByEartagUtil, whose data-change callback adds matching ewes to the
 * adapter. Submitting sends the listed sheep ids to reportEweWeaning. If any listed ewe is not in
 * lactation, the confirm dialog opens instead, and its right button sets forceWean and submits
 * again. initComponent uses adapter, and the lookup callback uses checkUtil, both of which initUI
 * creates, so initUI must run before initComponent.
 */
package com.synero.zhongsheng.ui.wean.ewe;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.SheepGrowthType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.ui.pregnancy.adapter.EweWeaingAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.util.CheckSheepSysExceptionUtil;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SheepGrowthTypeUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EweWeaningActivity  extends AbstractNFCActivity {
    @BindView(R.id.eart_tag)
    TextView eartTag;
    @BindView(R.id.sheep_info_ear_tag)
    EarTagView sheepInfoEarTag;
    @BindView(R.id.ewe_weaning_sheep_num)
    TextView eweWeaningSheepNum;
    @BindView(R.id.sheep_list)
    RecyclerView sheepList;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    /**
     * Reset to 0 when the last ewe is removed from the list.
     */
    private int currentIndex;
    private EweWeaingAdapter adapter;
    private CheckSheepSysExceptionUtil checkUtil;
    /**
     * The dialog's right button sets this so the next submitWeaning skips the lactation check. The
     * left button clears it, and so does any submit that gets past the loop.
     */
    private boolean forceWean;

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // A failed read leaves the shown ear tag unchanged.
        if (success) {
            sheepInfoEarTag.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.ewe_weaning_layout;
    }

    @Override
    public void initComponent() {
        confirmTipBoxDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner(){

            @Override
            public void leftClick() {
                confirmTipBoxDialog.dismiss();
                forceWean = false;
            }

            @Override
            public void rightClick() {
                forceWean = true;
                submitWeaning();
            }
        });
        // After each removal the count label is refreshed, and currentIndex goes back to 0 once
        // the list is empty.
        adapter.setOnDeleteListener(new EweWeaingAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, SheepWithCategoryName sheepWithCategoryName) {
                LogUtils.i("##position=ssssssss="+position+"=name="+sheepWithCategoryName.getSheepCode());
                adapter.removeAt(position);
                if (adapter != null && adapter.getItemCount() == 0) {
                    currentIndex = 0;
                }
                updateSheepNum();
            }
        });
        GetSheepMessageByEartagUtil getSheepMessageByEartagUtil = new GetSheepMessageByEartagUtil(sheepInfoEarTag, context);
        getSheepMessageByEartagUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo s) {
                if (s != null) {
                    // Gender 1 is rejected as a ram, as the toast says, and the sheep is not
                    // added.
                    if ( 1 == s.getGender()) {
                        showToast("此羊是公羊！");
                        return;
                    }
                    // Duplicates are matched by sheep id rather than ear tag code, so scanning the
                    // same ewe twice is refused.
                    for (SheepWithCategoryName sheepWithCategoryName : adapter.getItems()) {
                       if (TextUtils.equals(sheepWithCategoryName.getSheepId(), s.getSheepId())) {
                           showToast("列表已有此母羊！");
                           return;
                       }
                    }
                    // A ewe that is not in lactation is only warned about here and is still added.
                    // The check that holds back the report is in submitWeaning.
                    if (!SheepGrowthTypeUtil.JudegIsThisType(s.getSheepGrowthType(),SheepGrowthType.EWE_BREEDING_IN_LACTATION.getCode())){
                        showLongToast("非哺乳期母羊！");
                    }
                    SheepWithCategoryName sheepWithCategoryName = new SheepWithCategoryName();
                    sheepWithCategoryName.setSheepId(s.getSheepId());
                    sheepWithCategoryName.setSheepCode(s.getSheepCode());
                    // byteValue narrows the boxed type codes to the byte fields that
                    // SheepWithCategoryName stores.
                    sheepWithCategoryName.setSheepBigType(s.getSheepBigType().byteValue());
                    sheepWithCategoryName.setSheepGrowthType(s.getSheepGrowthType().byteValue());
                    sheepWithCategoryName.setExistsLambs(s.getExistsLambs());
                    adapter.add2(sheepWithCategoryName);
                    updateSheepNum();
                    // The ewe is already in the list and counted when this check starts.
                    checkUtil.checkSheepBySheepId(getSupportFragmentManager(),
                            sheepWithCategoryName.getSheepId(), sheepWithCategoryName, 4);
                }
            }
            @Override
            public void onDataChangeFail(String error) {
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        checkUtil = new CheckSheepSysExceptionUtil(context);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sheepList.getLayoutParams();
        // The list height is fixed at a quarter of the screen height, so a 1920 px screen gives
        // 480 px.
        layoutParams.height = (int) (ScreenUtil.getScreenHeight(this.getApplicationContext()) * 0.25);
        sheepList.setLayoutParams(layoutParams);
        adapter = new EweWeaingAdapter(context);
        sheepList.setLayoutManager(new LinearLayoutManager(context));
        sheepList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        sheepList.setAdapter(adapter);
        // The same dialog and text are reused by every submit that finds a ewe not in lactation.
        confirmTipBoxDialog.setContent("此次断奶列表中有非哺乳期羊母羊，是否强制断奶？");
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        submitWeaning();
    }

    private void submitWeaning() {
        List<SheepWithCategoryName> sheepWithCategoryNameList = adapter.getItems();
        List<String> sheepIdss = new ArrayList<>();
        List<String> sheepIds = new ArrayList<>();
         // sheepIds collects ear tag codes and sheepIdss collects the ids that are sent. Without
         // forceWean, the first ewe not in lactation opens the confirm dialog and ends the submit
         // before any request is made.
         for (SheepWithCategoryName items: sheepWithCategoryNameList) {
             sheepIds.add(items.getSheepCode());
             sheepIdss.add(items.getSheepId());
             if (!forceWean) {
                 // 有非哺乳期母羊时先询问是否强制断奶
                 if (!SheepGrowthTypeUtil.JudegIsThisType((byte) items.getSheepGrowthType(), SheepGrowthType.EWE_BREEDING_IN_LACTATION.getCode())) {
                     confirmTipBoxDialog.show(getSupportFragmentManager(), "boxDialog");
                     return;
                 }
             }
        }
        // Clearing the flag means a forced submit applies once, and the next submit checks
        // lactation again.
        forceWean = false;
        // An empty list stops here with a toast and sends no request.
        if (sheepIdss.size() == 0 || sheepWithCategoryNameList == null) {
            showToast("请添加已妊娠羊只！");
            return;
        }
        HttpMethods.getInstance().reportEweWeaning(sheepIdss, new ProgressSubscriber<>(new SubscriberOnNextListener<Map>() {
            @Override
            public void onNext(Map response) {
                // When the submit came from the dialog's right button the dialog is still open, so
                // it is closed on success and on error alike.
                if (confirmTipBoxDialog != null && confirmTipBoxDialog.isVisible()) {
                    confirmTipBoxDialog.dismiss();
                }
                // Only a null response is treated as success. It clears the list, resets the count
                // to 0只 and empties the ear tag view. A non-null map leaves the screen unchanged.
                if (response == null) {
                  showToast("操作成功");
                  if (adapter != null) {
                      adapter.clear();
                  }
                  updateSheepNum();
                  if (sheepInfoEarTag != null) {
                      sheepInfoEarTag.setEarTag(EarTag.fromString(""));
                  }
                }
            }

            @Override
            public void onError(ApiException e) {
                if (confirmTipBoxDialog != null && confirmTipBoxDialog.isVisible()) {
                    confirmTipBoxDialog.dismiss();
                }
                // The API error's message is shown and the list is kept, so the user can submit
                // again.
                showToast(e.message);
            }
        }, context));
    }

    private void updateSheepNum() {
        if (eweWeaningSheepNum != null && adapter != null) {
            // The label shows the list size followed by 只, so 3 ewes shows 3只.
            eweWeaningSheepNum.setText(new StringBuilder().append(adapter.getItemCount()).append("只").toString());
        }
    }
}
