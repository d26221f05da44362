/*
 * Builds a confirmation dialog for moving weaned ewes. The user picks a destination area from a
 * spinner, then a shed and its folds, then one batch from the list the server returns. initViews
 * reads the logged-in user's area id, inflates the layout, wires the widgets in initDialogViews
 * and then starts the area and batch requests, whose callbacks fill the spinner and the batch
 * panel. Picking a shed triggers loadFoldList, which feeds sorted folds into the fold panel.
 * Callers read the result through the public getters, and call setTurnNum before the dialog starts
 * so onStart can show the count.
 */
package com.synero.zhongsheng.ui.bind;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.SheepStageType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.other.FoldListResult;
import com.synero.zhongsheng.model.params.DistrictListResult;
import com.synero.zhongsheng.model.params.V2AreaWithPeople;
import com.synero.zhongsheng.model.util.OneByMoreBean;
import com.synero.zhongsheng.model.weanlamb.StageInfo;
import com.synero.zhongsheng.model.weanlamb.WeaningInfoResult;
import com.synero.zhongsheng.ui.util.PublicOnebyMoreUtil;
import com.synero.zhongsheng.ui.util.SelectNeedFoldByShedUtil;
import com.synero.zhongsheng.ui.wean.adapter.EwesRLAdapter;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.d.lib.slidelayout.SlideLayout;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Subscriber;

public class ConfirmTurnWeaningEweDialog extends BaseConfirmDialog {
    private LinearLayout selectShedFoldLayout;
    private AppCompatSpinner areaSpinner;
    private TextView sheepFoldContent;
    private MyRecyclerview eweRecyclerView;
    /**
     * Grid adapter over eweList; onStart refreshes it each time the dialog starts.
     */
    private EwesRLAdapter eweAdapter;
    private List<V2AreaWithPeople> areaList = new ArrayList<>();
    private List<String> eweList = new ArrayList<>();
    /**
     * Shed picker whose just-shed callback stores shedId and loads that shed's folds into
     * needFoldUtil.
     */
    private SelectSheepShedDilaog shedDialog;
    /**
     * Set from each non-null shed the picker returns.
     */
    private String shedId;
    /**
     * Swallows the first onItemSelected callback the spinner delivers, so the initial selection
     * changes neither sameArea nor the empty-batch panel; it is cleared on that first call and
     * never set again.
     */
    private boolean ignoreNextSelect = true;
    private TextView editNumText;
    private int turnNum;
    /**
     * Area id of the logged-in user, read once in initViews; it stays null when no user is logged
     * in, and then sameArea can never become true.
     */
    private String areaId;
    /**
     * Set only when both the user's area id and the chosen area id are non-empty. It is worked
     * out again from the current selection in onStart.
     */
    private boolean sameArea;
    private SlideLayout needFoldLayout;
    private SelectNeedFoldByShedUtil needFoldUtil;
    private LinearLayout publicOneByMoreLayout;
    private LinearLayout emptyBatchLayout;
    private PublicOnebyMoreUtil publicOneByMoreUtil;
    /**
     * Filled by loadWeaningInfo with at most two entries, the old batch first and then the new
     * one; getCheckedBatch scans it for the user's choice.
     */
    List<OneByMoreBean> batchList = new ArrayList<>();
    Unbinder unbinder;


    /**
     * Must run after addLayoutToScrollView, because findView looks the widgets up in the layout
     * that call inflates.
     */
    private void initDialogViews() {
        setTexts("断奶母羊转栏", "", "");
        areaSpinner = (AppCompatSpinner) findView(R.id.turn_weaning_area_sp);
        TextView turnTowEditTagTv = (TextView) findView(R.id.turn_tow_edit_tag_tv);
        editNumText = (TextView) findView(R.id.turn_tow_edit_num_et);

        TextView shedTagTv = (TextView) findView(R.id.shed_tag_tv);
        sheepFoldContent = (TextView) findView(R.id.sheep_fold_content);
        ImageView dropDwonIv = (ImageView) findView(R.id.drop_down_iv);
        CheckBox selectFoldQrCode = (CheckBox) findView(R.id.select_fold_qr_code);
        selectShedFoldLayout = (LinearLayout) findView(R.id.select_shed_fold_layout);
        LinearLayout selelctShedZoomLayout = (LinearLayout) findView(R.id.selelct_shed_zoom_layout);
        emptyBatchLayout = (LinearLayout) findView(R.id.select_empty_batch_layout);
        TextView bottomTagTv = (TextView) findView(R.id.bottom_tag_tv);
        TextView bottomNumTv = (TextView) findView(R.id.bottom_num_tv);
        MyRecyclerview selectRl = (MyRecyclerview) findView(R.id.select_rl);
        TextView topTagTv = (TextView) findView(R.id.top_tag_tv);
        TextView topNumTv = (TextView) findView(R.id.top_num_tv);
        TextView needEditTagTv = (TextView) findView(R.id.need_edit_tag_tv);
        EditText needEditNumEt = (EditText) findView(R.id.need_edit_num_et);
        TextView needEditUintTv = (TextView) findView(R.id.need_edit_uint_tv);
        LinearLayout needEditLayout = (LinearLayout) findView(R.id.need_edit_layout);
        MyRecyclerview needRl = (MyRecyclerview) findView(R.id.need_rl);
        eweRecyclerView = (MyRecyclerview) findView(R.id.ewe_rl);
        publicOneByMoreLayout = (LinearLayout) findView(R.id.public_one_by_more_layout);
        // The ewe grid gets a fixed height of 30% of the screen height, so a 1920-pixel-high
        // screen gives it 576 pixels.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) eweRecyclerView.getLayoutParams();
        lp.height = (int) (ScreenUtil.getScreenHeight(context.getApplicationContext()) * 0.3);
        lp.weight = LinearLayout.LayoutParams.WRAP_CONTENT;
        eweRecyclerView.setLayoutParams(lp);
        ImageButton deleteShedIbtn = (ImageButton) findView(R.id.delete_shed_ibtn);
        needFoldLayout = (SlideLayout) findView(R.id.public_need_fold_layout);
        needFoldLayout.setVisibility(View.GONE);

        // 选择羊舍
        shedDialog = new SelectSheepShedDilaog();
        // The picker is set to skip folds and given sheepFoldContent; folds for the chosen shed
        // are picked afterwards in the needFoldUtil panel, which loadFoldList fills.
        shedDialog.setSkipFold(true);
        shedDialog.setShedTextView(sheepFoldContent);

        // 选择羊栏面板
        needFoldUtil = new SelectNeedFoldByShedUtil(context, needFoldLayout, false, false);
        needFoldUtil.setup();
        needFoldUtil.setTopTag("需转入羊栏");
        needFoldUtil.setBottomTag("选择羊栏");
        // 批次选择
        publicOneByMoreUtil = new PublicOnebyMoreUtil(publicOneByMoreLayout, getContext());
        publicOneByMoreUtil.initRecyclerView();

        // 选择羊棚
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shedDialog.show(getFragmentManager(), "selectShed");
            }
        });

        shedDialog.setJustShedListener(new SelectSheepShedDilaog.ClickItemJustShedListener() {
            @Override
            public void onJustShedClick(Shed shed) {
                // A null shed is ignored, leaving shedId and the fold panel as they were.
                if (shed != null) {
                    shedId = shed.getShedId();
                    // 选择羊栏面板
                    loadFoldList(shed.getShedId(), shed);
                }
            }
        });

        areaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (ignoreNextSelect) {
                    ignoreNextSelect = false;
                    return;
                }
                V2AreaWithPeople area = (V2AreaWithPeople) areaSpinner.getSelectedItem();
                if (area != null) {
                    // A match only counts when both ids are non-empty: then sameArea becomes true
                    // and the empty-batch option is shown, while a differing non-empty pair hides
                    // it and clears sameArea. If either id is empty, neither branch runs and the
                    // previous state stays.
                    if (TextUtils.equals(areaId, area.getAreaId())) {
                        if (!TextUtils.isEmpty(areaId) && !TextUtils.isEmpty(area.getAreaId())) {
                            sameArea = true;
                            emptyBatchLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (!TextUtils.equals(areaId, area.getAreaId())) {
                        if (!TextUtils.isEmpty(areaId) && !TextUtils.isEmpty(area.getAreaId())) {
                            emptyBatchLayout.setVisibility(View.GONE);
                            sameArea = false;
                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Three-column grid with transparent horizontal and vertical dividers between cells.
        eweRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));


        DividerItemDecoration divider;
        divider = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        divider.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_h_shape));
        DividerItemDecoration divider1;
        divider1 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider1.setDrawable(context.getResources().getDrawable(R.drawable.transparent_diver_v_shape));
        eweRecyclerView.addItemDecoration(divider1);
        eweRecyclerView.addItemDecoration(divider);
        eweAdapter = new EwesRLAdapter(eweList, context);
        eweRecyclerView.setAdapter(eweAdapter);

    }

    /**
     * Requests the folds of the given shed and hands them to the fold panel sorted by their order
     * value; an empty id only shows a toast and sends no request.
     */
    private void loadFoldList(String id, final Shed shed) {

        if (TextUtils.isEmpty(id)) {
            showToast("羊舍信息有误");
            return;
        }
        HttpMethods.getInstance().selectFold(id,
                new Subscriber<FoldListResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A server error shows the ApiException message; any other failure shows a
                        // generic unknown-error text.
                        String msg;
                        if (e instanceof ApiException) {
                            ApiException ex = (ApiException) e;
                            msg = ex.message;
                        } else {
                            msg = "未知错误";
                        }
                        ToastUtils.showToast(context.getApplicationContext(), msg);
                    }

                    @Override
                    public void onNext(FoldListResult result) {
                        // Sorting a new list leaves the list held by result in its original order.
                        final List<Fold> list = new ArrayList<>();
                        list.addAll(result.getFoldList());
                        // Ascending by getOrders with null orders first, so orders [3, null, 1]
                        // become [null, 1, 3]. Two nulls or equal values compare as 0, and
                        // Collections.sort is stable, so such folds keep their server order.
                        Collections.sort(list, new Comparator<Fold>() {
                            @Override
                            public int compare(Fold area, Fold t1) {
                                Long order = area.getOrders();
                                Long order1 = t1.getOrders();
                                int ret = 0;
                                if (order == null) {
                                    if (order1 == null) {
                                        ret = 0;
                                    } else {
                                        ret = -1;
                                    }
                                } else {
                                    if (order1 == null) {
                                        ret = 1;
                                    } else {
                                        if (order < order1) {
                                            ret = -1;
                                        } else if (order.equals(order1)) {
                                            ret = 0;
                                        } else {
                                            ret = 1;
                                        }
                                    }
                                }
                                return ret;
                            }
                        });
                        needFoldUtil.setFolds(list);
                    }
                });
    }

    /**
     * Rebuilds the spinner entries: a placeholder with only a name comes first, then every area
     * the server returns. If the result or its list is null, only the placeholder is added. The
     * adapter is set only when the response arrives, so the spinner has no entries until then.
     */
    private void loadAreaList() {
        // Cleared before the request so repeated calls do not stack entries; new entries are added
        // only in onNext.
        areaList.clear();

        HttpMethods.getInstance().requestDistrictList("",
                new ProgressSubscriber<>(new SubscriberOnNextListener<DistrictListResult>() {
                    @Override
                    public void onNext(DistrictListResult result) {
                        V2AreaWithPeople defaultArea = new V2AreaWithPeople();
                        defaultArea.setAreaName("请选择区");
                        areaList.add(defaultArea);
                        if (result != null && result.getV2AreaWithPeopleList() != null) {
                            areaList.addAll(result.getV2AreaWithPeopleList());
                        }
                        // Setting the adapter makes the placeholder at position 0 the initial
                        // selection, and the spinner's callback for it is the one ignoreNextSelect
                        // swallows.
                        areaSpinner.setAdapter(new ArrayAdapter<>(context, R
                                .layout.spinner_item,
                                areaList));
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));

    }

    /**
     * Fetches batch data for stage code SheepStageType.KH and turns its StageInfo into up to two
     * OneByMoreBean entries for the batch panel. batchList is cleared whenever a non-null result
     * arrives, but the panel gets the new list only when StageInfo is present.
     */
    private void loadWeaningInfo() {
        HttpMethods.getInstance().getWeaningShedBatch("", SheepStageType.KH.getCode(), null,null, new Subscriber<WeaningInfoResult>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                String msg = "未知错误";
                if (e instanceof ApiException) {
                    ApiException ex = (ApiException) e;
                    msg = ex.message;
                }
                ToastUtils.showToast(context.getApplicationContext(), msg);
            }

            @Override
            public void onNext(WeaningInfoResult weaningInfoResult) {
                if (weaningInfoResult != null) {
                    batchList.clear();
                    StageInfo stageInfo = weaningInfoResult.getStageInfo();
                    if (stageInfo != null) {
                        // Old batch entry: a null count or null weaned-day value becomes 0, so a
                        // count of 12 with 5 weaned days gives the description "12只空怀5天".
                        if (!TextUtils.isEmpty(stageInfo.getOldBatch())) {
                            OneByMoreBean oneByMoreBean = new OneByMoreBean();
                            oneByMoreBean.setBatchCode(stageInfo.getOldBatch());
                            oneByMoreBean.setBatchId(stageInfo.getOldBatchId());
                            oneByMoreBean.setStageId(stageInfo.getStageId());
                            oneByMoreBean.setNewBool(false);
                            oneByMoreBean.setNum(stageInfo.getOldBatchCount() == null ? 0 : stageInfo.getOldBatchCount());
                            oneByMoreBean.setDayDesStr((stageInfo.getOldBatchCount() == null ? 0 : stageInfo.getOldBatchCount()) + "只空怀" + (stageInfo.getWeanedDay() != null ? stageInfo.getWeanedDay() : 0) + "天");
                            batchList.add(oneByMoreBean);
                        }
                        // The new batch entry carries only its number, its stage and newBool true;
                        // no batch id or count is set.
                        if (!TextUtils.isEmpty(stageInfo.getNewBatchNumber())) {
                            OneByMoreBean oneByMoreBean = new OneByMoreBean();
                            oneByMoreBean.setBatchCode(stageInfo.getNewBatchNumber());
                            oneByMoreBean.setStageId(stageInfo.getStageId());
                            oneByMoreBean.setNewBool(true);
                            batchList.add(oneByMoreBean);
                        }
                        publicOneByMoreUtil.setData(batchList);
                    }
                }
            }
        });
    }

    /**
     * Returns the id of the spinner's current entry, or an empty string when the spinner is not
     * built yet or nothing is selected; for the placeholder it returns whatever id that entry
     * holds.
     */
    public  String getSelectedAreaId() {
        V2AreaWithPeople area = null;
        if (areaSpinner != null) {
            area = (V2AreaWithPeople) areaSpinner.getSelectedItem();
        }
        if (area != null) {
            return area.getAreaId();
        } else {
            return "";
        }
    }

    /**
     * Same lookup as getSelectedAreaId but returns the entry's name, which is the placeholder
     * label while no real area is chosen.
     */
    public  String getSelectedAreaName() {
        V2AreaWithPeople area = null;
        if (areaSpinner != null) {
            area = (V2AreaWithPeople) areaSpinner.getSelectedItem();
        }
        if (area != null) {
            return area.getAreaName();
        } else {
            return "";
        }
    }

    /**
     * Returns the last entry in batchList whose isCheck is true, or null when none is checked or
     * the list is empty; if both the old and the new batch are checked, it returns the new one.
     */
    public OneByMoreBean getCheckedBatch() {
        OneByMoreBean oneByMoreBean = null;
        boolean isCheckedBatch = false;
        for (OneByMoreBean oneMoreBean : batchList) {
            if (oneMoreBean.isCheck()) {
                isCheckedBatch = true;
                oneByMoreBean = oneMoreBean;
            }
        }
        if (!isCheckedBatch) {
            oneByMoreBean = null;
        }
        return oneByMoreBean;
    }

    /**
     * Collects fold ids in the order getSelectedFolds returns them; the result is an empty list,
     * never null, when the panel is missing or has no selection.
     */
    public List<String> getSelectedFoldIds() {
        List<String> selectedFoldIds = new ArrayList<>();
        if (needFoldUtil != null) {
            if (needFoldUtil.getSelectedFolds() != null) {
                for (Fold fold : needFoldUtil.getSelectedFolds()) {
                    selectedFoldIds.add(fold.getFoldId());
                }
            }
        }
        return selectedFoldIds;
    }


    public int getTurnNum() {
        return turnNum;
    }

    /**
     * Reports the value last set by onStart or by the spinner listener.
     */
    public boolean isSameArea() {
        return sameArea;
    }

    /**
     * onStart writes this count into editNumText, so a value set after the dialog has started is
     * shown only at the next start.
     */
    public void setTurnNum(int num) {
        this.turnNum = num;
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binds ButterKnife to the view built by the base class; onDestroyView releases it through
        // unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned only in onCreateView, so this needs onCreateView to have run.
        unbinder.unbind();
    }


    @Override
    public void onStart() {
        super.onStart();
        // Worked out again on every start from the area that is still selected.
        sameArea = !TextUtils.isEmpty(areaId) && TextUtils.equals(areaId, getSelectedAreaId());
        eweAdapter.notifyDataSetChanged();
        editNumText.setText(turnNum + "");
    }

    @Override
    protected void initViews() {
        // Without a logged-in user, areaId stays null and the same-area logic never turns on.
        if (LoginUtils.getUser() != null) {
            areaId = LoginUtils.getUser().getAreaId();
        }
        addLayoutToScrollView(R.layout.turn_weaning_ewe_dialog_layout);
        initDialogViews();
        // Both requests are started here, and each callback fills its own widget, so neither
        // depends on the other's result.
        loadAreaList();
        loadWeaningInfo();
    }
}
