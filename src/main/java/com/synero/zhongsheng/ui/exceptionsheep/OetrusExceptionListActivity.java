/*
 * Shows a paged list of flagged sheep fetched from the server, and lets the user report a tapped
 * sheep through a confirm dialog. Pull-to-refresh resets paging to page 1 and calls loadData.
 * Load-more calls loadData again unless the last page came back short. A day count typed into the
 * time field, or a variety pick, starts a fresh refresh. loadData and its callback share
 * currentPage, requestedPage and dataList; the adapter renders dataList directly, so each change
 * to it is followed by an adapter notification. submit sends the selected row's key, then
 * refreshes the list.
 */
package com.synero.zhongsheng.ui.exceptionsheep;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.zhongsheng.base.BaseActivity;
import com.synero.zhongsheng.base.BaseConfirmDialog;
import com.synero.zhongsheng.http.HttpMethods;
import com.synero.zhongsheng.http.exception.ApiException;
import com.synero.zhongsheng.http.subscribers.ProgressSubscriber;
import com.synero.zhongsheng.http.subscribers.SubscriberOnNextListener;
import com.synero.zhongsheng.model.base.EnumKeyValue;
import com.synero.zhongsheng.ui.base.helper.TextWatcherHelper;
import com.synero.zhongsheng.ui.exceptionsheep.adapter.EweTryExceptionRecyclerViewAdapter;
import com.synero.zhongsheng.ui.submitdeath.model.KeyValue222Result;
import com.synero.zhongsheng.util.EmptyListViewUtil;
import com.synero.zhongsheng.util.SelectVarietiesUtil;
import com.synero.zhongsheng.vo.category.FarmCategory;
import com.junmu.zy.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OetrusExceptionListActivity extends BaseActivity {
    /**
     * Backing list handed to the adapter in initUI. It is changed in place and never replaced, so
     * the adapter always sees the same instance.
     */
    private List<EnumKeyValue> dataList = new ArrayList<>();
    private EweTryExceptionRecyclerViewAdapter adapter;
    /**
     * Row picked for reporting. It is set on tap, read by submit, and cleared after a successful
     * report.
     */
    private EnumKeyValue selectedItem;
    private String selectedCategoryId;
    /**
     * Day filter in milliseconds, sent with every list request. It stays 0 until the time field
     * holds a number.
     */
    private Long timeOffset = 0L;

    private int pageSize = 10;
    /**
     * Next page to request. It starts at 1 and advances only when a full page arrives.
     */
    private int currentPage = 1;
    /**
     * Page number of the latest request. onLoadMore compares it with currentPage to tell whether
     * another page exists.
     */
    private int requestedPage = 0;

    @BindView(R.id.exception_sheep_list_recycler_view)
    RecyclerView exceptionSheepListRecyclerView;
    @BindView(R.id.public_list_empty_iv)
    ImageView publicListEmptyIv;
    @BindView(R.id.public_list_empty_Tv)
    TextView publicListEmptyTv;
    @BindView(R.id.public_empty_layout)
    RelativeLayout publicEmptyLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sheep_varieties_content)
    TextView sheepVarietiesContent;
    @BindView(R.id.select_varieties_layout)
    LinearLayout selectVarietiesLayout;
    @BindView(R.id.filter_layout)
    LinearLayout filterLayout;
    @BindView(R.id.time_et)
    EditText timeEt;
    private SelectVarietiesUtil varietiesUtil;

    @Override
    public int getContentViewId() {
        return R.layout.oestrus_exception_list_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initUI() {
        filterLayout.setVisibility(View.GONE);
        exceptionSheepListRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        //品种数据初始化
        varietiesUtil = new SelectVarietiesUtil();
        // The util is given this text view so it can write the chosen variety's name there.
        varietiesUtil.initData(context, sheepVarietiesContent);
        varietiesUtil.initListDatas();

        // The adapter reads dataList directly, so loadData must notify it after every change to
        // that list.
        adapter = new EweTryExceptionRecyclerViewAdapter(context, dataList, 3);
        exceptionSheepListRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        exceptionSheepListRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initComponent() {
        adapter.setOnItemClickedListener(new EweTryExceptionRecyclerViewAdapter.OnItemClickedListener() {
            @Override
            public void onItemClicked(EnumKeyValue item) {
                // The row is stored before the dialog opens because the right-button callback gets
                // no item, and submit reads the row from this field.
                selectedItem = item;
                confirmTipBoxDialog.setContent("您确认，需上报建议淘汰，此羊只？");
                confirmTipBoxDialog.show(getSupportFragmentManager(), "dialog");
            }

            @Override
            public void onActionClicked(EnumKeyValue item) {

            }
        });

        confirmTipBoxDialog.setClickListener(new BaseConfirmDialog.ClickLeftRightListner() {
            @Override
            public void leftClick() {
                // Closes the dialog without reporting. selectedItem keeps the tapped row until the
                // next tap or a successful report.
                if (confirmTipBoxDialog != null && confirmTipBoxDialog.isVisible()) {
                    confirmTipBoxDialog.dismiss();
                }
            }

            @Override
            public void rightClick() {
                // Submits only when a row has been tapped. The dialog stays open until submit
                // succeeds.
                if (selectedItem != null) {
                    submit();
                }
            }
        });

        //选择品种
        varietiesUtil.setDataChangeListener(new SelectVarietiesUtil.OnDataChangeListener() {
            @Override
            public void setOnChangeListener(List<FarmCategory> choseList) {
                // Only the first chosen category is used. A null or empty list changes nothing.
                if (choseList != null && choseList.size() >= 1) {
                    selectedCategoryId = choseList.get(0).getCategoryId();
                    refreshLayout.autoRefresh();
                    sheepVarietiesContent.setText(choseList.get(0).getCategoryName());
                    refreshLayout.autoRefresh();
                }
            }
        });


        TextWatcherHelper timeTextWatcher = new TextWatcherHelper() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                String timeString = s.toString();
                // An empty field keeps the previous offset but still reloads. Example: typing 3
                // gives 3 × 86,400,000 = 259,200,000 ms.
                if (!TextUtils.isEmpty(timeString)) {
                    // days to milliseconds
                    timeOffset = Long.valueOf(timeString) * 1000L * 60L * 60L * 24L;
                }
                refreshLayout.autoRefresh();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
            }
        };
        timeEt.addTextChangedListener(timeTextWatcher);




        varietiesUtil.setListenerClickItem(new SelectVarietiesUtil.OnClickItemVarieties() {
            @Override
            public void setOnClickItem(FarmCategory item) {
                if (item != null) {
                    // Same steps as a multi-select with one entry: store the id, show the name,
                    // reload from page 1.
                    selectedCategoryId = item.getCategoryId();
                    sheepVarietiesContent.setText(item.getCategoryName());
                    refreshLayout.autoRefresh();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting paging makes the callback in loadData clear the list before it adds
                // the first page.
                currentPage = 1;
                loadData();

            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Equal values mean the last response did not advance currentPage, so it held
                // fewer than pageSize rows. Example with pageSize 10: page 1 returns 10 rows, so
                // currentPage becomes 2 while requestedPage is 1, and load-more fetches page 2.
                // Page 2 returns 4 rows, so currentPage stays 2, and the next load-more stops
                // here.
                if (requestedPage == currentPage) {
                    showToast("到底了，暂无更多！");
                    if (refreshlayout != null) {
                        refreshlayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    loadData();
                }
            }
        });
    }

    private void loadData() {
        // Recorded before the request so onLoadMore can compare it with currentPage, whether or
        // not the response advances it.
        requestedPage = currentPage;

        HttpMethods.getInstance().requestTryExceptionList(timeOffset, currentPage, pageSize, true, new ProgressSubscriber<>(new SubscriberOnNextListener<KeyValue222Result>() {
            @Override
            public void onNext(KeyValue222Result result) {
                // Both spinners are stopped, whichever gesture started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The list is emptied when page 1 is fetched; later pages are appended to it.
                if (currentPage == 1) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                }
                // This increment comes after the page-1 check above. In the other order, a full
                // first page would raise currentPage to 2 before the check, and the old rows would
                // not be cleared.
                if (result != null && result.getEnumKeyValueList().size() != 0) {
                    if (result.getEnumKeyValueList().size() >= pageSize) {
                        currentPage++;
                    }
                }

                // On a null result the list keeps the rows already shown; page 1 was cleared above.
                if (result == null) {
                    showToast("没有异常羊");
                    return;
                }

                List<EnumKeyValue> list = result.getEnumKeyValueList();

                int start = dataList.size();
                dataList.addAll(list);
                // The empty-state layout follows the accumulated list, not the returned one.
                EmptyListViewUtil.setEmptyViewState(dataList, publicEmptyLayout, "");
                // The insert range covers only the rows appended from this page.
                adapter.notifyItemRangeInserted(start, list.size());
            }

            @Override
            public void onError(ApiException e) {
                // Resetting to 0 means requestedPage cannot equal currentPage, so the next
                // load-more retries instead of reporting the end.
                requestedPage = 0;
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                showToast(e.message);
            }

        }, context));
    }

    private void submit() {
        // The request takes an array; here it holds only the selected row's key.
        String[] earTag = {selectedItem.getKey()};
        HttpMethods.getInstance().requestInsertStayEliminateSheep(earTag, 3, new ProgressSubscriber<>(new SubscriberOnNextListener() {
            @Override
            public void onError(ApiException e) {
                showToast(e.message);
            }

            @Override
            public void onNext(Object o) {
                // On success the selection is cleared, the dialog closed and the list reloaded
                // from page 1. On error only a toast is shown, and the dialog stays open with the
                // row still selected.
                selectedItem = null;
                if (confirmTipBoxDialog != null && confirmTipBoxDialog.isVisible()) {
                    confirmTipBoxDialog.dismiss();
                }

                showToast("上报成功");
                refreshLayout.autoRefresh();

            }
        }, context));
    }

}
