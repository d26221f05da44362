/*
 * Collects a list of sheep to place in one fold and submits them together with a fold, a spinner
 * state and a variety. Typing an ear tag into the ear-tag view runs a duplicate check and then a
 * server lookup by code. Each sheep found is added to the adapter, and the most common category in
 * the list becomes the variety. The submit button first checks for a male sheep, which needs
 * confirmation in a dialog, then validates and posts the data. The form is reset on success. The
 * fields foldId and varietyId hold the current choices, and initComponent needs the dialogs and
 * adapter that initUI creates.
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
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter.SheepLocationEweAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.MapUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * NFC reads and fold selection arrive through the overridden callbacks of the base NFC activity.
 */
public class SheepLocationActivity extends AbstractNFCActivity {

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
    /**
     * Its item list is the only record of the chosen sheep: the count label, male check, duplicate
     * checks, variety vote and submission all read it.
     */
    private SheepLocationEweAdapter sheepAdapter;
    /**
     * Fold picker whose getFold() is the fallback when foldId is empty at submit time; resetForm
     * clears it.
     */
    private SelectSheepShedDilaog shedDialog;

    /**
     * Category id sent on submit. It is set by the variety picker or by updateVarietyFromSheep,
     * and an empty value blocks submission.
     */
    private String varietyId;

    /**
     * Set by onFoldSelected and emptied by resetForm; when empty, submitLocation falls back to the
     * dialog's fold.
     */
    private String foldId;

    /**
     * Its right button submits anyway and its left button only dismisses, so a list with a male
     * sheep is sent only after explicit confirmation.
     */
    private ConfirmTipBoxDialog confirmDialog;

    private SelectVarietiesUtil varietiesUtil;

    @Override
    public int getContentViewId() {
        return R.layout.sheep_location_layout;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * Gender value 1 is treated as male here, in loadSheepByEarTag and in hasMaleSheep.
     */
    @OnClick(R.id.submit_btn)
    public void onViewClicked() {
        //判断是否包含公羊，有的话给提示提醒用户
        if (hasMaleSheep()) {
            confirmDialog.show(getSupportFragmentManager(), "confirmRamdialog");
        } else {
            submitLocation();
        }
    }

    /**
     * Returns true at the first item with gender 1; a null adapter or a null or empty list gives
     * false.
     */
    private boolean hasMaleSheep() {
        if (sheepAdapter != null) {
            List<SheepWithCategoryName> items = sheepAdapter.getItems();
            if (items != null) {
                for (SheepWithCategoryName sheep : items) {
                    if (sheep.getGender() == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            // Failed reads are ignored without a message.
            sheepInfoEarTag.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public void onFoldSelected(Fold fold, String nfcUid) {
        super.onFoldSelected(fold, nfcUid);
        if (fold != null) {
            foldId = fold.getFoldId();
            sheepFoldContent.setText(fold.getShedName() + fold.getFoldName());
        }
    }

    /**
     * Dereferences shedDialog, sheepAdapter and confirmDialog, which initUI creates, so initUI
     * must already have run or a NullPointerException follows.
     */
    @Override
    public void initComponent() {
        selectShedFoldLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedDialog.show(getSupportFragmentManager(), "selectShedFold");
            }
        });
        // The body is empty; the fold picked in the dialog is instead read back through
        // shedDialog.getFold() when submitting.
        shedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
//用户点击事件

            }
        });

        sheepInfoEarTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // Compares every listed code with the view's current tag, so a sheep already
                // listed only triggers a toast and no network request.
                boolean has = false;

                if (sheepAdapter != null) {
                    List<SheepWithCategoryName> items = sheepAdapter.getItems();
                    if (items != null) {
                        for (SheepWithCategoryName itm : items) {
                            if (TextUtils.equals(itm.getSheepCode(), sheepInfoEarTag.getEarTag().toString())) {
                                has = true;
                            }
                        }
                    }
                }

                if (has) {
                    showToast("定位羊只列表中有此羊只");
                } else {
                    loadSheepByEarTag(sheepInfoEarTag.getEarTag().toString());
                }

            }
        });

        sheepAdapter.setOnDeleteListener(new SheepLocationEweAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, SheepWithCategoryName name) {
                LogUtils.i("##position=ssssssss=" + position + "=name=" + name.getSheepCode());
                // Removes the row first so the count read next already excludes it, e.g. three
                // sheep become "2只".
                sheepAdapter.removeAt(position);
                if (locationSheepNum != null && sheepAdapter != null) {
                    locationSheepNum.setText(sheepAdapter.getItemCount() + "只");
                }

            }
        });

        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmDialog.dismiss();
            }

            @Override
            public void rightClick() {
                submitLocation();
            }
        });

    }

    /**
     * Collects codes and ids in list order as parallel lists, then validates in order: sheep
     * present, fold, spinner, variety. The first failure shows a toast and returns without
     * posting.
     */
    private void submitLocation() {
        List<SheepWithCategoryName> items = sheepAdapter.getItems();
        List<String> codes = new ArrayList<>();
        List<String> sheepIds = new ArrayList<>();
        if (items != null) {
            for (Sheep item : items) {
                codes.add(item.getSheepCode());
                sheepIds.add(item.getSheepId());
            }
            //判断
            if (sheepIds.size() == 0) {
                showToast("请输入需要定位的羊只");
                return;
            }

            // folid stays "" when foldId is set, and the ternary below then picks foldId. For
            // example, foldId "F1" gives folid "" and then "F1". Otherwise the dialog's fold id is
            // used.
            String folid = "";
            if (TextUtils.isEmpty(foldId)) {
                if (shedDialog == null || shedDialog.getFold() == null) {
                    showToast("请选择定位栏");
                    return;
                } else {
                    folid = shedDialog.getFold().getFoldId();
                }
            }

            // Catches a dialog fold whose own id is empty.
            if (TextUtils.isEmpty(folid) && TextUtils.isEmpty(foldId)) {
                showToast("请选择定位栏");
                return;
            }

            folid = TextUtils.isEmpty(folid) ? foldId : folid;
            if (stateShedFoldSp != null) {
                // The spinner's zero-based position is sent as the state, so the first entry posts
                // 0.
                int position = stateShedFoldSp.getSelectedItemPosition();

                if (TextUtils.isEmpty(varietyId)) {
                    showToast("请选择定位栏舍品种");
                    return;
                }

                // createDate is the device time in milliseconds at submit.
                postSheepLocation(codes, sheepIds, folid, position, varietyId, System.currentTimeMillis());
            } else {
                showToast("请选择定位栏状态");
                return;
            }


        } else {
            // A null item list gets the same message as an empty one.
            showToast("请输入需要定位的羊只");
        }
    }

    @Override
    public void initData() {
    }

    /**
     * Creates the dialogs, variety picker and adapter that initComponent and the submit path use.
     */
    @Override
    public void initUI() {
        confirmDialog = new ConfirmTipBoxDialog();
        confirmDialog.setContent("定位羊只列表中，有公羊，是否定位，请核对信息！");
        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(sheepFoldContent);
        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, sheepVarietiesContent);

        sheepVarietiesContent.setText("请选择");//给个默认值
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory farmCategory) {
                // A null category leaves varietyId unchanged.
                if (farmCategory != null) {
                    varietyId = farmCategory.getCategoryId();
                }
            }
        });

        sheepAdapter = new SheepLocationEweAdapter(context);
        sheepList.setLayoutManager(new LinearLayoutManager(context));
        sheepList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        sheepList.setAdapter(sheepAdapter);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sheepList.getLayoutParams();
        // Fixes the list height at 30% of the screen height, truncated to an int, e.g. 1920 px
        // gives 576 px.
        params.height = (int) ((double) ScreenUtil.getScreenHeight(getApplicationContext()) * 0.3);
        sheepList.setLayoutParams(params);

    }

    /**
     * 提交定位信息
     *
     * @param sheepCodes
     * @param sheepIds
     * @param foldId
     * @param state
     * @param categoryId
     * @param createDate
     */

    private void postSheepLocation(List<String> sheepCodes, List<String> sheepIds, String foldId, int state, String categoryId, long createDate) {
        // On success the form is cleared. On error only a non-empty message is shown and the list
        // stays, so the user can submit again.
        HttpMethods.getInstance().getSheepLocation(sheepCodes, sheepIds, foldId, null, state, categoryId, createDate
                , new ProgressSubscriber<>(new SubscriberOnNextListener<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> o) {
                        showLongToast("操作成功");
                        resetForm();
                    }

                    @Override
                    public void onError(ApiException ex) {

                        if (!TextUtils.isEmpty(ex.message)) {
                            showToast(ex.message);
                        }
                    }
                }, context));
    }

    /**
     * foldId and the dialog's fold are cleared here too, so a later submit does not reuse the last
     * selected fold while its label is blank.
     */
    private void resetForm() {
        // Clearing before reading the count makes the label show "0只".
        sheepAdapter.clear();
        locationSheepNum.setText(sheepAdapter.getItemCount() + "只");
        foldId = "";
        shedDialog.reset();
        sheepFoldContent.setText("");
        sheepInfoEarTag.setEarTag(EarTag.fromString(""));
        // Restores the default label and empties varietyId, so the next submit needs a variety
        // again.
        sheepVarietiesContent.setText("请选择");
        varietyId = "";
    }

    /**
     * Fetches one sheep by ear-tag code. An empty code sends no request, and a null response is
     * dropped silently.
     */
    private void loadSheepByEarTag(final String nid) {
        if (TextUtils.isEmpty(nid)) return;

        HttpMethods.getInstance().getSimpleSheepMessageByCode(nid, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult sheepMessageResult) {
                if (sheepMessageResult == null) return;
                SheepMessageResult.SheepMessageVo result = sheepMessageResult.getSheepMessageVo();
                if (result == null) {
                    showToast("没有这只羊");
                    return;
                }
                // Copies the returned fields into a list item; gender is later used by
                // hasMaleSheep.
                SheepWithCategoryName itm = new SheepWithCategoryName();
                itm.setSheepCategoryName(result.getSheepCategoryName());

                itm.setSheepCategoryId(result.getSheepCategoryId());
                itm.setSheepCode(result.getSheepCode());

                itm.setSheepId(result.getSheepId());
                itm.setGrowthStatus(result.getGrowthStatus());
                itm.setGender(result.getGender());
//                如果羊只性别为公羊，则弹框提醒“此羊只是公羊”

                if ((int) result.getGender() == 1) {
                    showToast("此羊只是公羊");
                }
                // Checks the list again as it stands when the response arrives; a code already
                // present stops the add before it changes anything.
                if (sheepAdapter != null) {
                    List<SheepWithCategoryName> items = sheepAdapter.getItems();

                    for (SheepWithCategoryName item : items) {
                        if (TextUtils.equals(item.getSheepCode(), itm.getSheepCode())) {
                            showToast("列表已有此羊");
                            return;
                        }
                    }
                }
                itm.setSaleStatus(result.getGrowthStatus());
                sheepAdapter.add2(itm);
                // Runs after each add, so the variety follows the current majority of the list.
                updateVarietyFromSheep();


                if (locationSheepNum != null && sheepAdapter != null) {
                    locationSheepNum.setText(sheepAdapter.getItemCount() + "只");
                }


            }

            @Override
            public void onError(ApiException ex) {
                if (!TextUtils.isEmpty(ex.message)) {
                    showToast(ex.message);
                }
            }

        }, context));
    }

    /**
     * Collects the category id of every listed sheep and takes the most frequent one from
     * MapUtils. The first item with that id then supplies the label and varietyId; for ids [A, B,
     * A] that is A. If no item matches, the label and varietyId stay as they were.
     */
    private void updateVarietyFromSheep() {
        List<SheepWithCategoryName> items = sheepAdapter.getItems();
        List<String> categorys = new ArrayList<>();
        if (items != null) {
            for (SheepWithCategoryName sheep : items) {
                categorys.add(sheep.getSheepCategoryId());
            }
        }
        String[] arr = new String[categorys.size()];
        categorys.toArray(arr);
        String categoryId = MapUtils.getMostFrequencyByMap(arr);
        varietiesUtil.getFarmCategories();
        String name = "";
        if(items!=null){
            for(int i=0;i<items.size();i++){
                if(TextUtils.equals(items.get(i).getSheepCategoryId(),categoryId)){
                    name = items.get(i).getSheepCategoryName();
                    sheepVarietiesContent.setText(name);
                    varietyId = items.get(i).getSheepCategoryId();
                    return;
                }
            }

        }




    }
}
