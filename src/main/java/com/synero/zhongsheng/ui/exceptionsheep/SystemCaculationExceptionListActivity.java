/*
 * Shows a paged, pull-to-refresh list of system-calculated exception records, grouped into
 * SysExceptionGbyDate entries, for one exception kind chosen by the launching intent's "tag"
 * extra. initUI maps the tag to a title and an exceptionType code and creates the adapter and
 * dialogs. initComponent wires refresh, item clicks and the confirm dialog to them, and initData
 * starts the first refresh. Each page comes from requestSysExceptionByType with pageNum and
 * pageSize. A long press opens a confirm dialog that carries the group and message positions, and
 * confirming cancels that record on the server and drops it from the list. A fold dialog can also
 * post a cull proposal and then remove the pending group.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.SysExceptionGbyDate;
import com.synero.zhongsheng.ui.bind.ConfirmTipBoxDialog;
import com.synero.zhongsheng.ui.bind.ShortSelectFoldDialog;
import com.synero.zhongsheng.ui.bind.ShortcutTurnFoldDialog;
import com.synero.zhongsheng.ui.exceptionsheep.adapter.SysExceptionCardRlAdapter;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.StringUtils;
import com.synero.zhongsheng.util.ToastUtils;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 产羔异常列表、流产异常列表、断奶异常列表、配种异常列表
 */
public class SystemCaculationExceptionListActivity extends BaseActivity {

    @BindView(R.id.exception_sheep_num_tv)
    TextView exceptionSheepNumTv;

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
    @BindView(R.id.list_parent)
    RelativeLayout listParent;

    /**
     * Next page to request. It is reset to 1 on refresh and advanced only after a full page.
     */
    private int pageNum = 1;

    /**
     * Page size sent to the server, and also the threshold for deciding whether more pages may
     * exist.
     */
    private int pageSize = 10;

    private SysExceptionCardRlAdapter adapter;

    /**
     * Adapter index of the group removed after a successful cull report.
     */
    private int pendingGroupPosition;

    /**
     * Sheep ids passed to submitCullReport when a fold is picked. A blank value stops the report
     * with a toast.
     */
    private String selectedSheepIds;

    private String remark;

    private ConfirmTipBoxDialog confirmDialog;

    /**
     * Server code of the exception kind, set in initUI from the intent tag. It stays 0 if the tag
     * is missing or matches no case.
     */
    private int exceptionType;

    private ShortSelectFoldDialog foldDialog;

    /**
     * Cleared together with the adapter whenever the first page arrives.
     */
    private List<SysExceptionGbyDate> exceptionGroups = new ArrayList<>();

    private String intentTag;

    @Override
    public int getContentViewId() {
        return R.layout.sys_caculation_execeptio_list_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated binding class, which throws if a view
        // is absent.
        ButterKnife.bind(this);
    }

    @Override
    public void initComponent() {

        smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts from page 1, which makes onNext clear the current items.
                // Load-more reuses pageNum as advanced by the last full page.
                pageNum = 1;
                loadExceptionList(exceptionType);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadExceptionList(exceptionType);
            }
        });

        adapter.setOnItemClickListener(new SysExceptionCardRlAdapter.OnItemCliclListener() {
            @Override
            public void onItemClick(int position, SysExceptionGbyDate analyze) {
                // toggle the expanded state of the clicked message
                if (analyze != null && analyze.getExceptionMessageList() != null && analyze.getExceptionMessageList().get(position).isShow()) {
                    analyze.getExceptionMessageList().get(position).setShow(false);
                } else if (analyze != null && analyze.getExceptionMessageList() != null && !analyze.getExceptionMessageList().get(position).isShow()) {
                    analyze.getExceptionMessageList().get(position).setShow(true);
                }
                // position indexes the message list inside the group, so the group's own adapter
                // index is looked up to redraw that card.
                adapter.notifyItemChanged(adapter.getItems().indexOf(analyze));
            }

            @Override
            public void onItemLongClick(int position, SysExceptionGbyDate sysExceptionGbyDate) {
                // The dialog carries both indices: position within the group's messages and
                // parentPosition of the group in the adapter. rightClick and cancelException read
                // them back.
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                if (adapter.getItems() != null && adapter.getItems().size() != 0) {
                    bundle.putInt("parentPosition", adapter.getItems().indexOf(sysExceptionGbyDate));
                }
                confirmDialog.setArguments(bundle);
                confirmDialog.show(getSupportFragmentManager(), "showDialog");
            }
        });

        confirmDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                if (confirmDialog != null) {
                    confirmDialog.dismiss();
                }
            }

            @Override
            public void rightClick() {
                // Cancel is sent only when the group at parentPosition has at least one message.
                // The chosen message's exceptionSheepId identifies the record.
                if (adapter.getItems() != null && adapter.getItems().size()!=0&&adapter.getItems().get(confirmDialog.getParentPosition()).getExceptionMessageList() != null
                        && adapter.getItems().get(confirmDialog.getParentPosition()).getExceptionMessageList().size() != 0) {
                    cancelException(adapter.getItems().get(confirmDialog.getParentPosition()).getExceptionMessageList().get(confirmDialog.getPosition()).getExceptionSheepId());
                }
            }
        });

    }

    @Override
    public void initData() {
        // autoRefresh triggers onRefresh, so the first page loads through the same path as a pull.
        smartRefresh.autoRefresh();

    }

    @Override
    public void initUI() {
        listParent.setBackgroundColor(Color.WHITE);

        Intent intent = getIntent();
        if (intent != null) {
            intentTag = intent.getStringExtra("tag");
            if (!TextUtils.isEmpty(intentTag)) {
                ApiPermission.SYS_B.getCode();
                int type = -1;

                // The tag selects one of four kinds in two steps: tag to an index from 0 to 3,
                // then index to title and server code. For example,
                // "api:app.sys.delivery_exce:list" gives index 1, the title 产羔异常列表 and
                // exceptionType 3. An unmatched tag leaves the index at -1, which matches no case.
                switch (intentTag) {
                    case "api:app.sys.breed_exce:list":
                        type = 0;
                        break;
                    case "api:app.sys.delivery_exce:list":
                        type = 1;
                        break;
                    case "api:app.sys.weaning_exce:list":
                        type = 2;
                        break;
                    case "api:app.sys.abortion_exce:list":
                        type = 3;
                        break;
                }

                switch (type) {
                    case 0:
                        setTitle("配种异常列表");
                        exceptionType = 1;
                        break;
                    case 1:
                        setTitle("产羔异常列表");
                        exceptionType = 3;
                        break;
                    case 2:
                        setTitle("断奶异常列表");
                        exceptionType = 4;
                        break;
                    case 3:
                        setTitle("流产异常列表");
                        exceptionType = 6;
                        break;
                }
            }
        }

        // The adapter must exist before initComponent attaches its click listener.
        adapter = new SysExceptionCardRlAdapter(context);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(adapter);

        new ShortcutTurnFoldDialog();


        foldDialog = new ShortSelectFoldDialog();
        foldDialog.setListener(new ShortSelectFoldDialog.OnCLickDilaogListener() {
            @Override
            public void onSelected(String foldId, Fold fold) {
                submitCullReport(foldId, selectedSheepIds, remark);
            }

            @Override
            public void onDismiss() {

            }
        });

        // One dialog instance is reused for every long press, and its arguments are replaced each
        // time.
        confirmDialog = new ConfirmTipBoxDialog();
        confirmDialog.setContent("您是否取消此异常羊只？");
    }

    /**
     * Requests the page at pageNum for the given kind. Paging state and the header count are
     * updated only in onNext.
     */
    private void loadExceptionList(int exceptionType) {
        ProgressSubscriber<Map<String, List<SysExceptionGbyDate>>> subscriberMapOne = new ProgressSubscriber<Map<String, List<SysExceptionGbyDate>>>(
                new SubscriberOnNextListener<Map<String, List<SysExceptionGbyDate>>>() {
                    @Override
                    public void onNext(Map<String, List<SysExceptionGbyDate>> sysExceptionGbyDateListMap) {
                        // smartRefresh.finishLoadMore and finishRefresh are called before the null check, so they run for
                        // every response, including a null map.
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                        if (sysExceptionGbyDateListMap == null) {
                            return;
                        }

                        // A first page replaces everything; later pages are appended to the groups
                        // already shown.
                        if (pageNum == 1) {
                            exceptionGroups.clear();
                            adapter.clear();
                        }

                        if (sysExceptionGbyDateListMap != null && sysExceptionGbyDateListMap.get("exceptionMessages") != null) {
                            adapter.addAll(sysExceptionGbyDateListMap.get("exceptionMessages"));
                        }

                        // pageNum advances only when the page holds at least pageSize groups, for
                        // example 10 with pageSize 10. After a short page there is nothing more to
                        // load, so load-more stops until the next refresh.
                        if (sysExceptionGbyDateListMap != null && sysExceptionGbyDateListMap.get("exceptionMessages") != null
                                && sysExceptionGbyDateListMap.get("exceptionMessages").size() != 0
                                && sysExceptionGbyDateListMap.get("exceptionMessages").size() >= pageSize) {
                            pageNum++;
                        } else {
                            smartRefresh.finishLoadMoreWithNoMoreData();
                        }

                        // The header count sums messages across all loaded groups; for example,
                        // groups with 3 and 2 messages show 5.
                        int num = 0;
                        if (adapter.getItems() != null) {
                            for (SysExceptionGbyDate item : adapter.getItems()) {
                                if (item.getExceptionMessageList() != null) {
                                    num += item.getExceptionMessageList().size();
                                }
                            }
                        }
                        exceptionSheepNumTv.setText(num + "");

                        // Shows or hides the empty placeholder based on the current adapter items.
                        EmptyListViewUtil.setEmptyViewState(adapter.getItems(), publicEmptyLayout, "");
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors still end the refresh and load-more animations so the layout does
                        // not stay busy. An empty message shows no toast.
                        smartRefresh.finishLoadMore();
                        smartRefresh.finishRefresh();
                        if (!TextUtils.isEmpty(e.message)) {
                            ToastUtils.showToast(context.getApplicationContext(), e.message);
                        }
                    }
                },
                context, false);

        HttpMethods.getInstance().requestSysExceptionByType(exceptionType, pageNum, pageSize, subscriberMapOne);
    }

    /**
     * Asks the server to cancel one record and, on success, updates the card at the dialog's
     * parentPosition in place.
     */
    private void cancelException(String exceptionSheepId) {
        ProgressSubscriber<String> subscriber = new ProgressSubscriber<String>(new SubscriberOnNextListener<String>() {
            @Override
            public void onNext(String result) {

                showToast("取消成功！");
                confirmDialog.dismiss();
                // If the group's message list is already empty, the whole group is removed.
                // Otherwise the message at the dialog's position is removed from it and the group
                // card is redrawn.
                if (adapter.getItems() != null && adapter.getItems().size() != 0 && adapter.getItems().get(confirmDialog.getParentPosition()).getExceptionMessageList() != null
                        && adapter.getItems().get(confirmDialog.getParentPosition()).getExceptionMessageList().size() == 0) {
                    adapter.removeAt(confirmDialog.getParentPosition());
                } else {
                    if (adapter.getItems() == null || adapter.getItems().size() == 0 || adapter.getItems().get(confirmDialog.getParentPosition()).getExceptionMessageList() == null
                            || adapter.getItems().get(confirmDialog.getParentPosition()).getExceptionMessageList().size() == 0) {
                        return;
                    }
                    adapter.getItems().get(confirmDialog.getParentPosition()).getExceptionMessageList().remove(confirmDialog.getPosition());
                }

                adapter.notifyItemChanged(confirmDialog.getParentPosition());
            }

            @Override
            public void onError(ApiException e) {
                confirmDialog.dismiss();
                showToast(e.message);
            }
        }, context);

        HttpMethods.getInstance().cancelSysException(exceptionSheepId, subscriber);

    }

    /**
     * Requires non-blank sheep ids, then a non-blank fold, before posting. The current time is
     * sent with the report.
     */
    private void submitCullReport(String foldId, String selectedSheepIds, String note) {
        if (StringUtils.isBlank(selectedSheepIds)) {
            showToast("选择建议淘汰羊只");
            return;
        }

        if (StringUtils.isBlank(foldId)) {
            showToast("请输入定位栏舍");
            return;
        }

        ProgressSubscriber<String> subscriber = new ProgressSubscriber<String>(
                new SubscriberOnNextListener<String>() {
                    @Override
                    public void onNext(String result) {
                        showToast("上报成功");
                        foldDialog.dismiss();
                        // On success, the group at pendingGroupPosition is removed from the list.
                        adapter.removeAt(pendingGroupPosition);
                    }

                    @Override
                    public void onError(ApiException e) {
                        foldDialog.dismiss();
                        showToast(e.message);
                    }
                },
                context);

        HttpMethods.getInstance().insertProposalEliminateSheep(foldId, note, selectedSheepIds, System.currentTimeMillis(), null, (byte) 0, subscriber);
    }

}
