/*
 * Drives the screen that starts natural breeding for one fold: it loads the fold's sheep, keeps
 * the non-male ones as ewes, counts them per pedigree family, lets the user find a ram by ear tag,
 * NFC read, variety or pedigree, and submits the ewes, ram and chosen batch. Fold loading goes
 * through fetchFoldSheep, which fills eweList and the caches and then calls refreshEweList to fill
 * the ewe adapter and pedigreeCountList. Every ram lookup goes through fetchMatingRam, and
 * choosing a ram row sends that ram and every listed ewe to fetchInbreeding, which writes rounded
 * coefficients back into both adapters. submit checks the fold, ewes, ear tag and batch before
 * startBreeding. When the server answers with a planned date, the tip dialog lets the user confirm
 * and resubmit with tipConfirmed set, and a success resets the screen and reloads the batches.
 */
package com.synero.zhongsheng.p_whole.ui.mating;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.BreedingType;
import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.constant.SheepGrowthStatus;
import com.synero.zhongsheng.constant.SheepStageType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Pedigree;
import com.synero.zhongsheng.model.PedigreeBeanResult;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.breed.NaturalBreedingBean;
import com.synero.zhongsheng.model.breed.RamMating;
import com.synero.zhongsheng.model.breed.RamSheepMatingListResult;
import com.synero.zhongsheng.model.other.SheepListResultStartBreeding;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.model.util.OneByMoreBean;
import com.synero.zhongsheng.model.weanlamb.StageInfo;
import com.synero.zhongsheng.model.weanlamb.WeaningInfoResult;
import com.synero.zhongsheng.p_whole.ui.mating.adapter.P_NaturalBreedingStartSheepItemViewAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.adapter.BaseOneSelectRecyclerViewAdapter;
import com.synero.zhongsheng.ui.bind.BatchSelectDialog;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.bind.ShortcutTurnFoldDialog;
import com.synero.zhongsheng.ui.bind.TipWithEartagBoxDialog;
import com.synero.zhongsheng.ui.bind.adapter.PedigreeRecyclerviewAdapter;
import com.synero.zhongsheng.ui.breed.naturalbreed.adapter.RamRecyclerViewAdapter;
import com.synero.zhongsheng.ui.inbreeding.model.MatingEweJsonResult;
import com.synero.zhongsheng.ui.inbreeding.model.MatingRamWithEweResult;
import com.synero.zhongsheng.ui.inbreeding.model.QueryInbreedingRequestBody;
import com.synero.zhongsheng.ui.util.PublicOnebyMoreUtil;
import com.synero.zhongsheng.util.CaculationRatioUtil;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * Extends the NFC base activity, so tag reads arrive through onNfcTagRead; the context and
 * confirmTipBoxDialog used throughout come from the base class.
 */
public class P_NaturalBreedingStartActivity extends AbstractNFCActivity {

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.earTagView)
    EarTagView earTagView;
    /**
     * Holds the ewes that will be submitted; submit builds eweIdList from its current items, so
     * row deletions change what is sent.
     */
    private P_NaturalBreedingStartSheepItemViewAdapter eweAdapter;

    private RamRecyclerViewAdapter ramAdapter;
    /**
     * Set by fetchFoldSheep and resolved again in submit; every ram query and the start request
     * use it, so it stays null until a fold has been loaded.
     */
    private String selectedFoldId;
    /**
     * Set by the load-more listener and cleared in each ram response; pageIndex advances only when
     * it is true and the response holds rams.
     */
    private boolean loadMore;

    private List<String> eweCodeList = new ArrayList<>();
    private List<String> ramCodeList = new ArrayList<>();
    private List<RamMating> ramMatingList = new ArrayList<>();
    /**
     * Holds the old batch first and the new batch second, as fetchBreedingBatch builds it; submit
     * reads each bean's check state from here.
     */
    List<OneByMoreBean> batchList = new ArrayList<>();
    private List<RamMating> ramCacheList = new ArrayList<>();
    private int pageIndex = 1;
    private String categoryId;
    @BindView(R.id.sheep_fold_content)
    TextView sheepFoldContent;
    private SelectSheepShedDilaog selectSheepShedDialog;
    private ShortcutTurnFoldDialog shortcutTurnFoldDialog;
    /**
     * The row chosen for deletion is kept here so the turn-fold dialog's confirm can act on the
     * same row and pedigree.
     */
    private String deleteSheepId;
    private int deletePosition;
    private TipWithEartagBoxDialog tipWithEartagBoxDialog;
    /**
     * Sent with the start request; it becomes true only after the user confirms the planned-date
     * tip, and resetAfterSubmit sets it back to false.
     */
    private boolean tipConfirmed;
    private PedigreeRecyclerviewAdapter pedigreeAdapter;
    private String deletePedigree;
    private BatchSelectDialog batchSelectDialog;
    private RamMating ramMating;
    private List<String> eweIdList;
    private PublicOnebyMoreUtil oneByMoreUtil;

    /**
     * pedigreeAdapter is built over this same list, so it is changed in place and followed by
     * notifyDataSetChanged; refreshEweList only appends to it, so callers clear it first.
     */
    private List<Pedigree> pedigreeCountList =new ArrayList<>();
    /**
     * Sorted ascending in String order. It groups ewes by exact pedigree code, but only when the
     * server pedigree list is empty; a sheep without a pedigree adds the empty string as its own
     * group.
     */
    private Set<String> pedigreeCodeSet = new TreeSet<String>(new Comparator<String>() {
        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);//升序排序
        }
    });
    /**
     * Spinner data: index 0 is the synthetic 全部 entry and the rest are server pedigrees sorted by
     * code, so spinner positions index straight into this list.
     */
    private List<Pedigree> pedigreeList =new ArrayList<>();
    /**
     * Lets the spinner's first selection callback, which fires when its adapter is set, pass
     * without a ram query.
     */
    private boolean spinnerInited =false;

    private boolean canBreed =true;
    /**
     * Sheep with eliminate status 1 or 2 from the last fold load; they stay in eweList until the
     * user confirms their removal.
     */
    private List<SheepWithCategoryName> eliminatedSheepList =new ArrayList<>();
    /**
     * The server sheep list for the loaded fold, edited in place: males, lambs and, after
     * confirmation, eliminated sheep are removed from it.
     */
    private List<SheepWithCategoryName> eweList;
    /**
     * Collects entries whose gender equals the ram code and whose growth status is not ram lamb,
     * found while scanning a fold.
     */
    List<Sheep> ramList =new ArrayList<>();

    private GetSheepMessageByEartagUtil sheepMessageUtil;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    private SelectVarietiesUtil selectVarietiesUtil;


    @BindView(R.id.select_fold_qr_code)
    CheckBox selectFoldQrCode;
    @BindView(R.id.rv_ewe)
    RecyclerView rvEwe;
    @BindView(R.id.rv_ram)
    RecyclerView rvRam;
    @BindView(R.id.breeding_ewe_type_rg)
    RadioGroup breedingEweTypeRg;
    @BindView(R.id.seed_rb)
    RadioButton seedRb;
    @BindView(R.id.resver_rb)
    RadioButton resverRb;
    @BindView(R.id.select_shed_fold_layout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.pedigree)
    RecyclerView pedigree;
    @BindView(R.id.pedigree_sp)
    AppCompatSpinner pedigreeSp;
    //繁殖公示、血缘族员
    @BindView(R.id.public_one_by_more_layout)
    LinearLayout publicOneByMoreLayout;
    @BindView(R.id.public_pedigree_zoom)
    LinearLayout publicPedigreeZoom;
    @BindView(R.id.tv_title_ewe)
    TextView tvTitleEwe;
    @BindView(R.id.tv_title_ram)
    TextView tvTitleRam;

    /**
     * Rebuilds the derived ewe data from eweList: it drops lambs, appends one count per pedigree
     * family to pedigreeCountList and appends every ewe to eweAdapter. Both targets are only
     * appended to, so callers clear them first, and eweList must be non-null.
     */
    private void refreshEweList() {

        // Notifies first so the pedigree strip shows a list the caller has just cleared.
        if (null != pedigreeAdapter) {
            pedigreeAdapter.notifyDataSetChanged();
        }
        //不可以配种
        Iterator<SheepWithCategoryName> itft = eweList.iterator();

        // Removes ewe and ram lambs. Removal goes through the iterator so the list can be edited
        // while it is walked.
        while (itft.hasNext()) {
            SheepWithCategoryName s = itft.next();
            if (s.getGrowthStatus() != null && (s.getGrowthStatus() == SheepGrowthStatus.EWE_LAMB.getCode() || s.getGrowthStatus() == SheepGrowthStatus.RAM_LAMB.getCode())) {
                itft.remove();
            }
        }

        //统计血缘家族数量
        if (pedigreeList.size() != 0) {
            // Works on a copy so that removing the 全部 entry leaves pedigreeList, and with it the
            // spinner, unchanged.
            List<Pedigree> pedigrees = new ArrayList<>();
            pedigrees.addAll(pedigreeList);
            Iterator<Pedigree> iterator = pedigrees.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.equals("全部", iterator.next().getPedigreeCode())) {
                    iterator.remove();
                }
            }
            // A family's count is the sum of what CaculationRatioUtil returns for each ewe's
            // pedigree against the family code. For example, if it returns 1 for two ewes and 0
            // for a third against code A, A gets 2.
            for (Pedigree pedigree : pedigrees) {
                Pedigree p2 = new Pedigree();
                int n = 0;
                for (Sheep sheep : eweList) {
                    int num = CaculationRatioUtil.returnCaulationPedigreeRatioPlus(sheep.getPedigree(), pedigree.getPedigreeCode());
                    n += num;
                }
                p2.setPedigreeCode(pedigree.getPedigreeCode());

                p2.setNum(n);
                pedigreeCountList.add(p2);
            }
        } else {

            //血缘家族归类
            for (String pedigreeCode : pedigreeCodeSet) {
                // Fallback grouping, where only an exact code match counts 1: with codes {"", A}
                // and ewes whose pedigrees are A, A and empty, A gets 2 and the empty code gets 1.
                Pedigree pedigree = new Pedigree();
                int n = 0;
                for (Sheep sheep : eweList) {
                    if (TextUtils.equals(pedigreeCode, sheep.getPedigree()))
                        n++;
                }
                pedigree.setPedigreeCode(pedigreeCode);

                pedigree.setNum(n);
                pedigreeCountList.add(pedigree);
            }
        }


        // The adapter receives the filtered list; callers clear it beforehand to avoid duplicate
        // rows.
        eweAdapter.addAll(eweList);

        // When breeding is allowed, the title shows the ewe count; otherwise the ram list is
        // emptied so no ram can be picked.
        if (canBreed){
            tvTitleEwe.setText("参与配种个数："+eweList.size()+"只");
            if (ramList!=null){
                int count=ramList.size();
            }
        }else {
            showToast("有羊不可以配种");
            tvTitleEwe.setText("有羊不可以配种");
            tvTitleRam.setText("公羊");
            if (null != ramAdapter) {
                ramAdapter.clear();
            }

        }

    }

    /**
     * Resets the titles and both adapters only; eweList and the pedigree caches are left for the
     * caller to handle.
     */
    private void clearSheepList() {
        tvTitleEwe.setText("母羊");
        tvTitleRam.setText("公羊");
        eweAdapter.clear();
        ramAdapter.clear();
    }

    /**
     * 提交成功后
     **/
    private void resetAfterSubmit() {
        // Returns the screen to its empty state after a successful start, clearing the ear tag,
        // the counts and both lists, then reloads the batch choices from the server.
        tvTitleEwe.setText("参与配种个数：0只");
        sheepFoldContent.setText("请选择栏舍");
        pedigreeCountList.clear();
        //清空耳标
        earTagView.setEarTag(EarTag.fromString(""));
        pedigreeAdapter.notifyDataSetChanged();
        eweAdapter.clear();
        ramAdapter.clear();
        // The next submission starts unconfirmed, so a new planned-date warning has to be
        // acknowledged again.
        tipConfirmed = false;
        fetchBreedingBatch();
    }

    /**
     * Posts one ram code and all ewe codes, then copies the returned coefficients onto the
     * matching ram and ewe rows by sheep code and redraws both lists. Rows without a match keep
     * their previous coefficient.
     */
    private void fetchInbreeding(QueryInbreedingRequestBody body) {
        HttpMethods.getInstance().getInbreedingNumByRamAndEwe(body, new ProgressSubscriber(new SubscriberOnNextListener<MatingRamWithEweResult>() {
            @Override
            public void onNext(MatingRamWithEweResult result) {
                Iterator resultIterator = result.getMatingRamWithEweResultList().iterator();

                while (resultIterator.hasNext()) {
                    MatingRamWithEweResult.MatingRamWithEweResultBean bean = (MatingRamWithEweResult.MatingRamWithEweResultBean) resultIterator.next();
                    Iterator iterator = P_NaturalBreedingStartActivity.this.ramAdapter.getItems().iterator();

                    while (iterator.hasNext()) {
                        RamMating ram = (RamMating) iterator.next();
                        if (TextUtils.equals(bean.getSheepCode(), ram.getSheepCode())) {
                            // Rounds to two decimals through text: 0.12567 formats as "0.13" and
                            // parses back to 0.13f. Locale.CHINA keeps a dot as the decimal
                            // separator, so Float.valueOf can parse the text.
                            ram.setRamCoefficient(Float.valueOf(String.format(Locale.CHINA, "%.2f", bean.getRamCoefficient())));
                        }
                    }

                    // The same iterator variable is reused to walk this ram's ewe results.
                    iterator = bean.getMatingEweJsonResultList().iterator();

                    while (iterator.hasNext()) {
                        MatingEweJsonResult eweResult = (MatingEweJsonResult) iterator.next();
                        Iterator eweIterator = P_NaturalBreedingStartActivity.this.eweAdapter.getItems().iterator();

                        while (eweIterator.hasNext()) {
                            SheepWithCategoryName ewe = (SheepWithCategoryName) eweIterator.next();
                            if (TextUtils.equals(ewe.getSheepCode(), eweResult.getSheepCode())) {
                                ewe.setEweCoefficient(Float.valueOf(String.format(Locale.CHINA, "%.2f", eweResult.getEweCoefficient())));
                            }
                        }
                    }
                }

                P_NaturalBreedingStartActivity.this.eweAdapter.notifyDataSetChanged();
                P_NaturalBreedingStartActivity.this.ramAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                P_NaturalBreedingStartActivity.this.showToast(e.message);
            }
        }, this.context));
    }

    /**
     * Reloads the spinner choices. pedigreeList is cleared before the request, so until the answer
     * arrives the index guard in fetchMatingRam returns early.
     */
    private void fetchPedigreeList() {
        pedigreeList.clear();
        HttpMethods.getInstance().getPedigreeList(new ProgressSubscriber<PedigreeBeanResult>(new SubscriberOnNextListener<PedigreeBeanResult>() {

            @Override
            public void onNext(PedigreeBeanResult pedigreeListResult) {

                if (null != pedigreeListResult) {

                    pedigreeList.addAll(pedigreeListResult.getPedigreeList());
                    if (null != pedigreeList) {
                        // Sorted by code, ascending, so the spinner lists families in order.
                        Collections.sort(pedigreeList, new Comparator<Pedigree>() {
                            @Override
                            public int compare(Pedigree o1, Pedigree o2) {
                                return o1.getPedigreeCode().compareTo(o2.getPedigreeCode());//升序排序
                            }
                        });
                    }
                    // The synthetic 全部 entry at index 0 stands for no pedigree filter:
                    // fetchMatingRam turns it into an empty code, and refreshEweList skips it when
                    // counting.
                    Pedigree p = new Pedigree();
                    p.setPedigreeCode("全部");
                    pedigreeList.add(0,p);
                    // ArrayAdapter shows each Pedigree through its toString.
                    pedigreeSp.setAdapter(new ArrayAdapter(P_NaturalBreedingStartActivity.this.context, R.layout.spinner_item, pedigreeList));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context, false));
    }


    /**
     * Opens the shed and fold picker; its item listener in initComponent loads the chosen fold.
     */
    @OnClick(R.id.select_shed_fold_layout)
    public void selectShedData() {
        selectSheepShedDialog.show(getSupportFragmentManager(), "selectShed");
    }

    /**
     * Queries rams that may be paired with the fold's ewes, filtered by variety, ear tag and the
     * spinner's pedigree. It needs a fold and at least one of variety or ear tag, and it returns
     * silently when the spinner position falls outside pedigreeList or the chosen code is empty.
     */
    private void fetchMatingRam(String foldId, String sheepCategoryId, String eartag) {
        LogUtils.i("--foldId==" + foldId + "=sheepCategoryId=" + sheepCategoryId);
        if (TextUtils.isEmpty(foldId)) {
            showToast(getResources().getString(R.string.select_ewe_fold));
            return;
        }

        if (TextUtils.isEmpty(sheepCategoryId) && TextUtils.isEmpty(eartag)) {
            showToast(getResources().getString(R.string.at_least_category_earcod));
            return;
        }

        // Guards the index use: before the pedigree list has loaded its size is 0, and the call
        // stops here.
        if (pedigreeSp.getSelectedItemPosition() < 0 || pedigreeList.size() <= pedigreeSp.getSelectedItemPosition()) return;
        Pedigree pedigree = pedigreeList.get(pedigreeSp.getSelectedItemPosition());

        if (null != pedigree) {
            String pedigreeCode = pedigree.getPedigreeCode();
            if (TextUtils.isEmpty(pedigreeCode)) return;
            // 全部 becomes an empty code, so the query is not narrowed by pedigree.
            if (TextUtils.equals(pedigreeCode,"全部")){
                pedigreeCode="";
            }
            //须根据母羊上的血缘来筛选
            HttpMethods.getInstance().naturalMatingRam(foldId, sheepCategoryId, eartag, false,pedigreeCode, new ProgressSubscriber<RamSheepMatingListResult>(new SubscriberOnNextListener<RamSheepMatingListResult>() {
                @Override
                public void onNext(RamSheepMatingListResult ramSheepMatingListResult) {
                    // pageIndex advances only on a load-more response that returns rams; every
                    // response then replaces the whole ram list.
                    if (loadMore) {
                        if (ramSheepMatingListResult.getRamSheepMatingList() != null && ramSheepMatingListResult.getRamSheepMatingList().size() != 0) {
                            pageIndex++;
                            refreshLayout.finishLoadMore();
                        }
                    } else {
                        ramAdapter.clear();
                        ramMatingList.clear();
                    }
                    ramAdapter.clear();
                    ramMatingList.clear();
                    //当前不是加载更多调用
                    loadMore = false;
                    // A null list from the server leaves the ram list empty and leads to the
                    // no-match toast.
                    if (ramSheepMatingListResult.getRamSheepMatingList() != null) {
                        ramMatingList.addAll(ramSheepMatingListResult.getRamSheepMatingList());
                    }
                    if (ramMatingList == null || ramMatingList.isEmpty()) {
                        showToast("没有匹配的公羊");
                    } else {
                        LogUtils.i("--ramMatingList==" + ramMatingList.size());
                        // The title shows the count, for example 匹配公羊：3只 for three rams.
                        tvTitleRam.setText("匹配公羊：" + ramMatingList.size() + "只");
                        ramAdapter.addAll(ramMatingList);
                    }
                }

                @Override
                public void onError(ApiException e) {
                    showToast(e.message);
                }
            }, context));
        }
    }


    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        // Only a successful read fills the tag view. Other reads are ignored.
        if (success) {
            earTagView.setEarTag(EarTag.fromString(sheepId));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_natural_breeding_start;
    }

    /**
     * Attaches listeners to the dialogs, adapters and refresh layout that initUI creates, and
     * wires the submit button.
     */
    @Override
    public void initComponent() {

        // The right button of the inherited confirm dialog removes each eliminated sheep from
        // eweList by sheep id and rebuilds the lists; the left button only closes it, which keeps
        // those sheep in the submission.
        confirmTipBoxDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmTipBoxDialog.dismiss();
            }
            @Override
            public void rightClick() {
                //移除中间阶段的羊
                for (SheepWithCategoryName s : eliminatedSheepList) {
                    if (null != eweList) {
                        Iterator<SheepWithCategoryName> itft2 = eweList.iterator();
                        while (itft2.hasNext()) {
                            SheepWithCategoryName item2 = itft2.next();
                            if (TextUtils.equals(s.getSheepId(), item2.getSheepId())) {
                                itft2.remove();
                            }
                        }
                    }
                }
                //刷新界面数据
                eweAdapter.clear();
                // Both are cleared because refreshEweList appends to the adapter and to the
                // counts.
                pedigreeCountList.clear();
                refreshEweList();
                confirmTipBoxDialog.dismiss();
            }
        });

        // Only the left button of the batch dialog acts here, and it only closes the dialog.
        batchSelectDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                batchSelectDialog.dismiss();
            }

            @Override
            public void rightClick() {

            }
        });
        // On confirm, each family with a count of at least 1 loses the CaculationRatioUtil value
        // of the stored deleted pedigree against its code, and the stored row is removed from the
        // ewe list.
        shortcutTurnFoldDialog.setListener(new ShortcutTurnFoldDialog.OnCLickDilaogListener() {
            @Override
            public void onConfirm(String weanId, Fold fold) {
                String sheepCodes = deleteSheepId;
                for (Pedigree pedigree:pedigreeCountList){
                    if (pedigree.getNum()>=1) {
                        int n = CaculationRatioUtil.returnCaulationPedigreeRatioPlus(deletePedigree, pedigree.getPedigreeCode());
                        pedigree.setNum(pedigree.getNum() - n);
                    }
                }

                eweAdapter.removeAt(deletePosition);

                if (null != pedigreeAdapter) {
                    pedigreeAdapter.notifyDataSetChanged();
                }
                if (null != eweAdapter) {
                    eweAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onDismiss() {

            }
        });

        // Deleting a ewe row stores its position, id and pedigree, lowers the exactly matching
        // family count by one and removes the row. A count never goes below 0, because it only
        // drops when it is at least 1.
        eweAdapter.setOnDeleteListener(new P_NaturalBreedingStartSheepItemViewAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, SheepWithCategoryName sheepWithCategoryName) {
                deletePosition=position;
                deleteSheepId=sheepWithCategoryName.getSheepId();
                deletePedigree=sheepWithCategoryName.getPedigree();

                String sheepCodes = deleteSheepId;
                for (Pedigree pedigree : pedigreeCountList) {
                    if (TextUtils.equals(pedigree.getPedigreeCode(),deletePedigree)){
                        if (pedigree.getNum() >= 1) {
                            pedigree.setNum(pedigree.getNum() - 1);
                        }
                    }
                }

                eweAdapter.removeAt(deletePosition);

                if (null != pedigreeAdapter) {
                    pedigreeAdapter.notifyDataSetChanged();
                }
                if (null != eweAdapter) {
                    eweAdapter.notifyItemChanged(deletePosition);
                }

                // The title follows the adapter: 5 ewes with one deletion show 参与配种个数：4只.
                tvTitleEwe.setText("参与配种个数："+eweAdapter.getItemCount()+"只");
            }


        });
        // Load more only sets the flag and ends the spinner after 500 ms; the flag takes effect on
        // the next ram response.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore = true;
                refreshLayout.finishLoadMore(500);
            }
        });
        selectSheepShedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold fold) {

                // When the intent carries a fold id, that id replaces the picked fold's id, so on
                // this path the loaded fold is the intent's one.
                String foldId = getIntent().getStringExtra("foldId");
                if (!TextUtils.isEmpty(foldId)) {
                    fold = new Fold();
                    fold.setFoldId(foldId);
                }
                fetchFoldSheep(fold);
            }
        });
        // The submit button runs the same checks as a confirmed resubmission.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    @Override
    public void initData() {
        //转入批次
        fetchBreedingBatch();
        // Batches and pedigrees load at start. The fold's sheep load right away only when the
        // intent names a fold; otherwise the user has to pick one.
        fetchPedigreeList();
        String foldId = getIntent().getStringExtra("foldId");
        String foldName = getIntent().getStringExtra("foldName");
        String shedName = getIntent().getStringExtra("shedName");
        if (TextUtils.isEmpty(foldId)) {
            sheepFoldContent.setText("请选择舍栏");
        } else {
            // The shed and fold names are joined directly for display.
            sheepFoldContent.setText(shedName + foldName);
        }
        Fold fold = new Fold();
        fold.setFoldId(foldId);
        if (!TextUtils.isEmpty(foldId)) {
            fetchFoldSheep(fold);
        }
    }

    /**
     * 提交
     **/
    private void submit() {

        //选择栏舍
        if (!TextUtils.isEmpty(selectedFoldId)) {
            // With a fold already loaded, its id is read again from the shed dialog's current
            // fold; with none loaded, it falls back to the intent's fold id.
            if (null == selectSheepShedDialog) {
                return;
            }
            Fold fold = selectSheepShedDialog.getFold();
            if (null == fold) {
                showToast("请先选择羊栏");
                return;
            }
            //获取到选中栏舍的Id
            selectedFoldId = fold.getFoldId();
            if (null == selectedFoldId) {
                showToast("请先选择羊栏");
                return;
            }
        } else {
            selectedFoldId = getIntent().getStringExtra("foldId");
        }

        if (TextUtils.isEmpty(selectedFoldId)) {
            showToast("请先选择羊栏");
            return;
        }
        // Every ewe left in the adapter is sent, so row deletions and the eliminated-sheep removal
        // shape the request.
        if (null == eweAdapter || eweAdapter.isEmpty()) {
            showToast("羊栏中没有羊");
            return;
        }
        eweIdList = new ArrayList<>();

        for (SheepWithCategoryName sheep : eweAdapter.getItems()) {
            eweIdList.add(sheep.getSheepId());
        }

        // The ram is identified by the ear tag text, so an empty tag stops here.
        if (TextUtils.isEmpty(earTagView.getEarTag().toString())) {
            showToast("请输入公羊耳号");
            return;
        }

        if (null == batchList) return;
        String newBatchId = "";
        String oldBatchId = "";
        String newBatch = "";
        String stageNewId = "";
        String stageOldId = "";
        boolean isNewBool = true;
        //选择批次
        boolean booleanRes = false;
        // booleanRes records whether any batch is checked. isNewBool ends up as the last bean's
        // decision, and fetchBreedingBatch adds the old batch before the new one, so with both
        // present it equals the new batch's check state.
        for (OneByMoreBean oneByMoreBean : batchList) {
            if (oneByMoreBean.isCheck()) {
                booleanRes = true;
            }

            if (oneByMoreBean.isNewBool()) {
                stageNewId = oneByMoreBean.getStageId();
                isNewBool = oneByMoreBean.isCheck();
                newBatch = oneByMoreBean.getBatchCode();
            } else {
                stageOldId = oneByMoreBean.getStageId();
                oldBatchId = oneByMoreBean.getBatchId();
                isNewBool = false;
            }
        }
        // Worked cases: new checked gives the new bean's stage, an empty batchId and the new code;
        // old checked with new unchecked gives the old batch id and stage; nothing checked shows
        // the batch prompt. newBatchId is never assigned, so a new batch is named only by
        // newBatch.
        String batchId = isNewBool ? newBatchId : oldBatchId;
        String stageId = isNewBool ? stageNewId : stageOldId;
        if (booleanRes) {
            // The first argument is true when seedRb is not checked.
            startBreeding(!seedRb.isChecked(),stageId,batchId,newBatch);
        } else {
            showToast("请选择转入批次");
            return;
        }

    }

    /**
     * Creates the dialogs, adapters and helpers that initComponent and the request callbacks use,
     * and attaches the listeners that start ram queries and inbreeding lookups.
     */
    @Override
    public void initUI(){
        batchSelectDialog = new BatchSelectDialog();
        batchSelectDialog.setTitleText("选择批次");
        publicPedigreeZoom.setVisibility(View.VISIBLE);
        // The adapter is built over pedigreeCountList itself, which is why that list is cleared
        // and refilled in place.
        pedigreeAdapter = new PedigreeRecyclerviewAdapter(pedigreeCountList,context);

        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        // Pedigree counts scroll horizontally.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        pedigree.setLayoutManager(layoutManager);
        pedigree.setAdapter(pedigreeAdapter);
        shortcutTurnFoldDialog = new ShortcutTurnFoldDialog();

        selectSheepShedDialog = new SelectSheepShedDilaog();
        selectSheepShedDialog.setShedTextView(sheepFoldContent);
        tipWithEartagBoxDialog = new TipWithEartagBoxDialog();
        selectVarietiesUtil = new SelectVarietiesUtil();
        selectVarietiesUtil.initData(context, sheepVarietiesContent);
        // 获取品种库数据
        selectVarietiesUtil.initListDatas();
        sheepVarietiesContent.setText("请选择");
        oneByMoreUtil = new PublicOnebyMoreUtil(publicOneByMoreLayout, getApplicationContext());
        oneByMoreUtil.initRecyclerView();
        // Picking a variety queries rams with the current ear tag and then clears the tag, so
        // later queries rely on the variety.
        selectVarietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory farmCategory) {
                if (null != farmCategory) {
                    categoryId = farmCategory.getCategoryId();
                }
                fetchMatingRam(selectedFoldId, categoryId, earTagView.getEarTag().toString());
                EarTag earTag = new EarTag();
                earTag.parseTag("");
                earTagView.setEarTag(earTag);
            }
        });

        selectVarietiesUtil.setDataChangeListener(new SelectVarietiesUtil.OnDataChangeListener() {
            @Override
            public void setOnChangeListener(List<FarmCategory> datas) {
                // When exactly one variety is available it is selected automatically, without a
                // ram query.
                if (null != datas && datas.size() == 1) {
                    sheepVarietiesContent.setText(datas.get(0).getCategoryName());
                    categoryId = datas.get(0).getCategoryId();
                }
            }
        });

        pedigreeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Later spinner changes rerun the ram query with the new pedigree.
                if (spinnerInited) {
                    fetchMatingRam(selectedFoldId, categoryId, earTagView.getEarTag().toString());

                }
                spinnerInited = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // This list only uses load-more; pull-to-refresh is switched off.
        refreshLayout.setEnableRefresh(false);
        eweAdapter = new P_NaturalBreedingStartSheepItemViewAdapter(context,true);
        rvEwe.setLayoutManager(new LinearLayoutManager(context));
        rvEwe.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rvEwe.setAdapter(eweAdapter);
        ramAdapter = new RamRecyclerViewAdapter(context);
        rvRam.setLayoutManager(new LinearLayoutManager(context));
        rvRam.setAdapter(ramAdapter);
        rvRam.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Selecting a ram sends that ram and all listed ewes to get inbreeding figures.
        ramAdapter.setOnItemSelectedListener(new BaseOneSelectRecyclerViewAdapter.OnItemSelectedListener<RamMating>() {
            @Override
            public void onItemSelected(View view, RamMating mating) {
                P_NaturalBreedingStartActivity.this.ramCodeList.clear();
                if (null != P_NaturalBreedingStartActivity.this.ramAdapter && null != P_NaturalBreedingStartActivity.this.eweAdapter) {
                    QueryInbreedingRequestBody body = new QueryInbreedingRequestBody();
                    // ramCodeList stays empty when the ram list is empty.
                    if (P_NaturalBreedingStartActivity.this.ramAdapter.getItems().size() != 0) {
                        P_NaturalBreedingStartActivity.this.ramCodeList.add(mating.getSheepCode());
                    }

                    P_NaturalBreedingStartActivity.this.eweCodeList.clear();
                    Iterator iterator = P_NaturalBreedingStartActivity.this.eweAdapter.getItems().iterator();

                    while (iterator.hasNext()) {
                        SheepWithCategoryName ewe = (SheepWithCategoryName) iterator.next();
                        P_NaturalBreedingStartActivity.this.eweCodeList.add(ewe.getSheepCode());
                    }

                    body.setEweCode(P_NaturalBreedingStartActivity.this.eweCodeList);
                    body.setRamCode(P_NaturalBreedingStartActivity.this.ramCodeList);
                    P_NaturalBreedingStartActivity.this.fetchInbreeding(body);
                }
            }
        });
        // Ear tag lookups report the sheep. Gender 1 is treated as a ram and triggers a ram query
        // by that tag; any other gender only shows a toast.
        sheepMessageUtil = new GetSheepMessageByEartagUtil(earTagView, context);
        sheepMessageUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepMessageVo) {
                if (null != sheepMessageVo.getGender() && sheepMessageVo.getGender() == 1) {
                    String eartag = earTagView.getEarTag().toString();
                    if (StringUtils.isNotBlank(eartag)) {
                        fetchMatingRam(selectedFoldId, categoryId, eartag);
                        tvTitleRam.setText(getResources().getString(R.string.ram));
                        sheepVarietiesContent.setText("请选择");
                    }
                } else {
                    showToast("此羊不是公羊");
                }
            }
            @Override
            public void onDataChangeFail(String message) {

            }
        });

        // Confirming the planned-date tip resubmits with tipConfirmed set to true, which
        // startBreeding sends to the server.
        tipWithEartagBoxDialog.setConfirmListener(new TipWithEartagBoxDialog.OnCLickDilaogListener() {
            @Override
            public void onConfirm() {
                tipConfirmed = true;
                submit();
            }

            @Override
            public void onDismiss() {

            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);

    }

    /**
     * Loads a fold's sheep and rebuilds every derived list from them. A null fold or fold id stops
     * before any request is made.
     */
    private void fetchFoldSheep(Fold fold) {
        if (null == fold) return;
        selectedFoldId = fold.getFoldId();
        if (null == selectedFoldId) {
            showToast("请先选择羊栏");
            return;
        }
        HttpMethods.getInstance().getSheepByFoldIdStartBreeding(selectedFoldId, new ProgressSubscriber<SheepListResultStartBreeding>(new SubscriberOnNextListener<SheepListResultStartBreeding>() {

            @Override
            public void onNext(SheepListResultStartBreeding sheepResult) {
                // Clears the old rows first, so an empty answer leaves nothing from the previous
                // fold.
                clearSheepList();
                eweList = sheepResult.getSheepList();
                // A null list ends here, with both lists already cleared.
                if(eweList==null) return;

                Iterator<SheepWithCategoryName> it1 = eweList.iterator();
                // Gender 1 entries are dropped, leaving the ewe candidates.
                while (it1.hasNext()) {
                    SheepWithCategoryName item = it1.next();
                    if (item.getGender() != null&&item.getGender()==1) {
                        it1.remove();
                    }
                }

                // The counts, the ram cache and the eliminated list belong to the previous fold
                // and are reset before the new scan.
                eweAdapter.clear();
                //清除缓存
                pedigreeCountList.clear();
                ramCacheList.clear();
                eliminatedSheepList.clear();
                List<Sheep> ewes = new ArrayList<>();
                if (eweList == null || eweList.isEmpty()) {
                    showToast("羊栏中没有羊");
                } else {

                    boolean state = false;
                    int size = eweList.size();
                    // Compares each category name with the first one and stops at the first
                    // difference: names A, A, B set state at i = 2. Mixed varieties only raise a
                    // toast, and the sheep stay in the list.
                    for (int i = 0; i < size; i++) {
                        if (i != 0) {
                            state = !TextUtils.equals(eweList.get(0).getSheepCategoryName(), eweList.get(i).getSheepCategoryName());
                            if (state) {
                                //有不同羊
                                break;
                            }
                        }
                    }
                    LogUtils.i("--不同品种的状态==" + state);
                    if (state) {
                        showToast("有不同品种的羊！");
                    }
                    Iterator<SheepWithCategoryName> it = eweList.iterator();
                    while (it.hasNext()) {
                        SheepWithCategoryName item = it.next();
                        // Entries with the ram gender code that are not in ram-lamb status go to
                        // ramList and skip the ewe bookkeeping below.
                        if (item.getGender()==SheepGender.RAM.getCode()&&item.getGrowthStatus()!=SheepGrowthStatus.RAM_LAMB.getCode()){
                            ramList.add(item);
                            continue;
                        }
                        Byte sheepGrowthStatus = item.getGrowthStatus();
                        Byte eliminateStatus = item.getEliminateStatus();
                        if(sheepGrowthStatus!=null&&!(
                                SheepGrowthStatus.EWE_WAITING_BREED.getCode() == sheepGrowthStatus
                                        || SheepGrowthStatus.UNKNOWN.getCode() == sheepGrowthStatus
                                        || SheepGrowthStatus.EWE_RESTING.getCode() == sheepGrowthStatus
                                        || SheepGrowthStatus.EWE_WAITING_WEAN.getCode() == sheepGrowthStatus
                                        ||SheepGrowthStatus.EWE_LAMB.getCode()==sheepGrowthStatus
                                        ||SheepGrowthStatus.RAM_LAMB.getCode()==sheepGrowthStatus
                        )) {
                            ewes.add(item);
                        }
                        //血缘家族
                        Byte eliminateStatus1 = item.getEliminateStatus();
                        // An empty pedigree is stored as the empty string, so sheep without a
                        // family still get a group in the fallback count.
                        if (TextUtils.isEmpty(item.getPedigree())) {
                            pedigreeCodeSet.add("");
                        } else {
                            pedigreeCodeSet.add(item.getPedigree());
                        }

                        // Eliminate status 1 or 2 marks a sheep for the removal prompt; it stays
                        // in eweList until the user confirms.
                        if (eliminateStatus1!=null&&(eliminateStatus1 == 1 || eliminateStatus1 == 2)) {
                            //淘汰羊
                            eliminatedSheepList.add(item);
                            continue;
                        }

                    }

                    // Counts and adapter rows are built before the prompt, so eliminated sheep are
                    // shown and counted until they are removed.
                    refreshEweList();
                    if (!eliminatedSheepList.isEmpty()) {
                        // The prompt carries the count: 2 eliminated sheep give 栏中有2只淘汰羊，是否移除？.
                        confirmTipBoxDialog.setContent("栏中有" + eliminatedSheepList.size() + "只淘汰羊，是否移除？");
                        confirmTipBoxDialog.show(getSupportFragmentManager(), "eliminatedDialog");
                    }
                }


            }

            @Override
            public void onError(ApiException e) {
                // A failed load leaves both lists empty.
                clearSheepList();
                showToast(e.message);
            }
        }, context));
    }


    /**
     * 转入批次
     */

    private void fetchBreedingBatch() {
        // Asks for this breeding type's stage batches, with an empty first argument and null as
        // the last, then rebuilds batchList: the current old batch first, if it has a code, and
        // the proposed new batch second, if it has a number.
        HttpMethods.getInstance().getWeaningShedBatch("", SheepStageType.P.getCode(), BreedingType.NATURAL_BREEDING.getCode(),null ,new ProgressSubscriber<>(new SubscriberOnNextListener<WeaningInfoResult>() {

            @Override
            public void onNext(WeaningInfoResult weaningInfoResult) {
                if (weaningInfoResult != null) {
                    StageInfo stageInfo = weaningInfoResult.getStageInfo();
                    if (stageInfo != null) {
                        batchList.clear();
                        if (!TextUtils.isEmpty(stageInfo.getOldBatch())) {
                            OneByMoreBean currentBatchBean = new OneByMoreBean();
                            currentBatchBean.setBatchCode(stageInfo.getOldBatch());
                            currentBatchBean.setBatchId(stageInfo.getOldBatchId());
                            currentBatchBean.setStageId(stageInfo.getStageId());
                            currentBatchBean.setNewBool(false);
                            currentBatchBean.setNum(stageInfo.getOldBatchCount() == null ? 0 : stageInfo.getOldBatchCount());

                            // Missing counts and days count as 0; a batch with 12 sheep and 3 days
                            // reads 12只已配3天.
                            currentBatchBean.setDayDesStr((stageInfo.getOldBatchCount() == null ? 0 : stageInfo.getOldBatchCount()) + "只已配"
                                    + (stageInfo.getWeanedDay() != null ? stageInfo.getWeanedDay() : 0) + "天");
                            batchList.add(currentBatchBean);
                        }

                        if (!TextUtils.isEmpty(stageInfo.getNewBatchNumber())) {
                            OneByMoreBean currentBatchBean = new OneByMoreBean();
                            currentBatchBean.setBatchCode(stageInfo.getNewBatchNumber());
                            currentBatchBean.setStageId(stageInfo.getStageId());
                            // The new batch gets a code and a stage but no batch id, and submit
                            // sends its code instead.
                            currentBatchBean.setNewBool(true);
                            batchList.add(currentBatchBean);
                        }
                        // Hands the list to the shared batch view, where the user checks the batch
                        // to use.
                        oneByMoreUtil.setData(batchList);

                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                String msg = "未知错误";
                if (e instanceof ApiException) {
                    msg = e.message;
                }
                // The error text is shown through the application context.
                ToastUtils.showToast(context.getApplicationContext(), msg);

            }
        }, context));
    }

    /**
     * 开始配种
     */
    private void startBreeding(boolean isPrecoity, String stageId,String batchId,String newNumber) {

        // Sends the flag, the fold, the ram ear tag, the confirmation flag, the ewe ids, the
        // stage, the batch id and the new batch code in one request.
        HttpMethods.getInstance().startBreedingBatch(isPrecoity, selectedFoldId, earTagView.getEarTag().toString(), tipConfirmed, eweIdList,stageId, batchId,newNumber, new ProgressSubscriber<NaturalBreedingBean>(new SubscriberOnNextListener<NaturalBreedingBean>() {

            @Override
            public void onNext(NaturalBreedingBean taskVoResult) {
                // Success is taken to be a null body: the activity result is set to OK, the batch
                // dialog is closed and the screen is reset.
                if (null == taskVoResult) {
                    setResult(RESULT_OK);
                    // The dismissal is wrapped so that an exception there is only printed, and the
                    // toast and the reset still run.
                    try {
                        if (null != batchSelectDialog) {
                            batchSelectDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    showToast("提交成功");
                    resetAfterSubmit();

                }
            }
            @Override
            public void onError(ApiException e) {
                // Error data is read as a NaturalBreedingBean that carries a planned date. The tip
                // dialog shows the ram tag and that date as yyyy-MM-dd, and its confirm resubmits
                // with tipConfirmed set to true.
                if (null != e.getData()) {
                    NaturalBreedingBean matingBreedingInfo = (NaturalBreedingBean) e.getData();
                    if (null != matingBreedingInfo) {
                        tipWithEartagBoxDialog.setEarTagCode(earTagView.getEarTag().toString());
                        tipWithEartagBoxDialog.setTaskText("计划配种，在" + DateFormatUtils.format(matingBreedingInfo.getDate(),
                                "yyyy-MM-dd") +
                                "开始配种");
                        tipWithEartagBoxDialog.show(getSupportFragmentManager(), "withtipDialog");
                    }

                } else {
                    // Errors without data only show their message.
                    showToast(e.message);
                }
            }
        }, context));
    }

}
