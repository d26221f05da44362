/*
 * Shows a list of materials of one type, fetched from the server by keyword and type, and narrows
 * it locally by exact name. The type comes from the launching intent's "tag" extra; it picks the
 * search hint and is sent with every list and category request. Responses fill allMaterials, the
 * full set, and displayedMaterials, what is on screen. Searches rebuild displayedMaterials from
 * allMaterials. Loaded sub-categories become options-menu entries, and picking one sends its item
 * id, as text, as the keyword for a fresh first-page load.
 */
package com.synero.zhongsheng.ui.material.feed;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.material.adapter.MaterialListRecyclerviewAdapter;
import com.synero.zhongsheng.ui.material.model.MaterialClassification;
import com.synero.zhongsheng.ui.material.model.MaterialListVo;
import com.synero.zhongsheng.util.LogUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  物料列表
 */
public class MaterialListActivity extends BaseActivity {
    @BindView(R.id.material_list_recyclerview)
    RecyclerView materialListRecyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_material_et)
    EditText searchMaterialEt;
    @BindView(R.id.ver_line)
    View verLine;
    @BindView(R.id.search_material_btn)
    ImageButton searchMaterialBtn;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    private MaterialListRecyclerviewAdapter adapter;
    /**
     * Page of the current load. A value of 1 makes the response replace both lists instead of
     * appending to them, and pull-to-refresh and menu picks both reset it to 1.
     */
    private int page = 1;
    /**
     * Overwritten in onCreate by the intent extra, which is null when the extra is absent.
     */
    private String tag = "1";// 物料类别

    /**
     * Source for local search; only network responses change it, so clearing a search can restore
     * every loaded item.
     */
    private List<MaterialListVo.MaterialListVoBean> allMaterials = new ArrayList<>();//请求后拿到的全部
    /**
     * Given to the adapter in initUI and changed in place afterwards, each change followed by
     * notifyDataSetChanged.
     */
    private List<MaterialListVo.MaterialListVoBean> displayedMaterials = new ArrayList<>();
    private List<MaterialClassification.MaterialType> viceCategories = new ArrayList<>();//材料类别: 次类别
    /**
     * Sent as the keyword with every list load. It starts empty, and after a menu pick it holds
     * that item's numeric id as text.
     */
    private String keyword = "";
    private MenuItem rightMenuItem;
    private MenuItem leftMenuItem;
    /**
     * False until the first onPrepareOptionsMenu call builds the menu; every later call clears and
     * rebuilds it instead.
     */
    private boolean menuInitialized;

    @Override
    public int getContentViewId() {
        return R.layout.activity_material_list;
    }

    @Override
    public void initComponent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that tag is already set for anything super.onCreate runs.
        tag = getIntent().getStringExtra("tag");
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        LogUtils.i("--onCreateOptionsMenu");
        getMenuInflater().inflate(R.menu.menu_right_action, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LogUtils.i("--onOptionsItemSelected");
        // The item id is the category id given in onPrepareOptionsMenu, so picking the entry with
        // id 12 reloads page 1 with keyword "12".
        keyword = String.valueOf(item.getItemId());
        page = 1;
        loadMaterials(keyword, tag, page);//加载原材料列表
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        LogUtils.i("--onPrepareOptionsMenu");
        rightMenuItem = menu.findItem(R.id.right_menu);
        leftMenuItem = menu.findItem(R.id.left_menu);
        // The first call hides the two inflated items and adds three fixed entries. Every later
        // call removes everything, the inflated items included, before the categories are added.
        if (!menuInitialized) {
            rightMenuItem.setVisible(false);
            leftMenuItem.setVisible(false);
            menu.addSubMenu("fff");
            menu.addSubMenu("fff");
            menu.addSubMenu("fff");
            menuInitialized = true;
        } else {
            menu.clear();
        }
        // Categories with an empty id are skipped. The others must parse as int, because
        // Integer.valueOf throws NumberFormatException otherwise.
        for (MaterialClassification.MaterialType viceCategory : viceCategories) {
            if (!TextUtils.isEmpty(viceCategory.getMaterialCategoryId())) {
                menu.addSubMenu(0, Integer.valueOf(viceCategory.getMaterialCategoryId()), 0, viceCategory.getCategoryName());
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("title");
        String hint;
        // TextUtils.equals accepts a null tag, and a null tag falls through to the generic hint.
        if (TextUtils.equals("1", tag)) {
            hint = "请输入饲料名称";
        } else if (TextUtils.equals("2", tag)) {
            hint = "请输入兽药名称";
        } else if (TextUtils.equals("3", tag)) {
            hint = "请输入物品名称";
        } else {
            hint = "请输入名称";
        }
        searchMaterialEt.setHint(hint);
        if (!TextUtils.isEmpty(title)) setTitle(title);
        // Both requests start together. The menu shows categories only after loadCategories has
        // filled viceCategories and onPrepareOptionsMenu runs again.
        loadMaterials(keyword, tag, page);
        loadCategories();//加载所有的次类别
    }

    @Override
    public void initUI() {
        // With load-more switched off, pull-to-refresh is the only gesture here that reloads the
        // list.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                smartRefreshLayout.finishLoadMore();
                page += 1;
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadMaterials(keyword, tag, page);//加载原材料列表
                // The refresh indicator closes as soon as the request is issued, not when its
                // response arrives.
                smartRefreshLayout.finishRefresh();
            }
        });
        adapter = new MaterialListRecyclerviewAdapter(context, displayedMaterials, tag);
        materialListRecyclerview.setLayoutManager(new LinearLayoutManager(context));
        materialListRecyclerview.setAdapter(adapter);
    }

    @OnClick
    public void onSearchBtn() {
        String searchWord = searchMaterialEt.getText().toString();
        if (TextUtils.isEmpty(searchWord)) {
            showToast("填写需要搜索的名称");
            return;
        }
        //1.恢复所有数据
        displayedMaterials.clear();
        displayedMaterials.addAll(allMaterials);
        //2.搜索
        if (displayedMaterials.size() == 0) return;
        // Reaching here means something was loaded; with an empty allMaterials the method returns
        // above without touching the adapter or the empty view. Iterator.remove avoids the
        // ConcurrentModificationException that removing through the list inside the loop would
        // throw.
        Iterator<MaterialListVo.MaterialListVoBean> iterator = displayedMaterials.iterator();
        while (iterator.hasNext()) {
            MaterialListVo.MaterialListVoBean next = iterator.next();
            String materialName = next.getMaterialName();
            // Matching is exact and case-sensitive: searching "abc" keeps an item named "abc" and
            // drops "abcd" and "ABC".
            boolean equals = TextUtils.equals(searchWord, materialName);
            if (!equals) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
        showEmptyState(displayedMaterials.size() == 0);
    }

    private void loadCategories() {
        HttpMethods.getInstance().selectMaterialType(tag, new ProgressSubscriber<>(new SubscriberOnNextListener<MaterialClassification>() {
            @Override
            public void onNext(MaterialClassification classification) {
                // The old list is replaced rather than merged, so repeated loads keep one copy of
                // each category.
                viceCategories.clear();// 材料类别
                viceCategories.addAll(classification.getMaterialCategoryList());// 材料类别
            }

            @Override
            public void onError(ApiException e) {
                showToast(getResources().getString(R.string.http_error));
            }
        }, context));
    }

    private void loadMaterials(String keyword, String tag, int page) {
        HttpMethods.getInstance().selectMaterialList(keyword, tag, new ProgressSubscriber<>(new SubscriberOnNextListener<MaterialListVo>() {
            @Override
            public void onNext(MaterialListVo materialListVo) {
                LogUtils.i("--返回==");
                // This page is the method parameter captured at call time, not the field, so each
                // response is judged by the page it was requested for.
                if (page == 1) {// 第一页
                    allMaterials.clear();
                    displayedMaterials.clear();
                }
                // A null response adds nothing.
                if (materialListVo != null) {
                    // Both lists receive the same items, so a new response drops any earlier
                    // search filter.
                    allMaterials.addAll(materialListVo.getMaterialListVoList());
                    displayedMaterials.addAll(materialListVo.getMaterialListVoList());
                }
                // 刷新
                adapter.notifyDataSetChanged();
                if (displayedMaterials.size() == 0) {
                    showEmptyState(true);
                } else {
                    showEmptyState(false);
                }
            }

            @Override
            public void onError(ApiException e) {
                // On failure both lists stay as they were, and the empty view shows only if
                // nothing was loaded before.
                showToast(e.message);
                showEmptyState(displayedMaterials.size() == 0);
            }
        }, context));
    }

    private void showEmptyState(boolean isEmpty) {
        // The field is null after the binding's unbind, so a late network callback changes the
        // view only while it is bound.
        if (publicEmptyLayout != null) {
            publicEmptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

}
