/*
 * Lets the user pick a sheep variety, then view and save a server-side parameter list for it, of
 * one of two kinds chosen by the "tag" extra. initUI reads the intent to set the title and
 * paramType, builds SelectVarietiesUtil and the RecyclerView adapter, and registers two selection
 * callbacks. Each callback records selectedCategoryId, empties paramList and calls loadParams,
 * which appends the fetched parameters to paramList and re-sorts them by orderBy. Save sends the
 * current paramList, with selectedCategoryId and paramType, back to the server.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.params.SheepCategoryParam;
import com.synero.zhongsheng.model.params.SheepCategoryParamListResult;
import com.synero.zhongsheng.ui.home.setting.adapter.SheepCategoryParamViewAdapter;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 羊品种参数
 *
 */
public class SheepCategoryParamsSettingsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.sheep_category_param_recycler)
    RecyclerView recycler;
    @BindView(R.id.sheep_category_param_cancel)
    Button btnCancel;
    @BindView(R.id.sheep_category_param_save)
    Button btnSave;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;

    /**
     * Intent extra compared against ApiPermission codes to pick the title and paramType.
     */
    private String tag;

    private SheepCategoryParamViewAdapter paramAdapter;
    /**
     * Passed to paramAdapter's constructor. It is only cleared or appended to, never reassigned,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<SheepCategoryParam> paramList = new ArrayList<>();
    private SelectVarietiesUtil varietiesUtil;
    /**
     * Set by either selection callback and null until the user picks a variety.
     */
    private String selectedCategoryId;
    // 默认显示羊参数
    private int paramType = 1;

    private Intent intent;

    /**
     * Makes no request when categoryId is empty according to StringUtils.isEmpty. Both callers
     * clear paramList before calling, so the results are appended to an empty list.
     */
    private void loadParams(String categoryId) {
        if (StringUtils.isEmpty(categoryId)) {
            return;
        }
        HttpMethods.getInstance().getSheepCategoryParam(categoryId, paramType, new ProgressSubscriber<>(new SubscriberOnNextListener<SheepCategoryParamListResult>() {
            @Override
            public void onNext(SheepCategoryParamListResult result) {
                // A null result and a null or empty list end with the same toast, and paramList
                // stays as the caller left it.
                if (result == null) {
                    showToast("系统还没有参数");
                    return;
                }
                List<SheepCategoryParam> sheepCategoryParamList = result.getSheepCategoryParamList();
                if (sheepCategoryParamList == null || sheepCategoryParamList.isEmpty()) {
                    showToast("系统还没有参数");
                    return;
                }
                paramList.addAll(sheepCategoryParamList);
                // Sorts ascending by orderBy with null values after all non-null ones. For
                // example, orders 3, null, 1 become 1, 3, null. Two nulls compare equal, and
                // because Collections.sort is stable they keep the server's order.
                Collections.sort(paramList, new Comparator<SheepCategoryParam>() {
                    @Override
                    public int compare(SheepCategoryParam first, SheepCategoryParam second) {
                        Integer firstOrderBy = first.getOrderBy();
                        Integer secondOrderBy = second.getOrderBy();
                        if (firstOrderBy == null) {
                            return secondOrderBy == null ? 0 : 1;
                        } else if (secondOrderBy == null) {
                            return -1;
                        }
                        return firstOrderBy.compareTo(secondOrderBy);
                    }
                });
                paramAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }
        }, context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sheep_category_params_settings;
    }

    @Override
    public void initComponent() {
        btnCancel.setOnClickListener(this);
        btnSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initUI() {
        intent = getIntent();
        tag = intent.getStringExtra("tag");
        // A tag matching neither code keeps paramType at its default of 1 and sets no title here.
        if (TextUtils.equals(tag, ApiPermission.SETTING_EARTAG_PARAM.getCode())) {
            setTitle("耳标规则参数");
            paramType = 2;
        } else if (TextUtils.equals(tag, ApiPermission.SETTING_SHEEP_CATEGORY_PARAM.getCode())) {
            setTitle("羊生长参数");
            paramType = 1;
        }
        varietiesUtil = new SelectVarietiesUtil();
        varietiesUtil.initData(context, sheepVarietiesContent);
        varietiesUtil.initListDatas();
        // Placeholder shown until a variety is chosen. The data change listener replaces it with
        // the variety name.
        sheepVarietiesContent.setText("请选择");

        // Item-click path. A null item keeps the previous selectedCategoryId, so the list is
        // cleared and reloaded for that earlier variety.
        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory categoryIdAndName) {
                if (categoryIdAndName != null) {
                    selectedCategoryId = categoryIdAndName.getCategoryId();
                }
                paramList.clear();
                paramAdapter.notifyDataSetChanged();
                loadParams(selectedCategoryId);
            }
        });

        // Bound to the same paramList that the callbacks and loadParams mutate.
        paramAdapter = new SheepCategoryParamViewAdapter(context, paramList);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recycler.setAdapter(paramAdapter);

        // Data-change path. It uses only the first selected item and ignores a null or empty
        // selection, which leaves the current list untouched.
        varietiesUtil.setDataChangeListener(new SelectVarietiesUtil.OnDataChangeListener() {
            @Override
            public void setOnChangeListener(List<FarmCategory> selectItem) {
                if (selectItem == null || selectItem.size() < 1) {
                    return;
                }
                sheepVarietiesContent.setText(selectItem.get(0).getCategoryName());
                String categoryId = selectItem.get(0).getCategoryId();
                selectedCategoryId = selectItem.get(0).getCategoryId();
                paramList.clear();
                paramAdapter.notifyDataSetChanged();
                loadParams(categoryId);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sheep_category_param_cancel:
                finish();
                break;
            case R.id.sheep_category_param_save:
                // An empty list means no variety was chosen or loading returned nothing, so there
                // is nothing to send.
                if (paramList.isEmpty()) {
                    showToast("请先选择羊品种以获取参数");
                    return;
                }
                // Sends paramList as this screen currently holds it, together with the variety id
                // and paramType that were in effect when it was loaded.
                HttpMethods.getInstance().updateSheepCategoryParams(paramList, selectedCategoryId, paramType, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        showToast("修改成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        showToast(e.message);
                    }
                }, context));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
