/*
 * Builds the material management screen as four grids of function entries for feed, veterinary
 * drugs, sundries and quick outbound, each entry carrying a permission key, a title and an icon.
 * initUI fills each list, passes it through PermissionController.filterPermission, then wraps it
 * in a MaterialManagerRecyclerviewAdapter laid out as a five-column grid with divider decorations.
 * Once every grid is set up, each section's container is shown or hidden by whether its list ended
 * up empty. The widgets are injected through the ButterKnife binding, so they must be bound before
 * initUI touches them.
 */
package com.synero.zhongsheng.p_whole.ui.home;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseFragment;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.synero.zhongsheng.ui.newfuction.adapter.MaterialManagerRecyclerviewAdapter;
import com.synero.zhongsheng.util.PermissionController;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料管理模块
 */

public class MaterialMangeModelFragemnt extends BaseFragment {

    /**
     * Assigned by the binding class from the layout returned by getContentViewId; each field stays
     * null until that binding runs and is set back to null on unbind.
     */
    @BindView(R.id.feed_manager_recyclerivew)
    RecyclerView feedManagerRecyclerivew;
    @BindView(R.id.drug_manager_recyclerivew)
    RecyclerView drugManagerRecyclerivew;
    @BindView(R.id.sundries_manager_recyclerivew)
    RecyclerView sundriesManagerRecyclerivew;
    @BindView(R.id.feed_layout)
    ConstraintLayout feedLayout;
    @BindView(R.id.drugs_layout)
    ConstraintLayout drugsLayout;
    @BindView(R.id.sundrires_layout)
    ConstraintLayout sundriresLayout;
    @BindView(R.id.quick_manager_tag)
    TextView quickManagerTag;
    @BindView(R.id.quick_manager_tag_tv)
    TextView quickManagerTagTv;
    @BindView(R.id.quick_manager_recyclerivew)
    MyRecyclerview quickManagerRecyclerivew;
    @BindView(R.id.quick_manager_layout)
    ConstraintLayout quickManagerLayout;
    /**
     * One backing list per section, created once with the fragment; initUI appends to them without
     * clearing, so it must run only once per instance or entries would repeat.
     */
    private List<NewHomeFuctionBean> feedList=new ArrayList();
    private List<NewHomeFuctionBean> drugList=new ArrayList();
    private List<NewHomeFuctionBean> sundriesList=new ArrayList();
    private List<NewHomeFuctionBean> quickList=new ArrayList();

    @Override
    public int getContentViewId() {
        return R.layout.material_manager_layout;
    }

    /**
     * Left empty; all setup happens in initUI.
     */
    @Override
    public void initComponent() {

    }

    /**
     * Builds each section with the same sequence of steps: create entries, filter by permission,
     * attach an adapter, add dividers, set a grid manager. Visibility is decided only at the end,
     * after every list is final.
     */
    @Override
    public void initUI() {
        //饲料初始化
        NewHomeFuctionBean feedFuctionBean1 = new NewHomeFuctionBean();
        // Each entry bundles a permission key, a title and a drawable id; the whole list goes
        // through filterPermission together before it reaches the adapter.
        feedFuctionBean1.setPermission("api:n_addMaterialFeed:insert");
        feedFuctionBean1.setTitle("添加饲料");
        feedFuctionBean1.setResId(R.drawable.add_feed);
        feedList.add(feedFuctionBean1);
        NewHomeFuctionBean feedFuctionBean2 = new NewHomeFuctionBean();
        feedFuctionBean2.setPermission("api:n_inMaterialFeed:insert");
        feedFuctionBean2.setTitle("饲料入库");
        feedFuctionBean2.setResId(R.drawable.in_feed);
        feedList.add(feedFuctionBean2);
        NewHomeFuctionBean feedFuctionBean3 = new NewHomeFuctionBean();
        feedFuctionBean3.setPermission("api:n_outMaterialFeed:insert");
        feedFuctionBean3.setTitle("饲料出库");
        feedFuctionBean3.setResId(R.drawable.feed_out);
        feedList.add(feedFuctionBean3);
        NewHomeFuctionBean feedFuctionBean4 = new NewHomeFuctionBean();
        feedFuctionBean4.setPermission("api:n_lossMaterialFeed:insert");
        feedFuctionBean4.setTitle("饲料报损");
        feedFuctionBean4.setResId(R.drawable.feed_loss);
        feedList.add(feedFuctionBean4);
        NewHomeFuctionBean feedFuctionBean5 = new NewHomeFuctionBean();
        feedFuctionBean5.setPermission("api:n_addMaterialFeed:list");
        feedFuctionBean5.setTitle("饲料列表");
        feedFuctionBean5.setResId(R.drawable.feed_list);
        feedList.add(feedFuctionBean5);
        // Filtering happens before the adapter is built, so both the adapter and the visibility
        // check at the end see the filtered list.
        PermissionController.filterPermission(feedList);
        // The adapter receives this same list instance, together with the inherited context.
        feedManagerRecyclerivew.setAdapter(new MaterialManagerRecyclerviewAdapter(feedList,context));
        // Two decorations are added, one for each orientation, and each gets its own shape
        // drawable so lines can differ between the two directions.
        DividerItemDecoration decoration=new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        decoration.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_shape));
        feedManagerRecyclerivew.addItemDecoration(decoration);
        DividerItemDecoration decoration5=new DividerItemDecoration(context,DividerItemDecoration.HORIZONTAL);
        decoration5.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
        feedManagerRecyclerivew.addItemDecoration(decoration5);
        // Five columns matches the five entries defined for this section, so a list with all five
        // still present fills exactly one row; if two are filtered out, three cells remain on that
        // row.
        feedManagerRecyclerivew.setLayoutManager(new GridLayoutManager(context, 5));
        //兽药初始化
        NewHomeFuctionBean drugBean1 = new NewHomeFuctionBean();
        drugBean1.setPermission("api:n_addMaterialVeterinary:insert");
        drugBean1.setTitle("添加兽药");
        drugBean1.setResId(R.drawable.drugs_add);
        drugList.add(drugBean1);
        NewHomeFuctionBean drugBean2 = new NewHomeFuctionBean();
        drugBean2.setPermission("api:n_inMaterialVeterinary:insert");
        drugBean2.setTitle("兽药入库");
        drugBean2.setResId(R.drawable.drug_in);
        drugList.add(drugBean2);
        NewHomeFuctionBean drugBean3 = new NewHomeFuctionBean();
        drugBean3.setPermission("api:n_outMaterialVeterinary:insert");
        drugBean3.setTitle("兽药出库");
        drugBean3.setResId(R.drawable.drug_out);
        drugList.add(drugBean3);
        NewHomeFuctionBean drugBean4 = new NewHomeFuctionBean();
        drugBean4.setPermission("api:n_lossMaterialVeterinary:insert");
        drugBean4.setTitle("兽药报损");
        drugBean4.setResId(R.drawable.drug_loss);
        drugList.add(drugBean4);
        NewHomeFuctionBean drugBean5 = new NewHomeFuctionBean();
        drugBean5.setPermission("api:n_addMaterialVeterinary:list");
        drugBean5.setTitle("兽药列表");
        drugBean5.setResId(R.drawable.feed_list);
        drugList.add(drugBean5);
        // Uses the same filter-then-adapter order as the feed grid; a drug list left empty still
        // gets an adapter, but its section is hidden below.
        PermissionController.filterPermission(drugList);
        drugManagerRecyclerivew.setAdapter(new MaterialManagerRecyclerviewAdapter(drugList,context));
        DividerItemDecoration decoration1 =new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        decoration1.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_shape));
        drugManagerRecyclerivew.addItemDecoration(decoration1);
        DividerItemDecoration decoration6=new DividerItemDecoration(context,DividerItemDecoration.HORIZONTAL);
        decoration6.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
        drugManagerRecyclerivew.addItemDecoration(decoration6);
        drugManagerRecyclerivew.setLayoutManager(new GridLayoutManager(context, 5));
        //杂物初始化
        NewHomeFuctionBean sundriesFuctionBean1 = new NewHomeFuctionBean();
        sundriesFuctionBean1.setPermission("api:n_addMaterialDebris:insert");
        sundriesFuctionBean1.setTitle("添加物品");
        sundriesFuctionBean1.setResId(R.drawable.sundries_add);
        sundriesList.add(sundriesFuctionBean1);
        NewHomeFuctionBean sundriesFuctionBean2 = new NewHomeFuctionBean();
        sundriesFuctionBean2.setPermission("api:n_inMaterialDebris:insert");
        sundriesFuctionBean2.setTitle("物品入库");
        sundriesFuctionBean2.setResId(R.drawable.sundries_in);
        sundriesList.add(sundriesFuctionBean2);
        NewHomeFuctionBean sundriesFuctionBean3 = new NewHomeFuctionBean();
        sundriesFuctionBean3.setPermission("api:n_outMaterialDebris:insert");
        sundriesFuctionBean3.setTitle("物品出库");
        sundriesFuctionBean3.setResId(R.drawable.sundries_out);
        sundriesList.add(sundriesFuctionBean3);
        NewHomeFuctionBean sundriesFuctionBean4 = new NewHomeFuctionBean();
        sundriesFuctionBean4.setPermission("api:n_lossMaterialDebris:insert");
        sundriesFuctionBean4.setTitle("物品报损");
        sundriesFuctionBean4.setResId(R.drawable.sundries_loss);
        sundriesList.add(sundriesFuctionBean4);
        NewHomeFuctionBean sundriesFuctionBean5 = new NewHomeFuctionBean();
        sundriesFuctionBean5.setPermission("api:n_listMaterialDebris:insert");
        sundriesFuctionBean5.setTitle("物品列表");
        sundriesFuctionBean5.setResId(R.drawable.sundries_list);
        sundriesList.add(sundriesFuctionBean5);
        // As in the other sections, filtering completes before the adapter and the visibility
        // check read sundriesList.
        PermissionController.filterPermission(sundriesList);
        sundriesManagerRecyclerivew.setAdapter(new MaterialManagerRecyclerviewAdapter(sundriesList,context));
        DividerItemDecoration decoration2 =new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        decoration2.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_shape));
        sundriesManagerRecyclerivew.addItemDecoration(decoration2);
        DividerItemDecoration decoration3=new DividerItemDecoration(context,DividerItemDecoration.HORIZONTAL);
        decoration3.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
        sundriesManagerRecyclerivew.addItemDecoration(decoration3);
        sundriesManagerRecyclerivew.setLayoutManager(new GridLayoutManager(context, 5));
        //快速管理
        NewHomeFuctionBean quickFuctionBean1 = new NewHomeFuctionBean();
        // The quick section holds a single entry, so in a five-column grid it occupies one cell of
        // a single row.
        quickFuctionBean1.setPermission("api:pukang.quickOutOfStock:out");
        quickFuctionBean1.setTitle("快速出库");
        quickFuctionBean1.setResId(R.drawable.sundries_list);
        quickList.add(quickFuctionBean1);
        // If filterPermission leaves this list empty, quickManagerLayout is hidden by the check at
        // the end.
        PermissionController.filterPermission(quickList);
        quickManagerRecyclerivew.setAdapter(new MaterialManagerRecyclerviewAdapter(quickList,context));
        new DividerItemDecoration(context,DividerItemDecoration.VERTICAL);
        decoration2.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_shape));
        quickManagerRecyclerivew.addItemDecoration(decoration2);
        DividerItemDecoration decoration4=new DividerItemDecoration(context,DividerItemDecoration.HORIZONTAL);
        decoration4.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
        quickManagerRecyclerivew.addItemDecoration(decoration4);
        quickManagerRecyclerivew.setLayoutManager(new GridLayoutManager(context, 5));
        // These checks run after all four lists are filtered, so each container reflects its final
        // list. A size of 0 gives GONE, which also frees the layout space. Any other size gives
        // VISIBLE.
        if(sundriesList.size()==0){
            sundriresLayout.setVisibility(View.GONE);
        }else
            sundriresLayout.setVisibility(View.VISIBLE);
        if(drugList.size()==0){
            drugsLayout.setVisibility(View.GONE);
        }else
            drugsLayout.setVisibility(View.VISIBLE);
        if(feedList.size()==0){
            feedLayout.setVisibility(View.GONE);
        }else
            feedLayout.setVisibility(View.VISIBLE);
        // The quick section follows the same rule; with only one entry defined, it is either shown
        // with one cell or gone.
        if(quickList.size()==0){
            quickManagerLayout.setVisibility(View.GONE);
        }else
            quickManagerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing is loaded here; all entries are fixed in code inside initUI.
     */
    @Override
    public void initData() {

    }

    public void refresh() {

    }
}
