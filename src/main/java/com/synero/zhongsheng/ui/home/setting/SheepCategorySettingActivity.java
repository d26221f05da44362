/*
 * Chooses which sheep varieties a farm keeps, using a three-column grid of every variety with
 * selectable items and a two-column grid of the farm's current varieties with a delete action.
 * initData fetches both lists, sorts all varieties by orders, copies names onto the farm entries
 * and preselects their ids in the full grid. saveCategories posts the selected ids; on success it
 * empties the app cache directory, collapses the add panel and reloads through initData. initUI
 * must run before initComponent, because initComponent registers listeners on the adapters and the
 * dialog that initUI creates.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.zhongsheng.App;
import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.ui.corelib.ConformityIsDeleteCoreDialog;
import com.synero.zhongsheng.ui.home.setting.adapter.AlreadyExistCategoryListAdapter;
import com.synero.zhongsheng.ui.home.setting.adapter.SheepCategoryViewAdapter;
import com.synero.zhongsheng.vo.category.AllCategoryListResult;
import com.synero.zhongsheng.vo.category.CategoryIdAndName;
import com.synero.zhongsheng.vo.category.FarmCategoryIdAndName;
import com.junmu.zy.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;

/**
 * 羊品种设置Activity
 *
 */
public class SheepCategorySettingActivity extends BaseActivity {


    @BindView(R.id.category_setting_recycler)
    RecyclerView recycler;
    @BindView(R.id.category_setting_btn_save)
    Button btnSave;
    @BindView(R.id.already_exist_category_rl)
    RecyclerView alreadyExistCategoryRl;
    @BindView(R.id.add_category)
    TextView addCategory;
    @BindView(R.id.add_category_layout)
    LinearLayout addCategoryLayout;
    private SheepCategoryViewAdapter categoryAdapter;
    private List<FarmCategoryIdAndName> categoryIdAndNameList = new ArrayList<>();

    private AlreadyExistCategoryListAdapter existCategoryAdapter;
    /**
     * Entry the delete dialog acts on. The item delete callback sets it just before showing the
     * dialog.
     */
    private FarmCategoryIdAndName selectedCategory;
    private ConformityIsDeleteCoreDialog deleteDialog;

    /**
     * Copies the selected ids into a HashSet, so each duplicate is sent once. An empty selection
     * shows a toast and makes no request.
     */
    private void saveCategories() {
        Set<String> ids = new HashSet<>();
        ids.addAll(categoryAdapter.getSelectedIds());
        int size = ids.size();
        if (size == 0) {
            showToast("请至少选择一个品种");
            return;
        }
        String[] categoryIds = ids.toArray(new String[size]);
        HttpMethods.getInstance().addFarmCategories(categoryIds, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {
                // On success the whole app cache directory is emptied, not just variety data. An
                // IOException is printed, and the save still counts as done.
                File cacheDir = App.getInstance().getCacheDir();
                if (cacheDir.exists()) {
                    try {
                        FileUtils.cleanDirectory(cacheDir);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                showToast("保存成功");
                addCategoryLayout.setVisibility(View.GONE);
                addCategory.setText("添加");
                // Reloading replaces both grids with server state, so the preselection reflects
                // what was actually saved.
                initData();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sheep_category_setting;
    }

    @Override
    public void initComponent() {
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveCategories();
            }
        });

        // Requires existCategoryAdapter and deleteDialog to be non-null, which holds only if
        // initUI has already run.
        existCategoryAdapter.setClickListener(new AlreadyExistCategoryListAdapter.ClickListener() {
            @Override
            public void onItemDelete(FarmCategoryIdAndName category) {
                selectedCategory = category;
                deleteDialog.show(getSupportFragmentManager(), "categoryDialog");
            }
        });

        deleteDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                deleteDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // Confirming removes the entry from the existing grid, drops every matching id
                // from the collection returned by getSelectedIds, and then saves. saveCategories
                // calls getSelectedIds again. For example, with A and B in that collection and A
                // deleted, the loop removes A and leaves B.
                deleteDialog.dismiss();
                if (selectedCategory != null) {
                    existCategoryAdapter.remove2(selectedCategory);
                    if (categoryAdapter == null) {
                        return;
                    }
                    for (Iterator<String> iterator = categoryAdapter.getSelectedIds().iterator(); iterator.hasNext(); ) {
                        String id = iterator.next();
                        if (TextUtils.equals(selectedCategory.getSheepCategoryId(), id)) {
                            iterator.remove();
                        }
                    }
                    saveCategories();
                    categoryAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        // Both adapters are cleared and refilled only after a non-null result with a non-empty
        // variety list. Otherwise the grids keep their old contents.
        HttpMethods.getInstance().getAllCategoryList(new ProgressSubscriber<>(new SubscriberOnNextListener<AllCategoryListResult>() {
            @Override
            public void onNext(AllCategoryListResult result) {
                if (result == null) {
                    showToast("没有数据");
                    return;
                }
                List<CategoryIdAndName> categoryIdAndNames = result.getCategoryIdAndNames();
                List<FarmCategoryIdAndName> farmCategoryIdAndNames = result.getFarmCategoryIdAndNames();
                if (categoryIdAndNames == null || categoryIdAndNames.isEmpty()) {
                    showToast("没有羊种类数据");
                    return;
                }
                // Ascending by orders with nulls last. For example, 2, null, 1 become 1, 2, null.
                Collections.sort(categoryIdAndNames, new Comparator<CategoryIdAndName>() {
                    @Override
                    public int compare(CategoryIdAndName first, CategoryIdAndName second) {
                        Long firstOrders = first.getOrders();
                        Long secondOrders = second.getOrders();
                        if (firstOrders == null) {
                            return secondOrders == null ? 0 : 1;
                        } else if (secondOrders == null) {
                            return -1;
                        }
                        return firstOrders.compareTo(secondOrders);
                    }
                });
                // The nested scan copies the display name from the full list onto each farm entry
                // with the same sheepCategoryId. A farm entry with no match keeps its own name.
                if (farmCategoryIdAndNames != null) {
                    for (FarmCategoryIdAndName category : farmCategoryIdAndNames) {
                        for (CategoryIdAndName data : categoryIdAndNames) {
                            if (TextUtils.equals(category.getSheepCategoryId(), data.getSheepCategoryId())) {
                                category.setName(data.getName());
                            }
                        }
                    }
                }
                existCategoryAdapter.clear();
                categoryAdapter.clear();
                // Both grids are refilled before preselection, so the ids marked below refer to
                // items now in categoryAdapter.
                existCategoryAdapter.addAll(farmCategoryIdAndNames);
                categoryAdapter.addAll(categoryIdAndNames);
                if (farmCategoryIdAndNames == null || farmCategoryIdAndNames.isEmpty()) {
                    return;
                }
                // The farm's current ids become the preselected items, so saving without changes
                // resends the same set.
                HashSet<String> selectedIds = new HashSet<>();
                for (FarmCategoryIdAndName category : farmCategoryIdAndNames) {
                    selectedIds.add(category.getSheepCategoryId());
                }
                categoryAdapter.addSelectedIds(selectedIds);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initUI() {
        categoryAdapter = new SheepCategoryViewAdapter(context);
        recycler.setAdapter(categoryAdapter);
        recycler.setLayoutManager(new GridLayoutManager(context, 3));
        existCategoryAdapter = new AlreadyExistCategoryListAdapter(context);
        alreadyExistCategoryRl.setAdapter(existCategoryAdapter);
        alreadyExistCategoryRl.setLayoutManager(new GridLayoutManager(context, 2));

        // Created once and reused for every delete. The entry it acts on comes from
        // selectedCategory.
        deleteDialog = new ConformityIsDeleteCoreDialog();
        deleteDialog.setMessage("是否确定删除此饲养品种？");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The toggle state is read from the view's own text: "添加" opens the panel and relabels it
     * "收起", and any other text closes it. saveCategories also resets the text to "添加", which keeps
     * the label and the panel in step.
     */
    @OnClick(R.id.add_category)
    public void onViewClicked() {
        String text = addCategory.getText().toString();
        if (TextUtils.equals("添加", text)) {
            addCategoryLayout.setVisibility(View.VISIBLE);
            addCategory.setText("收起");
        } else {
            addCategoryLayout.setVisibility(View.GONE);
            addCategory.setText("添加");
        }
    }
}
