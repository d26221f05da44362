/*
 * Shows one fold's natural-breeding record, with its rams as ear tags at the top and its sheep in
 * a list, and lets the user either end the breeding or replace a single ram. initUI reads the fold
 * from the intent and builds one dialog view that both actions share; changeRamMode decides
 * whether the dialog's OK button calls submit or changeRam. initData loads ramCodeList, ramCodes,
 * sheepCodes and multiRam from the server. submit and changeRam send those values back, and the
 * fold chosen in shedDialog.
 */
package com.synero.zhongsheng.ui.sanyang.breeding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.adapter.ViewHolder;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.sanyang.breeding.adapter.AbstractSanBreedingViewAdapter;
import com.synero.zhongsheng.ui.sanyang.breeding.model.SheepCodeWithMessage;
import com.synero.zhongsheng.ui.sanyang.breeding.model.SheepFoldBreedingListDetail;
import com.synero.zhongsheng.util.DensityUtil;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.base.SheepFold;
import com.junmu.zy.R;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SanNaturalBreedingEndDetailDetailActivity extends AbstractNFCActivity implements View.OnClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.public_empty_tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.public_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.btn_end)
    Button btnEnd;

    @BindView(R.id.change_ram_tv)
    TextView changeRamTv;

    @BindView(R.id.ram_contain)
    LinearLayout ramCodeContainer;

    private SheepCodeInfoViewAdapter adapter;

    private SheepFold fold;
    private EarTagView oldRamTag;
    private EarTagView newRamTag;

    private String newRamCode;
    private  String oldRamCode;
    /**
     * Codes of the listed sheep in list order; submit sends them as the sheep whose breeding ends.
     */
    private String[] sheepCodes;
    /**
     * Set when two or more rams are loaded; while it is set, the change-ram dialog is refused with
     * a toast.
     */
    private boolean multiRam;
    private List<String> ramCodeList;
    /**
     * Array copy of ramCodeList for the ending request; it stays null until a load returns at
     * least one ram.
     */
    private  String[] ramCodes;
    /**
     * True when the shared dialog was opened to change the ram, false when it was opened to end
     * breeding.
     */
    private boolean changeRamMode;

    private SelectSheepShedDilaog shedDialog;
    private LinearLayout selectShedLayout;
    private TextView naturalEndRamTv;
    private TextView foldContentTv;
    private View dialogView;

    private void changeRam(String sheepRamCode, String newRamCode, String fold){
        HttpMethods.getInstance().changeBreedingListRam(sheepRamCode, newRamCode, fold, new ProgressSubscriber(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The toast, reload and dialog dismissal run only when the response object is
                // null.
                if (o == null){
                    showToast("更改成功");
                    initData();
                    dismissDialog();
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }

    private void submit(){
        if (shedDialog == null){
            return;
        }
            Fold fold = shedDialog.getFold();
            String foldId = null;
            // With no rams a target fold is optional and foldId may stay null. With rams a fold
            // must be chosen, and it must differ from this fold, because the rams have to be moved
            // out. For example, if this fold is F1 and F1 is chosen, a toast is shown and no
            // request is sent.
            if (ramCodes == null || ramCodes.length <= 0){
               if (fold != null){
                     foldId = fold.getFoldId();
                }
            }else {
               //有公羊
                if (fold == null){
                    showToast("必须把公羊转出此栏");
                    return;
                }
                foldId = fold.getFoldId();
                if (StringUtils.isBlank(foldId)
                        || StringUtils.equals(this.fold.getFoldId(),foldId)){
                    showToast("必须把公羊转出此栏");
                    return;
                }
            }

            HttpMethods.getInstance().naturalEndingByType(sheepCodes, ramCodes, foldId, "", new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
                @Override
                public void onNext(String s) {
                    dismissDialog();
                    // RESULT_OK makes SanNaturalBreedingEndActivity clear its list and reload it.
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onError(ApiException e) {
                    showToast(e.message);
                }
            },context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_natural_breeding_end_san;
    }

    @Override
    public void initComponent() {
        changeRamTv.setOnClickListener(this);
        btnEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared dialogView may still belong to the previous dialog; it is detached
                // first because an Android view can have only one parent.
                ViewGroup parent = (ViewGroup) dialogView.getParent();
                if (parent != null) {
                    parent.removeView(dialogView);
                }
                changeRamMode = false;
                showDialog(dialogView);
            }
        });

        // selectShedLayout and shedDialog are created in initUI, so this relies on initUI having
        // run first.
        selectShedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shedDialog.show(getSupportFragmentManager(),"selectShed");
            }
        });
    }

    @Override
    public void initData() {
        // fold is the SheepFold read from the intent in initUI.
        HttpMethods.getInstance().getEndListSan(fold.getFoldId(), new ProgressSubscriber<SheepFoldBreedingListDetail>(new SubscriberOnNextListener<SheepFoldBreedingListDetail>() {
            @Override
            public void onNext(SheepFoldBreedingListDetail sheepFoldBreedingListDetail) {
                if (sheepFoldBreedingListDetail == null){
                    showToast("没有数据");
                    return;
                }
                ramCodeList = sheepFoldBreedingListDetail.getRamCodeList();
                if (ramCodeList != null  && !ramCodeList.isEmpty()){
                    ramCodes = new String[ramCodeList.size()];
                    // toArray fills the presized array and returns it.
                    ramCodes = ramCodeList.toArray(ramCodes);

                    // keep the first child, drop the ram tags added before
                    if (ramCodeContainer != null && ramCodeContainer.getChildCount() >= 2){
                        // Removes from the last index down to 1, so the indices still to visit
                        // stay valid; with 3 children, index 2 and then index 1 are removed.
                        for (int i = ramCodeContainer.getChildCount() - 1; i >= 0; i--){
                            if (i == 0){continue;}
                            ramCodeContainer.removeViewAt(i);
                        }
                    }
                    for (String ramCode : ramCodeList){
                        EarTagView earTagView = new EarTagView(context);
                        earTagView.setEarTag(EarTag.fromString(ramCode));
                        earTagView.enableInfoClick();
                        ramCodeContainer.addView(earTagView);
                        // Layout params exist only after addView, which is why the margin is set
                        // after adding; 1dp is converted to pixels for the screen density.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) earTagView.getLayoutParams();
                        layoutParams.setMargins(DensityUtil.dip2px(context,1),0,0,0);
                        earTagView.setLayoutParams(layoutParams);
                    }
                    // With two or more rams multiRam is set; with exactly one ram it keeps its
                    // earlier value.
                    if (ramCodeList.size() >= 2 || ramCodeList.size() == 0){
                        multiRam = true;
                    }
                }else {
                    TextView textView = new TextView(context);
                    textView.setText("没有获取到公羊");
                    // With no rams the whole container, including its first child, is replaced by
                    // a single text view.
                    ramCodeContainer.removeAllViews();
                    ramCodeContainer.addView(textView);
                }


                List<SheepCodeWithMessage> list = sheepFoldBreedingListDetail.getSheepCodeWithMessageList();
                EmptyListViewUtil.setEmptyViewState(list,publicEmptyLayout,"");

                if (list != null && !list.isEmpty()){
                    sheepCodes = new String[list.size()];
                    for (int i = 0;i < list.size();i++){
                        SheepCodeWithMessage item = list.get(i);
                        sheepCodes[i] = item.getSheepCode();
                    }
                    // The end button, disabled in initUI, is enabled only once a non-empty sheep
                    // list has loaded.
                    btnEnd.setEnabled(true);
                    adapter.addAll(list);
                }else{
                    showToast("列表为空");
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        },context));
    }

    @Override
    public void initUI() {
        adapter = new SheepCodeInfoViewAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        Intent intent = getIntent();
        String shedName = intent.getStringExtra("EXTRA_KEY_SHED");
        fold = (SheepFold) intent.getSerializableExtra("EXTRA_KEY_FOLD");
        // The title is the shed name from the intent followed by the fold name.
        setTitle(shedName + " " + fold.getFoldName());

        btnEnd.setEnabled(false);

        // The dialog view is inflated once without a parent and reused for both actions;
        // shedDialog writes the chosen fold into foldContentTv.
        dialogView = View.inflate(context, R.layout.dialog_breeding_change_ram_layout, null);
        selectShedLayout = (LinearLayout) dialogView.findViewById(R.id.select_shed_fold_layout);
        foldContentTv = (TextView) dialogView.findViewById(R.id.sheep_fold_content);
        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(foldContentTv);
        naturalEndRamTv = (TextView) dialogView.findViewById(R.id.natural_end_ram);
        newRamTag = dialogView.findViewById(R.id.new_ram_etv);
        oldRamTag = dialogView.findViewById(R.id.old_ram_etv);
        oldRamTag.enableInfoClick();
        Button btnOk = dialogView.findViewById(R.id.natural_end_form_btn_yes);
        Button btnNo = dialogView.findViewById(R.id.natural_end_form_btn_no);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In ending mode OK goes straight to submit. In change mode it checks, in order,
                // that a fold with an id is chosen, that a new ram code is entered, and that it
                // differs from the old one, and only then calls changeRam.
                if (!changeRamMode) {
                    submit();
                    return;
                }
                // Both codes are taken from the ear-tag views' text form.
                newRamCode = newRamTag.getEarTag().toString();
                oldRamCode = oldRamTag.getEarTag().toString();

                if (shedDialog == null || shedDialog.getFold() == null) {
                    showToast("请选择栏");
                    return;
                }
                if (TextUtils.isEmpty(shedDialog.getFold().getFoldId())){
                    showToast("请选择羊栏");
                    return;
                }
                if (TextUtils.isEmpty(newRamCode)){
                    showToast("请输入新公羊");
                    return;
                }
                Fold fold = shedDialog.getFold();
                if (TextUtils.equals(newRamCode, oldRamCode)) {
                    showToast("请输入与之前不同的公羊");
                    return;
                }
                changeRam(oldRamCode, newRamCode, fold.getFoldId());
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change_ram_tv:
                // Changing the ram works only with one loaded ram; the old-ram tag shows
                // ramCodeList.get(0), and the shared dialog opens in change mode.
                if (!multiRam) {
                    if (naturalEndRamTv != null) {
                        naturalEndRamTv.setText("将");
                    }
                    if (oldRamTag != null && ramCodeList != null && !ramCodeList.isEmpty()) {

                        if (ramCodeList != null && ramCodeList.size() != 0){
                            oldRamTag.setEarTag(EarTag.fromString(ramCodeList.get(0)));
                        }
                        ViewGroup parent = (ViewGroup) dialogView.getParent();
                        if (parent != null) {
                            parent.removeView(dialogView);
                        }
                        changeRamMode = true;
                        showDialog(dialogView);
                    }else {
                        showToast("没有获取到公羊！");
                    }
                }else {
                    String have_muti_ram_ts = getResources().getString(R.string.have_muti_ram_ts);
                    showToast(have_muti_ram_ts);
                }
            break;
            case R.id.natural_end_form_btn_yes:
                submit();
                break;
            case R.id.natural_end_form_btn_no:
                dismissDialog();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields from the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * Each row shows the sheep's ear tag with info on click, and its category name in the centre
     * text; the right text is hidden.
     */
    class SheepCodeInfoViewAdapter extends AbstractSanBreedingViewAdapter<SheepCodeWithMessage> {

        SheepCodeInfoViewAdapter(Context context) {
            super(context);
        }

        @Override
        protected void onBindItem(ViewHolder viewHolder, SheepCodeWithMessage item) {
            viewHolder.earTag.setEarTag(EarTag.fromString(item.getSheepCode()));
            viewHolder.earTag.enableInfoClick();
            viewHolder.rightText.setVisibility(View.GONE);
            viewHolder.centerText.setText(item.getSheepCategoryName());

        }
    }
}
