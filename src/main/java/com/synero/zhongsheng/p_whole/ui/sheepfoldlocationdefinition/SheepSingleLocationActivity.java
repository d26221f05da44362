/*
 * Builds a list of sheep from ear tags and assigns them all to one fold on the server. A change in
 * the ear tag view starts a lookup by code. A sheep that is found is added to the adapter,
 * registered with the exception helper, and used to refresh the variety label and the count. The
 * submit button first asks for confirmation if any listed sheep has gender 1, then calls
 * submitLocation. That method checks pending exceptions, collects sheep ids, picks the fold and
 * calls submitSheepLocation, and a successful call ends in resetForm. initComponent uses the
 * helpers that initUI creates, so initUI must run first.
 */
package com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.exceptionsheep.SystemExceptionSheep;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter.SheepLocationEweAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.exceptionsheep.SystemExceptionSheepListActivity;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.MapUtils;
import com.synero.zhongsheng.util.PublicGeSystemExceptionSheepListUtil;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

//单体位定义页
public class SheepSingleLocationActivity extends AbstractNFCActivity {

    @BindView(R.id.eart_tag)
    TextView eartTag;
    @BindView(R.id.sheep_info_ear_tag)
    EarTagView sheepInfoEarTag;
    @BindView(R.id.location_sheep_num)
    TextView locationSheepNum;
    @BindView(R.id.sheep_list)
    RecyclerView sheepList;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.state_shed_fold_sp)
    AppCompatSpinner stateShedFoldSp;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.exception_sheep_num_tv)
    TextView exceptionSheepNumTv;
    @BindView(R.id.exception_sheep_layout)
    LinearLayout exceptionSheepLayout;
    /**
     * Holds exception records for the listed sheep; while it has any and force-submit is off,
     * submitLocation shows its dialog instead of submitting.
     */
    private PublicGeSystemExceptionSheepListUtil exceptionSheepUtil;
    /**
     * Shown by the submit button when hasMaleSheep is true; its right button submits without
     * dismissing it, so both server callbacks dismiss it if it is visible.
     */
    private ConfirmTipBoxDialog confirmDialog;

    /**
     * Second source of the target fold; submitLocation reads its selection only when foldId is
     * empty.
     */
    private SelectSheepShedDilaog shedFoldDialog;


    private SelectVarietiesUtil varietiesUtil;

    private SheepLocationEweAdapter sheepAdapter;
    private String varietiesId;
    /**
     * Set from folds read by onFoldSelected and cleared by resetForm; when non-empty it wins over
     * the dialog's selection.
     */
    private String foldId;


    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // Failed reads leave the current ear tag unchanged.
        if (success) {
            sheepInfoEarTag.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public void onFoldSelected(Fold fold, String nfcUid) {
        super.onFoldSelected(fold, nfcUid);
        // A null fold keeps the previous foldId and label; the label joins shed and fold names
        // with no separator.
        if (fold != null) {
            foldId = fold.getFoldId();
            sheepFoldContent.setText(fold.getShedName() + fold.getFoldName());
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.sheep_single_location;
    }

    @Override
    public void initComponent() {
        // onClickIGotIt re-enters submitLocation after the exception list has been shown;
        // onDataHttpChangeListen compares every exception with every row by sheepId and flags
        // matches, then redraws the whole list.
        exceptionSheepUtil.setOnHttpGetDataListener(new PublicGeSystemExceptionSheepListUtil.OnDataHttpListener() {
            @Override
            public void onClickIGotIt() {
                submitLocation();
            }

            @Override
            public void onDataHttpChangeListen(List<SystemExceptionSheep> sheep) {
                for (int i = 0; i < sheep.size(); i++) {
                    for (int j = 0; j < sheepAdapter.getItemCount(); j++) {
                        if (TextUtils.equals(sheep.get(i).getSheepId(), sheepAdapter.getItems().get(j).getSheepId())) {
                            sheepAdapter.getItems().get(j).setException(true);
                        }
                    }
                }
                sheepAdapter.notifyDataSetChanged();

            }
        });

        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                shedFoldDialog.show(getSupportFragmentManager(), "selectShedFold");
            }
        });
        // The listener is empty, so a fold picked here never reaches foldId; submitLocation reads
        // it through getFold instead.
        shedFoldDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
            }
        });
        sheepInfoEarTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // Checks for a duplicate code before any network request; addSheepByEarTag checks
                // again once the server reply arrives.
                boolean isHas = false;
                if (sheepAdapter != null && sheepAdapter.getItems() != null) {
                    for (SheepWithCategoryName sheepTemp : sheepAdapter.getItems()) {
                        if (TextUtils.equals(sheepTemp.getSheepCode(), sheepInfoEarTag.getEarTag().toString())) {
                            isHas = true;
                        }
                    }
                }
                if (isHas) {
                    showToast("定位羊只列表中有此羊只");
                } else {
                    addSheepByEarTag(sheepInfoEarTag.getEarTag().toString());
                }
            }

        });
        sheepAdapter.setOnDeleteListener(new SheepLocationEweAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, SheepWithCategoryName front) {
                LogUtils.i("##position=ssssssss=" + position + "=name=" + front.getSheepCode());
                // Removes the row, then drops the sheep's exception record by sheepId so it no
                // longer blocks submit, then updates the count text.
                sheepAdapter.removeAt(position);
                exceptionSheepUtil.removeData(front.getSheepId());
                if (SheepSingleLocationActivity.this.locationSheepNum != null&&sheepAdapter!=null) {
                    SheepSingleLocationActivity.this.locationSheepNum.setText(sheepAdapter.getItemCount() + "只");
                }
            }
        });
        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                // Only closes the dialog; nothing is submitted.
                confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {
                submitLocation();


            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        String tag = getIntent().getStringExtra("tag");
        exceptionSheepUtil = new PublicGeSystemExceptionSheepListUtil(exceptionSheepNumTv, exceptionSheepLayout, SystemExceptionSheepListActivity.class, context);
        exceptionSheepUtil.setAll(true);

        confirmDialog = new ConfirmTipBoxDialog();
        // The confirmation text says the list holds rams and asks the user to check before
        // locating.
        confirmDialog.setContent("定位羊只列表中，有公羊，是否定位，请核对信息！");

        shedFoldDialog = new SelectSheepShedDilaog();
        shedFoldDialog.setShedTextView(sheepFoldContent);


        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, sheepVarietiesContent);
        // The variety label starts as the "please select" prompt; refreshVarietiesFromSheep
        // replaces it as sheep are added.
        sheepVarietiesContent.setText("请选择");

        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory farmCategory) {
                if (farmCategory != null) {
                    varietiesId =farmCategory.getCategoryId();
                }
            }
        });
        sheepAdapter = new SheepLocationEweAdapter(context);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        sheepList.setLayoutManager(layoutManager1);
        sheepList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        sheepList.setAdapter(sheepAdapter);

        LinearLayout.LayoutParams params;
        params = (LinearLayout.LayoutParams) sheepList.getLayoutParams();
        // The list takes 30% of the screen height, e.g. a 1920 px screen gives (int)576.0 = 576
        // px.
        params.height = (int) (ScreenUtil.getScreenHeight(getApplicationContext()) * 0.3);
        sheepList.setLayoutParams(params);

    }


    /**
     * Shows the variety that appears most among the listed sheep: it collects every category id,
     * asks MapUtils for the most frequent one, and shows the name of the first sheep with that id.
     * For categories [A, B, A] the label shows sheep one's name for A. varietiesId is not changed.
     */
    private void refreshVarietiesFromSheep() {
        List<SheepWithCategoryName> sheepTemp = sheepAdapter.getItems();

        List<String> categoryIdList = new ArrayList<>();
        if (sheepTemp != null) {
            for (SheepWithCategoryName sheep : sheepTemp) {
                categoryIdList.add(sheep.getSheepCategoryId());
            }
        }
        String[] cas = new String[categoryIdList.size()];
        categoryIdList.toArray(cas);
        String maxCategoryId = MapUtils.getMostFrequencyByMap(cas);
        List<FarmCategory> farmCategories = varietiesUtil.getFarmCategories();
        if (sheepTemp != null) {
            for (int i = 0; i < sheepTemp.size(); i++) {
                if (TextUtils.equals(sheepTemp.get(i).getSheepCategoryId(), maxCategoryId)) {
                    sheepVarietiesContent.setText(sheepTemp.get(i).getSheepCategoryName());
                    String id = sheepTemp.get(i).getSheepCategoryId();
                    return;
                }
            }
        }
    }


    /**
     * 提交定位
     */
    private void submitLocation() {
        if (exceptionSheepUtil.getDatas().size() != 0 && !exceptionSheepUtil.isForceSubmit()) {

            exceptionSheepUtil.showExcepListDialog(this);
            return;
        }

        List<SheepWithCategoryName> sheepTemp = sheepAdapter.getItems();
        List<String> sheepIdList = new ArrayList<>();
        if (sheepTemp != null) {
            for (SheepWithCategoryName sheep : sheepTemp) {
                // Sheep without an id are left out; if that leaves none, the user is asked to
                // enter sheep, the same as for a null list.
                if (TextUtils.isEmpty(sheep.getSheepId())) {
                    //没有sheepId的跳过
                    continue;
                }
                sheepIdList.add(sheep.getSheepId());
            }
            if (sheepIdList.size() == 0) {
                showToast("请输入需要定位的羊只");
                return;
            }
        } else {
            showToast("请输入需要定位的羊只");
            return;
        }
        // Picks the fold: foldId if set, otherwise the dialog's fold. E.g. foldId "" and a dialog
        // fold "F1" submits to "F1"; with neither, a toast asks for a fold.
        String foldId2 = "";
        if (TextUtils.isEmpty(foldId)) {
            if (shedFoldDialog == null || shedFoldDialog.getFold() == null) {
                showToast("请选择定位栏");
                return;
            }
            foldId2 = shedFoldDialog.getFold().getFoldId();
        }
        // Also catches a dialog fold whose id is empty.
        if (TextUtils.isEmpty(foldId2) && TextUtils.isEmpty(foldId)) {
            showToast("请选择定位栏");
            return;
        }
        submitSheepLocation(sheepIdList, TextUtils.isEmpty(foldId2) ? foldId : foldId2);
    }

    private void submitSheepLocation(List<String> sheepIdList, String foldId) {
        HttpMethods.getInstance().getSheepSingleLocation(foldId, false, sheepIdList, new ProgressSubscriber<Map<String,String>>(new SubscriberOnNextListener<Map<String,String>>() {
            @Override
            public void onNext(Map<String,String> result) {
                TextUtils.equals("", "");
                // Dismissed here because rightClick submits while leaving the dialog open.
                if (confirmDialog != null && confirmDialog.isVisible()) {
                    confirmDialog.dismiss();
                }
                showLongToast("操作成功");
                //执行成功，清空列表
                resetForm();

            }

            @Override
            public void onError(ApiException e) {
                if (confirmDialog != null && confirmDialog.isVisible()) {
                    confirmDialog.dismiss();
                }
                if (!TextUtils.isEmpty(e.message)) {
                    showToast(e.message);
                }
            }
        },context));

    }

    /**
     * foldId and the dialog's fold are cleared, so the next submit asks for a fold again;
     * varietiesId is kept.
     */
    private void resetForm() {
        // Clears exception data, rows and count ("0只"), both fold sources and the fold label, the
        // ear tag and the variety label, so the next sheep starts a fresh list.
        exceptionSheepUtil.clearUi();
        sheepAdapter.clear();
        locationSheepNum.setText(sheepAdapter.getItemCount() + "只");
        foldId = "";
        shedFoldDialog.reset();
        sheepFoldContent.setText("");
        sheepInfoEarTag.setEarTag(EarTag.fromString(""));
        sheepVarietiesContent.setText("请选择");

    }


    private void addSheepByEarTag(final String earTag) {
        // An empty code sends no request.
        if (TextUtils.isEmpty(earTag)) {
            return;
        }
        HttpMethods.getInstance().getSimpleSheepMessageByCode(earTag, new ProgressSubscriber<SheepMessageResult>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult result) {
                // A null result is ignored silently; a result without sheep data tells the user
                // the sheep does not exist.
                if (result == null) {
                    return;
                }
                SheepMessageResult.SheepMessageVo sheepMessage = result.getSheepMessageVo();
                if (sheepMessage == null) {
                    showToast("没有这只羊");
                    return;
                }

                SheepWithCategoryName sheep = new SheepWithCategoryName();
                sheep.setSheepCategoryName(sheepMessage.getSheepCategoryName());
                sheep.setSheepCategoryId(sheepMessage.getSheepCategoryId());
                sheep.setSheepCode(sheepMessage.getSheepCode());
                sheep.setSheepId(sheepMessage.getSheepId());
                sheep.setGrowthStatus(sheepMessage.getGrowthStatus());
                sheep.setGender(sheepMessage.getGender());
                sheep.setSheepGrowthType((byte)sheepMessage.getSheepGrowthType().intValue());
                // Gender 1 only triggers a warning toast; the sheep is still added, and the same
                // test later makes submit ask for confirmation.
                boolean isEwe=sheepMessage.getGender().byteValue() ==1;
                if(isEwe){
                    showToast("此羊只是公羊");

                }

                sheep.setSaleStatus(sheepMessage.getGrowthStatus());
                if (sheepAdapter != null) {
                    //需要判断当前列表是否存在，已存在，直接return
                    List<SheepWithCategoryName> sheepList = sheepAdapter.getItems();

                    // Second duplicate check, by the code the server returned; it covers two
                    // lookups for one code that both finish after the first check.
                    for (SheepWithCategoryName s : sheepList) {
                        if (TextUtils.equals(s.getSheepCode(), sheep.getSheepCode())) {
                            showToast("列表已有此羊");
                            return;
                        }
                    }
                }
                // The exception record is registered before the row is added, so submit sees it
                // once the row exists; then the variety label and count are refreshed.
                exceptionSheepUtil.initData(sheep.getSheepId(), sheep.getSheepCode());
                sheepAdapter.add2(sheep);
                refreshVarietiesFromSheep();

                if (SheepSingleLocationActivity.this.locationSheepNum != null&&sheepAdapter!=null) {
                    SheepSingleLocationActivity.this.locationSheepNum.setText(sheepAdapter.getItemCount() + "只");
                }
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.message)) {
                    showToast(e.message);
                }
            }
        },context));
    }

    private boolean hasMaleSheep() {
        // Returns true at the first sheep with gender 1; an empty or missing list gives false.
        if (sheepAdapter != null) {
            List<SheepWithCategoryName> list = sheepAdapter.getItems();
            if (list != null) {
                for (SheepWithCategoryName sheep : list) {
                    if (sheep.getGender().byteValue() == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields; the initialisation methods dereference them.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        // The confirm dialog's right button calls submitLocation; otherwise it is called directly.
        if (hasMaleSheep()) {
            confirmDialog.show(getSupportFragmentManager(), "confirmRamdialog");
        }else {
            submitLocation();
        }
    }
}
