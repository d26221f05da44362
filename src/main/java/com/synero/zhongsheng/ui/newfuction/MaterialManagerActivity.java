/*
 * Builds a material-management screen with four grids of function entries: feed, veterinary drug,
 * sundries and a quick-action group. initUI fills one NewHomeFuctionBean list per group, setting a
 * permission key, a title and an icon on each entry. It passes each list to
 * PermissionController.filterPermission and then gives it to a MaterialManagerRecyclerviewAdapter
 * on a five-column grid with dividers in both directions. Last, it hides each group's container
 * layout whose list is empty and shows the others. initUI dereferences the view fields that
 * ButterKnife.bind fills in onCreate, so those views must be bound before it runs.
 */
package com.synero.zhongsheng.ui.newfuction;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.ui.home.model.NewHomeFuctionBean;
import com.synero.zhongsheng.ui.newfuction.adapter.MaterialManagerRecyclerviewAdapter;
import com.synero.zhongsheng.util.PermissionController;
import com.synero.zhongsheng.view.MyRecyclerview;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.List;

public class MaterialManagerActivity extends BaseActivity {

    /**
     * Grid for the feed entries; initUI gives it an adapter over feedItems, two divider
     * decorations and a five-span GridLayoutManager.
     */
    @BindView(R.id.feed_manager_recyclerivew)
    RecyclerView  feedManagerRecyclerivew;
    @BindView(R.id.drug_manager_recyclerivew)
    RecyclerView drugManagerRecyclerivew;
    @BindView(R.id.sundries_manager_recyclerivew)
    RecyclerView sundriesManagerRecyclerivew;

    /**
     * Entries for the feed grid. initUI appends eleven beans and then passes the list to the
     * permission filter. The visibility check at the end of initUI reads this same list after
     * filtering: zero entries hides feedLayout.
     */
    private List<NewHomeFuctionBean> feedItems = new ArrayList<>();
    /**
     * Entries for the drug grid. They are built and checked the same way as feedItems, and an
     * empty list hides drugsLayout.
     */
    private List<NewHomeFuctionBean> drugItems = new ArrayList<>();
    /**
     * Entries for the sundries grid. They are built and checked the same way as feedItems, and an
     * empty list hides sundriresLayout.
     */
    private List<NewHomeFuctionBean> sundryItems = new ArrayList<>();


    /**
     * Container of the feed section; initUI sets it GONE or VISIBLE from the size of feedItems.
     */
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
    /**
     * Grid for the quick entries, set up the same way as the three material grids.
     */
    @BindView(R.id.quick_manager_recyclerivew)
    MyRecyclerview quickManagerRecyclerivew;

    /**
     * Container of the quick section; initUI sets it GONE when quickItems is empty after
     * filtering.
     */
    @BindView(R.id.quick_manager_layout)
    ConstraintLayout quickManagerLayout;

    /**
     * Entries for the quick grid. It holds two beans, and the permission filter runs over the list
     * after each one is added.
     */
    private List<NewHomeFuctionBean> quickItems = new ArrayList<>();

    @Override
    public int getContentViewId() {
        // Supplies the layout that holds every view id named in the @BindView annotations, which
        // ButterKnife.bind looks up in onCreate.
        return R.layout.material_manager_layout;

    }

    @Override
    public void initComponent() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        // Sets the screen title to a fixed string, before any section is built.
        setTitle("物资管理");


        /** 饲料 **/
        NewHomeFuctionBean newHomeFuctionBean = new NewHomeFuctionBean();
        // Every entry gets its permission string, title and icon before the list goes to
        // PermissionController.filterPermission, which receives only the list.
        newHomeFuctionBean.setPermission("api:addMaterialFeed:insert");
        newHomeFuctionBean.setTitle("添加饲料");
        newHomeFuctionBean.setResId(R.drawable.add_feed);
        feedItems.add(newHomeFuctionBean);

        NewHomeFuctionBean newHomeFuctionBean1 = new NewHomeFuctionBean();
        newHomeFuctionBean1.setPermission("api:inMaterialFeed:insert");
        newHomeFuctionBean1.setTitle("饲料入库");
        newHomeFuctionBean1.setResId(R.drawable.in_feed);
        feedItems.add(newHomeFuctionBean1);

        NewHomeFuctionBean newHomeFuctionBean2 = new NewHomeFuctionBean();
        newHomeFuctionBean2.setPermission("api:outMaterialFeed:insert");
        newHomeFuctionBean2.setTitle("饲料出库");
        newHomeFuctionBean2.setResId(R.drawable.feed_out);
        feedItems.add(newHomeFuctionBean2);

        NewHomeFuctionBean newHomeFuctionBean3 = new NewHomeFuctionBean();
        newHomeFuctionBean3.setPermission("api:lossMaterialFeed:insert");
        newHomeFuctionBean3.setTitle("饲料报损");
        newHomeFuctionBean3.setResId(R.drawable.feed_loss);
        feedItems.add(newHomeFuctionBean3);

        NewHomeFuctionBean newHomeFuctionBean4 = new NewHomeFuctionBean();
        newHomeFuctionBean4.setPermission("api:addMaterialFeed:list");
        newHomeFuctionBean4.setTitle("饲料列表");
        newHomeFuctionBean4.setResId(R.drawable.feed_list);
        feedItems.add(newHomeFuctionBean4);


        // A second run of entries repeats the five feed actions under keys prefixed "api:n_",
        // reusing the same icons. It then adds an inventory entry, so feedItems reaches eleven
        // beans before filtering.
        NewHomeFuctionBean newHomeFuctionBean5 = new NewHomeFuctionBean();
        newHomeFuctionBean5.setPermission("api:n_addMaterialFeed:insert");
        newHomeFuctionBean5.setTitle("添加饲料1");
        newHomeFuctionBean5.setResId(R.drawable.add_feed);
        feedItems.add(newHomeFuctionBean5);

        NewHomeFuctionBean newHomeFuctionBean6 = new NewHomeFuctionBean();
        newHomeFuctionBean6.setPermission("api:n_inMaterialFeed:insert");
        newHomeFuctionBean6.setTitle("饲料入库");
        newHomeFuctionBean6.setResId(R.drawable.in_feed);
        feedItems.add(newHomeFuctionBean6);

        NewHomeFuctionBean newHomeFuctionBean7 = new NewHomeFuctionBean();
        newHomeFuctionBean7.setPermission("api:n_outMaterialFeed:insert");
        newHomeFuctionBean7.setTitle("饲料出库");
        newHomeFuctionBean7.setResId(R.drawable.feed_out);
        feedItems.add(newHomeFuctionBean7);

        NewHomeFuctionBean newHomeFuctionBean8 = new NewHomeFuctionBean();
        newHomeFuctionBean8.setPermission("api:n_lossMaterialFeed:insert");
        newHomeFuctionBean8.setTitle("饲料报损");
        newHomeFuctionBean8.setResId(R.drawable.feed_loss);
        feedItems.add(newHomeFuctionBean8);

        NewHomeFuctionBean newHomeFuctionBean9 = new NewHomeFuctionBean();
        newHomeFuctionBean9.setPermission("api:n_addMaterialFeed:list");
        newHomeFuctionBean9.setTitle("饲料列表");
        newHomeFuctionBean9.setResId(R.drawable.feed_list);
        feedItems.add(newHomeFuctionBean9);

        NewHomeFuctionBean newHomeFuctionBean10 = new NewHomeFuctionBean();
        newHomeFuctionBean10.setPermission("api:n_inventoryFeed:insert");
        newHomeFuctionBean10.setTitle("饲料盘盈亏");
        newHomeFuctionBean10.setResId(R.drawable.feed_loss);
        feedItems.add(newHomeFuctionBean10);

        // Runs once, after all eleven feed entries are in the list. The adapter below and the
        // visibility check at the end of initUI both work from the list as it stands after this
        // call.
        PermissionController.filterPermission(feedItems);

        // The adapter is built from the feedItems list object itself, so the grid shows whatever
        // entries that list holds.
        feedManagerRecyclerivew.setAdapter(new MaterialManagerRecyclerviewAdapter(feedItems, context));
        // A VERTICAL DividerItemDecoration draws a line below each item, and the HORIZONTAL one
        // added next draws a line to the right of each item. Together they rule the grid in both
        // directions, each with its own drawable.
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_shape));
        feedManagerRecyclerivew.addItemDecoration(decoration);
        DividerItemDecoration decoration2 = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        decoration2.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
        feedManagerRecyclerivew.addItemDecoration(decoration2);
        // Five spans per row. If all eleven entries survive the filter they fill rows of 5, 5 and
        // 1; if only three survive they take one row of three cells.
        feedManagerRecyclerivew.setLayoutManager(new GridLayoutManager(context, 5));


        /** 兽药**/

        NewHomeFuctionBean newHomeFuctionBean11 = new NewHomeFuctionBean();
        // The drug section follows the same pattern as the feed section: five entries under plain
        // keys, five under "api:n_" keys and one inventory entry, eleven in all.
        newHomeFuctionBean11.setPermission("api:addMaterialVeterinary:insert");
        newHomeFuctionBean11.setTitle("添加兽药");
        newHomeFuctionBean11.setResId(R.drawable.drugs_add);
        drugItems.add(newHomeFuctionBean11);

        NewHomeFuctionBean newHomeFuctionBean12 = new NewHomeFuctionBean();
        newHomeFuctionBean12.setPermission("api:inMaterialVeterinary:insert");
        newHomeFuctionBean12.setTitle("兽药入库");
        newHomeFuctionBean12.setResId(R.drawable.drug_in);
        drugItems.add(newHomeFuctionBean12);

        NewHomeFuctionBean newHomeFuctionBean13 = new NewHomeFuctionBean();
        newHomeFuctionBean13.setPermission("api:outMaterialVeterinary:insert");
        newHomeFuctionBean13.setTitle("兽药出库");
        newHomeFuctionBean13.setResId(R.drawable.drug_out);
        drugItems.add(newHomeFuctionBean13);

        NewHomeFuctionBean newHomeFuctionBean14 = new NewHomeFuctionBean();
        newHomeFuctionBean14.setPermission("api:lossMaterialVeterinary:insert");
        newHomeFuctionBean14.setTitle("兽药报损");
        newHomeFuctionBean14.setResId(R.drawable.drug_loss);
        drugItems.add(newHomeFuctionBean14);

        NewHomeFuctionBean newHomeFuctionBean15 = new NewHomeFuctionBean();
        newHomeFuctionBean15.setPermission("api:addMaterialVeterinary:list");
        newHomeFuctionBean15.setTitle("兽药列表");
        newHomeFuctionBean15.setResId(R.drawable.feed_list);
        drugItems.add(newHomeFuctionBean15);


        NewHomeFuctionBean newHomeFuctionBean16 = new NewHomeFuctionBean();
        newHomeFuctionBean16.setPermission("api:n_addMaterialVeterinary:insert");
        newHomeFuctionBean16.setTitle("添加兽药");
        newHomeFuctionBean16.setResId(R.drawable.drugs_add);
        drugItems.add(newHomeFuctionBean16);

        NewHomeFuctionBean newHomeFuctionBean17 = new NewHomeFuctionBean();
        newHomeFuctionBean17.setPermission("api:n_inMaterialVeterinary:insert");
        newHomeFuctionBean17.setTitle("兽药入库");
        newHomeFuctionBean17.setResId(R.drawable.drug_in);
        drugItems.add(newHomeFuctionBean17);

        NewHomeFuctionBean newHomeFuctionBean18 = new NewHomeFuctionBean();
        newHomeFuctionBean18.setPermission("api:n_outMaterialVeterinary:insert");
        newHomeFuctionBean18.setTitle("兽药出库");
        newHomeFuctionBean18.setResId(R.drawable.drug_out);
        drugItems.add(newHomeFuctionBean18);

        NewHomeFuctionBean newHomeFuctionBean19 = new NewHomeFuctionBean();
        newHomeFuctionBean19.setPermission("api:n_lossMaterialVeterinary:insert");
        newHomeFuctionBean19.setTitle("兽药报损");
        newHomeFuctionBean19.setResId(R.drawable.drug_loss);
        drugItems.add(newHomeFuctionBean19);

        NewHomeFuctionBean newHomeFuctionBean20 = new NewHomeFuctionBean();
        newHomeFuctionBean20.setPermission("api:n_addMaterialVeterinary:list");
        newHomeFuctionBean20.setTitle("兽药列表");
        newHomeFuctionBean20.setResId(R.drawable.feed_list);
        drugItems.add(newHomeFuctionBean20);

        NewHomeFuctionBean newHomeFuctionBean21 = new NewHomeFuctionBean();
        newHomeFuctionBean21.setPermission("api:n_inventoryVeterinary:insert");
        newHomeFuctionBean21.setTitle("兽药盘盈亏");
        newHomeFuctionBean21.setResId(R.drawable.drug_loss);
        drugItems.add(newHomeFuctionBean21);

        // Filters the complete drug list once, before the adapter is created from it.
        PermissionController.filterPermission(drugItems);


        // The adapter is kept in a local variable but is otherwise set up like the feed adapter:
        // same context, divider drawables and five-span grid.
        MaterialManagerRecyclerviewAdapter drugManagerRecyclerviewAdapter = new MaterialManagerRecyclerviewAdapter(drugItems, context);
        drugManagerRecyclerivew.setAdapter(drugManagerRecyclerviewAdapter);
        DividerItemDecoration decoration3 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration3.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_shape));
        drugManagerRecyclerivew.addItemDecoration(decoration3);
        DividerItemDecoration decoration4 = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        decoration4.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
        drugManagerRecyclerivew.addItemDecoration(decoration4);
        drugManagerRecyclerivew.setLayoutManager(new GridLayoutManager(context, 5));




        /** 杂物 */

        NewHomeFuctionBean newHomeFuctionBean22 = new NewHomeFuctionBean();
        // The sundries section follows the same pattern, with eleven entries and its own icons,
        // then one filter call.
        newHomeFuctionBean22.setPermission("api:addMaterialDebris:insert");
        newHomeFuctionBean22.setTitle("添加物品");
        newHomeFuctionBean22.setResId(R.drawable.sundries_add);
        sundryItems.add(newHomeFuctionBean22);

        NewHomeFuctionBean newHomeFuctionBean23 = new NewHomeFuctionBean();
        newHomeFuctionBean23.setPermission("api:inMaterialDebris:insert");
        newHomeFuctionBean23.setTitle("物品入库");
        newHomeFuctionBean23.setResId(R.drawable.sundries_in);
        sundryItems.add(newHomeFuctionBean23);

        NewHomeFuctionBean newHomeFuctionBean24 = new NewHomeFuctionBean();
        newHomeFuctionBean24.setPermission("api:outMaterialDebris:insert");
        newHomeFuctionBean24.setTitle("物品出库");
        newHomeFuctionBean24.setResId(R.drawable.sundries_out);
        sundryItems.add(newHomeFuctionBean24);

        NewHomeFuctionBean newHomeFuctionBean25 = new NewHomeFuctionBean();
        newHomeFuctionBean25.setPermission("api:lossMaterialDebris:insert");
        newHomeFuctionBean25.setTitle("物品报损");
        newHomeFuctionBean25.setResId(R.drawable.sundries_loss);
        sundryItems.add(newHomeFuctionBean25);

        NewHomeFuctionBean newHomeFuctionBean26 = new NewHomeFuctionBean();
        newHomeFuctionBean26.setPermission("api:addMaterialDebris:list");
        newHomeFuctionBean26.setTitle("物品列表");
        newHomeFuctionBean26.setResId(R.drawable.sundries_list);
        sundryItems.add(newHomeFuctionBean26);


        NewHomeFuctionBean newHomeFuctionBean27 = new NewHomeFuctionBean();
        newHomeFuctionBean27.setPermission("api:n_addMaterialDebris:insert");
        newHomeFuctionBean27.setTitle("添加物品");
        newHomeFuctionBean27.setResId(R.drawable.sundries_add);
        sundryItems.add(newHomeFuctionBean27);

        NewHomeFuctionBean newHomeFuctionBean28 = new NewHomeFuctionBean();
        newHomeFuctionBean28.setPermission("api:n_inMaterialDebris:insert");
        newHomeFuctionBean28.setTitle("物品入库");
        newHomeFuctionBean28.setResId(R.drawable.sundries_in);
        sundryItems.add(newHomeFuctionBean28);

        NewHomeFuctionBean newHomeFuctionBean29 = new NewHomeFuctionBean();
        newHomeFuctionBean29.setPermission("api:n_outMaterialDebris:insert");
        newHomeFuctionBean29.setTitle("物品出库");
        newHomeFuctionBean29.setResId(R.drawable.sundries_out);
        sundryItems.add(newHomeFuctionBean29);

        NewHomeFuctionBean newHomeFuctionBean30 = new NewHomeFuctionBean();
        newHomeFuctionBean30.setPermission("api:n_lossMaterialDebris:insert");
        newHomeFuctionBean30.setTitle("物品报损");
        newHomeFuctionBean30.setResId(R.drawable.sundries_loss);
        sundryItems.add(newHomeFuctionBean30);

        NewHomeFuctionBean newHomeFuctionBean31 = new NewHomeFuctionBean();
        newHomeFuctionBean31.setPermission("api:n_listMaterialDebris:insert");
        newHomeFuctionBean31.setTitle("物品列表");
        newHomeFuctionBean31.setResId(R.drawable.sundries_list);
        sundryItems.add(newHomeFuctionBean31);

        NewHomeFuctionBean newHomeFuctionBean32 = new NewHomeFuctionBean();
        newHomeFuctionBean32.setPermission("api:n_inventoryDebris:insert");
        newHomeFuctionBean32.setTitle("物品盘盈亏");
        newHomeFuctionBean32.setResId(R.drawable.sundries_loss);
        sundryItems.add(newHomeFuctionBean32);

        // Filters the eleven sundries entries before the sundries grid's adapter is built from the
        // list.
        PermissionController.filterPermission(sundryItems);

        sundriesManagerRecyclerivew.setAdapter(new MaterialManagerRecyclerviewAdapter(sundryItems, context));
        DividerItemDecoration decoration5 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration5.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_shape));
        sundriesManagerRecyclerivew.addItemDecoration(decoration5);
        DividerItemDecoration decoration6 = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        decoration6.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
        sundriesManagerRecyclerivew.addItemDecoration(decoration6);
        sundriesManagerRecyclerivew.setLayoutManager(new GridLayoutManager(context, 5));


        NewHomeFuctionBean quickApply = new NewHomeFuctionBean();
        // The quick section starts with a single entry that reuses the sundries list icon.
        quickApply.setPermission("api:pukang.quickOutOfStock:out");
        quickApply.setTitle("快速出库");
        quickApply.setResId(R.drawable.sundries_list);
        quickItems.add(quickApply);
        // At this point the list holds only quickApply, so this call filters that one entry.
        PermissionController.filterPermission(quickItems);


        NewHomeFuctionBean tagManager = new NewHomeFuctionBean();
        tagManager.setPermission("api:tagmanger:manager");
        tagManager.setTitle("标签管理");
        tagManager.setResId(R.drawable.sundries_list);
        quickItems.add(tagManager);
        // Runs over the whole list again. quickApply therefore passes through the filter twice and
        // tagManager once, and the adapter below gets the list as it is after the second pass.
        PermissionController.filterPermission(quickItems);


        // The quick grid gets the same adapter class, the same two dividers and the same five
        // spans as the material grids. With two entries that is one row of two cells.
        quickManagerRecyclerivew.setAdapter(new MaterialManagerRecyclerviewAdapter(quickItems, context));
        DividerItemDecoration decoration7 = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration7.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_shape));
        quickManagerRecyclerivew.addItemDecoration(decoration7);
        DividerItemDecoration decoration8 = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
        decoration8.setDrawable(context.getResources().getDrawable(R.drawable.divider_item_decoration_h_shape));
        quickManagerRecyclerivew.addItemDecoration(decoration8);
        quickManagerRecyclerivew.setLayoutManager(new GridLayoutManager(context, 5));

        // Runs after every list has been filtered. Each section is decided on its own: an empty
        // list sets its container GONE, and any other size sets it VISIBLE explicitly, so one
        // section can be hidden while the others still show.
        if (sundryItems.size() == 0) {
            sundriresLayout.setVisibility(View.GONE);
        } else {
            sundriresLayout.setVisibility(View.VISIBLE);
        }

        if (drugItems.size() == 0) {
            drugsLayout.setVisibility(View.GONE);

        } else {
            drugsLayout.setVisibility(View.VISIBLE);
        }

        if (feedItems.size() == 0) {
            feedLayout.setVisibility(View.GONE);

        } else {
            feedLayout.setVisibility(View.VISIBLE);
        }

        // The quick container follows the same rule; with both quick entries filtered out it is
        // set GONE.
        if (quickItems.size() == 0) {
            quickManagerLayout.setVisibility(View.GONE);

        } else {
            quickManagerLayout.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields from the activity's view tree. This call comes after
        // super.onCreate returns, so the layout from getContentViewId must already be in place;
        // the bindings throw if a required id is missing.
        ButterKnife.bind(this);
    }
}
