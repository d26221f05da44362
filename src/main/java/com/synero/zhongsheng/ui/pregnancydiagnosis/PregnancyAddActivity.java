/*
 * Records pregnancy-check results by sorting sheep into two grids, one for pregnant and one for
 * not-pregnant animals, each backed by a PregnancyListAdapter linked to the other. Sheep enter the
 * pregnant grid in three ways: from the ear tag view (typed, passed in as the "sheepCode" extra,
 * or read over NFC), or in bulk from a chosen fold or shed. Tapping a sheep moves it to the other
 * grid, and a move into the not-pregnant grid starts a system-exception check whose result flags
 * the sheep. Fold and shed choices are kept mutually exclusive, and submit sends both id lists
 * with the chosen fold, then offers to remove each sheep the server rejects. initComponent uses
 * the adapters from initData and the dialogs and helpers from initUI, so it must run after both.
 */
package com.synero.zhongsheng.ui.pregnancydiagnosis;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.charts.sheepgrowthstatus.SheepAndCategoryName;
import com.synero.zhongsheng.model.exceptionsheep.SystemExceptionSheep;
import com.synero.zhongsheng.model.other.SheepListResult;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.exceptionsheep.SystemExceptionSheepListActivity;
import com.synero.zhongsheng.ui.pregnancydiagnosis.pregnancyadapter.PregnancyListAdapter;
import com.synero.zhongsheng.util.CheckSheepSysExceptionUtil;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.PublicGeSystemExceptionSheepListUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the add-all, clear and submit buttons; the select layout
 * click is bound by annotation instead.
 */
public class PregnancyAddActivity extends AbstractNFCActivity implements View.OnClickListener {
    /**
     * Its text switches between the whole-fold and whole-shed labels, following whichever of the
     * two selections was made last.
     */
    @BindView(R.id.add_allfold_pregnancy)
    Button btAddAll;

    /**
     * Grid of sheep judged pregnant; its size is shown in naturalBreedingTitleEweNum.
     */
    @BindView(R.id.pregnancide_recycler_view)//怀孕的
    RecyclerView rvPregnancide;

    /**
     * Grid of sheep judged not pregnant; its size is shown in naturalBreedingTitleRamNum.
     */
    @BindView(R.id.not_pregnancide_recycler_vie)//未怀孕的
    RecyclerView rvNotPregnancy;

    /**
     * Ear tag input; each change is resolved to a sheep record by the GetSheepMessageByEartagUtil
     * set up in initUI.
     */
    @BindView(R.id.add_pregnancy_ear_tag)
    EarTagView earTagView;
    /**
     * Clears both grids, but only after the confirmation dialog.
     */
    @BindView(R.id.pregnancy_btn_clear)
    Button btDelectAll;
    @BindView(R.id.pregnancy_btn_submit)
    Button submit;

    @BindView(R.id.natural_breeding_title_ewe_num)
    TextView naturalBreedingTitleEweNum;

    @BindView(R.id.natural_breeding_title_ram_num)
    TextView naturalBreedingTitleRamNum;

    @BindView(R.id.natural_breeding_title_ewe)
    TextView naturalBreedingTitleEwe;

    @BindView(R.id.natural_breeding_title_ram)
    TextView naturalBreedingTitleRam;

    /**
     * Holds the shed-only selector; its inner select layout and text view are looked up in initUI.
     */
    @BindView(R.id.singel_shed_layout)
    LinearLayout singelShedLayout;

    /**
     * Holds the fold selector, whose inner text view shows the fold chosen in foldDialog.
     */
    @BindView(R.id.fold_layout)
    LinearLayout foldLayout;

    /**
     * This count view and the layout below are handed to exceptionSheepListUtil, which manages
     * their content.
     */
    @BindView(R.id.exception_sheep_num_tv)
    TextView exceptionSheepNumTv;

    @BindView(R.id.exception_sheep_layout)
    LinearLayout exceptionSheepLayout;

    /**
     * Adapter for the pregnant grid; its list is the source of the first id list sent by submit.
     */
    private PregnancyListAdapter pregnancyAdapter;
    /**
     * Adapter for the not-pregnant grid; its list is the source of the second id list sent by
     * submit.
     */
    private PregnancyListAdapter notPregnancyAdapter;

    /**
     * Shed-only selection: the dialog skips the fold step, so its result is a shed that
     * addAllSheep can use.
     */
    private LinearLayout singleShedSelectLayout;
    private TextView singleShedContentTv;
    private SelectSheepShedDilaog shedDialog;

    /**
     * Fold selection; a fold chosen here is required by submit and may also drive addAllSheep.
     */
    TextView foldContentTv;
    private SelectSheepShedDilaog foldDialog;

    /**
     * Holds the system-exception sheep list; while it is non-empty, submit shows it instead of
     * sending unless forced submission is set.
     */
    private PublicGeSystemExceptionSheepListUtil exceptionSheepListUtil; //系统异常羊只
    /**
     * Checks a single sheep for a system exception; its listener, set in initUI, marks the sheep
     * in both grids.
     */
    private CheckSheepSysExceptionUtil checkSysExceptionUtil;

    /**
     * Scratch list refilled on each addAllSheep response and cleared first, so results from an
     * earlier fold or shed don't carry over.
     */
    private List<SheepAndCategoryName> sheepList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this bind runs, every @BindView field is null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.select_shed_fold_layout})
    public void selectShedData() {
        // Opens the fold dialog; the annotation attaches this handler to the
        // select_shed_fold_layout view.
        foldDialog.show(getSupportFragmentManager(),"selectShed");
    }

    @Override
    public void initUI() {
        checkSysExceptionUtil = new CheckSheepSysExceptionUtil(context);
        // Both singelShedLayout and foldLayout contain a child with the id
        // select_shed_fold_layout, so each lookup is scoped to its container to tell the two
        // apart.
        singleShedSelectLayout = singelShedLayout.findViewById(R.id.select_shed_fold_layout);
        singleShedContentTv = singelShedLayout.findViewById(R.id.sheep_fold_content);
        shedDialog = new SelectSheepShedDilaog();
        // The dialog writes the chosen shed's name into this text view itself.
        shedDialog.setShedTextView(singleShedContentTv);
        //仅根据栋舍选择，因此就不选择栏舍
        shedDialog.setSkipFold(true);

        // 添加某栏羊
        LinearLayout selectFoldLayout = foldLayout.findViewById(R.id.select_shed_fold_layout);
        foldContentTv = foldLayout.findViewById(R.id.sheep_fold_content);
        // Unlike shedDialog, skipFold is not set here, so getFold can return a chosen fold.
        foldDialog = new SelectSheepShedDilaog();
        foldDialog.setShedTextView(foldContentTv);

        btAddAll.setOnClickListener(this);
        btDelectAll.setOnClickListener(this);
        submit.setOnClickListener(this);

        // Resolves each ear tag change to a sheep record; a found sheep that is neither sold nor
        // dead is appended to the pregnant grid.
        new GetSheepMessageByEartagUtil(earTagView,context).setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                // A null record means the ear tag matched no sheep.
                if(sheepMessageVo != null){
                    //如果出售了，或者死亡了，就不添加了
                    if(sheepMessageVo.getSaleStatus().byteValue() == SheepSaleStatus.SHEEP_SALE.getCode() || sheepMessageVo.getSurvivalStatus().byteValue() == SheepSurvivalStatus.SHEEP_DEATE.getCode()){
                        showToast("这只羊已经出售或死亡");
                    }else {
                        // Only code, id and gender are copied, so status fields stay unset on
                        // entries added this way, unlike those from addAllSheep.
                        SheepAndCategoryName sheepAndCategoryName = new SheepAndCategoryName();
                        sheepAndCategoryName.setSheepCode(sheepMessageVo.getSheepCode());
                        sheepAndCategoryName.setSheepId(sheepMessageVo.getSheepId());
                        sheepAndCategoryName.setGender(sheepMessageVo.getGender());

                        pregnancyAdapter.addSheep(sheepAndCategoryName,true);
                        // The count labels don't follow the adapters on their own, so every change
                        // to a list is followed by refreshCounts.
                        refreshCounts();
                    }
                }else {
                    showToast("没有这只羊");
                }
            }

            // A failed lookup shows nothing and adds nothing.
            @Override
            public void onDataChangeFail(String msg) {

            }
        });

        // Both buttons of the exception-check dialog mark the sheep as an exception in both grids;
        // a sheep found without an exception is left unchanged.
        checkSysExceptionUtil.setClickListner(new CheckSheepSysExceptionUtil.ListenerCLick() {
            @Override
            public void onClickLeftBtn(Object o) {
                SheepAndCategoryName sheepAndCategoryName = (SheepAndCategoryName) o;
                if (sheepAndCategoryName!=null){
                    markSheepException(sheepAndCategoryName.getSheepId());
                }
            }

            @Override
            public void onClickRightBtn(Object o) {
                SheepAndCategoryName sheepAndCategoryName = (SheepAndCategoryName) o;
                if (sheepAndCategoryName!=null){
                    markSheepException(sheepAndCategoryName.getSheepId());
                }
            }

            @Override
            public void onNotException(Object o) {

            }
        });

        // The helper receives the count view, its layout and the list activity's class; it owns
        // the exception list that submit consults.
        exceptionSheepListUtil = new PublicGeSystemExceptionSheepListUtil(exceptionSheepNumTv,exceptionSheepLayout, SystemExceptionSheepListActivity.class,context);
    }

    @Override
    public void initData() {
        pregnancyAdapter = new PregnancyListAdapter(this);
        notPregnancyAdapter = new PregnancyListAdapter(this);

        //一行显示多少个
        GridLayoutManager gridLayoutManagerPregnancide = new GridLayoutManager(context,4);
        GridLayoutManager gridLayoutManagerNotPregnancy = new GridLayoutManager(context,4);

        rvPregnancide.setLayoutManager(gridLayoutManagerPregnancide);
        rvPregnancide.setAdapter(pregnancyAdapter);

        rvNotPregnancy.setLayoutManager(gridLayoutManagerNotPregnancy);
        rvNotPregnancy.setAdapter(notPregnancyAdapter);

        pregnancyAdapter.setOtherAdapter(notPregnancyAdapter);
        notPregnancyAdapter.setOtherAdapter(pregnancyAdapter);

        // An optional "sheepCode" extra pre-fills the ear tag view when the screen opens; an empty
        // or absent extra leaves it blank.
        String sheepCode = getIntent().getStringExtra("sheepCode");
        if(!TextUtils.isEmpty(sheepCode)){
            earTagView.setEarTag(EarTag.fromString(sheepCode));
        }

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_pregnancy;
    }

    @Override
    public void initComponent() {
        // When the exception list loads, every entry in either grid whose sheep id matches an
        // exception is flagged, then both grids redraw. Example: exceptions {A}, not-pregnant [A,
        // B] and pregnant [C] flag only A.
        exceptionSheepListUtil.setOnHttpGetDataListener(new PublicGeSystemExceptionSheepListUtil.OnDataHttpListener() {
            @Override
            public void onDataHttpChangeListen(List<SystemExceptionSheep> systemExceptionSheepList) {
                for (int i = 0;i < systemExceptionSheepList.size(); i++){
                    for (int j = 0; j < notPregnancyAdapter.getItemCount(); j++) {
                        SheepAndCategoryName sheepAndCategoryName = notPregnancyAdapter.getSheepList().get(j);
                        if (TextUtils.equals(systemExceptionSheepList.get(i).getSheepId(),sheepAndCategoryName.getSheepId())){
                            notPregnancyAdapter.getSheepList().get(j).setException(true);
                        }
                    }
                }
                notPregnancyAdapter.notifyDataSetChanged();

                for (int i = 0;i < systemExceptionSheepList.size(); i++){
                    for (int j = 0; j < pregnancyAdapter.getItemCount();j++){
                        SheepAndCategoryName sheepAndCategoryName = pregnancyAdapter.getSheepList().get(j);
                        if (TextUtils.equals(systemExceptionSheepList.get(i).getSheepId(),sheepAndCategoryName.getSheepId())){
                            pregnancyAdapter.getSheepList().get(j).setException(true);
                        }
                    }
                }
                pregnancyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickIGotIt() {
                submit();//提交
            }
        });

        // Tapping a pregnant sheep moves it to the not-pregnant grid, then checks it for a system
        // exception.
        pregnancyAdapter.setClickListener(new PregnancyListAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, SheepAndCategoryName selet) {
                // The sheep is added to the other grid before it is removed here; removal is by
                // object, while the remove animation uses the tapped position.
                notPregnancyAdapter.addSheep(selet,false);

                pregnancyAdapter.getSheepList().remove(selet);
                pregnancyAdapter.notifyItemRemoved(position);
                notPregnancyAdapter.notifyDataSetChanged();

                refreshCounts();

                // The check's outcome arrives in the listener set in initUI, which can mark this
                // sheep as an exception.
                checkSysExceptionUtil.checkSheepBySheepId(getSupportFragmentManager(), selet.getSheepId(), selet,2);
            }
        });

        // Tapping a not-pregnant sheep moves it back to the pregnant grid and drops it from the
        // exception list.
        notPregnancyAdapter.setClickListener(new PregnancyListAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, SheepAndCategoryName selet) {
                pregnancyAdapter.addSheep(selet,false);

                notPregnancyAdapter.getSheepList().remove(selet);
                notPregnancyAdapter.notifyItemRemoved(position);

                pregnancyAdapter.notifyDataSetChanged();

                removeFromExceptionList(selet);
                refreshCounts();
            }
        });

        // Picking a fold clears the shed choice and relabels the add-all button, so addAllSheep
        // then sends only the fold id.
        foldDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                singleShedContentTv.setText("请选择舍");
                shedDialog.setShed(null);
                btAddAll.setText("添加整栏");
            }
        });

        singleShedSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shedDialog.show(getSupportFragmentManager(),"singleSelectShed");
            }
        });

        shedDialog.setJustShedListener(new SelectSheepShedDilaog.ClickItemJustShedListener() {
            @Override
            public void onJustShedClick(Shed shed) {
                // A null shed, or one with an empty id, leaves both the fold choice and the button
                // label unchanged.
                if (shed == null){
                  return;
                }
                if (TextUtils.isEmpty(shed.getShedId())){
                  return;
                }
                // Picking a shed clears the fold choice; because submit requires a fold, one must
                // be picked again before sending, which in turn clears the shed.
                foldContentTv.setText("请选择栏舍");
                foldDialog.setFold(null);
                btAddAll.setText("添加整舍");
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches the three buttons registered in initUI; any other view is ignored.
        switch (view.getId()) {
            case R.id.add_allfold_pregnancy:
                addAllSheep();
                break;
            case R.id.pregnancy_btn_clear:
                showClearConfirm();
                break;
            case R.id.pregnancy_btn_submit:
                submit();//提交
                break;
            default:
                break;
        }
    }

    /**
     * The argument is compared with each entry's sheep id, and every matching entry in either grid
     * is flagged before both grids redraw.
     */
    public void markSheepException(String sheepCode1) {
        for (int j = 0; j < notPregnancyAdapter.getItemCount();j++){
            SheepAndCategoryName sheepAndCategoryName = notPregnancyAdapter.getSheepList().get(j);
            if (TextUtils.equals(sheepCode1,sheepAndCategoryName.getSheepId())){
                notPregnancyAdapter.getSheepList().get(j).setException(true);
            }
        }
        notPregnancyAdapter.notifyDataSetChanged();

        for (int j = 0; j < pregnancyAdapter.getItemCount();j++){
            SheepAndCategoryName sheepAndCategoryName = pregnancyAdapter.getSheepList().get(j);
            if (TextUtils.equals(sheepCode1,sheepAndCategoryName.getSheepId())){
                pregnancyAdapter.getSheepList().get(j).setException(true);
            }
        }
        pregnancyAdapter.notifyDataSetChanged();
    }

    /**
     * 将所选栏或舍中的母羊全部添加到怀孕列表
     */
    private void addAllSheep() {
        // Empty strings stand for no choice; the fold and shed listeners keep at most one of the
        // two non-empty.
        String foldId = "";
        if(null!=foldDialog && null != foldDialog.getFold()){
            foldId = foldDialog.getFold().getFoldId();
        }

        String shedId = "";
        if (null != shedDialog && null != shedDialog.getShed()){
            shedId = shedDialog.getShed().getShedId();
        }

        if (TextUtils.isEmpty(foldId) && TextUtils.isEmpty(shedId)) {
            showToast("羊舍或者羊栏必须选择一个！");
            return;
        }

        // Both grids are emptied before the request, so an error or an empty result leaves the
        // screen with no sheep.
        pregnancyAdapter.clearSheeps();
        notPregnancyAdapter.clearSheeps();

        HttpMethods.getInstance().getSheepByFoldIdAndKey(foldId, shedId,new ProgressSubscriber<>(new SubscriberOnNextListener<SheepListResult>() {
            @Override
            public void onNext(SheepListResult mListResult) {
                //把所有羊查询出来，然后选择母羊

                sheepList.clear();

                // A null result still leaves both grids empty, since they were cleared before the
                // request.
                if (mListResult == null){
                    showToast("没有数据");
                    return;
                }

                // Unlike ear tag entries, bulk entries carry survival, elimination and sale status
                // as well.
                for (Sheep sheep : mListResult.getSheepList()){
                    SheepAndCategoryName sheep1 = new SheepAndCategoryName();
                    sheep1.setSheepCode(sheep.getSheepCode());
                    sheep1.setSheepId(sheep.getSheepId());
                    sheep1.setGender(sheep.getGender());
                    sheep1.setSurvivalStatus(sheep.getSurvivalStatus());
                    sheep1.setEliminateStatus(sheep.getEliminateStatus());
                    sheep1.setSaleStatus(sheep.getSaleStatus());
                    sheepList.add(sheep1);
                }

                if (sheepList != null && !sheepList.isEmpty()) {
                    //过滤下
                    Iterator<SheepAndCategoryName> it = sheepList.iterator();

                    // Entries with gender 1 are dropped, and a null gender is kept. Example:
                    // genders [1, 2, null] keep the second and third.
                    while(it.hasNext()){
                        Sheep x = it.next();

                        if(x.getGender() != null) {
                            if (x.getGender().byteValue() == (byte) 1) {
                                it.remove();
                            }
                        }
                    }

                    //过滤完毕之后就添加到第一个适配器
                    pregnancyAdapter.addSheeps(sheepList,true);
                    refreshCounts();
                }else {
                    showToast("列表为空");
                }
            }

            @Override
            public void onError(ApiException ex) {
                showToast(ex.message);
            }
        },context));

    }

    /**
     * 从系统异常羊只列表中移除
     */
    private void removeFromExceptionList(SheepAndCategoryName selet) {
        // Does nothing for a null sheep, or when the exception list is null or empty.
        if(selet == null) return;

        if (exceptionSheepListUtil.getDatas()==null || exceptionSheepListUtil.getDatas().size()==0){
            return;
        }
       exceptionSheepListUtil.removeData(selet.getSheepId());
    }

    /**
     * 弹出框
     */
    private void showClearConfirm() {
        // Only the confirm button clears both grids; cancel leaves them as they are.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle("提醒");
        alert.setMessage("确定要移除列表中所有羊吗？");
        alert.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                pregnancyAdapter.clearSheeps();
                notPregnancyAdapter.clearSheeps();
                refreshCounts();
            }
        });

        alert.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });
        alert.show();
    }

    /**
     * 提交到服务器
     */
    private void submit() {

        // A non-empty exception list shows its dialog and stops here unless forced submission is
        // set; the dialog's acknowledge callback calls submit again.
        if (exceptionSheepListUtil.getDatas().size() != 0 && !exceptionSheepListUtil.isForceSubmit()) {
            exceptionSheepListUtil.showExcepListDialog(this);
            return;
        }

        // Despite its name, codes holds the sheep ids of the pregnant grid; yangList holds those
        // of the not-pregnant grid.
        List<String> codes = new ArrayList<>();
        codes.clear();
        List<SheepAndCategoryName> sheepAndCategoryNameList = pregnancyAdapter.getSheepList();
        for (SheepAndCategoryName sheep : sheepAndCategoryNameList){
            codes.add(sheep.getSheepId());
        }

        List<String> yangList = new ArrayList<>();
        yangList.clear();
        List<SheepAndCategoryName> notPregnancyList = notPregnancyAdapter.getSheepList();
        for (SheepAndCategoryName sheep : notPregnancyList){
            yangList.add(sheep.getSheepId());
        }

        String foldId = "";
        if (null != foldDialog && foldDialog.getFold() != null){
            foldId = foldDialog.getFold().getFoldId();
        }

        // A fold is required even when the sheep were added by shed.
        if (TextUtils.isEmpty(foldId)) {
            showToast("请选择孕检栏舍！");
            return;
        }

        // This is checked after the fold, so when both are missing, the missing fold is reported
        // first.
        if(codes.size() == 0 && yangList.size() == 0){
            showToast("请录入孕检羊只！");
            return;
        }

        HttpMethods.getInstance().executeAll(codes,yangList,foldId,false,new ProgressSubscriber<>(new SubscriberOnNextListener<Map>() {
            @Override
            public void onNext(Map map) {
                // A null map means every sheep was accepted: the result is set to RESULT_OK and
                // the screen is reset for the next batch without finishing.
                if(map == null){
                    ToastUtils.showToast(getApplicationContext(),"成功");
                    setResult(RESULT_OK);
                    resetSelection();
                }else {
                    // Otherwise each of the five keys is read as a list of sheep codes, with one
                    // failure message per code. Example: noSuchCode [X] and dieSheep [Y] give two
                    // dialogs, "does not exist" for X, then "dead" for Y. On this path the grids
                    // and selections are kept.
                    List<SheepCodeAndMessage> showSheepCodeList = new ArrayList<>();
                    showSheepCodeList.clear();

                    List<String> noSuchSheep = (List<String>) map.get("noSuchCode");
                    for (String noSuchSheepCode : noSuchSheep){
                        showSheepCodeList.add(new SheepCodeAndMessage(noSuchSheepCode,"不存在"));
                    }

                    List<String> farmNotEwe = (List<String>) map.get("farmNotEwe");
                    for (String farmNotEweCode : farmNotEwe){
                        showSheepCodeList.add(new SheepCodeAndMessage(farmNotEweCode,"不是母羊"));
                    }

                    List<String> saleSheep = (List<String>) map.get("saleSheep");
                    for (String saleSheepCode : saleSheep){
                        showSheepCodeList.add(new SheepCodeAndMessage(saleSheepCode,"已经出售"));
                    }

                    List<String> dieSheep = (List<String>) map.get("dieSheep");
                    for (String dieSheepCode : dieSheep){
                        showSheepCodeList.add(new SheepCodeAndMessage(dieSheepCode,"已经死亡"));
                    }

                    List<String> farmNotType = (List<String>) map.get("farmNotType");
                    for (String farmNotTypeCode : farmNotType){
                        showSheepCodeList.add(new SheepCodeAndMessage(farmNotTypeCode,"状态不符合"));
                    }

                    // One dialog is shown per failed sheep, all opened in a row.
                    for (SheepCodeAndMessage sheepCodeAndMessage : showSheepCodeList){
                        showFailedSheep(sheepCodeAndMessage);
                    }

                }
            }

            @Override
            public void onError(ApiException ex) {
                showToast(ex.message);
            }
        },context));
    }

    /**
     * Returns the screen to its opening state: empty grids and ear tag, no fold or shed, counts at
     * zero and the exception display cleared.
     */
    private void resetSelection() {
        pregnancyAdapter.clearSheeps();
        notPregnancyAdapter.clearSheeps();
        earTagView.setEarTag(EarTag.fromString(""));
        foldDialog.reset();
        foldContentTv.setText("请选择栏舍");

        shedDialog.reset();
        singleShedContentTv.setText("请选择栏舍");

        refreshCounts();

        exceptionSheepListUtil.clearUi();
    }

    /**
     * Counts are shown with a unit suffix; the null checks let this run before initData has built
     * the adapters.
     */
    public void refreshCounts() {
        if (pregnancyAdapter != null && pregnancyAdapter.getSheepList() != null){
            naturalBreedingTitleEweNum.setText(pregnancyAdapter.getSheepList().size() + "只");
        }

        if (notPregnancyAdapter != null && notPregnancyAdapter.getSheepList() != null){
            naturalBreedingTitleRamNum.setText(notPregnancyAdapter.getSheepList().size() + "只");
        }
    }

    /**
     * 失败羊只提示框
     */
    private void showFailedSheep(SheepCodeAndMessage sheepCodeAndMessage){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        EarTagView earTagView = new EarTagView(PregnancyAddActivity.this);

        earTagView.setEarTag(EarTag.fromString(sheepCodeAndMessage.getSheepCode()));

        earTagView.enableInfoClick();
        earTagView.setGravity(Gravity.CENTER);

        alert.setTitle("失败:以下这只羊" + sheepCodeAndMessage.getMessage() + ",是否移除");
        alert.setView(earTagView);

        alert.setPositiveButton("移除", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
               // The sheep is looked up by code in the pregnant grid first; only when that removal
               // returns false is the not-pregnant grid tried.
               if (!pregnancyAdapter.removeSheep(sheepCodeAndMessage.getSheepCode())){
                   notPregnancyAdapter.removeSheep(sheepCodeAndMessage.getSheepCode());
               }
               refreshCounts();
            }
        });

        alert.setNegativeButton("不移除", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
            }
        });

        alert.show();
    }

    /**
     * Pairs a rejected sheep code with the reason shown in its dialog title.
     */
    private class SheepCodeAndMessage {
        String sheepCode;

        public String getSheepCode() {
            return sheepCode;
        }

        public String getMessage() {
            return message;
        }

        String message;

        private SheepCodeAndMessage(String sheepCode, String message) {
            this.sheepCode = sheepCode;
            this.message = message;
        }
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        if(success){
            earTagView.setEarTag(EarTag.fromString(sheepCode));
        }
    }
}
