/*
 * Shows the details of one sheep, looked up by database id or ear tag, and hosts tabs for
 * pedigree, growth, reproduction, analysis, cashmere, treatment and epidemic-prevention data. An
 * ear tag comes from the launching Intent or an NFC read. The data-change listener registered on
 * eartagUtil resets the per-sheep state and calls loadSheepInfo. That method's network callback
 * fills the header views, rebuilds a ewe's reproduction history grouped by year, and then calls
 * applyResult, which stores the result, rebuilds the tabs, attaches or refreshes the pager adapter
 * and loads the first tab. Later tab checks reach loadTabFragment, which reads the stored result,
 * the reproduction lists and the current id and code; initUI must run before initComponent because
 * initComponent uses eartagUtil.
 */
package com.synero.zhongsheng.ui.sheepinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.zhongsheng.AppManager;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.BreedingType;
import com.synero.zhongsheng.constant.EmbryoType;
import com.synero.zhongsheng.constant.SheepCore;
import com.synero.zhongsheng.constant.SheepGender;
import com.synero.zhongsheng.constant.SheepGrowthStatus;
import com.synero.zhongsheng.constant.SheepGrowthType;
import com.synero.zhongsheng.constant.SheepHealthStatus;
import com.synero.zhongsheng.constant.SheepType;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Sheep;
import com.synero.zhongsheng.model.sheepinfo.ProductionInfo;
import com.synero.zhongsheng.model.sheepinfo.SheepInfoResult;
import com.synero.zhongsheng.model.sheepinfo.SheepMessage;
import com.synero.zhongsheng.model.sheepinfo.SheepMessageResult;
import com.synero.zhongsheng.model.sheepinfo.SheepReproduction;
import com.synero.zhongsheng.ui.base.AbstractNFCActivity;
import com.synero.zhongsheng.ui.sheepinfo.adapter.SheepInfoFragmentAdapter;
import com.synero.zhongsheng.ui.sheepinfo.adapter.SheepInfoSiblingNumberRecyclerviewAdapter;
import com.synero.zhongsheng.ui.sheepinfo.model.AbortionLog;
import com.synero.zhongsheng.ui.sheepinfo.model.SheepReproductionWrap;
import com.synero.zhongsheng.ui.treatment.fragment.TreatCaseFragment;
import com.synero.zhongsheng.util.GetSheepMessageByEartagUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.TextviewUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.synero.zhongsheng.view.ViewPagerSlide;
import com.synero.zhongsheng.view.eartag.EarTag;
import com.synero.zhongsheng.view.eartag.EarTagView;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * Extends the NFC base activity so tag reads arrive in onNfcTagRead. It implements
 * View.OnClickListener for the onClick method near the end of the class.
 */
public class SheepInfoActivity extends AbstractNFCActivity implements View.OnClickListener {

    /**
     * Ear tag view for the sheep being shown. Its text is read as sheepCode whenever eartagUtil
     * reports a change, and both NFC reads and the launching Intent write into it.
     */
    @BindView(R.id.et_current_sheep)
    EarTagView etvCurrentSheep;
    /**
     * Always hidden once a sheep with basic data loads; the pedigree text goes to pedigreeTv
     * instead.
     */
    @BindView(R.id.pedigree_num)
    TextView pedigreeNum;
    @BindView(R.id.pedigree_tv)
    TextView pedigreeTv;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_growth_status)
    TextView tvGrowthStatus;
    @BindView(R.id.tv_health_status)
    TextView tvHealthStatus;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.tv_shed_fold)
    TextView tvShedFold;
    @BindView(R.id.tv_breed_type)
    TextView tvBreedType;
    @BindView(R.id.tv_embryo_type)
    TextView tvEmbryoType;
    @BindView(R.id.tv_label_embryo_type)
    TextView tvLabelEmbryoType;
    /**
     * Holds the tab radio buttons. setupTabs relabels them by child index, and the checked-change
     * listener maps a checked label back to the pager page at the same index in tabTitles.
     */
    @BindView(R.id.select_group)
    RadioGroup selectGroup;
    @BindView(R.id.select_one)
    RadioButton selectOne;
    @BindView(R.id.select_tow)
    RadioButton selectTow;
    @BindView(R.id.select_three)
    RadioButton selectThree;
    @BindView(R.id.select_four)
    RadioButton selectFour;
    @BindView(R.id.select_five)
    RadioButton selectFive;
    @BindView(R.id.select_six)
    RadioButton selectSix;
    @BindView(R.id.select_seven)
    RadioButton selectSeven;
    /**
     * Pager for every tab fragment, not only treatment; its pages follow the order of
     * tabFragments.
     */
    @BindView(R.id.treatment_viewpager)
    ViewPagerSlide treatmentViewpager;
    /**
     * Its text doubles as the info-card state. The generateLayout click handler compares it with
     * the added text to decide between a remove request and an add request.
     */
    @BindView(R.id.generate_message_tv)
    TextView generateMessageTv;
    @BindView(R.id.btn_mp_info)
    Button btnMpInfo;
    /**
     * Set by updateStateIcon to at most one status icon, or hidden.
     */
    @BindView(R.id.state_img)
    ImageView stateImg;
    @BindView(R.id.generate_layout)
    LinearLayout generateLayout;
    /**
     * Breast-type value and label, shown only with the breeding permission and only for ewes.
     */
    @BindView(R.id.sheep_info_breast_type)
    TextView sheepInfoBreastType;
    @BindView(R.id.sheep_info_breast_type_tag)
    TextView sheepInfoBreastTypeTag;
    @BindView(R.id.sheep_info_back_hair)
    TextView sheepInfoBackHair;
    @BindView(R.id.sheep_info_back_hair_tag)
    TextView sheepInfoBackHairTag;
    @BindView(R.id.sheep_info_tail_type)
    TextView sheepInfoTailType;
    @BindView(R.id.sheep_info_tail_type_tag)
    TextView sheepInfoTailTypeTag;
    @BindView(R.id.sheep_info_product_area)
    TextView sheepInfoProductArea;
    @BindView(R.id.sheep_info_product_area_tag)
    TextView sheepInfoProductAreaTag;

    /**
     * Visible only with the photo-upload permission; clicking it opens the photo screen through
     * onViewClicked.
     */
    @BindView(R.id.sheep_photo)
    TextView sheepPhoto;
    /**
     * 养育历程 代乳
     * */
    @BindView(R.id.foster_tv)
    TextView fosterTv;
    /**
     * Ear tag of the foster ewe, shown together with fosterTv only when the sheep has a foster
     * date.
     */
    @BindView(R.id.foster_eweEar)
    EarTagView fosterEweEar;

    /**
     * Title and two-column grid of sibling ear tags; both are hidden when the list is empty.
     */
    @BindView(R.id.sibling_number_tv)
    TextView siblingNumberTv;
    @BindView(R.id.sibling_number_list)
    MyRecyclerview siblingNumberList;

    /**
     * Built in initComponent over siblingCodes.
     */
    private SheepInfoSiblingNumberRecyclerviewAdapter siblingAdapter;

    /**
     * Flat list of reproduction records for a ewe, sorted by delivery time. Its record objects are
     * also the ones placed in the year groups.
     */
    private List<SheepReproduction> reproductionList = new ArrayList<>();

    /**
     * Year groups handed to the reproduction tab. Each holds records of one year, plus an optional
     * leading placeholder group for produceCount.
     */
    public List<SheepReproductionWrap> reproductionWraps = new ArrayList<>();

    /**
     * Years that already have a group, used to decide which abortion years need a new group.
     */
    private Set<String> reproductionYears = new HashSet<>();

    private GetSheepMessageByEartagUtil eartagUtil;

    /**
     * Total shown by the reproduction tab: counted birth and abortion records (types 0 and 1 after
     * renumbering) plus produceCount.
     */
    private int reproductionCount;

    /**
     * The sheep's production count from the server; it also sets how many placeholder records the
     * leading group holds.
     */
    private int produceCount;

    /**
     * Database id of the loaded sheep, or empty when it is unknown or the lookup failed; it is
     * passed to the analysis and treatment tabs.
     */
    private String currentSheepId;
    /**
     * Ear tag text of the current sheep, read from the ear tag view or from the Intent extra.
     */
    public String sheepCode;

    /**
     * Fragments backing the pager, kept in the same order as tabTitles. applyResult hands this one
     * list to the adapter, and setupTabs refills it in place.
     */
    List<Fragment> tabFragments = new ArrayList<>();
    /**
     * From the breed Intent extra; when true, the pedigree and growth tabs are left out.
     */
    private boolean breedMode;

    private SheepInfoFragmentAdapter fragmentAdapter;
    /**
     * Index in tabTitles of the last tab checked by the user.
     */
    private int selectedTabIndex;

    /**
     * Last non-null lookup result. loadTabFragment reads the pedigree tree and prevention list
     * from it, so tabs that need it only work after applyResult.
     */
    private SheepInfoResult sheepInfoResult;

    /**
     * Per-tab loaded flags, reset together whenever eartagUtil reports a new sheep.
     */
    private boolean dataLoaded;
    private boolean pedigreeLoaded;
    private boolean growthLoaded;
    private boolean reproductionLoaded;
    private boolean antiepidemicLoaded;
    private boolean treatmentLoaded;

    /**
     * From the state Intent extra; when true, initUI makes the ear tag view clickable.
     */
    private boolean stateMode;
    private boolean cashmereLoaded;
    private boolean genderChanged;

    /**
     * Gender of the previously loaded sheep and of the current one; used to set genderChanged
     * between loads.
     */
    private Byte previousGender;
    private Byte lastGender;

    /**
     * Working copy of the year groups that receives abortion additions before replacing
     * reproductionWraps.
     */
    private List<SheepReproductionWrap> reproductionWrapsBackup = new ArrayList<>();

    /**
     * Sibling ear tags from the last result. The sibling adapter was built on this list, so it is
     * cleared and refilled rather than replaced.
     */
    private List<String> siblingCodes = new ArrayList<>();

    /**
     * Set in initUI from the cashmere permission; decides whether a cashmere tab exists.
     */
    private boolean hasCashmere = false;
    private PedigreeFragemnt pedigreeFragment;
    private GrowthMeasureFragment growthFragment;
    private CashmereProductFragment cashmereFragment;
    private ReproductionMessgeFragment reproductionFragment;
    private EweProductionScoreAnalysisFragment scoreFragment;
    private TreatCaseFragment treatCaseFragment;
    private TreatmentMessgeFragment treatmentFragment;

    /**
     * Sends an add request (add true) or a remove request for the sheep's info card. On success it
     * toasts and swaps generateMessageTv between the added text and the not-added text. The
     * generateLayout click handler reads that text next time, so a failed request leaves both the
     * label and the next click's direction unchanged. Errors toast the API message.
     */
    private void toggleInfoCard(String sheepId, final boolean add) {
        HttpMethods.getInstance().addGenerateMessage(sheepId, add,
                new ProgressSubscriber<>(new SubscriberOnNextListener() {
                    @Override
                    public void onNext(Object o) {
                        if (add) {
                            showToast("添加成功");
                            generateMessageTv.setText("已加入信息卡库");
                        } else {
                            showToast("取消成功");
                            generateMessageTv.setText("点击加入信息卡库");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
    }

    /**
     * Appends fragment unless that same instance is already in the list. The check uses reference
     * equality (==), so a different instance of the same class is still added.
     */
    private void addFragmentIfAbsent(List<Fragment> fragments, Fragment fragment) {
        boolean cannotAdd = false;
        for (Object existingFragment : fragments) {
            if (existingFragment == fragment) {
                cannotAdd = true;
            }
        }
        if (!cannotAdd) {
            fragments.add(fragment);
        }
    }

    /**
     * Chooses the breeding-group label. Core types 0 and 1 give the non-breeding-group text, and
     * type 3 gives the non-core text. Any other type shows the SheepCore description for the
     * sheep's core code, or an empty string when that code is not recognised. Example: core type 2
     * with a known core code shows that code's description.
     */
    private void showBreedType(SheepMessage sheepMessage) {
        String userCategoryName = "";

        // The int getters are narrowed to byte and boxed; the comparisons below unbox them again,
        // so they compare numeric values.
        Byte sheepCoreType = (byte) sheepMessage.getSheepCoreType();
        Byte sheepCore = (byte) sheepMessage.getSheepCore();
        if (sheepCoreType == 0 || sheepCoreType == 1) {
            userCategoryName = "非繁育群";
        } else if (sheepCoreType == 3) {
            userCategoryName = "非核心群";
        } else {
            if (SheepCore.fromCode(sheepCore) == null) {
                userCategoryName = "";
            } else {
                userCategoryName = SheepCore.fromCode(sheepCore).getDescription();
            }
        }
        tvBreedType.setText(userCategoryName);
    }

    /**
     * Empties the header text views and the flat reproduction list, before a new lookup or after a
     * failed one. Year groups, sibling codes, tabs and the stored result stay as they are until
     * the next result replaces them.
     */
    private void clearSheepInfo() {
        tvAge.setText(null);
        tvAge.setText(null);
        tvCategory.setText(null);
        tvGrowthStatus.setText(null);
        tvGender.setText(null);
        tvHealthStatus.setText(null);
        tvShedFold.setText(null);
        tvBreedType.setText(null);
        tvEmbryoType.setText(null);
        reproductionList.size();
        reproductionList.clear();
    }

    /**
     * Hides the middle tab buttons, selectTow through selectSix. setupTabs then reveals as many of
     * them as the tab count needs; selectOne and selectSeven are not touched here.
     */
    private void hideAllTabButtons() {
        selectTow.setVisibility(View.GONE);
        selectThree.setVisibility(View.GONE);
        selectFour.setVisibility(View.GONE);
        selectFive.setVisibility(View.GONE);
        selectSix.setVisibility(View.GONE);
    }

    /**
     * Linear search over the group's children for a button whose text equals tabLabel. Returns
     * null when no button carries that label.
     */
    private RadioButton findTabButton(String tabLabel) {
        for (int i = 0; i < selectGroup.getChildCount(); i++) {
            String label = ((RadioButton) selectGroup.getChildAt(i)).getText().toString();
            if (TextUtils.equals(tabLabel, label)) {
                return (RadioButton) selectGroup.getChildAt(i);
            }
        }
        return null;
    }

    private String getButtonText(RadioButton rb) {
        return rb.getText().toString();
    }

    /**
     * Titles of the current tabs, in the same order as tabFragments. Index i in this list matches
     * page i in the pager and child i in selectGroup.
     */
    List<String> tabTitles = new ArrayList<>();

    /**
     * Rebuilds tabFragments and tabTitles for the stored sheepInfoResult, so it must run after
     * that field is set. Each title added here is distinct, which the checked-change listener
     * relies on to map a label to exactly one page.
     */
    private void setupTabs() {
        tabTitles.clear();

        // Fragment instances are created only when the list is empty, which means the first call.
        // Later calls reuse the same instances and only rebuild the list around them.
        if (tabFragments.size() == 0) {
            pedigreeFragment = new PedigreeFragemnt();
            growthFragment = new GrowthMeasureFragment();
            if (hasCashmere) {
                cashmereFragment = new CashmereProductFragment();
            }
            reproductionFragment = new ReproductionMessgeFragment();
            scoreFragment = new EweProductionScoreAnalysisFragment();
            treatCaseFragment = new TreatCaseFragment();
            treatmentFragment = new TreatmentMessgeFragment();
        }
        tabFragments.clear();

        // In breed mode the pedigree and growth tabs are omitted, so the first tab becomes
        // reproduction or treatment.
        if (!breedMode) {
            addFragmentIfAbsent(tabFragments, pedigreeFragment);
            addFragmentIfAbsent(tabFragments, growthFragment);
            tabTitles.add("系谱");
            tabTitles.add("生长");
        }
        // Gender decides the ewe-only tabs. A missing message, sheep or gender code counts as not
        // a ewe, so the reproduction and analysis tabs are dropped.
        SheepMessage sheepMessage = sheepInfoResult.getSheepMessage();
        Sheep sheep = sheepMessage == null ? null : sheepMessage.getSheep();
        SheepGender gender = sheep == null || sheep.getGender() == null ? null : SheepGender.fromCode(sheep.getGender());
        if (gender == SheepGender.EWE) {
            addFragmentIfAbsent(tabFragments, reproductionFragment);
            addFragmentIfAbsent(tabFragments, scoreFragment);
            tabTitles.add("繁殖");
            tabTitles.add("分析");
        }
        // The cashmere tab appears only when initUI found the cashmere permission.
        if (hasCashmere) {
            cashmereFragment = new CashmereProductFragment();
            addFragmentIfAbsent(tabFragments, cashmereFragment);
            tabTitles.add("产绒");
        }

        // Treatment and prevention tabs are added on every call, so there are between two and
        // seven tabs. Example: a ewe outside breed mode, with the cashmere permission, gets
        // pedigree, growth, reproduction, analysis, cashmere, treatment and prevention, seven in
        // all.
        addFragmentIfAbsent(tabFragments, treatCaseFragment);
        addFragmentIfAbsent(tabFragments, treatmentFragment);
        tabTitles.add("治疗");
        tabTitles.add("防疫");

        hideAllTabButtons();
        // Each title beyond two reveals one more middle button. Three titles show selectTow, seven
        // show selectTow through selectSix, and two titles show none of the middle buttons.
        switch (tabTitles.size()) {
            case 3:
                selectTow.setVisibility(View.VISIBLE);
                break;
            case 4:
                selectTow.setVisibility(View.VISIBLE);
                selectThree.setVisibility(View.VISIBLE);
                break;
            case 5:
                selectTow.setVisibility(View.VISIBLE);
                selectThree.setVisibility(View.VISIBLE);
                selectFour.setVisibility(View.VISIBLE);
                break;
            case 6:
                selectTow.setVisibility(View.VISIBLE);
                selectThree.setVisibility(View.VISIBLE);
                selectFour.setVisibility(View.VISIBLE);
                selectFive.setVisibility(View.VISIBLE);
                break;
            case 7:
                selectTow.setVisibility(View.VISIBLE);
                selectThree.setVisibility(View.VISIBLE);
                selectFour.setVisibility(View.VISIBLE);
                selectFive.setVisibility(View.VISIBLE);
                selectSix.setVisibility(View.VISIBLE);
                break;
        }
        // Labels the first tabTitles.size() children by position, skipping any button that isShown
        // reports as not visible.
        for (int i = 0; i < tabTitles.size(); i++) {
            RadioButton rb = (RadioButton) selectGroup.getChildAt(i);
            boolean shown = rb.isShown();
            if (shown) {
                ((RadioButton) selectGroup.getChildAt(i)).setText(tabTitles.get(i));
            }
        }
    }

    /**
     * Fetches basic information by id or ear tag; either may be blank, but not both. The views are
     * cleared first, so a rejected or failed lookup leaves empty fields. All rendering happens in
     * the callback, after the request returns, and every field the tabs read is written there
     * before applyResult is called.
     */
    private void loadSheepInfo(String sheepId, String earTag) {
        clearSheepInfo();

        if (StringUtils.isBlank(sheepId) && StringUtils.isBlank(earTag)) {
            showToast("请输入耳标号");
            return;
        }
        HttpMethods.getInstance().getSheepBasicInformation(sheepId, earTag,
                new ProgressSubscriber<SheepInfoResult>(new SubscriberOnNextListener<SheepInfoResult>() {

                    @Override
                    public void onNext(SheepInfoResult sheepInfoResult) {
                        // A null result stops here, without touching the tabs or the stored
                        // result.
                        if (sheepInfoResult == null) {
                            showToast("没有数据");
                            return;
                        }
                        SheepMessage sheepMessage = sheepInfoResult.getSheepMessage();
                        // A missing message only toasts. applyResult still runs with this result,
                        // and setupTabs then treats the sheep as not a ewe.
                        if (sheepMessage == null) {
                            showToast("缺少羊的基本信息");
                        } else {
                            // 赋值状态显示图标
                            updateStateIcon(sheepMessage);
                            // Mirrors the server's added-to-card flag into the label that
                            // toggleInfoCard and the click handler use as state.
                            if (sheepMessage.isAddDownload()) {
                                generateMessageTv.setText("已加入信息卡库");
                            } else {
                                generateMessageTv.setText("点击加入信息卡库");
                            }
                            //养育历程 代乳
                            if (sheepMessage.getFosterDate() != null) {
                                // Foster record: the date is shown as yy-MM-dd after the prefix,
                                // and a blank foster ewe code becomes a two-space tag so the view
                                // still receives a value.
                                fosterTv.setVisibility(View.VISIBLE);
                                fosterEweEar.setTextClickable();
                                fosterEweEar.setVisibility(View.VISIBLE);
                                String fosterDate = "代乳：" + DateFormatUtils.format(sheepMessage.getFosterDate(), "yy-MM-dd");
                                fosterTv.setText(fosterDate);
                                fosterEweEar.setEarTag(EarTag.fromString(!TextUtils.isEmpty(sheepMessage.getFosterEweCode()) ? sheepMessage.getFosterEweCode() : "  "));
                            } else {
                                fosterTv.setVisibility(View.GONE);
                                fosterEweEar.setVisibility(View.GONE);
                            }
                            //繁殖权限
                            if (ApiPermission.hasPermission(context, ApiPermission.DELIVERY_UI_ONE.getCode())) {
                                /**
                                 * 非母羊不显示乳头形态
                                 */
                                Sheep sheep = sheepInfoResult.getSheepMessage().getSheep();
                                // Breast type only applies to ewes. An unknown or non-ewe gender
                                // hides the value and its label, overriding the visibility that
                                // initUI set.
                                if (null != sheep) {
                                    if (sheep.getGender() == null || SheepGender.fromCode(sheep.getGender()) != SheepGender.EWE) {
                                        sheepInfoBreastType.setVisibility(View.GONE);
                                        sheepInfoBreastTypeTag.setVisibility(View.GONE);
                                    }
                                }

                                if (TextUtils.isEmpty(sheepMessage.getBreastType())) {//乳头形态
                                    TextviewUtil.setEmptyTextHide(sheepInfoBreastType, sheepMessage.getBreastType(), sheepInfoBreastTypeTag);
                                } else {
                                    TextviewUtil.setEmptyTextHide(sheepInfoBreastType, sheepMessage.getBreastType(), sheepInfoBreastTypeTag);
                                }
                                // Each trait view is passed its value and its label view. Like the
                                // visibility granted in initUI, these are only set under the
                                // breeding permission.
                                TextviewUtil.setEmptyTextHide(sheepInfoBackHair, sheepMessage.getBackHair(), sheepInfoBackHairTag);//背毛
                                TextviewUtil.setEmptyTextHide(sheepInfoTailType, sheepMessage.getTailType(), sheepInfoTailTypeTag);//尾巴型
                            }
                            //羊的一些同胞繁殖的耳标号
                            siblingCodes.clear();
                            // The sibling adapter reads this same list, so the list is refilled in
                            // place and the adapter notified; an empty list hides the title and
                            // the grid.
                            siblingCodes.addAll(sheepMessage.getSheepCodeList());
                            siblingAdapter.notifyDataSetChanged();
                            if (siblingCodes.size() == 0) {
                                siblingNumberTv.setVisibility(View.GONE);
                                siblingNumberList.setVisibility(View.GONE);
                            } else {
                                siblingNumberTv.setVisibility(View.VISIBLE);
                                siblingNumberList.setVisibility(View.VISIBLE);
                            }

                            // Everything about the sheep itself, from age to gender and the ewe
                            // history, needs this object, so a missing sheep only toasts and skips
                            // that part.
                            Sheep sheep = sheepMessage.getSheep();
                            if (sheep == null) {
                                showToast("出错了：羊基本信息不全");
                            } else {
                                // 生产次数
                                produceCount = sheep.getProduceCount();

                                pedigreeNum.setVisibility(View.GONE);
                                pedigreeTv.setText(TextUtils.isEmpty(sheepMessage.getPedigree()) ?
                                        "未知" : sheepMessage.getPedigree());
                                tvAge.setText(sheepMessage.getStringDate());

                                String growthStatusLabel;
                                // The growth label is the big-type label, followed by the
                                // growth-type description in parentheses when that code is
                                // recognised. Example: a known type with an unknown growth code
                                // shows the type alone, while an unknown type with a known growth
                                // code shows only the parenthesised part.
                                byte sheepType = (byte) sheepMessage.getSheepBigType();
                                String sheepTypeStr = SheepType.fromCode(sheepType) == null ? "" : SheepType.fromCode(sheepType).getLabel();
                                byte growthType = (byte) sheepMessage.getSheepGrowthType();
                                String growthTypeStr = SheepGrowthType.fromCode(growthType) == null ? "" : SheepGrowthType.fromCode(growthType).getDescription();
                                growthStatusLabel = sheepTypeStr + (TextUtils.isEmpty(growthTypeStr) ? "" : ("(" + growthTypeStr + ")"));
                                tvGrowthStatus.setText(growthStatusLabel);

                                Byte healthStatus = sheep.getHealthStatus();
                                Byte growthStatus = sheep.getGrowthStatus();
                                String status = "未知";
                                // Lambs (ewe-lamb or ram-lamb growth status) whose lamb body
                                // status is 2 show the weak-lamb text. Every other case maps the
                                // health code through SheepHealthStatus and falls back to the
                                // unknown text when the code is null or not recognised.
                                if (growthStatus != null && (growthStatus == SheepGrowthStatus.EWE_LAMB.getCode() ||
                                        growthStatus == SheepGrowthStatus.RAM_LAMB.getCode())) {//羔羊
                                    if (sheep.getLambBodyStatus() != null && sheep.getLambBodyStatus() == 2) {
                                        status = "弱羔";
                                    } else if (healthStatus == null) {
                                        status = "未知";
                                    } else {
                                        SheepHealthStatus healthStat = SheepHealthStatus.fromCode(healthStatus);
                                        if (healthStat == null) {
                                            status = "未知";
                                        } else {
                                            status = healthStat.getLabel();
                                        }
                                    }
                                } else {
                                    if (healthStatus == null) {
                                        status = "未知";
                                    } else {
                                        SheepHealthStatus healthStat = SheepHealthStatus.fromCode(healthStatus);
                                        if (healthStat == null) {
                                            status = "未知";
                                        } else {
                                            status = healthStat.getLabel();
                                        }
                                    }
                                }
                                tvHealthStatus.setText(status);
                                // Compares this load's gender with the previous load.
                                // genderChanged is set only when both genders are known and
                                // differ, and previousGender then moves forward for the next load.
                                Byte gender = sheep.getGender();
                                lastGender = gender;
                                //监测性别是否不一致却不是第一次加载哦
                                if (lastGender != null && previousGender != null) {
                                    if (lastGender != previousGender) {
                                        genderChanged = true;
                                    }
                                }
                                previousGender = gender;
                                String xbStr = "未知";
                                if (gender != null) {
                                    SheepGender sheepGender = SheepGender.fromCode(gender);
                                    if (sheepGender != null) {
                                        if (sheepGender == SheepGender.EWE) {
                                            xbStr = "母";

                                            // The ewe view is rebuilt from scratch on every load.
                                            reproductionList.clear();
                                            // Year set, counter, groups and backup are reset
                                            // together so no record from an earlier sheep survives
                                            // into this ewe's history.
                                            reproductionYears.clear();
                                            reproductionCount = 0;
                                            if (reproductionWraps != null) {
                                                reproductionWraps.clear();
                                            }
                                            if (reproductionWrapsBackup != null) {
                                                reproductionWrapsBackup.clear();
                                            }
                                            // History is merged only when the production package
                                            // and its reproduction list are both present.
                                            // Otherwise the groups stay empty, and only the
                                            // placeholder group for produceCount can be added
                                            // further down.
                                            if (sheepInfoResult.getPackageProductionInfo() != null) {
                                                List<SheepReproduction> rList = sheepInfoResult.getPackageProductionInfo().getSheepReproductionList();
                                                if (rList != null) {
                                                    reproductionList.addAll(rList);
                                                    if (sheepInfoResult.getPackageProductionInfo().getProductionInfoList() != null) {
                                                        // Production entries of type 4 are removed from the
                                                        // server's list itself before conversion, so they
                                                        // never reach the history.
                                                        for (Iterator iterator = sheepInfoResult.getPackageProductionInfo().getProductionInfoList().iterator(); iterator.hasNext(); ) {
                                                            ProductionInfo productionInfo = (ProductionInfo) iterator.next();
                                                            if (productionInfo.getType() != null && productionInfo.getType() == 4)
                                                                iterator.remove();
                                                        }
                                                        // Converts each production entry into a history
                                                        // record. Type 1 (breeding) becomes record type 4
                                                        // with ram code and time, type 2 becomes type 5 with
                                                        // its note, and type 3 stays type 3 with its time.
                                                        // An entry of any other type is still added, holding
                                                        // only what a new SheepReproduction starts with.
                                                        for (ProductionInfo productionInfo : sheepInfoResult.getPackageProductionInfo().getProductionInfoList()) {
                                                            SheepReproduction sheepReproduction = new SheepReproduction();
                                                            List<SheepReproduction> extraBreeds = new ArrayList<>();
                                                            //1 是配种
                                                            if (productionInfo.getType() != null && productionInfo.getType() == 1) {
                                                                sheepReproduction.setType(4);
                                                                sheepReproduction.setBreedRamCode(productionInfo.getBreedRamCode());
                                                                sheepReproduction.setDeliveryTime(productionInfo.getTime());
                                                                //可能一天多次配种
                                                                if (productionInfo.getProductionInfoList() != null && productionInfo.getProductionInfoList().size() >= 2) {
                                                                    for (ProductionInfo breedInfo : productionInfo.getProductionInfoList()) {
                                                                        if (productionInfo.getProductionInfoList().indexOf(breedInfo) > 0) {
                                                                            SheepReproduction sheepBreed = new SheepReproduction();
                                                                            sheepBreed.setType(4);
                                                                            sheepBreed.setReplace(true);
                                                                            sheepBreed.setBreedRamCode(breedInfo.getBreedRamCode());
                                                                            sheepBreed.setDeliveryTime(breedInfo.getTime());
                                                                            extraBreeds.add(sheepBreed);
                                                                        }
                                                                    }
                                                                }
                                                            } else if (productionInfo.getType() != null && productionInfo.getType() == 2) {
                                                                sheepReproduction.setType(5);
                                                                sheepReproduction.setDeliveryTime(productionInfo.getTime());
                                                                sheepReproduction.setNote(productionInfo.getNote());
                                                            } else if (productionInfo.getType() != null && productionInfo.getType() == 3) {
                                                                sheepReproduction.setType(3);
                                                                sheepReproduction.setDeliveryTime(productionInfo.getTime());
                                                            }

                                                            reproductionList.add(sheepReproduction);
                                                            // Extras are appended right after their parent
                                                            // record, but the time sort below reorders the whole
                                                            // list anyway.
                                                            if (productionInfo.getProductionInfoList() != null && productionInfo.getProductionInfoList().size() >= 2) {
                                                                reproductionList.addAll(extraBreeds);
                                                            }
                                                        }
                                                    }
                                                    // Sorts by delivery time, ascending, with records
                                                    // that lack a time placed after all dated ones.
                                                    Collections.sort(reproductionList, new Comparator<SheepReproduction>() {
                                                        @Override
                                                        public int compare(SheepReproduction o1, SheepReproduction o2) {
                                                            Date l1 = o1.getDeliveryTime();
                                                            Date l2 = o2.getDeliveryTime();
                                                            return l1 != null ? (l2 != null ? l1.compareTo(l2) : -1) : 1;
                                                        }
                                                    });
                                                    // A single pass over the sorted records numbers the
                                                    // breeding records, renumbers types, counts births
                                                    // and abortions, sets each record's position and
                                                    // builds the year groups.
                                                    reproductionCount = 0;
                                                    String lastYear = "";
                                                    int count = 0;
                                                    int i = 1;
                                                    for (SheepReproduction reproductions : reproductionList) {
                                                        // Breeding records are numbered in time order with
                                                        // their yyyy-MM-dd date. Example: three breedings
                                                        // become breeding 1, 2 and 3, regardless of the
                                                        // records between them.
                                                        if (reproductions.getType() == 4) {
                                                            reproductions.setBreedTimes("第" + i + "次配种    " + (reproductions.getDeliveryTime() != null ? DateFormatUtils.format(reproductions.getDeliveryTime(), "yyyy-MM-dd") : ""));
                                                            i++;
                                                        }

                                                        // Order matters here: type 1 becomes 6 before type 3
                                                        // becomes 1, so a converted type 3 is not turned
                                                        // into 6 as well. Example: server records of types
                                                        // 0, 1 and 3 end as types 0, 6 and 1, and two of
                                                        // them are counted.
                                                        if (reproductions.getType() == 1) {
                                                            reproductions.setType(6);
                                                        }
                                                        if (reproductions.getType() == 3) {
                                                            reproductions.setType(1);
                                                        }
                                                        if (reproductions.getType() == 0 || reproductions.getType() == 1) {
                                                            reproductionCount++;
                                                        }
                                                        // frequency is the record's 1-based position in the
                                                        // sorted list, across all types, including records
                                                        // that are appended into an earlier group.
                                                        count++;
                                                        reproductions.setFrequency(count);


                                                        // A missing time is formatted from epoch millisecond
                                                        // 0, which gives the epoch year in the default time
                                                        // zone. Such records sort last, so they join or
                                                        // start the final group.
                                                        String year = DateFormatUtils.format(reproductions.getDeliveryTime() == null ? 0 :
                                                                reproductions.getDeliveryTime().getTime(), "yyyy");
                                                        // 按年份分组，同一年的记录追加到上一组

                                                        List<SheepReproduction> list = new ArrayList<>();
                                                        SheepReproductionWrap sheepReproductionWrap;
                                                        // Consecutive records of the same year share one
                                                        // group. The first record, and each change of year,
                                                        // start a new group; a repeat of lastYear appends to
                                                        // the newest group and skips the rest of the body,
                                                        // leaving lastYear as it is. Example: years 2019,
                                                        // 2019, 2020 give a 2019 group with two records and
                                                        // a 2020 group with one.
                                                        if (TextUtils.isEmpty(lastYear)) {
                                                            sheepReproductionWrap = new SheepReproductionWrap();
                                                        } else if (TextUtils.equals(lastYear, year)) {
                                                            if (reproductionWraps.size() == 0) {
                                                                continue;
                                                            }
                                                            SheepReproductionWrap lastReproductionWrap = reproductionWraps.get(reproductionWraps.size() - 1);
                                                            lastReproductionWrap.getSheepReproductions().add(reproductions);
                                                            continue;
                                                        } else {
                                                            sheepReproductionWrap = new SheepReproductionWrap();
                                                        }
                                                        list.add(reproductions);

                                                        sheepReproductionWrap.setYear(year);
                                                        sheepReproductionWrap.setSheepReproductions(list);
                                                        reproductionWraps.add(sheepReproductionWrap);

                                                        lastYear = year;
                                                    }

                                                    // The total adds produceCount to the records counted
                                                    // in the pass above.
                                                    reproductionCount += produceCount;
                                                    //年集合
                                                    for (Iterator iterator = reproductionWraps.iterator(); iterator.hasNext(); ) {
                                                        SheepReproductionWrap sheepReproductionWrap = (SheepReproductionWrap) iterator.next();
                                                        reproductionYears.add(sheepReproductionWrap.getYear());
                                                    }
                                                    // The backup starts as a copy of the groups and then
                                                    // receives the abortion additions; it replaces
                                                    // reproductionWraps at the end of this block.
                                                    reproductionWrapsBackup.clear();
                                                    reproductionWrapsBackup.addAll(reproductionWraps);

                                                    // For each abortion log whose year has no group yet,
                                                    // adds a group of type 3 holding one type-1 record
                                                    // at the abortion time. The year goes into
                                                    // reproductionYears immediately, so the inner loop
                                                    // adds it only once even as it runs over the growing
                                                    // backup. The inner loop only runs when the backup
                                                    // already holds at least one group.
                                                    for (AbortionLog abortionLog : sheepInfoResult.getAbortionLogList()) {
                                                        String abortYearStr = DateFormatUtils.format(abortionLog.getAbortionTime(), "yyyy");
                                                        for (int i1 = 0; i1 < reproductionWrapsBackup.size(); i1++) {
                                                            if (!reproductionYears.contains(abortYearStr)) {//不包含 就添加年
                                                                SheepReproductionWrap wrap = new SheepReproductionWrap();
                                                                wrap.setType(3);
                                                                wrap.setYear(abortYearStr);
                                                                reproductionYears.add(abortYearStr);
                                                                List<SheepReproduction> reproductions = new ArrayList<>();
                                                                SheepReproduction reproduction = new SheepReproduction();
                                                                reproduction.setType(1);
                                                                reproduction.setDeliveryTime(abortionLog.getAbortionTime());
                                                                reproductions.add(reproduction);
                                                                wrap.setSheepReproductions(reproductions);
                                                                reproductionWrapsBackup.add(wrap);
                                                            }
                                                        }
                                                    }

                                                    // Sets, on each type 0 or 1 record in time order,
                                                    // the milliseconds since the previous such record.
                                                    // The first record gets 0, and a record whose own
                                                    // time or predecessor's time is missing keeps the
                                                    // previous interval. Example: births on day 0, day
                                                    // 300 and day 650 get 0, 300 days and 350 days in
                                                    // ms. These are the same objects held in the groups,
                                                    // so the intervals show there too.
                                                    long distanceTime = 0;
                                                    long last = 0;
                                                    for (SheepReproduction sheepReproduction : reproductionList) {
                                                        if (sheepReproduction.getType() == 0 || sheepReproduction.getType() == 1) {
                                                            long time = sheepReproduction.getDeliveryTime() == null ? 0 : sheepReproduction.getDeliveryTime().getTime();
                                                            if (time != 0 && last != 0) {
                                                                distanceTime = time - last;
                                                            }
                                                            sheepReproduction.setDistanceTime(distanceTime);
                                                            last = time;
                                                        }
                                                    }

                                                    // 按天补齐流产记录
                                                    Set<String> days = new HashSet<>();
                                                    // For each abortion log, the group of its year gets
                                                    // a type-1 record at the abortion time, unless a
                                                    // record in that year already falls on the same day.
                                                    // The days set collects yyyy-MM-dd strings across
                                                    // all logs and is never cleared, so each day gets at
                                                    // most one added record. Groups created by the
                                                    // abortion pass already hold their abortion record,
                                                    // so they receive no second one.
                                                    for (AbortionLog abortionLog : sheepInfoResult.getAbortionLogList()) {
                                                        String abortYear = DateFormatUtils.format(abortionLog.getAbortionTime(), "yyyy");
                                                        String abortDay = DateFormatUtils.format(abortionLog.getAbortionTime(), "yyyy-MM-dd");
                                                        for (int i2 = 0; i2 < reproductionWrapsBackup.size(); i2++) {
                                                            SheepReproductionWrap wrap = reproductionWrapsBackup.get(i2);
                                                            if (TextUtils.equals(abortYear, wrap.getYear())) {
                                                                if (wrap.getSheepReproductions() == null) {
                                                                    continue;
                                                                }
                                                                for (SheepReproduction r : wrap.getSheepReproductions()) {
                                                                    days.add(DateFormatUtils.format(r.getDeliveryTime(), "yyyy-MM-dd"));
                                                                }
                                                                // The loop runs over the list it appends to. After
                                                                // the first addition abortDay is in days, so the
                                                                // extra iteration this causes adds nothing.
                                                                for (int i3 = 0; i3 < wrap.getSheepReproductions().size(); i3++) {
                                                                    String day = DateFormatUtils.format(wrap.getSheepReproductions().get(i3).getDeliveryTime(), "yyyy-MM-dd");
                                                                    if (!days.contains(abortDay)) {//补齐天
                                                                        SheepReproduction reproduction = new SheepReproduction();
                                                                        reproduction.setType(1);
                                                                        reproduction.setDeliveryTime(abortionLog.getAbortionTime());
                                                                        wrap.getSheepReproductions().add(reproduction);
                                                                        days.add(abortDay);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // From here on the groups shown are the backup,
                                                    // including the abortion additions.
                                                    reproductionWraps.clear();
                                                    reproductionWraps.addAll(reproductionWrapsBackup);
                                                }
                                            }
                                            // 全部统一排序
                                            Collections.sort(reproductionWraps, new Comparator<SheepReproductionWrap>() {
                                                // Years are four-digit strings from the yyyy
                                                // pattern, so string order is time order. A group
                                                // with an empty year compares equal to every other
                                                // group.
                                                public int compare(SheepReproductionWrap o1, SheepReproductionWrap o2) {
                                                    String l1 = o1.getYear();
                                                    String l2 = o2.getYear();
                                                    return !TextUtils.isEmpty(l1) && !TextUtils.isEmpty(l2) ? l1.compareTo(l2) : 0;
                                                }
                                            });
                                            // Records inside each group are sorted by time as
                                            // well, so abortion records appended at the end move
                                            // into place and undated records go last.
                                            for (SheepReproductionWrap w : reproductionWraps) {
                                                Collections.sort(w.getSheepReproductions(), new Comparator<SheepReproduction>() {
                                                    public int compare(SheepReproduction o1, SheepReproduction o2) {
                                                        Date l1 = o1.getDeliveryTime();
                                                        Date l2 = o2.getDeliveryTime();
                                                        return l1 != null ? (l2 != null ? l1.compareTo(l2) : -1) : 1;
                                                    }
                                                });
                                            }
                                            // A ewe with a non-zero production count gets a
                                            // leading group with an empty year and type 3, holding
                                            // produceCount undated type-3 records. This happens
                                            // after both sorts, so the group stays first. Example:
                                            // a produceCount of 2 prepends a group of two such
                                            // records.
                                            if (produceCount != 0) {
                                                SheepReproductionWrap wrap = new SheepReproductionWrap();
                                                List<SheepReproduction> lists = new ArrayList<>();
                                                for (int i1 = 0; i1 < produceCount; i1++) {
                                                    SheepReproduction sheepReproduction0 = new SheepReproduction();
                                                    sheepReproduction0.setType(3);
                                                    lists.add(sheepReproduction0);
                                                }
                                                wrap.setYear("");
                                                wrap.setType(3);
                                                wrap.setSheepReproductions(lists);

                                                reproductionWraps.add(0, wrap);
                                            }
                                        } else {
                                            // Any recognised non-ewe gender shows the male text;
                                            // an unrecognised code keeps the unknown text.
                                            xbStr = "公";
                                        }
                                    }
                                }
                                tvGender.setText(xbStr);
                            }

                            // Category shows the server's category name, or the unknown text when
                            // that name is blank.
                            String classifyName = "未知";
                            String userCategoryName = sheepMessage.getSheepCategoryName();
                            if (StringUtils.isBlank(userCategoryName)) {
                                classifyName = "未知";
                            } else {
                                classifyName = userCategoryName;
                            }
                            tvCategory.setText(classifyName);

                            String shedStr = sheepMessage.getShed();
                            String foldStr = sheepMessage.getFold();
                            // When sheepType is true, the fattening-pen suffix is added after shed
                            // and fold. A missing sheep, or false, shows just shed and fold, each
                            // with its own unknown fallback.
                            if (sheep == null || sheep.getSheepType() == false)
                                tvShedFold.setText((TextUtils.isEmpty(shedStr) ? "未知舍" : shedStr) + "\u3000" + (TextUtils.isEmpty(foldStr) ? "未知栏" : foldStr));
                            else
                                tvShedFold.setText((TextUtils.isEmpty(shedStr) ? "未知舍" : shedStr) + "\u3000" + (TextUtils.isEmpty(foldStr) ? "未知栏" : foldStr) + " <育肥池>");

                            // The embryo type is filled only for embryo-transfer breeding with a
                            // recognised embryo code. In every other case the two embryo views
                            // keep their visibility, and their text was already cleared by
                            // clearSheepInfo.
                            Byte breedingType = sheepMessage.getBreedingType();
                            if (breedingType != null) {
                                BreedingType bt = BreedingType.fromCode(breedingType);
                                if (bt != null) {
                                    String breedingTypeLabel = bt.getLabel();
                                    if (bt == BreedingType.EMBRYO_TRANSFER) {
                                        Byte embryoType = sheepMessage.getEmbryoType();
                                        if (embryoType != null) {
                                            EmbryoType et = EmbryoType.fromCode(embryoType);
                                            if (et != null) {
                                                tvLabelEmbryoType.setVisibility(View.VISIBLE);
                                                tvEmbryoType.setVisibility(View.VISIBLE);
                                                tvEmbryoType.setText(et.getLabel());
                                                TextviewUtil.setEmptyTextHide(tvEmbryoType, et.getLabel(), tvLabelEmbryoType);
                                            }
                                        }
                                    }
                                }
                            }
                            showBreedType(sheepMessage);

                        }
                        // Runs for any non-null result, with or without a sheep message. It comes
                        // after all ewe data is in place because the reproduction tab reads
                        // reproductionWraps and both counts when it loads.
                        applyResult(sheepInfoResult);
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Request failures only toast; the views stay in the cleared state left by
                        // clearSheepInfo.
                        showToast(e.message);
                    }
                }, context));
    }

    public SheepInfoActivity() {
    }

    /**
     * Starts this screen from whatever activity AppManager reports as current. The code is passed
     * as extra_sheep_code, which initComponent copies into the ear tag view.
     */
    public static void launch(String sheepCode, boolean state) {
        Activity activity = AppManager.getInstance().currentActivity();
        Intent intent = new Intent(activity, SheepInfoActivity.class);
        intent.putExtra("extra_sheep_code", sheepCode);
        intent.putExtra("state", true);
        activity.startActivity(intent);
    }

    /**
     * Checks the given button and hands the matching fragment its data, chosen by the button text.
     * The pedigree, reproduction and prevention tabs read the stored result or the ewe lists, so
     * sheepInfoResult must be set; the other tabs are given currentSheepId and/or sheepCode. The
     * button must not be null.
     */
    private void loadTabFragment(RadioButton selectedTabButton) {
        // Checking a button that is not yet checked fires the group listener, which calls this
        // method again for the same button. By then the button is checked, so that second call
        // causes no further change event.
        selectedTabButton.setChecked(true);
        //查看全部是否勾选的debug
        for (int i = 0; i < selectGroup.getChildCount(); i++) {
            LogUtils.i("--loadFragmentData遍历=text=" + ((RadioButton) selectGroup.getChildAt(i)).getText().toString() + "=check=" + ((RadioButton) selectGroup.getChildAt(i)).isChecked());

        }
        LogUtils.i("--主动设置=text=" + selectedTabButton.getText().toString() + "=check=" + selectedTabButton.isChecked());
        // Labels are the tab titles written by setupTabs; a label that matches none of them does
        // nothing.
        switch (getButtonText(selectedTabButton)) {
            case "系谱":
                if (pedigreeFragment != null) {
                    pedigreeFragment.showPedigree(sheepInfoResult.getSheepTree());
                }
                break;
            case "生长":
                if (growthFragment != null) {
                    growthFragment.showEarTag(sheepCode);
                }
                break;
            case "繁殖":
                if (reproductionFragment != null) {
                    reproductionFragment.showReproductionList(reproductionWraps, reproductionCount, produceCount);
                }
                break;
            case "产绒":
                if (cashmereFragment != null) {
                    cashmereFragment.setEarTagByNumber(sheepCode);
                }
                break;
            case "分析":
                if (scoreFragment != null) {
                    scoreFragment.loadByEarTag(currentSheepId, sheepCode);
                }
                break;
            case "防疫":
                if (treatmentFragment != null) {
                    treatmentFragment.setList(sheepInfoResult.getAntiepidemicWithMedicineNameList());
                }
                break;
            case "治疗":
                if (treatCaseFragment != null) {
                    treatCaseFragment.loadCaseLogs(currentSheepId, sheepCode);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the result for later tab loads, rebuilds the tab list and buttons, then loads the tab
     * of the first child.
     */
    private void applyResult(SheepInfoResult sheepInfoResult) {
        this.sheepInfoResult = sheepInfoResult;

        setupTabs();

        // The adapter is created once over tabFragments. Later calls only notify it, because
        // setupTabs refilled that same list.
        if (fragmentAdapter == null) {
            fragmentAdapter = new SheepInfoFragmentAdapter(getSupportFragmentManager(), tabFragments);
            treatmentViewpager.setAdapter(fragmentAdapter);
        } else {
            fragmentAdapter.notifyDataSetChanged();
        }
        if (fragmentAdapter != null) {
            fragmentAdapter.notifyDataSetChanged();
        }
        // With the limit equal to the tab count, every page is kept rather than destroyed when it
        // goes off screen.
        treatmentViewpager.setOffscreenPageLimit(tabTitles.size());

        // 默认加载第一个标签页
        loadTabFragment((RadioButton) selectGroup.getChildAt(0));
    }

    /**
     * 设置羊 信息状态图标
     *
     * @param sheepMessage
     */
    private void updateStateIcon(SheepMessage sheepMessage) {
        // Picks one icon by priority: survival status 1 shows the death icon ahead of eliminate
        // status 2, which comes ahead of sale status 2. With no sheep, or none of these codes, the
        // icon is hidden.
        if (null != sheepMessage.getSheep() && null != sheepMessage.getSheep().getSurvivalStatus() && sheepMessage.getSheep().getSurvivalStatus() == 1) {
            stateImg.setVisibility(View.VISIBLE);
            stateImg.setImageResource(R.drawable.state_death_icon);
        } else if (null != sheepMessage.getSheep() && null != sheepMessage.getSheep().getEliminateStatus() && sheepMessage.getSheep().getEliminateStatus() == 2) {
            stateImg.setVisibility(View.VISIBLE);
            stateImg.setImageResource(R.drawable.state_elimin_icon);
        } else if (null != sheepMessage.getSheep() && null != sheepMessage.getSheep().getSaleStatus() && sheepMessage.getSheep().getSaleStatus() == 2) {
            stateImg.setVisibility(View.VISIBLE);
            stateImg.setImageResource(R.drawable.state_sale_icon);
        } else {
            stateImg.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNfcTagRead(boolean success, String sheepCode, String sheepId, String nfcUid) {
        if (success) {
            etvCurrentSheep.setEarTag(EarTag.fromString(sheepCode));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sheepinfo;
    }

    @Override
    public void initComponent() {
        // A click needs a known sheep id. When the label shows the added text the card is removed,
        // otherwise it is added.
        generateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(currentSheepId)) {
                    showToast("羊只信息不能为空");
                } else if (TextUtils.equals(generateMessageTv.getText(), "已加入信息卡库")) {
                    toggleInfoCard(currentSheepId, false);
                } else {
                    toggleInfoCard(currentSheepId, true);
                }
            }
        });
        // eartagUtil is created in initUI, so initUI has to run before this method.
        eartagUtil.setEartagChageData(new GetSheepMessageByEartagUtil.OnDataChangeListener() {
            @Override
            public void onDataChange(SheepMessageResult.SheepMessageVo sheepFullMessage) {
                // The ear tag is taken from the view, and the id is cleared before it is replaced
                // from the reported message.
                sheepCode = etvCurrentSheep.getEarTag().toString();
                currentSheepId = "";
                // 耳标为空且没有羊只数据时不处理
                if (StringUtils.isBlank(sheepCode) && sheepFullMessage == null) {
                    return;
                }
                // Every per-tab loaded flag is reset so each tab treats the new sheep as unloaded.
                pedigreeLoaded = false;
                growthLoaded = false;
                reproductionLoaded = false;
                dataLoaded = false;
                antiepidemicLoaded = false;
                cashmereLoaded = false;
                treatmentLoaded = false;
                // With no message the id stays empty and the lookup goes by ear tag alone.
                currentSheepId = sheepFullMessage == null ? "" : sheepFullMessage.getSheepId();
                loadSheepInfo(currentSheepId, sheepCode);
            }

            @Override
            public void onDataChangeFail(String message) {
                // A failed lookup forgets the id and empties the header views.
                currentSheepId = "";
                clearSheepInfo();
            }
        });

        // Two-column grid with transparent dividers in both directions for the sibling ear tags.
        siblingAdapter = new SheepInfoSiblingNumberRecyclerviewAdapter(siblingCodes, context);
        siblingNumberList.setAdapter(siblingAdapter);
        siblingNumberList.setLayoutManager(new GridLayoutManager(context, 2));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, GridLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.transparent_diver_h_shape));
        DividerItemDecoration itemDecoration2 = new DividerItemDecoration(context, GridLayoutManager.HORIZONTAL);
        itemDecoration2.setDrawable(ContextCompat.getDrawable(context, R.drawable.transparent_diver_v_shape));

        siblingNumberList.addItemDecoration(itemDecoration);
        siblingNumberList.addItemDecoration(itemDecoration2);

        // 如果传入了耳标号，自动切换成该耳标
        Intent intent = getIntent();
        // An ear tag passed by launch or another caller is written into the view, which starts the
        // normal lookup path.
        if (intent != null) {
            sheepCode = intent.getStringExtra("extra_sheep_code");
            if (StringUtils.isNotBlank(sheepCode)) {
                etvCurrentSheep.setEarTag(EarTag.fromString(sheepCode));
            }
        }

        // Ignores checks until a result with a sheep has arrived. After that it moves the pager to
        // the page whose title matches the checked label and loads that tab's data.
        selectGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (sheepInfoResult == null || sheepInfoResult.getSheepMessage() == null
                        || sheepInfoResult.getSheepMessage().getSheep() == null) {
                    return;
                }
                int select = 0;
                String label = ((RadioButton) selectGroup.findViewById(checkedId)).getText().toString();
                // Titles are distinct, so at most one index matches. When none matches, select
                // stays 0 and the pager is not moved.
                for (int i = 0; i < tabTitles.size(); i++) {
                    if (TextUtils.equals(label, tabTitles.get(i))) {
                        treatmentViewpager.setCurrentItem(i);
                        select = i;
                    }
                }
                selectedTabIndex = select;
                RadioButton selectedTabButton = findTabButton(label);
                loadTabFragment(selectedTabButton);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        RadioButton rb2 = (RadioButton) LayoutInflater.from(context).inflate(R.layout.public_add_riadobutton, null);

        // Both flags are read from the Intent before any tab is built, so setupTabs sees them on
        // the first result.
        stateMode = getIntent().getBooleanExtra("state", false);
        breedMode = getIntent().getBooleanExtra("breed", false);
        getIntent().getBooleanExtra("breedingRam", false);
        if (stateMode) {
            etvCurrentSheep.setTextClickable();
        }
        // The cashmere permission only decides whether a cashmere tab exists; it is checked once,
        // here.
        if (ApiPermission.hasPermission(context, "api:app.cashemreProduction:info")) {
            hasCashmere = true;
        }

        setTitle("羊只信息");
        btnMpInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checks that an ear tag is entered; a blank tag toasts.
                String sheepCode = etvCurrentSheep.getEarTag().toString();
                if (StringUtils.isBlank(sheepCode)) {
                    showToast("请填写耳标号");
                    return;
                }

            }
        });
        // With the breeding permission, the three trait rows are shown. loadSheepInfo later hides
        // any that have no value, and hides breast type for non-ewes.
        if (ApiPermission.hasPermission(context, ApiPermission.DELIVERY_UI_ONE.getCode())) {//繁殖权限
            sheepInfoBreastTypeTag.setVisibility(View.VISIBLE);
            sheepInfoBreastType.setVisibility(View.VISIBLE);
            sheepInfoBackHairTag.setVisibility(View.VISIBLE);
            sheepInfoBackHair.setVisibility(View.VISIBLE);
            sheepInfoTailTypeTag.setVisibility(View.VISIBLE);
            sheepInfoTailType.setVisibility(View.VISIBLE);
        }
        //上传羊只照片
        if (ApiPermission.hasPermission(context, ApiPermission.UPLOAD_SHEEP_PHOTO.getCode())) {
            sheepPhoto.setVisibility(View.VISIBLE);
        } else {
            sheepPhoto.setVisibility(View.GONE);
        }
        // Wraps the ear tag view; initComponent registers the data-change listener on this object.
        eartagUtil = new GetSheepMessageByEartagUtil(etvCurrentSheep, context, true);
    }

    @Override
    public void onClick(View v) {
        String tag = null;
        if (StringUtils.isNotBlank(tag)) {
            Intent intent = new Intent(context, SheepInfoActivity.class);
            intent.putExtra("extra_sheep_code", tag);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @OnClick(R.id.sheep_photo)
    public void onViewClicked() {
        // Needs an ear tag, which is sent both as sheepCode and as urls, together with a fixed
        // title and the detail state.
        if (TextUtils.isEmpty(sheepCode))
            return;
        Map<String, Object> maps = new HashMap<>();
        maps.put("title", "羊只详情图");
        maps.put("state", "detail");
        maps.put("sheepCode", sheepCode);
        maps.put("urls", sheepCode);
        starActivityPutParam(UploadSheepPhotoActivity.class, maps);

    }
}
