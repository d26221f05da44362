/*
 * Lists disinfectant key-value entries fetched from the server in a pull-to-refresh list and lets
 * the user delete one. initData starts an automatic refresh, and every refresh calls
 * loadEnumKeyValues, which refills the shared enumKeyValues list in place. Tapping a row stores
 * its position and opens the confirm dialog; confirming sends a delete request with that entry's
 * key, and a successful delete starts another refresh instead of removing the row locally.
 * initComponent uses the adapter, which initUI creates, so it depends on initUI having run first.
 */
package com.synero.zhongsheng.ui.dsinfect;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.dsinfect.adapter.DisinfectantRlViewAdapter;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DIsinfectantListActivity extends BaseActivity {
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
    private DisinfectantRlViewAdapter adapter;

    /**
     * Shared with the adapter. It is only cleared and refilled, never replaced, so the adapter
     * always shows its current contents.
     */
    List<EnumKeyValue> enumKeyValues = new ArrayList<>();
    /**
     * Written when a row is tapped and read when the delete is confirmed, so the key is resolved
     * against the list as it stands at confirm time.
     */
    private int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_list_empty_view_layout;
    }

    @Override
    public void initComponent() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadEnumKeyValues();
            }
        });
        // Throws if the adapter is still null, that is, if initUI has not run yet.
        adapter.setOnItemClickedListener(new DisinfectantRlViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(int pos) {

                selectedPosition = pos;

                confirmTipBoxDialog.show(getSupportFragmentManager(), "confirmDialog");

            }
        });
        // The left button only closes the dialog; the right button starts the delete and leaves
        // the dialog open until the request finishes.
        confirmTipBoxDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                confirmTipBoxDialog.dismiss();
            }

            @Override
            public void rightClick() {
                // 删除数据
                EnumKeyValue enumKeyValue = enumKeyValues.get(selectedPosition);
                String key = enumKeyValue.getKey();
                deleteDisinfectant(key);

            }
        });
    }

    @Override
    public void initData() {
        // Shows the refresh indicator and fires the refresh listener, which performs the first
        // load.
        smartRefresh.autoRefresh();
    }

    @Override
    public void initUI() {

        confirmTipBoxDialog.setContent("是否删除此消毒药品？");

        adapter = new DisinfectantRlViewAdapter(context, enumKeyValues);
        recyclerview.setAdapter(adapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.transparent_diver_v_00_shape));
        recyclerview.addItemDecoration(dividerItemDecoration);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // The list is still empty here, so the empty-state layout shows until the first load
        // returns.
        EmptyListViewUtil.setEmptyViewState(enumKeyValues, publicEmptyLayout, "");

        // The server returns the whole list in one request, so there is no paging.
        smartRefresh.setEnableLoadMore(false);
    }

    private void loadEnumKeyValues() {
        HttpMethods.getInstance().getDisinfectantList(new ProgressSubscriber<KeyValue222Result>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result keyValue222Result) {
                // smartRefresh becomes null once the view bindings are cleared, so a late response
                // must not touch it.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }

                // A null list in the result leaves the list empty, and the empty state below then
                // shows.
                enumKeyValues.clear();
                if (keyValue222Result.getEnumKeyValueList() != null) enumKeyValues.addAll(keyValue222Result.getEnumKeyValueList());
                adapter.notifyDataSetChanged();

                EmptyListViewUtil.setEmptyViewState(enumKeyValues, publicEmptyLayout, "");

            }

            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                String msg = e.message;
                showToast(msg);
            }
        }, context));
    }

    private void deleteDisinfectant(String key) {
        HttpMethods.getInstance().removeDisinfectantList(key, new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String o) {
                if (smartRefresh != null) {
                    // The list is reloaded from the server rather than edited locally, so the rows
                    // match what the server now holds.
                    smartRefresh.autoRefresh();
                }
                confirmTipBoxDialog.dismiss();
            }

            @Override
            public void onError(ApiException e) {
                // On failure any running refresh is stopped, the dialog is closed, and the server
                // message is shown as a toast.
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                    smartRefresh.finishLoadMore();
                }
                confirmTipBoxDialog.dismiss();
                String msg = e.message;
                showToast(msg);
            }
        }, context));
    }

}
