/*
 * Shows a four-column grid of function tiles built from a JSON list in the fragment arguments, and
 * opens the matching screen when a tile is tapped. initUI parses the "json" argument with Gson and
 * marks an item visible when ApiPermission.hasPermission grants its permission. It then hands the
 * list and the "farmId" argument to ModelRecyclerviewAdapter. The adapter's click callback passes
 * a position to openFunction, which reads the title and visibility from functionItems at that
 * position. The fuctionList view is bound in onCreateView and released in onDestroyView through
 * the stored Unbinder.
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
import com.synero.zhongsheng.p_whole.ui.ModelRecyclerviewAdapter;
import com.synero.zhongsheng.p_whole.ui.P_FuctionModelActivity;
import com.synero.zhongsheng.ui.carmanagerment.VehicleManagementActivity;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.synero.zhongsheng.ui.newfuction.MaterialManagerActivity;
import com.synero.zhongsheng.ui.util.GsonUtil;
import com.synero.zhongsheng.util.ToastUtils;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class ModelFuctionFragment extends BaseFragment {

    @BindView(R.id.fuction_list)
    MyRecyclerview fuctionList;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; unbinding it in onDestroyView sets
     * fuctionList back to null.
     */
    Unbinder unbinder19;
    private ModelRecyclerviewAdapter adapter;
    /**
     * Starts empty and is replaced in initUI by the parsed list; openFunction looks items up in it
     * by the adapter position.
     */
    private List<NewHomeFuctionBean> functionItems = new ArrayList<>();
    private List<NewHomeFuctionBean> allFunctionList=new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fuction_fragment_model_layout;
    }

    @Override
    public void initComponent() {
        // adapter is assigned only in initUI, so initUI must already have run or this call meets a
        // null adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {

        // The Bundle is expected to carry "json", "systemType" and "farmId" strings; with no
        // arguments at all, the getString calls below throw a NullPointerException.
        Bundle arguments = getArguments();
        String data = arguments.getString("json");
        String systemType = arguments.getString("systemType");
        Gson g = GsonUtil.getInstance().getGson();
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // NewHomeFuctionBean objects rather than maps. A null json string makes fromJson return
        // null, and the loop below then throws.
        List<NewHomeFuctionBean> tempList = g.fromJson(data, new TypeToken<List<NewHomeFuctionBean>>() {
        }.getType());
        functionItems = tempList;
        // The flag is only ever set to true here; an item that fails the check keeps whatever
        // visibility value the parsed bean already holds.
        for (NewHomeFuctionBean bean : functionItems) {
            if (ApiPermission.hasPermission(this.getContext(), bean.getPermission())) {
                bean.setVisibale(true);
            }
        }
        String farm_Id = arguments.getString("farmId");
        // farm_Id is passed through as read and may be null when the argument is absent.
        adapter = new ModelRecyclerviewAdapter(functionItems, context, farm_Id, null);
        adapter.setOnItemClickedListener(new ModelRecyclerviewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int position) {
                openFunction(position);
            }
        });
        // The vertical and horizontal dividers together draw lines between the cells of the grid
        // set up below.
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_shape));
        fuctionList.addItemDecoration(divider);

        DividerItemDecoration displayDecoration = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        displayDecoration.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));

        fuctionList.addItemDecoration(displayDecoration);

        // Four columns: with 10 items the grid shows rows of 4, 4 and 2.
        this.fuctionList.setLayoutManager(new GridLayoutManager(context, 4));
        this.fuctionList.setAdapter(adapter);

    }

    /**
     * Routes a tapped tile by comparing its title with fixed labels. Most labels open
     * P_FuctionModelActivity with a "type" extra from ModelType.getCode() and the label as
     * "title". The 物资管理 label instead calls startActivity2 with MaterialManagerActivity, the 车辆管理
     * label opens VehicleManagementActivity, and an unmatched title opens nothing.
     */
    private void openFunction(int position) {

        // Hidden items get a toast and open nothing. This check runs before title matching, so a
        // hidden item with an unknown title still shows the toast.
        if(!(functionItems.get(position).isVisibale())){
            ToastUtils.showToast(this.getContext(), "暂无权限！");
            return;
        }

        // intent is left null only on the final else branch, and that branch returns before intent
        // is used.
        Intent intent = null;
        String title;
        ModelType modelType;
        if (TextUtils.equals(functionItems.get(position).getTitle(), "配种管理")) {
            title = "配种管理";
            modelType = ModelType.MATING;
            intent = new Intent(context, P_FuctionModelActivity.class);
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "物资管理")) {
            startActivity2(MaterialManagerActivity.class);
            return;
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "初始录入")) {
            title = "初始录入";
            modelType = ModelType.INIT_INPUT;
            intent = new Intent(context, P_FuctionModelActivity.class);
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "存栏信息")) {
            title = "存栏信息";
            modelType = ModelType.STORED_INFO;
            intent = new Intent(context, P_FuctionModelActivity.class);
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "生物安全")) {
            title = "生物安全";
            modelType = ModelType.BIO_SAFETY;
            intent = new Intent(context, P_FuctionModelActivity.class);
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "参数管理")) {
            title = "参数管理";
            modelType = ModelType.PARAM_MANAGER;
            intent = new Intent(context, P_FuctionModelActivity.class);
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "淘汰管理")) {
            title = "淘汰管理";
            modelType = ModelType.ELIMINATE;
            intent = new Intent(context, P_FuctionModelActivity.class);
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "出场管理")) {
            title = "出场管理";
            modelType = ModelType.FACTORY;
            intent = new Intent(context, P_FuctionModelActivity.class);
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "车辆管理")) {
            title = "车辆管理";
            intent = new Intent(context, VehicleManagementActivity.class);
            intent.putExtra("type", "7");
            intent.putExtra("title", title);
            startActivity(intent);
            return;
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "环境管理")) {
            title = "环境管理";
            modelType = ModelType.ENVIRONMENT_MONITOR;
            intent = new Intent(context, P_FuctionModelActivity.class);
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "育种管理")) {
            title = "育种管理";
            modelType = ModelType.SEED;
            intent = new Intent(context, P_FuctionModelActivity.class);
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "报表分析")) {
            title = "报表分析";
            modelType = ModelType.BENEFIT_ANALYSIS;
            intent = new Intent(context, P_FuctionModelActivity.class);
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "饲喂管理")) {
            title = "饲喂管理";
            modelType = ModelType.FEEDING;
            intent = new Intent(context, P_FuctionModelActivity.class);
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "批次管理")) {
            title = "批次管理";
            modelType = ModelType.BACH_MANAGE;
            intent = new Intent(context, P_FuctionModelActivity.class);
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "繁育管理")) {
            title = "繁育管理";
            modelType = ModelType.BREEDING;
            intent = new Intent(context, P_FuctionModelActivity.class);
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "报表系统")) {
            title = "报表系统";
            modelType = ModelType.ECONOMIC;
            intent = new Intent(context, P_FuctionModelActivity.class);
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "孕检管理")) {
            title = "孕检管理";
            modelType = ModelType.V2_P;
            intent = new Intent(context, P_FuctionModelActivity.class);
        } else if (TextUtils.equals(functionItems.get(position).getTitle(), "产房管理")) {
            title = "产房管理";
            modelType = ModelType.V2_D;
            intent = new Intent(context, P_FuctionModelActivity.class);
        }else if(TextUtils.equals(functionItems.get(position).getTitle(), "哺乳管理")){
            title = "哺乳管理";
            modelType = ModelType.V2_LA;
            intent = new Intent(context, P_FuctionModelActivity.class);
        }else if(TextUtils.equals(functionItems.get(position).getTitle(), "断奶管理")){
            title = "断奶管理";
            intent = new Intent(context, P_FuctionModelActivity.class);
            intent.putExtra("type",ModelType.V2_W.getCode());
            intent.putExtra("title",title);
            startActivity(intent);
            return;
        }else {
            return;
        }
        // Reached only by branches that assigned both title and modelType; each of those
        // activities receives the code under "type" and the label under "title".
        intent.putExtra("type",modelType.getCode());
        intent.putExtra("title",title);

        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned by super is the root that ButterKnife searches for R.id.fuction_list,
        // so binding has to follow this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder19 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears fuctionList. A second unbind on the same handle throws
        // IllegalStateException.
        unbinder19.unbind();
    }
}
