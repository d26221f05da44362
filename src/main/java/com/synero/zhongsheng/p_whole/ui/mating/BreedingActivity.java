/*
 * Records a breeding event: the user enters one ram ear tag, adds ewes one at a time to a list,
 * picks a method, date and optional fold, and submits them in one request. Tags that are typed or
 * read by NFC go through GetSheepMessageByEartagUtil callbacks. These callbacks keep ramSheepId
 * and the ewe adapter in step and, while a ram tag is present, re-query inbreeding coefficients
 * onto the listed ewes. The isEweSelected flag picks which tag field an NFC read fills. initUI
 * builds the helpers that initComponent then wires listeners onto.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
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
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.breed.NaturalBreedingBean;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.ui.mating.adapter.P_NaturalBreedingStartSheepItemViewAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.inbreeding.model.MatingEweJsonResult;
import com.synero.zhongsheng.ui.inbreeding.model.MatingRamWithEweResult;
import com.synero.zhongsheng.ui.inbreeding.model.QueryInbreedingRequestBody;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.PublicSingelSelectDataUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

//配种
public class BreedingActivity extends AbstractNFCActivity {

    // 种公羊耳标框
    @BindView(R.id.breed_ram_eartag)
    EarTagView breedRamEartag;
    // 种公羊状态
    @BindView(R.id.ram_state)
    TextView ramState;
    // 种公羊二维码选择
    @BindView(R.id.select_ram_sheep_qr_code)
    ImageView selectRamSheepQrCode;
    // 种公羊选择
    @BindView(R.id.ram_sheep_layout)
    LinearLayout ramSheepLayout;
    // 日期
    @BindView(R.id.public_single_date_select_contet_time)
    TextView publicSingleDateSelectContetTime;
    // 显示日期选择的layout
    @BindView(R.id.public_single_date_select_layout)
    LinearLayout publicSingleDateSelectLayout;
    // 羊舍羊圈选项
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    //羊圈选项前的二维码
    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;
    //羊舍羊圈选项整体
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    // 参配母羊
    @BindView(R.id.breed_ewe_eartag)
    EarTagView breedEweEartag;
    // 参配母羊数量
    @BindView(R.id.breed_ewe_num_tv)
    TextView breedEweNumTv;
    /**
     * Adapter position of the last deleted ewe, stored by the delete callback just before that row
     * is removed.
     */
    private int selectedPosition;
     /**
      * Server id of the current ram; null or empty means no usable ram, which submit rejects. It
      * is cleared when the looked-up sheep is a ewe or when the lookup fails.
      */
     private String ramSheepId;
    /**
     * Fold id sent with the request; submit only overwrites it when the shed dialog holds a fold
     * with a non-empty id, so otherwise it keeps its earlier value or stays null.
     */
    private String foldId ;
    @BindView(R.id.select_ewe_sheep_qr_code)
    ImageView selectEweSheepQrCode;
    // 参配母羊选择
    @BindView(R.id.ewe_sheep_layout)
    LinearLayout eweSheepLayout;
    // 显示参配版母羊的recycleView
    @BindView(R.id.breeding_ewe_rl)
    RecyclerView breedingEweRl;
    // 提交配种
    @BindView(R.id.breeding_sumbit)
    Button breedingSumbit;
    /**
     * Position 0 means no method chosen; submit sends the position minus one, so position 2 goes
     * out as type 1.
     */
    @BindView(R.id.breeding_type_sp)
    AppCompatSpinner breedingTypeSp;
    // 时间选择器util
    private   PublicSingelSelectDataUtil dateSelectUtil;
    // 羊舍弹出框
    private  SelectSheepShedDilaog shedDialog ;
    // 配种羊list
    private P_NaturalBreedingStartSheepItemViewAdapter sheepAdapter;
    // 确认提示框
    private ConfirmTipBoxDialog tipDialog ;
    //初始羊耳号
    private String  initialSheepCode;

    /**
     * Active tag field: false targets the ram and true the ewe; it decides where NFC reads go and
     * which QR icon shows.
     */
    private boolean isEweSelected = false;

    @Override
    public void initData() {
        // May be null; when non-empty it is put into the ram tag field at the end of
        // initComponent.
        initialSheepCode = getIntent().getStringExtra("sheepCode");
    }

    /**
     * 刷新参配母羊数量
     */
    private void refreshEweCount(){
        // The label shows the adapter's size, so three listed ewes show a count of 3.
        int itemCount = sheepAdapter.getItemCount();
        breedEweNumTv.setText("参配母羊共（" + itemCount + "）只");
    }

    @Override
    public int getContentViewId() {
        return R.layout.breeding_layout;
    }

    /**
     * Calls methods on dateSelectUtil, tipDialog, shedDialog and sheepAdapter, so those must
     * already be created by initUI.
     */
    @Override
    public void initComponent() {
        dateSelectUtil.setListenerClick(new PublicSingelSelectDataUtil.OnClickListener() {
            @Override
            public void onClickListen() {
            }
        });
        // The dialog only opens when hasIneligibleSheep is true; the right button dismisses it and
        // forces submission, and the left button just dismisses it.
        tipDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                tipDialog.dismiss();
            }

            @Override
            public void rightClick() {
                tipDialog.dismiss();
                submit();
            }
        });
        //种公羊选择框
        ramSheepLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Makes the ram field the NFC target and shows its QR icon.
                isEweSelected = false;
                updateQrCodeVisibility();
            }
        });
        //参配母羊选择框
        eweSheepLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isEweSelected = true;
                updateQrCodeVisibility();
            }
        });
        //种公羊获取数据
        new GetSheepMessageByEartagUtil(breedRamEartag, context).setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                // Gender 0 in the ram field is refused: the tag and ramSheepId are cleared, so
                // submit will stop at the ram check. A null gender is accepted.
                if (sheepMessageVo.getGender() != null && sheepMessageVo.getGender() == (byte) 0) {
                    showLongToast("请输入公羊耳号！");
                    ramSheepId = "";
                    breedRamEartag.setEarTag(EarTag.fromString(""));
                    return;
                }
                ramSheepId =sheepMessageVo.getSheepId();
                // A null growth type shows an unknown state; any other code is mapped through
                // SheepGrowthType for its description.
                ramState.setText( sheepMessageVo.getSheepGrowthType()==null?"状态：未知": SheepGrowthType.fromCode(sheepMessageVo.getSheepGrowthType()).getDescription());
                // The coefficient query needs a ram code, so it only runs while the ram field has
                // text. With no ewes yet, it sends an empty ewe list.
                if (!TextUtils.isEmpty(breedRamEartag.getEarTag().toString())) {
                    queryInbreeding();
                }

            }

            @Override
            public void onDataChangeFail(String s) {
                // A failed ram lookup leaves no ram id, so an earlier ram cannot be submitted with
                // a blank field.
                ramSheepId = "";
                breedRamEartag.setEarTag(EarTag.fromString(""));
            }
        });
        //母羊获取数据
        new GetSheepMessageByEartagUtil(breedEweEartag, context).setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {

                if (sheepMessageVo == null) {
                    return;
                }
                // Gender 1 in the ewe field is a ram; it is reported and not added.
                if (sheepMessageVo.getGender() != null && sheepMessageVo.getGender() == (byte) 1) {
                    showLongToast("此羊只为公羊，请检查耳号！");
                    return;
                }

                // Copies the lookup result into a list item; growth type and big type are narrowed
                // to bytes for the adapter model.
                SheepWithCategoryName sheep = new SheepWithCategoryName();
                sheep.setSheepId(sheepMessageVo.getSheepId());
                sheep.setSheepCode(sheepMessageVo.getSheepCode());
                sheep.setGrowthStatus(sheepMessageVo.getGrowthStatus());
                sheep.setSheepGrowthType(sheepMessageVo.getSheepGrowthType().byteValue());
                sheep.setSheepBigType(sheepMessageVo.getSheepBigType().byteValue());
                sheep.setPedigree(sheepMessageVo.getPedigree());



                // Duplicate check by sheep id: scanning the same ewe twice shows a toast and adds
                // nothing, so each id appears at most once in the list.
                for (SheepWithCategoryName sh: sheepAdapter.getItems()){
                    if (TextUtils.equals(sheep.getSheepId(),sh.getSheepId())){
                        showToast("参配母羊列表，已有此羊！");
                        return;
                    }
                }


                // Adds the ewe, updates the count, then re-queries coefficients so the new row
                // also gets its value.
                sheepAdapter.add2(sheep);
                refreshEweCount();
                if (!TextUtils.isEmpty(breedRamEartag.getEarTag().toString())){
                    queryInbreeding();
                }


            }

            @Override
            public void onDataChangeFail(String s) {

            }
        });
        //侦听删除按钮
        sheepAdapter.setOnDeleteListener(new P_NaturalBreedingStartSheepItemViewAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, SheepWithCategoryName sheep) {
                // Removes the row at the tapped position and then updates the count label to the
                // new size.
                selectedPosition = position;

                sheepAdapter.removeAt(selectedPosition);

                // 刷新该位置的 Item
                if (sheepAdapter != null) {
                    sheepAdapter.notifyItemChanged(selectedPosition);

                }
                refreshEweCount();
            }
        });

        //选择羊舍羊圈后返回
        shedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            // Nothing happens on selection; submit reads the chosen fold from shedDialog.getFold
            // instead.
            @Override
            public void onCliclItemFoldListen(Fold fd) {
            }
        });

        breedingSumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If any ewe has an ineligible growth type, the user must confirm in tipDialog
                // before submit runs.
                if (hasIneligibleSheep()) {
                    tipDialog.show(getSupportFragmentManager(), "tipDialog");
                } else {
                    submit();
                }
            }
        });

        // Runs last, after the ram lookup listener is registered, so a passed-in ear tag can
        // trigger that lookup.
        if (!TextUtils.isEmpty(initialSheepCode)){
            breedRamEartag.setEarTag(EarTag.fromString(initialSheepCode));
        }

    }

    /**
     * 提交表单
     * */
    private void submit() {
            // The fold is taken before validation, so foldId may update even when a later check
            // stops the submit.
            Fold fold = shedDialog.getFold();
            if (fold!=null&&!TextUtils.isEmpty(fold.getFoldId())){
                foldId = fold.getFoldId();
            }

        // Checks run in this order: ewes, method, ram, date. The first failure shows one toast and
        // returns without sending anything.
        if (sheepAdapter==null||sheepAdapter.isEmpty()){
            showToast("请添加参配母羊！");
            return;
        }

        // Sends sheep ids, not ear tag codes, for the ewes.
        List<String> sheepIds = new ArrayList<>();
        for (SheepWithCategoryName sheepWithCategoryName : sheepAdapter.getItems()){
            sheepIds.add(sheepWithCategoryName.getSheepId());
        }

       int type = breedingTypeSp.getSelectedItemPosition();
        if (type==0){
            showToast("请选择配种方式");
            return;
        }


        if (TextUtils.isEmpty(ramSheepId)) {
            showToast("请输入配种公羊！");
            return;
        }
        // A null or zero date counts as unset.
        if (dateSelectUtil.getDateLong() == null || dateSelectUtil.getDateLong() == 0L) {
            showToast("请选择配种时间！");
            return;
        }
        long breedingTime = dateSelectUtil.getDateLong();
        // type-1 maps the spinner position to the value sent, so position 1 sends 0.
        HttpMethods.getInstance().breeding(ramSheepId, breedingTime, type-1, foldId, sheepIds, new ProgressSubscriber<>(new SubscriberOnNextListener<NaturalBreedingBean>() {
            @Override
            public void onNext(NaturalBreedingBean naturalBreedingBean) {
                // RESULT_OK tells the calling screen that a record was saved; the form is then
                // reset for the next entry.
                setResult(RESULT_OK);
                showToast("提交成功");
                sheepAdapter.clear();
                resetForm();

            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));




    }
    /**
     * 提交成功后重置
     * */
    private void resetForm() {
       // Shows a dash until refreshEweCount runs again. The fold, date and breeding method are
       // left as they were.
       breedEweNumTv.setText("参配母羊共（-）只");
        sheepAdapter.clear();
        ramSheepId="";
        breedEweEartag.setEarTag(EarTag.fromString(""));
        breedRamEartag.setEarTag(EarTag.fromString(""));


    }
    /**
     *  查询已选中种公羊与参配母羊的近交系数
     * */
    private void queryInbreeding() {
        // Sends the ram's ear tag code and every listed ewe's code; the results are matched back
        // to rows by sheep code, not by id.
        List<String> rams = new ArrayList<>();
        List<String> ewes = new ArrayList<>();
        rams.clear();
        ewes.clear();
        QueryInbreedingRequestBody requestBody = new QueryInbreedingRequestBody();
            rams.add(breedRamEartag.getEarTag().toString());

        for (SheepWithCategoryName sheepWithCategoryName:sheepAdapter.getItems()){
            ewes.add(sheepWithCategoryName.getSheepCode());
        }
                    requestBody.setEweCode(ewes);
                    requestBody.setRamCode(rams);
        HttpMethods.getInstance().getInbreedingNumByRamAndEwe(requestBody, new ProgressSubscriber<>(new SubscriberOnNextListener<MatingRamWithEweResult>() {
            @Override
            public void onNext(MatingRamWithEweResult result) {

                if (result!=null){
                     // For each ram result and each ewe entry, every listed ewe with the same code
                     // gets the coefficient rounded to two decimals. For example, 0.12345 becomes
                     // 0.12. Locale.CHINA gives a dot decimal separator that Float.valueOf can
                     // parse.
                     for (MatingRamWithEweResult.MatingRamWithEweResultBean  res :result.getMatingRamWithEweResultList()){

                         for (MatingEweJsonResult eweJson : res.getMatingEweJsonResultList() ){

                             for (SheepWithCategoryName sh:sheepAdapter.getItems()){
                                 if (TextUtils.equals(sh.getSheepCode(),eweJson.getSheepCode())){
                                     sh.setEweCoefficient(                             Float.valueOf(String.format(Locale.CHINA,"%.2f",                             eweJson.getEweCoefficient())));
                                 }
                             }


                         }
                     }

 // One full refresh after all coefficients have been written.
 sheepAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(ApiException e) {
        showToast(e.message);

            }
        },context));


    }


    // 参配母羊中是否有状态不符合配种的羊
    private boolean hasIneligibleSheep() {
        // Growth type 0, EWE_BREEDING_STAY_BREED and EWE_RESERVE_NO_BREEDING count as eligible;
        // the first ewe with any other value returns true. An empty list returns false.
        for (SheepWithCategoryName sheepWithCategoryName : sheepAdapter.getItems()) {
            if (sheepWithCategoryName.getSheepGrowthType() != (byte) 0 && sheepWithCategoryName.getSheepGrowthType() != SheepGrowthType.EWE_BREEDING_STAY_BREED.getCode() && sheepWithCategoryName.getSheepGrowthType() != SheepGrowthType.EWE_RESERVE_NO_BREEDING.getCode()) {
                return true;
            }
        }
        return false;
    }
//选择羊舍点击
    @OnClick(R.id.select_shed_fold_layout)
    public void selectShedData(){
        // Opens the shed and fold picker; the choice is kept in the dialog for submit to read.
        shedDialog.show(getSupportFragmentManager(),"selectShed");
    }

    @Override
    public void initUI() {

        // Builds the helpers that initComponent uses. The date defaults to the current time in
        // milliseconds, so the date check passes unless the value is cleared.
        dateSelectUtil = new PublicSingelSelectDataUtil(context,publicSingleDateSelectLayout,publicSingleDateSelectContetTime);
        dateSelectUtil.setInitTime(System.currentTimeMillis());

        shedDialog =new SelectSheepShedDilaog();
        shedDialog.setShedTextView(sheepFoldContent);

        tipDialog = new ConfirmTipBoxDialog();
        tipDialog.setContent("参配母羊列表中，有羊状态不符合配种，是否强制配种？");

        // The adapter starts empty; ewes are added only through the ewe lookup callback.
        sheepAdapter =new P_NaturalBreedingStartSheepItemViewAdapter(context,true);
        breedingEweRl.setLayoutManager(new LinearLayoutManager(context));
        breedingEweRl.setAdapter(sheepAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the select_shed_fold_layout click to this activity's
        // content view.
        ButterKnife.bind(this);
    }


    /**
     * Exactly one of the two QR icons is visible, matching the active tag field.
     */
    private void updateQrCodeVisibility() {
        if (isEweSelected) {
            selectEweSheepQrCode.setVisibility(View.VISIBLE);
            selectRamSheepQrCode.setVisibility(View.GONE);
        } else {
            selectEweSheepQrCode.setVisibility(View.GONE);
            selectRamSheepQrCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // A successful read only sets the text of the active tag field; a failed read changes
        // nothing here beyond what the superclass does.
        if (success) {
            if (isEweSelected) {
                breedEweEartag.setEarTag(EarTag.fromString(sheepCode));
            } else {
                breedRamEartag.setEarTag(EarTag.fromString(sheepCode));
            }
        }
    }


}
