/*
 * Lets the user gather ewes and rams, ask the server for inbreeding coefficients between them, and
 * show each coefficient next to its sheep. Ewes come from a fold picked in the shed dialog or from
 * an ear tag. Rams come only from an ear tag. A tag can be typed or read by NFC into one of two
 * tag views, and the area tapped last decides which view an NFC read fills. Each tag change looks
 * the sheep up by code, checks its gender and adds it to eweSheepList or ramMatings, replacing any
 * entry with the same code. Selecting a ram sends every ewe code plus that ram's code and writes
 * the returned coefficients onto the matching list entries.
 */
package com.synero.zhongsheng.ui.inbreeding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.breed.RamMating;
import com.synero.zhongsheng.model.other.SheepListResultStartBreeding;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.adapter.BaseOneSelectRecyclerViewAdapter;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.breed.naturalbreed.adapter.NaturalBreedingStartSheepItemViewAdapter;
import com.synero.zhongsheng.ui.breed.naturalbreed.adapter.RamRecyclerViewAdapter;
import com.synero.zhongsheng.ui.inbreeding.model.MatingEweJsonResult;
import com.synero.zhongsheng.ui.inbreeding.model.MatingRamWithEweResult;
import com.synero.zhongsheng.ui.inbreeding.model.QueryInbreedingRequestBody;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 近交系数计算器
 */
public class InbreedingCalculatorActivity extends AbstractNFCActivity {
    /**
     * Request code lists. They are rebuilt from eweSheepList and the selected ram on each ram
     * selection; loading a fold also fills eweCodes.
     */
    private List<String> eweCodes = new ArrayList<>();
    private List<String> ramCodes = new ArrayList<>();
    @BindView(R.id.isi_ear_tag_ewe)
    EarTagView isiEarTagEwe;
    @BindView(R.id.natural_breeding_start_ewe_recycler_view)
    RecyclerView naturalBreedingStartEweRecyclerView;
    @BindView(R.id.isi_ear_tag)
    EarTagView isiEarTag;
    @BindView(R.id.natural_breeding_start_ram_recycler_view)
    RecyclerView naturalBreedingStartRamRecyclerView;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.start_calculator_inbreeding)
    TextView startCalculatorInbreeding;
    @BindView(R.id.drop_down_iv)
    ImageView dropDownIv;
    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;
    @BindView(R.id.ewe_layout)
    LinearLayout eweLayout;
    @BindView(R.id.ram_layout)
    LinearLayout ramLayout;
    /**
     * Text parts of the two EarTagViews. Their backgrounds mark which view is the current NFC
     * target.
     */
    private TextView eweTagTv;
    private TextView ramTagTv;
    private SelectSheepShedDilaog selectSheepShedDialog;
    /**
     * Rams added by ear tag, with at most one entry per sheep code; the ram adapter is refilled
     * from this list after each addition.
     */
    private List<RamMating> ramMatings = new ArrayList<>();
    private NaturalBreedingStartSheepItemViewAdapter eweAdapter;
    /**
     * Ewes from an ear tag or a fold, with returned ewe coefficients written onto these objects;
     * delete callbacks remove from it by adapter index.
     */
    private List<SheepWithCategoryName> eweSheepList = new ArrayList<>();
    private RamRecyclerViewAdapter ramAdapter;

    /**
     * 当前选中的标签类型：0: 表示母羊，1：表示公羊
     */
    private int selectedTagType;

    /**
     * 当前选中的羊栏Id
     */
    private String foldId;

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // Failed reads are ignored and leave both tag views unchanged.
        if (success) {
            EarTagView earTagView;
            // The field starts at 0 because it is an int, so before either area is tapped, NFC
            // reads go to the ewe tag view.
            switch (selectedTagType) {
                case 0: //当前选中的是选中的是母羊
                    earTagView = isiEarTagEwe;
                    break;
                case 1: //当前选中的是选中的是公羊
                    earTagView = isiEarTag;
                    break;
                // Any other value drops the read.
                default:
                    return;
            }
            earTagView.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.inbreeding_calculator_layout;
    }

    @Override
    public void initComponent() {
        // Tapping the ewe area makes the ewe view the NFC target, highlights its tag text and
        // greys out the ram's. The ram area does the mirror image.
        eweLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTagType = 0;
                ramTagTv.setBackground(new ColorDrawable(Color.LTGRAY));
                eweTagTv.setBackgroundResource(R.drawable.ear_tag_tv_automatic_shape);
            }
        });
        ramLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ramTagTv.setBackgroundResource(R.drawable.ear_tag_tv_automatic_shape);
                eweTagTv.setBackground(new ColorDrawable(Color.LTGRAY));
                selectedTagType = 1;
            }
        });
        // Uses the dialog created in initUI, so initUI has to run before this method or this line
        // fails on a null dialog.
        selectSheepShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                // A picked fold replaces all current selections with that fold's ewes.
                loadSheepFromFold(fold);
            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // The dialog is given sheepFoldContent as its shed text view.
        selectSheepShedDialog = new SelectSheepShedDilaog();
        selectSheepShedDialog.setShedTextView(sheepFoldContent);
        eweAdapter = new NaturalBreedingStartSheepItemViewAdapter(context, false);
        naturalBreedingStartEweRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        naturalBreedingStartEweRecyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        naturalBreedingStartEweRecyclerView.setAdapter(eweAdapter);
        // The deleted sheep is removed from eweSheepList by index and from the adapter by object.
        // The index only lines up because the adapter is filled from eweSheepList in the same
        // order. The size check skips the list removal when the list is already empty.
        eweAdapter.setOnDeleteListener(new NaturalBreedingStartSheepItemViewAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int deletedSheepIndex, SheepWithCategoryName sheepWithCategoryName) {
                if (eweSheepList.size() != 0) {
                    eweSheepList.remove(deletedSheepIndex);
                }
                eweAdapter.remove2(sheepWithCategoryName);
                eweAdapter.notifyDataSetChanged();
            }
        });
        ramAdapter = new RamRecyclerViewAdapter(context);
        naturalBreedingStartRamRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        naturalBreedingStartRamRecyclerView.setAdapter(ramAdapter);
        // Builds a fresh request on every ram selection. For example, with ewes e1, e2, e3 and
        // selected ram R, it sends eweCode [e1, e2, e3] and ramCode [R].
        ramAdapter.setOnItemSelectedListener(new BaseOneSelectRecyclerViewAdapter.OnItemSelectedListener<RamMating>() {
            @Override
            public void onItemSelected(View view, RamMating ram) {
                ramCodes.clear();
                QueryInbreedingRequestBody requestBody = new QueryInbreedingRequestBody();
                // When ramMatings is empty, the ram list in the request stays empty.
                if (ramMatings.size() != 0) {
                    ramCodes.add(ram.getSheepCode());
                }
                eweCodes.clear();
                for (Sheep sheep : eweSheepList) {
                    eweCodes.add(sheep.getSheepCode());
                }
                requestBody.setEweCode(eweCodes);
                requestBody.setRamCode(ramCodes);
                queryInbreeding(requestBody);
            }
        });
        // Tags 0 and 1 on the tag text views match the values used by selectedTagType.
        eweTagTv = isiEarTagEwe.getTvTag();
        eweTagTv.setTag(0);
        ramTagTv = isiEarTag.getTvTag();
        ramTagTv.setTag(1);
        isiEarTagEwe.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // An empty ear tag skips the lookup, so clearing the field sends no request. The
                // second argument, 0 here and 1 below, tells querySheepByEarTag which gender to
                // expect.
                if (!TextUtils.isEmpty(isiEarTagEwe.getEarTag().toString())) {
                    querySheepByEarTag(isiEarTagEwe.getEarTag().toString(), 0 );
                }
            }
        });
        isiEarTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                if (!TextUtils.isEmpty(isiEarTag.getEarTag().toString())) {
                    querySheepByEarTag(isiEarTag.getEarTag().toString(), 1);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    /**
     * The binding class calls this when the fold layout is clicked.
     */
    @OnClick
    public void selectShedData() {
        selectSheepShedDialog.show(getSupportFragmentManager(), "selectShed");
    }

    /**
     * 开始进行近交系数计算
     */
    @OnClick
    public void startCalculator() {
        // Asks the adapter to select the first ram added. With no rams, the button does nothing.
        if (ramMatings.size() != 0) {
          ramAdapter.select(ramMatings.get(0));
        }
    }

    /**
     * Empties both sheep lists, both code lists and both adapters.
     */
    private void clearSelections(){
        eweSheepList.clear();
        eweCodes.clear();
        ramMatings.clear();
        ramCodes.clear();
        eweAdapter.clear();
        ramAdapter.clear();
    }
    /**
     * 根据近交系数的输入实时查询近交系数
     *
     * @param queryInbreedingRequestBody 请求实体
     */
    private void queryInbreeding(QueryInbreedingRequestBody queryInbreedingRequestBody) {
        // Coefficients are matched to local entries by sheep code. Entries absent from the result
        // keep their previous values.
        HttpMethods.getInstance().getInbreedingNumByRamAndEwe(queryInbreedingRequestBody, new ProgressSubscriber<>(new SubscriberOnNextListener<MatingRamWithEweResult>() {
            @Override
            public void onNext(MatingRamWithEweResult matingRamWithEweResult) {
                for (MatingRamWithEweResult.MatingRamWithEweResultBean ramResult : matingRamWithEweResult.getMatingRamWithEweResultList()) {
                    for (RamMating ram : ramMatings) {
                        if (TextUtils.equals(ramResult.getSheepCode(), ram.getSheepCode())) {
                            ram.setRamCoefficient(ramResult.getRamCoefficient());
                        }
                    }
                    // This loop runs inside the loop over ram results. When several rams come
                    // back, a later ram's coefficient for the same ewe overwrites the earlier one.
                    for (MatingEweJsonResult eweResult : ramResult.getMatingEweJsonResultList()) {
                        for (SheepWithCategoryName ewe : eweSheepList) {
                            if (TextUtils.equals(ewe.getSheepCode(), eweResult.getSheepCode())) {
                                ewe.setEweCoefficient(eweResult.getEweCoefficient());
                            }
                        }
                    }
                }
                eweAdapter.notifyDataSetChanged();
                ramAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException ee) {
                // Errors with an empty message are dropped without a toast; the same rule holds in
                // the two other requests below.
                if (!TextUtils.isEmpty(ee.message)) {
                    showToast(ee.message);
                }
            }
        }, context));
    }
    /**
     * 根据耳牌号查询羊信息
     *
     * @param earTag 耳牌号
     * @param type   耳牌号的类型：0: 表示母羊，1：表示公羊
     */
    private void querySheepByEarTag(String earTag, final int type) {
        HttpMethods.getInstance().getSimpleSheepMessageByCode(earTag, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepMessageResult>() {
            @Override
            public void onNext(SheepMessageResult sheepMessageResult) {
                // A null result is ignored silently. A result without sheep data shows a toast
                // instead.
                if (sheepMessageResult == null) {
                    return;
                }
                SheepMessageResult.SheepMessageVo sheep = sheepMessageResult.getSheepMessageVo();
                if (sheep == null) {
                    showToast("没有这只羊");
                    return;
                }
                // The sheep must have gender code 1 to be added as a ram and code 0 to be added as
                // an ewe. A mismatch shows a toast and leaves the lists unchanged.
                if (type == 1) { //公羊
                    if (sheep.getGender().byteValue() != 1) {
                        showToast("不是公羊");
                        return;
                    }
                    // The adapter is cleared and then refilled from the whole ramMatings list, so
                    // it mirrors the list rather than accumulating duplicates.
                    ramAdapter.clear();
                    RamMating ram = new RamMating();
                    ram.setSheepCategoryName(sheep.getSheepCategoryName());
                    ram.setSheepCode(sheep.getSheepCode());
                    ram.setSheepGrowthType(sheep.getSheepGrowthType());
                    // Starts at 0 until a coefficient query returns a value for this code.
                    ram.setRamCoefficient(0f);
                    //移除之前同标签号的对象
                    for (Iterator iterator = ramMatings.iterator(); iterator.hasNext(); ) {
                        RamMating next = (RamMating) iterator.next();
                        if (TextUtils.equals(next.getSheepCode(), sheep.getSheepCode())) {
                            iterator.remove();
                        }
                    }
                    // Because the old entry is removed first, scanning the same ram twice moves it
                    // to the end instead of duplicating it. Ewes behave the same way.
                    ramMatings.add(ram);
                    ramAdapter.addAll(ramMatings);
                } else if (type == 0) {
                    if (sheep.getGender().byteValue() != 0) {
                        showToast("不是母羊");
                        return;
                    }
                    // Refills the ewe adapter from the full list, as with rams.
                    eweAdapter.clear();
                    SheepWithCategoryName ewe =new SheepWithCategoryName();
                    ewe.setSheepCategoryName(sheep.getSheepCategoryName());
                    ewe.setSheepCode(sheep.getSheepCode());
                    ewe.setGender(sheep.getGender());
                    ewe.setSaleStatus(sheep.getGrowthStatus());
                    ewe.setSheepGrowthType(sheep.getSheepGrowthType());
                    //移除之前同标签号的对象
                    for (Iterator iterator = eweSheepList.iterator(); iterator.hasNext(); ) {
                        SheepWithCategoryName next = (SheepWithCategoryName) iterator.next();
                        if (TextUtils.equals(next.getSheepCode(), sheep.getSheepCode())) {
                            iterator.remove();
                        }
                    }
                    eweSheepList.add(ewe);
                    eweAdapter.addAll(eweSheepList);
                }
                // Both adapters are notified whichever list changed.
                ramAdapter.notifyDataSetChanged();
                eweAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.message)) {
                    showToast(e.message);
                }
            }
        }, context));
    }

    /**
     * A null fold returns without a request. foldId is stored before its null check, so a fold
     * without an id sets foldId to null and sends nothing.
     */
    private void loadSheepFromFold(Fold fold) {
        if (fold == null) {
            return;
        }
        foldId = fold.getFoldId();
        if (foldId == null) {
            return;
        }
        HttpMethods.getInstance().getSheepByFoldIdStartBreeding(foldId, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepListResultStartBreeding>() {
            @Override
            public void onNext(SheepListResultStartBreeding sheepListResultStartBreeding) {
                // Selections are cleared before the list is checked, so an empty fold still wipes
                // the current ewes and rams.
                clearSelections();
                List<SheepWithCategoryName> sheepList = sheepListResultStartBreeding.getSheepList();
                if (sheepList == null || sheepList.isEmpty()) {
                    showToast("羊栏中没有羊");
                    return;
                }
                for (Iterator<SheepWithCategoryName> iterator = sheepList.iterator(); iterator.hasNext(); ) {
                    SheepWithCategoryName sheep = iterator.next();
                    // Every sheep whose gender code differs from the ram code is taken as an ewe,
                    // so any code other than the ram's lands here.
                    if (sheep.getGender().byteValue() != SheepGender.RAM.getCode()) {
                        eweSheepList.add(sheep);
                        eweCodes.add(sheep.getSheepCode());
                    }
                }
                eweAdapter.addAll(eweSheepList);
                if (ramAdapter != null) {
                    ramAdapter.clear();
                }
            }

            @Override
            public void onError(ApiException e) {
                if (!TextUtils.isEmpty(e.message)) {
                    showToast(e.message);
                }
            }
        }, context));
    }
}
