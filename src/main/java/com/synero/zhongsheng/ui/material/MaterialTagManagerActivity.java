/*
 * Lists material tags from the server in a pull-to-refresh RecyclerView and deletes one after the
 * user confirms in a dialog. tagList is the same list object handed to TagAdapter, so refilling it
 * and calling notifyDataSetChanged updates the rows. initUI must run before initComponent, which
 * attaches listeners to the adapter that initUI creates. initData's autoRefresh fires onRefresh,
 * which calls loadTags. A delete passes the tag key through the confirm dialog's extra to
 * deleteTag, and success triggers another autoRefresh.
 */
package com.synero.zhongsheng.ui.material;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.material.adapter.TagAdapter;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.LogUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MaterialTagManagerActivity extends BaseActivity {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    private List<EnumKeyValue> tagList = new ArrayList<>();

    private TagAdapter tagAdapter;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_list_empty_view_layout;
    }

    @Override
    public void initComponent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadTags();
            }
        });

        tagAdapter.setOnItemClickListener(new TagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }

            @Override
            public void onDeleteClick(int position) {
                // The tag key travels as the dialog's extra string and comes back in
                // onCLickConfirmBasDialogCofirm as the id to delete; the tag value only appears in
                // the message.
                showConfirmBaseDialog("是否删除此标签["+tagList.get(position).getValue()+"],请确认？", tagList.get(position).getKey());
            }
        });
    }


    private void deleteTag(String id) {
        HttpMethods.getInstance().deleteMaterialTag(id, new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }

            @Override
            public void onNext(Object inOutMaterialTagKeyValues) {
                // Emptying the list and notifying at once removes stale rows before autoRefresh
                // reloads the list from the server.
                tagList.clear();
                tagAdapter.notifyDataSetChanged();
                dismissConfirmBaseDialog();
                smartRefresh.autoRefresh();
            }
        }, context));
    }

    @Override
    public void initData() {
        smartRefresh.autoRefresh();
    }

    private void loadTags() {
        // Cleared before the request, so on failure the empty-state check in onError runs on an
        // empty list.
        tagList.clear();
        HttpMethods.getInstance().getOutMaterialTagList(1, System.currentTimeMillis(), new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result result) {
                LogUtils.i("--查询物料==" + result);
                // Both callbacks stop the refresh animation so the header is released whatever the
                // outcome.
                smartRefresh.finishRefresh();
                // A null list in the result leaves tagList empty instead of failing.
                if (result.getEnumKeyValueList() != null) {
                    tagList.addAll(result.getEnumKeyValueList());
                }
                tagAdapter.notifyDataSetChanged();
                EmptyListViewUtil.setEmptyViewState(tagList, publicEmptyLayout, "");
            }

            @Override
            public void onError(ApiException e) {
                smartRefresh.finishRefresh();
                EmptyListViewUtil.setEmptyViewState(tagList, publicEmptyLayout, "");
                ToastUtils.showToast(context, e.getMessage());
            }
        }, context));
    }

    @Override
    public void initUI() {
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        tagAdapter = new TagAdapter(tagList, context);
        recyclerview.setAdapter(tagAdapter);
        EmptyListViewUtil.setEmptyViewState(tagList, publicEmptyLayout, "");
        // Tags arrive in a single request, so loading more by pulling up is turned off.
        smartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void onCLickConfirmBasDialogCofirm(String extr) {
        super.onCLickConfirmBasDialogCofirm(extr);
        // extr is the tag key that onDeleteClick passed to showConfirmBaseDialog; the base
        // handling runs first, then the delete request.
        deleteTag(extr);
    }
}
