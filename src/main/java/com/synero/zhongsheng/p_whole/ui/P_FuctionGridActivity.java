/*
 * Builds a three-column grid of function tiles for one category chosen by the launching Intent.
 * initUI reads the "type" extra and fills six fixed lists of permission codes. For the chosen
 * category it walks that list and, for each code also present in LoginUtils.getPermissions(),
 * creates a NewHomeFuctionBean holding the code and an icon resource. The collected beans are
 * passed to PermissionController.filterPermission and then to FuctionGridRecyclerviewAdapter. The
 * adapter feeds the RecyclerView that P_FuctionGridActivity_ViewBinding assigns when onCreate
 * calls ButterKnife.bind.
 */
package com.synero.zhongsheng.p_whole.ui;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.synero.zhongsheng.ui.newfuction.adapter.FuctionGridRecyclerviewAdapter;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.LoginUtils;
import com.synero.zhongsheng.util.PermissionController;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class P_FuctionGridActivity extends BaseActivity {

    /**
     * Written by P_FuctionGridActivity_ViewBinding during ButterKnife.bind, so it stays
     * non-private: the generated class in the same package assigns it directly.
     */
    @BindView(R.id.fuction_list_recyclerivew)
    RecyclerView fuctionListRecyclerivew;
    /**
     * Created once, at the end of initUI, over the functionBeans list.
     */
    private FuctionGridRecyclerviewAdapter adapter;
    /**
     * Tiles for the selected category in display order; the same list object is handed to
     * filterPermission and then to the adapter.
     */
    private List<NewHomeFuctionBean> functionBeans = new ArrayList<>();
    /**
     * Candidate codes for each category, in order. This order sets the tile order, because
     * initUI's outer loop walks these lists rather than the user's grants.
     */
    private List<String> sheepInfoPermissions = new ArrayList<>();
    private List<String> chartPermissions = new ArrayList<>();
    private List<String> healthPermissions = new ArrayList<>();
    private List<String> paramPermissions = new ArrayList<>();
    private List<String> salePermissions = new ArrayList<>();
    /**
     * Read by both the "6" and the "7" branch, which also choose the same icons, so those two
     * categories produce identical tiles.
     */
    private List<String> analysisPermissions = new ArrayList<>();

    @Override
    public int getContentViewId() {
        // Must contain a RecyclerView with id fuction_list_recyclerivew, which the view binding
        // requires.
        return R.layout.fuction_list_layout;
    }

    /**
     * Nothing is prepared here; the grid is built entirely in initUI.
     */
    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Picks the branch below: "1" through "7" each have one. A null or unknown value matches
        // none, because TextUtils.equals returns false for null, so the grid ends up empty.
        String index = getIntent().getStringExtra("type");
        setTitle(getIntent().getStringExtra("title"));
        /*
         *管理羊只
         */
        sheepInfoPermissions.add("api:sheepInfo:update");
        // These lists are appended to on every initUI call and never cleared, so a second call on
        // the same instance would list each code twice and so add every tile twice.
        sheepInfoPermissions.add("api:pedigree:update");
        sheepInfoPermissions.add("api:sheepInfo:insert");
        sheepInfoPermissions.add("api:bindingEgophony:insert");
        sheepInfoPermissions.add("api:sheepInfo:input");
        sheepInfoPermissions.add("api:san.insertSheep:list");
        sheepInfoPermissions.add("api:app.updateSheepInfoMessge:update");
        sheepInfoPermissions.add("api:app.p_updateWeakLambEartag:update");
        sheepInfoPermissions.add("api:app.addWeakLambCode:insert");
        /*
         *统计图表
         */
        chartPermissions.add("api:chart:fragment:farmingNum");
        // Chart codes are mostly literals; only the last one comes from an ApiPermission constant.
        chartPermissions.add("api:app.p_sheepFoldDistribution:manager");
        chartPermissions.add("api:app.p_sheepStatusShedStatis:manager");
        chartPermissions.add("api:home:monitor:state");
        chartPermissions.add("api:home:monitor:sheed");
        chartPermissions.add("api:app.p_sheepShedDistribution:manager");
        chartPermissions.add("api:home:coreShedDistribution:list");
        chartPermissions.add("api:app.p_lactatingShedDistri:list");
        chartPermissions.add("api:app.ageStructure:analysis");
        chartPermissions.add("api:app.sheepFlockStructure:analysis");
        chartPermissions.add("api:app.paritySturcture:analysis");
        // This code only gets an icon below if it equals one of the chart switch's case strings;
        // otherwise its tile is added with no setResId call.
        chartPermissions.add(ApiPermission.CASHMERE_THIN_CHART.getCode());
        /*
         *羊防疫
         */
        healthPermissions.add("api:sheepException:query");
        healthPermissions.add("api:sheepTreatment:report");
        healthPermissions.add("api:cureSheepList:query");
        healthPermissions.add("api:sheepRecovery:report");
        healthPermissions.add("api:app.p_waitAntiepidemicShedFold:list");
        healthPermissions.add("api:sheepDeath:report");
        healthPermissions.add("api:app.p_insurance:list");
        healthPermissions.add("api:app.p_reportAbortion:manager");
        healthPermissions.add("api:app.diseaseDeection:action");
        healthPermissions.add("api:app.reportDetectionResult:report");
        healthPermissions.add("api:app.reportDealStyle:report");
        healthPermissions.add("api:app.prescriptionList:list");
        healthPermissions.add("api:app.addPrescription:add");
        // Fourteen health codes in all; branch "3" checks each against every grant.
        healthPermissions.add("api:app.environmentMonitor:update");

        /*
         *参数设置
         */
        paramPermissions.add("api:farmCategoryParam:update");
        // Three parameter codes; branch "4" only ever matches these.
        paramPermissions.add("api:categoryParam:update");
        paramPermissions.add("api:sheepAllCategoryInfo:insert");
        /*
         *销售
         */
        salePermissions.add("api:sheepSale:insert");
        // Both quick-sell codes are listed, so a user granted both gets two tiles.
        salePermissions.add("api:app.p_quickSell:insert");
        salePermissions.add("api:app.sellSheepAttachments:out");
        salePermissions.add("api:sheepWaitSale:insert");
        salePermissions.add("api:app.quicSell:sell");
        salePermissions.add("api:app.waitSaleList:List");

        analysisPermissions.add("api:chart:fragment:costAnalysic");
        analysisPermissions.add("api:chart:fragment:sell");
        // The two ranking codes come from ApiPermission constants and match the switch in branches
        // "6" and "7" only if their getCode() strings equal the literal cases there.
        analysisPermissions.add(ApiPermission.EWE_PRODUCTION_RANKINGS.getCode());
        analysisPermissions.add(ApiPermission.EWE_PRODUCTION_RANKINGS_SINGLE.getCode());

        // Every category code is compared with every grant, so the work is list size times grant
        // count: 14 health codes against 50 grants is 700 compares. The inner loop does not stop
        // at a match, so a code granted twice here yields two tiles.
        List<ApiPermission> permissions = LoginUtils.getPermissions();
        //群体数据
        if (TextUtils.equals("1", index)) {
            // Tile order follows sheepInfoPermissions, not the grant list. A user holding
            // "api:sheepInfo:insert" and "api:sheepInfo:update" still sees the update tile first,
            // because it is first in that list.
            for (String permission : sheepInfoPermissions) {
                for (ApiPermission it : permissions) {
                    // Logs each grant once per category code, so 9 codes and 40 grants write 360
                    // log lines.
                    LogUtils.i("--permission==" + it.getCode());
                    if (TextUtils.equals(it.getCode(), permission)) {
                        NewHomeFuctionBean bean = new NewHomeFuctionBean();
                        // The code itself is kept on the bean; the switch below only picks its
                        // icon.
                        bean.setPermission(permission);
                        switch (permission) {
                            case "api:sheepInfo:update":
                                bean.setResId(R.drawable.ic_beenhere_black_24dp);
                                break;
                            case "api:pedigree:update":
                                bean.setResId(R.drawable.ic_shuffle_black_24dp);
                                break;
                            case "api:sheepInfo:insert":
                                bean.setResId(R.drawable.ic_bookmark_blue_24dp);
                                break;
                            case "api:bindingEgophony:insert":
                                bean.setResId(R.drawable.ic_adjust_black_24dp);
                                break;
                            case "api:sheepInfo:input":
                            case "api:san.insertSheep:list":
                            case "api:app.addWeakLambCode:insert":
                                // All three codes in this group get the same add icon.
                                bean.setResId(R.drawable.ic_add_black_24dp);
                                break;
                            case "api:app.updateSheepInfoMessge:update":
                            case "api:app.p_updateWeakLambEartag:update":
                                bean.setResId(R.drawable.ic_update_sheep_info_messge);
                            default:
                                break;
                        }
                        // The bean is added whatever the switch did, so a code with no matching
                        // case still becomes a tile, just without setResId having been called.
                        functionBeans.add(bean);
                    }
                }
            }
            //统计图表
        } else if (TextUtils.equals("2", index)) {
            // Same matching as branch "1", without the per-grant logging.
            for (String permission : chartPermissions) {
                for (ApiPermission it : permissions) {
                    if (TextUtils.equals(it.getCode(), permission)) {
                        NewHomeFuctionBean bean = new NewHomeFuctionBean();
                        bean.setPermission(permission);
                        switch (permission) {
                            case "api:chart:fragment:farmingNum":
                                bean.setResId(R.drawable.ic_rounded_corner_black_24dp);
                                break;
                            case "api:home:monitor:state":
                                bean.setResId(R.drawable.ic_casino_black_24dp);
                                break;
                            case "api:app.p_sheepFoldDistribution:manager":
                            case "api:app.p_sheepStatusShedStatis:manager":
                                // Fold distribution and shed status statistics share the fold
                                // icon.
                                bean.setResId(R.drawable.fold_state_icon);
                                break;
                            case "api:home:monitor:sheed":
                            case "api:app.p_sheepShedDistribution:manager":
                            case "api:home:coreShedDistribution:list":
                            case "api:app.p_lactatingShedDistri:list":
                                // These four distribution and monitor codes share one icon.
                                bean.setResId(R.drawable.ic_apps_black_24dp);
                                break;
                            case "api:app.paritySturcture:analysis":
                                bean.setResId(R.drawable.parity_structure_icon);
                                break;
                            case "api:app.ageStructure:analysis":
                                bean.setResId(R.drawable.age_structure_icon);
                                break;
                            case "api:app.sheepFlockStructure:analysis":
                            case "api:app.cashemreThinstructure:chart":
                                bean.setResId(R.drawable.flock_sheep_structure_icon);
                        }
                        // Added even when no case set an icon.
                        functionBeans.add(bean);
                    }
                }
            }
            //羊防疫
        } else if (TextUtils.equals("3", index)) {
            // Same matching as branch "1", including the per-grant logging.
            for (String permission : healthPermissions) {
                for (ApiPermission it : permissions) {
                    LogUtils.i("--permission==" + it.getCode());
                    if (TextUtils.equals(it.getCode(), permission)) {
                        NewHomeFuctionBean bean = new NewHomeFuctionBean();
                        bean.setPermission(permission);
                        switch (permission) {
                            case "api:sheepException:query":
                                bean.setResId(R.drawable.exception_list);
                                break;
                            case "api:sheepTreatment:report":
                                bean.setResId(R.drawable.treatment);
                                break;
                            case "api:cureSheepList:query":
                                bean.setResId(R.drawable.treatment_list);
                                break;
                            case "api:sheepRecovery:report":
                                bean.setResId(R.drawable.recovery);
                                break;
                            case "api:app.p_waitAntiepidemicShedFold:list":
                                bean.setResId(R.drawable.epidemic);
                                break;
                            case "api:sheepDeath:report":
                                bean.setResId(R.drawable.death);
                                break;
                            case "api:app.p_insurance:list":
                                bean.setResId(R.drawable.insurance_icon);
                                break;
                            //生产
                            case "api:app.p_reportAbortion:manager":
                                bean.setResId(R.drawable.report_abortion);
                                break;
                            case "api:farmDisinfectionShed:query":
                            case "R.drawable.disinfection":
                                bean.setResId(R.drawable.disinfection);
                                break;
                            case "api:app.reportDetectionResult:report":
                                bean.setResId(R.drawable.report_check_result);
                                break;
                            case "api:app.reportDealStyle:report":
                                bean.setResId(R.drawable.deal_reault_report);
                                break;
                            case "api:app.diseaseDeection:action":
                                bean.setResId(R.drawable.add_ill_check);
                                break;
                            case "api:app.prescriptionList:list":
                                bean.setResId(R.drawable.prescription_list_icon);
                                break;
                            case "api:app.addPrescription:add":
                            case "api:app.environmentMonitor:update":
                                // Adding a prescription and the environment monitor share the
                                // prescription_add_icon.
                                bean.setResId(R.drawable.prescription_add_icon);
                                break;
                        }
                        functionBeans.add(bean);
                    }
                }
            }
            //参数设置
        } else if (TextUtils.equals("4", index)) {
            // Only the three codes in paramPermissions can match here.
            for (String permission : paramPermissions) {
                for (ApiPermission it : permissions) {
                    if (TextUtils.equals(it.getCode(), permission)) {
                        NewHomeFuctionBean bean = new NewHomeFuctionBean();
                        bean.setPermission(permission);
                        switch (permission) {
                            case "api:farmCategoryParam:update":
                                bean.setResId(R.drawable.hint_param_setting);
                                break;
                            case "api:categoryParam:update":
                                bean.setResId(R.drawable.waring_param_setting);
                                break;
                            case "api:app.noticeSettingList:list":
                                bean.setResId(R.drawable.notice_list_icon);
                                break;
                            case "api:sheepAllCategoryInfo:insert":
                                bean.setResId(R.drawable.varieties_param_setting);
                                break;
                        }
                        // One tile per matching grant, as in the other branches.
                        functionBeans.add(bean);
                    }
                }
            }
            //销售
        } else if (TextUtils.equals("5", index)) {
            // Matching follows salePermissions order, so a user with every sale grant sees the
            // tiles in the order the list was filled.
            for (String permission : salePermissions) {
                for (ApiPermission it : permissions) {
                    if (TextUtils.equals(it.getCode(), permission)) {
                        NewHomeFuctionBean bean = new NewHomeFuctionBean();
                        bean.setPermission(permission);
                        switch (permission) {
                            case "api:sheepSale:insert":
                                bean.setResId(R.drawable.ic_sheep_sale_24dp);
                                break;
                            case "api:app.sellSheepAttachments:out":
                                bean.setResId(R.drawable.ic_sell_sheep_attachments_24dp);
                                break;
                            case "api:sheepWaitSale:insert":
                                bean.setResId(R.drawable.icsheep_wait_sale_24dp);
                                break;
                            case "api:app.p_quickSell:insert":
                            case "api:app.quicSell:sell":
                                // Both quick-sell codes map to the same icon, so holding both
                                // shows two tiles with the same picture.
                                bean.setResId(R.drawable.quick_sell_icon);
                                break;
                            case "api:app.waitSaleList:List":
                                bean.setResId(R.drawable.wait_sell_list_icon);
                                break;
                        }
                        functionBeans.add(bean);
                    }
                }
            }

            //报表
        } else if (TextUtils.equals("6", index)) {
            // Walks analysisPermissions, the same list as branch "7". Cost analysis gets
            // benefit_analysics; sell and both ranking codes get sell_reports.
            for (String permission : analysisPermissions) {
                for (ApiPermission it : permissions) {
                    if (TextUtils.equals(it.getCode(), permission)) {
                        NewHomeFuctionBean bean = new NewHomeFuctionBean();
                        bean.setPermission(permission);
                        switch (permission) {
                            case "api:chart:fragment:costAnalysic":
                                bean.setResId(R.drawable.benefit_analysics);
                                break;
                            case "api:chart:fragment:sell":
                            case "api:app.eweProductionRankings:analysis":
                            case "api:app.eweProductionRankingsSingle:analysis":
                                bean.setResId(R.drawable.sell_reports);
                            default:
                                break;
                        }
                        functionBeans.add(bean);
                    }
                }
            }
            //数据分析
        } else if (TextUtils.equals("7", index)) {
            // Same list and the same icon choices as branch "6", so both categories give identical
            // grids.
            for (String permission : analysisPermissions) {
                for (ApiPermission it : permissions) {
                    if (TextUtils.equals(it.getCode(), permission)) {
                        NewHomeFuctionBean bean = new NewHomeFuctionBean();
                        bean.setPermission(permission);
                        switch (permission) {
                            case "api:chart:fragment:costAnalysic":
                                bean.setResId(R.drawable.benefit_analysics);
                                break;
                            case "api:chart:fragment:sell":
                            case "api:app.eweProductionRankings:analysis":
                            case "api:app.eweProductionRankingsSingle:analysis":
                                bean.setResId(R.drawable.sell_reports);
                        }
                        functionBeans.add(bean);
                    }
                }
            }
        }

        // Runs on the fully assembled list before the adapter exists, so whatever it does to
        // functionBeans is what the grid shows.
        PermissionController.filterPermission(functionBeans);

        // context is inherited from BaseActivity.
        adapter = new FuctionGridRecyclerviewAdapter(functionBeans, context);
        // fuctionListRecyclerivew must already be bound. ButterKnife.bind in onCreate sets it, and
        // until then this call would throw a NullPointerException.
        fuctionListRecyclerivew.setAdapter(adapter);
        // The VERTICAL decoration draws the list divider between rows. The HORIZONTAL one below
        // draws the other shape between columns, so together they outline the grid cells.
        DividerItemDecoration listDivider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        listDivider.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_shape));
        fuctionListRecyclerivew.addItemDecoration(listDivider);
        DividerItemDecoration gridDivider = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        gridDivider.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
        fuctionListRecyclerivew.addItemDecoration(gridDivider);
        // Three columns: seven tiles lay out as rows of 3, 3 and 1.
        fuctionListRecyclerivew.setLayoutManager(new GridLayoutManager(this, 3));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates P_FuctionGridActivity_ViewBinding over the window's decor view. That looks up
        // the RecyclerView, so the content view must already hold it; a missing view throws.
        ButterKnife.bind(this);

    }
}
