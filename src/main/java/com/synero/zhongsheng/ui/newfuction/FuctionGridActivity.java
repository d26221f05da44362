/*
 * Builds a three-column grid of function tiles for one group of features. The group is chosen by
 * the "type" intent extra. Only tiles whose permission codes the logged-in user holds are shown.
 * initUI fills six fixed lists of code strings, then walks the list for the chosen group. For each
 * code that equals the code of a granted ApiPermission, it creates a NewHomeFuctionBean with the
 * code and a drawable id. The finished list passes through PermissionController.filterPermission
 * and then goes to FuctionGridRecyclerviewAdapter. The RecyclerView it fills is the field that
 * ButterKnife.bind in onCreate sets.
 */
package com.synero.zhongsheng.ui.newfuction;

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

/**
 * The BaseActivity hooks getContentViewId, initComponent, initUI and initData are overridden here,
 * and only initUI does any work.
 */
public class FuctionGridActivity extends BaseActivity {

    /**
     * Set by ButterKnife.bind in onCreate through FuctionGridActivity_ViewBinding. That binding
     * throws if the layout has no view with this id.
     */
    @BindView(R.id.fuction_list_recyclerivew)
    RecyclerView fuctionListRecyclerivew;

    /**
     * Grid items in display order. initUI builds them, filters them, then passes them to the
     * adapter.
     */
    private List<NewHomeFuctionBean> functionBeans=new ArrayList<>();
    /**
     * Created once at the end of initUI, after functionBeans is complete.
     */
    private FuctionGridRecyclerviewAdapter adapter;

    /**
     * Each list holds the codes of one group in the order their tiles appear. A code becomes a
     * tile only if a granted permission has exactly the same code string.
     */
    private List<String> sheepInfoPermissions=new ArrayList<>();
    private List<String> chartPermissions=new ArrayList<>();
    private List<String> epidemicPermissions=new ArrayList<>();
    private List<String> settingPermissions=new ArrayList<>();
    private List<String> salePermissions=new ArrayList<>();
    /**
     * Used by both the "6" and "7" branches, so those two types build the same tiles.
     */
    private List<String> analysisPermissions=new ArrayList<>();


    @Override
    public int getContentViewId() {
        // This layout must contain fuction_list_recyclerivew, or the view binding fails.
        return R.layout.fuction_list_layout;
    }

    /**
     * Left empty; all setup happens in initUI.
     */
    @Override
    public void initComponent() {

    }


    /**
     * Reads the intent extras, fills the code lists, builds the tiles for the selected group and
     * sets up the RecyclerView. Each branch checks every group code against every granted
     * permission, so the work grows as list size times granted count.
     */
    @Override
    public void initUI() {
        // "type" selects which function group is shown
        String type = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        // The title extra is passed straight through with no fallback.
        setTitle(title);
        // The order of these adds sets the tile order, because the loops below walk this list and
        // not the granted permissions.
        sheepInfoPermissions.add("api:sheepInfo:update");
        sheepInfoPermissions.add("api:pedigree:update");
        sheepInfoPermissions.add("api:sheepInfo:insert");
        sheepInfoPermissions.add("api:bindingEgophony:insert");
        sheepInfoPermissions.add("api:sheepInfo:input");
        sheepInfoPermissions.add("api:san.insertSheep:list");
        sheepInfoPermissions.add("api:app.updateSheepInfoMessge:update");
        sheepInfoPermissions.add("api:app.p_updateWeakLambEartag:update");
        sheepInfoPermissions.add("api:app.addWeakLambCode:insert");

        chartPermissions.add("api:chart:fragment:farmingNum");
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
        // Codes taken from ApiPermission constants use the same getCode value that granted entries
        // are compared by, so they match exactly as the literal strings do.
        chartPermissions.add(ApiPermission.CASHMERE_THIN_CHART.getCode());

        // The epidemic group holds 18 codes, added in two runs; their order here is their tile
        // order.
        epidemicPermissions.add("api:sheepException:query");
        epidemicPermissions.add("api:sheepTreatment:report");
        epidemicPermissions.add("api:cureSheepList:query");
        epidemicPermissions.add("api:sheepRecovery:report");
        epidemicPermissions.add("api:app.p_waitAntiepidemicShedFold:list");
        epidemicPermissions.add("api:sheepEpidemic:insert");
        epidemicPermissions.add("api:app.waitAntiepidemicShedFold:list");
        epidemicPermissions.add("api:app.newAntiepidemic:report");
        epidemicPermissions.add("api:sheepDeath:report");
        epidemicPermissions.add("api:sheepAbortion:report");
        epidemicPermissions.add("api:app.p_insurance:list");
        epidemicPermissions.add("api:app.p_reportAbortion:manager");
        epidemicPermissions.add("api:app.diseaseDeection:action");

        epidemicPermissions.add("api:app.reportDetectionResult:report");
        epidemicPermissions.add("api:app.reportDealStyle:report");
        epidemicPermissions.add("api:app.prescriptionList:list");
        epidemicPermissions.add("api:app.addPrescription:add");
        epidemicPermissions.add("api:app.environmentMonitor:update");



        // These setting codes become tiles under type "4"; the branch's switch picks an icon for
        // each one.
        settingPermissions.add("api:farmCategoryParam:update");
        settingPermissions.add("api:categoryParam:update");
        settingPermissions.add("api:sheepAllCategoryInfo:insert");
        settingPermissions.add("api:farmWarningParam:update");
        settingPermissions.add("api:farmExceptionParam:update");
        settingPermissions.add("api:eartagParam:update");
        settingPermissions.add("api:expGrowingParam:update");
        settingPermissions.add("api:sheepMeasureModel:insert");
        settingPermissions.add("api:farmPedigreeList:insert");
        settingPermissions.add("api:districtLeader:setting");
        settingPermissions.add("api:districtMember:setting");
        settingPermissions.add("api:districtShed:setting");
        settingPermissions.add("api:districtName:setting");
        settingPermissions.add("api:groupName:setting");

        // Sale codes used by type "5"; two quick-sell codes later share one icon.
        salePermissions.add("api:sheepSale:insert");
        salePermissions.add("api:app.p_quickSell:insert");
        salePermissions.add("api:app.sellSheepAttachments:out");
        salePermissions.add("api:sheepWaitSale:insert");
        salePermissions.add("api:app.quicSell:sell");
        salePermissions.add("api:app.waitSaleList:List");

        // Two literal codes and two ApiPermission constants; the "6" and "7" branches both walk
        // this list.
        analysisPermissions.add("api:chart:fragment:costAnalysic");
        analysisPermissions.add("api:chart:fragment:sell");
        analysisPermissions.add(ApiPermission.EWE_PRODUCTION_RANKINGS.getCode());
        analysisPermissions.add(ApiPermission.EWE_PRODUCTION_RANKINGS_SINGLE.getCode());


        // The user's granted permissions; every branch below compares each group code with getCode
        // of these entries.
        List<ApiPermission> permissions = LoginUtils.getPermissions();

        // TextUtils.equals accepts null, so a missing "type" extra matches no branch, and so does
        // any value other than "1" to "7". In both cases functionBeans stays empty and the grid
        // shows no tiles.
        if(TextUtils.equals("1",type)){
            // The outer loop runs over group codes, so tiles keep the list order. The inner loop
            // adds one bean for each granted entry with the same code, so a code granted twice
            // gives two tiles.
            for (String permission : sheepInfoPermissions) {
                for (ApiPermission permission1 : permissions) {
                    // Logs every granted code once per group code. For example, 9 group codes and
                    // 20 granted permissions write 180 lines.
                    LogUtils.i("--permission=="+permission1.getCode());
                    if (TextUtils.equals(permission1.getCode(), permission)){
                        NewHomeFuctionBean functionBean=new NewHomeFuctionBean();
                        functionBean.setPermission(permission);
                        // The String switch compares with equals. A code with no matching case
                        // still gets a bean, but setResId is never called for it.
                        switch (permission){
                            case "api:sheepInfo:update":
                                functionBean.setResId(R.drawable.ic_beenhere_black_24dp);
                                break;
                            case "api:pedigree:update":
                                functionBean.setResId(R.drawable.ic_shuffle_black_24dp);
                                break;
                            case "api:sheepInfo:insert":
                                functionBean.setResId(R.drawable.ic_bookmark_blue_24dp);
                                break;
                            case "api:bindingEgophony:insert":
                                functionBean.setResId(R.drawable.ic_adjust_black_24dp);
                                break;
                            case "api:sheepInfo:input":
                                functionBean.setResId(R.drawable.ic_add_black_24dp);
                                break;
                            case "api:san.insertSheep:list":
                                functionBean.setResId(R.drawable.ic_add_black_24dp);
                                break;
                            case "api:app.updateSheepInfoMessge:update":
                            // These two codes fall through to share one drawable.
                            case "api:app.p_updateWeakLambEartag:update":
                                functionBean.setResId(R.drawable.ic_update_sheep_info_messge);
                                break;
                            case "api:app.addWeakLambCode:insert":
                                functionBean.setResId(R.drawable.ic_add_black_24dp);
                                break;
                        }
                        // Added once per match, even if no icon was set above.
                        functionBeans.add(functionBean);
                    }
                }
            }
            }else if(TextUtils.equals("2",type)){
                // Same match-and-build steps as type "1", with no logging.
                for (String permission : chartPermissions) {
                    for (ApiPermission permission1 : permissions) {
                        if (TextUtils.equals(permission1.getCode(), permission)){
                            NewHomeFuctionBean functionBean=new NewHomeFuctionBean();
                            functionBean.setPermission(permission);
                            switch (permission){
                                case "api:chart:fragment:farmingNum":
                                    functionBean.setResId(R.drawable.ic_rounded_corner_black_24dp);
                                    break;
                                case "api:app.p_sheepFoldDistribution:manager":
                                // Both fold statistics codes fall through to the same icon.
                                case "api:app.p_sheepStatusShedStatis:manager":
                                    functionBean.setResId(R.drawable.fold_state_icon);
                                    break;
                                case "api:home:monitor:state":
                                    functionBean.setResId(R.drawable.ic_casino_black_24dp);
                                    break;
                                case "api:home:monitor:sheed":
                                // These four shed distribution codes share one icon by falling
                                // through.
                                case "api:app.p_sheepShedDistribution:manager":
                                case "api:home:coreShedDistribution:list":
                                case "api:app.p_lactatingShedDistri:list":
                                    functionBean.setResId(R.drawable.ic_apps_black_24dp);
                                    break;
                                case "api:app.ageStructure:analysis":
                                    functionBean.setResId(R.drawable.age_structure_icon);
                                    break;
                                case "api:app.sheepFlockStructure:analysis":
                                case "api:app.cashemreThinstructure:chart":
                                    functionBean.setResId(R.drawable.flock_sheep_structure_icon);
                                    break;
                                case "api:app.paritySturcture:analysis":
                                    functionBean.setResId(R.drawable.parity_structure_icon);
                                    break;
                            }
                            // Each granted match adds one tile, in the order of chartPermissions.
                            functionBeans.add(functionBean);
                        }
                    }
                }

            }else if(TextUtils.equals("3",type)){
            // Same steps as type "1", including logging each granted code once per group code.
            for (String permission : epidemicPermissions) {
                for (ApiPermission permission1 : permissions) {
                    LogUtils.i("--permission=="+permission1.getCode());
                    if (TextUtils.equals(permission1.getCode(), permission)){
                        NewHomeFuctionBean functionBean=new NewHomeFuctionBean();
                        functionBean.setPermission(permission);
                        switch (permission){
                            case "api:sheepException:query":
                                functionBean.setResId(R.drawable.exception_list);
                                break;
                            case "api:sheepTreatment:report":
                                functionBean.setResId(R.drawable.treatment);
                                break;
                            case "api:cureSheepList:query":
                                functionBean.setResId(R.drawable.treatment_list);
                                break;
                            case "api:sheepRecovery:report":
                                functionBean.setResId(R.drawable.recovery);
                                break;
                            // These four codes fall through to one drawable.
                            case "api:app.p_waitAntiepidemicShedFold:list":
                            case "api:sheepEpidemic:insert":
                            case "api:app.waitAntiepidemicShedFold:list":
                            case "api:app.newAntiepidemic:report":
                                functionBean.setResId(R.drawable.epidemic);
                                break;
                            case "api:sheepDeath:report":
                                functionBean.setResId(R.drawable.death);
                                break;
                            case "api:sheepAbortion:report":
                            // Both abortion report codes share one drawable.
                            case "api:app.p_reportAbortion:manager":
                                functionBean.setResId(R.drawable.report_abortion);
                                break;
                            case "api:farmDisinfectionShed:query":
                                functionBean.setResId(R.drawable.disinfection);
                                break;
                            case "api:app.reportDetectionResult:report":
                                functionBean.setResId(R.drawable.report_check_result);
                                break;
                            case "api:app.reportDealStyle:report":
                                functionBean.setResId(R.drawable.deal_reault_report);
                                break;
                            case "api:app.diseaseDeection:action":
                                functionBean.setResId(R.drawable.add_ill_check);
                                break;
                            case "api:app.prescriptionList:list":
                                functionBean.setResId(R.drawable.prescription_list_icon);
                                break;
                            case "api:app.addPrescription:add":
                            // These two codes share one drawable by falling through.
                            case "api:app.environmentMonitor:update":
                                functionBean.setResId(R.drawable.prescription_add_icon);
                                break;
                            case "api:app.p_insurance:list":
                                functionBean.setResId(R.drawable.insurance_icon);
                                break;
                        }
                        // The tile is added whether or not a case above set its icon.
                        functionBeans.add(functionBean);
                    }
                }
            }
        }else if(TextUtils.equals("4",type)) {
            // Same steps for the settings group. Six codes, from eartagParam through districtName,
            // fall through to one drawable.
            for (String permission : settingPermissions) {
                for (ApiPermission permission1 : permissions) {
                    if (TextUtils.equals(permission1.getCode(), permission)) {
                        NewHomeFuctionBean functionBean = new NewHomeFuctionBean();
                        functionBean.setPermission(permission);
                        switch (permission) {
                            case "api:farmCategoryParam:update":
                                functionBean.setResId(R.drawable.hint_param_setting);
                                break;
                            case "api:categoryParam:update":
                                functionBean.setResId(R.drawable.waring_param_setting);
                                break;
                            case "api:sheepAllCategoryInfo:insert":
                                functionBean.setResId(R.drawable.varieties_param_setting);
                                break;
                            case "api:farmWarningParam:update":
                                functionBean.setResId(R.drawable.abnormal_icon);
                                break;
                            case "api:app.noticeSettingList:list":
                            // These two labels share the notice list icon.
                            case "api:sheepMeasureModel:insert":
                                functionBean.setResId(R.drawable.notice_list_icon);
                                break;
                            case "api:farmExceptionParam:update":
                                functionBean.setResId(R.drawable.exception_icon);
                                break;
                            case "api:eartagParam:update":
                            case "api:expGrowingParam:update":
                            case "api:districtLeader:setting":
                            case "api:districtMember:setting":
                            case "api:districtShed:setting":
                            case "api:districtName:setting":
                                functionBean.setResId(R.drawable.eartag_icon);
                                break;
                            case "api:farmPedigreeList:insert":
                                functionBean.setResId(R.drawable.pedigree_lib);
                                break;
                            case "api:groupName:setting":
                                functionBean.setResId(R.drawable.farm_area_name);
                                break;
                        }
                        functionBeans.add(functionBean);
                    }
                }
            }
        }else if(TextUtils.equals("5",type)){
            // Same steps for the sale group; the two quick-sell codes share one icon.
            for (String permission : salePermissions) {
                for (ApiPermission permission1 : permissions) {
                    if (TextUtils.equals(permission1.getCode(), permission)) {
                        NewHomeFuctionBean functionBean = new NewHomeFuctionBean();
                        functionBean.setPermission(permission);
                        switch (permission) {
                            case "api:sheepSale:insert":
                                functionBean.setResId(R.drawable.ic_sheep_sale_24dp);
                                break;
                            case "api:app.sellSheepAttachments:out":
                                functionBean.setResId(R.drawable.ic_sell_sheep_attachments_24dp);
                                break;
                            case "api:sheepWaitSale:insert":
                                functionBean.setResId(R.drawable.icsheep_wait_sale_24dp);
                                break;
                            case "api:app.quicSell:sell":
                            case "api:app.p_quickSell:insert":
                                functionBean.setResId(R.drawable.quick_sell_icon);
                                break;
                            case "api:app.waitSaleList:List":
                                functionBean.setResId(R.drawable.wait_sell_list_icon);
                                break;
                        }
                        // One tile for each granted match, in the order of salePermissions.
                        functionBeans.add(functionBean);
                    }
                }
            }
        }else if(TextUtils.equals("6",type)){
            // Walks analysisPermissions; three codes share the sell report icon.
            for (String permission : analysisPermissions) {
                for (ApiPermission permission1 : permissions) {
                    if (TextUtils.equals(permission1.getCode(), permission)) {
                        NewHomeFuctionBean functionBean = new NewHomeFuctionBean();
                        functionBean.setPermission(permission);
                        switch (permission) {
                            case "api:chart:fragment:costAnalysic":
                                functionBean.setResId(R.drawable.benefit_analysics);
                                break;
                            case "api:chart:fragment:sell":
                            case "api:app.eweProductionRankings:analysis":
                            case "api:app.eweProductionRankingsSingle:analysis":
                                functionBean.setResId(R.drawable.sell_reports);
                                break;
                        }
                        functionBeans.add(functionBean);
                    }
                }
            }
        }else if(TextUtils.equals("7",type)){
            // Same list and same switch as type "6", so types "6" and "7" give identical grids.
            for (String permission : analysisPermissions) {
                for (ApiPermission permission1 : permissions) {
                    if (TextUtils.equals(permission1.getCode(), permission)) {
                        NewHomeFuctionBean functionBean = new NewHomeFuctionBean();
                        functionBean.setPermission(permission);
                        switch (permission) {
                            case "api:chart:fragment:costAnalysic":
                                functionBean.setResId(R.drawable.benefit_analysics);
                                break;
                            case "api:chart:fragment:sell":
                            case "api:app.eweProductionRankings:analysis":
                            case "api:app.eweProductionRankingsSingle:analysis":
                                functionBean.setResId(R.drawable.sell_reports);
                                break;
                        }
                        // Beans are added in analysisPermissions order, as in type "6".
                        functionBeans.add(functionBean);
                    }
                }
            }
        }

        // Runs the built list through PermissionController.filterPermission before any adapter
        // exists. Whatever that call leaves in functionBeans is what the grid shows.
        PermissionController.filterPermission(functionBeans);
       // context is an inherited field, since this class does not declare it.
       adapter=new FuctionGridRecyclerviewAdapter(functionBeans,context);
       fuctionListRecyclerivew.setAdapter(adapter);
       // Together, the vertical and horizontal dividers draw lines between rows and between
       // columns, giving the tiles grid borders.
       DividerItemDecoration itemDecoration=new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
       itemDecoration.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_shape));
       fuctionListRecyclerivew.addItemDecoration(itemDecoration);

        // The horizontal divider uses its own shape drawable, separate from the vertical one.
        DividerItemDecoration itemDecoration1=new DividerItemDecoration(context,DividerItemDecoration.HORIZONTAL);
        itemDecoration1.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
        fuctionListRecyclerivew.addItemDecoration(itemDecoration1);

        // Three columns, so seven tiles lay out as rows of 3, 3 and 1.
        fuctionListRecyclerivew.setLayoutManager(new GridLayoutManager(this, 3));
    }

    /**
     * Nothing to load here; the grid depends only on LoginUtils.getPermissions and the fixed
     * lists.
     */
    @Override
    public void initData() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
