/*
 * Screen for adding sheep to a fold. The user builds a list of sheep from ear tags, either typed
 * or read over NFC, picks a target fold from a shed dialog or a scan, and sends both to the
 * server. Each ear-tag change is looked up remotely and appended to the adapter unless it is
 * already listed, and the count label is refreshed on every add or delete. A list that contains a
 * ram needs confirmation before submit, and a successful insert returns RESULT_OK and closes the
 * screen. initUI creates the dialogs and adapter that initComponent wires, so it must run first.
 */
package com.synero.zhongsheng.p_whole.ui.report;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.synero.zhongsheng.model.ErrorBean;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.p_whole.ui.sheepfoldlocationdefinition.adapter.SheepLocationToBeBreededEweAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ScreenUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.List;

public class FoldRepairSheepActivity extends AbstractNFCActivity {

    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.eart_tag)
    TextView eartTag;
    @BindView(R.id.sheep_info_ear_tag)
    EarTagView sheepInfoEarTag;
    @BindView(R.id.location_sheep_num)
    TextView locationSheepNum;
    @BindView(R.id.sheep_list)
    RecyclerView sheepList;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.select_sheep_qr_code)
    CheckBox selectSheepQrCode;
    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;
    /**
     * 配种的母羊
     */
    private SheepLocationToBeBreededEweAdapter sheepAdapter;
    /**
     * Writes the chosen shed and fold into sheepFoldContent, as set in initUI, and its getFold()
     * is the fallback fold source in submitRepair.
     */
    private SelectSheepShedDilaog selectShedDialog;
    /**
     * Fold id from the most recent dialog pick or NFC fold scan. It stays empty until one of these
     * happens, and then submitRepair falls back to the dialog's fold.
     */
    private String selectedFoldId;
    @BindView(R.id.fold_layout)
    LinearLayout foldLayout;
    @BindView(R.id.sheep_layout)
    LinearLayout sheepLayout;
    /**
     * Shown by onViewClicked only when the list holds a ram. Its right button submits, and its
     * left button only dismisses it.
     */
    private ConfirmTipBoxDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and the submit click through the generated
        // FoldRepairSheepActivity_ViewBinding. The view fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fold_repair_sheep_layout;
    }

    /**
     * Wires listeners onto selectShedDialog, sheepAdapter and confirmDialog, all of which initUI
     * creates. If this ran before initUI, each of these calls would throw a NullPointerException.
     */
    @Override
    public void initComponent() {
        selectShedFoldLayout.setOnClickListener((view) -> {
            selectShedDialog.show(getSupportFragmentManager(), "selectShedFold");
        });

        selectShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                // A null pick leaves the previous selectedFoldId in place.
                if (fold != null) {
                    selectedFoldId = fold.getFoldId();
                }
            }
        });

        sheepInfoEarTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // Scans the whole list for a matching sheep code. For example, with codes A and B
                // listed, entering B shows the duplicate toast and sends no lookup, while entering
                // C calls addSheepByCode.
                boolean isRepeatEarCopy = false;
                if (sheepAdapter != null && sheepAdapter.getItems() != null){
                    for (Sheep sheep : sheepAdapter.getItems()){
                         if (TextUtils.equals(sheep.getSheepCode(),sheepInfoEarTag.getEarTag().toString())){
                             isRepeatEarCopy = true;
                         }
                    }
                }
                if (isRepeatEarCopy){
                    showToast("定位羊只列表中有此羊只");
                }else {
                    addSheepByCode(sheepInfoEarTag.getEarTag().toString());
                }
            }
        });
        sheepAdapter.setOnDeleteListener(new SheepLocationToBeBreededEweAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, SheepWithCategoryName name) {
                LogUtils.i("##position=ssssssss=" + position + "=name=" + name.getSheepCode());
                // Only the list changes here. The ids are read from the adapter again when
                // submitting, so nothing else needs clearing.
                sheepAdapter.removeAt(position);
                if (locationSheepNum != null && sheepAdapter != null) {
                    // The label is the item count plus the unit 只, so 3 remaining items show 3只.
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
                // The dialog is not dismissed here. A successful request finishes the whole
                // activity instead.
                submitRepair();
            }
        });
    }

    @Override
    public void initData() {
    }

    /**
     * Builds the dialogs, the adapter and the list layout. initComponent depends on every object
     * created here.
     */
    @Override
    public void initUI() {
        confirmDialog = new ConfirmTipBoxDialog();
        confirmDialog.setContent("羊只列表中，有公羊，是否补羊，请核对信息！");
        selectShedDialog = new SelectSheepShedDilaog();
        selectShedDialog.setShedTextView(sheepFoldContent);
        sheepAdapter = new SheepLocationToBeBreededEweAdapter(context, -1);
        sheepList.setLayoutManager(new LinearLayoutManager(context));
        sheepList.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        sheepList.setAdapter(sheepAdapter);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) sheepList.getLayoutParams(); //取控件当前的布局参数
        // For example, a screen 1920 pixels high gives a list 576 pixels high, and the int cast
        // drops any fraction.
        linearParams.height = (int) (ScreenUtil.getScreenHeight(getApplicationContext()) * 0.3);// 控件的高设成屏幕高度的0.3
        sheepList.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        initQrCodeCheckBoxes();

    }

    /**
     * Only routes the submit. A ram in the list shows confirmDialog and leaves submitRepair to its
     * right button; otherwise submitRepair runs at once.
     */
    @OnClick({R.id.submit_btn })
    public void onViewClicked() {

        if(hasMaleSheep()){
            confirmDialog.show(getSupportFragmentManager(),"confirmRamdialog");
        }else {
            submitRepair();
        }
    }


    /**
     * 看看列表中有没有公羊
     */
    private boolean hasMaleSheep() {
        // A gender value of 1 counts as a ram, and the loop stops at the first one. A null adapter
        // or a null list gives false.
        boolean hasRam = false;
        if (sheepAdapter != null) {
            List<SheepWithCategoryName> sheepWithCategoryNames = sheepAdapter.getItems();
            if (sheepWithCategoryNames != null) {
                for (SheepWithCategoryName sheepWithCategoryName : sheepWithCategoryNames) {
                    //判断是否是公羊
                    if (sheepWithCategoryName.getGender().byteValue() == 1) {
                        hasRam = true;
                        break;
                    }
                }
            }
        }
        return hasRam;
    }

    /**
     * Rebuilt on every submitRepair from the adapter's current items, in list order.
     */
    private String[] sheepIds;

    private void submitRepair() {
        List<SheepWithCategoryName> sheepWithCategoryNames = sheepAdapter.getItems();
        // Fold resolution order: selectedFoldId from the latest scan or dialog pick wins. Otherwise the fold
        // picked in the shed dialog is used. With neither, nothing is sent.
        sheepIds = new String[sheepWithCategoryNames.size()];
        if (sheepWithCategoryNames != null) {
            for (int i = 0; i < sheepWithCategoryNames.size(); i++) {
                Sheep selectedSheep = sheepWithCategoryNames.get(i);
                sheepIds[i] = selectedSheep.getSheepId();
            }
            // An empty list stops here with a prompt, before any fold check.
            if (sheepIds.length == 0) {
                showToast("请输入需要的羊只");
                return;
            }

            String foldId = selectedFoldId;
            if (TextUtils.isEmpty(selectedFoldId)) {
                if (selectShedDialog == null || selectShedDialog.getFold() == null) {
                    showToast("请选择补羊栏舍");
                    return;
                }
                foldId = selectShedDialog.getFold().getFoldId();
            }

            // Only reachable through the dialog fallback, where it catches a dialog fold whose own
            // id is empty.
            if (TextUtils.isEmpty(foldId) && TextUtils.isEmpty(selectedFoldId)) {
                showToast("请选择补羊栏舍");
                return;
            }
            requestRepairFold(sheepIds, foldId);
        } else {
            showToast("请输入需要的羊只");
        }
    }


    /**
     * Looks up one ear-tag code on the server and appends the result as a SheepWithCategoryName.
     * An empty code returns without sending any request.
     */
    private void addSheepByCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        HttpMethods.getInstance().getSimpleSheepMessageByCode(code, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult sheepMessageResult) {
                // A null result is dropped silently, while a result without sheep data tells the
                // user the sheep does not exist.
                if (sheepMessageResult == null) {
                    return;
                }
                SheepMessageResult.SheepMessageVo sheepMessageVo = sheepMessageResult.getSheepMessageVo();
                if (sheepMessageVo == null) {
                    showToast("没有这只羊");
                    return;
                }
                SheepWithCategoryName sheep = new SheepWithCategoryName();
                sheep.setSheepCategoryName(sheepMessageVo.getSheepCategoryName());
                sheep.setSheepCategoryId(sheepMessageVo.getSheepCategoryId());
                sheep.setSheepCode(sheepMessageVo.getSheepCode());
                sheep.setGrowthStatus(sheepMessageVo.getGrowthStatus());
                sheep.setSheepId(sheepMessageVo.getSheepId());
                sheep.setGender(sheepMessageVo.getGender());
                //判断是否是公羊
                if (sheepMessageVo.getGender().byteValue() == 1) {
                    showToast("此羊只是公羊");
                }
                //羊只状态
                sheep.setSaleStatus(sheepMessageVo.getGrowthStatus());
                sheepAdapter.add2(sheep);
                if (locationSheepNum != null && sheepAdapter != null) {
                    locationSheepNum.setText(sheepAdapter.getItemCount() + "只");
                }
            }

            @Override
            public void onError(ApiException e) {
                // Errors with no message show nothing.
                if (!TextUtils.isEmpty(e.message)) {
                    showToast(e.message);
                }
            }
        }, context));
    }

    /**
     * Keeps the sheep and fold scan checkboxes mutually exclusive and mirrors the fold box in the
     * inherited foldMode flag. After any of the four handlers, exactly one box is checked and
     * foldMode equals selectFoldQrCode.isChecked(). If either checkbox is missing, no handler is
     * set.
     */
    private void initQrCodeCheckBoxes() {
        if (selectSheepQrCode != null && selectFoldQrCode != null) {
            selectFoldQrCode.setVisibility(View.VISIBLE);
            selectSheepQrCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click has already flipped the box. So unchecking the sheep box hands the
                    // check to the fold box instead of leaving both boxes empty.
                    if (selectSheepQrCode.isChecked()) {
                        selectFoldQrCode.setChecked(false);
                        foldMode = false;
                    } else {
                        foldMode = true;
                        selectFoldQrCode.setChecked(true);
                    }
                }
            });

            selectFoldQrCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectFoldQrCode.isChecked()) {
                        foldMode = true;
                        selectSheepQrCode.setChecked(false);
                    } else {
                        foldMode = false;
                        selectSheepQrCode.setChecked(true);
                    }
                }
            });

            //点击羊只区域时切换选中状态
            sheepLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectSheepQrCode.isChecked()) {
                        selectFoldQrCode.setChecked(true);
                        selectSheepQrCode.setChecked(false);
                        foldMode = true;
                    } else {
                        foldMode = false;
                        selectFoldQrCode.setChecked(false);
                        selectSheepQrCode.setChecked(true);
                    }
                }
            });

            //点击羊圈区域时切换选中状态
            foldLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectFoldQrCode.isChecked()) {
                        foldMode = false;
                        selectSheepQrCode.setChecked(true);
                        selectFoldQrCode.setChecked(false);
                    } else {
                        foldMode = true;
                        selectSheepQrCode.setChecked(false);
                        selectFoldQrCode.setChecked(true);
                    }
                }
            });
        }
    }

    /**
     * Only the sheep code of a successful read is used. sheepId and nfcUid are not read here, and
     * a failed read changes nothing.
     */
    @Override//nfc
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {//读取nfc的耳标成功
            sheepInfoEarTag.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public void onFoldSelected(Fold fold, String nfcUid) {
        super.onFoldSelected(fold, nfcUid);
        if (fold != null) {
            selectedFoldId = fold.getFoldId();
            sheepFoldContent.setText(fold.getShedName() + fold.getFoldName());
        }
    }
    /**
     * 添加数据
     */
    private void requestRepairFold(String[] addSheep, String selectedFoldId) {
        if(TextUtils.isEmpty(selectedFoldId)){
            showToast("栏舍不能为空");
        }
        // Sends the sheep ids together with the fold id. The server signals success with a null
        // ErrorBean, and the screen then reports RESULT_OK to its caller and closes.
        HttpMethods.getInstance().insertBreedingSheep(addSheep, selectedFoldId, new ProgressSubscriber<>(new SubscriberOnNextListener<ErrorBean>() {
            @Override
            public void onNext(ErrorBean errorBean) {
                // A non-null body shows nothing and keeps the screen open.
                if (errorBean == null) {
                    showToast("成功");
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(ApiException e) {
                // Failure details travel as an ErrorBean in the exception's data. Without one, no
                // message is shown.
                ErrorBean err= (ErrorBean) e.getData();
                if (err != null) {
                    showToast(err.getError());
                }
            }
        }, context));
    }
}
