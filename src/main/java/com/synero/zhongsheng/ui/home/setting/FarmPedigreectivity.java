/*
 * Shows the farm's pedigree codes in a four-column grid with pull-to-refresh. The user adds a code
 * through a reusable editable confirm dialog opened from the options menu, and deletes one by
 * long-pressing it. The list `pedigrees` is shared by the adapter and every network callback:
 * loadPedigrees refills it from the server. A successful add or delete calls autoRefresh on the
 * refresh layout, whose listener runs initData and so reloads the whole list. initComponent reads
 * the dialog and adapter built in initUI, so initUI must run first.
 */
package com.synero.zhongsheng.ui.home.setting;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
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
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.constant.ApiPermission;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.Pedigree;
import com.synero.zhongsheng.model.PedigreeBeanResult;
import com.synero.zhongsheng.ui.home.setting.adapter.PedigreeRecyclerviewAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FarmPedigreectivity extends BaseActivity {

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
     * Handed to the adapter in initUI; this class only changes it in place (clear, addAll, remove)
     * and then calls notifyDataSetChanged, so assigning a new list here would leave the adapter on
     * the old one.
     */
    private List<Pedigree> pedigrees = new ArrayList<>();
    private PedigreeRecyclerviewAdapter adapter;
    private ConfirmEditDialog confirmDialog;

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_list_empty_view_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void initUI() {
        recyclerview.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new PedigreeRecyclerviewAdapter(pedigrees, this);
        recyclerview.setAdapter(adapter);
        EmptyListViewUtil.setEmptyViewState(pedigrees, publicEmptyLayout, "");
        // With load-more off, pull-to-refresh is the only gesture, and it always reloads the full
        // list through initData.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
        // Built once and reused for every add; its first text field holds the new pedigree code.
        confirmDialog = new ConfirmEditDialog();
        confirmDialog.setShowEdit(true);
        confirmDialog.setFirstLabel("家系符号：");
        confirmDialog.setDialogTitle("添加家系");
        // The accepted characters are upper- and lower-case Latin letters and digits; addPedigree
        // upper-cases the text before using it.
        confirmDialog.setInputDigits("ASDFGHJKLZXCVBNMQWERTYUIOPzxcvbnmasdfghjklqwertyuiop0123456789");
    }

    @Override
    public void initComponent() {
        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                // Dismisses only when the dialog is actually showing.
                if (confirmDialog != null && confirmDialog.isVisible()) {
                    confirmDialog.dismiss();
                }
            }

            @Override
            public void rightClick() {
                // Blank input shows a toast and keeps the dialog open; otherwise addPedigree takes
                // the text and closes the dialog once the request returns.
                if (confirmDialog != null && !TextUtils.isEmpty(confirmDialog.getFirstText())) {
                    addPedigree(confirmDialog.getFirstText());
                } else {
                    showToast("请输入家系符号");
                }
            }
        });

        adapter.setOnItemClickListener(new PedigreeRecyclerviewAdapter.OnItemClickListner() {
            @Override
            public void onItemLongClick(final int position) {
                // Deletion is offered only when the user holds the PEDIGREE_DEL permission code.
                // The position is captured so the confirm button deletes the item that was
                // long-pressed.
                if (ApiPermission.hasPermissionCode(ApiPermission.PEDIGREE_DEL.getCode())) {
                    new android.support.v7.app.AlertDialog.Builder(context)
                            .setMessage("您是否需要删除此家系？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    deletePedigree(position);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                } else {
                    showToast("无删除权限");
                }
            }
        });
    }

    @Override
    public void initData() {
        loadPedigrees();
    }
    private void loadPedigrees() {
        // Clearing and notifying before the request empties the grid at once, so old and new items
        // are never shown together; if the request fails the list stays empty.
        pedigrees.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        HttpMethods.getInstance().getPedigreeList(new ProgressSubscriber<>(new SubscriberOnNextListener<PedigreeBeanResult>() {
            @Override
            public void onNext(PedigreeBeanResult model) {
                if (smartRefresh != null) {
                    // Stops the refresh indicator; the error path does the same, so a pull always
                    // ends.
                    smartRefresh.finishRefresh();
                }
                if (model != null) {
                    // A null model appends nothing, and the empty-state helper is then given the
                    // list as it stands.
                    pedigrees.addAll(model.getPedigreeList());
                }
                EmptyListViewUtil.setEmptyViewState(pedigrees, publicEmptyLayout, "");
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(ApiException e) {
                if (smartRefresh != null) {
                    smartRefresh.finishRefresh();
                }
                EmptyListViewUtil.setEmptyViewState(pedigrees, publicEmptyLayout, "");
                showToast(e.message);
            }
        }, context));
    }

    private void addPedigree(String pedigreeCode) {
        if (!TextUtils.isEmpty(pedigreeCode)) {
            // The code is upper-cased before both the duplicate check and the request, e.g. "ab1"
            // is checked and sent as "AB1". The comparison below is case-sensitive against codes
            // as the server returned them.
            pedigreeCode = pedigreeCode.toUpperCase();
        }
        // Checks only the currently loaded list; a match shows a toast and no request is sent.
        for (Pedigree pedigree : pedigrees) {
            if (TextUtils.equals(pedigree.getPedigreeCode(), pedigreeCode)) {
                showToast("此家系已有！");
                return;
            }
        }
        HttpMethods.getInstance().addPedigree(pedigreeCode, new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (confirmDialog != null && confirmDialog.isVisible()) {
                    confirmDialog.dismiss();
                }
                // A null or empty reply counts as success: autoRefresh reloads the list, and the
                // input is cleared so the reused dialog opens blank next time.
                if (TextUtils.isEmpty(s)) {
                    showToast("添加成功");
                    if (smartRefresh != null) {
                        smartRefresh.autoRefresh();
                    }
                    if (confirmDialog != null && confirmDialog.getFirstEdit() != null) {
                        confirmDialog.getFirstEdit().setText("");
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // The dialog is closed on failure too, so the user must reopen it to retry.
                if (confirmDialog != null && confirmDialog.isVisible()) {
                    confirmDialog.dismiss();
                }
                showToast(e.message);
                showToast("添加失败");
            }
        }, context));
    }
    private void deletePedigree(final int position) {
        // The code is read from the list at the long-pressed position when the request is built.
        HttpMethods.getInstance().deletePedigree(pedigrees.get(position).getPedigreeCode(), new ProgressSubscriber<>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String s) {
                if (TextUtils.isEmpty(s)) {
                    showToast("删除成功");
                    // Removing locally updates the grid at once; autoRefresh then reloads the list
                    // from the server.
                    pedigrees.remove(position);
                    adapter.notifyDataSetChanged();
                    if (smartRefresh != null) {
                        smartRefresh.autoRefresh();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                showToast(e.message);
                showToast("删除失败");
            }
        }, context));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.single_add, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_single_add) {
            if (confirmDialog != null) {
                // Shown under a fixed tag through the support fragment manager; nothing is shown
                // if initUI has not built the dialog yet.
                confirmDialog.show(getSupportFragmentManager(), "addPedigreeDialog");
            }
        }
        // The add item is handled above but still falls through to the base result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 250 triggers a reload; other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 250:
                    smartRefresh.autoRefresh();
                    break;
            }
        }
    }
}
