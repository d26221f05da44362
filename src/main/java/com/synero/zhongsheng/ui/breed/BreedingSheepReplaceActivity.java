/*
 * Lets the user swap animals in a breeding fold. Picking a fold loads its sheep: the last gender-1
 * animal becomes the current ram, and the rest are listed as breeding ewes. New ewes and a new ram
 * are entered through ear-tag views, by typing or NFC, and a lookup listener per view turns each
 * entry into a sheep id. Deleting a listed fold ewe records its id and counts it as transferred
 * out, and refreshCounts redraws both lists and every summary label from this shared state. initUI
 * must run before initComponent, because the latter attaches listeners to the adapters that initUI
 * creates.
 */
package com.synero.zhongsheng.ui.breed;

import android.os.Bundle;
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

import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.other.SheepListResultStartBreeding;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.breed.adapter.SheepCodeAndDeleteAdapter;
import com.synero.zhongsheng.ui.util.ClickProxy;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class BreedingSheepReplaceActivity extends AbstractNFCActivity {

    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;  // 显示栏舍信息

    @BindView(R.id.drop_down_iv)
    ImageView dropDownIv;

    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;

    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;

    @BindView(R.id.old_ram_eartag)
    EarTagView oldRamEartag;

    @BindView(R.id.new_ram_eartag)
    EarTagView newRamEartag;

    @BindView(R.id.new_ewe_eartag)
    EarTagView newEweEartag;

    @BindView(R.id.breeding_ram_action_tv)
    TextView breedingRamActionTv;

    @BindView(R.id.breeding_ewe_action_tv)
    TextView breedingEweActionTv;

    @BindView(R.id.now_breeding_ewe_tv)
    TextView nowBreedingEweTv;

    @BindView(R.id.submit_replace_btn)
    Button submitReplaceBtn;

    @BindView(R.id.breeding_ewe_num_tv)
    TextView breedingEweNumTv;

    @BindView(R.id.breeding_Sheep_recyclerview)
    RecyclerView breedingSheepRecyclerview;

    @BindView(R.id.repalce_ewe_num_tv)
    TextView repalceEweNumTv;

    @BindView(R.id.replace_Sheep_recyclerview)
    RecyclerView replaceSheepRecyclerview;

    @BindView(R.id.nfc_ram_iv)
    ImageView nfcRamIv;

    @BindView(R.id.new_ram_layout)
    LinearLayout newRamLayout;

    @BindView(R.id.nfc_ewe_iv)
    ImageView nfcEweIv;

    @BindView(R.id.new_ewe_layout)
    LinearLayout newEweLayout;

    /**
     * Fold picker; also where submit reads the fold id from.
     */
    private SelectSheepShedDilaog selectShedDialog; // 选择圈舍dialog

    private SheepCodeAndDeleteAdapter breedingSheepAdapter;//配种母羊的adapter
    private SheepCodeAndDeleteAdapter replaceSheepAdapter;//更换母羊的adapter

    /**
     * Handed to breedingSheepAdapter in initUI, so it is only mutated in place and never
     * reassigned; replaceSheeps is treated the same way with replaceSheepAdapter.
     */
    private List<Sheep> breedingSheeps = new ArrayList<>(); // 配种母羊
    private List<Sheep> replaceSheeps = new ArrayList<>(); // 更换母羊

    /**
     * Ids of fold ewes the user deleted from the breeding list; sent on submit and cleared on
     * reset or when another fold is picked.
     */
    private List<String> removedSheepIds = new ArrayList<>(); // 从配种母羊中删除的羊id
    /**
     * Counts those deletions, e.g. deleting 2 of 5 fold ewes gives 2, shown as 转出：2 只.
     */
    private int transferredCount = 0;                         // 转出母羊数量

    // 公羊相关
    private String newRamSheepId = "";
    /**
     * Both ids are filled asynchronously by the ear-tag listeners in initComponent; an empty
     * string means none has been resolved.
     */
    private String oldRamSheepId = "";

    /**
     * Also decides which ear-tag view an NFC read fills and which NFC icon is visible; starts on
     * the new-ewe tag.
     */
    private boolean isEweSelected = true; // true=选新母羊耳标，false=选新公羊耳标

    // 重置页面
    private void resetForm() {
        // Called after a successful submit; returns ids, lists, counters, tags and labels to their
        // empty state.
        oldRamSheepId = "";
        newRamSheepId = "";
        backShowDialog = false;


        // clear() keeps the same list objects that were given to the adapters in initUI.
        removedSheepIds.clear();
        transferredCount = 0;
        replaceSheeps.clear();
        breedingSheeps.clear();


        oldRamEartag.setEarTag(EarTag.fromString(""));
        newRamEartag.setEarTag(EarTag.fromString(""));
        newEweEartag.setEarTag(EarTag.fromString(""));

        sheepFoldContent.setText("请选择栏舍");
        selectShedDialog.reset();
        // Redraws the emptied lists and sets every count label back to zero.
        refreshCounts();
    }

    // 根据栏舍id获取羊只
    private void loadFoldSheep(String foldId) {
        // On success the breeding-ewe list is replaced with the fold's animals; on error only a
        // toast is shown and the current lists stay as they were.
        HttpMethods.getInstance().getSheepByFoldIdStartBreeding(foldId, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepListResultStartBreeding>() {
            @Override
            public void onNext(SheepListResultStartBreeding result) {
                // Cleared before the result is checked, so an empty fold leaves an empty list and
                // a blank old-ram tag.
                breedingSheeps.clear();
                oldRamEartag.setEarTag(EarTag.fromString(""));
                List<SheepWithCategoryName> newbreedingSheeps = result.getSheepList();
                List<String> breedingSheepid = new ArrayList<>();
                if (newbreedingSheeps == null || newbreedingSheeps.isEmpty()) {
                    showToast("羊栏中没有羊");
                    // Only the empty-fold path clears the old ram id here; otherwise oldRamSheepId
                    // is set only by the oldRamEartag listener.
                    oldRamSheepId = "";
                    refreshCounts();
                    return;
                }
                for (int i = 0; i < newbreedingSheeps.size(); i++) {
                    // Gender 1 marks a ram; with several rams each overwrites the tag and the last
                    // one stays. Example: [ewe A, ram R, ewe B] gives tag R and list [A, B].
                    if((newbreedingSheeps.get(i).getGender()).byteValue()==(byte)1){ //1为公羊
                        oldRamEartag.setEarTag(EarTag.fromString(newbreedingSheeps.get(i).getSheepCode()));
                    }else {
                        // Only code and id are copied into the plain Sheep shown by the adapter.
                        Sheep sheep = new Sheep();
                        sheep.setSheepCode(newbreedingSheeps.get(i).getSheepCode());
                        sheep.setSheepId(newbreedingSheeps.get(i).getSheepId());
                        breedingSheeps.add(sheep);
                    }
                }

                refreshCounts();
            }
            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }
    /**
     * Shows exactly one NFC icon, next to whichever ear-tag field NFC reads will fill.
     */
    private void updateNfcIcon() {
        if (isEweSelected) {
            nfcEweIv.setVisibility(View.VISIBLE);
            nfcRamIv.setVisibility(View.GONE);
        } else {
            nfcRamIv.setVisibility(View.VISIBLE);
            nfcEweIv.setVisibility(View.GONE);

        }
    }

    /**
     * Central redraw, called after every change to the lists, the counters or the new-ram tag;
     * counts come from the adapters, so they read 0 while the adapters are still null.
     */
    private void refreshCounts() {
        // 1) 刷新两个 RecyclerView 的内容
        if (replaceSheepAdapter != null) {
            replaceSheepAdapter.notifyDataSetChanged();
        }
        if (breedingSheepAdapter != null) {
            breedingSheepAdapter.notifyDataSetChanged();
        }

        // 2) 统计数量
        int replaceSize = (replaceSheepAdapter != null) ? replaceSheepAdapter.getItemCount() : 0;
        // Example: 4 listed fold ewes and 2 added replacements give replaceTotal 6, shown as "6
        // 只", with 参配母羊（4） and 替换母羊（2）.
        int replaceTotal = replaceSize;    // 替换母羊
        int breedingSize = (breedingSheepAdapter != null) ? breedingSheepAdapter.getItemCount() : 0;
        replaceTotal += breedingSize;      // 加上配种母羊

        // 3) 标题计数
        breedingEweNumTv.setText("参配母羊（" + (breedingSheepAdapter != null ? breedingSheepAdapter.getItemCount() : 0) + "）");
        repalceEweNumTv.setText("替换母羊（" + (replaceSheepAdapter != null ? replaceSheepAdapter.getItemCount() : 0) + "）");
        // Set once either list has rows and never cleared here; only resetForm puts it back to
        // false.
        if(replaceSheepAdapter.getItemCount()!=0||breedingSheepAdapter.getItemCount()!=0){
            backShowDialog=true;
        }
        nowBreedingEweTv.setText(replaceTotal + " " + "只");
        // 转入 counts the replacement list; 转出 counts the deleted fold ewes.
        breedingEweActionTv.setText("转出：" + transferredCount + " 只；转入：" + replaceSize + " 只。");
        // The ram line depends only on whether the new-ram tag has text, not on whether
        // newRamSheepId has been resolved.
        if (TextUtils.isEmpty(newRamEartag.getEarTag().toString())){
            breedingRamActionTv.setText("暂无替换");
        }else {
            breedingRamActionTv.setText("替换 " + 1 + " 只");
        }

    }


    // 提交替换
    private void submitReplace(List<String> breedingSheepIds,  // 配种母羊
                               List<String> replaceSheepIds,   // 替换母羊
                               List<String> removeSheepIds,    // 从配种母羊中删除的羊id列表
                               String oldRamSheepId, String newRamSheepId,
                               String foldId) {
        // Sends the final ewe lists, the removals, both ram ids and the fold in one request. Only
        // an empty response string triggers the success toast and resetForm; any other string
        // leaves the form unchanged, and errors only show a toast.
        HttpMethods.getInstance().replaceBreedingSheep(
                breedingSheepIds, replaceSheepIds, removeSheepIds, oldRamSheepId, newRamSheepId, foldId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String sheepIds) {
                        if (TextUtils.isEmpty(sheepIds)) {
                            showToast("提交成功！");
                            resetForm();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    // NFC回调，刷新当前选中的耳标
    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        super.onNfcTagRead(success, sheepCode, sheepId, nfcUid);
        // Reads with no sheepId are ignored. The text written into the ear tag comes from sheepCode.
        if (TextUtils.isEmpty(sheepId)) {
            return;
        }
        // isEweSelected, toggled by tapping the new-ewe or new-ram row, picks which field receives
        // the read.
        EarTagView targetView = isEweSelected ? newEweEartag : newRamEartag;
        targetView.setEarTag(EarTag.fromString(sheepCode));
    }

    @Override
    public int getContentViewId() {
        return R.layout.breeding_sheep_replace_layout;
    }

    /**
     * Attaches every listener and uses both adapters without null checks, so initUI must already
     * have run.
     */
    @Override
    public void initComponent() {

        // 选择新母羊
        newEweLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEweSelected = true;
                updateNfcIcon();
            }
        });
        // 选择新公羊
        newRamLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isEweSelected = false;
                updateNfcIcon();
            }
        });

        // newRamEartag 输入变化 -> 更新newRamSheepId
        GetSheepMessageByEartagUtil mome = new GetSheepMessageByEartagUtil(newRamEartag, context);
        // A new-ram lookup returning gender 0 (ewe) is rejected and both the tag and the id are
        // cleared; refreshCounts runs on every callback so the ram summary follows the tag text.
        mome.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheep) {
                if (sheep != null) {
                    if((sheep.getGender()).byteValue()==(byte)0){ //0为母羊
                        showToast("此羊不是公羊");
                        newRamSheepId = "";
                        newRamEartag.setEarTag(EarTag.fromString(""));
                    }else {
                        newRamSheepId=sheep.getSheepId();
                    }
                }

                refreshCounts();
            }

            @Override
            public void onDataChangeFail(String message) {

            }
        });

        // oldRamEartag 输入变化 -> 更新oldRamSheepId
        GetSheepMessageByEartagUtil mome0 = new GetSheepMessageByEartagUtil(oldRamEartag, context);
        // Only fills oldRamSheepId; a null result keeps the previous id.
        mome0.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheep) {
                if (sheep != null) {
                    oldRamSheepId = sheep.getSheepId();
                }
            }

            @Override
            public void onDataChangeFail(String message) {}
        });

        // 从newEweEartag添加替换母羊
        GetSheepMessageByEartagUtil mome1 = new GetSheepMessageByEartagUtil(newEweEartag, context);
        // Each resolved ewe is appended to the replacement list unless its id is already in either
        // list.
        mome1.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheeps) {
                if (sheeps != null) {
                    Sheep sheep=new Sheep();
                    sheep.setSheepId(sheeps.getSheepId());
                    sheep.setSheepCode(sheeps.getSheepCode());
                    /**
                     * 查重
                     */
                    for (Sheep sheepBreeding : breedingSheeps) {
                        // TextUtils.equals compares by value and treats two null ids as equal.
                        if (TextUtils.equals(sheepBreeding.getSheepId(), sheep.getSheepId())){
                            showToast("配种母羊列表已有此羊！");
                            return;
                        }
                    }
                    for (Sheep sheepReplace : replaceSheeps) {
                        if (TextUtils.equals(sheepReplace.getSheepId(), sheep.getSheepId())){
                            showToast("替换母羊列表已有此羊！");
                            return;
                        }
                    }

                    replaceSheeps.add(sheep);
                    if (replaceSheepAdapter != null) {
                        replaceSheepAdapter.notifyDataSetChanged();
                    }
                    refreshCounts();
                }
            }
            @Override
            public void onDataChangeFail(String message) {}
        });

        // 选择栏舍
        if (selectShedDialog != null) {
            selectShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
                @Override
                public void onCliclItemFoldListen(Fold fold) {
                    if (fold != null && !TextUtils.isEmpty(fold.getFoldId())) {
                        // Removal tracking is reset before loading, so the removed ids and the 转出
                        // count only ever refer to the newly picked fold.
                        removedSheepIds.clear();
                        transferredCount = 0;
                        loadFoldSheep(fold.getFoldId());
                    }
                }
            });
        }

        // 替换母羊列表删除
        replaceSheepAdapter.setDeleteListener(new SheepCodeAndDeleteAdapter.DeleteListener() {
            @Override
            public void onDeleteClick(int pos) {
                // Deleting a replacement is not recorded anywhere; those ewes were never part of
                // the fold.
                replaceSheeps.remove(pos);
                refreshCounts();
            }
        });

        // 配种母羊列表删除 -> 同时记入removedSheepIds
        breedingSheepAdapter.setDeleteListener(new SheepCodeAndDeleteAdapter.DeleteListener() {
            @Override
            public void onDeleteClick(int pos) {
                // The id is read before remove(pos), because afterwards pos points at the next
                // ewe.
                removedSheepIds.add(breedingSheeps.get(pos).getSheepId());
                breedingSheeps.remove(pos);
                transferredCount += 1;
                refreshCounts();
            }
        });

        // 提交
        submitReplaceBtn.setOnClickListener(new ClickProxy(v -> {

            List<String> replaceSheepIds = new ArrayList<>();
            List<String> breedingSheepIds = new ArrayList<>();

            for (Sheep sheep : breedingSheeps) {
                breedingSheepIds.add(sheep.getSheepId());
            }
            for (Sheep sheep : replaceSheeps) {
                replaceSheepIds.add(sheep.getSheepId());

            }
            String foldId="";
            if (selectShedDialog != null && selectShedDialog.getFold() != null) {
                foldId = selectShedDialog.getFold().getFoldId();
            }
            // 未填新公羊耳标时校验原公羊，否则校验新公羊
            if(TextUtils.isEmpty(TextUtils.isEmpty(newRamEartag.getEarTag().toString())?oldRamSheepId:newRamSheepId)){
                showToast("配种公羊不能为空！");
                return;
            }
            if(TextUtils.isEmpty(foldId)){
                showToast("配种栏舍不能为空！");
                return;
            }
            // At least one ewe in either list is required; a fold whose ewes were all deleted
            // still passes if replacements exist.
            if(replaceSheepIds.size()==0&&breedingSheepIds.size()==0){
                showToast("配种母羊不能为空！");
                return;
            }

            // Both ram ids are sent regardless of which one passed the check above.
            submitReplace(breedingSheepIds, replaceSheepIds, removedSheepIds, oldRamSheepId, newRamSheepId, foldId);
        }));
    }

    @Override
    public void initData() {

    }

    /**
     * Creates the fold picker and both adapters over the activity's own lists; initComponent
     * depends on these existing.
     */
    @Override
    public void initUI() {
        selectShedDialog = new SelectSheepShedDilaog();
        selectShedDialog.setShedTextView(sheepFoldContent);

        breedingSheepAdapter = new SheepCodeAndDeleteAdapter(breedingSheeps, context);
        breedingSheepRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        breedingSheepRecyclerview.setAdapter(breedingSheepAdapter);

        replaceSheepAdapter = new SheepCodeAndDeleteAdapter(replaceSheeps, context);
        replaceSheepRecyclerview.setAdapter(replaceSheepAdapter);
        replaceSheepRecyclerview.setLayoutManager(new LinearLayoutManager(context));
    }

    @OnClick(R.id.select_shed_fold_layout)
    public void selectShedData() {
        // Reached through the debounced click that the ViewBinding class sets on the fold row.
        selectShedDialog.show(getSupportFragmentManager(), "selectShed");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the matching _ViewBinding class.
        ButterKnife.bind(this);
    }
}
