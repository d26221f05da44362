/*
 * Lets the user pick one material of a given category from a server list, filtering as they type,
 * and returns the chosen Material to the caller. initUI reads the category code extra, resolves
 * its label and builds the adapter. initData fetches the list, sorts it by material code and fills
 * the adapter, and initComponent connects the search field to the adapter's filter. These steps
 * use the category and adapter that initUI sets. Tapping a row returns it under "key_object" with
 * RESULT_OK.
 */
package com.synero.zhongsheng.ui.material;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.MaterialCategory;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.material.Material;
import com.synero.zhongsheng.model.material.MaterialListResult;
import com.synero.zhongsheng.ui.base.adapter.BaseArrayRecyclerViewAdapter;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.synero.zhongsheng.ui.material.adapter.MaterialSelectItemViewAdapter;
import com.junmu.zy.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MaterialSearchSelectActivity extends BaseActivity {

    @BindView(R.id.material_select_search)
    EditText etSearch;

    @BindView(R.id.material_select_recycler)
    RecyclerView recycler;

    private MaterialSelectItemViewAdapter selectItemAdapter;
    /**
     * Boxed so null can mean "not read yet"; it holds -1 when the Intent lacks the category extra.
     */
    private Byte materialCategory;
    private String categoryName;

    @Override
    public int getContentViewId() {
        return R.layout.activity_material_search_select;
    }

    @Override
    public void initComponent() {
        etSearch.addTextChangedListener(new TextWatcherHelper() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke re-filters the adapter with the full current text.
                selectItemAdapter.getFilter().filter(s.toString());
            }
        });
    }

    @Override
    public void initData() {
        // Skips the request when no valid category code was read.
        if (materialCategory == null || materialCategory == -1) {
            return;
        }
        HttpMethods.getInstance().selectMaterialList(materialCategory, new ProgressSubscriber<>(new SubscriberOnNextListener<MaterialListResult>() {
            @Override
            public void onNext(MaterialListResult t) {
                // A null result and an empty list are handled the same way: a toast asks the user
                // to register this category first, then the screen closes with RESULT_CANCELED.
                if (t == null) {
                    showToast("请先登记" + categoryName + "后再进行操作");
                    setResult(RESULT_CANCELED);
                    finish();
                    return;
                }
                List<Material> materialList = t.getMaterialList();
                if (materialList == null || materialList.isEmpty()) {
                    showToast("请先登记" + categoryName + "后再进行操作");
                    setResult(RESULT_CANCELED);
                    finish();
                    return;
                }
                Collections.sort(materialList, new Comparator<Material>() {
                    @Override
                    public int compare(Material o1, Material o2) {
                        // The sort ignores nothing and puts null codes first, so codes null,
                        // "A02", "A01" end up ordered null, "A01", "A02".
                        return StringUtils.compare(o1.getMaterialCode(), o2.getMaterialCode(), true);
                    }
                });
                selectItemAdapter.addAll(materialList);
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public void initUI() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // The default (byte) -1 lets initData tell that the extra is missing.
        materialCategory = intent.getByteExtra("EXTRA_KEY_MATERIAL_CATEGORY", (byte) -1);

        MaterialCategory category = MaterialCategory.fromCode(materialCategory);
        // An unknown code closes the screen without setting a result, so the caller gets the
        // default cancelled result.
        if (category == null) {
            finish();
            return;
        }

        categoryName = category.getLabel();

        recycler.setLayoutManager(new LinearLayoutManager(context));
        selectItemAdapter = new MaterialSelectItemViewAdapter(context);
        recycler.setAdapter(selectItemAdapter);
        selectItemAdapter.setOnItemSelectedListener(new BaseArrayRecyclerViewAdapter.OnItemSelectedListener<Material>() {
            @Override
            public void onItemSelected2(View view, Material material) {
                Intent intent = new Intent();
                intent.putExtra("key_object", material);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
