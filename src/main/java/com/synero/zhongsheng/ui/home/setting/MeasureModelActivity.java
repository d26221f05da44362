/*
 * Loads the template list from the server into models, which the adapter shows. The list is
 * reloaded on pull-to-refresh, after a delete, and after a RESULT_OK return from
 * AddMeasureModelActivity with request code 305. selectMode is read once from the intent and every
 * handler branches on it. In picker mode the list is cut to available templates, their
 * availability flags are reset so the switches act as a choice, and checking one returns it. For
 * status and delete requests, an empty response string means success and any other string is shown
 * as a message.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.ModelListBean;
import com.synero.zhongsheng.model.V2CustomVo;
import com.synero.zhongsheng.ui.home.setting.adapter.ModelRecyclerviewAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 性能测定模板列表。
 * With the extra indexBool=true the list is a picker: a tap returns modelTitle and modelId with
 * RESULT_OK. Otherwise a tap edits the template, the switch turns it on or off, a long press
 * deletes it and the menu adds one.
 */
public class MeasureModelActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    /**
     * Shared with the adapter; changed in place only.
     */
    private List<V2CustomVo> models = new ArrayList<>();
    private ModelRecyclerviewAdapter adapter;
    /**
     * Read once in initUI; the click handlers, the loader and the menu all branch on it.
     */
    private boolean selectMode;

    @Override
    public int getContentViewId() {
        return R.layout.measure_model_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initUI() {
        // False when the extra is missing, so the activity opens in management mode by default.
        selectMode = getIntent().getBooleanExtra("indexBool", false);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // The adapter also gets selectMode, so it can draw the rows for picking.
        adapter = new ModelRecyclerviewAdapter(models, context, selectMode);
        recyclerview.setAdapter(adapter);
        // Sets the empty-view state for the still empty list before the first load answers.
        EmptyListViewUtil.setEmptyViewState(models, publicEmptyLayout, "");
        // Loading more is off; each refresh replaces the whole list.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadModels();
            }
        });
    }

    @Override
    public void initComponent() {
        adapter.setListener(new ModelRecyclerviewAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(int position) {
                // Positions outside the current list are ignored, so an index from before a reload
                // cannot throw.
                if (position >= models.size()) {
                    return;
                }
                if (selectMode) {
                    returnModel(models.get(position));
                } else {
                    Intent intent = new Intent(context, AddMeasureModelActivity.class);
                    intent.putExtra("isUpdate", true);
                    // Passes the current template count to the editor.
                    intent.putExtra("size", models.size());
                    intent.putExtra("bean", models.get(position));
                    // Edits and adds both use 305, which onActivityResult turns into a reload.
                    startActivityForResult(intent, 305);
                }
            }

            @Override
            public void onItemLongClick(final int position) {
                if (selectMode || position >= models.size()) {
                    return;
                }
                // The delete request is sent only after the user confirms; cancelling does
                // nothing.
                new AlertDialog.Builder(context)
                        .setMessage("您是否需要删除此模板？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteModel(models.get(position));
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }

            @Override
            public void onItemCheckChange(int position, boolean isCheck) {
                if (position >= models.size()) {
                    return;
                }
                if (selectMode) {
                    // In picker mode only a check returns a template; unchecking does nothing.
                    if (isCheck) {
                        returnModel(models.get(position));
                    }
                } else {
                    // In management mode the switch sends the new status to the server.
                    updateStatus(position, isCheck);
                }
            }
        });
    }

    @Override
    public void initData() {
        loadModels();
    }

    private void loadModels() {
        HttpMethods.getInstance().getModelList((byte) 1, new ProgressSubscriber<>(new SubscriberOnNextListener<ModelListBean>() {
            @Override
            public void onNext(ModelListBean modelListBean) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                // The list is cleared even when the body or its list is null, so an empty answer
                // leaves the empty view showing.
                models.clear();
                if (modelListBean != null && modelListBean.getV2CustomVoList() != null) {
                    for (V2CustomVo model : modelListBean.getV2CustomVoList()) {
                        // The picker offers only the templates in use.
                        if (!selectMode || model.isAvailability()) {
                            models.add(model);
                        }
                    }
                }
                if (selectMode) {
                    // No box is ticked when the picker opens.
                    for (V2CustomVo model : models) {
                        // This changes only the local objects; nothing is sent to the server.
                        model.setAvailability(false);
                    }
                }
                if (adapter != null) {
                    // adapter is null until initUI sets it.
                    adapter.notifyDataSetChanged();
                }
                EmptyListViewUtil.setEmptyViewState(models, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                // On error the previous list is kept as it was.
                EmptyListViewUtil.setEmptyViewState(models, publicEmptyLayout, "");
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Hands the chosen template's name and id back to the caller and closes the picker.
     */
    private void returnModel(V2CustomVo model) {
        Intent intent = new Intent();
        intent.putExtra("modelTitle", model.getCustomName());
        intent.putExtra("modelId", model.getCustomId());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The flag is set only when the response is empty: switching on with "" sets availability true
     * and toasts 已启用, while a non-empty message leaves the flag unchanged and is shown instead. In
     * both cases the redraw makes the switch match the stored flag.
     */
    private void updateStatus(final int position, final boolean status) {
        final V2CustomVo model = models.get(position);
        HttpMethods.getInstance().updateModelStatus(model.getCustomId(), status, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    model.setAvailability(status);
                    showToast(status ? "已启用" : "已停用");
                } else {
                    showToast(s);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                // The switch goes back to the stored state.
                adapter.notifyDataSetChanged();
                showToast(e.message);
            }
        }, context));
    }

    /**
     * Same convention as updateStatus: an empty response means the template was deleted and
     * triggers a reload; any other string is shown and the list stays.
     */
    private void deleteModel(V2CustomVo model) {
        HttpMethods.getInstance().requestDeleteModelStatus(model.getCustomId(), new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    showToast("删除成功");
                    loadModels();
                } else {
                    showToast(s);
                }
            }

            @Override
            public void onError(ApiException e) {
                // A failure shows the error's message and then a fixed failure text.
                showToast(e.message);
                showToast("删除失败");
            }
        }, context));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The picker gets no add item; true is returned in both modes.
        if (!selectMode) {
            getMenuInflater().inflate(R.menu.single_add, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_single_add) {
            Intent intent = new Intent(context, AddMeasureModelActivity.class);
            intent.putExtra("isUpdate", false);
            intent.putExtra("size", models.size());
            startActivityForResult(intent, 305);
        }
        // Every item, including add, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the 305 requests that end with RESULT_OK trigger a reload; a cancelled
        // edit or add leaves the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 305) {
            loadModels();
        }
    }
}
