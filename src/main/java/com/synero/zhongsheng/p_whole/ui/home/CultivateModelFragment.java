/*
 * Shows a four-column grid of seven fixed function tiles and opens the matching screen when one is
 * tapped. initUI builds the tile list, creates the adapter and marks as visible each tile whose
 * permission string the user holds. initComponent uses that adapter, so initUI must run first or
 * the adapter is null. A tap goes to openFunction, which refuses tiles not marked visible.
 * Otherwise it matches the tile's title against fixed strings to pick a ModelType, and passes that
 * type's code and a title as the "type" and "title" extras to the function screen.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.constant.ModelType;
import com.synero.zhongsheng.p_whole.ui.P_FuctionModelActivity;
import com.synero.zhongsheng.p_whole.ui.home.adapter.CultivateModelRecyclerviewAdapter;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.synero.zhongsheng.ui.newfuction.MaterialManagerActivity;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class CultivateModelFragment extends BaseFragment {


    @BindView(R.id.fuction_list)
    MyRecyclerview fuctionList;

    /**
     * Null until initUI creates it.
     */
    private CultivateModelRecyclerviewAdapter adapter;

    /**
     * Tile models in display order. The adapter receives this list, and positions from clicks
     * index into it.
     */
    private List<NewHomeFuctionBean> functionBeans=new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fuction_fragment_model_layout;
    }

    /**
     * position must be a valid index into functionBeans. A tile not marked visible only gets the
     * no-permission toast.
     */
    private void openFunction(int position) {
        if (!functionBeans.get(position).isVisibale()){
            ToastUtils.showToast(getContext(),"暂无权限！");
        }else {
            String title = functionBeans.get(position).getTitle();
            Intent intent;
            // Defaults to the first branch's title, so that branch does not set it. Every other
            // branch that falls through to the shared extras overwrites it with its own title.
            String ChineseTitle="配种管理";
            ModelType modelType;
            if (TextUtils.equals(title, "配种管理")) {
                intent = new Intent(context, P_FuctionModelActivity.class);
                modelType = ModelType.MATING;
            } else if (TextUtils.equals(functionBeans.get(position).getTitle(), "物资管理")) {
                // This title opens a separate activity through startActivity2 and returns before
                // the shared type and title extras are added.
                startActivity2(MaterialManagerActivity.class);
                return;
            } else if (TextUtils.equals(functionBeans.get(position).getTitle(), "初始录入")) {
                intent = new Intent(context, P_FuctionModelActivity.class);
                modelType = ModelType.INIT_INPUT;
                ChineseTitle = "初始录入";
            } else if (TextUtils.equals(functionBeans.get(position).getTitle(), "存栏信息")) {
                intent = new Intent(context, P_FuctionModelActivity.class);
                modelType = ModelType.STORED_INFO;
                ChineseTitle = "存栏信息";
            } else if (TextUtils.equals(functionBeans.get(position).getTitle(), "生物安全")) {
                intent = new Intent(context, P_FuctionModelActivity.class);
                modelType = ModelType.BIO_SAFETY;
                ChineseTitle = "生物安全";
            } else if (TextUtils.equals(functionBeans.get(position).getTitle(), "参数管理")) {
                intent = new Intent(context, P_FuctionModelActivity.class);
                modelType = ModelType.PARAM_MANAGER;
                ChineseTitle = "参数管理";
            } else if (TextUtils.equals(functionBeans.get(position).getTitle(), "淘汰管理")) {
                intent = new Intent(context, P_FuctionModelActivity.class);
                modelType = ModelType.ELIMINATE;
                ChineseTitle = "淘汰管理";
            } else if (TextUtils.equals(functionBeans.get(position).getTitle(), "出场管理")) {
                intent = new Intent(context, P_FuctionModelActivity.class);
                modelType = ModelType.FACTORY;
                ChineseTitle ="出场管理";
            } else if (TextUtils.equals(functionBeans.get(position).getTitle(), "车辆管理")) {
                return;
            } else if (TextUtils.equals(functionBeans.get(position).getTitle(), "环境管理")) {
                intent = new Intent(context, P_FuctionModelActivity.class);
                modelType = ModelType.ENVIRONMENT_MONITOR;
                ChineseTitle = "环境管理";
            } else if (TextUtils.equals(functionBeans.get(position).getTitle(), "育种管理")) {
                intent = new Intent(context, P_FuctionModelActivity.class);
                modelType = ModelType.SEED;
                ChineseTitle = "育种管理";
            } else if (TextUtils.equals(functionBeans.get(position).getTitle(), "报表分析")) {
                intent = new Intent(context, P_FuctionModelActivity.class);
                modelType = ModelType.BENEFIT_ANALYSIS;
                ChineseTitle = "报表分析";
            } else if (TextUtils.equals(functionBeans.get(position).getTitle(), "饲喂管理")) {
                intent = new Intent(context, P_FuctionModelActivity.class);
                modelType=ModelType.FEEDING;
                ChineseTitle = "饲喂管理";
            } else if (TextUtils.equals(functionBeans.get(position).getTitle(), "批次管理")) {
                intent = new Intent(context, P_FuctionModelActivity.class);
                modelType=ModelType.BACH_MANAGE;
                ChineseTitle = "批次管理";
            } else if (TextUtils.equals(functionBeans.get(position).getTitle(), "繁育管理")) {
                intent = new Intent(context, P_FuctionModelActivity.class);
                modelType = ModelType.BREEDING;
                ChineseTitle="繁育管理";
            } else if (TextUtils.equals(functionBeans.get(position).getTitle(), "报表系统")) {
                intent = new Intent(context, P_FuctionModelActivity.class);
                modelType = ModelType.ECONOMIC;
                ChineseTitle="报表系统";
            } else {
                // Any title not matched above ends here. Only the delivery-room title opens the
                // function screen, with the V2_D code and its own title; any other title does
                // nothing. Of the seven tiles built in initUI, the second one takes this path.
                if (TextUtils.equals(functionBeans.get(position).getTitle(), "产房管理")) {
                    intent = new Intent(context, P_FuctionModelActivity.class);
                    intent.putExtra("type", ModelType.V2_D.getCode());
                    intent.putExtra("title", "产房管理");
                    startActivity(intent);
                }
                return;
            }
            // Reached only from branches that set both intent and modelType, since every other
            // path has already returned. Example: the first tile sends MATING's code with the
            // default title.
            intent.putExtra("type", modelType.getCode());
            intent.putExtra("title",ChineseTitle);
            startActivity(intent);
        }

    }

    @Override
    public void initComponent() {
        // Throws NullPointerException if initUI has not created the adapter yet.
        adapter.notifyDataSetChanged();

        adapter.setOnItemClickedListener(new CultivateModelRecyclerviewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                // The adapter reports the tapped position, which openFunction resolves against
                // functionBeans.
                openFunction(position);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Only these seven tiles are added. Other titles handled in openFunction are not reachable
        // from this list. The list is cleared first, so each call rebuilds the same seven tiles.
        functionBeans.clear();
        NewHomeFuctionBean data1 = new NewHomeFuctionBean();
        data1.setTitle( "配种管理");
        // Permission strings are either literals or codes taken from ApiPermission. hasPermission
        // checks each one at the end of initUI.
        data1.setPermission("api:matching:manager");
        data1.setResId(R.drawable.breeding_icon);

        NewHomeFuctionBean data5 = new NewHomeFuctionBean();
        data5.setTitle( "产房管理");
        data5.setPermission(ApiPermission.V2_D.getCode());
        data5.setResId(R.drawable.delivery_icon);

        // The order of the add calls sets the grid order: mating, delivery room, breeding, stock
        // info, initial input, parameters, report analysis.
        functionBeans.add(data1);
        functionBeans.add(data5);

        NewHomeFuctionBean data2 = new NewHomeFuctionBean();
        data2.setResId(R.drawable.bt_icon);
        data2.setTitle("育种管理");
        data2.setPermission("api:app.modelBreeding:show");

        functionBeans.add(data2);

        NewHomeFuctionBean data3 = new NewHomeFuctionBean();
        data3.setResId(R.drawable.ic_store_info_24dp);
        data3.setTitle("存栏信息");
        data3.setPermission("api:app.storeInformation:detail");

        NewHomeFuctionBean data4 = new NewHomeFuctionBean();
        data4.setResId(R.drawable.ic_initial_insert_24dp);
        data4.setTitle("初始录入");
        data4.setPermission("api:app.initialInsert:detail");

        NewHomeFuctionBean data6 = new NewHomeFuctionBean();
        data6.setResId(R.drawable.ic_param_set_24dp);
        data6.setTitle("参数管理");
        data6.setPermission("api:app.paramManager:detail");

        NewHomeFuctionBean data7 = new NewHomeFuctionBean();
        data7.setResId(R.drawable.analysis_mana_icon);
        data7.setTitle("报表分析");
        data7.setPermission("api:app.reportAnalysis:detail");

        functionBeans.add(data3);
        functionBeans.add(data4);
        functionBeans.add(data6);
        functionBeans.add(data7);

        adapter = new CultivateModelRecyclerviewAdapter(functionBeans, context);
        // Two decorations with separate drawables draw divider lines in both directions between
        // the grid cells.
        DividerItemDecoration decoration=new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        decoration.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_shape));
        fuctionList.addItemDecoration(decoration);

        DividerItemDecoration decoration2=new DividerItemDecoration(context,DividerItemDecoration.HORIZONTAL);
        decoration2.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
        fuctionList.addItemDecoration(decoration2);

        // Four columns with seven tiles gives a full first row and three tiles in the second row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        fuctionList.setLayoutManager(layoutManager);
        fuctionList.setAdapter(adapter);

        //权限控制
        for (NewHomeFuctionBean bean:functionBeans){
            // Visibility is only ever set to true here. Beans are created fresh on each call, so a
            // tile without permission keeps its initial value, and openFunction decides based on
            // that flag.
            if (ApiPermission.hasPermission(getContext(),bean.getPermission())){
                bean.setVisibale(true);
            }
        }
    }

    Unbinder unbinder14;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= super.onCreateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the list field.
        unbinder14 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears fuctionList. Calling unbind a second time would throw IllegalStateException.
        unbinder14.unbind();
    }

    public void refreshData(){
    }
}
