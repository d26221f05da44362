/*
 * Lets a user start natural breeding for the eligible ewes of one fold with a single ram, in one
 * request. Choosing a fold in the shed dialog loads its sheep, drops rams and lambs, and fills the
 * read-only ewe grid. A ram ear tag, entered in the ear-tag view or read over NFC, is looked up;
 * if the sheep is alive, unsold and not a ewe, it is kept as ramSheepId and ramSheepCode. submit
 * checks canBreed, the chosen fold and the ram, then sends every ewe in the grid with that ram.
 * The dialog is created in initUI, and both selectShedData and submit use it.
 */
package com.synero.zhongsheng.ui.breed.naturalbreed;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.constant.SheepGrowthStatus;
import com.synero.zhongsheng.constant.SheepSaleStatus;
import com.synero.zhongsheng.constant.SheepSurvivalStatus;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.breed.NaturalBreedingBean;
import com.synero.zhongsheng.model.other.SheepListResult;
import com.synero.zhongsheng.model.other.SheepResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.eartag.EarTagGridAdapter;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OneKeyNaturalBreedingActivity extends AbstractNFCActivity {

    @BindView(R.id.one_key_natural_breeding_start_ewe_recycler_view)
    RecyclerView rvEwe;

    @BindView(R.id.one_key_natural_breeding_start_btn_submit)
    Button btnSubmit;

    /**
     * Holds the ewes to be bred; submit reads its list, so whatever loadSheepByFold leaves in it
     * is exactly what gets submitted.
     */
    private EarTagGridAdapter earTagAdapter = new EarTagGridAdapter();

    @BindView(R.id.one_key_natural_breeding_title_ewe)
    TextView tvTitleEwe;

    @BindView(R.id.one_key_natural_breeding_ram_ear_tag)
    EarTagView ramEarTag;

    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;

    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;

    /**
     * Shows the selected fold in sheepFoldContent and hands the chosen Fold back to submit through
     * getFold.
     */
    private SelectSheepShedDilaog shedFoldDialog;

    /**
     * ramSheepId is set only after a lookup accepts the sheep. It is cleared at the start of each
     * lookup, on lookup error and on every NFC read, and set to an empty string after a successful
     * submit, so a rejected ram cannot be submitted.
     */
    private String ramSheepId;
    private String ramSheepCode;

    /**
     * True at start and reset to true on each fold load. It becomes false when the loaded fold has
     * a ewe in breeding status, or after a submit whose response body is null; that blocks submits
     * until another fold is loaded.
     */
    private boolean canBreed = true;
    private boolean hasLambs;

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.select_shed_fold_layout)
    public void selectShedData() {
        shedFoldDialog.show(getSupportFragmentManager(), "selectShed");
    }

    @Override
    public void initUI() {
        shedFoldDialog = new SelectSheepShedDilaog();
        shedFoldDialog.setShedTextView(sheepFoldContent);
        // Ewes in the grid come only from the fold load and cannot be edited here; the grid shows
        // five tags per row.
        earTagAdapter.setEditable(false);
        rvEwe.setLayoutManager(new GridLayoutManager(context, 5));
        rvEwe.setAdapter(earTagAdapter);
        shedFoldDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {
                loadSheepByFold(fold);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        ramEarTag.setOnEarTagChangeListener(new EarTagView.OnEarTagChangeListener() {
            @Override
            public void onEarTagChange() {
                // An empty tag returns here without clearing the stored ram, so emptying the field
                // keeps the last accepted ram.
                final String earTagCode = ramEarTag.getEarTag().toString();
                if (StringUtils.isBlank(earTagCode)) {
                    return;
                }
                HttpMethods.getInstance().getSheepBySheepCode(earTagCode, false, new ProgressSubscriber<SheepResult>(new SubscriberOnNextListener<SheepResult>() {
                    @Override
                    public void onNext(SheepResult sheepResult) {
                        // Cleared first so every rejection path below leaves no ram selected.
                        ramSheepId = null;
                        ramSheepCode = null;
                        if (sheepResult == null) {
                            showToast("没有这只羊");
                            return;
                        }
                        List<Sheep> sheeps = sheepResult.getSheeps();
                        if (sheeps == null || sheeps.isEmpty()) {
                            showToast("没有这只羊");
                            return;
                        }
                        Sheep sheep = sheeps.get(0);
                        Byte survivalStatus = sheep.getSurvivalStatus();
                        Byte saleStatus = sheep.getSaleStatus();
                        // A null survival or sale status counts as ineligible, the same as dead or
                        // sold.
                        if (survivalStatus == null || survivalStatus == SheepSurvivalStatus.SHEEP_DEATE.getCode()
                            || saleStatus == null || saleStatus == SheepSaleStatus.SHEEP_SALE.getCode()) {
                            showToast("这只羊已经出售或死亡");
                            return;
                        }
                        Byte gender = sheep.getGender();
                        // Only a confirmed ewe is rejected; a sheep with no recorded gender is
                        // accepted as the ram.
                        if (gender != null && gender == SheepGender.EWE.getCode()) {
                            showToast("这只不是公羊");
                            return;
                        }
                        ramSheepId = sheep.getSheepId();
                        ramSheepCode = sheep.getSheepCode();
                    }

                    @Override
                    public void onError(ApiException ex) {
                        showToast(ex.message);
                        ramSheepId = null;
                        ramSheepCode = null;
                    }
                }, context));
            }
        });
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // Any scan, successful or not, drops the current ram; the ear-tag view then shows the
        // scanned code, or an empty tag when the read failed.
        ramSheepId = null;
        ramSheepCode = null;
        ramEarTag.setEarTag(EarTag.fromString(success ? sheepCode : ""));
    }

    private void loadSheepByFold(Fold fold) {
        if (fold == null) {
            return;
        }
        String foldId = fold.getFoldId();
        if (foldId == null) {
            return;
        }
        HttpMethods.getInstance().getSheepListByFoldId(foldId, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepListResult>() {
            @Override
            public void onNext(SheepListResult sheepListResult) {
                // Each load starts eligible and empties the adapter before filtering, so an empty
                // fold or an early return below leaves the grid empty.
                canBreed = true;
                List<Sheep> sheeps = sheepListResult.getSheepList();
                earTagAdapter.clear();
                if (sheeps == null || sheeps.isEmpty()) {
                    showToast("羊栏中没有羊");
                    return;
                }
                Iterator<Sheep> sheepIterator = sheeps.iterator();
                while (sheepIterator.hasNext()) {
                    Sheep sheep = sheepIterator.next();
                    // Rams are removed outright; ewes with no growth status are kept.
                    if (sheep.getGender() == SheepGender.RAM.getCode()) {
                        sheepIterator.remove();
                        continue;
                    }
                    Byte sheepGrowthStatus = sheep.getGrowthStatus();
                    if (sheepGrowthStatus == null) {
                        continue;
                    }
                    // Lambs of either growth status are removed from the list and noted in
                    // hasLambs.
                    if (sheepGrowthStatus == SheepGrowthStatus.EWE_LAMB.getCode()
                        || sheepGrowthStatus == SheepGrowthStatus.RAM_LAMB.getCode()) {
                        sheepIterator.remove();
                        hasLambs = true;
                    }
                    // One ewe already in breeding status blocks the whole fold. The method returns
                    // before addAll, so the grid stays empty and canBreed stays false until
                    // another fold loads.
                    if (sheep.getGrowthStatus() == SheepGrowthStatus.EWE_BREEDING.getCode()) {
                        canBreed = false;
                        tvTitleEwe.setText("该羊栏中的羊处于配种期");
                        showToast("有羊已经处于配种期");
                        return;
                    }
                }
                // Example: a fold with one ram, one sheep with ewe-lamb status and two ewes not in
                // breeding status ends with two entries, and the title reads 母羊：2只.
                earTagAdapter.addAll(sheeps);
                tvTitleEwe.setText("母羊：" + sheeps.size() + "只");
            }

            @Override
            public void onError(ApiException ex) {
                showToast(ex.message);
            }
        }, context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_one_key_natural_breeding;
    }

    private void submit() {
        if (!canBreed) {
            showToast("有羊正处于配种期");
            return;
        }
        if (shedFoldDialog == null) {
            return;
        }
        Fold fold = shedFoldDialog.getFold();
        if (fold == null) {
            showToast("请先选择羊栏");
            return;
        }
        List<Sheep> sheepList = earTagAdapter.getSheeps();
        List<String> sheepCodes = new ArrayList<>();
        List<String> sheepIds = new ArrayList<>();
        // sheepIds and sheepCodes are filled in the same order, so index i in each list refers to
        // the same ewe.
        for (Sheep sheep : sheepList) {
            sheepCodes.add(sheep.getSheepCode());
            sheepIds.add(sheep.getSheepId());
        }
        String foldId = fold.getFoldId();
        if (foldId == null) {
            showToast("请先选择羊栏");
            return;
        }

        // Non-blank only if a ram lookup has succeeded since the last NFC read or successful
        // submit.
        if (StringUtils.isBlank(ramSheepId)) {
            showToast("请填写公羊耳标号");
            return;
        }
        HttpMethods.getInstance().requestStartBreeding(false, foldId, false, ramSheepId, ramSheepCode, sheepIds, sheepCodes, new ProgressSubscriber<NaturalBreedingBean>(new SubscriberOnNextListener<NaturalBreedingBean>() {
            @Override
            public void onNext(NaturalBreedingBean naturalBreedingBean) {
                // Blanking the id on any success forces a new ram lookup before the next submit.
                ramSheepId = "";
                // Only a null response body clears the grid and sets canBreed to false; a non-null
                // body leaves the ewes listed.
                if (naturalBreedingBean == null) {
                    showToast("提交成功");
                    earTagAdapter.clear();
                    canBreed = false;
                }
            }

            @Override
            public void onError(ApiException ex) {
                showToast(ex.message);
            }
        }, OneKeyNaturalBreedingActivity.this.context));
    }
}
