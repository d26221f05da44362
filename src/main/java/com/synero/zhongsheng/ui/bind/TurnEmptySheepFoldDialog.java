/*
 * Moves sheep that are not pregnant out of their current place, letting the user choose a target
 * area, a pen batch, and the shed and fold. initViews reads the frequency argument and the
 * logged-in user's area, then starts two requests: one for the area list, which fills the spinner,
 * and one for batch information, which fills the batch selector. It then creates the views those
 * callbacks use. Choosing an area shows or hides batch selection depending on whether it matches
 * the user's own area. Callers read the result through getSelectedAreaId, getCheckedBatch and
 * isAreaSame.
 */
package com.synero.zhongsheng.ui.bind;

import android.support.v7.widget.AppCompatSpinner;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.SheepStageType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.params.DistrictListResult;
import com.synero.zhongsheng.model.params.V2AreaWithPeople;
import com.synero.zhongsheng.model.util.OneByMoreBean;
import com.synero.zhongsheng.model.weanlamb.StageInfo;
import com.synero.zhongsheng.model.weanlamb.WeaningInfoResult;
import com.synero.zhongsheng.ui.util.PublicOnebyMoreUtil;
import com.synero.zhongsheng.ui.util.SelectNeedFoldByShedUtil;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 未妊娠羊只转出
 */
public class TurnEmptySheepFoldDialog extends BaseConfirmDialog {

    /**
     * 当前选择的区 id
     */
    private String currentAreaId;
    /**
     * 转入区选择
     */
    private AppCompatSpinner areaSpinner;

    /**
     * 标识进入是否需要 跳过spinner第一次setVisibility
     */
    private boolean skipNextSelection;

    /**
     * Entry 0 is always a placeholder that has only the name "请选择区", and the server's areas follow
     * it.
     */
    private List<V2AreaWithPeople> areaList = new ArrayList<>();
    /**
     * 空怀羊 羊只数量
     */
    private TextView emptySheepNumTv;

    /**
     * 空怀羊转出编号
     */
    LinearLayout turnCodeLayout;

    /**
     * 是否可以选择圈舍批次号
     */
    private boolean batchSelectable;

    /**
     * 羊的数量
     */
    private int sheepCount;


    private PublicOnebyMoreUtil publicOneByMoreUtil;
    private SelectNeedFoldByShedUtil selectNeedFoldUtil;
    private LinearLayout batchSelectLayout;
    private LinearLayout publicOneByMoreLayout;
    List<OneByMoreBean> batchList = new ArrayList<>();
    LinearLayout selectShedFoldLayout;

    /**
     * Taken from the dialog arguments; the value 2 hides the shed and fold selector.
     */
    private int frequency;

    /**
     * The list is cleared before the request, and the placeholder is added only when the response
     * arrives. The spinner gets a new ArrayAdapter, which shows each area through its toString.
     */
    private void loadAreas() {
        areaList.clear();
        HttpMethods.getInstance().requestDistrictList("", new ProgressSubscriber<DistrictListResult>(new SubscriberOnNextListener<DistrictListResult>() {
            @Override
            public void onNext(DistrictListResult results) {
                V2AreaWithPeople areaBlockBean = new V2AreaWithPeople();
                areaBlockBean.setAreaName("请选择区");
                areaList.add(areaBlockBean);
                if (results != null && results.getV2AreaWithPeopleList() != null) {
                    areaList.addAll(results.getV2AreaWithPeopleList());
                }

                areaSpinner.setAdapter(new ArrayAdapter<V2AreaWithPeople>(context,
                        R.layout.spinner_item, areaList));
            }

            @Override
            public void onError(ApiException e) {
                // On failure the error text is shown as a toast, and the spinner keeps whatever
                // adapter it had, possibly none.
                showToast(e.message);
            }
        }, context));
    }


    private void loadWeaningInfo() {

        // Requests batch information for the KH stage. The plain Subscriber shows no progress
        // dialog and reports any error that is not an ApiException as "未知错误".
        HttpMethods.getInstance().getWeaningShedBatch("", SheepStageType.KH.getCode(), null, null, new Subscriber<WeaningInfoResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                String message = "未知错误";
                if (e instanceof ApiException) {
                    message = ((ApiException) e).message;
                }

                ToastUtils.showToast(context.getApplicationContext(), message);
            }

            @Override
            public void onNext(WeaningInfoResult result) {
                if (result != null) {
                    // The batch list is cleared only when a result arrives, and the selector is
                    // refreshed only when it carries stage info, so a null result keeps the
                    // earlier batches.
                    batchList.clear();
                    StageInfo stageInfo = result.getStageInfo();
                    if (stageInfo != null) {
                        // The existing batch entry shows its count and the number of days since
                        // weaning. For example, a count of 12 and 30 days give "12只空怀30天", and a
                        // null in either becomes 0.
                        if (!TextUtils.isEmpty(stageInfo.getOldBatch())) {
                            OneByMoreBean batchBean = new OneByMoreBean();
                            batchBean.setBatchCode(stageInfo.getOldBatch());
                            batchBean.setBatchId(stageInfo.getOldBatchId());
                            batchBean.setStageId(stageInfo.getStageId());
                            batchBean.setNewBool(false);
                            batchBean.setNum((stageInfo.getOldBatchCount()) == null ? 0 : stageInfo.getOldBatchCount());
                            batchBean.setDayDesStr(((stageInfo.getOldBatchCount()) == null ? 0 : stageInfo.getOldBatchCount()) + "只空怀" + ((stageInfo.getWeanedDay() == null) ? 0 : stageInfo.getWeanedDay()) + "天");
                            batchList.add(batchBean);
                        }

                        // The new batch entry carries only its code and the stage id, and is
                        // marked as new.
                        if (!TextUtils.isEmpty(stageInfo.getNewBatchNumber())) {
                            OneByMoreBean batchBean = new OneByMoreBean();
                            batchBean.setBatchCode(stageInfo.getNewBatchNumber());
                            batchBean.setStageId(stageInfo.getStageId());
                            batchBean.setNewBool(true);
                            batchList.add(batchBean);
                        }
                        publicOneByMoreUtil.setData(batchList);
                    }
                }
            }
        });
    }

    /**
     * @return 当前选择的 区 id
     */
    public String getSelectedAreaId() {
        // Returns an empty string when the spinner is missing or nothing is selected. The
        // placeholder returns whatever area id it holds.
        V2AreaWithPeople v2AreaWithPeople = null;
        Spinner spinner = areaSpinner;
        if (spinner != null)
            v2AreaWithPeople = (V2AreaWithPeople) spinner.getSelectedItem();
        if (v2AreaWithPeople != null)
            return v2AreaWithPeople.getAreaId();
        else
            return "";
    }

    /**
     * 获取选择的圈舍批次
     */
    public OneByMoreBean getCheckedBatch() {
        // The loop does not stop at the first match, so if several batches are checked the last
        // one is returned. It returns null when none is checked.
        boolean bool = false;
        OneByMoreBean item = null;
        for (OneByMoreBean hygieneRecommendListBean : batchList) {
            if (hygieneRecommendListBean.isCheck()) {
                bool = true;
                item = hygieneRecommendListBean;
            }
        }
        if (bool) return item;
        else return null;
    }

    /**
     * 是否可以选择圈舍批次号
     */
    public boolean isAreaSame() {
        // Stays false until a spinner selection matches the user's own area, and then follows the
        // most recent selection.
        return batchSelectable;
    }

    /**
     * 设置空怀羊只总数
     */
    public void setSheepCount(int sheepCount) {
        this.sheepCount = sheepCount;
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onStart() {
        // The count is written at every start, so setSheepCount must be called before the dialog
        // is shown.
        super.onStart();
        if (emptySheepNumTv != null) {
            emptySheepNumTv.setText(" 共计：" + sheepCount + "只");
        }
    }

    private void initContentViews() {
        areaSpinner = (AppCompatSpinner) findView(R.id.turn_weaning_area_sp);
        emptySheepNumTv = (TextView) findView(R.id.empty_sheep_num_tv);
        batchSelectLayout = (LinearLayout) findView(R.id.batch_select_layout);
        publicOneByMoreLayout = (LinearLayout) findView(R.id.public_one_by_more_layout);
        TextView emptySheepNumView = (TextView) findView(R.id.empty_sheep_num_tv);
        turnCodeLayout = (LinearLayout) findView(R.id.turn_code_layout);
        turnCodeLayout.setVisibility(View.GONE);

        LinearLayout areaLayout = (LinearLayout) findView(R.id.area_layout);
        TextView turnCodeTv = (TextView) findView(R.id.turn_code_tv);
        selectShedFoldLayout = (LinearLayout) findView(R.id.selelct_shed_fold_layout);
        publicOneByMoreUtil = new PublicOnebyMoreUtil(publicOneByMoreLayout, getContext());
        publicOneByMoreUtil.initRecyclerView();
        selectNeedFoldUtil = new SelectNeedFoldByShedUtil(context, selectShedFoldLayout, false, false);
        selectNeedFoldUtil.setTopTag("选择栏舍：");
        selectNeedFoldUtil.setBottomTag("空怀栏舍：");
        selectNeedFoldUtil.setup();
        // With frequency 2 the shed and fold selector is set up but hidden.
        if (frequency == 2) {
            selectShedFoldLayout.setVisibility(View.GONE);
        }

        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 需要时跳过第一次选择回调
                if (skipNextSelection) {
                    skipNextSelection = false;
                    return;
                }
                V2AreaWithPeople v2AreaWithPeople = (V2AreaWithPeople) areaSpinner.getSelectedItem();
                if (v2AreaWithPeople == null) return;
                // Only when both ids are non-empty does the choice matter. Equal ids turn batch
                // selection on and different ids turn it off. If either id is empty, as with the
                // placeholder or no user area, the previous state stays.
                if (TextUtils.equals(currentAreaId, v2AreaWithPeople.getAreaId()) && !TextUtils.isEmpty(currentAreaId) && !TextUtils.isEmpty(v2AreaWithPeople.getAreaId())) {
                    batchSelectable = true;
                    batchSelectLayout.setVisibility(View.VISIBLE);
                } else if (!TextUtils.equals(currentAreaId, v2AreaWithPeople.getAreaId()) && !TextUtils.isEmpty(currentAreaId) && !TextUtils.isEmpty(v2AreaWithPeople.getAreaId())) {
                    batchSelectLayout.setVisibility(View.GONE);
                    batchSelectable = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    protected void initViews() {
        // A missing "frequency" key reads as 0, which keeps the shed and fold selector visible.
        frequency = getArguments().getInt("frequency");
        if (LoginUtils.getUser() != null) {
            // With no logged-in user, currentAreaId stays null, so choosing an area never changes
            // batch selection.
            currentAreaId = LoginUtils.getUser().getAreaId();
        }
        setTexts("未妊娠羊只转出", "取消","确定");
        addLayoutToScrollView(R.layout.turn_empty_sheep_fold_dialog);
        // The request callbacks use areaSpinner and publicOneByMoreUtil, which initContentViews
        // assigns right after. This relies on the responses arriving after this method returns.
        loadAreas();
        loadWeaningInfo();
        initContentViews();
    }
}
