/*
 * Runs the screen that starts natural breeding for one fold: it loads the fold's sheep, keeps the
 * ewes, counts them by pedigree, asks the server for matching rams, and submits the chosen ram
 * with every listed ewe. Loading a fold, from the intent extra or the fold dialog, fills the ewe
 * adapter, the pedigree stats and varietyId, then calls queryRamMatings. The pedigree spinner, the
 * variety picker and the ear-tag lookup all call queryRamMatings again, using the shared foldId
 * and varietyId. Selecting a ram sends its code and every listed ewe code, and the inbreeding
 * coefficients that come back are written into both lists. Submitting can stop twice: first on a
 * dialog that lists eligibleEwes, then on a planned-date tip whose confirm resends the request
 * with forceSubmit set.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.constant.SheepGrowthStatus;
import com.synero.zhongsheng.constant.SheepGrowthType;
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
import com.synero.zhongsheng.model.breedingram.BreedingRAMMessage;
import com.synero.zhongsheng.model.other.SheepListResultStartBreeding;
import com.synero.zhongsheng.model.other.SheepWithCategoryName;
import com.synero.zhongsheng.p_whole.ui.mating.adapter.P_NaturalBreedingStartSheepItemViewAdapter;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.base.adapter.BaseOneSelectRecyclerViewAdapter;
import com.synero.zhongsheng.ui.bind.SelectSheepShedDilaog;
import com.synero.zhongsheng.ui.bind.ShortcutTurnFoldDialog;
import com.synero.zhongsheng.ui.bind.TipWithEartagBoxDialog;
import com.synero.zhongsheng.ui.bind.adapter.PedigreeRecyclerviewAdapter;
import com.synero.zhongsheng.ui.breed.naturalbreed.adapter.RamRecyclerViewAdapter;
import com.synero.zhongsheng.ui.inbreeding.model.MatingEweJsonResult;
import com.synero.zhongsheng.ui.inbreeding.model.MatingRamWithEweResult;
import com.synero.zhongsheng.ui.inbreeding.model.QueryInbreedingRequestBody;
import com.synero.zhongsheng.ui.util.ClickProxy;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.CaculationRatioUtil;
import com.synero.zhongsheng.util.GetBreedRamSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.util.StringUtils;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * Extends AbstractNFCActivity and overrides its onNfcTagRead callback to put a read ear tag into
 * earTagView. The layout comes from getContentViewId, and ButterKnife binds the views in onCreate.
 */
public class P_C_NaturalBreedingStartActivity extends AbstractNFCActivity {


    /**
     * Shows the chosen shed and fold. initData writes shedName plus foldName from the intent into
     * it, and shedDialog is given this view as its shed text view.
     */
    @BindView(R.id.sheepFoldContent)
    TextView sheepFoldContent;
    @BindView(R.id.selectFoldQrCode)
    CheckBox selectFoldQrCode;   //选择二维码
    @BindView(R.id.selectShedFoldLayout)
    LinearLayout selectShedFoldLayout;
    @BindView(R.id.sheepVarietiesContent)
    TextView sheepVarietiesContent;
    @BindView(R.id.selectVarietiesLayout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.publicPedigreeZoom)
    LinearLayout publicPedigreeZoom;
    @BindView(R.id.pedigreeSp)
    AppCompatSpinner pedigreeSp;
    @BindView(R.id.pedigree)
    RecyclerView pedigree;
    @BindView(R.id.tvTitleEwe)
    TextView tvTitleEwe;
    @BindView(R.id.earTagView)
    EarTagView earTagView;
    @BindView(R.id.rvEwe)
    RecyclerView rvEwe;
    @BindView(R.id.rvRam)
    RecyclerView rvRam;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tvTitleRam)
    TextView tvTitleRam;

    @BindView(R.id.btnSubmit )
    Button btnSubmit;



    private SelectSheepShedDilaog shedDialog;
    /**
     * Fold whose sheep are loaded. loadSheepByFold and submit set it, every queryRamMatings call
     * passes it, and resetAfterSubmit empties it. While it is empty, queryRamMatings shows a toast
     * and sends nothing.
     */
    private String foldId;

    private RamRecyclerViewAdapter ramAdapter;     //公羊列表适配器
    private P_NaturalBreedingStartSheepItemViewAdapter eweAdapter;


    /**
     * Reused request lists for the inbreeding query. Both are cleared and refilled on each ram
     * selection before they are set on the request body.
     */
    private List<String> eweCodes = new ArrayList<>() ;
    private List<String> ramCodes= new ArrayList<>();

    /**
     * Last ram list from naturalMatingRam. It is cleared before each result is copied in, then
     * copied into ramAdapter.
     */
    private List<RamMating> ramMatings = new ArrayList<>();


    /**
     * The load-more listener sets this true, and the next queryRamMatings response sets it back to
     * false. While it is true, that response also finishes the load-more animation if it holds
     * rams.
     */
    private boolean loadingMore;  //是否在加载更多
    private int pageNum = 1;

    private PedigreeRecyclerviewAdapter pedigreeAdapter;
    /**
     * deletedSheepId, deletedPosition and deletedPedigree record the ewe last removed through the
     * adapter's delete callback. foldDialog's confirm listener reads deletedPosition and
     * deletedPedigree.
     */
    private String deletedSheepId;
    private int deletedPosition;//删除的羊在列表中的索引


    private ShortcutTurnFoldDialog foldDialog;
    private TipWithEartagBoxDialog tipDialog;
    /**
     * Sent with requestStartBreeding. It is set true only when the planned-date tip dialog is
     * confirmed, and resetAfterSubmit sets it back to false.
     */
    private boolean forceSubmit;

    private SelectVarietiesUtil varietiesUtil;//切换品种

    /**
     * Comes from one of three places: the most common category id in the loaded fold, the variety
     * the user picks, or the only entry of a single-variety list. It is passed as the variety
     * argument of queryRamMatings.
     */
    private String varietyId; //当前显示的品种id

    private GetBreedRamSheepMessageByEartagUtil eartagUtil;
    /**
     * Ram returned by the ear-tag lookup when its growth type is not breedable. ramStateDialog's
     * right button queries rams with its code.
     */
    private BreedingRAMMessage ramMessage;

    private ShowBreedEweStateDialog eweStateDialog;//母羊不可配弹窗
    private ShowBreedRamStateDialog ramStateDialog;//公羊不可配弹窗


    private String deletedPedigree; //删除的羊的系谱code

    /**
     * pedigreeAdapter is built on this same list in initUI. The list is therefore cleared and
     * refilled in place, never replaced, and the adapter is notified after each change.
     */
    private List<Pedigree> pedigreeStats = new ArrayList<>();    //系谱统计
    /**
     * A sorted set holds each pedigree code once, in ascending order. It is cleared each time a
     * fold's sheep are loaded, so only codes from the current fold stay in it.
     */
    private Set<String> pedigreeNames = new TreeSet<>(new Comparator<String>() {
        @Override
        public int compare(String obj1, String obj2) {
            return obj1.compareTo(obj2);  //按升序排列
        }
    });

    /**
     * Spinner items. After loadPedigreeOptions succeeds, index 0 is a Pedigree whose code is 全部
     * and the rest are the server codes in ascending order. Spinner positions index straight into
     * this list.
     */
    private List<Pedigree> pedigreeOptions = new ArrayList<>();   //系谱选项
    /**
     * Stays false until the spinner's first selection callback, which Android fires when an
     * adapter is set. That first call is skipped, so filling the options does not start a ram
     * query.
     */
    private boolean spinnerReady = false;
    /**
     * Sheep from the loaded fold with gender 0 and a growth type other than 6 or 12. If the list
     * is non-empty, submit first shows it in eweStateDialog.
     */
    private List<SheepWithCategoryName> eligibleEwes = new ArrayList<>();
    /**
     * Picks the branch at the end of loadSheepByFold. True shows the ewe count and queries rams;
     * false clears the ram list and shows a message instead.
     */
    private boolean allRamsBreedable = true;
    private boolean hasLambsRemoved;
    /**
     * While true, submit stops at eweStateDialog whenever eligibleEwes is non-empty. The dialog's
     * right button sets it false so the next submit goes on; resetAfterSubmit and the left button
     * set it back to true.
     */
    private boolean confirmNoEwe = true;

    /**
     * Counts sheep whose core type is 2 and sheep whose core type is 3; other values are skipped.
     * For core types 2, 2, 3 the suffix reads 核心:2只 非核心:1只. With no 2 or 3 at all it returns an
     * empty string, so the ewe title gets no suffix.
     */
    private String buildCoreSummary(List<SheepWithCategoryName> sheeps) {
        int core = 0;
        int normal = 0;
        for (SheepWithCategoryName sheep : sheeps) {
            if (sheep.getSheepCoreType() == 2) {
                core++;
            } else if (sheep.getSheepCoreType() == 3) {
                normal++;
            }
        }
        if (core == 0 && normal == 0) {
            return "";
        }
        return "   核心:" + core + "只 非核心:" + normal + "只";
    }

    /**
     * Restores the default titles and empties both lists. It runs at the start of every fold load,
     * on success and on error, so ewes and rams from the previous fold are never shown under a new
     * one.
     */
    private void resetListTitles() {
        tvTitleEwe.setText("母羊");
        tvTitleRam.setText("公羊");
        eweAdapter.clear();
        ramAdapter.clear();
    }


    /**
     * Clears the per-fold state after a successful submit: the fold id, the eligible ewes, both
     * lists, the fold dialog's selection and the ear tag. It also restores confirmNoEwe to true
     * and forceSubmit to false. The ewe title is rewritten from the now empty adapter, so it shows
     * 0.
     */
    private void resetAfterSubmit() {
        forceSubmit = false;
        foldId = "";
        eligibleEwes.clear();
        confirmNoEwe = true;

        if (ramAdapter != null) {
            ramAdapter.clear();
        }
        if (eweAdapter != null) {
            eweAdapter.clear();
            tvTitleEwe.setText("参与配种个数：" + eweAdapter.getItemCount() + "只");
        }
        if (ramMatings != null) {
            ramMatings.clear();
        }
        if (shedDialog != null) {
            shedDialog.reset();
        }

        earTagView.setEarTag(EarTag.fromString(""));
    }

    //查询所选公羊与母羊的近交系数
    private void queryInbreeding(QueryInbreedingRequestBody instance) {
        HttpMethods.getInstance().getInbreedingNumByRamAndEwe(instance, new ProgressSubscriber<>(new SubscriberOnNextListener<MatingRamWithEweResult>() {
            @Override
            public void onNext(MatingRamWithEweResult mating) {

                for (MatingRamWithEweResult.MatingRamWithEweResultBean eweResultBean : mating.getMatingRamWithEweResultList()) {
                    for (RamMating bean : ramAdapter.getItems()) {
                        if (TextUtils.equals(eweResultBean.getSheepCode(), bean.getSheepCode())) {
                            // Rounds to two places by going through text: 0.12567 formats as 0.13
                            // and parses back to 0.13f. Locale.CHINA uses a dot as the decimal
                            // separator, so Float.valueOf can parse the formatted string.
                            bean.setRamCoefficient( Float.valueOf(String.format(Locale.CHINA, "%.2f", eweResultBean.getRamCoefficient())));
                        }
                    }


                    List<MatingEweJsonResult> matingEweJsonResultList = eweResultBean.getMatingEweJsonResultList();
                    for (MatingEweJsonResult bean : matingEweJsonResultList) {
                        List<SheepWithCategoryName> beans = eweAdapter.getItems();
                        for (SheepWithCategoryName sheepWithCategoryName : beans) {
                            if (TextUtils.equals(bean.getSheepCode(), sheepWithCategoryName.getSheepCode())) {
                                sheepWithCategoryName.setEweCoefficient(Float.valueOf(String.format(Locale.CHINA, "%.2f", bean.getEweCoefficient())));
                            }
                        }
                    }
                }

                // The coefficients were set on the adapters' own items, so a full redraw is needed
                // to show them.
                eweAdapter.notifyDataSetChanged();
                ramAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);

            }
        }, context));
    }

    /**
     * Rebuilds the spinner options from the server. The list is cleared before the request, so
     * until the answer arrives pedigreeOptions is empty. During that time queryRamMatings sends
     * nothing, and loadSheepByFold counts pedigrees from local names.
     */
    private void loadPedigreeOptions() {   //加载系谱选项
        pedigreeOptions.clear();
        HttpMethods.getInstance().getPedigreeList(new ProgressSubscriber<>(new SubscriberOnNextListener<PedigreeBeanResult>() {
            @Override
            public void onNext(PedigreeBeanResult pedigreeBeanResult) {
                if (pedigreeBeanResult != null) {
                    pedigreeOptions.addAll(pedigreeBeanResult.getPedigreeList());
                    //按系谱编码升序排列
                    if (pedigreeOptions != null) {
                        Collections.sort(pedigreeOptions, new Comparator<Pedigree>() {
                            @Override
                            public int compare(Pedigree obj1, Pedigree obj2) {
                                return obj1.getPedigreeCode().compareTo(obj2.getPedigreeCode());  //按升序排列
                            }
                        });
                    }
                    // Inserted after sorting so 全部 always sits at index 0, ahead of every server
                    // code. queryRamMatings turns it into an empty pedigree string.
                    Pedigree pedigree = new Pedigree();
                    pedigree.setPedigreeCode("全部");
                    pedigreeOptions.add(0, pedigree);
                    // Setting the adapter makes the spinner report a selection; the first such
                    // callback is skipped through spinnerReady.
                    pedigreeSp.setAdapter(new ArrayAdapter(context, R.layout.spinner_item, pedigreeOptions));
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context, false));
    }


    /**
     * 查询可用的公羊信息
     *
     * @param ewesFoldId      母羊羊栏 id
     * @param ewesVarietyCode 品种 id
     * @param eartagCode      耳标号
     */
    private void queryRamMatings(String ewesFoldId, String ewesVarietyCode, String eartagCode) {
        LogUtils.i("--foldId==" + ewesFoldId + "=sheepCategoryId=" + ewesVarietyCode);

        if (TextUtils.isEmpty(ewesFoldId)) {
            showToast(getResources().getString(R.string.select_ewe_fold));
            return;
        }

        if (TextUtils.isEmpty(ewesVarietyCode) && TextUtils.isEmpty(eartagCode)) {
            showToast(getResources().getString(R.string.at_least_category_earcod));
        }

        // getSelectedItemPosition returns -1 when nothing is selected. The size check also covers
        // an options list that has not loaded yet.
        if (pedigreeSp.getSelectedItemPosition() >= 0 && pedigreeOptions.size() > pedigreeSp.getSelectedItemPosition()) {
            Pedigree pedigree = pedigreeOptions.get(pedigreeSp.getSelectedItemPosition());

            //获取选中的系谱
            String mPedigree;
            if (pedigree != null) {
                mPedigree = pedigree.getPedigreeCode();
            } else {
                return;
            }

            if (TextUtils.isEmpty(mPedigree)) {
                return;
            }
            if (TextUtils.equals(mPedigree, "全部")) {
                mPedigree = "";
            }

            HttpMethods.getInstance().naturalMatingRam(ewesFoldId, ewesVarietyCode, eartagCode,
                    true, mPedigree,
                    new ProgressSubscriber<>(new SubscriberOnNextListener<RamSheepMatingListResult>() {
                        @Override
                        public void onNext(RamSheepMatingListResult ramSheepMatingListResult) {

                            if (loadingMore) {

                                if (ramSheepMatingListResult.getRamSheepMatingList() != null && ramSheepMatingListResult.getRamSheepMatingList().size() != 0) {
                                    pageNum++;
                                    refreshLayout.finishLoadMore();
                                }

                            } else {

                                ramAdapter.clear();
                                ramMatings.clear();
                            }
                            ramAdapter.clear();
                            ramMatings.clear();

                            // Reset here so only the response that comes right after a load-more
                            // gesture finishes the load-more animation.
                            loadingMore = false;

                            // The ram list is rebuilt from this response alone. When the server
                            // gives null or no rams, a toast says none matched and the ram title
                            // keeps its last text.
                            if (ramSheepMatingListResult.getRamSheepMatingList() != null) {
                                ramMatings.addAll(ramSheepMatingListResult.getRamSheepMatingList());
                            }
                            if (ramMatings == null || ramMatings.isEmpty()) {
                                showToast("没有匹配的公羊");

                            } else {
                                LogUtils.i("--ramMatingList==" + ramMatings.size());
                                tvTitleRam.setText("匹配公羊：" + ramMatings.size() + "只");

                                ramAdapter.addAll(ramMatings);

                            }
                        }

                        @Override
                        public void onError(ApiException e) {

                            showToast(e.message);
                        }
                    }, context));
        }
    }

    /**
     * 通过选定的羊栏查询母羊并显示在列表中
     *
     * @param sheepFold 羊栏信息
     */
    private void loadSheepByFold(Fold sheepFold) {
        // A null fold or a null fold id stops before any request. Otherwise foldId is stored
        // first, so later ram queries and submit use this fold.
        if (sheepFold == null) {
            return;
        }
        foldId = sheepFold.getFoldId();
        if (foldId == null) {
            showToast("请先选择羊栏");
            return;
        }
        HttpMethods.getInstance().getSheepByFoldIdStartBreeding(foldId,
                new ProgressSubscriber<>(new SubscriberOnNextListener<SheepListResultStartBreeding>() {
                    @Override
                    public void onNext(SheepListResultStartBreeding sheepListResult) {
                        // Everything taken from the previous fold is emptied first, because the
                        // lists, the stats and the pedigree set are all refilled from this
                        // response.
                        resetListTitles();
                        List<SheepWithCategoryName> sheeps = sheepListResult.getSheepList();
                        eweAdapter.clear();
                        eligibleEwes.clear();
                        pedigreeStats.clear();
                        pedigreeNames.clear();
                        List<Sheep> allSheeps = new ArrayList< >();
                        List<Sheep> rams = new ArrayList< >();//公羊
                        if (sheeps == null || sheeps.isEmpty()) {
                            showToast("羊栏中没有羊");

                        } else {
                            // Compares each sheep's category name with the first sheep's. Any
                            // difference sets the flag, which only leads to a toast.
                            boolean showSpecilmsg = false;
                            //判断是否有不同品种的羊
                            for (int i = 0; i < sheeps.size(); i++) {
                                if (i != 0) {
                                    boolean flag = !TextUtils.equals(sheeps.get(0).getSheepCategoryName(), sheeps.get(i).getSheepCategoryName());
                                    if (flag) {
                                        showSpecilmsg = flag;
                                    }
                                }
                            }


                            //统计每个品种的羊的数量
                            Map<String, Integer> map = new HashMap<>();
                            // Counts sheep per category id; for example, categories A, B, B give
                            // A=1 and B=2.
                            for (int i = 0; i < sheeps.size(); i++) {
                                if (map.get(sheeps.get(i).getSheepCategoryId()) == null) {
                                    map.put(sheeps.get(i).getSheepCategoryId(), 1);
                                } else {
                                    int value = map.get(sheeps.get(i).getSheepCategoryId()) + 1;
                                    map.put(sheeps.get(i).getSheepCategoryId(), value);
                                }
                            }
                            LogUtils.i("--不同品种的状态==" + showSpecilmsg);
                            //如果showSpecilmsg 为真，说明有不同品种的羊，给出提示
                            if (showSpecilmsg) {
                                showToast("有不同品种的羊！");
                            }
                            //取出map中品种类型数量最多的类型
                            String max = "";
                            // Takes the category with the highest count as varietyId: with A=1 and
                            // B=2 it ends as B. The first entry is always taken because max starts
                            // empty. The comparison is strict, so on a tie the entry met first in
                            // HashMap order stays.
                            Set<Map.Entry<String, Integer>> entrySet = map.entrySet();
                            for (Map.Entry<String, Integer> entry : entrySet) {
                                if (TextUtils.isEmpty(max) || map.get(max) < entry.getValue()) {
                                    //选出品种数量多的品种
                                    max = entry.getKey();
                                }
                            }
                            varietyId = max;  //记录当前显示的品种的id

                            // A ram goes to rams, and skips the pedigree record, when its growth
                            // status is absent or anything other than ram lamb. Every other sheep,
                            // lambs included, adds its pedigree code to pedigreeNames, with an
                            // empty code recorded as an empty string.
                            for (Sheep sheep : sheeps) {
                                //分出公羊，公羔除外
                                if (sheep.getGender() == SheepGender.RAM.getCode() &&
                                        (sheep.getGrowthStatus() == null || sheep.getGrowthStatus() != SheepGrowthStatus.RAM_LAMB.getCode())) {
                                    rams.add(sheep);
                                    continue;
                                } else {
                                    Byte status = sheep.getGrowthStatus();
                                    if (status != null && SheepGrowthStatus.EWE_WAITING_BREED.getCode() != status
                                            && SheepGrowthStatus.UNKNOWN.getCode() != status
                                            && SheepGrowthStatus.EWE_RESTING.getCode() != status
                                            && SheepGrowthStatus.EWE_WAITING_WEAN.getCode() != status
                                            && SheepGrowthStatus.EWE_LAMB.getCode() != status
                                            && SheepGrowthStatus.RAM_LAMB.getCode() != status) {
                                        allSheeps.add(sheep);
                                    }
                                }
                                //记录羊的系谱
                                if (TextUtils.isEmpty(sheep.getPedigree())) {
                                    pedigreeNames.add("");
                                } else {
                                    pedigreeNames.add(sheep.getPedigree());
                                }
                            }
                            if(pedigreeAdapter!=null){
                                pedigreeAdapter.notifyDataSetChanged();
                            }
                            //去除羔羊
                            for (Iterator<SheepWithCategoryName> iterator = sheeps.iterator(); iterator.hasNext(); ) {
                                SheepWithCategoryName sh = iterator.next();
                                // Lambs and the rams sorted out above are removed from sheeps in place. The pedigree
                                // stats, the ewe list and the title count below all exclude them.
                                // hasLambsRemoved is only ever set to true here.
                                if ((sh.getGrowthStatus() != null && (sh.getGrowthStatus() == SheepGrowthStatus.EWE_LAMB.getCode() || sh.getGrowthStatus() == SheepGrowthStatus.RAM_LAMB.getCode())) || rams.contains(sh)) {
                                    iterator.remove();
                                    hasLambsRemoved = true;
                                }
                            }





                            //计算本栏中的羊的系谱数量统计情况
                            if (pedigreeOptions.size() != 0) {  //系谱统计

                                // Counts against the server pedigree list without the 全部 entry.
                                // For each code, the values CaculationRatioUtil returns for each
                                // remaining sheep are summed into that code's number. Every server
                                // code gets an entry, even a code no sheep carries.
                                List<Pedigree> temp = new ArrayList<>();
                                temp.addAll(pedigreeOptions);
                                Iterator<Pedigree> it = temp.iterator();
                                while (it.hasNext()) {
                                    if (TextUtils.equals(it.next().getPedigreeCode(), "全部")) {
                                        it.remove();
                                    }
                                }
                                for (Pedigree data : temp) {
                                    Pedigree p = new Pedigree();
                                    int num = 0;
                                    //遍历所有
                                    for (Sheep sheep : sheeps) {
                                        int returnCaulationPedigreeRatio = CaculationRatioUtil.returnCaulationPedigreeRatioPlus(sheep.getPedigree(), data.getPedigreeCode());
                                        num = num + returnCaulationPedigreeRatio;
                                    }
                                    p.setPedigreeCode(data.getPedigreeCode());
                                    p.setNum(num);
                                    pedigreeStats.add(p);
                                }
                            } else {//本地系谱统计
                                //先从集合中获取所有系谱种类，再从所有羊中计算每个系谱的数量
                                for (String names : pedigreeNames) {
                                    Pedigree p = new Pedigree();
                                    int num = 0;
                                    //遍历所有
                                    for (Sheep sheep : sheeps) {
                                        if (TextUtils.equals(names, sheep.getPedigree())) {
                                            num++;
                                        }
                                    }
                                    p.setPedigreeCode(names);
                                    p.setNum(num);
                                    pedigreeStats.add(p);

                                }
                            }

                            // Lambs and adult rams were removed, so only the ewes are listed.
                            eweAdapter.addAll(sheeps);  //显示可用母羊
                            // Filled from the list after rams and lambs were removed, so neither
                            // ever reaches eligibleEwes.
                            for (SheepWithCategoryName eweSheep : sheeps) {
                                if (eweSheep.getGender() != null && eweSheep.getGender() == 0
                                        && (eweSheep.getSheepGrowthType()) != 6 && (eweSheep.getSheepGrowthType()) != 12) {
                                    eligibleEwes.add(eweSheep);
                                }
                            }
                            //如果可用公羊允许配种，就显示和羊栏中的母羊相关的，和公羊可以配种，不可配种就显示不可配种
                            if(allRamsBreedable){
                                String countBeen=buildCoreSummary(sheeps);
                                tvTitleEwe.setText("参与配种个数：" + sheeps.size() + "只"+countBeen);
                                //根据羊栏自动获取适合的母羊和可用公羊
                                queryRamMatings(foldId, varietyId, null);
                            }else {
                                showToast("有羊不可以配种");
                                tvTitleEwe.setText("有羊不可以配种");
                                tvTitleRam.setText("公羊");
                                if(ramAdapter!=null){
                                    ramAdapter.clear();
                                }

                            }


                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On error the lists are emptied, but foldId keeps the new fold id, which
                        // was set before the request.
                        resetListTitles();
                        showToast(e.message);
                    }
                }, context));

    }



    /**
     * Checks run in this order: the eligible-ewe dialog, then the fold, then the ewe list, then a
     * selected ram. Any failed check shows a toast or a dialog and sends nothing.
     */
    private void submit() {
        if (eligibleEwes.size() != 0 && confirmNoEwe) {
            Bundle bundle = new Bundle();
            bundle.putString("sheeps", GsonUtil.getInstance().toJson(eligibleEwes));
            eweStateDialog.setArguments(bundle);
            eweStateDialog.show(getSupportFragmentManager(), "noEwe");
            return;
        }
        // A non-empty foldId is read again from shedDialog's current fold. An empty one falls back
        // to the intent extra, so a screen opened with a fold can still submit after
        // resetAfterSubmit has emptied foldId.
        if (!TextUtils.isEmpty(foldId)) {
            if (shedDialog == null) {
                return;
            }
            Fold info = shedDialog.getFold();
            if (info == null) {
                showToast("请先选择羊栏");
                return;
            }
            foldId = info.getFoldId();
            if (foldId == null) {
                showToast("请先选择羊栏");
                return;
            }
        } else {
            foldId = getIntent().getStringExtra("foldId");
        }
        if (TextUtils.isEmpty(foldId)) {
            showToast("请先选择羊栏");
            return;
        }

        if (eweAdapter == null || eweAdapter.isEmpty()) {
            showToast("羊栏中没有羊");
            return;
        }

        // Codes and ids are built in the same adapter order, so index i of each list refers to the
        // same ewe. The whole current ewe list is sent, except ewes removed through delete.
        List<String> sheepCodeList = new ArrayList<>();
        List<String> sheepIdList = new ArrayList<>();
        for (SheepWithCategoryName eweSheep : eweAdapter.getItems()) {
            sheepCodeList.add(eweSheep.getSheepCode());
            sheepIdList.add(eweSheep.getSheepId());
        }
        RamMating sheepMessage = ramAdapter.getSelectedItem();//获取选中的公羊
        if (sheepMessage == null) {
            showToast("请先选择公羊");
            return;
        }


        // The selected ram is kept in a final local so the error callback can put its code into
        // the tip dialog.
        final RamMating temRamSheepMating = sheepMessage;
        //开始配种
        HttpMethods.getInstance().requestStartBreeding(true, foldId, forceSubmit,
                sheepMessage.getSheepId(),
                sheepMessage.getSheepCode(),
                sheepIdList, sheepCodeList,
                new ProgressSubscriber<>(new SubscriberOnNextListener<NaturalBreedingBean>() {
                    @Override
                    public void onNext(NaturalBreedingBean naturalBreedingBean) {

                        // Only a null body counts as success. In that case the result is set to
                        // RESULT_OK, a toast is shown and the form is reset; a non-null body
                        // changes nothing.
                        if(naturalBreedingBean==null){
                            setResult(RESULT_OK);
                            showToast("提交成功");
                            resetAfterSubmit();
                        }

                    }


                    @Override
                    public void onError(ApiException e) {
                          // When the error carries a NaturalBreedingBean, its date, formatted as
                          // yyyy-MM-dd, is shown in the tip dialog together with the ram's code.
                          // Confirming that dialog sets forceSubmit and calls submit again.
                          // Without such data, the error message is shown as a toast.
                          NaturalBreedingBean naturalBreedingBean =(NaturalBreedingBean) e.getData();
                        if(null!= naturalBreedingBean){

                            tipDialog.setEarTagCode(temRamSheepMating.getSheepCode());
                            tipDialog.setTaskText("计划配种，在"+ DateFormatUtils.format(naturalBreedingBean.getDate(),"yyyy-MM-dd")+"开始配种" );
                            tipDialog.show(getSupportFragmentManager(), "withtipDialog");
                        }
                        else {
                            showToast(e.message);
                        }



                    }
                }, context));

    }


    @OnClick(R.id.selectShedFoldLayout)
    public void selectShedData() {
        shedDialog.show(getSupportFragmentManager(), "selectShed");
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            EarTag earTag = EarTag.fromString(sheepCode);
            earTagView.setEarTag(earTag);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_natural_breeding_start;
    }

    @Override
    public void initComponent() {

        foldDialog.setListener(new ShortcutTurnFoldDialog.OnCLickDilaogListener() {
            @Override
            public void onConfirm(String curFoldId, Fold fold) {
                //删除改变系谱数量
                String curSheepId = deletedSheepId;
                // Takes a removed ewe's share out of each stat by subtracting the value
                // CaculationRatioUtil gives for its pedigree and that code. Stats already below 1
                // are left as they are.
                for (Pedigree data : pedigreeStats) {
                    if (data.getNum() >= 1) {
                        int returnCaulationPedigreeRatio = CaculationRatioUtil.returnCaulationPedigreeRatioPlus(deletedPedigree, data.getPedigreeCode());
                        data.setNum(data.getNum() - returnCaulationPedigreeRatio);
                    }
                }

                eweAdapter.removeAt(deletedPosition);   //去除
                if (pedigreeAdapter != null) {


                    pedigreeAdapter.notifyDataSetChanged();
                }
                if (eweAdapter != null) {
                    eweAdapter.notifyDataSetChanged();
                }


            }

            @Override
            public void onDismiss() {

            }
        });


        //删除母羊时更新系谱数量，并将该羊从列表中去除
        eweAdapter.setOnDeleteListener(new P_NaturalBreedingStartSheepItemViewAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, SheepWithCategoryName rameWeanLamb) {


                // Saves the ewe's position, id and pedigree, which foldDialog's confirm listener
                // reads, before the ewe is removed.
                deletedPosition = position;
                deletedSheepId = rameWeanLamb.getSheepId();
                deletedPedigree = rameWeanLamb.getPedigree();

                String sheepId = deletedSheepId;

                // Only the stat whose code equals the ewe's pedigree drops, by one, and it never
                // goes below zero because counts under 1 are skipped. For example, a stat of 3 for
                // that code becomes 2.
                for (Pedigree data : pedigreeStats) {
                    if (TextUtils.equals(data.getPedigreeCode(), deletedPedigree)) {
                        if (data.getNum() >= 1) {
                            data.setNum(data.getNum() - 1);
                        }
                    }
                }

                eweAdapter.removeAt(deletedPosition);   //去除
                if (pedigreeAdapter != null) {


                    pedigreeAdapter.notifyDataSetChanged();
                }
                if (eweAdapter != null) {
                    eweAdapter.notifyItemChanged(deletedPosition);
                }

            }
        });


        // Only marks the next ram response as a load-more result and starts no request itself.
        // finishLoadMore(500) closes the animation after a 500 ms delay.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout1) {
                //标记为加载更多
                loadingMore = true;
                refreshLayout1.finishLoadMore(500);
            }
        });

        shedDialog.setClickItemListener(new SelectSheepShedDilaog.ClickItemListener() {
            @Override
            public void onCliclItemFoldListen(Fold foldTwo) {
                // When the screen was opened with a fold id, that id replaces whichever fold was
                // clicked, so the intent's fold is the one loaded.
                String strExtra = getIntent().getStringExtra("foldId");
                if (!TextUtils.isEmpty(strExtra)) {
                    foldTwo = new Fold();
                    foldTwo.setFoldId(strExtra);
                }

                loadSheepByFold(foldTwo);
            }
        });

        btnSubmit.setOnClickListener(new ClickProxy(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        }));



        // The left button keeps confirmNoEwe true, so the next submit shows this dialog again. The
        // right button clears it, so the next submit goes past this dialog.
        eweStateDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {

                eweStateDialog.dismiss();
                confirmNoEwe = true;
            }

            @Override
            public void rightClick() {
                eweStateDialog.dismiss();
                confirmNoEwe = false;
            }
        });


    }

    @Override
    public void initData() {

        loadPedigreeOptions();           //加载系谱选项

        String foldId = getIntent().getStringExtra("foldId");
        String foldName = getIntent().getStringExtra("foldName");
        String shedName = getIntent().getStringExtra("shedName");
        if (TextUtils.isEmpty(foldId)) {
            sheepFoldContent.setText("请选择栏舍");
        } else {
            sheepFoldContent.setText(shedName + foldName);
        }


        Fold fold = new Fold();
        fold.setFoldId(foldId);
        if (!TextUtils.isEmpty(foldId)) {
            loadSheepByFold(fold);
        }
    }


    @Override
    public void initUI() {
        eweStateDialog = new ShowBreedEweStateDialog();
        ramStateDialog = new ShowBreedRamStateDialog();
        publicPedigreeZoom.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.VISIBLE);

        //系谱
        pedigreeAdapter = new PedigreeRecyclerviewAdapter(pedigreeStats, context);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        pedigree.setLayoutManager(linearLayoutManager1);
        pedigree.setAdapter(pedigreeAdapter);


        foldDialog = new ShortcutTurnFoldDialog();
        //选择羊栏弹框
        shedDialog = new SelectSheepShedDilaog();
        shedDialog.setShedTextView(sheepFoldContent);

        tipDialog = new TipWithEartagBoxDialog();

        //切换品种
        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, sheepVarietiesContent);
        varietiesUtil.initListDatas();

        sheepVarietiesContent.setText("请选择");

        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory farmCategory) {

                // A null category keeps the previous varietyId. The query uses the current ear-tag
                // text, and the tag view is then cleared so the next query does not carry it.
                if (farmCategory != null) {
                    varietyId = farmCategory.getCategoryId();
                }


                queryRamMatings(foldId, varietyId, earTagView.getEarTag().toString());//切换品种时查询可配公羊
                //切换品种搜索后，清空上次搜索的耳标效果，
                EarTag tag = new EarTag();
                tag.parseTag("");
                earTagView.setEarTag(tag);
            }
        });


        varietiesUtil.setDataChangeListener(new SelectVarietiesUtil.OnDataChangeListener() {  //初始化品种
            @Override
            public void setOnChangeListener(List<FarmCategory> mList) {

                // With exactly one variety, it becomes the shown name and varietyId. With several,
                // the label stays 请选择 until the user picks one.
                if (mList != null && mList.size() == 1) {

                    sheepVarietiesContent.setText(mList.get(0).getCategoryName());  //设置默认品种
                    varietyId = mList.get(0).getCategoryId();
                }

            }
        });


        pedigreeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override   //用户选择操作时回调
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // spinnerReady is false only during the first callback, so only user selections
                // after it query rams.
                if (spinnerReady) {
                    queryRamMatings(foldId, varietyId, earTagView.getEarTag().toString());//选择系谱时查询可配公羊
                }
                spinnerReady = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        refreshLayout.setEnableRefresh(false);


        eweAdapter = new P_NaturalBreedingStartSheepItemViewAdapter(context, true);  //母羊列表
        rvEwe.setLayoutManager(new LinearLayoutManager(context));
        //分割线
        rvEwe.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        rvEwe.setAdapter(eweAdapter);

        ramAdapter = new RamRecyclerViewAdapter(context);
        rvRam.setLayoutManager(new LinearLayoutManager(context));
        rvRam.setAdapter(ramAdapter);
        rvRam.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        ramAdapter.setOnItemSelectedListener(new BaseOneSelectRecyclerViewAdapter.OnItemSelectedListener<RamMating>() {
            // Builds the inbreeding request from the selected ram and every listed ewe; ramCodes
            // stays empty when the ram list is empty. Both code lists are reused fields, so they
            // are cleared before refilling.
            @Override
            public void onItemSelected(View view, RamMating element) {
                ramCodes.clear();

                if (ramAdapter == null || eweAdapter == null) {
                    return;
                }

                QueryInbreedingRequestBody instance = new QueryInbreedingRequestBody();

                if (ramAdapter.getItems().size() != 0) {
                    ramCodes.add(element.getSheepCode());
                }

                eweCodes.clear();

                for (SheepWithCategoryName ewe : eweAdapter.getItems()) {
                    eweCodes.add(ewe.getSheepCode());
                }
                instance.setEweCode(eweCodes);

                instance.setRamCode(ramCodes);

                queryInbreeding(instance);
            }
        });


        eartagUtil = new GetBreedRamSheepMessageByEartagUtil(earTagView, this);//根据耳标获取公羊情况
        eartagUtil.setEartagChageData(new GetBreedRamSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(BreedingRAMMessage breedingBean) {
                // A ram whose growth type is not breedable is kept in ramMessage, and
                // ramStateDialog opens with its data as JSON. A breedable ram with a non-blank
                // code instead queries rams by that code with no variety and resets the variety
                // label.
                if (breedingBean.getSheepGrowthType() != (byte) SheepGrowthType.RAM_BREEDING_CAN_BREED.getCode()) {
                    //弹窗
                    ramMessage = breedingBean;

                    Bundle bundle = new Bundle();
                    bundle.putString("sheepMessageVo", GsonUtil.getInstance().toJson(breedingBean));
                    ramStateDialog.setArguments(bundle);
                    ramStateDialog.show(getSupportFragmentManager(), "sheepStateDialog");
                } else {
                    //根据code查询可用公羊，
                    if (StringUtils.isNotBlank(breedingBean.getSheepCode())) {
                        queryRamMatings(foldId, null, breedingBean.getSheepCode());//根据公羊耳号查询可配公羊
                        tvTitleRam.setText(getResources().getString(R.string.ram));
                        sheepVarietiesContent.setText("请选择");
                    }

                }
            }

            @Override
            public void onDataChangeFail(String error) {

            }
        });

        ramStateDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                ramStateDialog.dismiss();

            }

            @Override
            public void rightClick() {
                // The right button still queries by the stored ram's code, this time with the
                // current varietyId.
                if (ramMessage != null && StringUtils.isNotBlank(ramMessage.getSheepCode())) {
                    queryRamMatings(foldId, varietyId, ramMessage.getSheepCode());//根据公羊耳号查询可配公羊
                    tvTitleRam.setText(getResources().getString(R.string.ram));
                    sheepVarietiesContent.setText("请选择");
                }
                ramStateDialog.dismiss();
            }
        });


        tipDialog.setConfirmListener(new TipWithEartagBoxDialog.OnCLickDilaogListener() {
            @Override
            public void onConfirm() {
                // forceSubmit must be set before submit runs so the retried request carries it.
                forceSubmit = true;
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
        // Binds the @BindView fields to the views in this activity's layout.
        ButterKnife.bind(this);
    }
}
