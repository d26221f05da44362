/*
 * Edits the stage parameter table for six sheep groups and exchanges it with the server. initUI
 * builds one title helper and one list adapter per group over six list fields, and seeds the
 * weaning list with a default entry. initData loads the saved stages through HttpMethods and
 * refills the lists. The add buttons append numbered stages through addStageParam, and the submit
 * handler checks the lists and sends them as one BatchStage. The same six list objects are handed
 * to the adapters, refilled by the loader and sent on submit; they are changed only in place, and
 * each change is followed by notifyDataSetChanged.
 */
package com.synero.zhongsheng.ui.setting;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.params.ExpGrowingBean;
import com.synero.zhongsheng.model.weanlamb.BatchStage;
import com.synero.zhongsheng.model.weanlamb.BatchStageResult;
import com.synero.zhongsheng.ui.setting.adapter.ExpGrowingStageRLAdapter;
import com.synero.zhongsheng.ui.util.TagThemeTitleUtil;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ExpGrowingReceiSheepStageSetupParamsActivity extends BaseActivity {
    /**
     * Each group has an adapter and a title helper, both created in initUI. The adapters are null
     * until then, and both addStageParam and the load callback call all six of them
     * unconditionally.
     */
    private ExpGrowingStageRLAdapter fattenEweAdapter;
    private TagThemeTitleUtil fattenEweTitle;
    private ExpGrowingStageRLAdapter fattenRamAdapter;
    private TagThemeTitleUtil fattenRamTitle;
    private ExpGrowingStageRLAdapter gestationAdapter;
    private TagThemeTitleUtil gestationTitle;
    @BindView(R.id.add_five_ibtn)
    ImageButton addFiveIbtn;
    @BindView(R.id.add_four_ibtn)
    ImageButton addFourIbtn;
    @BindView(R.id.add_three_ibtn)
    ImageButton addThreeIbtn;
    @BindView(R.id.add_tow_ibtn)
    ImageButton addTowIbtn;
    @BindView(R.id.parms_five_layout)
    LinearLayout fiveParamsLayout;
    @BindView(R.id.parms_four_layout)
    LinearLayout fourParamsLayout;
    @BindView(R.id.parms_one_layout)
    LinearLayout oneParamsLayout;
    @BindView(R.id.six_parms_layout)
    LinearLayout sixParamsLayout;
    @BindView(R.id.parms_three_layout)
    LinearLayout threeParamsLayout;
    @BindView(R.id.parms_tow_layout)
    LinearLayout towParamsLayout;
    private ExpGrowingStageRLAdapter reserveEweAdapter;
    private TagThemeTitleUtil reserveEweTitle;
    private ExpGrowingStageRLAdapter reserveRamAdapter;
    private TagThemeTitleUtil reserveRamTitle;
    @BindView(R.id.parms_five_rl)
    MyRecyclerview fiveParamsRl;
    @BindView(R.id.parms_four_rl)
    MyRecyclerview fourParamsRl;
    @BindView(R.id.parms_one_rl)
    MyRecyclerview oneParamsRl;
    @BindView(R.id.sixe_parms_rl)
    MyRecyclerview sixeParamsRl;
    @BindView(R.id.parms_three_rl)
    MyRecyclerview threeParamsRl;
    @BindView(R.id.parms_tow_rl)
    MyRecyclerview towParamsRl;
    private ExpGrowingStageRLAdapter weaningAdapter;
    private TagThemeTitleUtil weaningLambTitle;
    @BindView(R.id.weaning_age_title_tag)
    TextView weaningAgeTitleTag;
    /**
     * Backing lists for the six groups. lambParamList starts with one default entry added by
     * initUI; the other five start empty and grow through addStageParam or the server load.
     */
    private List<ExpGrowingBean> lambParamList = new ArrayList<>();
    private List<ExpGrowingBean> fattenRamList = new ArrayList<>();
    private List<ExpGrowingBean> fattenEweList = new ArrayList<>();
    private List<ExpGrowingBean> reserveRamList = new ArrayList<>();
    private List<ExpGrowingBean> reserveEweList = new ArrayList<>();
    private List<ExpGrowingBean> gestationEweList = new ArrayList<>();

    /**
     * Appends a new stage to list and names it by its 1-based position in that list. gender is
     * stored as the entry's gender. previousStageName, when non-empty, names the preceding stage
     * and is used only in the explanation of the first entry. All six adapters must already
     * exist, because each of them is notified at the end.
     */
    private void addStageParam(String groupName, List<ExpGrowingBean> list, List<ExpGrowingBean> previousStageList, byte gender, String previousStageName) {
        ExpGrowingBean expGrowingBean = new ExpGrowingBean();
        expGrowingBean.setGender(gender);
        // groupIndex only selects the default stage prefix. An unknown group name leaves it at -1,
        // and the entry then gets no prefix at all.
        int groupIndex;
        switch (groupName) {
            case "妊娠":
                groupIndex = 4;
                break;
            case "后备公":
                groupIndex = 2;
                break;
            case "后备母":
                groupIndex = 3;
                break;
            case "育成公":
                groupIndex = 0;
                break;
            case "育成母":
                groupIndex = 1;
                break;
            default:
                groupIndex = -1;
                break;
        }
        if (groupIndex == 0) {
            expGrowingBean.setStagePrefix("GR");
        } else if (groupIndex == 1) {
            expGrowingBean.setStagePrefix("GE");
        } else if (groupIndex == 2) {
            expGrowingBean.setStagePrefix("RR");
        } else if (groupIndex == 3) {
            expGrowingBean.setStagePrefix("RE");
        } else if (groupIndex == 4) {
            expGrowingBean.setStagePrefix("P");
        }
        list.add(expGrowingBean);
        String explanation = "";
        // The entry was already added, so size counts it: the first stage added to an empty list
        // has size 1, and the name and explanation below are chosen from that position.
        int size = list.size();
        String stageName = groupName;
        // Gestation stages get fixed names by position, and the prefix set above is replaced: size
        // 1 gets PE, size 2 gets PL and size 3 gets P. A fourth entry would keep prefix P and the
        // plain group name, but the click handler stops adding at three.
        if (TextUtils.equals("妊娠", groupName)) {
            if (size == 1) {
                stageName = "妊娠前期";
                expGrowingBean.setStagePrefix("PE");
            } else if (size != 2) {
                if (size == 3) {
                    stageName = "待产阶段";
                    expGrowingBean.setStagePrefix("P");
                }
            } else {
                stageName = "妊娠后期";
                expGrowingBean.setStagePrefix("PL");
            }
            expGrowingBean.setStageName(stageName);
        } else {
            // Other groups are numbered with a Roman numeral for positions 1 to 10 and then get 段
            // appended; past ten the numeral is left out. Example: the second entry in the 育成母
            // list is stored as 育成母Ⅱ段.
            switch (size) {
                case 1:
                    stageName = groupName + "Ⅰ";
                    break;
                case 2:
                    stageName = groupName + "Ⅱ";
                    break;
                case 3:
                    stageName = groupName + "Ⅲ";
                    break;
                case 4:
                    stageName = groupName + "Ⅳ";
                    break;
                case 5:
                    stageName = groupName + "Ⅴ";
                    break;
                case 6:
                    stageName = groupName + "Ⅵ";
                    break;
                case 7:
                    stageName = groupName + "Ⅶ";
                    break;
                case 8:
                    stageName = groupName + "Ⅷ";
                    break;
                case 9:
                    stageName = groupName + "Ⅸ";
                    break;
                case 10:
                    stageName = groupName + "Ⅹ";
                    break;
            }
            expGrowingBean.setStageName(stageName + "段");
        }
        if (TextUtils.equals("妊娠", groupName)) {
            // Gestation explanations are fixed texts for positions 1 to 3 and empty for any other
            // position.
            explanation = size != 1 ? size != 2 ? size != 3 ? "" : "待产阶段饲喂**天" : "妊娠后期饲喂**天" : "妊娠前期饲喂**天";
        } else if (list.size() == 1 && !TextUtils.isEmpty(previousStageName)) {
            explanation = previousStageName + "饲喂**天后转为" + stageName + "段";
        } else if (list.size() == 1) {
            explanation = stageName + "段  饲喂**天";
        } else {
            explanation = stageName + "段  饲喂**天";
        }
        expGrowingBean.setExplanation(explanation);
        // All six adapters are refreshed even though only one list changed, so every adapter must
        // already exist when this runs.
        this.gestationAdapter.notifyDataSetChanged();
        this.reserveEweAdapter.notifyDataSetChanged();
        this.reserveRamAdapter.notifyDataSetChanged();
        this.fattenEweAdapter.notifyDataSetChanged();
        this.fattenRamAdapter.notifyDataSetChanged();
        this.weaningAdapter.notifyDataSetChanged();
    }

    private void loadStageParams() {
        HttpMethods.getInstance().requestExpGrowingParams(new ProgressSubscriber<>(new SubscriberOnNextListener<BatchStageResult>() {
            @Override
            public void onNext(BatchStageResult batchStageResult) {
                // A missing result or missing stage data returns early and leaves every list
                // untouched, including the default weaning entry.
                if (batchStageResult == null || batchStageResult.getSheepStage() == null) {
                    return;
                }
                BatchStage sheepStage = batchStageResult.getSheepStage();
                // The weaning list is cleared only when the server sends at least one weaning
                // entry, so the default entry from initUI survives a null or empty weaning list.
                // The other five lists are always cleared and refilled from the server's lists.
                if (sheepStage.getLambParam() != null && sheepStage.getLambParam().size() != 0) {
                    ExpGrowingReceiSheepStageSetupParamsActivity.this.lambParamList.clear();
                }
                ExpGrowingReceiSheepStageSetupParamsActivity.this.fattenRamList.clear();
                ExpGrowingReceiSheepStageSetupParamsActivity.this.fattenEweList.clear();
                ExpGrowingReceiSheepStageSetupParamsActivity.this.reserveRamList.clear();
                ExpGrowingReceiSheepStageSetupParamsActivity.this.reserveEweList.clear();
                ExpGrowingReceiSheepStageSetupParamsActivity.this.gestationEweList.clear();
                if (sheepStage.getLambParam() != null) {
                    ExpGrowingReceiSheepStageSetupParamsActivity.this.lambParamList.addAll(sheepStage.getLambParam());
                }
                ExpGrowingReceiSheepStageSetupParamsActivity.this.fattenRamList.addAll(sheepStage.getFattenRamParam());
                ExpGrowingReceiSheepStageSetupParamsActivity.this.fattenEweList.addAll(sheepStage.getFattenEweParam());
                ExpGrowingReceiSheepStageSetupParamsActivity.this.reserveRamList.addAll(sheepStage.getReserveRamParam());
                ExpGrowingReceiSheepStageSetupParamsActivity.this.reserveEweList.addAll(sheepStage.getReserveEweParam());
                ExpGrowingReceiSheepStageSetupParamsActivity.this.gestationEweList.addAll(sheepStage.getGestationEweParam());
                // The adapters are notified only after all six lists are refilled, so they must
                // already exist by the time this callback runs.
                ExpGrowingReceiSheepStageSetupParamsActivity.this.weaningAdapter.notifyDataSetChanged();
                ExpGrowingReceiSheepStageSetupParamsActivity.this.fattenRamAdapter.notifyDataSetChanged();
                ExpGrowingReceiSheepStageSetupParamsActivity.this.fattenEweAdapter.notifyDataSetChanged();
                ExpGrowingReceiSheepStageSetupParamsActivity.this.reserveRamAdapter.notifyDataSetChanged();
                ExpGrowingReceiSheepStageSetupParamsActivity.this.reserveEweAdapter.notifyDataSetChanged();
                ExpGrowingReceiSheepStageSetupParamsActivity.this.gestationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException apiException) {
                // A failed load only shows the message; the lists keep whatever they held before
                // the request.
                ExpGrowingReceiSheepStageSetupParamsActivity.this.showToast(apiException.message);
            }
        }, this.context));
    }

    private void submitStageParams() {
        // The checks run in order, and the first failure shows a toast and stops. The first
        // weaning entry needs a non-zero day count, at least one group must have entries, and
        // gestation must be empty or hold at least three stages. Example: a weaning entry with a
        // day count of 5 plus two gestation stages passes the first two checks but fails the
        // gestation one.
        if (this.lambParamList.size() != 0 && this.lambParamList.get(0).getStageDay().intValue() == 0) {
            showToast("请输入断奶羊羔参数");
            return;
        }
        if (this.lambParamList.size() == 0 && this.fattenRamList.size() == 0 && this.fattenEweList.size() == 0 && this.reserveRamList.size() == 0 && this.reserveEweList.size() == 0 && this.gestationEweList.size() == 0) {
            showToast("请输入参数");
            return;
        }
        if (this.gestationEweList.size() != 0 && this.gestationEweList.size() < 3) {
            showToast("请输入完整妊娠参数");
            return;
        }
        // The BatchStage is filled from the activity's six lists as they stand at this moment,
        // which is what the adapters are showing.
        BatchStage batchStage = new BatchStage();
        batchStage.setLambParam(this.lambParamList);
        batchStage.setFattenRamParam(this.fattenRamList);
        batchStage.setFattenEweParam(this.fattenEweList);
        batchStage.setReserveRamParam(this.reserveRamList);
        batchStage.setReserveEweParam(this.reserveEweList);
        batchStage.setGestationEweParam(this.gestationEweList);
        HttpMethods.getInstance().setExpGrowingParams(batchStage, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                ExpGrowingReceiSheepStageSetupParamsActivity.this.showToast("提交成功");
            }

            @Override
            public void onError(ApiException apiException) {
                ExpGrowingReceiSheepStageSetupParamsActivity.this.showToast(apiException.message);
            }
        }, this.context));
    }

    @Override
    public int getContentViewId() {
        // This layout must contain every id bound in this class, or binding fails.
        return R.layout.expgrowing_stage_params_layout;
    }

    @Override
    public void initComponent() {
    }

    @Override
    public void initData() {
        loadStageParams();
    }

    @Override
    public void initUI() {
        // Each title helper is attached to its group's layout with a heading and a code. The codes
        // W, GR, GE, RR, RE and P match the prefixes given to that group's stages; gestation
        // stages also use PE and PL.
        TagThemeTitleUtil tagThemeTitleUtil = new TagThemeTitleUtil(getApplicationContext(), this.oneParamsLayout);
        this.weaningLambTitle = tagThemeTitleUtil;
        tagThemeTitleUtil.setWeaningAgeTitle("断奶羔羊");
        this.weaningLambTitle.setTitleCode("W");
        this.weaningLambTitle.updateTitles();
        TagThemeTitleUtil tagThemeTitleUtil2 = new TagThemeTitleUtil(getApplicationContext(), this.towParamsLayout);
        this.fattenRamTitle = tagThemeTitleUtil2;
        tagThemeTitleUtil2.setWeaningAgeTitle("育成公阶段");
        this.fattenRamTitle.setTitleCode("GR");
        this.fattenRamTitle.updateTitles();
        TagThemeTitleUtil tagThemeTitleUtil3 = new TagThemeTitleUtil(getApplicationContext(), this.threeParamsLayout);
        this.fattenEweTitle = tagThemeTitleUtil3;
        tagThemeTitleUtil3.setWeaningAgeTitle("育成母阶段");
        this.fattenEweTitle.setTitleCode("GE");
        this.fattenEweTitle.updateTitles();
        TagThemeTitleUtil tagThemeTitleUtil4 = new TagThemeTitleUtil(getApplicationContext(), this.fourParamsLayout);
        this.reserveRamTitle = tagThemeTitleUtil4;
        tagThemeTitleUtil4.setWeaningAgeTitle("后备公阶段");
        this.reserveRamTitle.setTitleCode("RR");
        this.reserveRamTitle.updateTitles();
        TagThemeTitleUtil tagThemeTitleUtil5 = new TagThemeTitleUtil(getApplicationContext(), this.fiveParamsLayout);
        this.reserveEweTitle = tagThemeTitleUtil5;
        tagThemeTitleUtil5.setWeaningAgeTitle("后备母阶段");
        this.reserveEweTitle.setTitleCode("RE");
        this.reserveEweTitle.updateTitles();
        TagThemeTitleUtil tagThemeTitleUtil6 = new TagThemeTitleUtil(getApplicationContext(), this.sixParamsLayout);
        this.gestationTitle = tagThemeTitleUtil6;
        tagThemeTitleUtil6.setWeaningAgeTitle("妊娠阶段");
        this.gestationTitle.setTitleCode("P");
        this.gestationTitle.updateTitles();
        // The weaning group starts with one fixed entry, gender 0 and prefix W, added before its
        // adapter is created. No button adds to this list, so it changes only when the server
        // sends its own weaning entries, and the first submit check reads this entry's day count.
        ExpGrowingBean expGrowingBean = new ExpGrowingBean();
        expGrowingBean.setStageName("断奶羊羔");
        expGrowingBean.setStagePrefix("W");
        expGrowingBean.setGender((byte) 0);
        expGrowingBean.setExplanation("羊羔断奶后**天称为断奶羊羔");
        this.lambParamList.add(expGrowingBean);
        // Each RecyclerView gets its adapter, a vertical LinearLayoutManager and a vertical
        // divider. Each adapter is built over the list field that addStageParam and the loader
        // later change in place.
        this.weaningAdapter = new ExpGrowingStageRLAdapter(this.lambParamList, this);
        this.oneParamsRl.setAdapter(this.weaningAdapter);
        this.oneParamsRl.setLayoutManager(new LinearLayoutManager(this.context));
        this.oneParamsRl.addItemDecoration(new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL));
        this.fattenRamAdapter = new ExpGrowingStageRLAdapter(this.fattenRamList, this);
        this.towParamsRl.setAdapter(this.fattenRamAdapter);
        this.towParamsRl.setLayoutManager(new LinearLayoutManager(this.context));
        this.towParamsRl.addItemDecoration(new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL));
        this.fattenEweAdapter = new ExpGrowingStageRLAdapter(this.fattenEweList, this);
        this.threeParamsRl.setAdapter(this.fattenEweAdapter);
        this.threeParamsRl.setLayoutManager(new LinearLayoutManager(this.context));
        this.threeParamsRl.addItemDecoration(new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL));
        this.reserveRamAdapter = new ExpGrowingStageRLAdapter(this.reserveRamList, this);
        this.fourParamsRl.setAdapter(this.reserveRamAdapter);
        this.fourParamsRl.setLayoutManager(new LinearLayoutManager(this.context));
        this.fourParamsRl.addItemDecoration(new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL));
        this.reserveEweAdapter = new ExpGrowingStageRLAdapter(this.reserveEweList, this);
        this.fiveParamsRl.setAdapter(this.reserveEweAdapter);
        this.fiveParamsRl.setLayoutManager(new LinearLayoutManager(this.context));
        this.fiveParamsRl.addItemDecoration(new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL));
        this.gestationAdapter = new ExpGrowingStageRLAdapter(this.gestationEweList, this);
        this.sixeParamsRl.setAdapter(this.gestationAdapter);
        this.sixeParamsRl.setLayoutManager(new LinearLayoutManager(this.context));
        this.sixeParamsRl.addItemDecoration(new DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife.bind fills the @BindView fields and attaches the @OnClick handlers; until it
        // runs, every bound view field is null.
        ButterKnife.bind(this);
    }

    @OnClick
    public void onViewClicked() {
        submitStageParams();
    }

    @OnClick({R.id.add_tow_ibtn, R.id.add_three_ibtn, R.id.add_four_ibtn, R.id.add_five_ibtn, R.id.add_six_btn})
    public void onViewClicked(View view) {
        // A reserve group can be extended only after its matching growing group has at least one
        // stage (育成母 before 后备母, 育成公 before 后备公). Gestation stops at three stages. The two growing
        // groups can always be extended and name the weaning stage as their predecessor. Gender is
        // 1 for the 公 groups and 0 for the 母 and gestation groups.
        switch (view.getId()) {
            case R.id.add_five_ibtn:
                if (this.fattenEweList.size() == 0) {
                    showToast("请先添加育成母参数");
                    return;
                } else {
                    // The reserve groups pass an empty previous-stage name, so even their first
                    // entry gets the plain per-stage explanation.
                    addStageParam("后备母", this.reserveEweList, this.fattenEweList, (byte) 0, "");
                    return;
                }
            case R.id.add_four_ibtn:
                if (this.fattenRamList.size() == 0) {
                    showToast("请先添加育成公参数");
                    return;
                } else {
                    addStageParam("后备公", this.reserveRamList, this.fattenRamList, (byte) 1, "");
                    return;
                }
            case R.id.add_six_btn:
                // The cap of three matches the three named gestation positions in addStageParam
                // and the submit check that requires at least three.
                if (this.gestationEweList.size() < 3) {
                    addStageParam("妊娠", this.gestationEweList, null, (byte) 0, "");
                    return;
                } else {
                    showToast("妊娠期已添加完毕");
                    return;
                }
            case R.id.add_three_ibtn:
                addStageParam("育成母", this.fattenEweList, this.lambParamList, (byte) 0, "断奶羊羔");
                return;
            case R.id.add_tow_ibtn:
                addStageParam("育成公", this.fattenRamList, this.lambParamList, (byte) 1, "断奶羊羔");
                return;
            default:
                return;
        }
    }
}
