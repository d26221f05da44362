/*
 * Records a batch pregnancy check: ear tags, typed in or read over NFC, are looked up on the
 * server, and each valid living, unsold sheep is added to the suspected-pregnant list. Two linked
 * adapters hold the suspected-pregnant and not-pregnant codes. Submitting sends both lists along
 * with the chosen fold, check type and breeding method. A null reply clears both lists and marks
 * the census page for refresh; any other reply opens one dialog for each rejected code, offering
 * to remove it. The count labels are redrawn through updateSheepCount after every change to the
 * lists.
 */
package com.synero.zhongsheng.p_whole.ui.pregnancy;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.constant.SheepSaleStatus;
import com.synero.zhongsheng.constant.SheepSurvivalStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.User;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.model.other.SheepResult;
import com.synero.zhongsheng.p_whole.ui.pregnancy.adapter.PSecondPregnancyListAdapter;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as the click listener for the add-all, delete-all and submit buttons, which are wired in
 * initUI.
 */
public class P_SecondaryPregnancyAddFragment extends BaseFragment implements View.OnClickListener {

    //耳标显示
    @BindView(R.id.select_ear_tag_view)
    EarTagView earTagView;

    //繁育类型 配种方式
    @BindView(R.id.breeding_type_sp)
    AppCompatSpinner breedingTypeSp;

    //疑孕羊
    @BindView(R.id.rv_pregnancide)
    RecyclerView rvPregnancide;
    @BindView(R.id.naturalBreeding_title_ewe)
    TextView naturalBreedingTitleEwe;
    @BindView(R.id.naturalBreeding_title_ewe_num)
    TextView naturalBreedingTitleEweNum;
    @BindView(R.id.bt_delectAll)
    Button btDelectAll;

    //选择羊舍
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;

    //非孕羊
    @BindView(R.id.rv_not_pregnancy)
    RecyclerView rvNotPregnancy;
    @BindView(R.id.naturalBreeding_title_ram)
    TextView naturalBreedingTitleRam;
    @BindView(R.id.naturalBreeding_title_ram_num)
    TextView naturalBreedingTitleRamNum;
    @BindView(R.id.bt_addAll)
    Button btAddAll;

    //孕检类型
    @BindView(R.id.pregnancy_type)
    AppCompatSpinner pregnancyType;
    @BindView(R.id.pregnancy_type_layout)
    LinearLayout pregnancyTypeLayout;
    //提交
    @BindView(R.id.submit)
    Button submit;

    /**
     * The codes in pregnancyAdapter are sent as eweCodes and those in notPregnancyAdapter as
     * ramCodes when the check is submitted.
     */
    private PSecondPregnancyListAdapter pregnancyAdapter;
    private PSecondPregnancyListAdapter notPregnancyAdapter;
    //选择羊舍dialog
    private SelectSheepShedDilaog selectShedDialog;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are usable only
     * between those two calls.
     */
    Unbinder unbinder;


    @Override
    public int getContentViewId() {
        return R.layout.p_second_pregnancy_layout;
    }

    @Override
    public void initComponent() {
        breedingTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 shows the check-type picker and every other position hides it.
                // Submission still reads that picker's position even while it is hidden.
                if (position == 1){
                    pregnancyTypeLayout.setVisibility(View.VISIBLE);
                }else {
                    pregnancyTypeLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        //根据设置改变spinner的值
        User user = LoginUtils.getUser();
        // The last entry with the key "pregnancy_screening" wins. A value of "1" selects position
        // 1 and "0" selects position 0, while any other value or a missing key leaves the spinner
        // as it is.
        if (user != null && user.getV2DefaultMassageVo() != null){
            String breedingString = "";
            for (EnumKeyValue enumKeyValue : user.getV2DefaultMassageVo()){
                if (TextUtils.equals("pregnancy_screening",enumKeyValue.getKey())){
                    breedingString = enumKeyValue.getValue();
                }
            }
            if (TextUtils.equals(breedingString,"1")){
                breedingTypeSp.setSelection(1);
            }else if (TextUtils.equals(breedingString,"0")){
                breedingTypeSp.setSelection(0);
            }
        }


        selectShedDialog = new SelectSheepShedDilaog();
        // The dialog writes the chosen shed into this label; submitPregnancyCheck later reads the
        // choice back through getFold.
        selectShedDialog.setShedTextView(sheepFoldContent);


        btAddAll.setOnClickListener(this);
        btDelectAll.setOnClickListener(this);
        submit.setOnClickListener(this);

        earTagView.setOnEarTagChangeListener(new EarTagView
                .OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // A blank tag only shows a prompt, so no server lookup is made for it.
                String sheepCode = earTagView.getEarTag().toString();
                if (StringUtils.isBlank(sheepCode)){
                    showToast("请先输入耳标号");
                    return;
                }
                checkSheepCode(sheepCode);
            }
        });

        pregnancyAdapter = new PSecondPregnancyListAdapter(this,getContext());
        notPregnancyAdapter = new PSecondPregnancyListAdapter(this,getContext());
        // Each list lays out its ear tags in a grid four columns wide.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        GridLayoutManager notManager = new GridLayoutManager(getContext(), 4);
        rvPregnancide.setLayoutManager(manager);
        rvPregnancide.setAdapter(pregnancyAdapter);
        rvNotPregnancy.setLayoutManager(notManager);
        rvNotPregnancy.setAdapter(notPregnancyAdapter);

        // Each adapter is given the other as its parent, which links the two lists both ways.
        pregnancyAdapter.setParentAdapter(notPregnancyAdapter);
        notPregnancyAdapter.setParentAdapter(pregnancyAdapter);

    }

    public void updateEarTag(boolean isEarTag, String accurateCode) {
        // A failed NFC read leaves the current ear tag as it is.
        if (isEarTag)
            earTagView.setEarTag(EarTag.fromString(accurateCode));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding needs the view that super.onCreateView has just returned, so it runs after
        // that call.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the @BindView fields are null, so callbacks that arrive later must not
        // touch them.
        unbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        // Only the clear id and the submit id do anything; a click from any other id falls through
        // without action.
        switch (v.getId()){
            case R.id.pregnancy_btn_clear:
                showClearConfirmDialog();
                break;

            case R.id.pregnancy_btn_submit:
                submitPregnancyCheck();
                break;
        }

    }

    private void showClearConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提醒");
        builder.setMessage("确定要移除列表中所有羊吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //如果用户选择确认移除,则清空所有羊
                pregnancyAdapter.clearItems();
                notPregnancyAdapter.clearItems();
                updateSheepCount();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }
    @OnClick(R.id.select_shed_fold_layout)
    public void selectShedData(){
        selectShedDialog.show(getFragmentManager(),"selectShed");
    }

    private void checkSheepCode(String sheepCode) {
        // The lookup is sent through a ProgressSubscriber built on the fragment's context; the
        // result comes back in onNext and a failure in onError.
        HttpMethods.getInstance().getSheepBySheepCode(sheepCode, false, new ProgressSubscriber<SheepResult>(
                new SubscriberOnNextListener<SheepResult>() {
                    @Override
                    public void onNext(SheepResult result) {
                        List<Sheep> sheeps = result.getSheeps();
                        // A null or empty result means the code was not found; otherwise only the
                        // first sheep in the result is used.
                        if (sheeps == null || sheeps.isEmpty()) {
                            showToast("没有这只羊");
                        } else {
                            Sheep sheep = sheeps.get(0);
                            // A sheep is rejected if its sale status equals the sold code or its
                            // survival status equals the dead code; both are compared as bytes.
                            if (sheep.getSaleStatus().byteValue() == SheepSaleStatus.SHEEP_SALE.getCode()
                                    ||sheep.getSurvivalStatus().byteValue()== SheepSurvivalStatus.SHEEP_DEATE.getCode()) {
                                showToast("这只羊已经出售或死亡");
                            } else {
                                // A sheep found by scanning always goes into the
                                // suspected-pregnant list, never into the not-pregnant one.
                                pregnancyAdapter.addItem(sheep.getSheepCode());
                                updateSheepCount();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast( e.message);
                    }


                }, context));
    }

    /**
     * Each adapter is checked for null, so this does nothing before initUI has built them. For
     * example, 3 codes in the pregnant list sets the label to "3只".
     */
    public void updateSheepCount() {
        if (pregnancyAdapter != null &&pregnancyAdapter.getItems() != null){
            naturalBreedingTitleEweNum.setText(pregnancyAdapter.getItems().size()+"只");
        }
        if (notPregnancyAdapter != null && notPregnancyAdapter.getItems() != null){
            naturalBreedingTitleRamNum.setText(notPregnancyAdapter.getItems().size()+"只");
        }
    }
    private void submitPregnancyCheck() {

        // The codes are copied into new lists, so clearing the adapters after success does not
        // change the lists already sent.
        List<String> eweCodes = new ArrayList<>();
        eweCodes.clear();
        for (String sheepCode : pregnancyAdapter.getItems()) {
            eweCodes.add(sheepCode);
        }
        List<String> ramCodes = new ArrayList<>();
        ramCodes.clear();
        for (String sheepCode : notPregnancyAdapter.getItems()) {
            ramCodes.add(sheepCode);
        }

        // A missing fold and a blank fold id both show the same prompt and send nothing.
        if (selectShedDialog != null && selectShedDialog.getFold() != null){
            String foldId = selectShedDialog.getFold().getFoldId();
            if (StringUtils.isBlank(foldId)){
                showToast("请选择羊栏");
                return;
            }else {
                if (pregnancyType != null){
                    // The spinner position is shifted by two, so position 0 sends type 2 and
                    // position 1 sends type 3.
                    int type = pregnancyType.getSelectedItemPosition()+2;
                    boolean isArtificial = false;
                    if (breedingTypeSp != null){
                        // Position 1 means artificial breeding. Position 0, or any other position,
                        // sends false.
                        int position = breedingTypeSp.getSelectedItemPosition();
                        if (position == 0){
                            isArtificial = false;
                        }else if (position == 1){
                            isArtificial = true;
                        }
                    }
                    HttpMethods.getInstance().executeAllPregnancy(eweCodes, ramCodes, foldId, type, isArtificial, new ProgressSubscriber<>(new SubscriberOnNextListener<Map>() {
                        @Override
                        public void onNext(Map map) {
                            //没有返回数据，则全部成功
                            if (map == null) {
                                pregnancyAdapter.clearItems();
                                notPregnancyAdapter.clearItems();
                                // Clearing the ear-tag field readies the screen for the next
                                // batch.
                                earTagView.setEarTag(EarTag.fromString(""));
                                updateSheepCount();
                                ToastUtils.showToast(getContext().getApplicationContext(), "成功");
                                //刷新孕检统计
                                if (((P_SecondaryPregnancyActivity) getActivity()) != null && ((P_SecondaryPregnancyActivity) getActivity()).censusFragment != null  ){
                                    ((P_SecondaryPregnancyActivity) getActivity()).censusFragment.needsRefresh = true;
                                }
                            } else {
                                List<SheepCodeAndMessage> list = new ArrayList<>();
                                list.clear();
                                // Codes are collected in a fixed order of reasons: not found, not
                                // a ewe, sold, dead, wrong status. For example, two unknown codes
                                // and one sold sheep make three entries, in that order.
                                List<String> json = (List<String>) map.get("noSuchCode");
                                for (String code : json) {
                                    list.add(new SheepCodeAndMessage(code, "不存在"));
                                }
                                List<String> json2 = (List<String>) map.get("farmNotEwe");
                                for (String code : json2) {
                                    list.add(new SheepCodeAndMessage(code, "不是母羊"));
                                }
                                List<String> json3 = (List<String>) map.get("saleSheep");
                                for (String code : json3) {
                                    list.add(new SheepCodeAndMessage(code, "已经出售"));
                                }
                                List<String> json4 = (List<String>) map.get("dieSheep");
                                for (String code : json4) {
                                    list.add(new SheepCodeAndMessage(code, "已经死亡"));
                                }
                                List<String> json5 = (List<String>) map.get("farmNotType");
                                for (String code : json5) {
                                    list.add(new SheepCodeAndMessage(code, "状态不符合"));
                                }
                                // Every entry opens its own dialog at once, so several failures
                                // show as stacked dialogs.
                                for (SheepCodeAndMessage item : list) {
                                    showFailureDialog(item);
                                }
                            }
                        }

                        @Override
                        public void onError(ApiException e) {
                            showToast( e.message);
                        }

                    }, context));
                }else {
                    // This branch runs only when the pregnancyType view is null.
                    showToast("选择孕检类型");
                    return;
                }
            }
        }else {
            showToast("请选择羊栏");
            return;
        }
    }

    private void showFailureDialog(final SheepCodeAndMessage item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The failed tag is shown in an EarTagView with info click turned on, so the user can open
        // the sheep's details from the dialog.
        EarTagView view = new EarTagView(getContext());
        view.setEarTag(EarTag.fromString(item.getSheepCode()));
        view.enableInfoClick();
        view.setGravity(Gravity.CENTER);
        builder.setTitle("失败:以下这只羊" + item.getMessage() + ",是否移除");
        builder.setView(view);
        builder.setPositiveButton("移除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //如果用户选择移除,则在可配列表里移除该羊的耳标号，看是哪种类型，在分别在两个adpter里移除
                //没有移除成共功再去另一个adpter里移除，防止出现一只羊两种类型都是
                if (!pregnancyAdapter.removeItem(item.getSheepCode())) {
                    // The code is removed from the not-pregnant list only when removeItem on the
                    // pregnant list returns false.
                    notPregnancyAdapter.removeItem(item.getSheepCode());
                }
                //更新羊数量
                updateSheepCount();
            }
        });
        builder.setNegativeButton("不移除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /**
     * Pairs a rejected ear tag with the reason text shown in its failure dialog.
     */
    private class SheepCodeAndMessage {
        String message;
        String sheepCode;

        private SheepCodeAndMessage(String sheepCode, String message) {
            this.sheepCode = sheepCode;
            this.message = message;
        }

        public String getSheepCode() {
            return sheepCode;
        }

        public String getMessage() {
            return message;
        }
    }

}
